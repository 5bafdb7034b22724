/*
 * Lists videos in rows of video_item_list, binding name, duration and a Glide thumbnail loaded
 * from each video's path. Row and menu taps become VideoClickListener types 0 and 1, which open
 * the video or show its menu through MainActivity.
 */
package app.list;

import android.view.LayoutInflater;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.project.videomusicplayer.models.VideosModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

public final class VideoListAdapter2 extends RecyclerView.Adapter {
   public List selectedVideos;
   public List filteredVideos;
   public final List videos;
   public final VideoListListener listener;

   /**
    * videos is stored as the caller's own list, so later changes to it appear once the adapter is
    * notified.
    */
   public VideoListAdapter2(ArrayList videos, VideoListListener listener, ArrayList selectedVideos, ArrayList filteredVideos) {
      super();
      this.videos = videos;
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return this.videos.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      VideoListHolder videoHolder = (VideoListHolder)holder;
      // There is no bounds check here: position comes from RecyclerView and must index videos.
      VideosModel video = (VideosModel)this.videos.get(position);
      videoHolder.title.setText(video.getName());
      videoHolder.duration.setText(video.getDuration());
      // Both the duration view and the time view show the duration text.
      videoHolder.timeText.setText(video.getDuration());
      ((RequestBuilder)Glide.with(videoHolder.itemView.getContext()).load(video.getPath()).placeholder(R.drawable.thumb_placeholder)).into(videoHolder.thumbnail);
      // The holder's owner is this adapter, set in onCreateViewHolder.
      VideoListAdapter2 owner = videoHolder.owner;
      videoHolder.itemView.setOnClickListener(new VideoClickListener(owner, video, position, 0));
      videoHolder.menu.setOnClickListener(new VideoClickListener(owner, video, position, 1));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_list, parent, false);
      return new VideoListHolder(this, view);
   }
}
