/*
 * Runs one of several behaviours on a click, chosen by actionId, which is fixed at construction
 * together with the target object that the chosen branch casts to its own type. Two branches
 * broadcast a play action, one dismisses the main activity's loading dialog, and five apply a
 * select-all checkbox to a list adapter and then update a layout's visibility and a count label.
 * The rest paste clipboard text into a link field, toggle player fullscreen, and check or save a
 * security answer on a background coroutine. Each branch ends with return, so only one runs per
 * click.
 */
package app.ui.callbacks;

import android.content.ClipData;
import kotlin.text.StringsKt;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.base.fragment.CoroutineLauncher;
import app.binding3.FragmentFolderSelectionBinding;
import app.callbacks.DispatchRunnable;
import kotlin.collections.CollectionsKt;
import coroutines.DispatcherIO;
import kotlinx.coroutines.Job;
import android.app.Dialog;
import app.download.sheet.Checks;
import download.FloatingPlayerBinding;
import kotlin.Triple;
import androidx.lifecycle.LifecycleOwnerKt;
import app.list.FillMissingPathsCoroutine;
import app.list.VideoRepository;
import extras.FragmentExtras;
import app.media.adapter.AlbumSelectionAdapter;
import app.media.adapter.ArtistSelectionAdapter;
import app.media.adapter.JustFoldersAdapter;
import app.media.adapter.MusicSelectionAdapter;
import app.media2.MediaHelper;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import scopes.CoroutineScopes;
import app.vault.RestoreSecretCoroutine;
import app.vault.SaveSecurityQuestionCoroutine;
import bindings.VideoCleanerBinding;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.FolderVideos;
import com.project.videomusicplayer.ui.fragments.VideosSelectionForPlayList;
import com.project.videomusicplayer.ui.fragments.music_fragments.SearchFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.AlbumFolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.album_selection.ArtistFolderSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.folder_selection.JustFoldersSelectionFragment;
import com.project.videomusicplayer.ui.fragments.music_fragments.music_selection.MusicSelectionFragment;
import com.project.videomusicplayer.ui.onlineplayer.YoutubeWebViewActivity;
import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment;
import com.project.videomusicplayer.ui.vault.SecurityQuestionFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;

/** Click listener shared by several screens; {@code actionId} selects what a click does. */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 10 have their own cases, and any other value, negative
     * ones included, falls through to the security-question default.
     */
    public final int actionId;
    /**
     * Receiver of the action; every branch first casts it to the type it expects, so a target of
     * another type makes onClick throw ClassCastException before that branch does any work.
     */
    public final Object target;

    /**
     * Stores both values without checking them; a mismatch between actionId and target type only
     * shows up on the first click.
     */
    public ClickHandler(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * The clicked view is not used; only the target and actionId given at construction decide what
     * happens.
     */
    @Override
    public final void onClick(View paramView) {
        int actionId = this.actionId;
        // Count placed in selection labels; paths that clear a selection never assign it, so their
        // labels read "0" followed by the selected string.
        String selectedCount = "0";
        // Set to true only when a select-all box is found checked after its branch has updated the
        // adapter; it then becomes the fragment's recorded select-all state.
        boolean checked = false;
        // Stays null when the fragment has no context, in which case the intent gets no package
        // set.
        String packageName = null;
        CheckBox selectAllBox = null;
        // Scratch holder shared by branches: it carries the package name, the select-all box whose
        // presence is then tested, or the clipboard text to paste.
        Object value = null;
        Object target = this.target;
        switch (actionId) {
            case 0:
                {
                    // Ask the player service to resume playback
                    FolderVideos videos = (FolderVideos) target;
                    // The action string and the "play" value under seek_position are what a
                    // receiver of this broadcast reads.
                    Intent intent = new Intent("com.project.videomusicplayer.ACTION_PLAY");
                    Context context = videos.getContext();
                    if (context != null) {
                        packageName = context.getPackageName();
                        value = packageName;
                    }
                    // Setting the package limits delivery to receivers in this app when a context
                    // was found.
                    intent.setPackage(packageName);
                    intent.putExtra("seek_position", "play");
                    Context activity = videos.getActivity();
                    // A detached fragment has no activity, so the broadcast is skipped without any
                    // message.
                    if (activity != null) {
                        activity.sendBroadcast(intent);
                    }
                    return;
                }
            case 1:
                {
                    // The next line casts the target to MainActivity, so it must be that activity;
                    // a dialog that is null or already hidden is left alone.
                    FragmentActivity activity = (FragmentActivity) target;
                    Dialog dialog = ((MainActivity) activity).loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                }
            case 2:
                {
                    VideosSelectionForPlayList list = (VideosSelectionForPlayList) target;
                    android.support.v4.media.d_2 binding = list.binding;
                    // binding.f is read as a CheckBox; a CheckBox toggles itself before its click
                    // listener runs, so checked here means the user has just asked to select
                    // everything.
                    if (((CheckBox) binding.f).isChecked()) {
                        VideoRepository adapter = list.videoRepository;
                        if (adapter != null) {
                            // The old selection is cleared before FillMissingPathsCoroutine is
                            // launched on an IO scope; the click returns without waiting for it.
                            adapter.selectedPositions.clear();
                            CoroutineLauncher.launch(CoroutineScopes.create(DispatcherIO.IO), null, 0,
                                    new FillMissingPathsCoroutine(adapter, null), 3);
                        }
                        // Taken from the fragment's selectedItems right away, so it reflects the
                        // list at click time, not whatever the launched coroutine changes later.
                        selectedCount = String.valueOf(list.selectedItems.size());
                    } else {
                        VideoRepository adapter = list.videoRepository;
                        if (adapter != null) {
                            adapter.selectedPositions.clear();
                            // Redraws positions 0 through items.size() minus one, then calls
                            // updateSelection(0, false) on the listener, which the cast requires
                            // to be a VideosSelectionForPlayList.
                            adapter.notifyItemRangeChanged(0, adapter.items.size());
                            ((VideosSelectionForPlayList) adapter.listener).updateSelection(0, false);
                        }
                    }
                    android.support.v4.media.d_2 binding1 = list.binding;
                    ((TextView) binding1.g).postDelayed(new DispatchRunnable(19, list, selectedCount), 50L);
                    return;
                }
            case 3:
                {
                    // Ask the player service to resume playback
                    SearchFragment fragment = (SearchFragment) target;
                    // Same play broadcast as case 0, built from the search fragment's context and
                    // activity.
                    Intent intent = new Intent("com.project.videomusicplayer.ACTION_PLAY");
                    Context context = fragment.getContext();
                    if (context != null) {
                        packageName = context.getPackageName();
                        value = packageName;
                    }
                    intent.setPackage(packageName);
                    intent.putExtra("seek_position", "play");
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        activity.sendBroadcast(intent);
                    }
                    return;
                }
            case 4:
                {
                    AlbumFolderSelectionFragment fragment = (AlbumFolderSelectionFragment) target;
                    // Ignore clicks while a previous one is still being handled; restore the box instead
                    if (fragment.clickEnabled) {
                        // Lowered before any work and raised again only at the end of the try
                        // body.
                        fragment.clickEnabled = false;
                        try {
                            FragmentFolderSelectionBinding binding = fragment.binding;
                            CompoundButton selectAll;
                            // Each step allows for a missing binding or box; with no binding the
                            // condition is false, so the clearing path runs.
                            if (binding != null && (selectAll = binding.selectAll) != null && selectAll.isChecked()) {
                                AlbumSelectionAdapter adapter = fragment.folderAdapter;
                                if (adapter != null) {
                                    // The adapter's own selectAll picks the rows; the count is
                                    // then read back from its selectedFolders list.
                                    adapter.selectAll();
                                }
                                FragmentFolderSelectionBinding binding1 = fragment.binding;
                                if (binding1 != null) {
                                    View layout = binding1.linearLayout;
                                    if (layout != null) {
                                        // 0 is View.VISIBLE, so the layout in linearLayout is
                                        // shown only on the select-all path.
                                        layout.setVisibility(0);
                                    }
                                }
                                AlbumSelectionAdapter adapter1 = fragment.folderAdapter;
                                ArrayList selected;
                                Integer count;
                                if (adapter1 != null && (selected = adapter1.selectedFolders) != null) {
                                    count = selected.size();
                                } else {
                                    count = null;
                                }
                                // For example, 12 entries in selectedFolders give the text "12".
                                selectedCount = String.valueOf(count);
                            } else {
                                AlbumSelectionAdapter adapter = fragment.folderAdapter;
                                if (adapter != null) {
                                    // Emptying selectedFolders and redrawing the whole list
                                    // unticks every row; 8 is View.GONE, which hides the layout
                                    // again.
                                    adapter.selectedFolders.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                FragmentFolderSelectionBinding binding1 = fragment.binding;
                                if (binding1 != null) {
                                    View layout = binding1.linearLayout;
                                    if (layout != null) {
                                        layout.setVisibility(8);
                                    }
                                }
                            }
                            FragmentFolderSelectionBinding binding2 = fragment.binding;
                            TextView countText;
                            if (binding2 != null) {
                                countText = binding2.selectionCount;
                            } else {
                                countText = null;
                            }
                            if (countText != null) {
                                // The label reads the count, a space, then the selected string
                                // resource fetched through MediaHelper with the fragment's
                                // activity.
                                countText.setText(selectedCount + " " + MediaHelper.getSafeString(fragment.getActivity(), R.string.selected));
                            }
                            FragmentFolderSelectionBinding binding3 = fragment.binding;
                            if (binding3 != null) {
                                CompoundButton selectAll1 = binding3.selectAll;
                                if (selectAll1 != null && selectAll1.isChecked()) {
                                    checked = true;
                                }
                            }
                            // The box is read again instead of reusing the earlier test, so
                            // allSelected records its current state; a missing binding or box
                            // records false.
                            fragment.allSelected = checked;
                            fragment.clickEnabled = true;
                        } catch (Exception e) {
                            // An exception is only logged, and the click ends there.
                            Log.e("error", "initClick: ", e);
                        }
                    } else {
                        FragmentFolderSelectionBinding binding = fragment.binding;
                        if (binding != null) {
                            selectAllBox = binding.selectAll;
                            value = selectAllBox;
                        }
                        if (value != null) {
                            // setChecked does not fire an OnClickListener, so putting the box back
                            // to allSelected does not re-enter this handler.
                            selectAllBox.setChecked(fragment.allSelected);
                        }
                    }
                    return;
                }
            case 5:
                {
                    // Artist version of case 4, with the same guard and steps; its adapter sits in
                    // the fragment's playerHelper field.
                    ArtistFolderSelectionFragment fragment = (ArtistFolderSelectionFragment) target;
                    // Ignore clicks while a previous one is still being handled; restore the box instead
                    if (fragment.clickEnabled) {
                        fragment.clickEnabled = false;
                        try {
                            FragmentFolderSelectionBinding binding = fragment.binding;
                            CompoundButton selectAll;
                            if (binding != null && (selectAll = binding.selectAll) != null && selectAll.isChecked()) {
                                ArtistSelectionAdapter adapter = fragment.playerHelper;
                                if (adapter != null) {
                                    adapter.selectAll();
                                }
                                FragmentFolderSelectionBinding binding1 = fragment.binding;
                                if (binding1 != null) {
                                    View layout = binding1.linearLayout;
                                    if (layout != null) {
                                        layout.setVisibility(0);
                                    }
                                }
                                ArtistSelectionAdapter adapter1 = fragment.playerHelper;
                                ArrayList selected;
                                Integer count;
                                if (adapter1 != null && (selected = adapter1.selectedFolders) != null) {
                                    count = selected.size();
                                } else {
                                    count = null;
                                }
                                // As in case 4, the count text comes from the adapter's
                                // selectedFolders after its selectAll has run.
                                selectedCount = String.valueOf(count);
                            } else {
                                ArtistSelectionAdapter adapter = fragment.playerHelper;
                                if (adapter != null) {
                                    adapter.selectedFolders.clear();
                                    adapter.notifyDataSetChanged();
                                }
                                FragmentFolderSelectionBinding binding1 = fragment.binding;
                                if (binding1 != null) {
                                    View layout = binding1.linearLayout;
                                    if (layout != null) {
                                        layout.setVisibility(8);
                                    }
                                }
                            }
                            FragmentFolderSelectionBinding binding2 = fragment.binding;
                            TextView countText;
                            if (binding2 != null) {
                                countText = binding2.selectionCount;
                            } else {
                                countText = null;
                            }
                            if (countText != null) {
                                countText.setText(selectedCount + " " + MediaHelper.getSafeString(fragment.getActivity(), R.string.selected));
                            }
                            FragmentFolderSelectionBinding binding3 = fragment.binding;
                            if (binding3 != null) {
                                CompoundButton selectAll1 = binding3.selectAll;
                                if (selectAll1 != null && selectAll1.isChecked()) {
                                    checked = true;
                                }
                            }
                            // allSelected mirrors the box after the update, ready for the restore
                            // path below.
                            fragment.allSelected = checked;
                            fragment.clickEnabled = true;
                        } catch (Exception e) {
                            Log.e("error", "initClick: ", e);
                        }
                    } else {
                        FragmentFolderSelectionBinding binding = fragment.binding;
                        if (binding != null) {
                            selectAllBox = binding.selectAll;
                            value = selectAllBox;
                        }
                        if (value != null) {
                            selectAllBox.setChecked(fragment.allSelected);
                        }
                    }
                    return;
                }
            case 6:
                {
                    // Folder version of the same flow, except that the guard flag is isFirstLoad
                    // and the recorded state is selectAllChecked.
                    JustFoldersSelectionFragment fragment = (JustFoldersSelectionFragment) target;
                    // Ignore clicks while a previous one is still being handled; restore the box instead
                    if (fragment.isFirstLoad) {
                        fragment.isFirstLoad = false;
                        try {
                            FragmentFolderSelectionBinding binding = fragment.binding;
                            CompoundButton selectAll;
                            if (binding != null && (selectAll = binding.selectAll) != null && selectAll.isChecked()) {
                                JustFoldersAdapter adapter = fragment.selectionListener;
                                if (adapter != null) {
                                    // The list is cleared before the range is added, so repeated
                                    // select-alls do not stack duplicate positions.
                                    ArrayList selected = adapter.selectedPositions;
                                    selected.clear();
                                    // Select every position of the list
                                    CollectionsKt.toCollection(Checks.until(0, adapter.items.size()), selected);
                                    adapter.notifyDataSetChanged();
                                }
                                FragmentFolderSelectionBinding binding1 = fragment.binding;
                                if (binding1 != null) {
                                    View layout = binding1.linearLayout;
                                    if (layout != null) {
                                        layout.setVisibility(0);
                                    }
                                }
                                // The label count is taken from the fragment's selectedItems, not
                                // from the selectedPositions just filled.
                                selectedCount = String.valueOf(fragment.selectedItems.size());
                            } else {
                                // Here the layout is hidden before the selection is cleared;
                                // selectedCount keeps its "0".
                                FragmentFolderSelectionBinding binding1 = fragment.binding;
                                if (binding1 != null) {
                                    View layout = binding1.linearLayout;
                                    if (layout != null) {
                                        layout.setVisibility(8);
                                    }
                                }
                                JustFoldersAdapter adapter = fragment.selectionListener;
                                if (adapter != null) {
                                    adapter.selectedPositions.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            FragmentFolderSelectionBinding binding2 = fragment.binding;
                            TextView countText;
                            if (binding2 != null) {
                                countText = binding2.selectionCount;
                            } else {
                                countText = null;
                            }
                            if (countText != null) {
                                countText.setText(selectedCount + " " + MediaHelper.getSafeString(fragment.getActivity(), R.string.selected));
                            }
                            FragmentFolderSelectionBinding binding3 = fragment.binding;
                            if (binding3 != null) {
                                CompoundButton selectAll1 = binding3.selectAll;
                                if (selectAll1 != null && selectAll1.isChecked()) {
                                    checked = true;
                                }
                            }
                            fragment.selectAllChecked = checked;
                            fragment.isFirstLoad = true;
                        } catch (Exception e) {
                            Log.e("error", "initClick: ", e);
                        }
                    } else {
                        FragmentFolderSelectionBinding binding = fragment.binding;
                        if (binding != null) {
                            selectAllBox = binding.selectAll;
                            value = selectAllBox;
                        }
                        if (value != null) {
                            // Restores the box from selectAllChecked, the value recorded by the
                            // last completed click.
                            selectAllBox.setChecked(fragment.selectAllChecked);
                        }
                    }
                    return;
                }
            case 7:
                {
                    // Music version: the binding is a FloatingPlayerBinding whose resize view is
                    // cast to CheckBox as the select-all box, exoPreviousVideo to LinearLayout as
                    // the layout to show or hide, and restore to TextView as the count label.
                    MusicSelectionFragment fragment = (MusicSelectionFragment) target;
                    // Ignore clicks while a previous one is still being handled; restore the box instead
                    if (fragment.clickEnabled) {
                        fragment.clickEnabled = false;
                        try {
                            FloatingPlayerBinding binding = fragment.binding;
                            CompoundButton selectAll;
                            if (binding != null && (selectAll = (CheckBox) binding.resize) != null && selectAll.isChecked()) {
                                MusicSelectionAdapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    ArrayList selected = adapter.selectedSongs;
                                    // Cleared before addAll, so each entry of songs appears once
                                    // in selectedSongs.
                                    selected.clear();
                                    selected.addAll(adapter.songs);
                                    adapter.notifyDataSetChanged();
                                }
                                FloatingPlayerBinding binding1 = fragment.binding;
                                if (binding1 != null) {
                                    View layout = (LinearLayout) binding1.exoPreviousVideo;
                                    if (layout != null) {
                                        layout.setVisibility(0);
                                    }
                                }
                                // As in case 6, the count comes from the fragment's selectedItems
                                // list.
                                selectedCount = String.valueOf(fragment.selectedItems.size());
                            } else {
                                FloatingPlayerBinding binding1 = fragment.binding;
                                if (binding1 != null) {
                                    View layout = (LinearLayout) binding1.exoPreviousVideo;
                                    if (layout != null) {
                                        layout.setVisibility(8);
                                    }
                                }
                                MusicSelectionAdapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.selectedSongs.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            FloatingPlayerBinding binding2 = fragment.binding;
                            TextView countText;
                            if (binding2 != null) {
                                countText = (TextView) binding2.restore;
                            } else {
                                countText = null;
                            }
                            if (countText != null) {
                                countText.setText(selectedCount + " " + MediaHelper.getSafeString(fragment.getActivity(), R.string.selected));
                            }
                            FloatingPlayerBinding binding3 = fragment.binding;
                            if (binding3 != null) {
                                CompoundButton selectAll1 = (CheckBox) binding3.resize;
                                if (selectAll1 != null && selectAll1.isChecked()) {
                                    checked = true;
                                }
                            }
                            // Recorded for the restore path, taken from the box as it is after the
                            // update.
                            fragment.allSelected = checked;
                            fragment.clickEnabled = true;
                        } catch (Exception e) {
                            Log.e("error", "initClick: ", e);
                        }
                    } else {
                        FloatingPlayerBinding binding = fragment.binding;
                        if (binding != null) {
                            selectAllBox = (CheckBox) binding.resize;
                            value = selectAllBox;
                        }
                        if (value != null) {
                            selectAllBox.setChecked(fragment.allSelected);
                        }
                    }
                    return;
                }
            case 8:
                {
                    // Clear the link field, or fill it from the clipboard
                    YoutubeWebViewActivity activity = (YoutubeWebViewActivity) target;
                    // While ready is false the button only empties the link field; the clipboard
                    // is read only once ready is true.
                    if (!activity.ready) {
                        activity.getBinding().urlEditText.setText("");
                    } else {
                        try {
                            // Focus moves to the field before the clipboard is read and stays
                            // there even if nothing is pasted.
                            activity.getBinding().urlEditText.requestFocus();
                            ClipboardManager clipboardManager = activity.getClipboardManager(activity);
                            if (clipboardManager != null) {
                                // Logs whether a primary clip exists, at error level, before
                                // checking for text.
                                Log.e("onStateChanged", "clipdata: ReadingData " + clipboardManager.hasPrimaryClip());
                                if (clipboardManager.hasText()) {
                                    ClipData clipData = clipboardManager.getPrimaryClip();
                                    // Only the first item's text is taken; an empty clip or one
                                    // without text leaves value null, so the field keeps its
                                    // contents.
                                    if (clipData != null && clipData.getItemCount() > 0) {
                                        value = clipData.getItemAt(0).getText();
                                    }
                                }
                            }
                        } catch (Exception exception) {
                            // A failure while reading is logged with its message and nothing is
                            // pasted.
                            FragmentExtras.logError("ex:", exception.getMessage(), "TAG");
                        }
                        if (value != null) {
                            TextView etLink = activity.getBinding().urlEditText;
                            // toString drops any styling carried by the clip's CharSequence, so
                            // plain text is pasted.
                            String text = value.toString();
                            etLink.setText("");
                            etLink.setText(text);
                        }
                    }
                    return;
                }
            case 9:
                {
                    // Runs the page function "toggleFullscreen" in the player's web view.
                    ((YouTubePlayer) target).toggleFullscreen();
                    return;
                }
            case 10:
                {
                    // The Triple's second element is the stored answer; if preferences or that
                    // element is null, the click does nothing.
                    ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                    Triple savedAnswer = fragment.preferences;
                    if ((savedAnswer != null ? savedAnswer.getSecond() : null) != null) {
                        try {
                            android.support.v4.media.d_2 binding = fragment.binding;
                            // The typed text is trimmed and then compared case-sensitively, so a
                            // stored "Blue" matches "  Blue " but not "blue"; a null expected
                            // value never matches.
                            String answer = StringsKt.trim(String.valueOf(((AppCompatEditText) binding.d).getText())).toString();
                            Triple current = fragment.preferences;
                            Object storedValue;
                            String expected;
                            if (current != null && (storedValue = current.getSecond()) != null) {
                                expected = storedValue.toString();
                            } else {
                                expected = null;
                            }
                            if (StringsKt.equals(expected, answer, false)) {
                                // Any previous job is cancelled first, so fragment.job holds the
                                // latest RestoreSecretCoroutine, started in the fragment's
                                // lifecycle scope on the IO dispatcher.
                                Job job = fragment.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                fragment.job = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), DispatcherIO.IO, 0,
                                        new RestoreSecretCoroutine(fragment, null), 2);
                            } else {
                                FragmentActivity activity = fragment.getActivity();
                                // A wrong answer hides the keyboard and shows "Invalid Answer",
                                // but only when the host activity is MainActivity.
                                if (activity != null && activity instanceof MainActivity) {
                                    ((MainActivity) activity).hideKeyboard();
                                    ((MainActivity) activity).showMessage("Invalid Answer");
                                }
                            }
                        } catch (Exception e) {
                            // Errors are printed and otherwise ignored; the user sees no message.
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            // Any actionId outside 0 to 10 lands here, so the target must then be a
            // SecurityQuestionFragment.
            default:
                {
                    SecurityQuestionFragment fragment = (SecurityQuestionFragment) target;
                    // Needs a non-zero selectedPosition and a question other than the placeholder
                    // text; failing either shows the select prompt below.
                    if (fragment.selectedPosition != 0 && !Checks.areEqual(fragment.selectedQuestion, "Please select a question")) {
                        try {
                            VideoCleanerBinding binding = fragment.binding;
                            // The answer is passed exactly as typed; only an empty string is
                            // turned away.
                            String answer = ((EditText) binding.etAnswer).getText().toString();
                            if (answer.length() > 0) {
                                // Cancelling the old job first leaves a single save in
                                // fragment.job; the new SaveSecurityQuestionCoroutine receives the
                                // answer and runs on the IO dispatcher in the fragment's lifecycle
                                // scope.
                                Job job = fragment.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                fragment.job = CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), DispatcherIO.IO, 0,
                                        new SaveSecurityQuestionCoroutine(fragment, answer, null), 2);
                            } else {
                                FragmentActivity activity = fragment.getActivity();
                                if (activity != null && activity instanceof MainActivity) {
                                    ((MainActivity) activity).showMessage("Answer can not be blank");
                                }
                            }
                        } catch (Exception e) {
                            // Failures are printed only, and no message reaches the user.
                            e.printStackTrace();
                        }
                    } else {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null && activity instanceof MainActivity) {
                            ((MainActivity) activity).showMessage("Please Select a valid question");
                        }
                    }
                    return;
                }
        }
    }
}
