/*
 * Advances a wheel fling by one step each time the timer runs. Each run scrolls the WheelView by a
 * velocity that shrinks by 20 per run, stops non-looping wheels at their ends, and then posts
 * message 1000 to the wheel's handler. Once the speed is 20 or less, the run instead cancels the
 * wheel's pending task and posts message 2000.
 */
package com.ixteto.ui.wheelview.timer;

import com.ixteto.ui.wheelview.view.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {

    private final WheelView mWheelView;

    private float mCurrentVelocityY;

    private final float mFirstVelocityY;

    public InertiaTimerTask(WheelView wheelView, float initialVelocityY) {

        this.mWheelView = wheelView;

        this.mFirstVelocityY = initialVelocityY;

        // Integer.MAX_VALUE marks that no run has yet taken the starting velocity.
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public void run() {

        if (mCurrentVelocityY == Integer.MAX_VALUE) {

            // The first run caps the starting speed at 2000 and keeps its sign, so -3500 becomes
            // -2000.
            if (Math.abs(mFirstVelocityY) > 2000f) {

                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000f : -2000f;

            } else {

                mCurrentVelocityY = mFirstVelocityY;
            }
        }

        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {

            mWheelView.cancelFuture();

            mWheelView.getHandler()
                    .sendEmptyMessage(2000);

            return;
        }

        // Each run moves by one hundredth of the velocity, so a velocity of 2000 scrolls 20
        // pixels, and the step is subtracted from the scroll.
        final int dy = (int) (mCurrentVelocityY / 100F);

        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - dy);

        if (!mWheelView.isLoop()) {

            final float itemHeight = mWheelView.getItemHeight();

            float top = -mWheelView.getInitPosition() * itemHeight;

            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;

            // allow a quarter item of overscroll before bouncing back
            double ratio = itemHeight * 0.25;

            // Within a quarter item of an end, that end moves to the position before this step,
            // because adding dy back undoes the subtraction.
            if (mWheelView.getTotalScrollY() - ratio < top) {

                top = mWheelView.getTotalScrollY() + dy;

            } else if (mWheelView.getTotalScrollY() + ratio > bottom) {

                bottom = mWheelView.getTotalScrollY() + dy;
            }

            // Reaching an end pins the scroll there and sets the speed to 40 away from that end.
            // The decay below cuts this to 20, so the next run stops.
            if (mWheelView.getTotalScrollY() <= top) {

                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);

            } else if (mWheelView.getTotalScrollY() >= bottom) {

                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }

        if (mCurrentVelocityY < 0.0F) {

            mCurrentVelocityY += 20F;

        } else {

            mCurrentVelocityY -= 20F;
        }

        mWheelView.getHandler()
                .sendEmptyMessage(1000);
    }
}
