/*
 * Handles one tap on a player control. clickId is a drawable resource id; the switch runs the
 * matching action on PlayerActivityExo, unmatched ids do nothing, and Unit is returned. Most
 * branches first log an event named from PlayerActivityExo.eventPrefix. The equalizer branch
 * re-creates a PresetReverb and the equalizer, bass boost, virtualizer and reverb helpers on the
 * ExoPlayer's audio session. It then fills the static pendingVideoList and seekBars and builds a
 * bottom sheet from saved preferences held in CoroutineScopes, SharedPrefsData and MyApplication
 * statics. The screenshot branch copies the video surface into a bitmap on a dedicated
 * HandlerThread.
 */
package app.coroutines;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.audiofx.PresetReverb;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fm.MediaHelper;
import app.binding3.PlayerBinding;
import app.callbacks.ClickDispatchListener;
import app.converter.callbacks.BottomSheetClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.download.sheet.Checks;
import app.duplicates.DialogDismissListener;
import scopes.CoroutineScopes;
import logging.Logger;
import app.prefs.SharedPrefsData;
import app.support.SpinnerItemSelectListener;
import app.base.fragment.CoroutineLauncher;
import flags.TextFlag;

import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.equalizer.VerticalSeekBar;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerClickAction extends Lambda implements Function0 {
    /**
     * A drawable resource id compared against the case labels in invoke; an id with no case falls
     * to default and does nothing.
     */
    public final int clickId;
    public final PlayerActivityExo player;

    public PlayerClickAction(int clickId, PlayerActivityExo activity) {
        super(0);
        this.clickId = clickId;
        this.player = activity;
    }

    @Override
    public final Object invoke() {
        // Stays null unless the screenshot branch finds that the player view's video surface is a
        // SurfaceView.
        SurfaceView videoSurfaceView = null;
        int clickId = this.clickId;

        // Value written by both repeat branches when the current order is already "sameRepeat", so
        // a tap toggles between the two strings.
        String repeatOrder = "repeatOrder";
        PlayerActivityExo player = this.player;
        switch (clickId) {
            case R.drawable.addsrt:
                try {
                    player.logEvent(PlayerActivityExo.eventPrefix + "_subtitle");
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");

                    androidx.activity.result.ActivityResultLauncher launcher = player.overlayPermissionLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                } catch (Exception e) {
                    Log.e("error", "MakeImgWithBox: ", e);
                }
                break;
            case R.drawable.ic_equalizer:
                player.logEvent(PlayerActivityExo.eventPrefix + "_show_equalizer");

                BottomSheetDialog equalizerDialog = new BottomSheetDialog(player);

                LayoutInflater from = LayoutInflater.from(player);
                View inflate = from.inflate(R.layout.equalizer_dialog, null);
                // The sheet's content is one inflated equalizer_dialog view, and every control
                // below is looked up inside it.
                equalizerDialog.setContentView(inflate);
                androidx.media3.exoplayer.ExoPlayer mediaController = player.player;
                Intrinsics.checkNotNull(mediaController);
                // Any earlier PresetReverb is released before a new one is made, so reopening the
                // sheet does not keep extra effect instances on the session.
                if (player.presetReverb != null) {
                    player.presetReverb.release();
                }
                // Priority 0 on the current audio session; the checkNotNull above throws if the
                // player has not been created.
                player.presetReverb = new PresetReverb(0, mediaController.getAudioSessionId());
                Context applicationContext = player.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // Create the preferences holder on first use
                if (SharedPrefsData.instance == null) {
                    Context context = applicationContext.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
                    SharedPrefsData prefsData = new SharedPrefsData();
                    // The default SharedPreferences is fetched only to be null-checked; the reads
                    // below go through MyApplication.preferences, which must already be set or
                    // checkNotNull throws.
                    Intrinsics.checkNotNullExpressionValue(android.preference.PreferenceManager.getDefaultSharedPreferences(context), "getDefaultSharedPreferences(context)");
                    SharedPrefsData.instance = prefsData;
                }
                Intrinsics.checkNotNull(SharedPrefsData.instance);
                SharedPreferences preferences = MyApplication.preferences;
                Intrinsics.checkNotNull(preferences);
                // "eqswitch" defaults to false, so effects start disabled until the switch has
                // been saved on.
                player.setAudioEffectsEnabled(preferences.getBoolean("eqswitch", false));
                androidx.media3.exoplayer.ExoPlayer mediaController2 = player.player;
                Intrinsics.checkNotNull(mediaController2);
                // All four helpers are bound to the same audio session id, read afresh from
                // player.player each time.
                CoroutineScopes.initEqualizer(mediaController2.getAudioSessionId());
                androidx.media3.exoplayer.ExoPlayer mediaController3 = player.player;
                Intrinsics.checkNotNull(mediaController3);
                MediaHelper.initBassBoost(mediaController3.getAudioSessionId());
                androidx.media3.exoplayer.ExoPlayer mediaController4 = player.player;
                Intrinsics.checkNotNull(mediaController4);
                CoroutineLauncher.initVirtualizer(mediaController4.getAudioSessionId());
                androidx.media3.exoplayer.ExoPlayer mediaController5 = player.player;
                Intrinsics.checkNotNull(mediaController5);
                Checks.initEnvironmentalReverb(mediaController5.getAudioSessionId());
                ArrayList arrayList = new ArrayList();
                // With no equalizer the count is 0, so the list stays empty and no "Custom" entry
                // is added.
                short numberOfPresets = CoroutineScopes.equalizer != null ? CoroutineScopes.equalizer.getNumberOfPresets() : (short) 0;
                if (numberOfPresets != 0) {
                    int presetIndex = 0;
                    while (presetIndex < numberOfPresets) {
                        // A missing name becomes a single space, so the list keeps one entry per
                        // preset index.
                        String presetName = CoroutineScopes.equalizer != null ? CoroutineScopes.equalizer.getPresetName((short) presetIndex) : null;
                        if (presetName == null) {
                            presetName = " ";
                        }
                        arrayList.add(presetName);
                        presetIndex++;
                    }
                    // "Custom" takes the index equal to the preset count: with 5 device presets,
                    // the names sit at 0 to 4 and "Custom" at 5, giving 6 entries.
                    arrayList.add("Custom");
                }
                Log.e("presetList ", " : " + arrayList.size());
                // On an empty list pendingVideoList keeps its earlier value; the adapter setup
                // below null-checks it, so it must have been filled before.
                if (arrayList.size() != 0) {
                    if (SharedPrefsData.instance == null) {
                        Context context = player.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
                        SharedPrefsData prefsData = new SharedPrefsData();
                        Intrinsics.checkNotNullExpressionValue(android.preference.PreferenceManager.getDefaultSharedPreferences(context), "getDefaultSharedPreferences(context)");
                        SharedPrefsData.instance = prefsData;
                    }
                    Intrinsics.checkNotNull(SharedPrefsData.instance);
                    // Exactly one entry is flagged true when the saved preset index is between 0
                    // and size-1; for example, index 5 with 5 device presets flags "Custom". An
                    // index outside that range flags none.
                    int preset = SharedPrefsData.getSelectedPreset();
                    // A new list replaces the static one each time the sheet opens, so entries
                    // from an earlier open are not carried over.
                    PlayerActivityExo.pendingVideoList = new ArrayList();
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        if (i == preset) {
                            ArrayList selectedItems = PlayerActivityExo.pendingVideoList;
                            Intrinsics.checkNotNull(selectedItems);
                            // Since entries are added in index order, add(i, ...) always appends.
                            selectedItems.add(i, new TextFlag((String) arrayList.get(i), true));
                        } else {
                            ArrayList otherItems = PlayerActivityExo.pendingVideoList;
                            Intrinsics.checkNotNull(otherItems);
                            otherItems.add(i, new TextFlag((String) arrayList.get(i), false));
                        }
                    }
                    ArrayList presetItems = PlayerActivityExo.pendingVideoList;
                    Intrinsics.checkNotNull(presetItems);
                    Log.e("equalizerListData", " : " + presetItems.size());
                }
                SwitchCompat switchCompat = (SwitchCompat) inflate.findViewById(R.id.switch_button);
                Spinner spinner = (Spinner) inflate.findViewById(R.id.reverb_spinner);
                View findViewById = inflate.findViewById(R.id.rvEqualizer);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.rvEqualizer)");
                RecyclerView recyclerView = (RecyclerView) findViewById;
                player.recyclerView = recyclerView;
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the presets
                // scroll sideways.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(player.getApplicationContext(), 0, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                RecyclerView recyclerView2 = player.recyclerView;
                if (recyclerView2 != null) {
                    recyclerView2.setHasFixedSize(true);
                    Context applicationContext3 = player.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                    ArrayList equalizerItems = PlayerActivityExo.pendingVideoList;
                    Intrinsics.checkNotNull(equalizerItems);
                    // Built from pendingVideoList as it stands now and stored on the player as
                    // videoAdapter before being attached.
                    EqualizerAdapter adapter = new EqualizerAdapter(applicationContext3, equalizerItems);
                    player.videoAdapter = adapter;
                    RecyclerView recyclerView3 = player.recyclerView;
                    if (recyclerView3 != null) {
                        recyclerView3.setAdapter(adapter);
                        RecyclerView.Adapter currentAdapter = player.videoAdapter;
                        if (currentAdapter != null) {
                            currentAdapter.notifyDataSetChanged();
                            // Seven reverb choices in a fixed order, starting with none.
                            // SpinnerItemSelectListener receives the selected position, so
                            // reordering this list changes what each position selects.
                            ArrayList reverbPresets = CoroutineLauncher.arrayListOf(new String[]{player.getString(R.string.preset_none), player.getString(R.string.preset_large_hall), player.getString(R.string.preset_large_room), player.getString(R.string.preset_medium_hall), player.getString(R.string.preset_medium_room), player.getString(R.string.preset_small_room), player.getString(R.string.preset_plate)});
                            ArrayAdapter arrayAdapter = new ArrayAdapter(player, R.layout.custom_textview_to_spinner, reverbPresets);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinner.setAdapter(arrayAdapter);
                            spinner.setOnItemSelectedListener(new SpinnerItemSelectListener(player, 2));
                            Context applicationContext4 = player.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext4, "applicationContext");
                            if (SharedPrefsData.instance == null) {
                                Context context = applicationContext4.getApplicationContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context.applicationContext");
                                SharedPrefsData prefsData = new SharedPrefsData();
                                Intrinsics.checkNotNullExpressionValue(android.preference.PreferenceManager.getDefaultSharedPreferences(context), "getDefaultSharedPreferences(context)");
                                SharedPrefsData.instance = prefsData;
                            }
                            Intrinsics.checkNotNull(SharedPrefsData.instance);
                            SharedPreferences preferences2 = MyApplication.preferences;
                            Intrinsics.checkNotNull(preferences2);
                            // The switch shows the saved "eqswitch" state; toggles are handled by
                            // a ClickDispatchListener holding the switch and the player.
                            switchCompat.setChecked(preferences2.getBoolean("eqswitch", false));
                            switchCompat.setOnClickListener(new ClickDispatchListener(10, switchCompat, player));
                            SeekBar seekBar = (SeekBar) inflate.findViewById(R.id.seek_bar_bass_boost);
                            SeekBar seekBar2 = (SeekBar) inflate.findViewById(R.id.seek_bar_virtualizer);
                            seekBar.setOnSeekBarChangeListener(new SeekBarListener(0));
                            Intrinsics.checkNotNull(SharedPrefsData.instance);
                            SharedPreferences preferences3 = MyApplication.preferences;
                            Intrinsics.checkNotNull(preferences3);
                            // Saved values are scaled by 20 and then divided by 1000 for both the
                            // bar and the effect strength. A saved 100 gives 2000, so progress 2
                            // and strength 2. A saved 30 gives 600, so strength 0 while the bar
                            // shows its floor of 1.
                            int bassBoost = preferences3.getInt("BassBoost", 0) * 20;
                            int virtualizerProgress = 1;
                            int bassProgress = 1;
                            if (bassBoost / 1000 > 0) {
                                bassProgress = bassBoost / 1000;
                            }
                            seekBar.setProgress(bassProgress);
                            MediaHelper.setBassStrength((short) (bassBoost / 1000));
                            seekBar2.setOnSeekBarChangeListener(new SeekBarListener(1));
                            Intrinsics.checkNotNull(SharedPrefsData.instance);
                            SharedPreferences preferences4 = MyApplication.preferences;
                            Intrinsics.checkNotNull(preferences4);
                            // Same scaling and floor of 1 as the bass boost bar, applied to the
                            // saved "VirtualBoost".
                            int virtualBoost = preferences4.getInt("VirtualBoost", 0) * 20;
                            if (virtualBoost / 1000 > 0) {
                                virtualizerProgress = virtualBoost / 1000;
                            }
                            seekBar2.setProgress(virtualizerProgress);
                            CoroutineLauncher.setVirtualizerStrength((short) (virtualBoost / 1000));
                            short bandIndex = 0;
                            int band = 0;
                            // The band count is read again on every pass and is 0 without an
                            // equalizer, in which case no band is set up.
                            while (true) {
                                short numberOfBands = CoroutineScopes.equalizer != null ? CoroutineScopes.equalizer.getNumberOfBands() : (short) 0;
                                if (band >= ((int) numberOfBands)) {
                                    break;
                                }
                                try {
                                    short[] bandLevelRange = CoroutineScopes.equalizer != null ? CoroutineScopes.equalizer.getBandLevelRange() : null;
                                    // Detached views are created first. Bands 0 to 4 replace them
                                    // with the layout's bars and labels, while any higher band
                                    // keeps views that are not part of the sheet.
                                    player.volumeSeekBar = new VerticalSeekBar(player.getApplicationContext());
                                    player.titleView = new TextView(player.getApplicationContext());
                                    if (band == 0) {
                                        player.volumeSeekBar = (VerticalSeekBar) inflate.findViewById(R.id.seek_bar1);
                                        player.titleView = (TextView) inflate.findViewById(R.id.level1);
                                    } else if (band == 1) {
                                        player.volumeSeekBar = (VerticalSeekBar) inflate.findViewById(R.id.seek_bar2);
                                        player.titleView = (TextView) inflate.findViewById(R.id.level2);
                                    } else if (band == 2) {
                                        player.volumeSeekBar = (VerticalSeekBar) inflate.findViewById(R.id.seek_bar3);
                                        player.titleView = (TextView) inflate.findViewById(R.id.level3);
                                    } else if (band == 3) {
                                        player.volumeSeekBar = (VerticalSeekBar) inflate.findViewById(R.id.seek_bar4);
                                        player.titleView = (TextView) inflate.findViewById(R.id.level4);
                                    } else if (band == 4) {
                                        player.volumeSeekBar = (VerticalSeekBar) inflate.findViewById(R.id.seek_bar5);
                                        player.titleView = (TextView) inflate.findViewById(R.id.level5);
                                    }
                                    VerticalSeekBar verticalSeekBar = player.volumeSeekBar;
                                    VerticalSeekBar[] verticalSeekBarArr = PlayerActivityExo.seekBars;
                                    // The bar is stored in the static seekBars array at its band
                                    // index; an index past the array's end throws, and the catch
                                    // below ends the loop.
                                    verticalSeekBarArr[band] = verticalSeekBar;
                                    Intrinsics.checkNotNull(verticalSeekBar);
                                    // Each bar's view id is its band number.
                                    verticalSeekBar.setId(band);
                                    if (bandLevelRange != null) {
                                        ProgressBar progressBar = player.volumeSeekBar;
                                        Intrinsics.checkNotNull(progressBar);
                                        // The bar runs from 0 to upper minus lower level, and its
                                        // progress is the level minus lower: with a range of -1500
                                        // to 1500, max is 3000 and a level of 300 gives progress
                                        // 1800.
                                        progressBar.setMax(bandLevelRange[1] - bandLevelRange[0]);
                                        Intrinsics.checkNotNull(SharedPrefsData.instance);
                                        int selectedPreset = SharedPrefsData.getSelectedPreset();
                                        // A device preset (index below the preset count) shows the
                                        // equalizer's live band level. "Custom" shows the saved
                                        // "level" + band value, e.g. "level2" for band 2,
                                        // defaulting to 0.
                                        if (selectedPreset < (CoroutineScopes.equalizer != null ? CoroutineScopes.equalizer.getNumberOfPresets() : (short) 0)) {
                                            VerticalSeekBar verticalSeekBar2 = verticalSeekBarArr[band];
                                            Intrinsics.checkNotNull(verticalSeekBar2);
                                            verticalSeekBar2.setProgress((CoroutineScopes.equalizer != null ? CoroutineScopes.equalizer.getBandLevel((short) band) : (short) 0) - bandLevelRange[0]);
                                        } else {
                                            VerticalSeekBar verticalSeekBar3 = verticalSeekBarArr[band];
                                            Intrinsics.checkNotNull(verticalSeekBar3);
                                            Intrinsics.checkNotNull(SharedPrefsData.instance);
                                            SharedPreferences bandPreferences = MyApplication.preferences;
                                            Intrinsics.checkNotNull(bandPreferences);
                                            verticalSeekBar3.setProgress(bandPreferences.getInt("level" + band, 0) - bandLevelRange[0]);
                                        }
                                    }
                                    // 0 when there is no equalizer, which then shows "0Hz".
                                    int centerFreq = CoroutineScopes.equalizer != null ? CoroutineScopes.equalizer.getCenterFreq((short) band) : 0;
                                    // Below 1,000,000 the value is divided by 1000 and shown as
                                    // Hz, otherwise divided by 1,000,000 and shown as kHz, both by
                                    // integer division: 60000 shows "60Hz" and 3600000 shows
                                    // "3kHz".
                                    if (centerFreq < 1000000) {
                                        TextView textView = player.titleView;
                                        Intrinsics.checkNotNull(textView);
                                        textView.setText((centerFreq / 1000) + "Hz");
                                    } else {
                                        TextView textView2 = player.titleView;
                                        Intrinsics.checkNotNull(textView2);
                                        textView2.setText((centerFreq / 1000000) + "kHz");
                                    }
                                    SeekBar seekBar3 = player.volumeSeekBar;
                                    Intrinsics.checkNotNull(seekBar3);
                                    // bandIndex equals the current band here and is advanced after
                                    // band++, so the next listener gets the next band.
                                    seekBar3.setOnSeekBarChangeListener(new EqualizerBandListener(bandLevelRange, bandIndex, player));
                                    band++;
                                    bandIndex = (short) band;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.d("", "Failed to init eq");
                                    break;
                                }
                            }
                            ((ImageView) inflate.findViewById(R.id.back_button)).setOnClickListener(new BottomSheetClickListener(equalizerDialog, 1));
                            // The sheet is shown only after every band has been attempted.
                            equalizerDialog.show();
                            break;
                        } else {
                            // Reached only when videoAdapter reads back null; this throws, so the
                            // sheet is not shown.
                            Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                            throw null;
                        }
                    } else {
                        // Both rvEqualizer branches throw when player.recyclerView reads back
                        // null, so no sheet is shown.
                        Intrinsics.throwUninitializedPropertyAccessException("rvEqualizer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvEqualizer");
                    throw null;
                }
            case R.drawable.landscape:
                player.logEvent(PlayerActivityExo.eventPrefix + "_rotate_vid");
                try {
                    // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; a failure to change
                    // orientation is logged, and the tap still returns normally.
                    player.setRequestedOrientation(1);
                } catch (Exception e) {
                    Logger.logError("initClick: ", e, "error");
                }
                break;
            case R.drawable.mute_video:
                player.logEvent(PlayerActivityExo.eventPrefix + "_backgraound_play_video");
                // Both mute icons call toggleMute, so the tap flips the current state whichever
                // icon is shown.
                player.toggleMute();
                break;
            case R.drawable.mute_video_enabled:
                player.logEvent(PlayerActivityExo.eventPrefix + "_backgraound_play_video");
                player.toggleMute();
                break;
            case R.drawable.pip:
                player.logEvent(PlayerActivityExo.eventPrefix + "_pic_in_pic");
                // Without overlay permission, a dialog built from overlay_perm_dialog is shown
                // instead of launching the floating video.
                if (!Settings.canDrawOverlays(player)) {
                    final Dialog dialog = new Dialog(player);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Color 0 gives a transparent background, so only the dialog layout's own
                        // drawing is visible.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.overlay_perm_dialog);
                    dialog.findViewById(R.id.btnletsgo).setOnClickListener(new ClickDispatchListener(11, player, dialog));
                    dialog.findViewById(R.id.cancel_txt).setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                } else {
                    player.launchFloatingVideo();
                }
                break;
            case R.drawable.playback_speed:
                player.logEvent(PlayerActivityExo.eventPrefix + "_play_back_speed");
                // The dialog is built with the current volumeLevel and a PlayerSeekCallback; a
                // null dialog means nothing is shown.
                Dialog speedDialog = player.getVideoPlayerFunction().createSpeedDialog(player, player.volumeLevel, new PlayerSeekCallback(2, player));
                if (speedDialog != null) {
                    speedDialog.show();
                    break;
                }
                break;
            case R.drawable.portrait:
                player.logEvent(PlayerActivityExo.eventPrefix + "_rotate_vid");
                try {
                    // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, which follows the
                    // sensor between the two landscape orientations.
                    player.setRequestedOrientation(6);
                } catch (Exception e) {
                    Logger.logError("initClick: ", e, "error");
                }
                break;
            case R.drawable.repeat_vp:
                player.logEvent(PlayerActivityExo.eventPrefix + "_auto_repeat");
                // If the current order is "sameRepeat" it becomes "repeatOrder", otherwise it
                // becomes "sameRepeat"; the repeatglow icon does the same.
                String repeatOrder1 = player.getRepeatOrder();

                if (!Intrinsics.areEqual(repeatOrder1, "sameRepeat")) {
                    repeatOrder = "sameRepeat";
                }
                // Writing to repeatOrderState is this branch's only effect; the ExoPlayer is not
                // touched here.
                player.repeatOrderState.setValue(repeatOrder);
                break;
            case R.drawable.repeatglow:
                player.logEvent(PlayerActivityExo.eventPrefix + "_auto_ply_next_vid");
                String repeatOrder2 = player.getRepeatOrder();

                if (!Intrinsics.areEqual(repeatOrder2, "sameRepeat")) {
                    repeatOrder = "sameRepeat";
                }
                player.repeatOrderState.setValue(repeatOrder);
                break;
            case R.drawable.video_ss:
                player.logEvent(PlayerActivityExo.eventPrefix + "_video_play_ss");
                PlayerBinding playerBinding = player.binding;
                Intrinsics.checkNotNull(playerBinding);
                View videoSurfaceView2 = playerBinding.playerView.getVideoSurfaceView();
                // Only a SurfaceView is copied; any other surface type, or none, logs an error and
                // no screenshot is taken.
                if (videoSurfaceView2 instanceof SurfaceView) {
                    videoSurfaceView = (SurfaceView) videoSurfaceView2;
                }
                if (videoSurfaceView != null) {
                    PlayerSeekCallback callback = new PlayerSeekCallback(3, player);
                    // The bitmap matches the surface's current size in ARGB_8888; a surface with
                    // zero width or height makes createBitmap throw.
                    Bitmap createBitmap = Bitmap.createBitmap(videoSurfaceView.getWidth(), videoSurfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(videoView.w\u2026 Bitmap.Config.ARGB_8888)");
                    HandlerThread handlerThread = new HandlerThread("PixelCopier");
                    // The thread is started before its looper is read, since getLooper returns
                    // null for a thread that is not running.
                    handlerThread.start();
                    BitmapCopyListener copyListener = new BitmapCopyListener(callback, createBitmap, handlerThread);
                    Looper looper = handlerThread.getLooper();
                    // The copy result is delivered to copyListener on the HandlerThread rather
                    // than the main thread; the listener holds the bitmap, the PlayerSeekCallback
                    // and the thread.
                    PixelCopy.request(videoSurfaceView, createBitmap, copyListener, new Handler(looper));
                    break;
                } else {
                    Log.e("Screenshot", "Video SurfaceView not found");
                    break;
                }
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
