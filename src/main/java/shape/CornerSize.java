/*
 * Implemented both by an absolute pixel size and by a fraction of the bounds.
 */
package shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * Resolves a corner's size, in pixels, for the given bounds.
 */
public interface CornerSize {
    float getCornerSize(@NonNull RectF bounds);
}
