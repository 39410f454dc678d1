/*
 * A corner size that ignores the bounds, so it keeps the same pixel value when a view is resized.
 */
package shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * A fixed size in pixels, the same for any bounds.
 */
public class AbsoluteCornerSize implements CornerSize {
    private final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        return this.size;
    }
}
