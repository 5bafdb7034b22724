package gi;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Counts the storage screens on show in the storage manager: SelectDirectoryFragment adds one when
 * it shows its StorageFragment and takes it off when its view goes, and leaves at zero.
 */
public final class FragmentVisibilityViewModel extends ViewModel {
    public final MutableLiveData visibleCount = new MutableLiveData(0);
}
