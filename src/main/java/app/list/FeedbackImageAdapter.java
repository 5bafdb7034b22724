/*
 * RecyclerView adapter that shows a list of image Uris in feedback_img_item rows. Each bind starts
 * a UriThumbnailLoader coroutine in an IO-dispatcher scope with the holder and Uri. It also puts a
 * CallbackDispatcher (code 22, this adapter, the Uri) on the row's crossFeedback view. rvList is
 * public and starts empty; whoever changes it must notify the adapter, because getItemCount and
 * binding read it directly.
 */
package app.list;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;

import app.base.fragment.CoroutineLauncher;
import app.callbacks3.CallbackDispatcher;
import app.download.sheet.Checks;
import coroutines.DispatcherIO;
import kotlinx.coroutines.Dispatchers;
import scopes.CoroutineScopes;
import extensions.ViewExtensions;

public final class FeedbackImageAdapter extends RecyclerView.Adapter {
   public final ArrayList rvList;
   public final app.ui.callbacks.FeedbackHolder listener;


   public FeedbackImageAdapter(app.ui.callbacks.FeedbackHolder owner) {
      listener = owner;
      rvList = new ArrayList();
   }


   @Override
   public int getItemCount() {
      return rvList.size();
   }


   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
      FeedbackHolder myViewHolder = (FeedbackHolder) holder;
      Checks.checkNotNullParameter(myViewHolder, "holder");
      try {
         // An out-of-range position binds nothing, so a recycled holder keeps its previous image
         // and click handler.
         if (i < rvList.size() && i >= 0) {
            Uri uri = (Uri) rvList.get(i);
            // The loader gets the holder itself, so a holder recycled before the load ends can
            // receive this Uri's result.
            CoroutineLauncher.launch$default(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0, new UriThumbnailLoader(myViewHolder, uri, null), 3);

            ViewExtensions.setOnClick(myViewHolder.crossFeedback, new CallbackDispatcher(22, this, uri));
         }
      } catch (Exception e) {
         // Failures in the cast, launch or click setup are only printed, so the row stays partly
         // bound instead of crashing the list.
         e.printStackTrace();
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      Checks.checkNotNullParameter(viewGroup, "parent");
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.feedback_img_item, viewGroup, false);
      Checks.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026_img_item, parent, false)");
      return new FeedbackHolder(inflate);
   }
}
