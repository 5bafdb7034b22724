/*
 * Lists cross-promotion items in cross_promotion_item rows. The adapter owns its list, which is
 * filled only through replaceItems. Each bind starts a LanviTecImageCoroutine on an IO-dispatcher
 * scope to load the row's image. It also installs a click callback that carries the item and this
 * adapter, whose listener field is the LanviTecListener given at construction.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.CoroutineLauncher;
import app.callbacks3.CallbackDispatcher;
import app.download.sheet.Checks;

import com.project.videomusicplayer.new_cross_promotion.lanvitec.api.retrofit.model.CrossPromoItem;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;
import extensions.ViewExtensions;
import scopes.CoroutineScopes;

import java.util.ArrayList;
import java.util.List;

public final class LanviTecAdapter extends RecyclerView.Adapter<AdViewHolder> {
    public final LanviTecListener listener;
    public final ArrayList<CrossPromoItem> promos;

    public LanviTecAdapter(LanviTecListener lanviTecListener) {
        super();
        Checks.checkNotNullParameter(lanviTecListener, "listener");
        this.listener = lanviTecListener;
        this.promos = new ArrayList();
    }

    public final void replaceItems(List<CrossPromoItem> list) {
        // The old size is read before clearing so the removal notice covers every old row. With 3
        // old and 5 new items, it reports rows 0 to 2 removed and then rows 0 to 4 inserted.
        int size = this.promos.size();
        this.promos.clear();
        this.promos.addAll(list);
        notifyItemRangeRemoved(0, size);
        notifyItemRangeInserted(0, list.size());
    }

    @Override
    public final int getItemCount() {
        return this.promos.size();
    }

    @Override
    public final void onBindViewHolder(AdViewHolder adViewHolder, int i) {
        Checks.checkNotNullParameter(adViewHolder, "holder");
        // A position outside the list leaves the holder as it was, with no image load started and
        // no click handler set.
        if (i < this.promos.size() && i >= 0) {
            CrossPromoItem lanviTecItem = this.promos.get(i);
            // A new scope is created on every bind, so each bind starts its own image load.
            CoroutineLauncher.launch(CoroutineScopes.createScope(Dispatchers.getIO()), null, 0, new LanviTecImageCoroutine(adViewHolder, lanviTecItem, null), 3);
            View view = adViewHolder.itemView;
            Checks.checkNotNullExpressionValue(view, "holder.itemView");
            ViewExtensions.setOnClick(view, new CallbackDispatcher(21, lanviTecItem, this));
        }
    }

    @Override
    public final AdViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cross_promotion_item, viewGroup, false);
        Checks.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …tion_item, parent, false)");
        return new AdViewHolder(inflate);
    }
}
