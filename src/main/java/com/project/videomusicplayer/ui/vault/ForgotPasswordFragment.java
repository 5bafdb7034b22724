/*
 * Builds the vault screen where the user answers a security question. onCreateView inflates the
 * layout only once and looks up every required child view. It stores them in a binding held in a
 * field, so later calls return the same root view. Once the binding exists, it starts a
 * ForgotPasswordLoadCoroutine on the IO dispatcher and gives click handlers to the back icon and
 * the continue button. It also registers a back-press callback against the fragment's lifecycle.
 * Apart from binding, none of the public fields is assigned in this file.
 */
package com.project.videomusicplayer.ui.vault;

import android.os.Bundle;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.handlers.BaseFragment;
import app.ui.callbacks.ClickHandler;
import app.semantics.DispatchLambda;
import app.base.fragment.CoroutineLauncher;
import app.task.PreconditionChecker;
import app.media2.MediaHelper;
import app.storage.FileStore;
import app.download.sheet.Checks;
import app.vault.BackPressCallback;
import app.vault.ForgotPasswordLoadCoroutine;
import androidx.viewbinding.ViewBindings;

import com.project.videomusicplayer.ui.activity.MainActivity;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import extensions.ViewExtensions;

import kotlinx.coroutines.Job;
import kotlin.Triple;
import kotlinx.coroutines.Dispatchers;

public final class ForgotPasswordFragment extends BaseFragment {
    /**
     * Null until the first onCreateView finishes building it, and never cleared here, so every
     * later call skips inflation and reuses this view tree.
     */
    public d_2 binding;
    public FileStore fileStore;
    public Job job;
    public MediaHelper mediaHelper;
    public MediaHelper vaultHelper;
    public String savedAnswer;
    public Triple preferences;

    public ForgotPasswordFragment() {
        super(8);
    }

    /**
     * Does nothing when the fragment is detached (getActivity is null) or hosted by a different
     * activity type. Otherwise it hands this screen's destination id to
     * MainActivity.navigateUpIfCurrent.
     */
    public final void navigateToForgotPassword() {
        FragmentActivity activity = getActivity();
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity) activity).navigateUpIfCurrent(R.id.forgotPasswordFragment);
        }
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
            View inflate = inflater.inflate(R.layout.fragment_forgot_password, container, false);
            // i always holds the id of the view being looked up. If a lookup returns null, control
            // drops out of the nested ifs to the throw, which reports that id.
            int i = R.id.btnContinue;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btnContinue);
            if (appCompatButton != null) {
                i = R.id.etAnswer;
                AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etAnswer);
                if (appCompatEditText != null) {
                    i = R.id.ivback;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivback);
                    if (imageView != null) {
                        i = R.id.llSecurityQuestions;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSecurityQuestions);
                        if (linearLayout != null) {
                            i = R.id.textView5;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView5);
                            if (textView != null) {
                                i = R.id.tv_question;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_question);
                                if (appCompatTextView != null) {
                                    i = R.id.view2;
                                    View view2 = ViewBindings.findChildViewById(inflate, R.id.view2);
                                    if (view2 != null) {
                                        // The inflated root must be a ConstraintLayout, or this
                                        // cast throws ClassCastException before the binding is
                                        // stored.
                                        this.binding = new d_2((ConstraintLayout) inflate, appCompatButton, appCompatEditText, imageView, linearLayout, textView, appCompatTextView,view2,4);
                                        try {
                                            // Any exception thrown while launching is printed and
                                            // swallowed. That way the click handlers and the
                                            // back-press callback below are still attached when
                                            // the load cannot start.
                                            CoroutineLauncher.launch(PreconditionChecker.getLifecycleScope(this), Dispatchers.getIO(),0,new ForgotPasswordLoadCoroutine(this,null),2);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        final d_2 fragmentForgotPasswordBinding = this.binding;
                                        Checks.checkNotNull(fragmentForgotPasswordBinding);
                                        ImageView ivback = (ImageView) fragmentForgotPasswordBinding.e;
                                        Checks.checkNotNullExpressionValue(ivback, "binding.ivback");
                                        // Both the back icon handler and the continue button
                                        // listener receive this fragment rather than the views, so
                                        // they act through its fields.
                                        ViewExtensions.setOnClick(ivback, new DispatchLambda(this, 25));
                                        final d_2 fragmentForgotPasswordBinding2 = this.binding;
                                        Checks.checkNotNull(fragmentForgotPasswordBinding2);
                                        ((AppCompatButton) fragmentForgotPasswordBinding2.c).setOnClickListener(new ClickHandler(this, 10));
                                        // Bound to the fragment's lifecycle, so the dispatcher
                                        // re-adds this callback each time the fragment starts,
                                        // including after the view is rebuilt from the binding.
                                        final BackPressCallback backPressCallback = new BackPressCallback(this, 0);
                                        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
                                        onBackPressedDispatcher.addCallback(this, backPressCallback);
                                        // Leaving the labeled block skips the throw. Only a
                                        // binding built with all seven views gets here.
                                        break setup;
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
        // The first call and every later call end here and return the same root view.
        final d_2 fragmentForgotPasswordBinding3 = this.binding;
        Checks.checkNotNull(fragmentForgotPasswordBinding3);
        ConstraintLayout root = fragmentForgotPasswordBinding3.a();
        Checks.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    public static final int defaultState = 0;
}
