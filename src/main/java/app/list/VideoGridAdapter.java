/*
 * Grid adapter for downloaded files, binding each FileDetails to a view holder wrapped around a
 * LayoutBinding. onCreateViewHolder inflates video_item_grid and checks every required child,
 * failing fast with the missing id's resource name. onBindViewHolder starts a background load of
 * the file's details for the holder. It then attaches the menu and row click handlers, which
 * report to the FileItemListener given at construction.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LayoutBinding;
import extensions.ViewExtensions;

import com.project.videomusicplayer.ui.downloader.AfterDownloadActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;

public final class VideoGridAdapter extends RecyclerView.Adapter {
   public final adapters.FileItemListener listener;
   /**
    * Starts empty; getItemCount and onBindViewHolder read it directly.
    */
   public final ArrayList videos;

   public VideoGridAdapter(adapters.FileItemListener listener) {
      super();
      this.listener = listener;
      this.videos = new ArrayList();
   }

   @Override
   public int getItemCount() {
      return this.videos.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Every holder comes from onCreateViewHolder below, so the cast to VideoHolder holds.
      VideoHolder hol = (VideoHolder)holder;
      LayoutBinding binding = hol.binding;
      ArrayList list = this.videos;

      try {
         // Out-of-range positions bind nothing, and any exception during binding is printed rather
         // than thrown.
         if (position < list.size() && position >= 0) {
            AfterDownloadActivity.FileDetails item = (AfterDownloadActivity.FileDetails)list.get(position);
            // Each bind launches FileDetailsLoadTask on the IO dispatcher in a new coroutine scope
            // and hands it this holder and this item.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FileDetailsLoadTask(hol, item, null));
            // The binding's controller view serves as the menu button.
            ImageView menu = (ImageView)binding.controller;
            ViewExtensions.onClick(menu, new MoreClickHandler(this, item));
            ConstraintLayout root = binding.getRoot();
            // Taps on the whole row and on the menu both pass this row's item to their handlers.
            ViewExtensions.onClick(root, new RootClickHandler(this, item));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_grid, parent, false);
      // id tracks the view being checked, so each failure message names the id that was missing;
      // for example, when only menu is absent, the message ends with menu's full resource name.
      int id = R.id.duration_size;
      // Children are found through ViewFinder, and a null result means the inflated layout lacks
      // that id.
      TextView durationSize = (TextView)views.ViewFinder.findChildViewById(R.id.duration_size, view);
      if (durationSize == null) {
         String id2res = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(id2res));
      } else {
         id = R.id.menu;
         ImageView menu = (ImageView)views.ViewFinder.findChildViewById(R.id.menu, view);
         if (menu == null) {
            String id2res = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(id2res));
         } else {
            id = R.id.menu1;
            ImageView menu1 = (ImageView)views.ViewFinder.findChildViewById(R.id.menu1, view);
            if (menu1 == null) {
               String id2res = view.getResources().getResourceName(id);
               throw new NullPointerException("Missing required view with ID: ".concat(id2res));
            } else {
               // The inflated root must be a ConstraintLayout; LayoutBinding receives it as both
               // its first and fifth arguments.
               ConstraintLayout root = (ConstraintLayout)view;
               id = R.id.play;
               ImageView play = (ImageView)views.ViewFinder.findChildViewById(R.id.play, view);
               if (play == null) {
                  String id2res = view.getResources().getResourceName(id);
                  throw new NullPointerException("Missing required view with ID: ".concat(id2res));
               } else {
                  id = R.id.thumbnail;
                  ImageFilterView thumbnail = (ImageFilterView)views.ViewFinder.findChildViewById(R.id.thumbnail, view);
                  if (thumbnail == null) {
                     String id2res = view.getResources().getResourceName(id);
                     throw new NullPointerException("Missing required view with ID: ".concat(id2res));
                  } else {
                     id = R.id.time_txt;
                     TextView timeText = (TextView)views.ViewFinder.findChildViewById(R.id.time_txt, view);
                     if (timeText == null) {
                        String id2res = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(id2res));
                     } else {
                        // The title id must match the title view in video_item_grid.
                        id = R.id.title;
                        TextView title = (TextView)views.ViewFinder.findChildViewById(R.id.title, view);
                        if (title == null) {
                           String id2res = view.getResources().getResourceName(id);
                           throw new NullPointerException("Missing required view with ID: ".concat(id2res));
                        } else {
                           // The binding is built only after all seven children are found, so none
                           // of its views are null.
                           LayoutBinding binding = new LayoutBinding(root, durationSize, menu, menu1, root, play, thumbnail, timeText, title, 8);
                           return new VideoHolder(binding);
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
