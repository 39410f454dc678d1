package shape;

import androidx.annotation.NonNull;

/**
 * Makes the treatments of a ShapeAppearanceModel. The family values are the ShapeAppearance
 * cornerFamily enum values (rounded 0, cut 1); any other value gives a rounded corner.
 */
public final class ShapeTreatmentFactory {
    public static final int ROUNDED = 0;
    public static final int CUT = 1;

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
        return cornerFamily == CUT ? new CutCornerTreatment() : createDefaultCornerTreatment();
    }
}
