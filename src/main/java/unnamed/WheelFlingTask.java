/*
 * Timer step that animates a fling on a WheelView. Each run moves the scroll by a hundredth of the
 * current speed, slows it by 20, and sends message 1000 to the view's handler. Once the speed is
 * 20 or less it cancels the task and sends 2000 instead. On a non-looping wheel it stops the
 * scroll at an edge and sets a small reverse speed.
 */
package unnamed;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {

    public float velocity;

    public final float initialVelocity;
    public final WheelView wheelView;

    public WheelFlingTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        // Integer.MAX_VALUE marks that the first run has not yet clamped the speed.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        //惯性滑动，根据速度分步画
        if (velocity == Integer.MAX_VALUE) {
            // Caps the speed at 2000 in either direction; for example, -3500 becomes -2000, giving
            // a first step of -20.
            velocity = Math.abs(initialVelocity) > 2000F ? (initialVelocity > 0.0F ? 2000F : -2000F) : initialVelocity;
        }

        float v = Math.abs(velocity);
        if(v >=0 && v <= 20){
            //速度太小了 直接绘制完成
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        int dy = (int) (velocity / 100f);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - dy);
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;

            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an edge, the bound becomes the position before this step,
            // so moving toward that edge undoes the step and sets speed 40 or -40. The decay then
            // lowers that to 20, and the next run finishes.
            if(wheelView.getTotalScrollY() - itemHeight * 0.25 < top)
                top = wheelView.getTotalScrollY() + dy;
            else if(wheelView.getTotalScrollY()  + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY()  + dy;
            }
            if (wheelView.getTotalScrollY() <= top) {
                velocity = 40f;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int)bottom);
                velocity = -40f;
            }
        }

        if (velocity < 0.0F) {
            velocity += 20f;
        } else {
            velocity -= 20f;
        }
        wheelView.getHandler().sendEmptyMessage(1000);

    }
}
