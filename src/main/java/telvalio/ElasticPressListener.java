package telvalio;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Keeps the pressed flag in the shared ElasticState while the press animation runs. When the
 * animation ends it runs the click callback before clearing that flag.
 */
public final class ElasticPressListener implements ViewPropertyAnimatorListener {
    public final ElasticState state;

    public ElasticPressListener(final ElasticState state) {
        this.state = state;
    }

    @Override
    public final void onAnimationCancel(View view) {
    }

    @Override
    public final void onAnimationStart(View view) {
        this.state.pressed = true;
    }

    @Override
    public final void onAnimationEnd(View view) {
        final ClickCallback clickCallback = this.state.listener;
        if (clickCallback != null) {
            clickCallback.onFinished();
        }
        this.state.pressed = false;
    }
}
