package com.project.videomusicplayer.casting;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Full-screen controls of the media being cast; the cast notification and mini controller open it.
 * The cast framework's expanded controller draws the artwork, the seek bar and the buttons.
 */
public final class ExpandedControlsActivity extends ExpandedControllerActivity {
}
