/*
 * Shows an emoji image that matches the star rating each time the rating bar changes, loaded
 * through Glide, and logs the new value.
 */
package app.media2;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class RatingEmojiListener implements RatingBar.OnRatingBarChangeListener {
    public final Activity activity;
    public final ImageView emojiView;

    public RatingEmojiListener(FragmentActivity activity, ImageView emojiView) {
        this.activity = activity;
        this.emojiView = emojiView;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Context context = this.activity;
        // The stored activity must be non-null, or this check throws before any image loads.
        Intrinsics.checkNotNullParameter(context, "$it");
        ImageView imageView = this.emojiView;

        // Each range opens above one whole star and includes the next, so 1.0 shows cry while 1.5
        // and 2.0 show sad. Loading through the application context ties the Glide request to the
        // application instead of the activity.
        if (rating > 0.0f && rating <= 1.0f) {
            Intrinsics.checkNotNull(imageView);
            Glide.with(context.getApplicationContext()).load(R.drawable.cry).into(imageView);
        } else if (rating > 1.0f && rating <= 2.0f) {
            Intrinsics.checkNotNull(imageView);
            Glide.with(context.getApplicationContext()).load(R.drawable.sad).into(imageView);
        } else if (rating > 2.0f && rating <= 3.0f) {
            Intrinsics.checkNotNull(imageView);
            Glide.with(context.getApplicationContext()).load(R.drawable.happy).into(imageView);
        } else if (rating > 3.0f && rating <= 4.0f) {
            Intrinsics.checkNotNull(imageView);
            Glide.with(context.getApplicationContext()).load(R.drawable.love).into(imageView);
        } else if (rating > 4.0f && rating <= 5.0f) {
            Intrinsics.checkNotNull(imageView);
            Glide.with(context.getApplicationContext()).load(R.drawable.happy_love).into(imageView);
        } else {
            // Reached for 0 or any negative value and for values above 5, and it falls back to the
            // happy image. The image view must still be non-null.
            Intrinsics.checkNotNull(imageView);
            Glide.with(context.getApplicationContext()).load(R.drawable.happy).into(imageView);
        }

        // Logs every change, whether or not it came from the user.
        Log.i("rate_us", "onRatingChanged: " + rating);
    }
}
