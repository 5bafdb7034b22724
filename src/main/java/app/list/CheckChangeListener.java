/*
 * Checkbox listener that keeps an adapter's selection list in step with a row's check state. The
 * type chosen at construction decides which adapter and item classes the stored references are
 * cast to, so a mismatched pair throws ClassCastException on the first toggle. Types other than 0
 * then report the new count, and whether every row is selected, to the adapter's listener.
 */
package app.list;

import android.os.Parcelable;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.models.VideosModelForPlayList;

import java.util.ArrayList;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final int type;
   public final RecyclerView.Adapter adapter;
   public final Parcelable item;

   public CheckChangeListener(RecyclerView.Adapter adapter, Parcelable item, int type) {
      this.type = type;
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Type 0 is a playlist-video row, 1 a VideoListAdapter4 row, and any other value a
      // VideoListAdapter row.
      switch (this.type) {
         case 0: {
            PlaylistVideosAdapter owner = (PlaylistVideosAdapter)this.adapter;
            VideosModelForPlayList dataList = (VideosModelForPlayList)this.item;
            ArrayList selected = owner.selectedVideos;
            if (isChecked) {
               selected.add(dataList);
            } else {
               selected.remove(dataList);
            }

            // the counts are computed but not reported to the listener
            selected.size();
            selected.size();
            owner.videos.size();
            return;
         }
         case 1: {
            VideoListAdapter4 owner = (VideoListAdapter4)this.adapter;
            VideosModel dataList = (VideosModel)this.item;
            ArrayList selected = owner.selected;
            // ArrayList.add appends even when the item is already present, and remove drops only
            // the first equal entry, so the list stays accurate only while check and uncheck
            // alternate.
            if (isChecked) {
               selected.add(dataList);
            } else {
               selected.remove(dataList);
            }

            int size = selected.size();
            // With 3 of 3 rows selected this is true; after one uncheck it becomes 2 of 3 and
            // false.
            boolean allSelected = selected.size() == owner.videos.size();
            owner.listener.onSelectionChanged(size, allSelected);
            return;
         }
         default: {
            VideoListAdapter owner = (VideoListAdapter)this.adapter;
            VideosModel dataList = (VideosModel)this.item;
            ArrayList selected = owner.selectedItems;
            if (isChecked) {
               selected.add(dataList);
            } else {
               selected.remove(dataList);
            }

            int size = selected.size();
            boolean allSelected = selected.size() == owner.items.size();
            owner.listener.onSelectionChanged(size, allSelected);
            return;
         }
      }
   }
}
