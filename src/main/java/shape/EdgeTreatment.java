package shape;

/**
 * A plain straight edge; subclasses stand for any other edge.
 */
public class EdgeTreatment {
}
