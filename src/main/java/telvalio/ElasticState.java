/*
 * Mutable state for one elastic view: the view, press and release scales that both start at 0.85,
 * a duration of 400, the click callback and a pressed flag.
 */
package telvalio;

import android.view.View;

import app.download.sheet.Checks;

import com.skydoves.elasticviews.ElasticImageView;

public final class ElasticState {
    public ClickCallback listener;
    public boolean pressed;
    public float pressScale;
    public float releaseScale;
    public final View view;
    public int duration;

    public ElasticState(final ElasticImageView view) {
        // A null view fails the check under the name "view" before anything is assigned.
        Checks.checkParameterNotNull(view, "view");
        this.view = view;
        this.pressScale = 0.85f;
        this.releaseScale = 0.85f;
        this.duration = 400;
    }
}
