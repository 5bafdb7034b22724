/*
 * Global layout listener that guesses whether the soft keyboard is open in one of three search
 * fragments, and clears focus from the search field when the keyboard closes. The mode decides how
 * the stored Fragment is cast: 0 to FolderSearch, 1 to Search, other values to Searchtrim. The
 * shared IntRef holds a reference root height, filled on the first layout where it is still zero.
 * keyboardVisible remembers the last guess, so focus clearing and logging happen only when that
 * guess changes.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.project.videomusicplayer.ui.fragments.FolderSearch;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.ui.fragments.Searchtrim;

import app.download.sheet.Checks;
import app.ui.LayoutBinding;
import kotlin.jvm.internal.Ref.IntRef;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;

    public KeyboardVisibilityListener(IntRef audioItem, Fragment fragment, int mode) {
        this.mode = mode;
        this.state = audioItem;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        final int i = this.mode;
        Fragment fragmentInstance = this.fragment;
        IntRef audioItem = this.state;
        boolean isKeyboardHeuristicallyVisible = false;
        switch (i) {
            case 0: {
                // The first measured root height serves as the reference without keyboard
                if (audioItem.element == 0) {
                    LayoutBinding audioList = ((FolderSearch) fragmentInstance).binding;
                    Checks.checkNotNull(audioList);
                    audioItem.element = audioList.getRoot().getHeight();
                }
                FolderSearch audioListLoaded = (FolderSearch) fragmentInstance;
                LayoutBinding audioItemEmpty = audioListLoaded.binding;
                Checks.checkNotNull(audioItemEmpty);
                int rootHeight = audioItemEmpty.getRoot().getHeight();
                LayoutBinding paddingBinding = audioListLoaded.binding;
                Checks.checkNotNull(paddingBinding);
                // The keyboard counts as shown when the current root height minus its bottom
                // padding drops below the reference. Example: with reference 2000, height 2000 and
                // padding 0, 2000 < 2000 is false. With the keyboard up and a height of 1200, the
                // result is true.
                isKeyboardHeuristicallyVisible = (rootHeight - paddingBinding.getRoot().getPaddingBottom()) < audioItem.element;
                // Acting only on a change from the last guess keeps repeated layout passes from
                // clearing focus again or logging every frame.
                if (isKeyboardHeuristicallyVisible != this.keyboardVisible) {
                    this.keyboardVisible = isKeyboardHeuristicallyVisible;
                    if (!isKeyboardHeuristicallyVisible) {
                        LayoutBinding mainActivity = audioListLoaded.binding;
                        Checks.checkNotNull(mainActivity);
                        // Focus is dropped only on the transition to hidden, so a field the user
                        // just tapped keeps its focus while the keyboard opens.
                        mainActivity.getSearch().clearFocus();
                    }
                    Log.i("layoutChanges", "onGlobalLayout: " + isKeyboardHeuristicallyVisible);
                }
                return;
            }
            case 1: {
                // Same steps as mode 0, applied to Search. The stored fragment must be a Search,
                // or the cast throws.
                if (audioItem.element == 0) {
                    LayoutBinding audioList = ((Search) fragmentInstance).binding;
                    Checks.checkNotNull(audioList);
                    audioItem.element = audioList.getRoot().getHeight();
                }
                Search audioListLoaded = (Search) fragmentInstance;
                LayoutBinding audioItemEmpty = audioListLoaded.binding;
                Checks.checkNotNull(audioItemEmpty);
                int rootHeight = audioItemEmpty.getRoot().getHeight();
                LayoutBinding paddingBinding = audioListLoaded.binding;
                Checks.checkNotNull(paddingBinding);
                isKeyboardHeuristicallyVisible = (rootHeight - paddingBinding.getRoot().getPaddingBottom()) < audioItem.element;
                if (isKeyboardHeuristicallyVisible != this.keyboardVisible) {
                    this.keyboardVisible = isKeyboardHeuristicallyVisible;
                    if (!isKeyboardHeuristicallyVisible) {
                        LayoutBinding mainActivity = audioListLoaded.binding;
                        Checks.checkNotNull(mainActivity);
                        mainActivity.getSearch().clearFocus();
                    }
                    Log.i("layoutChanges", "onGlobalLayout: " + isKeyboardHeuristicallyVisible);
                }
                return;
            }
            default: {
                // Same steps again for Searchtrim, which every mode other than 0 and 1 expects.
                if (audioItem.element == 0) {
                    LayoutBinding megazineContext = ((Searchtrim) fragmentInstance).binding;
                    Checks.checkNotNull(megazineContext);
                    audioItem.element = megazineContext.getRoot().getHeight();
                }
                Searchtrim audioListLoaded = (Searchtrim) fragmentInstance;
                LayoutBinding audioItemEmpty = audioListLoaded.binding;
                Checks.checkNotNull(audioItemEmpty);
                int rootHeight = audioItemEmpty.getRoot().getHeight();
                LayoutBinding paddingBinding = audioListLoaded.binding;
                Checks.checkNotNull(paddingBinding);
                isKeyboardHeuristicallyVisible = (rootHeight - paddingBinding.getRoot().getPaddingBottom()) < audioItem.element;
                if (isKeyboardHeuristicallyVisible != this.keyboardVisible) {
                    this.keyboardVisible = isKeyboardHeuristicallyVisible;
                    if (!isKeyboardHeuristicallyVisible) {
                        LayoutBinding mainActivity = audioListLoaded.binding;
                        Checks.checkNotNull(mainActivity);
                        mainActivity.getSearch().clearFocus();
                    }
                    Log.i("layoutChanges", "onGlobalLayout: " + isKeyboardHeuristicallyVisible);
                }
                return;
            }
        }
    }

    /**
     * Last computed visibility. It starts false, so a first layout with the keyboard already open
     * counts as a change and is logged.
     */
    public boolean keyboardVisible;

    /**
     * Reference root height, shared through the IntRef. A value of 0 means not measured yet, so a
     * layout that reports height 0 leaves it to be filled on a later call.
     */
    public final IntRef state;

    public final Fragment fragment;
}
