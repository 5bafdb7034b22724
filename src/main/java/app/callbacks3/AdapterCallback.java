package app.callbacks3;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.fragments.FolderVideos;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.ui.fragments.Search;
import com.project.videomusicplayer.ui.fragments.Searchtrim;

import app.download.sheet.Checks;
import app.list.VideoListAdapter;
import app.list.VideoListAdapter3;
import app.list.VideoListAdapter4;
import app.ui.callbacks.NoopAction;

import java.util.ArrayList;


/**
 * One-argument callback whose caseId selects one of several unrelated behaviours. What owner,
 * model and position mean depends on the case. Cases 0 to 2 of the merged original held Compose
 * scroll and composition internals that no app code constructs; they are not kept.
 */
public final class AdapterCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final int caseId;
    public final Object owner;
    public final Object model;
    public final int position;


    /**
     * This form's argument order is (owner, model, position, kind), unlike the general
     * constructor.
     */
    public AdapterCallback(Fragment fragment, VideosModel videosModel, int i, int i2) {

        super(1);
        this.caseId = i2;
        this.owner = fragment;
        this.model = videosModel;
        this.position = i;
    }


    /**
     * General form, with argument order (owner, position, model, kind).
     */
    public AdapterCallback(Object ownerVal, int pos1, Object modelVal, int kind) {

        super(1);
        this.caseId = kind;
        this.owner = ownerVal;
        this.position = pos1;
        this.model = modelVal;
    }

    @Override
    public final Object invoke(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.caseId;
        Object item = this.model;
        int indx = this.position;
        Object host = this.owner;

        switch (i) {
            case 3:
                // Cases 3 through default unbox the result, so a null result throws
                // NullPointerException. handleResult switches on caseId again.
                Boolean videoSelected = (Boolean) result;
                handleResult(videoSelected);
                return unit;

            case 4:
                Boolean map = (Boolean) result;
                handleResult(map);
                return unit;

            case 5:
                Boolean BoolZ = (Boolean) result;
                handleResult(BoolZ);
                return unit;

            default:
                Boolean booleanRes = (Boolean) result;
                handleResult(booleanRes);
                return unit;
        }

    }

    /**
     * When confirmed, the model is removed from the owner's list. Otherwise the row at position is
     * refreshed.
     */
    public final void handleResult(boolean confirmed) {

        int indx2 = this.position;
        Object item = this.model;
        Object host = this.owner;
        int i = this.caseId;

        switch (i) {

            case 3:
                if (confirmed) {
                    // Case 3 sets Search.isSearchActive in both branches.
                    Search.isSearchActive = true;
                    VideoListAdapter4 recyclerAdapter = ((FolderVideos) host).recyclerAdapter;
                    // An unset adapter throws in case 3, while the other cases silently skip.
                    if (recyclerAdapter == null) {

                        Checks.throwUninitialized("recyclerAdapter");
                        throw null;
                    } else {

                        VideosModel videoModel = (VideosModel) item;
                        Checks.checkParameterNotNull(videoModel, "obj");

                        ArrayList<VideosModel> arrayList = recyclerAdapter.videos;

                        // indexOf matches by equals. An absent item causes no removal and no
                        // notification.
                        int removedIndex = arrayList.indexOf(videoModel);
                        if (removedIndex >= 0) {

                            // The item is removed before notifying, so the adapter's count already
                            // matches the notification.
                            arrayList.remove(removedIndex);
                            recyclerAdapter.notifyItemRemoved(removedIndex);
                        }
                    }
                } else {
                    Search.isSearchActive = true;
                    RecyclerView.Adapter changedAdapter = ((FolderVideos) host).recyclerAdapter;
                    if (changedAdapter == null) {
                        Checks.throwUninitialized("recyclerAdapter");
                        throw null;
                    } else {
                        changedAdapter.notifyItemChanged(indx2);
                    }
                }
                break;
            case 4:
                // Logs every answer, confirmed or not.
                Log.i("onClickMenuItem", "onClickMenuItem: " + confirmed);
                if (confirmed) {

                    VideoListAdapter3 recyclerAdapter2 = ((Home) host).adapter;
                    if (recyclerAdapter2 != null) {
                        recyclerAdapter2.removeItem((VideosModel) item, NoopAction.zeroInstance);
                    }
                } else {
                    RecyclerView.Adapter adapter2 = ((Home) host).adapter;
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(indx2);
                    }
                }
                break;
            case 5:
                if (confirmed) {

                    VideoListAdapter recyclerAdapter3 = ((Search) host).adapter;
                    if (recyclerAdapter3 != null) {
                        recyclerAdapter3.removeItem((VideosModel) item);
                    }
                } else {
                    // In case 5, only the decline branch sets Search.isSearchActive.
                    Search.isSearchActive = true;
                    RecyclerView.Adapter recyclerAdapter2 = ((Search) host).adapter;
                    if (recyclerAdapter2 != null) {
                        recyclerAdapter2.notifyItemChanged(indx2);
                    }
                }
                break;
            default:
                if (confirmed) {
                    VideoListAdapter adapter = ((Searchtrim) host).adapter;
                    if (adapter != null) {
                        adapter.removeItem((VideosModel) item);
                    }

                } else {
                    boolean trimSelected = Searchtrim.isTrimActive;
                    RecyclerView.Adapter adapter2 = ((Searchtrim) host).adapter;
                    if (adapter2 != null) {

                        adapter2.notifyItemChanged(indx2);
                    }
                }

        }
    }

}
