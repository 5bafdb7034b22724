// Stand-in for the dots indicator's internal pager attacher base (its POM is not served): app.pager.PagerAttacher
// extends it for ViewPager and ViewPager2, but no app code creates an attacher.
package ui;

import app.webplayer.DispatchLambda;

/** Links the indicator to a pager: reads the pager's adapter, wraps the pager, watches the adapter's data. */
public abstract class ViewFinder {

    public abstract Object getAdapter(Object attachable);

    public abstract Object createAttachment(Object attachable, Object adapter);

    public abstract void registerObserver(Object attachable, Object adapter, DispatchLambda onChanged);
}
