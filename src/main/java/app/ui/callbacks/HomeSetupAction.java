/*
 * Handles two kinds of callback for the Home fragment, chosen by the mode fixed at construction.
 * In mode 0 the argument is a sort-sheet binding: the radio buttons are set from home.sortOptions,
 * the two radio groups get SortRadioListener instances that write choices back into those options,
 * and the close and apply buttons get click handlers. Every other mode casts the argument to a
 * String and runs invoke(String). That method loads data through the GalleryViewModel and updates
 * the swipe-to-refresh spinner and the permission button on the Home binding.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.view_models.GalleryViewModel;

import android.content.SharedPreferences;

import kotlin.Unit;
import app.binding3.SortBinding;
import app.cleaner.ClickDispatcher;
import app.download.sheet.Checks;
import app.list.VideoListAdapter3;
import kotlin.collections.ArraysKt;
import ads.AdGate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.FragmentHomeBinding;

public final class HomeSetupAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public HomeSetupAction(Home home, FragmentActivity fragmentActivity, int index) {
        // Arity 1: the Function1 takes exactly one argument.
        super(1);
        this.mode = index;
        this.home = home;
        this.activity = fragmentActivity;
    }

    // Mode 0 binds the sort sheet; the other modes handle a permission result.
    public final int mode;
    public final Home home;
    public final FragmentActivity activity;

    @Override
    public final Unit invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        int switchIdx = this.mode;
        switch (switchIdx) {
            case 0:
                // Mode 0 expects a SortBinding or null. A null binding skips every step below and
                // still returns Unit.
                SortBinding binding = (SortBinding) arg;
                CompoundButton radioName = null;
                CompoundButton radioDate;
                if (binding != null) {
                    radioName = binding.radioName;
                }
                Home home = this.home;
                if (radioName != null) {
                    // Each of these buttons mirrors one flag of the shared sortOptions, so
                    // reopening the sheet shows the last choice. For each button it recognises,
                    // SortRadioListener sets exactly one of name, date, size and length to true.
                    radioName.setChecked(home.sortOptions.isName);
                }

                if (binding != null) {
                    radioDate = binding.radioDate;
                } else {
                    radioDate = null;
                }

                if (radioDate != null) {
                    radioDate.setChecked(home.sortOptions.isDate);
                }

                CompoundButton radioSize;
                if (binding != null) {
                    radioSize = binding.radioSize;
                } else {
                    radioSize = null;
                }
                if (radioSize != null) {
                    radioSize.setChecked(home.sortOptions.isSize);
                }

                CompoundButton radioLength;
                if (binding != null) {
                    radioLength = binding.radioLength;
                } else {
                    radioLength = null;
                }
                if (radioLength != null) {
                    radioLength.setChecked(home.sortOptions.isLength);
                }

                CompoundButton radioZ = null;
                if (binding != null) {
                    radioZ = binding.radioZToA;
                }
                // Both order buttons come from the single isAtoZ flag. When it is true, A-to-Z is
                // checked and Z-to-A unchecked; when it is false, the reverse.
                if (radioZ != null) {
                    radioZ.setChecked(!home.sortOptions.isAtoZ);
                }

                CompoundButton radioA = null;
                if (binding != null) {
                    radioA = binding.radioAToZ;
                }
                if (radioA != null) {
                    radioA.setChecked(home.sortOptions.isAtoZ);
                }

                // On a fresh binding the listeners are attached only after the initial checks
                // above, so setting that state does not fire them and rewrite sortOptions. Type 0
                // handles the sort-field group and type 1 the sort-order group.
                if (binding != null) {
                    RadioGroup grp1 = binding.sortByGroup;
                    if (grp1 != null) {
                        grp1.setOnCheckedChangeListener(new SortRadioListener(home, 0));
                    }
                }

                if (binding != null) {
                    RadioGroup grp2 = binding.sortOrderGroup;
                    if (grp2 != null) {
                        grp2.setOnCheckedChangeListener(new SortRadioListener(home, 1));
                    }
                }

                FragmentActivity act = this.activity;
                if (binding != null) {
                    View closeView = binding.closeButton;
                    if (closeView != null) {
                        closeView.setOnClickListener(new ActivityClickListener(act, 1));
                    }
                }

                // The apply handler receives the activity, the fragment and this binding; the
                // close handler above receives only the activity.
                if (binding != null) {
                    View applyButton = binding.applyButton;
                    if (applyButton != null) {
                        applyButton.setOnClickListener(new ClickDispatcher(8, act, home, binding));
                    }
                }

                return result;
            case 1:
                // Casting to String makes Java pick the invoke(String) overload instead of calling
                // invoke(Object) again. The argument must be a String or null, or the cast throws
                // ClassCastException.
                invoke((String) arg);
                return result;
            case 2:
                invoke((String) arg);
                return result;
            case 3:
                invoke((String) arg);
                return result;
            default:
                invoke((String) arg);
                return result;
        }
    }

    /**
     * Handles modes 1 to 3 by case and any higher mode in the default branch. Modes 2 and 3
     * compare the string with "given"; mode 1 only logs it.
     */
    public final void invoke(String result) {
        int mode = this.mode;
        FragmentActivity act = this.activity;
        Home homeRef = this.home;
        switch (mode) {
            case 1:
                Log.d("TAG", "initFetchData: NOt have permisison --> " + result);
                // Mode 1 does nothing unless MainActivity.openedFromService is false. In that case
                // videos are loaded only if allVideos is empty and audio only if audioMediaListAll
                // is empty, so a repeat call with data already present changes nothing.
                if (!MainActivity.openedFromService) {
                    boolean isRefresh = Home.resumeRefresh;
                    if (homeRef.getGalleryViewModel().allVideos.isEmpty()) {
                        GalleryViewModel vm = homeRef.getGalleryViewModel();
                        // The activity is cast to MainActivity to get its preferences, which are
                        // fetched again for each load call. AdGate.check() runs before each of the
                        // two video loads but not before the audio load.
                        SharedPreferences prefs = ((MainActivity) act).getPreferences();
                        AdGate.check();
                        vm.loadMediaFiles(prefs);
                        GalleryViewModel vm2 = homeRef.getGalleryViewModel();
                        SharedPreferences prefs2 = ((MainActivity) act).getPreferences();
                        AdGate.check();
                        vm2.loadVideoMedia(prefs2);
                    }
                    if (homeRef.getGalleryViewModel().audioMediaListAll.isEmpty()) {
                        GalleryViewModel vm3 = homeRef.getGalleryViewModel();
                        SharedPreferences prefs3 = ((MainActivity) act).getPreferences();
                        vm3.loadAudioMedia(prefs3);
                    }
                }
                return;
            case 2:
                // On "given", mode 2 starts observing the view model. If read permission is really
                // held, it resets loadCount and the static pageIndex to 0 before any reload. Any
                // other value sets storagePermissionDenied and passes the read and write storage
                // permission names to the glide helper.
                if (Checks.areEqual(result, "given")) {
                    boolean isRefresh = Home.resumeRefresh;
                    homeRef.observeViewModel();
                    if (((MainActivity) act).hasVideoReadPermission()) {
                        homeRef.loadCount = 0;
                        Home.pageIndex = 0;
                        // Mode 2 reloads only when allVideos is empty. Otherwise the existing list
                        // stays, and the spinner and permission button are left as they are.
                        if (homeRef.getGalleryViewModel().allVideos.isEmpty()) {
                            GalleryViewModel vm4 = homeRef.getGalleryViewModel();
                            SharedPreferences prefs4 = ((MainActivity) act).getPreferences();
                            AdGate.check();
                            vm4.loadMediaFiles(prefs4);
                            GalleryViewModel vm5 = homeRef.getGalleryViewModel();
                            SharedPreferences prefs5 = ((MainActivity) act).getPreferences();
                            AdGate.check();
                            vm5.loadVideoMedia(prefs5);
                            // After the reload is started, swipe-to-refresh is enabled and set
                            // spinning, and the permission button is hidden with visibility 8
                            // (View.GONE). homeRef.binding is read and checked again before each
                            // of the three uses.
                            FragmentHomeBinding bind = homeRef.binding;
                            Checks.checkNotNull(bind);
                            ((SwipeRefreshLayout) bind.swipeToRefresh).setEnabled(true);
                            FragmentHomeBinding bind2 = homeRef.binding;
                            Checks.checkNotNull(bind2);
                            ((SwipeRefreshLayout) bind2.swipeToRefresh).setRefreshing(true);
                            FragmentHomeBinding bind3 = homeRef.binding;
                            Checks.checkNotNull(bind3);
                            View v = (LinearLayout) bind3.permissionbutton;
                            Checks.checkNotNullExpressionValue(v, "binding.permissionbutton");
                            v.setVisibility(8);
                        }
                    }
                } else {
                    MainActivity.storagePermissionDenied = true;
                    com.bumptech.glide.f_2.p1(homeRef, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return;
            case 3:
                // Mode 3 is mode 2 without the empty-list check. Once read permission is held it
                // always resets paging, reloads and hides the permission button, even when videos
                // are already present.
                if (Checks.areEqual(result, "given")) {
                    boolean isRefresh = Home.resumeRefresh;
                    homeRef.observeViewModel();
                    if (((MainActivity) act).hasVideoReadPermission()) {
                        homeRef.loadCount = 0;
                        Home.pageIndex = 0;
                        GalleryViewModel vm6 = homeRef.getGalleryViewModel();
                        SharedPreferences prefs6 = ((MainActivity) act).getPreferences();
                        AdGate.check();
                        vm6.loadMediaFiles(prefs6);
                        GalleryViewModel vm7 = homeRef.getGalleryViewModel();
                        SharedPreferences prefs7 = ((MainActivity) act).getPreferences();
                        AdGate.check();
                        vm7.loadVideoMedia(prefs7);
                        FragmentHomeBinding bind4 = homeRef.binding;
                        Checks.checkNotNull(bind4);
                        ((SwipeRefreshLayout) bind4.swipeToRefresh).setEnabled(true);
                        FragmentHomeBinding bind5 = homeRef.binding;
                        Checks.checkNotNull(bind5);
                        ((SwipeRefreshLayout) bind5.swipeToRefresh).setRefreshing(true);
                        FragmentHomeBinding bind6 = homeRef.binding;
                        Checks.checkNotNull(bind6);
                        View v2 = (LinearLayout) bind6.permissionbutton;
                        Checks.checkNotNullExpressionValue(v2, "binding.permissionbutton");
                        v2.setVisibility(8);
                    }
                } else {
                    MainActivity.storagePermissionDenied = true;
                    com.bumptech.glide.f_2.p1(homeRef, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return;
            default:
                // In the default mode (4 and above), when audioLoaded is true, the video and
                // folder lists are cleared and the adapter is handed an empty list before any
                // reload starts.
                boolean isRefresh = Home.resumeRefresh;
                if (homeRef.getGalleryViewModel().audioLoaded) {
                    homeRef.getGalleryViewModel().allVideos.clear();
                    homeRef.getGalleryViewModel().folderList.clear();
                    VideoListAdapter3 adapter = homeRef.adapter;
                    if (adapter != null) {
                        VideoListAdapter3.addList(adapter, ArraysKt.toList(new VideosModel[0]));
                    }
                    Checks.checkNotNullExpressionValue(act, "activity");
                    // hasVideoPermissions is tried first and, when true, reloads and leaves the
                    // spinner on. If it is false but hasVideoReadPermission holds, the data still
                    // reloads, yet the spinner is then switched off and the snackbar is shown
                    // anyway. With neither permission nothing loads, the spinner stops and the
                    // snackbar asks for permission.
                    if (((MainActivity) act).hasVideoPermissions() == true) {
                        GalleryViewModel vm8 = homeRef.getGalleryViewModel();
                        SharedPreferences prefs8 = ((MainActivity) act).getPreferences();
                        AdGate.check();
                        vm8.loadMediaFiles(prefs8);
                        GalleryViewModel vm9 = homeRef.getGalleryViewModel();
                        SharedPreferences prefs9 = ((MainActivity) act).getPreferences();
                        AdGate.check();
                        vm9.loadVideoMedia(prefs9);
                        FragmentHomeBinding bind7 = homeRef.binding;
                        Checks.checkNotNull(bind7);
                        ((SwipeRefreshLayout) bind7.swipeToRefresh).setRefreshing(true);
                    } else {
                        if (((MainActivity) act).hasVideoReadPermission()) {
                            GalleryViewModel vm10 = homeRef.getGalleryViewModel();
                            SharedPreferences prefs10 = ((MainActivity) act).getPreferences();
                            AdGate.check();
                            vm10.loadMediaFiles(prefs10);
                            GalleryViewModel vm11 = homeRef.getGalleryViewModel();
                            SharedPreferences prefs11 = ((MainActivity) act).getPreferences();
                            AdGate.check();
                            vm11.loadVideoMedia(prefs11);
                            FragmentHomeBinding bind8 = homeRef.binding;
                            Checks.checkNotNull(bind8);
                            ((SwipeRefreshLayout) bind8.swipeToRefresh).setRefreshing(true);
                        }
                        FragmentHomeBinding bind9 = homeRef.binding;
                        Checks.checkNotNull(bind9);
                        ((SwipeRefreshLayout) bind9.swipeToRefresh).setRefreshing(false);
                        ((MainActivity) act).showSnackbar("Please Allow Permission");
                    }
                } else {
                    // When audioLoaded is false, the lists are left untouched and only the spinner
                    // is turned on.
                    FragmentHomeBinding bind10 = homeRef.binding;
                    Checks.checkNotNull(bind10);
                    ((SwipeRefreshLayout) bind10.swipeToRefresh).setRefreshing(true);
                }
        }
    }
}
