package telvalio;

import app.ui.effect.PressListener;

/**
 * Keeps the pressed flag in the shared ElasticState. On release it runs the click callback before
 * clearing that flag.
 */
public final class ElasticPressListener implements PressListener {
    public final ElasticState state;

    public ElasticPressListener(final ElasticState state) {
        this.state = state;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onPressDown() {
        this.state.pressed = true;
    }

    @Override
    public final void onPressUp() {
        final ClickCallback clickCallback = this.state.listener;
        if (clickCallback != null) {
            clickCallback.onFinished();
        }
        this.state.pressed = false;
    }
}
