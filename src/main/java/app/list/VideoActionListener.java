/*
 * Callbacks a video list adapter fires for row removal, menu taps and adding a video to a
 * playlist.
 */
package app.list;

import com.project.videomusicplayer.models.VideosModel;

import java.util.List;

public interface VideoActionListener {
   void onAddToPlaylist(VideosModel video, int position, List videos);

   void onVideoMenuClick(int position, VideosModel video);

   void onVideoRemoved(int position, VideosModel video);
}
