/*
 * Handles clicks for many screens with one listener type. Each instance carries a kind and two
 * captured objects whose types depend on that kind; onClick casts them back and runs the steps for
 * that case. Kinds 0 to 13 have their own cases, and every other value runs the biometric unlock
 * case. The cases cover conversion results, trimmed video playback, cleaners, statuses, player
 * settings, premium navigation, music modes and vault unlock. The cases share no state except
 * static fields of the classes they reach, and passing the wrong types for a kind throws
 * ClassCastException at the cast.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.GeneralBinding;
import app.binding3.PlayerFragmentBinding;
import app.cleaner.CleanerMenuListener;
import androidx.lifecycle.ViewModelProvider;
import app.download.sheet.Checks;
import app.duplicates.FileScanTask;
import app.ui.callbacks.GeneralFragment;

import com.inmobi.media.a9_2;
import com.inmobi.media.o8_2;
import com.project.videomusicplayer.VideotoAudio.Mp4ToMp3ConverterService;
import com.project.videomusicplayer.VideotoAudio.MyBroadcastReceiver;
import com.project.videomusicplayer.Videotrimer.functional.TrimSuccessFragment;
import com.project.videomusicplayer.app.MyApplication;
import com.project.videomusicplayer.cleaner.duplicatevideos.ShowDataActivity;
import com.project.videomusicplayer.cleaner.largevideos.Largevideocleaner;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.service.MusicService;
import com.project.videomusicplayer.status_saver.model.Status;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.ui.fragments.music_fragments.player_fragment.PlayerFragment;
import com.project.videomusicplayer.ui.vault.VaultPinFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import prefs.SlideClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import ads.AdGate;
import views.ViewFinder;
import androidx.navigation.ActionOnlyNavDirections;
import viewholder.SavedStatusAdapter;
import viewholder.SavedStatusViewHolder;
import viewholder.StatusAdapter;
import viewholder.StatusViewHolder;
import kotlin.collections.CollectionsKt;
import app.base.fragment.CoroutineLauncher;
import androidx.activity.result.ActivityResultLauncher;

/**
 * Shared click listener; {@code kind} selects the handler and {@code first}/{@code second} hold its captured values.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Constructor callers must pair each kind with first and second values of the types its case
     * casts to.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickDispatchListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Kind 0 hands the two captured objects and the clicked view to a9_2.a.
                a9_2.a((a9_2) first, (o8_2) second, view);
                return;
            case 1:
                {
                    Mp4ToMp3ConverterService service = (Mp4ToMp3ConverterService) first;
                    MusicModel model = (MusicModel) second;
                    Activity hostActivity = Mp4ToMp3ConverterService.hostActivity;
                    Checks.checkNotNullParameter(service, "this$0");
                    Checks.checkNotNullParameter(model, "$musicModel");
                    Dialog confirmDialog = service.completionDialog;
                    // The completion dialog must already exist; the check runs before dismiss.
                    Checks.checkNotNull(confirmDialog);
                    confirmDialog.dismiss();
                    // The static host activity is cast to MainActivity before the null check, so
                    // any other activity type throws ClassCastException here.
                    MainActivity mainActivity = (MainActivity) Mp4ToMp3ConverterService.hostActivity;
                    Checks.checkNotNull(mainActivity);
                    // The provider is scoped to the activity, so this gets the same
                    // GalleryViewModel instance that other users scoped to that activity receive.
                    GalleryViewModel viewModel = (GalleryViewModel) new ViewModelProvider(mainActivity)
                            .get(GalleryViewModel.class);
                    List selectedItems = viewModel.selectedItems;
                    List list;
                    // The selection is copied into a new mutable list, and a null selection starts
                    // empty, so the old list object is never changed.
                    if (selectedItems != null) {
                        list = CollectionsKt.toMutableList((Collection) selectedItems);
                    } else {
                        list = new ArrayList<>();
                    }
                    list.add(model);
                    viewModel.selectedItems = list;
                    viewModel.currentMusic = model;
                    // With three items already selected, the list grows to four and the index
                    // becomes 3, which points at the model just added.
                    viewModel.selectedIndex = list.size() - 1;
                    Activity activity = Mp4ToMp3ConverterService.hostActivity;
                    if (activity != null && activity instanceof MainActivity) {
                        ((MainActivity) activity).startMusicService();
                    }
                    return;
                }
            case 2:
                {
                    Context context = (Context) first;
                    String path = (String) second;
                    int DEFAULT_VALUE = MyBroadcastReceiver.DEFAULT_VALUE;
                    Checks.checkNotNullParameter(context, "$context");
                    // The path is opened by any app that handles the audio MIME type;
                    // startActivity throws ActivityNotFoundException when no app matches.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(Uri.parse(path), "audio/*");
                    context.startActivity(intent);
                    return;
                }
            case 3:
                {
                    Uri uri = (Uri) first;
                    Fragment fragment = (TrimSuccessFragment) second;
                    Checks.checkNotNullParameter(uri, "$uri");
                    Checks.checkNotNullParameter(fragment, "this$0");
                    // This is a static field, so the value stays for later player launches until
                    // something overwrites it.
                    PlayerActivityExo.eventPrefix = "srch";
                    VideosModel[] models = new VideosModel[1];
                    String path = uri.getPath();
                    // A uri with no path gives an empty file path, while the full uri string is
                    // stored separately in the model.
                    String filePath = path == null ? "" : path;
                    String uriString = uri.toString();
                    models[0] = new VideosModel("Trimmed Video", "", "", "", "", filePath, 0L, false, false, 0L, 0L,
                            "folder", uriString, "", -1L, 0, null, 0);
                    // A one-item list is played from index 0.
                    ArrayList list = CoroutineLauncher.arrayListOf(models);
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        ((MainActivity) activity).playVideos(0, list);
                    }
                    return;
                }
            case 4:
                {
                    ShowDataActivity activity = (ShowDataActivity) first;
                    Dialog dialog = (Dialog) second;
                    int DEFAULT_VALUE = ShowDataActivity.DEFAULT_VALUE;
                    // getClass throws NullPointerException when the activity is null, before any
                    // scan starts.
                    activity.getClass();
                    // The scan is started with no string arguments, and the dialog is dismissed
                    // after that call returns.
                    new FileScanTask(activity, 0).execute(new String[0]);
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    Fragment fragment = (Largevideocleaner) first;
                    TextView view1 = (TextView) second;
                    int DEFAULT_VALUE = Largevideocleaner.DEFAULT_VALUE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    Checks.checkNotNullParameter(view1, "$sizeFilterButton");
                    Context context = fragment.requireContext();
                    PopupMenu menu = new PopupMenu(context, view1);
                    menu.getMenuInflater().inflate(R.menu.size_filter_menu, menu.getMenu());
                    // Menu item clicks go to CleanerMenuListener kind 0, which receives the button
                    // and the fragment.
                    menu.setOnMenuItemClickListener(new CleanerMenuListener(0, view1, fragment));
                    menu.show();
                    return;
                }
            case 6:
                {
                    View view1 = (TextView) first;
                    Function0 callback = (Function0) second;
                    Checks.checkNotNullParameter(view1, "$this_setOnSingleClickListener");
                    Checks.checkNotNullParameter(callback, "$onClick");
                    // Block repeated clicks until the view is re-enabled one second later.
                    view1.setClickable(false);
                    callback.invoke();
                    Looper mainLooper = Looper.getMainLooper();
                    // A Handler on the main looper runs TaskRunnable kind 5 on the UI thread 1000
                    // ms after this click.
                    new Handler(mainLooper).postDelayed(new TaskRunnable(view1, 5), 1000L);
                    return;
                }
            case 7:
                {
                    Function1 clickFunction = (Function1) first;
                    Dialog dialog = (BottomSheetDialog) second;
                    Checks.checkNotNullParameter(dialog, "$bottomSheetDialog");
                    // The callback is optional; the bottom sheet is dismissed whether or not it
                    // ran.
                    if (clickFunction != null) {
                        clickFunction.invoke(Boolean.TRUE);
                    }
                    dialog.dismiss();
                    return;
                }
            case 8:
                {
                    SavedStatusAdapter adapter = (SavedStatusAdapter) first;
                    Status status = (Status) second;
                    int defaultType = SavedStatusViewHolder.defaultType;
                    Checks.checkNotNullParameter(adapter, "this$0");
                    Checks.checkNotNullParameter(status, "$status");
                    // The clicked view is the popup's anchor, so the menu opens next to the item
                    // that was tapped.
                    Checks.checkNotNullExpressionValue(view, "v");
                    Context context = adapter.context;
                    PopupMenu menu = new PopupMenu(context, view);
                    menu.getMenuInflater().inflate(R.menu.saved_status_menu, menu.getMenu());
                    // Menu clicks go to CleanerMenuListener kind 1, which receives the adapter and
                    // the status.
                    menu.setOnMenuItemClickListener(new CleanerMenuListener(1, adapter, status));
                    menu.show();
                    return;
                }
            case 9:
                {
                    Status status = (Status) first;
                    StatusAdapter adapter = (StatusAdapter) second;
                    int defaultType = StatusViewHolder.defaultType;
                    Checks.checkNotNullParameter(status, "$status");
                    Checks.checkNotNullParameter(adapter, "this$0");
                    // Only statuses not yet saved trigger the action; clicking a saved status does
                    // nothing.
                    if (!status.getSavedFile()) {
                        adapter.onActionClick.invoke(status);
                    }
                    return;
                }
            case 10:
                {
                    CompoundButton button = (SwitchCompat) first;
                    PlayerActivityExo exo = (PlayerActivityExo) second;
                    ArrayList videoList = PlayerActivityExo.videoList;
                    Checks.checkNotNullParameter(exo, "this$0");
                    boolean checked = button.isChecked();
                    Context applicationContext = exo.getApplicationContext();
                    Checks.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // The shared SlideClickListener instance is created only on the first click;
                    // later clicks reuse it.
                    if (SlideClickListener.instance == null) {
                        Context applicationContext1 = applicationContext.getApplicationContext();
                        Checks.checkNotNullExpressionValue(applicationContext1, "context.applicationContext");
                        SlideClickListener holder = new SlideClickListener();
                        Checks.checkNotNullExpressionValue(ViewFinder.defaultPreferences(applicationContext1),
                                "getDefaultSharedPreferences(context)");
                        SlideClickListener.instance = holder;
                    }
                    Checks.checkNotNull(SlideClickListener.instance);
                    SharedPreferences prefs = MyApplication.equalizerPrefs;
                    Checks.checkNotNull(prefs);
                    // apply writes the switch state under "eqswitch" in the background, and then
                    // the same state is applied to the player's audio effects.
                    prefs.edit().putBoolean("eqswitch", checked).apply();
                    exo.setAudioEffectsEnabled(checked);
                    return;
                }
            case 11:
                {
                    PlayerActivityExo exo = (PlayerActivityExo) first;
                    Dialog dialog = (Dialog) second;
                    ArrayList videoList = PlayerActivityExo.videoList;
                    Checks.checkNotNullParameter(exo, "this$0");
                    Checks.checkNotNullParameter(dialog, "$dialog");
                    // Overlay settings open only when the permission is missing and the launcher
                    // exists; the dialog is dismissed in every case.
                    if (!Settings.canDrawOverlays(exo)) {
                        Uri uri = Uri.parse("package:" + exo.getPackageName());
                        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri);
                        ActivityResultLauncher launcher = exo.storagePermissionLauncher;
                        if (launcher != null) {
                            launcher.launch(intent);
                        }
                    }
                    dialog.dismiss();
                    return;
                }
            case 12:
                {
                    Fragment fragment = (GeneralFragment) first;
                    GeneralBinding binding = (GeneralBinding) second;
                    int initialPosition = GeneralFragment.initialPosition;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    Checks.checkNotNullParameter(binding, "$this_apply");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        try {
                            if (fragment.getActivity() != null) {
                                // Users who are not premium are sent to the pro screen; premium
                                // users get the follow layout passed to com.bumptech.glide.f_2.M0
                                // instead.
                                if (!AdGate.isPremium()) {
                                    ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(R.id.action_baseHome_to_proFragment);
                                    ((MainActivity) activity).navigateWithTransition(navAction, R.id.baseHome);
                                } else {
                                    ConstraintLayout followLayout = (ConstraintLayout) binding.clFollow;
                                    Checks.checkNotNullExpressionValue(followLayout, "clFollow");
                                    com.bumptech.glide.f_2.M0(followLayout);
                                }
                            }
                        } catch (Exception exception) {
                            // Any exception from navigation is logged and swallowed, so the click
                            // never crashes the fragment.
                            Log.e("error", "initClick: ", exception);
                        }
                    }
                    return;
                }
            case 13:
                {
                    PlayerFragment fragment = (PlayerFragment) first;
                    PlayerFragmentBinding binding = (PlayerFragmentBinding) second;
                    int DEFAULT_INT_VALUE = PlayerFragment.DEFAULT_INT_VALUE;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    Checks.checkNotNullParameter(binding, "$this_apply");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null && activity instanceof MainActivity) {
                        MusicService service = ((MainActivity) activity).musicService;
                        if (service != null) {
                            // The five mode flags are copied only when the service exists, each
                            // into the service field on the left exactly as paired here.
                            service.shuffle = fragment.orderMode;
                            service.repeatAll = fragment.shuffleMode;
                            service.repeatOne = fragment.loopAllMode;
                            service.autoPlayNext = fragment.stopAfterCurrentMode;
                            service.repeatQueue = fragment.repeatCurrentMode;
                        }
                    }
                    // The shuffle icon is refreshed even when no service is bound.
                    fragment.updateShuffleIcon(binding, true);
                    return;
                }
            // Any kind above 13 or below 0 lands here; nothing happens until the fragment has
            // created its biometric prompt.
            default:
                {
                    VaultPinFragment fragment = (VaultPinFragment) first;
                    BiometricPrompt.PromptInfo promptInfo = (BiometricPrompt.PromptInfo) second;
                    Checks.checkNotNullParameter(fragment, "this$0");
                    Checks.checkNotNullParameter(promptInfo, "$promptInfo");
                    BiometricPrompt biometricPrompt = fragment.biometricPrompt;
                    if (biometricPrompt != null) {
                        biometricPrompt.authenticate(promptInfo);
                    }
                    return;
                }
        }
    }
}
