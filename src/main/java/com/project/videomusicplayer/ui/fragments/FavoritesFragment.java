/*
 * Shows the user's favorite videos in a list with an add-items button and a small banner area,
 * backed by a GalleryViewModel obtained lazily through viewModel. onCreate asks the view model to
 * load folders from private SharedPreferences. onCreateView inflates and binds the layout once per
 * view lifecycle. onResume reloads folders when hosted by MainActivity and reattaches an observer
 * on favoriteData. The binding field is built in onCreateView and cleared in onDestroyView, so
 * code running between those points can rely on it being non-null.
 */
package com.project.videomusicplayer.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.v1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observers.LiveDataObserver;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.list.VideoListListener;
import app.list.VideoListAdapter2;

import java.util.ArrayList;

import ads.AdLayoutBinding;

import app.ui.callbacks.FavoritesUpdateHandler;

import download.FloatingPlayerBinding;

import app.videotrim.ViewModelInitializer;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Reflection;

import app.download.sheet.Checks;

import app.base.fragment.HiltFragmentBase;

import app.player.ui.ClickDispatcher;

import views.ViewFinder;

import ads.AdGate;

import extensions.ViewExtensions;

public final class FavoritesFragment extends HiltFragmentBase implements VideoListListener {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Holds the GalleryViewModel lazily; getValue() creates it on first use and returns the same
    * instance afterwards, so onCreate and onResume work with one view model.
    */
   public final ViewModelLazy viewModel;
   /**
    * Non-null only from a successful onCreateView until onDestroyView.
    */
   public FloatingPlayerBinding binding;
   /**
    * Replaced with a new, empty adapter each time the layout is inflated.
    */
   public VideoListAdapter2 adapter;

   public FavoritesFragment() {
      super(7);
      this.viewModel = f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new v1_2(this, 23), new ViewModelInitializer(this, 9), new v1_2(this, 24));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      GalleryViewModel galleryViewModel = (GalleryViewModel)this.viewModel.getValue();
      // Mode 0 is Context.MODE_PRIVATE; onResume reads the same preferences file name again, so
      // both calls see the same stored data.
      SharedPreferences sharedPreferences = this.requireContext().getSharedPreferences("your_prefs_name", 0);
      Checks.s(sharedPreferences, "requireContext().getShar\u2026ces(\"your_prefs_name\", 0)");
      // When MainActivity hosts the fragment, loadFolders runs twice on first display: once here
      // and once more in onResume.
      galleryViewModel.loadFolders(sharedPreferences);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.t(inflater, "inflater");
      // A non-null binding means the current view still exists, so its root is returned instead of
      // inflating again; after onDestroyView the binding is null and a fresh layout is built.
      if (this.binding == null) {
         // attachToRoot is false because the fragment manager adds the returned view to the
         // container itself.
         View rootView = inflater.inflate(R.layout.fragment_favorites, container, false);
         // id always holds the ID of the view being looked up, so a failed lookup is reported by
         // name; for example, if emptyText is absent, id is still R.id.emptyText when the chain
         // falls through.
         int id = R.id.additems;
         ImageView addItems = (ImageView)ViewFinder.findChildViewById(R.id.additems, rootView);
         if (addItems != null) {
            id = R.id.banner_container;
            ConstraintLayout bannerContainer = (ConstraintLayout)ViewFinder.findChildViewById(R.id.banner_container, rootView);
            if (bannerContainer != null) {
               id = R.id.emptyBox;
               View emptyBox = ViewFinder.findChildViewById(R.id.emptyBox, rootView);
               if (emptyBox != null) {
                  id = R.id.emptyText;
                  TextView emptyText = (TextView)ViewFinder.findChildViewById(R.id.emptyText, rootView);
                  if (emptyText != null) {
                     id = R.id.imageView10;
                     ImageView imageView10 = (ImageView)ViewFinder.findChildViewById(R.id.imageView10, rootView);
                     if (imageView10 != null) {
                        id = R.id.no_recent_found_img;
                        ImageView noRecentFoundImg = (ImageView)ViewFinder.findChildViewById(R.id.no_recent_found_img, rootView);
                        if (noRecentFoundImg != null) {
                           id = R.id.recyclerViewFavorites;
                           RecyclerView recyclerViewFavorites = (RecyclerView)ViewFinder.findChildViewById(R.id.recyclerViewFavorites, rootView);
                           if (recyclerViewFavorites != null) {
                              id = R.id.small_banner_layout;
                              View smallBannerLayout = ViewFinder.findChildViewById(R.id.small_banner_layout, rootView);
                              if (smallBannerLayout != null) {
                                 // The included small banner layout gets its own AdLayoutBinding,
                                 // and the ad setup below reads the container and shimmer from it.
                                 AdLayoutBinding smallBannerBinding = AdLayoutBinding.bind(smallBannerLayout);
                                 id = R.id.textView5;
                                 TextView textView5 = (TextView)ViewFinder.findChildViewById(R.id.textView5, rootView);
                                 if (textView5 != null) {
                                    id = R.id.view2;
                                    View view2 = ViewFinder.findChildViewById(R.id.view2, rootView);
                                    if (view2 != null) {
                                       // The cast assumes the root element of the inflated layout
                                       // is a ConstraintLayout.
                                       ConstraintLayout root = (ConstraintLayout)rootView;
                                       // Every required child has been found at this point; the
                                       // binding is stored before any listeners are attached,
                                       // because the steps below read views back through it.
                                       this.binding = new FloatingPlayerBinding(root, addItems, bannerContainer, emptyBox, emptyText, imageView10, noRecentFoundImg, recyclerViewFavorites, smallBannerBinding, textView5, view2, 3);
                                       // The adapter starts with a mutable empty copy of the video
                                       // list, plus empty selection and filter lists.
                                       ArrayList videos = new ArrayList(EmptyList.INSTANCE);
                                       ArrayList selectedVideos = new ArrayList<>();
                                       ArrayList filteredVideos = new ArrayList<>();
                                       this.adapter = new VideoListAdapter2(videos, this, selectedVideos, filteredVideos);
                                       RecyclerView recyclerView = recyclerViewFavorites;
                                       // A vertical LinearLayoutManager must be set before the
                                       // RecyclerView can lay out any rows.
                                       recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
                                       recyclerView.setAdapter(this.adapter);
                                       FloatingPlayerBinding playerBinding = this.binding;
                                       Checks.q(playerBinding);
                                       ((ImageView)playerBinding.playPause).setOnClickListener(new ClickDispatcher(this, 29));
                                       q0_2 callback = new q0_2(this, 11);
                                       OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
                                       LifecycleOwner owner = this.getViewLifecycleOwner();
                                       Checks.s(owner, "this.viewLifecycleOwner");
                                       // Registering with the view lifecycle owner ties the back
                                       // callback to this view, so it is removed when the view is
                                       // destroyed and registered anew with the next inflation.
                                       dispatcher.addCallback(owner, callback);
                                       FragmentActivity act = this.getActivity();
                                       // getActivity() can return null when the fragment is
                                       // detached; then the add-items click and ad setup are
                                       // skipped, but the root is still returned.
                                       if (act != null) {
                                          FloatingPlayerBinding currentBinding = this.binding;
                                          Checks.q(currentBinding);
                                          ImageView addItemsView = (ImageView)currentBinding.closeIv;
                                          Checks.s(addItemsView, "binding.additems");
                                          ViewExtensions.setClickAction(addItemsView, new FavoritesUpdateHandler(this, 1));
                                          // The small banner is only shown inside MainActivity when ads are enabled
                                          if (act instanceof MainActivity && !AdGate.isAdFree()) {
                                             currentBinding = this.binding;
                                             Checks.q(currentBinding);
                                             // textView4 holds the AdLayoutBinding created from
                                             // small_banner_layout.
                                             FrameLayout adContainer = ((AdLayoutBinding)currentBinding.textView4).adContainer;
                                             Checks.s(adContainer, "binding.smallBannerLayout.adContainer");
                                             FloatingPlayerBinding shimmerBinding = this.binding;
                                             Checks.q(shimmerBinding);
                                             ShimmerFrameLayout shimmer = ((AdLayoutBinding)shimmerBinding.textView4).shimmerViewContainer;
                                             Checks.s(shimmer, "binding.smallBannerLayout.shimmerViewContainer");
                                             f_2.x1(act, adContainer, shimmer);
                                          } else {
                                             // For any other host, or when the app is ad-free, the
                                             // ad container and shimmer are both passed to f_2.M0
                                             // instead of f_2.x1.
                                             currentBinding = this.binding;
                                             Checks.q(currentBinding);
                                             FrameLayout adContainer = ((AdLayoutBinding)currentBinding.textView4).adContainer;
                                             Checks.s(adContainer, "binding.smallBannerLayout.adContainer");
                                             f_2.M0(adContainer);
                                             FloatingPlayerBinding shimmerBinding = this.binding;
                                             Checks.q(shimmerBinding);
                                             ShimmerFrameLayout shimmer = ((AdLayoutBinding)shimmerBinding.textView4).shimmerViewContainer;
                                             Checks.s(shimmer, "binding.smallBannerLayout.shimmerViewContainer");
                                             f_2.M0(shimmer);
                                          }
                                       }

                                       return root;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached only when a lookup returned null; getResourceName turns the last tried id into
         // a readable name for the message.
         String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
         throw new NullPointerException(message);
      } else {
         FloatingPlayerBinding existingBinding = this.binding;
         Checks.q(existingBinding);
         ConstraintLayout root = existingBinding.root;
         Checks.s(root, "binding.root");
         return root;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding releases the destroyed view hierarchy and forces the next
      // onCreateView to inflate a fresh layout.
      this.binding = null;
   }

   @Override
   public void onResume() {
      super.onResume();
      FragmentActivity act = this.getActivity();
      // Only MainActivity hosts reload folders here; under any other host, only the observer is
      // reattached.
      if (act != null && act instanceof MainActivity) {
         GalleryViewModel galleryViewModel = (GalleryViewModel)this.viewModel.getValue();
         SharedPreferences sharedPreferences = this.requireContext().getSharedPreferences("your_prefs_name", 0);
         Checks.s(sharedPreferences, "requireContext().getShar\u2026ces(\"your_prefs_name\", 0)");
         galleryViewModel.loadFolders(sharedPreferences);
      }

      // favoriteData is watched with the view lifecycle owner, which exists by onResume because
      // onCreateView has already run.
      LiveData favorites = ((GalleryViewModel)this.viewModel.getValue()).favoriteData;
      LifecycleOwner owner = this.getViewLifecycleOwner();
      FavoritesUpdateHandler handler = new FavoritesUpdateHandler(this, 0);
      // The observer is bound to the view lifecycle and stops receiving once the view is
      // destroyed. Earlier observers for this view are removed before one is added on each resume.
      favorites.removeObservers(owner);
      // Each change goes through LiveDataObserver to FavoritesUpdateHandler with selector 0; the
      // add-items click uses the same handler class with selector 1.
      favorites.observe(owner, new LiveDataObserver(7, handler));
   }
}
