/*
 * Reacts to radio-group selection changes for two screens, chosen by the type fixed at
 * construction. Types 0 and 1 update the Home fragment's shared sortOptions: type 0 sets the sort
 * field and type 1 the sort direction. Any other type re-runs the SearchFragment's music filter
 * with a search-type code that matches the checked button. The stored fragment is cast to Home or
 * SearchFragment according to the type, so pairing a type with the wrong fragment throws
 * ClassCastException.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.fragments.music_fragments.SearchFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.binding3.SearchBinding;
import app.download.sheet.Checks;

public final class SortRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 is the sort-field group, 1 the sort-order group, and any other value the music search-type
     * group.
     */
    public final int type;
    public final Fragment fragment;

    public SortRadioListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                Home home = (Home) fragment;
                Checks.checkNotNullParameter(home, "this$0");
                SortOptions sortOptions = home.sortOptions;
                switch (checkedId) {
                    // Each recognised button sets its own flag and clears the other three, so
                    // exactly one field flag ends up true. An unrecognised id leaves all four
                    // flags as they were.
                    case R.id.radioDate:
                        sortOptions.isName = false;
                        sortOptions.isDate = true;
                        sortOptions.isSize = false;
                        sortOptions.isLength = false;
                        return;
                    case R.id.radioLength:
                        Log.e("TAG", "Button 4 clicked");
                        sortOptions.isName = false;
                        sortOptions.isDate = false;
                        sortOptions.isSize = false;
                        sortOptions.isLength = true;
                        return;
                    case R.id.radioName:
                        sortOptions.isName = true;
                        sortOptions.isDate = false;
                        sortOptions.isSize = false;
                        sortOptions.isLength = false;
                        return;
                    case R.id.radioSize:
                        sortOptions.isName = false;
                        sortOptions.isDate = false;
                        sortOptions.isSize = true;
                        sortOptions.isLength = false;
                        return;
                    default:
                        return;
                }
            case 1:
                Home home2 = (Home) fragment;
                Checks.checkNotNullParameter(home2, "this$0");
                SortOptions sortOptions2 = home2.sortOptions;
                switch (checkedId) {
                    // Direction is a single boolean, so choosing one button implicitly deselects
                    // the other.
                    case R.id.radioButtonFromAToZ:
                        sortOptions2.isAtoZ = true;
                        return;
                    case R.id.radioButtonFromZToA:
                        sortOptions2.isAtoZ = false;
                        return;
                    default:
                        return;
                }
            default:
                SearchFragment searchFragment = (SearchFragment) fragment;
                int i3 = SearchFragment.DEFAULT_SEARCH_TYPE;
                Checks.checkNotNullParameter(searchFragment, "this$0");
                SearchBinding searchBinding = searchFragment.binding;
                EditText searchInput;
                Editable text;
                if (searchBinding != null && (searchInput = searchBinding.searchInput) != null) {
                    text = searchInput.getText();
                } else {
                    text = null;
                }
                // String.valueOf turns the Editable into plain text. An empty search box skips
                // filtering, so changing the type alone does not run a search.
                String str = String.valueOf(text);
                if (str.length() > 0) {
                    int i4;
                    // The codes passed to filterMusic are name 1, artist 2, album 3, and 4 for any
                    // other id. For example, checking the artist button with "rock" typed calls
                    // filterMusic("rock", 2).
                    switch (checkedId) {
                        case R.id.albumRadioButton:
                            i4 = 3;
                            break;
                        case R.id.artistRadioButton:
                            i4 = 2;
                            break;
                        case R.id.nameRadioButton:
                            i4 = 1;
                            break;
                        default:
                            i4 = 4;
                            break;
                    }
                    searchFragment.filterMusic(str, i4);
                }
        }
    }
}
