/*
 * One-argument callback for the FolderSearch fragment with two roles chosen by mode. Mode 0 is a
 * click handler that clears the search field. Any other mode receives a list of search results. It
 * shows the not-found image and text only when that list is empty, then hands the list to the
 * FolderAdapter and refreshes it.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.project.videomusicplayer.ui.fragments.FolderSearch;

import java.util.List;

import app.download.sheet.Checks;
import app.list.FolderAdapter;
import app.ui.LayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FolderSearchResultAction extends Lambda implements Function1 {
    public final int mode;

    public FolderSearchResultAction(FolderSearch fragment, int mode) {
        super(1);
        this.mode = mode;
        this.folderSearch = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final int i = this.mode;
        FolderSearch fragment = this.folderSearch;
        switch (i) {
            case 0: {
                // The argument must be a View here. The cast and the null check fail before
                // anything is cleared.
                Checks.checkNotNullParameter((View) obj, "it");
                LayoutBinding binding = fragment.binding;
                Checks.checkNotNull(binding);
                ((EditText) binding.store).getText().clear();
                return Unit.INSTANCE;
            }
            default: {
                List mSearchText = (List) obj;
                LayoutBinding binding = fragment.binding;
                Checks.checkNotNull(binding);
                ImageView imgVmanager = (ImageView) binding.controller;
                Checks.checkNotNullExpressionValue(imgVmanager, "binding.noFoundImg");
                // 0 is View.VISIBLE and 8 is View.GONE. An empty result shows the placeholder, and
                // any result hides it without reserving space.
                imgVmanager.setVisibility(mSearchText.isEmpty() ? 0 : 8);
                LayoutBinding binding2 = fragment.binding;
                Checks.checkNotNull(binding2);
                TextView imgNewFolder = (TextView) binding2.owner;
                Checks.checkNotNullExpressionValue(imgNewFolder, "binding.noFoundTxt");
                imgNewFolder.setVisibility(mSearchText.isEmpty() ? 0 : 8);
                FolderAdapter changedFolder = fragment.adapter;
                if (changedFolder != null) {
                    // The adapter takes the same list reference, and notifyDataSetChanged redraws
                    // every row. With no adapter yet, the list is not kept anywhere.
                    changedFolder.folders = mSearchText;
                    changedFolder.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final FolderSearch folderSearch;
}
