/*
 * Builds a feedback screen with a text field, a chip group, an image list and buttons for back,
 * submit and adding an image, wiring each click to FeedbackClickAction with a different selector.
 * onCreateView registers a GetContent launcher for picking content, inflates and binds the layout
 * when no binding exists, and registers a back-press callback tied to the view lifecycle. The
 * binding is never cleared, so a later view creation reuses the first root and only registers a
 * new back callback. onDestroy removes the last registered callback.
 */
package com.project.videomusicplayer.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.ui.callbacks.FeedbackHolder;
import app.ui.callbacks.FeedbackClickAction;

import extensions.ViewExtensions;

import app.list.FeedbackImageAdapter;

import bindings.VideoCleanerBinding;

import app.base.fragment.HiltFragmentBase;

import views.ViewFinder;

import app.statusactions.FragmentResultCallback;

import app.download.sheet.Checks;

public final class Feedback extends HiltFragmentBase {
   /**
    * Holds the most recently registered back callback so onDestroy can remove it; null if no view
    * was ever created.
    */
   public q0_2 backCallback;
   /**
    * Replaced on each onCreateView call.
    */
   public ActivityResultLauncher pickerLauncher;
   /**
    * Set on the first successful inflation and never set back to null in this class, so later view
    * creations reuse it.
    */
   public VideoCleanerBinding binding;
   /**
    * Built with a FeedbackHolder wrapping this fragment and attached to the image RecyclerView.
    */
   public FeedbackImageAdapter imageAdapter;

   public Feedback() {
      super(8);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.t(inflater, "inflater");
      // GetContent returns a content Uri, or null when cancelled, to FragmentResultCallback with
      // selector 1; this runs before the binding check, so every call replaces pickerLauncher with
      // a new registration.
      this.pickerLauncher = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new FragmentResultCallback(this, 1));
      // Only the first view creation inflates; after that, the else branch reuses the stored
      // binding.
      if (this.binding == null) {
         View rootView = inflater.inflate(R.layout.fragment_feedback_fragment, container, false);
         // id tracks the view being looked up, so a failed lookup reports that exact view; if
         // submit is missing, the message names the resource for R.id.submit.
         int id = R.id.addImg;
         ImageView addImg = (ImageView)ViewFinder.findChildViewById(R.id.addImg, rootView);
         if (addImg != null) {
            id = R.id.back;
            ImageView back = (ImageView)ViewFinder.findChildViewById(R.id.back, rootView);
            if (back != null) {
               id = R.id.chipGroup;
               ChipGroup chipGroup = (ChipGroup)ViewFinder.findChildViewById(R.id.chipGroup, rootView);
               if (chipGroup != null) {
                  id = R.id.heading;
                  TextView heading = (TextView)ViewFinder.findChildViewById(R.id.heading, rootView);
                  if (heading != null) {
                     id = R.id.imgRecyclerView;
                     RecyclerView imgRecyclerView = (RecyclerView)ViewFinder.findChildViewById(R.id.imgRecyclerView, rootView);
                     if (imgRecyclerView != null) {
                        id = R.id.myEditText;
                        EditText myEditText = (EditText)ViewFinder.findChildViewById(R.id.myEditText, rootView);
                        if (myEditText != null) {
                           id = R.id.submit;
                           TextView submit = (TextView)ViewFinder.findChildViewById(R.id.submit, rootView);
                           if (submit != null) {
                              id = R.id.textView13;
                              TextView textView13 = (TextView)ViewFinder.findChildViewById(R.id.textView13, rootView);
                              if (textView13 != null) {
                                 id = R.id.textView14;
                                 TextView textView14 = (TextView)ViewFinder.findChildViewById(R.id.textView14, rootView);
                                 if (textView14 != null) {
                                    id = R.id.textView15;
                                    TextView textView15 = (TextView)ViewFinder.findChildViewById(R.id.textView15, rootView);
                                    if (textView15 != null) {
                                       id = R.id.toolBar;
                                       View toolBar = ViewFinder.findChildViewById(R.id.toolBar, rootView);
                                       if (toolBar != null) {
                                          // Reached only when all eleven child views exist; the
                                          // root cast assumes a ConstraintLayout at the top of the
                                          // layout.
                                          this.binding = new VideoCleanerBinding((ConstraintLayout)rootView, addImg, back, chipGroup, heading, imgRecyclerView, myEditText, submit, textView13, textView14, textView15, toolBar, 2);
                                          this.imageAdapter = new FeedbackImageAdapter(new FeedbackHolder(this));
                                          VideoCleanerBinding currentBinding = this.binding;
                                          Checks.q(currentBinding);
                                          ImageView backView = (ImageView)currentBinding.shareList;
                                          Checks.s(backView, "binding.back");
                                          // The back, submit and add-image clicks all use
                                          // FeedbackClickAction and differ only in the selector:
                                          // 0, 1 and 2 respectively.
                                          ViewExtensions.setClickAction(backView, new FeedbackClickAction(this, 0));
                                          currentBinding = this.binding;
                                          Checks.q(currentBinding);
                                          TextView submitView = (TextView)currentBinding.myState;
                                          Checks.s(submitView, "binding.submit");
                                          ViewExtensions.setClickAction(submitView, new FeedbackClickAction(this, 1));
                                          currentBinding = this.binding;
                                          Checks.q(currentBinding);
                                          RecyclerView imagesView = (RecyclerView)currentBinding.myFeedbackImage;
                                          FeedbackImageAdapter adapter = this.imageAdapter;
                                          // The adapter was assigned just above, so this branch
                                          // always attaches it.
                                          if (adapter != null) {
                                             imagesView.setAdapter(adapter);
                                          }

                                          currentBinding = this.binding;
                                          Checks.q(currentBinding);
                                          ImageView addImgView = (ImageView)currentBinding.myListState;
                                          Checks.s(addImgView, "binding.addImg");
                                          ViewExtensions.setClickAction(addImgView, new FeedbackClickAction(this, 2));
                                          // Selector 12 is used in both branches, so back handling
                                          // is the same on the first and on later view creations.
                                          q0_2 callback = new q0_2(this, 12);
                                          this.backCallback = callback;
                                          OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
                                          LifecycleOwner owner = this.getViewLifecycleOwner();
                                          Checks.s(owner, "this.viewLifecycleOwner");
                                          // Because the callback is tied to the view lifecycle
                                          // owner, it is dropped when this view is destroyed,
                                          // which is why the else branch must register it again.
                                          dispatcher.addCallback(owner, callback);
                                          currentBinding = this.binding;
                                          Checks.q(currentBinding);
                                          ConstraintLayout root = currentBinding.getRoot();
                                          Checks.s(root, "binding.root");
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
         }

         // Reached only after a null lookup; the resource name of the last tried id makes the
         // message specific.
         String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
         throw new NullPointerException(message);
      } else {
         // The back callback is registered again for every new view lifecycle
         q0_2 callback = new q0_2(this, 12);
         this.backCallback = callback;
         OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
         LifecycleOwner owner = this.getViewLifecycleOwner();
         Checks.s(owner, "this.viewLifecycleOwner");
         dispatcher.addCallback(owner, callback);
         // The returned root is the view inflated the first time, and the listeners set on it then
         // stay attached.
         VideoCleanerBinding existingBinding = this.binding;
         Checks.q(existingBinding);
         ConstraintLayout root = existingBinding.getRoot();
         Checks.s(root, "binding.root");
         return root;
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Only the callback from the latest view creation is held here; earlier ones were already
      // removed along with their view lifecycles.
      OnBackPressedCallback callback = this.backCallback;
      if (callback != null) {
         callback.remove();
      }

   }
}
