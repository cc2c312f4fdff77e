// Stand-in for loopeer's ItemTouchHelperExtension (com.loopeer.library:itemtouchhelperextension, not
// served by the registry): swipes RecyclerView rows sideways. A row follows the finger in the
// directions its Callback allows; let go past half its width, or flung faster than
// mSwipeEscapeVelocity, it slides out and the Callback hears onSwiped, otherwise it slides back.
// Either way the Callback then clears it, so the row is shown again. Drawing and clearing are handed
// on to androidx ItemTouchHelper's default UI util. There is no dragging.
// Whoever attaches it sets mRecyclerView, mSwipeEscapeVelocity, mMaxSwipeVelocity, mSlop and
// mGestureDetector and registers it on the list as an item decoration, mOnItemTouchListener, a child
// attach listener and a SwipeCancelOnScrollListener.
package com.loopeer.itemtouchhelperextension;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ItemTouchHelperExtension extends RecyclerView.ItemDecoration
        implements RecyclerView.OnChildAttachStateChangeListener {

    private static final float SWIPE_THRESHOLD = 0.5f;
    private static final long ANIMATION_DURATION = 250L;

    public RecyclerView mRecyclerView;
    public Callback mCallback;
    /** Rows sliding out or back after being let go. */
    public final List<RecoverAnimation> mRecoverAnimations = new ArrayList<>();
    /** The row under the finger, once it moves sideways. */
    public RecyclerView.ViewHolder mSelected;
    public int mActivePointerId = -1;
    public VelocityTracker mVelocityTracker;
    public float mSwipeEscapeVelocity;
    public float mMaxSwipeVelocity;
    /** How far the finger moves sideways before a row follows it. */
    public int mSlop;
    public GestureDetectorCompat mGestureDetector;

    private float mInitialX;
    private float mDx;
    private int mSwipeDirection;

    public final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mActivePointerId = event.getPointerId(0);
                mInitialX = event.getX();
                if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
            }
            if (mVelocityTracker != null) mVelocityTracker.addMovement(event);
            if (mGestureDetector != null) mGestureDetector.onTouchEvent(event);
            if (mSelected == null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                endTracking();
            }
            return mSelected != null;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
            if (mVelocityTracker != null) mVelocityTracker.addMovement(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    int index = event.findPointerIndex(mActivePointerId);
                    if (index >= 0) {
                        float dx = event.getX(index) - mInitialX;
                        mDx = isLeftward(mSwipeDirection) ? Math.min(0f, dx) : Math.max(0f, dx);
                        recyclerView.invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    release(true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    release(false);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            if (disallowIntercept) closeOpened();
        }
    };

    public ItemTouchHelperExtension(Callback callback) {
        mCallback = callback;
    }

    /** Sends the row being swiped back, if there is one. */
    public void closeOpened() {
        release(false);
    }

    /** Picks the row under the finger for swiping once the finger has moved sideways past mSlop. */
    public GestureDetector.OnGestureListener createItemTouchHelperGestureListener() {
        return new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
                if (mSelected != null || down == null || mRecyclerView == null) return false;
                float dx = move.getX() - down.getX();
                if (Math.abs(dx) <= mSlop || Math.abs(dx) <= Math.abs(move.getY() - down.getY())) return false;
                View child = mRecyclerView.findChildViewUnder(down.getX(), down.getY());
                if (child == null) return false;
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                int direction = allowedDirection(holder, dx);
                if (direction == 0) return false;
                mSelected = holder;
                mSwipeDirection = direction;
                mDx = dx;
                mRecyclerView.invalidate();
                return true;
            }
        };
    }

    /** The direction flag of the Callback's swipe flags that a move by [dx] takes, or 0. */
    private int allowedDirection(RecyclerView.ViewHolder holder, float dx) {
        int swipeFlags = (mCallback.getMovementFlags(mRecyclerView, holder) >> 8) & 0xFF;
        boolean rtl = ViewCompat.getLayoutDirection(mRecyclerView) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int absolute = dx < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT;
        int relative = (dx < 0) != rtl ? ItemTouchHelper.START : ItemTouchHelper.END;
        return (swipeFlags & absolute) != 0 ? absolute : swipeFlags & relative;
    }

    private boolean isLeftward(int direction) {
        boolean rtl = ViewCompat.getLayoutDirection(mRecyclerView) == ViewCompat.LAYOUT_DIRECTION_RTL;
        return direction == ItemTouchHelper.LEFT
                || direction == (rtl ? ItemTouchHelper.END : ItemTouchHelper.START);
    }

    /** Lets go of the swiped row: out when [lifted] past the threshold or flung, else back. */
    private void release(boolean lifted) {
        RecyclerView.ViewHolder holder = mSelected;
        if (holder == null) return;
        boolean swiped = false;
        if (lifted && mVelocityTracker != null) {
            mVelocityTracker.computeCurrentVelocity(1000, mMaxSwipeVelocity);
            float velocity = mVelocityTracker.getXVelocity(mActivePointerId);
            boolean flung = Math.abs(velocity) >= mSwipeEscapeVelocity && velocity * mDx > 0;
            swiped = flung || Math.abs(mDx) >= holder.itemView.getWidth() * SWIPE_THRESHOLD;
        }
        float target = swiped ? Math.signum(mDx) * mRecyclerView.getWidth() : 0f;
        mSelected = null;
        endTracking();
        new RecoverAnimation(holder, mDx, target, swiped ? mSwipeDirection : 0).start();
    }

    private void endTracking() {
        mActivePointerId = -1;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (RecoverAnimation animation : mRecoverAnimations) {
            mCallback.onChildDraw(canvas, parent, animation.mViewHolder, animation.mX, 0f,
                    ItemTouchHelper.ACTION_STATE_SWIPE, false);
        }
        if (mSelected != null) {
            mCallback.onChildDraw(canvas, parent, mSelected, mDx, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // A row only needs looking after once it leaves.
    }

    /** A row that leaves the list while swiped or sliding is put back at once. */
    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(view);
        if (holder == mSelected) {
            mSelected = null;
            endTracking();
            mCallback.clearView(mRecyclerView, holder);
        }
        for (RecoverAnimation animation : new ArrayList<>(mRecoverAnimations)) {
            if (animation.mViewHolder == holder) {
                mRecoverAnimations.remove(animation);
                animation.mAnimator.cancel();
                mCallback.clearView(mRecyclerView, holder);
            }
        }
    }

    /** A row sliding from where it was let go to its end place. */
    public class RecoverAnimation {
        public final RecyclerView.ViewHolder mViewHolder;
        final ValueAnimator mAnimator;
        final int mSwipeDirection;
        float mX;

        RecoverAnimation(RecyclerView.ViewHolder holder, float fromX, float toX, int swipeDirection) {
            mViewHolder = holder;
            mSwipeDirection = swipeDirection;
            mX = fromX;
            mAnimator = ValueAnimator.ofFloat(fromX, toX);
            mAnimator.setDuration(ANIMATION_DURATION);
            mAnimator.addUpdateListener(animator -> {
                mX = (float) animator.getAnimatedValue();
                mRecyclerView.invalidate();
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    finish();
                }
            });
        }

        void start() {
            mRecoverAnimations.add(this);
            mAnimator.start();
        }

        private void finish() {
            if (!mRecoverAnimations.remove(this)) return;
            if (mSwipeDirection != 0) mCallback.onSwiped(mViewHolder, mSwipeDirection);
            mCallback.clearView(mRecyclerView, mViewHolder);
            mRecyclerView.invalidate();
        }
    }

    /** What the rows of a list may do, and how they are drawn while they do it. */
    public abstract static class Callback {

        /** Swipe directions in bits 8-15, as androidx ItemTouchHelper.Callback.makeMovementFlags packs them. */
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        /** A drag of [viewHolder] over [target]; this helper does no dragging, so it never asks. */
        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        /** [viewHolder] was swiped out towards [direction]. */
        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        /** Shifts the swiped row by [dX]. */
        public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(canvas, recyclerView, viewHolder.itemView,
                    dX, dY, actionState, isCurrentlyActive);
        }

        /** Puts the row back as it was before the swipe. */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewHolder.itemView);
        }
    }
}
