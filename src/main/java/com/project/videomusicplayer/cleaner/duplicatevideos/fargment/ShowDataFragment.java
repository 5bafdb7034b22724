/*
 * Fragment form of the duplicate-video screen. When its view is created, it starts a
 * DuplicateScanTask, binds the duplicateItems list to a DuplicateAdapter, may load a small banner,
 * and wires delete, back-button and system-back handling to helper objects that receive this
 * fragment. removeDeletedItems later prunes rows whose deleted flag is set, editing duplicateItems
 * in place, and getVideoFiles reads every video path from MediaStore. The binding made in
 * onCreateView must exist before onViewCreated runs, because onViewCreated reads its views.
 */
package com.project.videomusicplayer.cleaner.duplicatevideos.fargment;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.binding3.ShowDataBinding;

import ads.AdGate;

import ads.AdLayoutBinding;

import java.io.File;
import java.util.ArrayList;

import app.semantics.DispatchLambda;

import scan.DuplicateScanTask;

import app.player.ui.ClickDispatcher;

import app.duplicates.DuplicateAdapter;
import app.duplicates.DuplicateItem;

import extensions.ViewExtensions;

public final class ShowDataFragment extends Fragment {
   public ShowDataBinding binding;
   public boolean loading = true;
   public DuplicateAdapter adapter;
   public ArrayList files = new ArrayList<>();
   /**
    * Final, so the object given to DuplicateAdapter's constructor is the same one that
    * removeDeletedItems clears and refills.
    */
   public final ArrayList duplicateItems = new ArrayList<>();
   public boolean scanning;
   public DuplicateItem modelClass;
   public static final int DEFAULT_VALUE = 0;
   public Dialog dialog;

   /**
    * Does nothing unless the host is MainActivity; then it passes the duplicateshowdata
    * destination id to navigateUpIfCurrent.
    */
   public final void navigateToShowData() {
      FragmentActivity activity = this.getActivity();
      if (activity != null && activity instanceof MainActivity) {
         ((MainActivity) activity).navigateUpIfCurrent(R.id.duplicateshowdata);
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = ShowDataBinding.inflate(inflater, container);
      return this.binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The scan is started before the adapter is created, with an empty argument array.
      new DuplicateScanTask(this, 1).execute(new String[0]);
      Context context = this.requireContext();
      this.dialog = new Dialog(context);
      RecyclerView recyclerView = (RecyclerView) this.binding.duplicateRecyclerView;
      recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
      this.adapter = new DuplicateAdapter(this.requireContext(), this.duplicateItems);
      ((RecyclerView) this.binding.duplicateRecyclerView).setAdapter(this.adapter);
      // The banner block runs only when the app is not ad-free and
      // MainActivity.canShowInterstitial is set; otherwise neither x1 nor M0 is called. Inside, a
      // MainActivity host gets x1 with the container and shimmer, and any other host has both
      // views passed to M0.
      if (!AdGate.isAdFree() && MainActivity.canShowInterstitial) {
         FragmentActivity activity = this.getActivity();
         if (activity != null) {
            if (activity instanceof MainActivity && !AdGate.isAdFree()) {
               FrameLayout adContainer = ((AdLayoutBinding) this.binding.smallBannerLayout).adContainer;
               ShimmerFrameLayout shimmerViewContainer = ((AdLayoutBinding) this.binding.smallBannerLayout).shimmerViewContainer;
               f_2.x1(activity, adContainer, shimmerViewContainer);
            } else {
               FrameLayout adContainer = ((AdLayoutBinding) this.binding.smallBannerLayout).adContainer;
               f_2.M0(adContainer);
               ShimmerFrameLayout shimmerViewContainer = ((AdLayoutBinding) this.binding.smallBannerLayout).shimmerViewContainer;
               f_2.M0(shimmerViewContainer);
            }

         }
      }

      AppCompatButton deleteButton = (AppCompatButton) this.binding.deleteButton;
      ViewExtensions.setClickAction(deleteButton, new DispatchLambda(this, 14));

      q0_2 backCallback = new q0_2(this, 5);
      OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // Registering with the view lifecycle owner makes the dispatcher drop this callback when the
      // fragment's view is destroyed, so recreated views do not stack callbacks.
      dispatcher.addCallback(viewLifecycleOwner, backCallback);

      ClickDispatcher clickListener = new ClickDispatcher(this, 16);
      ((View) this.binding.backButton).setOnClickListener(clickListener);
   }

   // Keeps only the items that are not marked as deleted and refreshes the list.
   public static final void removeDeletedItems(ShowDataFragment fragment) {
      ArrayList items = fragment.duplicateItems;
      ArrayList remaining = new ArrayList<>();

      // Example: items [A deleted, B, C deleted] leave remaining as [B], which then replaces the
      // contents of duplicateItems.
      for (Object item : items) {
         if (!((DuplicateItem) item).deleted) {
            remaining.add(item);
         }
      }

      ArrayList remainingList = new ArrayList(remaining);
      items.clear();
      items.addAll(remainingList);
      RecyclerView.Adapter listAdapter = fragment.adapter;
      // A full refresh is used because removals shift the positions of the rows that stay.
      listAdapter.notifyDataSetChanged();
   }

   public final DuplicateItem getModelClass() {
      return this.modelClass;
   }

   /**
    * Queries external video media for the _data and bucket_display_name columns but reads only
    * _data, turning each row's path into a File. A null cursor yields an empty list. The finally
    * block closes the cursor even if getColumnIndexOrThrow throws for a missing column.
    */
   public final ArrayList getVideoFiles() {
      ArrayList files = new ArrayList<>();
      Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      String[] projection = new String[]{"_data", "bucket_display_name"};
      Cursor c = this.requireContext().getContentResolver().query(uri, projection, null, null, null);
      try {
         int col;
         if (c != null) {
            col = c.getColumnIndexOrThrow("_data");
         } else {
            col = 0;
         }

         while (c != null && c.moveToNext()) {
            String filePath = c.getString(col);
            files.add(new File(filePath));
         }
      } finally {
         if (c != null) {
            c.close();
         }
      }

      return files;
   }
}
