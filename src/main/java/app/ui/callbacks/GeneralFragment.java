/*
 * Builds and wires a screen of option rows. onCreateView inflates the fragment_general layout and
 * looks up every required child view. It packs the found views into a GeneralBinding kept in the
 * binding field and attaches a click handler to each tappable row. Later onCreateView calls find
 * binding already set and return its existing root. Of the VideoActionListener2 callbacks, only
 * onMenuClick changes state, by writing a static event prefix on PlayerActivityExo. A
 * GalleryViewModel is tied in by the constructor, and videoPlayerFunction must hold a MediaHelper
 * before getVideoPlayerFunction is called.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import ads.AdGate;
import app.base.fragment.HiltFragmentBase;
import com.mivitra.allformate.videoplay.hdvideoplayer.databinding.GeneralBinding;
import app.callbacks.ClickDispatchListener;
import app.download.sheet.Checks;
import app.list.VideoActionListener2;
import app.media2.MediaHelper;
import kotlin.jvm.internal.Reflection;
import app.videotrim.ViewModelInitializer;
import views.ViewFinder;
import extensions.ViewExtensions;
import com.airbnb.lottie.LottieAnimationView;
import com.project.videomusicplayer.models.VideosModel;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.activity.PlayerActivityExo;
import com.project.videomusicplayer.view_models.GalleryViewModel;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

public final class GeneralFragment extends HiltFragmentBase implements VideoActionListener2 {
   public static final int initialPosition = 0;
   /**
    * Null until the first onCreateView succeeds. After that it decides whether inflation is
    * skipped, so every later call on this instance reuses the same views.
    */
   public GeneralBinding binding;
   /**
    * Read through getVideoPlayerFunction, which refuses a null value, so it must be assigned
    * before that getter is used.
    */
   public MediaHelper videoPlayerFunction;

   public GeneralFragment() {
      super(12);
      // Passes this fragment, the Kotlin class of GalleryViewModel, two FragmentProviderLambda
      // instances built with codes 1 and 2, and a ViewModelInitializer built with code 13. No
      // field keeps anything from this call.
      com.bumptech.glide.f_2.i0(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new FragmentProviderLambda(this, 1), new ViewModelInitializer(this, 13), new FragmentProviderLambda(this, 2));
      new ArrayList();
   }

   @Override
   public final void onItemClick(VideosModel videosModel, int position, List myList) {
      // Both arguments must be non-null; position is accepted but never read.
      Checks.checkNotNullParameter(videosModel, "videosModel");
      Checks.checkNotNullParameter(myList, "myList");
   }

   @Override
   public final void onMenuClick(int position, VideosModel first) {
      Checks.checkNotNullParameter(first, "first");
      // eventPrefix is static, so this value is shared by every reader of PlayerActivityExo and
      // stays until other code assigns it. It is written before the activity check, whether or not
      // the host is a MainActivity.
      PlayerActivityExo.eventPrefix = "all_fldr";
      FragmentActivity activity = this.getActivity();
      if (activity != null && activity instanceof MainActivity) {
      }

   }

   @Override
   public final void onSelectionChanged(int position, boolean velocityMatchItem) {
   }

   public final MediaHelper getVideoPlayerFunction() {
      MediaHelper helper = this.videoPlayerFunction;
      // A null field is reported through Checks.throwUninitializedPropertyAccessException with the
      // field's name. The throw null after it ends that branch, so a null value never reaches the
      // return.
      if (helper == null) {
         Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
         throw null;
      }
      return helper;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkNotNullParameter(inflater, "inflater");
      // The layout is inflated once; a missing child view is reported by its resource name.
      inflateBinding: {
         // Inflation runs only while binding is null. If an earlier attempt threw on a missing
         // view, binding is still null, and the next call inflates the layout again from scratch.
         if (this.binding == null) {
            // attachToRoot is false, so container only supplies layout parameters; the fragment
            // framework adds the returned root to the container itself.
            View view = inflater.inflate(R.layout.fragment_general, container, false);
            // id is set to each view's resource ID just before that view is looked up. When a
            // lookup returns null, control drops out of the nested ifs with id naming the first
            // missing view in this order. For example, if anim_view is found but
            // cl_changeLanguage_policy is not, id is still R.id.cl_changeLanguage_policy at the
            // throw, and the message ends with that resource's name.
            int id = R.id.anim_view;
            // Each result is cast to the type the binding needs. A view of another type throws
            // ClassCastException here instead of producing the missing-view message.
            LottieAnimationView animView = (LottieAnimationView)ViewFinder.findChildViewById(R.id.anim_view, view);
            if (animView != null) {
               id = R.id.cl_changeLanguage_policy;
               ConstraintLayout clChangeLanguage = (ConstraintLayout)ViewFinder.findChildViewById(R.id.cl_changeLanguage_policy, view);
               if (clChangeLanguage != null) {
                  id = R.id.clFollow;
                  ConstraintLayout clFollow = (ConstraintLayout)ViewFinder.findChildViewById(R.id.clFollow, view);
                  if (clFollow != null) {
                     id = R.id.cl_main;
                     ConstraintLayout clMain = (ConstraintLayout)ViewFinder.findChildViewById(R.id.cl_main, view);
                     if (clMain != null) {
                        id = R.id.cl_privacy_policy;
                        ConstraintLayout clPrivacyPolicy = (ConstraintLayout)ViewFinder.findChildViewById(R.id.cl_privacy_policy, view);
                        if (clPrivacyPolicy != null) {
                           id = R.id.cl_rate_us;
                           ConstraintLayout clRateUs = (ConstraintLayout)ViewFinder.findChildViewById(R.id.cl_rate_us, view);
                           if (clRateUs != null) {
                              id = R.id.cl_share_app;
                              ConstraintLayout clShareApp = (ConstraintLayout)ViewFinder.findChildViewById(R.id.cl_share_app, view);
                              if (clShareApp != null) {
                                 id = R.id.cl_sub;
                                 ConstraintLayout clSub = (ConstraintLayout)ViewFinder.findChildViewById(R.id.cl_sub, view);
                                 if (clSub != null) {
                                    id = R.id.cnst_pro;
                                    ConstraintLayout cnstPro = (ConstraintLayout)ViewFinder.findChildViewById(R.id.cnst_pro, view);
                                    if (cnstPro != null) {
                                       id = R.id.downloader;
                                       LinearLayout downloader = (LinearLayout)ViewFinder.findChildViewById(R.id.downloader, view);
                                       if (downloader != null) {
                                          id = R.id.fragment_container;
                                          FrameLayout fragmentContainer = (FrameLayout)ViewFinder.findChildViewById(R.id.fragment_container, view);
                                          if (fragmentContainer != null) {
                                             id = R.id.iv_language;
                                             ImageView ivLanguage = (ImageView)ViewFinder.findChildViewById(R.id.iv_language, view);
                                             if (ivLanguage != null) {
                                                id = R.id.iv_privacy_policy;
                                                ImageView ivPrivacyPolicy = (ImageView)ViewFinder.findChildViewById(R.id.iv_privacy_policy, view);
                                                if (ivPrivacyPolicy != null) {
                                                   id = R.id.iv_pro;
                                                   // iv_pro must exist for inflation to succeed, but it
                                                   // is not passed to GeneralBinding. ll_casting below
                                                   // is handled the same way.
                                                   if ((ImageView)ViewFinder.findChildViewById(R.id.iv_pro, view) != null) {
                                                      id = R.id.iv_rate_us;
                                                      ImageView ivRateUs = (ImageView)ViewFinder.findChildViewById(R.id.iv_rate_us, view);
                                                      if (ivRateUs != null) {
                                                         id = R.id.iv_share_app;
                                                         ImageView ivShareApp = (ImageView)ViewFinder.findChildViewById(R.id.iv_share_app, view);
                                                         if (ivShareApp != null) {
                                                            id = R.id.ll_casting;
                                                            if ((LinearLayout)ViewFinder.findChildViewById(R.id.ll_casting, view) != null) {
                                                               id = R.id.ll_cleaner;
                                                               LinearLayout llCleaner = (LinearLayout)ViewFinder.findChildViewById(R.id.ll_cleaner, view);
                                                               if (llCleaner != null) {
                                                                  id = R.id.ll_file_manager;
                                                                  LinearLayout llFileManager = (LinearLayout)ViewFinder.findChildViewById(R.id.ll_file_manager, view);
                                                                  if (llFileManager != null) {
                                                                     id = R.id.ll_mp3_converter;
                                                                     LinearLayout llMp3Converter = (LinearLayout)ViewFinder.findChildViewById(R.id.ll_mp3_converter, view);
                                                                     if (llMp3Converter != null) {
                                                                        id = R.id.ll_network;
                                                                        LinearLayout llNetwork = (LinearLayout)ViewFinder.findChildViewById(R.id.ll_network, view);
                                                                        if (llNetwork != null) {
                                                                           id = R.id.ll_theme;
                                                                           LinearLayout llTheme = (LinearLayout)ViewFinder.findChildViewById(R.id.ll_theme, view);
                                                                           if (llTheme != null) {
                                                                              id = R.id.ll_video_cut;
                                                                              LinearLayout llVideoCut = (LinearLayout)ViewFinder.findChildViewById(R.id.ll_video_cut, view);
                                                                              if (llVideoCut != null) {
                                                                                 id = R.id.ll_youtube;
                                                                                 LinearLayout llYoutube = (LinearLayout)ViewFinder.findChildViewById(R.id.ll_youtube, view);
                                                                                 if (llYoutube != null) {
                                                                                    id = R.id.menu;
                                                                                    ImageView menu = (ImageView)ViewFinder.findChildViewById(R.id.menu, view);
                                                                                    if (menu != null) {
                                                                                       id = R.id.pro_desc_tv;
                                                                                       TextView proDescTv = (TextView)ViewFinder.findChildViewById(R.id.pro_desc_tv, view);
                                                                                       if (proDescTv != null) {
                                                                                          id = R.id.pro_title_tv;
                                                                                          TextView proTitleTv = (TextView)ViewFinder.findChildViewById(R.id.pro_title_tv, view);
                                                                                          if (proTitleTv != null) {
                                                                                             id = R.id.tvmore;
                                                                                             TextView tvMore = (TextView)ViewFinder.findChildViewById(R.id.tvmore, view);
                                                                                             if (tvMore != null) {
                                                                                                id = R.id.txtStatusSaver;
                                                                                                TextView txtStatusSaver = (TextView)ViewFinder.findChildViewById(R.id.txtStatusSaver, view);
                                                                                                if (txtStatusSaver != null) {
                                                                                                   // The inflated root is cast to ConstraintLayout, so
                                                                                                   // the layout's top element must be one. The root is
                                                                                                   // followed by 27 found children, and their order
                                                                                                   // must match the GeneralBinding constructor's
                                                                                                   // parameters.
                                                                                                   GeneralBinding newBinding = new GeneralBinding((ConstraintLayout)view, animView, clChangeLanguage, clFollow, clMain, clPrivacyPolicy, clRateUs, clShareApp, clSub, cnstPro, downloader, fragmentContainer, ivLanguage, ivPrivacyPolicy, ivRateUs, ivShareApp, llCleaner, llFileManager, llMp3Converter, llNetwork, llTheme, llVideoCut, llYoutube, menu, proDescTv, proTitleTv, tvMore, txtStatusSaver);
                                                                                                   // Stored before the listeners are attached and
                                                                                                   // before the break. Because it is set here, later
                                                                                                   // onCreateView calls skip this whole block.
                                                                                                   this.binding = newBinding;
                                                                                                   // Each GeneralFragmentAction gets this fragment and
                                                                                                   // its own integer code: 0, 2, 4, 6, 8 and 9 across
                                                                                                   // the six rows. The code is the only thing that
                                                                                                   // differs between these handlers.
                                                                                                   ViewExtensions.setSafeOnClick(llNetwork, new GeneralFragmentAction(this, 0));
                                                                                                   // clFollow gets this extra call only when
                                                                                                   // AdGate.isEnabled() returns true; its click
                                                                                                   // listener below is attached either way.
                                                                                                   if (AdGate.isEnabled()) {
                                                                                                      com.bumptech.glide.f_2.M0(clFollow);
                                                                                                   }

                                                                                                   ViewExtensions.setSafeOnClick(downloader, new GeneralFragmentAction(this, 2));
                                                                                                   ViewExtensions.setSafeOnClick(llMp3Converter, new GeneralFragmentAction(this, 4));
                                                                                                   ViewExtensions.setSafeOnClick(llVideoCut, new GeneralFragmentAction(this, 6));
                                                                                                   ViewExtensions.setSafeOnClick(llCleaner, new GeneralFragmentAction(this, 8));
                                                                                                   ViewExtensions.setSafeOnClick(llYoutube, new GeneralFragmentAction(this, 9));
                                                                                                   // These rows use the plain setOnClickListener rather
                                                                                                   // than setSafeOnClick. Their handlers come from
                                                                                                   // HomeClickListener, each with its own
                                                                                                   // code from 0 to 5.
                                                                                                   txtStatusSaver.setOnClickListener(new HomeClickListener(this, 0));
                                                                                                   llFileManager.setOnClickListener(new HomeClickListener(this, 1));
                                                                                                   // Unlike the HomeClickListener rows, this handler
                                                                                                   // also receives the new binding, together with code
                                                                                                   // 12.
                                                                                                   clFollow.setOnClickListener(new ClickDispatchListener(12, this, newBinding));
                                                                                                   // The HomeClickListener codes follow the rows: 0
                                                                                                   // status saver text, 1 file manager, 2 rate us, 3
                                                                                                   // share app, 4 privacy policy, 5 change language.
                                                                                                   clRateUs.setOnClickListener(new HomeClickListener(this, 2));
                                                                                                   clShareApp.setOnClickListener(new HomeClickListener(this, 3));
                                                                                                   clPrivacyPolicy.setOnClickListener(new HomeClickListener(this, 4));
                                                                                                   clChangeLanguage.setOnClickListener(new HomeClickListener(this, 5));
                                                                                                   // Leaves the labeled block and skips the
                                                                                                   // missing-view throw. This is the only way a fresh
                                                                                                   // inflation gets past the throw.
                                                                                                   break inflateBinding;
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
                  }
               }
            }

            // Reached only when a lookup returned null. getResourceName turns the recorded ID into
            // its package:type/name form for the exception message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      // binding is non-null on every path that reaches here: either it was already set on entry,
      // or it was assigned just before the break.
      GeneralBinding current = this.binding;
      Checks.checkNotNull(current);
      // Once the binding exists, this same root object is returned on every call.
      ConstraintLayout root = current.root;
      Checks.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public final void onDestroy() {
      // Only the base class's onDestroy runs; both fields keep their values.
      super.onDestroy();
   }
}
