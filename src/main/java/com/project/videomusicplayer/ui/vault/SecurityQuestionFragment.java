/*
 * Builds the vault screen where the user picks a security question from a spinner and types an
 * answer. onCreateView inflates the layout once and binds its required views, including a nested
 * banner layout. It fills the spinner from a string-array resource and attaches a text watcher, an
 * item-selected listener, continue and back click handlers, and a lifecycle-bound back-press
 * callback. Each of these receives this fragment. How the banner area is set up depends on the
 * host activity type and an ad-free flag. Later calls skip all of this and return the stored
 * binding's root.
 */
package com.project.videomusicplayer.ui.vault;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.f_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import app.handlers.BaseFragment;
import app.ui.callbacks.ClickHandler;
import app.semantics.DispatchLambda;
import app.support.SpinnerItemSelectListener;
import app.media2.MultiModeTextWatcher;
import app.storage.FileStore;
import app.download.sheet.Checks;
import app.vault.BackPressCallback;
import androidx.viewbinding.ViewBindings;

import ads.AdLayoutBinding;
import ads.AdGate;
import bindings.VideoCleanerBinding;

import extensions.ViewExtensions;

import kotlinx.coroutines.Job;

public final class SecurityQuestionFragment extends BaseFragment {
    /**
     * Stays null until the first onCreateView builds it, and is never cleared here. Every later
     * call therefore returns the same root without inflating again or re-registering listeners.
     */
    public VideoCleanerBinding binding;
    public Job job;
    /**
     * Starts as an empty string rather than null, so reading it before anything assigns it gives a
     * non-null value. selectedPosition starts at 0 by the Java default for int fields.
     */
    public String selectedQuestion = "";
    public int selectedPosition;
    public FileStore fileStore;

    public SecurityQuestionFragment() {
        super(9);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(inflater, "inflater");
        // The binding is built once; a missing view ends in the throw below.
        setup:
        if (this.binding == null) {
            View inflate = inflater.inflate(R.layout.fragment_security_question, container, false);
            // i always holds the id of the view being looked up. When a lookup returns null,
            // control drops out of the nested ifs to the throw, which names that id.
            int i = R.id.banner_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.banner_container);
            if (constraintLayout != null) {
                i = R.id.btnContinue;
                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnContinue);
                if (appCompatButton != null) {
                    i = R.id.etAnswer;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.etAnswer);
                    if (editText != null) {
                        i = R.id.ivback;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivback);
                        if (imageView != null) {
                            i = R.id.llAnswer;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llAnswer);
                            if (linearLayout != null) {
                                i = R.id.llInfo;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llInfo);
                                if (linearLayout2 != null) {
                                    i = R.id.questionsSpinner;
                                    AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.questionsSpinner);
                                    if (appCompatSpinner != null) {
                                        i = R.id.small_banner_layout;
                                        // The banner slot is an included layout, so it is wrapped
                                        // with AdLayoutBinding.bind rather than kept as a bare
                                        // view. The code below reaches its adContainer and
                                        // shimmerViewContainer through that wrapper.
                                        View smallBannerView = ViewBindings.findChildViewById(inflate, R.id.small_banner_layout);
                                        if (smallBannerView != null) {
                                            AdLayoutBinding smallBannerLayout = AdLayoutBinding.bind(smallBannerView);
                                            i = R.id.textView5;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView5);
                                            if (textView != null) {
                                                i = R.id.tvCounter;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCounter);
                                                if (textView2 != null) {
                                                    i = R.id.view2;
                                                    View view2 = ViewBindings.findChildViewById(inflate, R.id.view2);
                                                    if (view2 != null) {
                                                        // The inflated root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException before the
                                                        // binding is stored.
                                                        this.binding = new VideoCleanerBinding((ConstraintLayout) inflate, constraintLayout, appCompatButton, editText, imageView, linearLayout, linearLayout2, appCompatSpinner, smallBannerLayout, textView, textView2, view2,3);
                                                        // Each entry of the security_questions string array
                                                        // becomes one spinner row, drawn with
                                                        // spinner_dropdown_item. Position n in the spinner
                                                        // is therefore item n of that array, in resource
                                                        // order.
                                                        ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(requireContext(), R.array.security_questions, R.layout.spinner_dropdown_item);
                                                        Checks.checkNotNullExpressionValue(createFromResource, "createFromResource(\n    \u2026r_dropdown_item\n        )");
                                                        VideoCleanerBinding videoCleanerBinding = this.binding;
                                                        Checks.checkNotNull(videoCleanerBinding);
                                                        ((AppCompatSpinner) videoCleanerBinding.questionsSpinner).setAdapter(createFromResource);
                                                        VideoCleanerBinding videoCleanerBinding2 = this.binding;
                                                        Checks.checkNotNull(videoCleanerBinding2);
                                                        ((EditText) videoCleanerBinding2.etAnswer).addTextChangedListener(new MultiModeTextWatcher(this, 8));
                                                        // getActivity returns null when the fragment is not
                                                        // attached. In that case neither branch runs and the
                                                        // banner views are left as the layout inflated them.
                                                        FragmentActivity activity = getActivity();
                                                        if (activity != null) {
                                                            // The first branch runs when the host is not
                                                            // MainActivity or AdGate reports ad-free. It passes
                                                            // the ad container and the shimmer placeholder one
                                                            // at a time to the same helper. Otherwise the else
                                                            // branch hands both views together with the activity
                                                            // to a single call.
                                                            if (!(activity instanceof MainActivity) || AdGate.isAdFree()) {
                                                                VideoCleanerBinding videoCleanerBinding3 = this.binding;
                                                                Checks.checkNotNull(videoCleanerBinding3);
                                                                FrameLayout frameLayout = ((AdLayoutBinding) videoCleanerBinding3.smallBannerLayout).adContainer;
                                                                Checks.checkNotNullExpressionValue(frameLayout, "binding.smallBannerLayout.adContainer");
                                                                f_2.M0(frameLayout);
                                                                VideoCleanerBinding videoCleanerBinding4 = this.binding;
                                                                Checks.checkNotNull(videoCleanerBinding4);
                                                                ShimmerFrameLayout shimmerFrameLayout = ((AdLayoutBinding) videoCleanerBinding4.smallBannerLayout).shimmerViewContainer;
                                                                Checks.checkNotNullExpressionValue(shimmerFrameLayout, "binding.smallBannerLayout.shimmerViewContainer");
                                                                f_2.M0(shimmerFrameLayout);
                                                            } else {
                                                                VideoCleanerBinding videoCleanerBinding5 = this.binding;
                                                                Checks.checkNotNull(videoCleanerBinding5);
                                                                FrameLayout frameLayout2 = ((AdLayoutBinding) videoCleanerBinding5.smallBannerLayout).adContainer;
                                                                Checks.checkNotNullExpressionValue(frameLayout2, "binding.smallBannerLayout.adContainer");
                                                                VideoCleanerBinding videoCleanerBinding6 = this.binding;
                                                                Checks.checkNotNull(videoCleanerBinding6);
                                                                ShimmerFrameLayout shimmerFrameLayout2 = ((AdLayoutBinding) videoCleanerBinding6.smallBannerLayout).shimmerViewContainer;
                                                                Checks.checkNotNullExpressionValue(shimmerFrameLayout2, "binding.smallBannerLayout.shimmerViewContainer");
                                                                // This call takes the activity along with both
                                                                // views, which is why the whole choice sits inside
                                                                // the null check on activity.
                                                                f_2.x1(activity, frameLayout2, shimmerFrameLayout2);
                                                            }
                                                        }
                                                        VideoCleanerBinding videoCleanerBinding7 = this.binding;
                                                        Checks.checkNotNull(videoCleanerBinding7);
                                                        ((AppCompatSpinner) videoCleanerBinding7.questionsSpinner).setOnItemSelectedListener(new SpinnerItemSelectListener(this, 4));
                                                        VideoCleanerBinding videoCleanerBinding8 = this.binding;
                                                        Checks.checkNotNull(videoCleanerBinding8);
                                                        ((AppCompatButton) videoCleanerBinding8.btnContinue).setOnClickListener(new ClickHandler(this, 11));
                                                        VideoCleanerBinding videoCleanerBinding9 = this.binding;
                                                        Checks.checkNotNull(videoCleanerBinding9);
                                                        ImageView imageView2 = (ImageView) videoCleanerBinding9.ivback;
                                                        Checks.checkNotNullExpressionValue(imageView2, "binding.ivback");
                                                        ViewExtensions.setOnClick(imageView2, new DispatchLambda(this, 26));
                                                        // This fragment passes 1 where
                                                        // ForgotPasswordFragment passes 0 to the same
                                                        // callback class. The callback is tied to the
                                                        // fragment's lifecycle, so it is re-added each time
                                                        // the fragment starts, also on a reused binding.
                                                        final BackPressCallback backPressCallback = new BackPressCallback(this, 1);
                                                        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
                                                        onBackPressedDispatcher.addCallback(this, backPressCallback);
                                                        // Leaving the labeled block skips the throw. Only a
                                                        // binding built with all eleven looked-up views,
                                                        // plus the wrapped banner layout, gets here.
                                                        break setup;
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
            // Reached only when a lookup failed. getResourceName turns the saved id into a
            // readable resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i));
        }
        // Both the first call and every later one end here, returning the root of the stored
        // binding.
        VideoCleanerBinding videoCleanerBinding10 = this.binding;
        Checks.checkNotNull(videoCleanerBinding10);
        ConstraintLayout constraintLayout2 = videoCleanerBinding10.getRoot();
        Checks.checkNotNullExpressionValue(constraintLayout2, "binding.root");
        return constraintLayout2;
    }

    public static final int defaultState = 0;
}
