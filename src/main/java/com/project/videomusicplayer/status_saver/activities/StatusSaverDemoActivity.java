/*
 * Runs an onboarding walkthrough over three demo drawables shown in a ViewPager2, with one
 * indicator dot per page and a step heading and description. Previous and Next clicks step the
 * pager by one page. Next on the last page either just finishes, when the "fromHome" extra is
 * true, or records ONBOARDING_SHOWN in the "VplayPref" preferences, opens StatusSaverHomeActivity
 * and finishes. The page callback receives this activity and the binding, and the dots array built
 * in onCreate is shared state of the activity.
 */
package com.project.videomusicplayer.status_saver.activities;

import paths.AppPaths;

import kotlin.Lazy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import ads.CallbackHub;

import androidx.appcompat.app.AppCompatActivity;
import app.download.sheet.Checks;
import app.binding3.StatusSaverDemoBinding;
import app.binding.BindingLambda;
import app.base.fragment.CoroutineLauncher;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import viewholder.ImageAdapter;

import pager.PageCallback;

public final class StatusSaverDemoActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView[] dots;
    /**
     * Three drawable ids; its size sets both the number of dots and the last index that onClick
     * checks for.
     */
    public final ArrayList demoImages = CoroutineLauncher.arrayListOf(new Integer[]{Integer.valueOf(R.drawable.demo1), Integer.valueOf(R.drawable.demo2), Integer.valueOf(R.drawable.demo3)});
    public StatusSaverDemoActivity context;
    public final Lazy binding = CoroutineLauncher.lazy(new BindingLambda(this, 12));
    public static final int INITIAL_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        this.context = this;
        StatusSaverDemoBinding binding = this.getBinding();
        // The pager opens on item 0, so Previous starts disabled; onClick also ignores Previous
        // while on item 0.
        binding.imgPrevious.setEnabled(false);
        binding.imgPrevious.setOnClickListener(this);
        binding.txtNext.setOnClickListener(this);
        StatusSaverDemoActivity activity = this.context;
        Checks.checkNotNull(activity);
        String stepOne = activity.getResources().getString(R.string.step_1);
        StatusSaverDemoActivity activity2 = this.context;
        Checks.checkNotNull(activity2);
        String stepOneDis = activity2.getResources().getString(R.string.step_1_dis);
        // Shows the texts for step 1 right away, before the user has moved the pager.
        this.setSteps(stepOne, stepOneDis);
        ImageAdapter img = new ImageAdapter(this.demoImages);
        ViewPager2 viewPager2 = binding.viewPager;
        viewPager2.setAdapter(img);
        // The callback gets both this activity and the binding, so it can reach the views built
        // here.
        PageCallback pageChangeCallback = new PageCallback(1, StatusSaverDemoActivity.this, binding);
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        viewPager2.setPageTransformer(new CallbackHub(9));
        // With three images this is 3, so dots holds indices 0 to 2, one per pager page.
        int count = this.demoImages.size();
        this.dots = new ImageView[count];
        // Clearing the layout first keeps the row of views matching the dots array one to one.
        this.getBinding().dotsLayout.removeAllViews();

        for (int i = INITIAL_INDEX; i < count; ++i) {
            ImageView[] dotViews = this.dots;
            Checks.checkNotNull(dotViews);
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.dot_inactive);
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // These margins are in pixels, not density-independent units.
            layoutParams.setMarginEnd(8);
            layoutParams.setMarginStart(8);
            this.getBinding().dotsLayout.addView(imageView, layoutParams);
            // dots[i] pairs with pager page i.
            dotViews[i] = imageView;

        }

    }

    /**
     * Puts the heading and the description into separate title and subtitle views.
     */
    public final void setSteps(String stepHeading, String stepDiscription) {
        SpannableString spannableString = new SpannableString(stepHeading + " " + stepDiscription);
        this.getBinding().titleText.setText(stepHeading);
        this.getBinding().subtitleText.setText(stepDiscription);
    }

    /**
     * Every caller goes through the same Lazy, so this returns the binding that onCreate set as
     * the content view.
     */
    public final StatusSaverDemoBinding getBinding() {
        return (StatusSaverDemoBinding) this.binding.getValue();
    }

    @Override
    public void onClick(View v) {
        Checks.checkNotNull(v);
        switch (v.getId()) {
            case R.id.imgPrevious:
                // The guard keeps the pager from being asked for item -1.
                if (this.getBinding().viewPager.getCurrentItem() != StatusSaverDemoActivity.INITIAL_INDEX) {
                    ViewPager2 viewPager = this.getBinding().viewPager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
                break;
            case R.id.txtNext:

                // With three images the last index is 2: Next moves 0 to 1 and 1 to 2, and on 2
                // falls to the branch below.
                if (this.getBinding().viewPager.getCurrentItem() != this.demoImages.size() - 1) {
                    ViewPager2 viewPager = this.getBinding().viewPager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                } else if (this.getBinding().viewPager.getCurrentItem() == this.demoImages.size() - 1) {
                    // A launch without this extra reads false and takes the home-screen path.
                    boolean isFromHome = this.getIntent().getBooleanExtra("fromHome", false);
                    if (isFromHome) {
                        this.finish();
                    } else {
                        StatusSaverDemoActivity activity = this.context;
                        Checks.checkNotNull(activity);
                        // Reading the field initializes AppPaths
                        File rootDir = AppPaths.rootDir;
                        // apply writes the flag asynchronously; the home screen is then started
                        // and this activity finished, so Back does not return to the demo.
                        SharedPreferences preferences = context.getSharedPreferences("VplayPref", MODE_PRIVATE);
                        preferences.edit().putBoolean("ONBOARDING_SHOWN", true).apply();
                        StatusSaverDemoActivity activity2 = this.context;
                        Checks.checkNotNull(activity2);
                        this.startActivity(new Intent(activity2, StatusSaverHomeActivity.class));
                        this.finish();
                    }
                }
                break;
            default:
                break;
        }

    }

}
