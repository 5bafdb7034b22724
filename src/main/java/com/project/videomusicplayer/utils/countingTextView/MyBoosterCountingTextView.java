package com.project.videomusicplayer.utils.countingTextView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view of fragment_cleaner_main that shows the used storage; Cleanermain sets its text.
 */
public class MyBoosterCountingTextView extends AppCompatTextView {

    public MyBoosterCountingTextView(Context context) {
        super(context);
    }

    public MyBoosterCountingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBoosterCountingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
