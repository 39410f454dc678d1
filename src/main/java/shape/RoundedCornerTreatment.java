/*
 * Its only state is radius, which is visible within the shape package alone.
 */
package shape;

/**
 * A rounded corner. A radius of -1 carries no size of its own, so the model keeps its corner size.
 */
public class RoundedCornerTreatment extends CornerTreatment {
    float radius = -1.0f;
}
