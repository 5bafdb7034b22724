/*
 * Extends the JZ standard player with back, orientation, previous/next track and repeat buttons,
 * all handled in onClick after the library's own click handling. Track navigation goes through the
 * static pos and size fields on Activity_Video_Player: prev/next change pos and then call
 * onAutoCompletion. While pos is in range, onAutoCompletion taps the start button and calls
 * startWindowFullscreen, which is overridden here to only hide the action bar. IS_REPEAT is
 * static, so every instance shares it. The remaining members are an overlay-permission check and a
 * storage/location permission request whose state lives in mRequest.
 */
package com.mivitra.gallery.pro.CustomView;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.jksiezni.permissive.Permissive;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.mivitra.gallery.pro.activities.Activity_Video_Player;

public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {

    /**
     * Static, so its value is shared by all player instances and outlives any single view; in this
     * class only the repeat button changes it.
     */
    public static boolean IS_REPEAT =false;


    /**
     * Public static and not final, so any code can reassign it.
     */
    public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
    /**
     * Non-null while a permission request has been built. checkPermissionAndSetupAlbum does
     * nothing until onSuccess clears it.
     */
    private Permissive.Action<Activity> mRequest;
    /**
     * Requested as one batch; the grant callback calls onSuccess only when all three come back
     * granted together.
     */
    private String[] permissionArray = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }
    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void onClick(View v) {
        // The library handler runs first; ids that match no case below fall through the switch
        // untouched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                // Finishes the topmost activity found by ActivityUtils rather than the view's own
                // context.
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity());
                break;
            case R.id.orientation:
                ImageView img = findViewById(R.id.orientation);
                // Decides from the screen's current orientation, not from IS_LANDSCAPE: landscape
                // goes to portrait, anything else goes to sensor landscape, so either landscape
                // side can follow the device.
                if (ScreenUtils.isLandscape()){
                    JZVideoPlayer.IS_LANDSCAPE = false;
                    ActivityUtils.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                else{
                    JZVideoPlayer.IS_LANDSCAPE = true;
                    ActivityUtils.getTopActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                break;
            case R.id.prev_track:
                // pos stays within the playlist. At the first item the button does nothing.
                if (Activity_Video_Player.pos > 0) {
                    Activity_Video_Player.pos--;
                    // Reuses the completion path to start playback at the new pos.
                    onAutoCompletion();
                }
                break;
            case R.id.next_track:
                // For example, with size 5 the last index is 4; at pos 4 the test 4 < 4 fails and
                // nothing happens.
                if (Activity_Video_Player.pos < Activity_Video_Player.size - 1) {
                    Activity_Video_Player.pos++;
                    onAutoCompletion();
                }
                break;
            case R.id.repeat:
                ImageView img1 = findViewById(R.id.repeat);
                if (IS_REPEAT == false){
                    IS_REPEAT = true;
                    // On uses 4dp padding and off uses 12dp, so the "on" icon is drawn larger
                    // inside the same view.
                    int pad = ConvertUtils.dp2px(4);
                    img1.setPadding(pad, pad, pad, pad);
                    img1.setImageResource(R.drawable.repeat_on);
                    // ToastUtils gravity is global, so later toasts from ToastUtils are also
                    // centered.
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("REPEAT ON");

                }
                else {
                    IS_REPEAT = false;
                    int pad = ConvertUtils.dp2px(12);
                    img1.setPadding(pad, pad, pad, pad);
                    img1.setImageResource(R.drawable.repeat_off);
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("REPEAT OFF");
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void startVideo() {
        super.startVideo();
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Accepts only 0 <= pos < size. With size 3, pos 3 is rejected, and with size 0 every pos
        // is rejected.
        if ((Activity_Video_Player.pos < Activity_Video_Player.size) && (Activity_Video_Player.pos >= 0)) {
            // Here the window change comes before the start click; onAutoCompletion calls the two
            // in the reverse order.
            startWindowFullscreen();
            startButton.performClick();
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();

        if ( (Activity_Video_Player.pos < Activity_Video_Player.size) && (Activity_Video_Player.pos >= 0)) {
            // performClick runs the same handler as a user tap on the start button.
            startButton.performClick();
            startWindowFullscreen();
        }

    }



    @Override
    public void onCompletion() {
        super.onCompletion();
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    /**
     * Stays in the current window and only hides the action bar.
     */
    @Override
    public void startWindowFullscreen() {
        hideSupportActionBar(getContext());
    }

    @Override
    public void startWindowTiny() {
        super.startWindowTiny();
    }

    @Override
    public int getLayoutId() {
        // Layout must provide the back, orientation, prev_track, next_track and repeat ids used in
        // onClick; the repeat case calls setPadding on the view found by id.
        return R.layout.jz_layout_standard;
    }

    public void checkPermission() {
        // Settings.canDrawOverlays exists only from API 23, so on older versions no check is made.
        if(android.os.Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(getContext())) {
                 // Opens the system overlay-permission screen for this package and returns at
                 // once; the user's choice is not read back here.
                 Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName()));
                getContext().startActivity(intent);

            }
        }
    }

    /**
     * Builds and runs the request only once; repeat calls are ignored while mRequest is set.
     */
    private void checkPermissionAndSetupAlbum(String... permission) {
        if (mRequest == null) {
            mRequest = new Permissive.Request(permissionArray)
                    .withRationale((activity, permissions, messenger) -> {

                    })
                    .whenPermissionsGranted(permissions -> {
                        // A partial grant does not reach onSuccess, so mRequest stays set.
                        if (permissions.length == permissionArray.length) {
                            onSuccess();
                        }
                    })
                    .whenPermissionsRefused(permissions -> {

                    });
            // The cast requires the view's context to be an Activity; any other context throws
            // ClassCastException.
            mRequest.execute((Activity) getContext());
        }
    }

    private void onSuccess() {
        // Clearing the request lets a later call build and execute a new one.
        mRequest = null;

    }
}
