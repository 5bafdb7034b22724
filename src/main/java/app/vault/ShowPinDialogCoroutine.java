/*
 * The body of a coroutine that shows a dialog with the given text, over a ForgotPasswordFragment
 * hosted by MainActivity. It hides the keyboard, inflates the showpindialog layout and finds its
 * OK button, heading and PIN text views. Then it styles and sizes the dialog window, puts the text
 * into pin_tv and wires OK to a LambdaDispatcher holding a callback that calls
 * navigateToForgotPassword. As in the sibling coroutines, invoke runs the body at once, so nothing
 * suspends. A view missing from the layout throws with that view's resource name, and an unset
 * vaultHelper throws an uninitialized-property error.
 */
package app.vault;

import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks3.LambdaDispatcher;
import app.download.sheet.Checks;
import app.media2.MediaHelper;


import com.project.videomusicplayer.ui.activity.MainActivity;
import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment;
import com.mivitra.allformate.videoplay.hdvideoplayer.R;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import views.ViewFinder;

import kotlinx.coroutines.CoroutineScope;

public final class ShowPinDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordFragment fragment;
    /**
     * The text shown in the dialog's pin_tv view. It must be non-null, or the check below throws.
     */
    public final String text;

    public ShowPinDialogCoroutine(ForgotPasswordFragment forgotPasswordFragment, String str, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = forgotPasswordFragment;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowPinDialogCoroutine(this.fragment, this.text, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowPinDialogCoroutine showPinDialogCoroutine = (ShowPinDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showPinDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        Context activity = forgotPasswordFragment.getActivity();
        // Without a MainActivity host no dialog is shown and Unit is returned.
        if (activity != null && (activity instanceof MainActivity)) {
            ((MainActivity) activity).hideKeyboardIfShown();
            // vaultHelper must be set before this coroutine runs. Otherwise the error further down
            // is thrown.
            if (forgotPasswordFragment.vaultHelper != null) {
                // After OK the forgot-password screen is left.
                Function0 callback = () -> {
                    forgotPasswordFragment.navigateToForgotPassword();
                    return Unit.INSTANCE;
                };
                String str = this.text;
                Checks.checkNotNullParameter(str, "text");
                Dialog dialog = new Dialog(activity);
                View viewInflate = dialog.getLayoutInflater().inflate(R.layout.showpindialog, null, false);
                // i tracks the id being looked up, so the error below can name the first missing
                // view. For example, if pin_tv is absent the message ends with pin_tv's resource
                // name.
                int i = R.id.btnok;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.btnok, viewInflate);
                if (textView != null) {
                    i = R.id.heading_txt;
                    // The heading is only checked to be present. Its text stays as inflated.
                    if (((TextView) ViewFinder.findChildViewById(R.id.heading_txt, viewInflate)) != null) {
                        i = R.id.pin_tv;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.pin_tv, viewInflate);
                        if (textView2 != null) {
                            // The layout's root is cast to ConstraintLayout, so the root of
                            // showpindialog must be one.
                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                            // 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                            // setContentView, or the dialog throws.
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(constraintLayout);
                            // A cancel, for example with the back button, closes the dialog
                            // without running the callback, so the screen stays where it is.
                            dialog.setCancelable(true);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setWindowAnimations(R.style.DialogAnimation);
                            }
                            Window window2 = dialog.getWindow();
                            if (window2 != null) {
                                // A ColorDrawable of 0 is fully transparent, so only the layout's
                                // own background is drawn.
                                window2.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            Window window3 = dialog.getWindow();
                            if (window3 != null) {
                                // The width is a fixed dimension resource. Height −2 is
                                // WRAP_CONTENT, so the dialog is as tall as its content.
                                window3.setLayout((int) activity.getResources().getDimension(R.dimen._270sdp), -2);
                            }
                            textView2.setText(str);
                            MediaHelper.setClickAction(textView, new LambdaDispatcher(13, callback, dialog));
                            dialog.show();
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached when any of the three lookups returns null. i then holds the id of the
                // first view that was not found.
                String name = viewInflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(name));
            }
            // Reached only when vaultHelper is null. The error names the property
            // "videoPlayerFunction".
            Checks.throwUninitializedPropertyAccessException("videoPlayerFunction");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
