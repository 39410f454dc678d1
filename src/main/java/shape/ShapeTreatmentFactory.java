/*
 * Has static helpers only. Each call returns a new treatment object, so no two calls share one,
 * and a model can change its treatment without touching another model's.
 */
package shape;

import androidx.annotation.NonNull;

/**
 * Makes the treatments of a ShapeAppearanceModel. The family values are the ShapeAppearance
 * cornerFamily enum values (rounded 0, cut 1); any other value gives a rounded corner.
 */
public final class ShapeTreatmentFactory {
    private ShapeTreatmentFactory() {
    }

    @NonNull
    public static CornerTreatment createDefaultCornerTreatment() {
        return new RoundedCornerTreatment();
    }

    @NonNull
    public static EdgeTreatment createDefaultEdgeTreatment() {
        return new EdgeTreatment();
    }

    @NonNull
    public static CornerTreatment createCornerTreatment(int cornerFamily) {
        // Only 1 gives a cut corner; 0 and any unknown value fall back to the default rounded
        // corner.
        return cornerFamily == 1 ? new CutCornerTreatment() : createDefaultCornerTreatment();
    }
}
