/*
 * Plays the video named by the "uri" extra with an ExoPlayer attached to the layout's player view,
 * and offers back, share through a chooser, share through MediaHelper, and a delete confirmation
 * dialog. The bottom sheet appears only when the "path" extra names a file that exists and is
 * writable. The player field is created in onCreate, paused in onPause when it is playing, then
 * released and cleared in onDestroy; onStart, onResume and onStop only call the superclass.
 */
package com.project.videomusicplayer.status_saver.activities;

import kotlin.Lazy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import app.download.sheet.Checks;
import app.binding3.VideoPlayerBinding;
import app.statussaver.VideoPlayerLambda;
import app.base.fragment.CoroutineLauncher;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import fm.MediaHelper;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;


import dialog.ConfirmDialog;

public final class VideoPlayerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Non-null from onCreate until onDestroy releases it and sets it to null.
     */
    public ExoPlayer playbackEngine;
    public final Lazy binding = CoroutineLauncher.lazy(new VideoPlayerLambda(this, 0));
    public VideoPlayerActivity context;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((VideoPlayerBinding) this.binding.getValue()).root);
        this.context = this;
        VideoPlayerBinding binding = (VideoPlayerBinding) this.binding.getValue();
        binding.imgBack.setOnClickListener(this);
        binding.txtShare.setOnClickListener(this);
        binding.txtShareOnWhatsapp.setOnClickListener(this);
        View includeBottomSheet = binding.includeBottomSheet;
        includeBottomSheet.setOnClickListener(this);
        // Uri.parse throws on a null string, so a missing "uri" extra stops onCreate here, before
        // any player is built.
        Uri videoUri = Uri.parse(this.getIntent().getStringExtra("uri"));
        VideoPlayerActivity activity = this.context;
        Checks.checkNotNull(activity);
        // The player is attached to the view before an item is set, so the view shows whatever the
        // player loads.
        this.playbackEngine = new ExoPlayer.Builder(activity).build();
        binding.playerView.setPlayer(this.playbackEngine);

        MediaItem mediaItem = MediaItem.fromUri(videoUri);
        ExoPlayer player = this.playbackEngine;
        if (player != null) {
            player.setMediaItem(mediaItem);
        }

        ExoPlayer engine = this.playbackEngine;
        if (engine != null) {
            // play only sets play-when-ready; playback itself begins once prepare below has loaded
            // the item.
            engine.play();
        }

        ExoPlayer control = this.playbackEngine;
        if (control != null) {
            control.prepare();
        }


        // Example: a path to a read-only file, or no "path" extra at all, hides the sheet, so
        // delete is offered only for files that can be changed.
        String path = this.getIntent().getStringExtra("path");
        if (path != null) {
            File file = new File(path);
            Boolean isValid = file.exists() && file.canWrite();
            if (isValid) {
                includeBottomSheet.setVisibility(View.VISIBLE);
            } else {
                includeBottomSheet.setVisibility(View.GONE);
            }
        } else {
            includeBottomSheet.setVisibility(View.GONE);
        }

    }

    /**
     * Only delegates; nothing here restarts or rebuilds the player.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer playerControl = this.playbackEngine;
        // Paused only if it is currently playing; neither onStart nor onResume starts it again.
        if (playerControl != null && playerControl.isPlaying()) {
            ExoPlayer player = this.playbackEngine;
            if (player != null) {
                player.pause();
            }
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        Checks.checkNotNull(v);
        switch (v.getId()) {
            case R.id.txtShareOnWhatsapp:
                VideoPlayerActivity activity = this.context;
                Checks.checkNotNull(activity);
                // Hands the parsed uri and this activity to MediaHelper.shareFile; a missing extra
                // makes Uri.parse throw here as well.
                MediaHelper.shareFile(activity,  Uri.parse(this.getIntent().getStringExtra("uri")));
                break;
            case R.id.imgBack:
                this.getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.txtShare:
                // Get a context to start the chooser from
                VideoPlayerActivity context = this.context;
                Checks.checkNotNull(context);

                // Parse the URI from the intent extra
                Uri fileUri = Uri.parse(this.getIntent().getStringExtra("uri"));

                // Create a share intent
                Intent shareIntent = new Intent();
                // ACTION_SEND with EXTRA_STREAM passes the file to the target app as a stream.
                shareIntent.setAction(Intent.ACTION_SEND);

                // Add the file URI to the intent
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

                // Set the MIME type of the file
                shareIntent.setType(context.getContentResolver().getType(fileUri));

                // Add permission flags to ensure the receiving app can read the URI
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // Create a chooser intent to let the user pick the sharing app
                Intent chooser = Intent.createChooser(shareIntent, "Share file via");

                // Start the share activity using the context
                context.startActivity(chooser);

                break;
            case R.id.txtDelete:
                // Get a context for the dialog
                VideoPlayerActivity context1 = this.context; // Ensure this is initialized
                Checks.checkNotNull(context1); // Ensure context is not null

                // Callback handed to the delete confirmation dialog
                VideoPlayerLambda deleteListener = new VideoPlayerLambda(VideoPlayerActivity.this, 1);

                // Show the ConfirmDialog with the provided context and listener
                new ConfirmDialog(context1, deleteListener).show();
                break;
            default:
                break;
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExoPlayer exoPlayer = this.playbackEngine;
        if (exoPlayer != null) {
            // release frees the player's resources; nulling the field makes the null checks in
            // other methods skip any later use.
            exoPlayer.release();
        }

        this.playbackEngine = null;
    }
}
