package com.project.videomusicplayer.status_saver.activities;

import kotlin.Lazy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import app.download.sheet.Checks;
import app.binding3.ImagePreviewBinding;
import app.statussaver.ImagePreviewLambda;
import app.base.fragment.CoroutineLauncher;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import fm.MediaHelper;

import java.io.File;

import dialog.ConfirmDialog;

public final class ImagePreviewActivity extends AppCompatActivity implements View.OnClickListener {
    public final Lazy binding = CoroutineLauncher.lazy(new ImagePreviewLambda(this, 0));
    public ImagePreviewActivity context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ImagePreviewBinding) this.binding.getValue()).root);
        this.context = this;
        ImagePreviewBinding binding = (ImagePreviewBinding) this.binding.getValue();
        binding.imgBack.setOnClickListener(this);
        binding.txtShare.setOnClickListener(this);
        binding.txtShareOnWhatsapp.setOnClickListener(this);
        View includeBottomOptions = binding.includeBottomOptions;
        includeBottomOptions.setOnClickListener(this);
        // Fails early when the "uri" extra is missing
        Uri.parse(this.getIntent().getStringExtra("uri"));
        ImagePreviewActivity activity = this.context;
        Checks.checkNotNull(activity);
        com.bumptech.glide.Glide.with(activity).load(this.getIntent().getStringExtra("uri")).into(binding.imgPreview);
        String path = this.getIntent().getStringExtra("path");
        if (path != null) {
            File file = new File(path);
            Boolean isValid = file.exists() && file.canWrite();
            if (isValid) {
                includeBottomOptions.setVisibility(View.VISIBLE);
            } else {
                includeBottomOptions.setVisibility(View.GONE);
            }
        } else {
            includeBottomOptions.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        Checks.checkNotNull(v);
        switch (v.getId()) {
            case R.id.imgBack:
                this.getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.txtShareOnWhatsapp:
                ImagePreviewActivity activity = this.context;
                Checks.checkNotNull(activity);
                MediaHelper.shareFile(activity, Uri.parse(this.getIntent().getStringExtra("uri")));
                break;
            case R.id.txtShare:
                // Get a context to start the chooser from
                ImagePreviewActivity context = this.context;
                Checks.checkNotNull(context);

                // Parse the URI from the intent extra
                Uri fileUriNew = Uri.parse(this.getIntent().getStringExtra("uri"));

                // Create a share intent
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);

                // Add the file URI to the intent
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUriNew);

                // Set the MIME type of the file
                shareIntent.setType(context.getContentResolver().getType(fileUriNew));

                // Add permission flags to ensure the receiving app can read the URI
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Create a chooser intent to let the user pick the sharing app
                Intent chooser = Intent.createChooser(shareIntent, "Share file via");

                // Start the share activity using the context
                context.startActivity(chooser);
                break;
            case R.id.txtDelete:
                // Get a context for the dialog
                ImagePreviewActivity context1 = this.context; // Ensure this is initialized
                Checks.checkNotNull(context1); // Ensure context is not null

                // Callback handed to the delete confirmation dialog
                ImagePreviewLambda deleteListener = new ImagePreviewLambda(ImagePreviewActivity.this, 1);

                // Show the ConfirmDialog with the provided context and listener
                new ConfirmDialog(context1, deleteListener).show();
                break;


            default:
                break;
        }

    }
}
