/*
 * Its only state is size, which is visible within the shape package alone.
 */
package shape;

/**
 * A cut (chamfered) corner. A size of -1 carries no size of its own, so the model keeps its corner size.
 */
public class CutCornerTreatment extends CornerTreatment {
    float size = -1.0f;
}
