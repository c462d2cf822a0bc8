/*
 * Touch handling for a scrolling header in a CoordinatorLayout: vertical drags on the header move
 * its top-bottom offset, and a release flings it with an OverScroller. onInterceptTouchEvent
 * decides on ACTION_DOWN whether a drag may start and claims later moves beyond the touch slop.
 * onTouchEvent then applies each move's delta through setHeaderTopBottomOffset, which subclasses
 * implement with a minimum and maximum. Both methods share the drag flag, active pointer, last Y
 * and velocity tracker, and a release or cancel resets them. The code casts itself and the view to
 * AppBarLayout types, so it works only on an AppBarLayout.
 */
package com.walletconnect;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;

public abstract class HeaderBehaviorBase extends HeaderBehavior {
    /**
     * Id of the pointer driving the drag, or INVALID_POINTER_ID (-1) when there is none.
     */
    public int activePointerId;
    public boolean isBeingDragged;
    /**
     * Y of the last handled event in pixels, as an int; each move's delta is measured from it.
     */
    public int lastTouchY;
    public VelocityTracker velocityTracker;
    /**
     * Scaled touch slop, -1 until first read from the parent's ViewConfiguration.
     */
    public int touchSlop = -1;
    /**
     * Pending fling step posted on the header; each new release unposts and replaces it.
     */
    public FlingRunnable flingRunnable;
    /**
     * Created on the first release and reused for every later fling.
     */
    public OverScroller scroller;

    public abstract int getTopBottomOffset();

    public abstract int setHeaderTopBottomOffset(
            CoordinatorLayout coordinatorLayout,
            View appBarLayout,
            int newOffset, int minOffset, int maxOffset);


    /**
     * Passes the full int range as bounds, so this call imposes no limits of its own on the
     * offset.
     */
    public final void setHeaderOffset(CoordinatorLayout coordinatorLayout, View abl, int offset) {
        setHeaderTopBottomOffset(coordinatorLayout, abl, offset, Integer.MIN_VALUE,
                Integer.MAX_VALUE);
    }

    @Override
    public final boolean onInterceptTouchEvent(
            CoordinatorLayout parent, View child, MotionEvent ev) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        // Shortcut since we're being dragged
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isBeingDragged) {
            if (activePointerId == -1) {
                return false;
            }
            int pointerIndex = ev.findPointerIndex(activePointerId);
            if (pointerIndex == -1) {
                return false;
            }
            int y = (int) ev.getY(pointerIndex);
            // Only moves beyond the slop from the last Y are claimed: with slop 8, a step from 100
            // to 109 is intercepted but 100 to 105 is not.
            if (Math.abs(y - lastTouchY) > touchSlop) {
                lastTouchY = y;
                return true;
            }
        }

        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The pointer is cleared first so that a touch which does not start a drag leaves no
            // stale id.
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            int x = (int) ev.getX();
            int y = (int) ev.getY();

            // Dragging starts only while the last nested scrolling child is shown and at its top
            Reference scrollingChildRef = ((AppBarLayout.BaseBehavior) this).n;
            // With no scrolling child recorded, dragging may start anywhere on the header.
            boolean canDrag = true;
            if (scrollingChildRef != null) {
                View scrollingChild = (View) scrollingChildRef.get();
                canDrag = scrollingChild != null && scrollingChild.isShown()
                        && !scrollingChild.canScrollVertically(-1);
            }
            isBeingDragged = canDrag && parent.isPointInChildBounds(child, x, y);

            if (isBeingDragged) {
                lastTouchY = y;
                activePointerId = ev.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
                // A touch that lands during a running fling stops it and intercepts at once, so
                // the finger takes over the header.
                if (scroller != null && !scroller.isFinished()) {
                    scroller.abortAnimation();
                    return true;
                }
            }
        }

        // Every event feeds the tracker while it exists, so the velocity is ready by release.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(
            CoordinatorLayout parent, View abl, MotionEvent ev) {
        // Set when an ACTION_UP ends a tracked drag, so the event still counts as consumed after
        // the state is reset below.
        boolean wasBeingDragged = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                {
                    int activePointerIndex = ev.findPointerIndex(activePointerId);
                    if (activePointerIndex == -1) {
                        return false;
                    }

                    int y = (int) ev.getY(activePointerIndex);
                    // dy is positive when the finger moves up; last Y 300 and new Y 280 give dy
                    // 20, turning an offset of -10 into -30.
                    int dy = lastTouchY - y;
                    lastTouchY = y;

                    // The header may rise by its downward nested scroll range less the top inset,
                    // e.g. range 200 and inset 24 give -176, and never go below 0.
                    int minOffset = -((AppBarLayout) abl).getDownNestedScrollRange() + ((AppBarLayout) abl).getTopInset();
                    setHeaderTopBottomOffset(
                            parent,
                            abl,
                            getTopBottomOffset() - dy,
                            minOffset,
                            0
                    );
                    break;
                }
            case MotionEvent.ACTION_UP:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(ev);
                    // The unit of 1000 makes the velocity pixels per second.
                    velocityTracker.computeCurrentVelocity(1000);
                    float yvel = velocityTracker.getYVelocity(activePointerId);
                    // The fling may travel the full scroll range upward, e.g. to -300 for a 300 px
                    // range, and down to 0.
                    int minFlingOffset = -((AppBarLayout) abl).getTotalScrollRange();
                    if (flingRunnable != null) {
                        abl.removeCallbacks(flingRunnable);
                        flingRunnable = null;
                    }
                    if (scroller == null) {
                        scroller = new OverScroller(abl.getContext());
                    }
                    scroller.fling(
                            /* startX= */ 0,
                            /* startY= */ getTopAndBottomOffset(),
                            /* velocityX= */ 0,
                            /* velocityY= */ Math.round(yvel),
                            /* minX= */ 0,
                            /* maxX= */ 0,
                            /* minY= */ minFlingOffset,
                            /* maxY= */ 0
                    );
                    // If the fling still has motion after its first step, a runnable carries it on
                    // across animation frames; otherwise the header is settled directly.
                    if (scroller.computeScrollOffset()) {
                        flingRunnable = new FlingRunnable(15, this, parent, abl);
                        ViewCompatBackground.postOnAnimation(abl, flingRunnable);
                    } else {
                        ((AppBarLayout.BaseBehavior) this).F(parent, (AppBarLayout) abl);
                        if (((AppBarLayout) abl).y) {
                            ((AppBarLayout) abl).g(((AppBarLayout) abl).h(AppBarLayout.BaseBehavior.C(parent)));
                        }
                    }
                    wasBeingDragged = true;
                }
                // fall through to reset the drag state

            case MotionEvent.ACTION_CANCEL:
                // Both release and cancel end the drag; the tracker is recycled to its pool, so
                // the field is cleared to avoid reuse.
                isBeingDragged = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // Whichever finger lifts, tracking moves to index 0, or to index 1 if index 0
                // lifted; the added 0.5f rounds Y to the nearest pixel.
                int newPointerIndex = ev.getActionIndex() == 0 ? 1 : 0;
                activePointerId = ev.getPointerId(newPointerIndex);
                lastTouchY = (int) (ev.getY(newPointerIndex) +  0.5f);
                break;
            }
        }

        // After an up or cancel the tracker is already null here, so those events are not recorded
        // twice.
        if (velocityTracker != null) {
            velocityTracker.addMovement(ev);
        }

        return isBeingDragged || wasBeingDragged;
    }

    public HeaderBehaviorBase() {}

    public HeaderBehaviorBase(int i) {
        super(i);
    }
}
