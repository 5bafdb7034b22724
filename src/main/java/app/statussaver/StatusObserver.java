/*
 * One LiveData observer class serving six screens, where switching_field decides how the incoming
 * value is read and what target is cast to. Values 0 and 4 read a Boolean through handleBoolean.
 * Values 1 to 3 read a status list through handleStatusList. Any other value handles a MusicModel
 * update for a GalleryFragment. Each branch casts target to the type it expects, so the two fields
 * must agree. Some branches stop observing once they have handled a value.
 */
package app.statussaver;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import app.binding3.ImagesStatusBinding;
import app.binding3.SavedStatusFragmentBinding;
import app.binding3.StatusSaverHomeBinding;
import app.download.sheet.Checks;
import app.handlers.GalleryFragment;
import android.util.Log;
import app.binding3.AlbumBinding;

import com.project.videomusicplayer.models.music_models.MusicModel;
import com.project.videomusicplayer.status_saver.fragments.ImagesStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.SavedStatusFragment;
import com.project.videomusicplayer.status_saver.fragments.VideoStatusFragment;
import com.project.videomusicplayer.status_saver.model.Status;
import com.project.videomusicplayer.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import viewholder.SavedStatusAdapter;
import viewholder.StatusAdapter;

public final class StatusObserver implements Observer {

    @Override
    public final void onChanged(Object t) {
        switch (switching_field) {
            case 0:
                handleBoolean((Boolean) t);
                return;
            case 1:
                handleStatusList((List) t);
                return;
            case 2:
                handleStatusList((List) t);
                return;
            case 3:
                handleStatusList((List) t);
                return;
            case 4:
                handleBoolean((Boolean) t);
                return;
            default:
                // The MusicModel is only null-checked; the rest of this branch works on the
                // fragment's views.
                Checks.checkNotNullParameter((MusicModel) t, "value");

                GalleryFragment galleryFragment = (GalleryFragment) target;
                galleryFragment.setupRecyclerView();

                AlbumBinding binding = galleryFragment.binding;
                Checks.checkNotNull(binding);
                ImageView imageView = binding.noPlaylistFoundImg;

                Checks.checkNotNullExpressionValue(imageView, "binding!!.noPlaylistFoundImg");
                // The empty-state image and text are both passed to the same helper after
                // setupRecyclerView.
                com.bumptech.glide.f_2.M0(imageView);

                AlbumBinding binding2 = galleryFragment.binding;
                Checks.checkNotNull(binding2);
                TextView textView = binding2.noPlaylistFoundTxt;

                Checks.checkNotNullExpressionValue(textView, "binding!!.noPlaylistFoundTxt");
                com.bumptech.glide.f_2.M0(textView);

                // Removing itself makes this a one-shot observer, so later values on
                // selectedMusicData no longer reach this branch.
                galleryFragment.getViewModel().selectedMusicData.removeObserver(this);

                return;
        }
    }

    /**
     * The object the value updates: a StatusSaverHomeBinding, MainActivity, ImagesStatusFragment,
     * SavedStatusFragment, VideoStatusFragment, or GalleryFragment, depending on switching_field.
     */
    public final Object target;

    /**
     * 0 home updated flag, 1 image statuses, 2 saved statuses, 3 video statuses, 4 pin-set flag on
     * MainActivity, and any other value the gallery update.
     */
    public final int switching_field;

    public StatusObserver(Object target, int switching_field) {
        this.switching_field = switching_field;
        this.target = target;
    }

    /**
     * onChanged sends only 0 and 4 here, so the default case serves switching_field 4.
     */
    public final void handleBoolean(Boolean bool) {
        int switching_field = this.switching_field;
        Object target = this.target;

        switch (switching_field) {
            case 0:
                Checks.checkNotNullExpressionValue(bool, "isUpdated");

                // Only true changes anything (0 is View.VISIBLE). false leaves the indicator as it
                // is, so once shown it stays visible as far as this observer is concerned.
                if (bool) {
                    ((StatusSaverHomeBinding) target).updatedIndicator.setVisibility(0);

                }
                break;
            default:
                Checks.checkNotNullExpressionValue(bool, "pinSet");

                if (bool) {
                    MainActivity mainActivity = (MainActivity) target;

                    boolean canShowInterstitial = MainActivity.canShowInterstitial;

                    mainActivity.handleDeleteClick();
                    // removeObservers drops every observer this activity registered on
                    // pinSetLiveData, so later pin values do not repeat handleDeleteClick.
                    mainActivity.getViewModel().pinSetLiveData.removeObservers(mainActivity);
                }
                break;
        }
    }

    /**
     * Called for switching_field 1 to 3. Case 1 keeps non-video statuses, the default case (3)
     * keeps video statuses, and case 2 uses the list unfiltered.
     */
    public final void handleStatusList(List list) {
        int switching_field = this.switching_field;
        Object target = this.target;

        switch (switching_field) {
            case 1:
                Log.d("asdasdas", "getStatuses: " + list.size());

                ImagesStatusFragment imagesStatusFragment = (ImagesStatusFragment) target;

                ImagesStatusBinding binding = imagesStatusFragment.binding;
                Checks.checkNotNull(binding);

                // 8 is View.GONE. The loading spinner hides as soon as any list arrives, even an
                // empty one.
                binding.pbLoading.setVisibility(8);

                ImagesStatusBinding binding2 = imagesStatusFragment.binding;
                Checks.checkNotNull(binding2);
                Collection collection = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!((Status) next).isVideo()) {
                        collection.add(next);
                    }
                }
                // The empty-state group is shown (0) only when no image status survives the
                // filter. Example: a list of two videos and no images shows the group and gives
                // the adapter an empty list.
                binding2.groupNoFile.setVisibility((collection.size() != 0) ? 8 : 0);

                StatusAdapter statusAdapter = imagesStatusFragment.adapter;
                if (statusAdapter != null) {
                    // The same filter runs again to build the adapter's list. With no adapter yet,
                    // only the views change.
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (!((Status) next2).isVideo()) {
                            arrayList.add(next2);
                        }
                    }
                    statusAdapter.statuses = arrayList;
                    statusAdapter.notifyDataSetChanged();
                    break;
                }
                break;

            case 2:
                SavedStatusFragment savedStatusFragment = (SavedStatusFragment) target;
                SavedStatusFragmentBinding binding4 = savedStatusFragment.binding;
                Checks.checkNotNull(binding4);

                ((Group) binding4.emptyGroup).setVisibility(list.size() != 0 ? 8 : 0);

                SavedStatusAdapter savedStatusAdapter = savedStatusFragment.adapter;
                if (savedStatusAdapter != null) {
                    // The adapter holds the very list received from LiveData, not a filtered copy.
                    savedStatusAdapter.statuses = list;
                    savedStatusAdapter.notifyDataSetChanged();
                }
                break;

            default:
                Log.d("asdasdas", "getStatuses: " + list.size());

                VideoStatusFragment videoStatusFragment = (VideoStatusFragment) target;

                ImagesStatusBinding binding5 = videoStatusFragment.binding;
                Checks.checkNotNull(binding5);
                binding5.pbLoading.setVisibility(8);

                ImagesStatusBinding binding6 = videoStatusFragment.binding;
                Checks.checkNotNull(binding6);

                Collection collection2 = new ArrayList();
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    Object next3 = it3.next();
                    // Mirror of case 1 with the test inverted: only statuses whose isVideo returns
                    // true count toward the empty state and reach the adapter.
                    if (((Status) next3).isVideo()) {
                        collection2.add(next3);
                    }
                }
                binding6.groupNoFile.setVisibility((collection2.size() != 0) ? 8 : 0);
                StatusAdapter statusAdapter2 = videoStatusFragment.adapter;
                if (statusAdapter2 != null) {
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it4 = list.iterator();
                    while (it4.hasNext()) {
                        Object next4 = it4.next();

                        if (((Status) next4).isVideo()) {
                            arrayList2.add(next4);
                        }

                    }
                    statusAdapter2.statuses = arrayList2;
                    statusAdapter2.notifyDataSetChanged();
                }
                break;

        }
    }
}
