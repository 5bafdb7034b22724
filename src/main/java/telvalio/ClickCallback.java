/*
 * Forwards the end of an elastic animation to the target ElasticImageView. It runs the view's
 * click listener held in d, then its finish listener held in f, and skips either one when it is
 * null.
 */
package telvalio;

import android.view.View;

import app.dispatch.ViewClickListener;

import com.skydoves.elasticviews.ElasticFinishListener;
import com.skydoves.elasticviews.ElasticImageView;

public final class ClickCallback implements ElasticFinishListener {
    public final ViewClickListener binding;

    public ClickCallback(final ViewClickListener binding) {
        this.binding = binding;
    }

    @Override
    public final void onFinished() {
        // binding.target must be an ElasticImageView, or the cast throws ClassCastException.
        final ElasticImageView elasticImageView = (ElasticImageView) this.binding.target;
        final View.OnClickListener clickListener = elasticImageView.d;
        if (clickListener != null) {
            // The view itself is passed as the clicked view, and the click runs before the finish
            // listener.
            clickListener.onClick(elasticImageView);
        }
        final ElasticFinishListener finishAction = elasticImageView.f;
        if (finishAction != null) {
            finishAction.onFinished();
        }
    }
}
