/*
 * The body of a coroutine that appends the stored security question to a text view in the
 * ForgotPasswordFragment's binding. create makes a new copy tied to the given continuation. invoke
 * runs that copy's invokeSuspend at once with Unit, so the body never suspends and finishes within
 * the call. Each run appends one more line and does not replace the existing text.
 */
package app.vault;

import kotlin.Unit;
import kotlin.Triple;

import androidx.appcompat.widget.AppCompatTextView;

import app.download.sheet.Checks;

import com.project.videomusicplayer.ui.vault.ForgotPasswordFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ForgotPasswordQuestionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordQuestionCoroutine(ForgotPasswordFragment forgotPasswordFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ForgotPasswordQuestionCoroutine(this.fragment, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The receiver is cast to CoroutineScope and is otherwise unused. The new instance does
        // the work and this one stays unchanged.
        ForgotPasswordQuestionCoroutine forgotPasswordQuestionCoroutine = (ForgotPasswordQuestionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        forgotPasswordQuestionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.o1(obj);
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        android.support.v4.media.d_2 binding = forgotPasswordFragment.binding;
        // binding must be non-null when this runs, or this check throws.
        Checks.checkNotNull(binding);
        AppCompatTextView appCompatTextView = (AppCompatTextView) binding.h;
        // The question is the second element of the fragment's preferences triple.
        Triple question = forgotPasswordFragment.preferences;
        // A null preferences triple appends the text "Q: null", because string concatenation turns
        // null into "null".
        appCompatTextView.append("\nQ: " + (question == null ? null : question.getSecond()));
        return Unit.INSTANCE;
    }
}
