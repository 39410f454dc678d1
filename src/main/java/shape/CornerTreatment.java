package shape;

/**
 * Base of the corner treatments a ShapeAppearanceModel holds for each corner.
 */
public class CornerTreatment {
}
