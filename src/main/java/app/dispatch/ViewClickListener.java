/*
 * Handles clicks for many unrelated views, with the int kind picking how target is cast and what
 * the click does. Kind 0 sends a dialog button's stored message and then posts message 1 with the
 * dialog to its handler. Kind 2 edits the track-selection overrides of a TrackSelectionView, kind
 * 4 cancels a dialog on an outside tap, and kind 8 plays an elastic press animation on an image
 * and its children. The other kinds collapse a toolbar action view, forward to a Preference, call
 * q on a date-picker class, check a navigation item, finish an activity or invoke a Function1
 * target.
 */
package app.dispatch;

import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.CheckedTextView;

import toolbar.Toolbar;
import trackview.TrackSelectionView;
import preference.Preference;

import app.ui.effect.ViewAnimator;
import app.ui.effect.ViewAnimatorState;
import app.download.sheet.Checks;
import app.player.ui.TrackTag;
import app.support.ToolbarMenuHolder;

import com.project.videomusicplayer.cleaner.duplicatevideos.ShowDataActivity;
import com.skydoves.elasticviews.ElasticImageView;

import telvalio.ClickCallback;
import telvalio.ElasticPressListener;
import telvalio.ElasticState;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import com.google.common.collect.ImmutableList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import collections.CollectionUtils;
import kotlin.jvm.functions.Function1;
import androidx.appcompat.view.menu.MenuItemImpl;
import com.google.android.material.internal.NavigationMenuItemView;
import navigation.MenuPresenter;
import dialogs.AppDialog;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; any value above 8 or below 0 expects a Function1 target.
     */
    public int kind;
    /**
     * Cast per kind without checks, so it must be the type that kind expects.
     */
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        MenuItemImpl menuItemImpl = null;
        switch (kind) {
            case 0:
                PlayerHolder2 controller = (PlayerHolder2) target;
                Message message = null;
                // Only the clicked button that has a stored message sends one; a copy from
                // Message.obtain is sent so the stored message stays usable for later clicks.
                if (v == controller.firstButton && controller.firstButtonMessage != null) {
                    message = Message.obtain(controller.firstButtonMessage);
                } else if (v == controller.secondButton && controller.secondButtonMessage != null) {
                    message = Message.obtain(controller.secondButtonMessage);
                } else if (v == controller.thirdButton) {
                    Message thirdMessage = controller.thirdButtonMessage;
                    if (thirdMessage != null) {
                        message = Message.obtain(thirdMessage);
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs for every click in this kind, even when the view matches no button or that
                // button has no message.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;

            case 1:
                Toolbar toolbar = (Toolbar) target;
                // An absent menu holder or no expanded item makes the click do nothing.
                ToolbarMenuHolder toolbarMenuHolder = toolbar.O;
                if (toolbarMenuHolder != null) {
                    menuItemImpl = toolbarMenuHolder.expandedItem;
                }
                if (menuItemImpl != null) {
                    menuItemImpl.collapseActionView();
                    return;
                }
                return;

            case 2:
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                CheckedTextView checkView = trackSelectionView.d;
                HashMap<TrackGroup, TrackSelectionOverride> hashMap = trackSelectionView.i;
                // The two special rows reset all overrides: d sets n to true and f sets it to
                // false.
                if (v == checkView) {
                    trackSelectionView.n = true;
                    hashMap.clear();
                } else if (v == trackSelectionView.f) {
                    trackSelectionView.n = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.n = false;
                    Object tag = v.getTag();
                    // The tag of a track row must be a non-null TrackTag; getClass throws
                    // NullPointerException otherwise.
                    tag.getClass();
                    TrackTag trackTag = (TrackTag) tag;
                    Tracks.Group trackGroupArray = trackTag.trackGroup;
                    TrackGroup trackGroupInfo = trackGroupArray.getMediaTrackGroup();
                    TrackSelectionOverride trackSelectionOverride = hashMap.get(trackGroupInfo);
                    int trackIndex = trackTag.trackIndex;
                    // First pick in a group: unless k is set, overrides for other groups are
                    // cleared so only one group holds an override, and this group then gets an
                    // override with just the tapped track.
                    if (trackSelectionOverride == null) {
                        if (!trackSelectionView.k && hashMap.size() > 0) {
                            hashMap.clear();
                        }
                        hashMap.put(trackGroupInfo, new TrackSelectionOverride(trackGroupInfo, ImmutableList.of(trackIndex)));
                    } else {
                        ArrayList arrayList = new ArrayList(trackSelectionOverride.trackIndices);
                        // canDeselect is true when multiSelect holds, or when k is set and h has
                        // more than one entry.
                        boolean isChecked = ((CheckedTextView) v).isChecked();
                        boolean multiSelect = trackSelectionView.j && trackGroupArray.isAdaptiveSupported();
                        boolean canDeselect = (!multiSelect && (!trackSelectionView.k || trackSelectionView.h.size() <= 1)) ? false :  true;
                        // Tapping a checked track that may be deselected removes it; tapping an
                        // unchecked track adds it under multiSelect, or otherwise replaces the
                        // group's tracks with it; a checked track that may not be deselected stays
                        // as it is.
                        if (!isChecked || !canDeselect) {
                            if (!isChecked) {
                                if (multiSelect) {
                                    arrayList.add(Integer.valueOf(trackIndex));
                                    hashMap.put(trackGroupInfo, new TrackSelectionOverride(trackGroupInfo, arrayList));
                                } else {
                                    hashMap.put(trackGroupInfo, new TrackSelectionOverride(trackGroupInfo, ImmutableList.of(trackIndex)));
                                }
                            }
                        } else {
                            // Removes by value, since the index is boxed: with override [0, 2] and
                            // multiSelect, tapping checked track 2 leaves [0], and tapping 0 next
                            // empties the list and drops the group's override.
                            arrayList.remove(Integer.valueOf(trackIndex));
                            if (arrayList.isEmpty()) {
                                hashMap.remove(trackGroupInfo);
                            } else {
                                hashMap.put(trackGroupInfo, new TrackSelectionOverride(trackGroupInfo, arrayList));
                            }
                        }
                    }
                }
                // Every path in this kind ends with a().
                trackSelectionView.a();
                return;

            case 3:
                ((Preference) target).f(v);
                return;

            case 4:
                final AppDialog bottomSheetDialog = (AppDialog) this.target;
                // Only a cancelable dialog that is showing reacts; windowCloseOnTouchOutside is
                // read from the theme once, defaulting to true, and the cached value is reused on
                // later clicks.
                if (bottomSheetDialog.cancelable && bottomSheetDialog.isShowing()) {
                    if (!bottomSheetDialog.canceledOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        bottomSheetDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        bottomSheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (bottomSheetDialog.canceledOnTouchOutside) {
                        bottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;

            case 5:
                com.google.android.material.datepicker.m_2 calendar = (com.google.android.material.datepicker.m_2) target;
                int selector = calendar.g;
                // A g of 2 switches to 1 and a g of 1 switches to 2 through q; any other value is
                // ignored.
                if (selector == 2) {
                    calendar.q(1);
                    return;
                } else if (selector == 1) {
                    calendar.q(2);
                    return;
                } else {
                    return;
                }

            case 6:
                MenuItemImpl itemData = ((NavigationMenuItemView) v).getItemData();
                MenuPresenter menuPresenter = (MenuPresenter) target;
                // The item is only marked checked when performItemAction reports it handled
                // the action.
                if (menuPresenter.menu.performItemAction(itemData, menuPresenter.presenter, 0)) {
                    itemData.setChecked(true);
                    return;
                }
                return;

            case 7:
                ((ShowDataActivity) target).finish();
                return;

            case 8:
                ElasticImageView elasticImageView = (ElasticImageView) target;
                // A new ElasticState is built on each click from the view's current duration and
                // scale, and that one scale is used for both the X and the Y target.
                ElasticState elasticState = new ElasticState(elasticImageView);
                elasticState.duration = elasticImageView.getDuration();
                elasticState.pressScale = elasticImageView.getScale();
                elasticState.releaseScale = elasticImageView.getScale();
                elasticState.listener = new ClickCallback(this);
                // The animation starts only when the state is not pressed and the view's scaleX is
                // exactly 1.0, so a click during a running scale change starts no new animation.
                if (!elasticState.pressed) {
                    View targetView = elasticState.view;
                    if (targetView.getScaleX() != 1.0f) {
                        return;
                    }
                    // Each step reads the view from the animator's Reference again and skips that
                    // step if the reference has been cleared.
                    ViewAnimatorState animator = ViewAnimator.animate(targetView);
                    animator.setDuration(elasticState.duration);
                    Reference viewRef = animator.viewRef;
                    View animatedView = (View) viewRef.get();
                    if (animatedView != null) {
                        animatedView.animate().scaleX(elasticState.pressScale);
                    }
                    animatedView = (View) viewRef.get();
                    if (animatedView != null) {
                        animatedView.animate().scaleY(elasticState.releaseScale);
                    }
                    // CycleInterpolator(0.5f) runs half a sine cycle, so the scale moves to the
                    // target and back: with scale 0.9 the view shrinks to 0.9 at mid-duration and
                    // ends at 1.0.
                    CycleInterpolator interpolator = new CycleInterpolator(0.5f);
                    animatedView = (View) viewRef.get();
                    if (animatedView != null) {
                        animatedView.animate().setInterpolator(interpolator);
                    }
                    // Only the parent animator gets the ElasticPressListener; children animate
                    // with the same settings but no listener.
                    animator.setListener(new ElasticPressListener(elasticState));
                    if (targetView instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) targetView;
                        // Children are copied into a list over indices 0 to getChildCount() - 1
                        // before their animations are set up.
                        IntRange childRange = Checks.until(0, viewGroup.getChildCount());
                        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(childRange, 10));
                        IntIterator it = childRange.iterator();
                        while (it.hasNext()) {
                            arrayList2.add(viewGroup.getChildAt(it.nextInt()));
                        }
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            ViewAnimatorState childAnimator = ViewAnimator.animate((View) it2.next());
                            childAnimator.setDuration(elasticState.duration);
                            Reference childRef = childAnimator.viewRef;
                            View childView = (View) childRef.get();
                            if (childView != null) {
                                childView.animate().scaleX(elasticState.pressScale);
                            }
                            childView = (View) childRef.get();
                            if (childView != null) {
                                childView.animate().scaleY(elasticState.releaseScale);
                            }
                            CycleInterpolator childInterpolator = new CycleInterpolator(0.5f);
                            childView = (View) childRef.get();
                            if (childView != null) {
                                childView.animate().setInterpolator(childInterpolator);
                            }
                            childView = (View) childRef.get();
                            if (childView != null) {
                                // withLayer keeps a hardware layer for the length of each
                                // animation.
                                childView.animate().withLayer();
                            }
                            childView = (View) childRef.get();
                            if (childView != null) {
                                childView.animate().start();
                            }
                        }
                    }
                    animatedView = (View) viewRef.get();
                    if (animatedView != null) {
                        animatedView.animate().withLayer();
                    }
                    animatedView = (View) viewRef.get();
                    if (animatedView != null) {
                        animatedView.animate().start();
                    }
                    return;
                }
                return;

            default:
                // Every kind above 8 expects a Function1 target and fails if invoke returns
                // null.
                Checks.checkResultNotNull(((Function1) target).invoke(v), "invoke(...)");
                return;
        }
    }

    public ViewClickListener(TrackSelectionView view) {
        // Kind 2 for a TrackSelectionView.
        this(view, 2);
    }
}
