// Stand-in for the dots indicator's internal pager scroll callback (its POM is not served): no app code creates one.
package indicator;

/** Told how far the pager has scrolled: the offset within the page first, then the page position. */
public interface PageScrollCallback {
    void onScrolled(float offset, int position);
}
