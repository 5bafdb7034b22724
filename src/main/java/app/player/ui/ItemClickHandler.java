/*
 * Handles a click on an item at a fixed position, with kind choosing between two actions on
 * target. Kind 0 treats target as a DialogCloser from the player's settings and applies the speed
 * option at that position; every other kind treats it as a DotsIndicator and moves the attached
 * pager to that page. Target, position and kind are set once and read on each click.
 */
package app.player.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.download.sheet.Checks;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager;
import app.pager.PagerInfo;

// Click listener for a position; `kind` selects the action applied to `target`.
public final class ItemClickHandler implements View.OnClickListener {
  public final int kind;
  public final Object target;
  /**
   * Index of the clicked item: in kind 0 it indexes the options array, otherwise it is the page to
   * show.
   */
  public final int position;

  public ItemClickHandler(Object target, int position, int kind) {
    this.kind = kind;
    this.target = target;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0: {

                       final DialogCloser dialogCloser = (DialogCloser) target;
                       final int position = this.position;

                       final int prevSelected = dialogCloser.selectedIndex;
                       final PlayerFragment2 playerFragment2 = dialogCloser.playerView;


                       // The speed is applied only when a different option was clicked, and the
                       // settings window closes either way; with selectedIndex 2 and position 2
                       // the window just closes.
                       if (position != prevSelected) {
                         PlayerFragment2.setPlaybackSpeed(playerFragment2, dialogCloser.options[position]);
                       }

                       playerFragment2.settingsWindow.dismiss();

                  }
        return;
      default: {

      final DotsIndicator item = (DotsIndicator) target;
      final int INCREMENT = DotsIndicator.p;
      Checks.checkNotNullParameter(item, "this$0");
      // Clicks are ignored when the dots are not clickable or when position is not below the page
      // count; with no pager the count is taken as 0, so no position passes.
      if (item.getDotsClickable()) {
        Pager pager = item.getPager();
        if (position < (pager != null ? ((PagerInfo) pager).getCount() : 0)) {
          Pager currentPager = item.getPager();
          Checks.checkNotNull(currentPager);
          PagerInfo pagerInfo = (PagerInfo) currentPager;
          int type = pagerInfo.type;
          ViewGroup pagerView = pagerInfo.pagerView;
          switch (type) {
            case 0: {
              ViewPager2 viewPager2 = (ViewPager2) pagerView;
              // A fake drag in progress makes the click throw instead of changing the page.
              if (viewPager2.isFakeDragging()) {
                throw new IllegalStateException("Cannot change current item when ViewPager2 is fake dragging");
              }
              // Type 0 is a ViewPager2 moved with its one-argument setter; any other type is a
              // classic ViewPager asked to scroll smoothly.
              viewPager2.setCurrentItem(position);
              break;
            }
            default:
              ((ViewPager) pagerView).setCurrentItem(position, true);
              break;
          }
        }
      }
      }
    }
  }
}
