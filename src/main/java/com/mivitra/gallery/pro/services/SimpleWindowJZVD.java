/*
 * Runs a floating, draggable video player window on top of other apps, built on StandOutWindow,
 * that plays through the shared video list. onCreate takes the list, the start index and the
 * resume position from static state of the all-videos and player activities. createAndAttachView
 * inflates the layout, binds the controls and starts the first video through playVideo. Playback
 * is asynchronous: playVideo prepares the ScalableVideoView, onPrepared starts it and applies any
 * pending seek, and onCompletion moves pos to the next item or stops the service when the list
 * runs out.
 */
package com.mivitra.gallery.pro.services;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mivitra.gallery.pro.CustomView.scalablevideoview.ScalableType;
import com.mivitra.gallery.pro.CustomView.scalablevideoview.ScalableVideoView;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;
import com.mivitra.gallery.pro.activities.Activity_AllVideos;
import com.mivitra.gallery.pro.activities.Activity_Video_Player;
import com.mivitra.gallery.pro.models.Medium;

import java.io.IOException;
import java.util.ArrayList;

import wei.mark.standout.StandOutWindow;
import wei.mark.standout.constants.StandOutFlags;
import wei.mark.standout.ui.Window;

public class SimpleWindowJZVD extends StandOutWindow implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    Context context;
    ScalableVideoView textureView ;
    ImageView play,next,prev,close,fullscreen,scale,windowSizeView;
    RelativeLayout controls;
    FrameLayout root;
    TextView title;
    View layout;
    /**
     * Position in milliseconds saved when the play button pauses; the same button seeks back to it
     * on resume, and playVideo resets it to 0 for each new video.
     */
    int length = 0;
    /**
     * Index into arrmItems of the video now loaded.
     */
    int pos;
    /**
     * Earlier index; every step sets it to pos only when the two differ, so with pos and old_pos
     * both 5, next gives pos 6 and old_pos 5, then another next gives old_pos 6 and pos 7.
     */
    int old_pos ;
    public ArrayList<Medium> arrmItems = new ArrayList<>();
    /**
     * Item count captured once in onCreate; it is -1 until then, and all bounds checks on pos use
     * it.
     */
    int size = -1;
    /**
     * Pending resume position in milliseconds, with -1 meaning none; onPrepared applies it once
     * and clears it.
     */
    float seekValue=-1;
    boolean isPlaying = true;
    /**
     * True from a next or prev tap until the new video is prepared; while set, onCompletion does
     * not advance on its own.
     */
    boolean isForceNextPrev = false;
    /**
     * Current scaling mode; toggleScale cycles it and playVideo sets it to CENTER_CROP for every
     * new video.
     */
    ScalableType scaletype = ScalableType.FIT_CENTER;
    JZVideoPlayerStandard jzVideoPlayerStandard;

    /**
     * Divisor applied to the screen size for the window, cycling 2, 3, 4.
     */
    int windowSize = 2;

    /**
     * Posted 2500 ms after the controls are shown, so they hide again without another touch.
     */
    private final Runnable hideControls = new Runnable() {
        @Override
        public void run() {
            controls.setVisibility(View.GONE);
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        arrmItems = Activity_AllVideos.Companion.getMMediaFiles();
        // size is not recomputed later, so any later change to the list's length is not seen by
        // the bounds checks.
        size = arrmItems.size();

        seekValue = Activity_Video_Player.seekValue;
        pos = Activity_Video_Player.pos;
        // With old_pos equal to pos, the first next, prev or completion step changes only pos.
        old_pos = pos;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void createAndAttachView(int id, FrameLayout frame) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated layout straight to the window frame.
        layout = inflater.inflate(R.layout.simple_tiny_jzvd,
                frame,
                true);


        // initViews binds the views and already calls playVideo, so a video is loading before the
        // listeners below are set.
        initViews();





        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceUtils.stopService(SimpleWindowJZVD.class);
            }
        });

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pausing records where playback stopped; for example, pausing at 42000 ms stores
                // 42000, and the next tap seeks there before starting.
                if (textureView.isPlaying()) {

                    play.setImageResource(R.drawable.jz_play_normal);
                    textureView.pause();
                    length = textureView.getCurrentPosition(); // stopping position

                } else {
                    play.setImageResource(R.drawable.jz_pause_normal);
                    textureView.seekTo(length);
                    textureView.start();
                    // resume playback

                }

            }
        });

        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent a;



                if (textureView != null) {
                    // The current position is passed as the "seek" extra, with the item path and
                    // index, so the full-screen player can continue from the same point.
                    seekValue = textureView.getCurrentPosition();
                } else {
                    seekValue = 0;
                }

                String servicePath = null;

                if (null != arrmItems) {
                    servicePath = arrmItems.get(pos).getPath();
                }


                a = new Intent(getApplicationContext(), Activity_Video_Player.class);
                a.putExtra("servicePath", servicePath);
                a.putExtra("pos", pos);
                a.putExtra("seek", seekValue);

                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(a);
                // The floating window is closed once the full-screen activity has been started.
                ServiceUtils.stopService(SimpleWindowJZVD.class);

            }
        });


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with size 10 and pos 9, pos becomes 10, fails the check below and
                // the service is stopped.
                if (old_pos == pos) {
                    pos = pos + 1;
                } else {
                    old_pos = pos;
                    pos = pos + 1;
                }

                if (pos < size && pos >= 0) {
                    // Reset to false once the new video is prepared, so finishing it still
                    // moves to the following one.
                    isForceNextPrev = true;
                    playVideo();
                } else {
                    ServiceUtils.stopService(SimpleWindowJZVD.class);
                }
            }
        });


        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (old_pos == pos) {
                    pos = pos - 1;
                } else {
                    old_pos = pos;
                    pos = pos - 1;
                }
                // Only the lower bound is checked here; from pos 0 the index becomes -1 and the
                // service is stopped.
                if (pos >= 0) {
                    isForceNextPrev = true;
                    playVideo();
                } else {
                    ServiceUtils.stopService(SimpleWindowJZVD.class);
                }
            }
        });
        scale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              toggleScale();
            }
        });

        windowSizeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleWindowSize();
            }
        });
    }

    /**
     * Cycles the divisor 2 to 3 to 4 and back, then resizes the window; on a 1080 by 1920 screen a
     * divisor of 3 gives 360 by 640, and the scaling mode is applied again so the video fills the
     * new size the same way.
     */
    void toggleWindowSize()
    {
        try {
            if(windowSize == 2)
            {
                windowSize=3;
            }
            else if(windowSize == 3)
            {
                windowSize=4;
            }
            else if(windowSize == 4)
            {
                windowSize=2;
            }

            int width=ScreenUtils.getScreenWidth()/windowSize;
            int height=ScreenUtils.getScreenHeight()/windowSize;
            updateViewLayout(0,new StandOutLayoutParams(0,width,height,Integer.MIN_VALUE,Integer.MIN_VALUE));
            textureView.setScalableType(scaletype);
        }catch (Exception ex)
        {
            Log.e("Ex",ex.toString());
        }


    }

    /**
     * Enables next only when pos + 1 is below size and prev only when pos - 1 is at least 0.
     */
    void setnextandprev() {
        setNext();
        setPrev();
    }

    void setNext() {
        if (pos + 1 < size) {
            next.setEnabled(true);
        }
        else
        {
            next.setEnabled(false);
        }
    }

    void setPrev() {
        if (pos - 1 >= 0) {
            prev.setEnabled(true);
        }
        else
        {
            prev.setEnabled(false);
        }
    }


    @Override
    public boolean onTouchBody(int id, Window window, View view, MotionEvent event) {
        // A finger lift toggles the controls, and the event still goes to the base class so
        // dragging the body keeps working.
        if(event.getAction() == MotionEvent.ACTION_UP)
        {
            showControls();
        }

        return super.onTouchBody(id, window, view, event);
    }

    void showControls()
    {
        if(controls.getVisibility() == View.GONE) {
            controls.setVisibility(View.VISIBLE);
            // Any earlier pending hide is removed first, so the controls stay for a full 2500 ms
            // after each time they are shown.
            controls.removeCallbacks(hideControls);
            controls.postDelayed(hideControls,2500);
        }
        else
        {
            controls.setVisibility(View.GONE);
        }
    }



    void initViews() {
        textureView=layout.findViewById(R.id.textureview);
        play = layout.findViewById(R.id.play_tiny);
        next = layout.findViewById(R.id.next_tiny);
        prev = layout.findViewById(R.id.prev_tiny);
        close = layout.findViewById(R.id.close_tiny);
        controls = layout.findViewById(R.id.tiny_controls);
        root=layout.findViewById(R.id.root_tiny);
        title=layout.findViewById(R.id.title_tiny);
        fullscreen=layout.findViewById(R.id.backtofull_tiny);
        windowSizeView=layout.findViewById(R.id.window_size);
        scale=layout.findViewById(R.id.scale_tiny);
        playVideo();
    }

    @Override
    public StandOutLayoutParams getParams(int id, Window window) {

        // The window opens at one third of the screen width and height.
        return new StandOutLayoutParams(id, ScreenUtils.getScreenWidth()/3, ScreenUtils.getScreenHeight()/3,
                Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public int getFlags(int id) {
        // Adds dragging by the body and keeps the window from taking input focus, so the app
        // underneath still gets key input.
        return super.getFlags(id)
                | StandOutFlags.FLAG_BODY_MOVE_ENABLE
                | StandOutFlags.FLAG_WINDOW_FOCUSABLE_DISABLE;
    }

    @Override
    public String getAppName() {
        return "SimpleWindow";
    }

    @Override
    public int getAppIcon() {
        return android.R.drawable.ic_menu_close_clear_cancel;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null) {
            return;
        }
        // A finished video drops any resume position not yet applied.
        if (seekValue != -1) {
            seekValue = -1;
        }
        // Automatic advance happens only when the end was not caused by a next or prev tap; the
        // index rules match the next button, so the last item ending stops the service.
        if (!isForceNextPrev) {
            if (old_pos == pos) {
                pos = pos + 1;
            } else {
                old_pos = pos;
                pos = pos + 1;
            }
            if (pos < size && pos >= 0) {

                if(textureView != null) {
                    textureView.stop();
                }
                playVideo();
            } else {
                ServiceUtils.stopService(SimpleWindowJZVD.class);
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (mediaPlayer == null){
            return;
        }
        // Clearing the flag here lets the end of this video advance to the following one.
        isForceNextPrev = false;

        try
        {
            if (!textureView.isPlaying()) {
                textureView.start();
                // The seek runs after start and only when a value is pending, so only the first
                // video after the window opens resumes at the handed-over point.
                if (seekValue != -1) {
                    textureView.seekTo(Math.round(seekValue));
                    seekValue = -1;
                }
            }
        }catch (Exception ex)
        {
            Log.e("Ex",ex.toString());
        }

    }



    @Override
    public boolean onClose(int id, Window window) {
        try
        {
            if(null != textureView) {
                // The view is released and set to null so onCompletion's null check skips stop
                // after close.
                textureView.stop();
                textureView.release();
                textureView = null;
            }

        }
        catch (Exception ex)
        {
            Log.e("Ex",ex.toString());
        }

        ServiceUtils.stopService(SimpleWindowJZVD.class);

        return super.onClose(id, window);
    }

    @Override
    public String getPersistentNotificationMessage(int id) {
        return "Click to close the SimpleWindow";
    }

    @Override
    public Intent getPersistentNotificationIntent(int id) {
        // Tapping the persistent notification closes this window.
        return StandOutWindow.getCloseIntent(this, SimpleWindowJZVD.class, id);
    }

    private void playVideo() {

        String path = null;

        if (null != arrmItems) {
            // Guards the upper bound only; a negative pos passes this test, the get throws
            // IndexOutOfBoundsException, and the catch shows a toast and stops the service.
            if (arrmItems.size() > pos) { // skip the crashes
                try {
                    path = arrmItems.get(pos).getPath();
                } catch (IndexOutOfBoundsException e) {
                    Log.e("arrOutashit", "" + e.getMessage());
                    ToastUtils.showShort("Something went wrong restart player");
                    ServiceUtils.stopService(SimpleWindowJZVD.class);
                }
            } else {
                ToastUtils.showShort("Something went wrong restart player");
                ServiceUtils.stopService(SimpleWindowJZVD.class);
            }
        }


        // The title shows the file name, and length is reset so a later resume starts the new
        // video from 0.
        title.setText(FileUtils.getFileName(path));
        length = 0;

        try {
            textureView.setDataSource(path);
            textureView.setOnCompletionListener(this);
            // Passing this as the prepare listener makes onPrepared start playback once the source
            // is ready.
            textureView.prepare(this);
            scaletype = ScalableType.CENTER_CROP;
            // The icon shows FIT_JZ fit, the mode that the next scale tap leads toward from
            // CENTER_CROP.
            scale.setImageResource(R.drawable.jz_fit);
            textureView.setScalableType(scaletype);
           // showControls toggles, so the controls show if hidden and hide if already visible.
           showControls();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }


    /**
     * Cycles FIT_CENTER to FIT_XY to CENTER_CROP and back to FIT_CENTER, setting a matching icon
     * at each step before applying the mode to the view.
     */
    void toggleScale()
    {
        try {
            if(scaletype == ScalableType.FIT_CENTER)
            {
                scaletype = ScalableType.FIT_XY;
                scale.setImageResource(R.drawable.jz_crop);
                textureView.setScalableType(scaletype);
            }
            else if(scaletype == ScalableType.FIT_XY)
            {
                scaletype = ScalableType.CENTER_CROP;
                scale.setImageResource(R.drawable.jz_fit);
                textureView.setScalableType(scaletype);
            }
            else if(scaletype == ScalableType.CENTER_CROP)
            {
                scaletype = ScalableType.FIT_CENTER;
                scale.setImageResource(R.drawable.jz_stretch);
                textureView.setScalableType(scaletype);
            }
        }catch (Exception ex)
        {
            Log.e("Ex",ex.toString());
        }


    }
}
