/*
 * Lifecycle listener for ZoomImageView animations, with behaviour set by kind. With kind 0 only
 * cancellation matters: it calls translateBy(0, 0, true) and clears isAnimating, and a normal end
 * does nothing. With any other kind only the end matters: it clears isAnimating, and cancellation
 * does nothing. Start and repeat are ignored for every kind.
 */
package app.zoom;

import android.animation.Animator;

import com.project.videomusicplayer.status_saver.custom_views.ZoomImageView;

public final class ZoomAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final ZoomImageView view;

    public ZoomAnimatorListener(ZoomImageView zoomImageView, int i) {
        this.kind = i;
        this.view = zoomImageView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 0:
                int i = ZoomImageView.STATIC_INIT;
                ZoomImageView zoomImageView = this.view;
                zoomImageView.translateBy(0.0f, 0.0f, true);
                zoomImageView.isAnimating = false;
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                // Kind 0 leaves isAnimating set on a normal end. The flag is cleared only when the
                // animation is cancelled.
                return;
            default:
                this.view.isAnimating = false;
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }
}
