/*
 * Starts a FileScanTask as soon as the screen is created, then shows the duplicateItems list in a
 * vertical RecyclerView through a DuplicateAdapter built on that same list object. The delete and
 * back buttons pass their clicks to ClickDispatcher and ViewClickListener, each given this
 * activity and a selector number, so those actions run outside this class.
 */
package com.project.videomusicplayer.cleaner.duplicatevideos;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.ShowDataBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.ViewClickListener;

import java.util.ArrayList;

import app.player.ui.ClickDispatcher;

import app.duplicates.DuplicateAdapter;
import app.duplicates.DuplicateItem;
import app.duplicates.FileScanTask;

public class ShowDataActivity extends AppCompatActivity {
    public ShowDataBinding binding;
    public boolean loading = true;
    public DuplicateAdapter adapter;
    public ArrayList files = new ArrayList<>();
    public ArrayList duplicateItems = new ArrayList<>();
    public boolean scanning = false;
    public DuplicateItem modelClass;
    public static final int DEFAULT_VALUE = 0;
    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShowDataBinding.inflate(getLayoutInflater(), null);

        setContentView(binding.getRoot());

        // The scan is started before the dialog, layout manager and adapter exist, and it receives
        // an empty argument array.
        new FileScanTask(this, 1).execute(new String[0]);

        dialog = new Dialog(this);

        ((RecyclerView) binding.duplicateRecyclerView).setLayoutManager(new LinearLayoutManager(this));
        adapter = new DuplicateAdapter(ShowDataActivity.this, duplicateItems);
        ((RecyclerView) binding.duplicateRecyclerView).setAdapter(adapter);

        ((AppCompatButton) binding.deleteButton).setOnClickListener(new ClickDispatcher(this, 15));

        ((View) binding.backButton).setOnClickListener(new ViewClickListener(this, 7));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Makes the toolbar up arrow behave exactly like the back key; returning true tells the
        // support library the event was handled.
        super.onBackPressed();
        return true;
    }
}
