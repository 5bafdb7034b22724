/*
 * Shows a list of folders, given as VideosModel entries, in rows built from the search_item
 * layout. onCreateViewHolder inflates the row and binds its six child views into a
 * SearchItemBinding wrapped in a BindingViewHolder. onBindViewHolder fills in the folder's name
 * and video count and attaches a ClickDispatcher that carries the holder's parent, the holder and
 * the folder. The folder list is held by reference in a public field that can be swapped.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.SearchItemBinding;
import app.cleaner.ClickDispatcher;
import app.download.sheet.Checks;

import androidx.viewbinding.ViewBindings;

import com.project.videomusicplayer.models.VideosModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.List;

public final class FolderAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    public final FolderListener listener;
    /**
     * Public and not final so the backing list can be replaced; getItemCount and onBindViewHolder
     * read whatever list it holds at the time.
     */
    public List<VideosModel> folders;

    public FolderAdapter(List<VideosModel> list, FolderListener onFolderClick) {
        super();
        Checks.checkNotNullParameter(list, "folders");
        Checks.checkNotNullParameter(onFolderClick, "listener");
        this.folders = list;
        this.listener = onFolderClick;
    }

    @Override
    public final int getItemCount() {
        return this.folders.size();
    }

    @Override
    public final void onBindViewHolder(BindingViewHolder holder, int i) {
        Checks.checkNotNullParameter(holder, "holder");
        VideosModel folder = this.folders.get(i);
        Checks.checkNotNullParameter(folder, "folder");
        SearchItemBinding binding = holder.binding;
        binding.title.setText(folder.getName());
        // For example, a count of 12 shows as "12 items".
        String itemCount = folder.getVideoCount() + " items";
        binding.durationSize.setText(itemCount);
        ClickDispatcher clickDispatcher = new ClickDispatcher(2, holder.parent, holder, folder);
        binding.rootView.setOnClickListener(clickDispatcher);
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_item, viewGroup, false);
        // Tracks the id being looked up so a missing view can be reported by name
        int missingId = R.id.check_box;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.check_box);
        if (checkBox != null) {
            // The id is updated before each lookup, so if check_box is found but duration_size is
            // not, the exception names duration_size.
            missingId = R.id.duration_size;
            TextView durationSize = (TextView) ViewBindings.findChildViewById(inflate, R.id.duration_size);
            if (durationSize != null) {
                missingId = R.id.menu;
                ImageView menu = (ImageView) ViewBindings.findChildViewById(inflate, R.id.menu);
                if (menu != null) {
                    // The inflated root itself must be a ConstraintLayout, because it becomes the
                    // binding's root; the cast fails otherwise.
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    missingId = R.id.thumbnail;
                    ImageFilterView thumbnail = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.thumbnail);
                    if (thumbnail != null) {
                        missingId = R.id.time_txt;
                        TextView timeTxt = (TextView) ViewBindings.findChildViewById(inflate, R.id.time_txt);
                        if (timeTxt != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                            if (title != null) {
                                // All six children were found; the binding receives them in the
                                // order root, check box, duration size, menu, thumbnail, time
                                // text, title.
                                SearchItemBinding binding = new SearchItemBinding(root, checkBox, durationSize, menu, thumbnail, timeTxt, title);
                                return new BindingViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id held in missingId
        // into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
