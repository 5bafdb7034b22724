/*
 * Shows the screen that follows a finished video trim. The layout is inflated and each required
 * view is bound by hand. The saved path and a Glide thumbnail are then filled in from the
 * "videoUri" argument. Taps on the thumbnail, play icon, cancel, check, share and the extra image
 * each go to a listener holding this fragment, and back presses go to a callback tied to the
 * view's lifecycle. A small banner is loaded through f_2.y1 only when the host is MainActivity and
 * AdGate.isAdFree() is false. The binding is kept from onCreateView until onDestroyView.
 */
package com.project.videomusicplayer.Videotrimer.functional;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.v1_2;

import ads.AdLayoutBinding;
import app.binding.FragmentTrimSuccessBinding;
import app.callbacks.ClickDispatchListener;
import androidx.media3.common.MediaItem;
import ads.AdGate;
import kotlin.jvm.internal.Reflection;
import app.semantics.DispatchLambda;
import extensions.ViewExtensions;
import app.videotrim.ViewModelInitializer;
import app.videotrim.SlideClickListener;
import app.videotrim.TrimProgressListener;
import app.videotrim.TrimResultListener;
import views.ViewFinder;

import com.bumptech.glide.f_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.fragments.Home;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

public final class TrimSuccessFragment extends Fragment {
	
	public FragmentTrimSuccessBinding binding;
	
	public Uri videoUri;

	public static final int UNSET_STATE = 0;
	
	public TrimSuccessFragment() {
		super();
		// Runs in the constructor, before any lifecycle callback. It receives this fragment,
		// GalleryViewModel's Kotlin class and three objects built on this fragment.
		f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new v1_2(this, 1), new ViewModelInitializer(this, 0), new v1_2(this, 2));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_trim_success, container, false);
		// viewId is reassigned before each lookup. When a lookup returns null and the nested ifs
		// fall through, viewId still holds the id of that first missing view for the exception at
		// the end.
		int viewId = R.id.banner_container;
		ConstraintLayout bannerContainer = (ConstraintLayout) ViewFinder.findView(viewId, view);
		if (bannerContainer != null) {
			viewId = R.id.cancelButton;
			AppCompatButton cancelButton = (AppCompatButton) ViewFinder.findView(viewId, view);
			if (cancelButton != null) {
				viewId = R.id.iconVideoPlay;
				ImageView iconVideoPlay = (ImageView) ViewFinder.findView(viewId, view);
				if (iconVideoPlay != null) {
					viewId = R.id.imageView10;
					ImageView imageView10 = (ImageView) ViewFinder.findView(viewId, view);
					if (imageView10 != null) {
						viewId = R.id.ivCheckIcon;
						ImageView ivCheckIcon = (ImageView) ViewFinder.findView(viewId, view);
						if (ivCheckIcon != null) {
							viewId = R.id.ivThumbnail;
							RelativeLayout ivThumbnail = (RelativeLayout) ViewFinder.findView(viewId, view);
							if (ivThumbnail != null) {
								viewId = R.id.share;
								ImageView share = (ImageView) ViewFinder.findView(viewId, view);
								if (share != null) {
									viewId = R.id.small_banner_layout;
									View smallBannerView = ViewFinder.findView(viewId, view);
									if (smallBannerView != null) {
										// The ad area is an included layout, so its root view is
										// wrapped in its own AdLayoutBinding rather than kept as a
										// plain view.
										AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerView);
										viewId = R.id.textView5;
										TextView textView5 = (TextView) ViewFinder.findView(viewId, view);
										if (textView5 != null) {
											viewId = R.id.tvSaved;
											TextView tvSaved = (TextView) ViewFinder.findView(viewId, view);
											if (tvSaved != null) {
												viewId = R.id.tvSavedPath;
												TextView tvSavedPath = (TextView) ViewFinder.findView(viewId, view);
												if (tvSavedPath != null) {
													viewId = R.id.videoLoader;
													ImageFilterView videoLoader = (ImageFilterView) ViewFinder.findView(viewId, view);
													if (videoLoader != null) {
														viewId = R.id.view2;
														View view2 = ViewFinder.findView(viewId, view);
														if (view2 != null) {
															// Reached only after all thirteen lookups succeed.
															// The inflated root is cast to ConstraintLayout as
															// the binding's root.
															FragmentTrimSuccessBinding newBinding = new FragmentTrimSuccessBinding((ConstraintLayout) view, bannerContainer, cancelButton, iconVideoPlay, imageView10, ivCheckIcon, ivThumbnail, share, smallBannerLayout, textView5, tvSaved, tvSavedPath, videoLoader, view2, 2);
															this.binding = newBinding;
															FragmentTrimSuccessBinding currentBinding = this.binding;
															Bundle arguments = this.getArguments();
															// videoUri is set to null when there are no
															// arguments, so a value from an earlier view
															// creation of this fragment is not kept. A missing
															// "videoUri" key also yields null.
															if (arguments != null) {
																this.videoUri = (Uri) arguments.getParcelable("videoUri");
															} else {
																this.videoUri = null;
															}
															if (this.videoUri != null) {
																String path = this.videoUri.getPath();
																tvSavedPath.setText("Saved to: " + path);
																// Glide loads the file path as a bitmap, so the
																// video file is shown as a still image in
																// videoLoader.
																RequestBuilder request = Glide.with(this).asBitmap().load(path);
																request.into((ImageFilterView) currentBinding.videoLoader);
															}
															
															if (this.videoUri != null) {
																MediaItem.fromUri(this.videoUri);
																((ImageFilterView) currentBinding.videoLoader).setOnClickListener(new ClickDispatchListener(3, this.videoUri, this));
															}
															// The callback is registered against the view
															// lifecycle owner, so the dispatcher drops it when
															// this view is destroyed. Recreating the view
															// therefore does not stack callbacks.
															this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new q0_2(this, 2));
															// Home.pendingOpen is a static flag shared with
															// Home, and it is set on every creation of this
															// view.
															Home.pendingOpen = true;
															FragmentActivity activity = this.getActivity();
															if (activity != null) {
																// A non-MainActivity host and an ad-free state take
																// the same branch: both banner views go to f_2.M0.
																// Without an activity, neither branch runs.
																if (!(activity instanceof MainActivity) || AdGate.isAdFree()) {
																	FrameLayout adContainer = ((AdLayoutBinding) currentBinding.smallBannerLayout).adContainer;
																	f_2.M0(adContainer);
																	ShimmerFrameLayout shimmerView = ((AdLayoutBinding) currentBinding.smallBannerLayout).shimmerViewContainer;
																	f_2.M0(shimmerView);
																} else {
																	FrameLayout adContainer = ((AdLayoutBinding) currentBinding.smallBannerLayout).adContainer;
																	ShimmerFrameLayout shimmerView = ((AdLayoutBinding) currentBinding.smallBannerLayout).shimmerViewContainer;
																	f_2.y1(activity, adContainer, shimmerView, this);
																}
															}
															
															((ImageView) currentBinding.iconVideoPlay).setOnClickListener(new TrimResultListener(this, 0));
															((AppCompatButton) currentBinding.cancelButton).setOnClickListener(new TrimResultListener(this, 1));
															((ImageView) currentBinding.ivCheckIcon).setOnClickListener(new TrimResultListener(this, 2));
															((ImageView) currentBinding.share).setOnClickListener(new TrimResultListener(this, 3));
															View imageView10Button = (View) currentBinding.imageView10;
															// Unlike the four views above, the extra image is
															// wired through ViewExtensions.setDebouncedClick
															// rather than setOnClickListener.
															ViewExtensions.setDebouncedClick(imageView10Button, new DispatchLambda(this, 7));
															View root = currentBinding.getRoot();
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
			}
		}
		
		// Reached only when a lookup returned null. getResourceName turns viewId into its resource
		// name for the message.
		String resourceName = view.getResources().getResourceName(viewId);
		NullPointerException missingView = new NullPointerException("Missing required view with ID: ".concat(resourceName));
		throw missingView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The fragment instance can outlive its view, so clearing the binding stops it from
		// holding on to destroyed views.
		this.binding = null;
		
	}
	
	public final void shareVideo() {
		// String.valueOf turns a null uri into "null", so the listener always receives a string.
		String uriText = String.valueOf(this.videoUri);
		SlideClickListener onResult = new SlideClickListener(uriText);
		FragmentActivity activity = this.getActivity();
		// Sharing runs only through MainActivity's video permission request. With any other host,
		// or with no activity, nothing happens.
		if (activity != null && activity instanceof MainActivity) {
			((MainActivity) activity).requestVideoPermission(new TrimProgressListener(activity, onResult, 0));
		}
	}
	
}
