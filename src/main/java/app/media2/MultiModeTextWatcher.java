/*
 * One TextWatcher that serves many text fields, with the mode choosing both the field's behaviour
 * and the type that target is cast to. Modes 0 and 8 show character counters, and modes 1 and 2
 * flag invalid URLs. Modes 3 to 5 run video searches, mode 6 filters music, and mode 7 swaps a
 * search button icon. Any other mode drives a four-digit vault PIN. Searches cancel the previous
 * job before they launch a coroutine on the IO dispatcher, so only the latest text is filtered.
 * Android calls onTextChanged before afterTextChanged, so the PIN indicators update before the PIN
 * check starts.
 */
package app.media2;

import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.binding3.GeneralBinding;
import app.binding3.NetworkStreamingBinding;
import app.binding3.SearchBinding;
import app.coroutines.ErrorClearRunnable;
import app.gallery.VideoSearchFilter;
import app.list.VideoListAdapter;
import app.ui.LayoutBinding;
import app.ui.callbacks.FolderSearchResultAction;
import app.ui.callbacks.SearchFilterCoroutine;
import app.ui.callbacks.SearchTrimFilter;
import app.vault.CheckVaultPinCoroutine;
import bindings.VideoCleanerBinding;
import observers.LiveDataObserver;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.fragments.FolderSearch;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.ui.fragments.Searchtrim;
import com.project.videomusicplayer.ui.fragments.music_fragments.SearchFragment;
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;
import com.project.videomusicplayer.ui.vault.SecurityQuestionFragment;
import com.project.videomusicplayer.ui.vault.VaultPinFragment;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.regex.Pattern;

public final class MultiModeTextWatcher implements TextWatcher {
    /**
     * Must match the target's real type for that mode, because each branch casts target without
     * checking and a mismatch throws ClassCastException.
     */
    public final int mode;
    public final Object target;
    /**
     * The last folder search launched in mode 3. It belongs to this watcher instance and is
     * cancelled before the next search starts.
     */
    private kotlinx.coroutines.Job folderJob;
    /**
     * The observer that mode 3 registered on folderData. It is removed before a new one is added,
     * so each keystroke leaves only one observer attached.
     */
    private LiveDataObserver folderObserver;

    public MultiModeTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            // Counters for modes 0 and 8 are updated in onTextChanged, so there is nothing to do
            // here.
            case 0:
            case 8:
                return;
            case 1:
                // Modes 1 and 2 only enforce Kotlin's non-null contract, which throws if editable
                // is null.
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(editable, "s");
                return;
            case 3:
            case 4:
            case 5:
            case 6:
                return;
            case 7:
                // Non-empty text marks the activity not ready and shows the cross icon, while
                // empty or null text sets ready and restores the clip icon. Any exception is
                // printed and swallowed, so a missing binding does not crash text input.
                try {
                    if (editable != null && editable.length() > 0) {
                        ((YoutubeWebViewActivity) target).ready = false;
                        ((YoutubeWebViewActivity) target).getBinding().searchButton.setImageResource(R.drawable.search_cross);
                    } else {
                        ((YoutubeWebViewActivity) target).ready = true;
                        ((YoutubeWebViewActivity) target).getBinding().searchButton.setImageResource(R.drawable.ic_clip);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Any mode outside 0 to 8 is treated as the vault PIN field, and the full PIN text
                // is checked off the main thread.
                String pin = String.valueOf(editable);
                VaultPinFragment vaultPinFragment = (VaultPinFragment) target;
                kotlinx.coroutines.Job pinHelper = vaultPinFragment.pinHelper;
                // Cancels the previous check, so a check begun for a shorter PIN is asked to stop
                // before one starts for the new text.
                if (pinHelper != null) pinHelper.cancel((java.util.concurrent.CancellationException) null);
                // Runs in the fragment's lifecycle scope, so the check is cancelled with that
                // scope when the fragment's lifecycle ends, and the job is stored on the fragment
                // for the next keystroke.
                vaultPinFragment.pinHelper = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(vaultPinFragment), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckVaultPinCoroutine(vaultPinFragment, pin, null));
        }
    }

    /**
     * Does no work in any mode beyond the non-null checks for modes 1 and 2.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Example: 12 characters show "12/40", and null text shows "0/40". A null TextView
                // is skipped, and the length itself is not limited here.
                TextView textView = (TextView) target;
                if (textView != null) {
                    textView.setText((s != null ? s.length() : 0) + "/40");
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                // Matches the EditText's whole current text, not just s, against Patterns.WEB_URL.
                // Each keystroke that fails sets the error again and posts another clear one
                // second later on the main looper.
                Pattern pattern = Patterns.WEB_URL;
                EditText editText = (EditText) target;
                if (!pattern.matcher(editText.getText().toString()).matches()) {
                    editText.setError("Invalid URL");
                    new Handler(Looper.getMainLooper()).postDelayed(new ClearErrorRunnable(editText, 1), 1000L);
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(s, "s");
                // Same check as mode 1, but it reads the binding's urlInput and clears the error
                // through ErrorClearRunnable.
                Pattern pattern2 = Patterns.WEB_URL;
                NetworkStreamingBinding networkStreamingBinding = (NetworkStreamingBinding) target;
                if (!pattern2.matcher(networkStreamingBinding.urlInput.getText().toString()).matches()) {
                    networkStreamingBinding.urlInput.setError("Invalid URL");
                    new Handler(Looper.getMainLooper()).postDelayed(new ErrorClearRunnable(networkStreamingBinding, 1), 1000L);
                }
                return;
            case 3:
                // Only a non-null empty text hides the label icon. Null text, like any non-empty
                // text, shows it.
                if (s != null && s.length() == 0) {
                    LayoutBinding layoutBinding = ((FolderSearch) target).binding;
                    Intrinsics.checkNotNull(layoutBinding);
                    ((ImageView) layoutBinding.label).setVisibility(View.GONE);
                } else {
                    LayoutBinding layoutBinding2 = ((FolderSearch) target).binding;
                    Intrinsics.checkNotNull(layoutBinding2);
                    ((ImageView) layoutBinding2.label).setVisibility(View.VISIBLE);
                }
                FolderSearch folderSearch = (FolderSearch) target;
                int i = FolderSearch.defaultPosition;
                folderSearch.getClass();
                if (s != null) {
                    String searchKeyWord = s.toString();
                    if (searchKeyWord != null) {
                        GalleryViewModel viewModel = folderSearch.getViewModel();
                        // Cancels the previous filter and launches VideoSearchFilter for the new
                        // keyword in the view model's scope on the IO dispatcher.
                        if (folderJob != null) folderJob.cancel((java.util.concurrent.CancellationException) null);
                        folderJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new VideoSearchFilter(viewModel, searchKeyWord, null));
                        // Swaps the observer rather than adding another one, and ties the new one
                        // to the view's lifecycle so it stops when the view is destroyed.
                        if (folderObserver != null) folderSearch.getViewModel().folderData.removeObserver(folderObserver);
                        folderObserver = new LiveDataObserver(8, new FolderSearchResultAction(folderSearch, 1));
                        folderSearch.getViewModel().folderData.observe(folderSearch.getViewLifecycleOwner(), folderObserver);
                    }
                }
                return;
            case 4:
                if (s != null && s.length() == 0) {
                    LayoutBinding layoutBinding3 = ((Search) target).binding;
                    Intrinsics.checkNotNull(layoutBinding3);
                    ((ImageView) layoutBinding3.label).setVisibility(View.GONE);
                } else {
                    LayoutBinding layoutBinding4 = ((Search) target).binding;
                    Intrinsics.checkNotNull(layoutBinding4);
                    ((ImageView) layoutBinding4.label).setVisibility(View.VISIBLE);
                }
                Search search = (Search) target;
                // Cancels any running search first, even when the text is now empty, so the search
                // is asked to stop before the list is reset.
                kotlinx.coroutines.Job job = search.searchJob;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                if (s != null) {
                    String s1 = s.toString();
                    if (s1 != null) {
                        Log.i("searching", "search: search");
                        try {
                            // Empty text restores the full video list from the view model and
                            // hides both no-result views.
                            if (s1.length() == 0) {
                                VideoListAdapter videoListAdapter = search.adapter;
                                if (videoListAdapter != null) {
                                    videoListAdapter.updateItems(search.getViewModel().allVideos);
                                }
                                LayoutBinding layoutBinding5 = search.binding;
                                Intrinsics.checkNotNull(layoutBinding5);
                                View noFoundImg = (ImageView) layoutBinding5.controller;
                                Intrinsics.checkNotNullExpressionValue(noFoundImg, "binding.noFoundImg");
                                noFoundImg.setVisibility(View.GONE);
                                LayoutBinding layoutBinding6 = search.binding;
                                Intrinsics.checkNotNull(layoutBinding6);
                                View noFoundTxt = (TextView) layoutBinding6.owner;
                                Intrinsics.checkNotNullExpressionValue(noFoundTxt, "binding.noFoundTxt");
                                noFoundTxt.setVisibility(View.GONE);
                            } else {
                                // Clears the list at once, then filters on IO, and stores the job
                                // so the next keystroke can cancel it.
                                VideoListAdapter videoListAdapter2 = search.adapter;
                                if (videoListAdapter2 != null) {
                                    videoListAdapter2.updateItems(kotlin.collections.CollectionsKt.arrayListOf(new VideosModel[0]));
                                }
                                search.searchJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(search), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchFilterCoroutine(search, s1, null));
                            }
                        } catch (Exception e) {
                            Log.e("error", "search: ", e);
                        }
                    }
                }
                return;
            case 5:
                // Same flow as mode 4, for Searchtrim, using its job field and SearchTrimFilter.
                if (s != null && s.length() == 0) {
                    LayoutBinding binding = ((Searchtrim) target).binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageView) binding.label).setVisibility(View.GONE);
                } else {
                    LayoutBinding binding2 = ((Searchtrim) target).binding;
                    Intrinsics.checkNotNull(binding2);
                    ((ImageView) binding2.label).setVisibility(View.VISIBLE);
                }
                Searchtrim searchtrim = (Searchtrim) target;
                kotlinx.coroutines.Job job2 = searchtrim.job;
                if (job2 != null) {
                    job2.cancel((java.util.concurrent.CancellationException) null);
                }
                if (s != null) {
                    String s2 = s.toString();
                    if (s2 != null) {
                        Log.i("searching", "search: search");
                        try {
                            if (s2.length() == 0) {
                                VideoListAdapter videoListAdapter3 = searchtrim.adapter;
                                if (videoListAdapter3 != null) {
                                    videoListAdapter3.updateItems(searchtrim.getViewModel().allVideos);
                                }
                                LayoutBinding binding3 = searchtrim.binding;
                                Intrinsics.checkNotNull(binding3);
                                View noFoundImg2 = (ImageView) binding3.controller;
                                Intrinsics.checkNotNullExpressionValue(noFoundImg2, "binding.noFoundImg");
                                noFoundImg2.setVisibility(View.GONE);
                                LayoutBinding binding4 = searchtrim.binding;
                                Intrinsics.checkNotNull(binding4);
                                View noFoundTxt2 = (TextView) binding4.owner;
                                Intrinsics.checkNotNullExpressionValue(noFoundTxt2, "binding.noFoundTxt");
                                noFoundTxt2.setVisibility(View.GONE);
                            } else {
                                VideoListAdapter videoListAdapter4 = searchtrim.adapter;
                                if (videoListAdapter4 != null) {
                                    videoListAdapter4.updateItems(kotlin.collections.CollectionsKt.arrayListOf(new VideosModel[0]));
                                }
                                searchtrim.job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(searchtrim), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchTrimFilter(searchtrim, s2, null));
                            }
                        } catch (Exception e2) {
                            Log.e("error", "search: ", e2);
                        }
                    }
                }
                return;
            case 6:
                SearchFragment searchFragment = (SearchFragment) target;
                SearchBinding searchBinding = searchFragment.binding;
                RadioGroup radioGroup;
                // Null when the binding or its radio group is missing, and otherwise the checked
                // button's id, which is -1 when none is checked.
                Integer valueOf = (searchBinding == null || (radioGroup = searchBinding.radioGroup) == null) ? null : Integer.valueOf(radioGroup.getCheckedRadioButtonId());
                int searchType;
                // Name maps to 1, artist to 2 and album to 3. Anything else, including null, no
                // selection or another button, maps to 4.
                if (valueOf != null && valueOf == R.id.nameRadioButton) {
                    searchType = 1;
                } else if (valueOf != null && valueOf == R.id.artistRadioButton) {
                    searchType = 2;
                } else if (valueOf != null && valueOf == R.id.albumRadioButton) {
                    searchType = 3;
                } else {
                    if (valueOf != null) {
                        valueOf.intValue();
                    }
                    searchType = 4;
                }
                // Passes the whole text with the chosen type to the fragment's filterMusic on
                // every change.
                searchFragment.filterMusic(String.valueOf(s), searchType);
                return;
            case 7:
                // Mode 7 works in afterTextChanged instead.
                return;
            case 8:
                // Example: 7 characters show "7/50". A null binding makes checkNotNull throw.
                int length2 = s != null ? s.length() : 0;
                SecurityQuestionFragment securityQuestionFragment = (SecurityQuestionFragment) target;
                VideoCleanerBinding videoCleanerBinding = securityQuestionFragment.binding;
                Intrinsics.checkNotNull(videoCleanerBinding);
                ((TextView) videoCleanerBinding.counterText).setText(length2 + "/50");
                return;
            default:
                // Fill one pin indicator per entered digit
                String pin = String.valueOf(s);
                // PIN lengths 1 to 4 fill that many of the four indicators with yellow_pin and
                // reset the rest to un_pin. Example: "12" fills pin1 and pin2 and clears pin3 and
                // pin4.
                if (pin.length() == 1) {
                    VaultPinFragment vaultPinFragment = (VaultPinFragment) target;
                    GeneralBinding generalBinding = vaultPinFragment.binding;
                    Intrinsics.checkNotNull(generalBinding);
                    ((ImageView) generalBinding.pin1).setImageResource(R.drawable.yellow_pin);
                    GeneralBinding generalBinding2 = vaultPinFragment.binding;
                    Intrinsics.checkNotNull(generalBinding2);
                    generalBinding2.pin2.setImageResource(R.drawable.un_pin);
                    GeneralBinding generalBinding3 = vaultPinFragment.binding;
                    Intrinsics.checkNotNull(generalBinding3);
                    generalBinding3.pin3.setImageResource(R.drawable.un_pin);
                    GeneralBinding generalBinding4 = vaultPinFragment.binding;
                    Intrinsics.checkNotNull(generalBinding4);
                    ((ImageView) generalBinding4.pin4).setImageResource(R.drawable.un_pin);
                } else if (pin.length() == 2) {
                    VaultPinFragment vaultPinFragment2 = (VaultPinFragment) target;
                    GeneralBinding generalBinding5 = vaultPinFragment2.binding;
                    Intrinsics.checkNotNull(generalBinding5);
                    generalBinding5.pin1.setImageResource(R.drawable.yellow_pin);
                    GeneralBinding binding5 = vaultPinFragment2.binding;
                    Intrinsics.checkNotNull(binding5);
                    binding5.pin2.setImageResource(R.drawable.yellow_pin);
                    GeneralBinding binding6 = vaultPinFragment2.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.pin3.setImageResource(R.drawable.un_pin);
                    GeneralBinding binding7 = vaultPinFragment2.binding;
                    Intrinsics.checkNotNull(binding7);
                    ((ImageView) binding7.pin4).setImageResource(R.drawable.un_pin);
                } else if (pin.length() == 3) {
                    VaultPinFragment vaultPinFragment3 = (VaultPinFragment) target;
                    GeneralBinding binding8 = vaultPinFragment3.binding;
                    Intrinsics.checkNotNull(binding8);
                    binding8.pin1.setImageResource(R.drawable.yellow_pin);
                    GeneralBinding binding9 = vaultPinFragment3.binding;
                    Intrinsics.checkNotNull(binding9);
                    binding9.pin2.setImageResource(R.drawable.yellow_pin);
                    GeneralBinding binding10 = vaultPinFragment3.binding;
                    Intrinsics.checkNotNull(binding10);
                    binding10.pin3.setImageResource(R.drawable.yellow_pin);
                    GeneralBinding binding11 = vaultPinFragment3.binding;
                    Intrinsics.checkNotNull(binding11);
                    ((ImageView) binding11.pin4).setImageResource(R.drawable.un_pin);
                } else if (pin.length() == 4) {
                    VaultPinFragment vaultPinFragment4 = (VaultPinFragment) target;
                    GeneralBinding binding12 = vaultPinFragment4.binding;
                    Intrinsics.checkNotNull(binding12);
                    binding12.pin1.setImageResource(R.drawable.yellow_pin);
                    GeneralBinding binding13 = vaultPinFragment4.binding;
                    Intrinsics.checkNotNull(binding13);
                    binding13.pin2.setImageResource(R.drawable.yellow_pin);
                    GeneralBinding binding14 = vaultPinFragment4.binding;
                    Intrinsics.checkNotNull(binding14);
                    binding14.pin3.setImageResource(R.drawable.yellow_pin);
                    GeneralBinding binding15 = vaultPinFragment4.binding;
                    Intrinsics.checkNotNull(binding15);
                    ((ImageView) binding15.pin4).setImageResource(R.drawable.yellow_pin);
                } else {
                    // Reached for length 0 and for any length above four, and it resets all four
                    // indicators to un_pin.
                    VaultPinFragment vaultPinFragment5 = (VaultPinFragment) target;
                    GeneralBinding binding16 = vaultPinFragment5.binding;
                    Intrinsics.checkNotNull(binding16);
                    binding16.pin1.setImageResource(R.drawable.un_pin);
                    GeneralBinding binding17 = vaultPinFragment5.binding;
                    Intrinsics.checkNotNull(binding17);
                    binding17.pin2.setImageResource(R.drawable.un_pin);
                    GeneralBinding binding18 = vaultPinFragment5.binding;
                    Intrinsics.checkNotNull(binding18);
                    binding18.pin3.setImageResource(R.drawable.un_pin);
                    GeneralBinding binding19 = vaultPinFragment5.binding;
                    Intrinsics.checkNotNull(binding19);
                    ((ImageView) binding19.pin4).setImageResource(R.drawable.un_pin);
                }
        }
    }
}
