/*
 * An activity that only shows the activity_testing_layout layout and has no behavior of its own.
 */
package com.project.videomusicplayer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class testing_layout extends AppCompatActivity{

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // super.onCreate must run before setContentView so the AppCompat window is set up.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_testing_layout);
    }
}
