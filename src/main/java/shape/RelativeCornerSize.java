/*
 * The size follows the bounds, so it scales as the view is resized.
 */
package shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * A fraction of the smaller side of the bounds: 0.5 on a 100x40 rect gives 20.
 */
public class RelativeCornerSize implements CornerSize {
    private final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // The fraction is not clamped: 1.5 on a 40x40 rect gives 60.
        return this.percent * Math.min(bounds.width(), bounds.height());
    }
}
