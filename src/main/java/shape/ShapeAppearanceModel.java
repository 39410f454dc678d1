/*
 * Describes a rectangle-based outline as four corner treatments, four corner sizes and four edge
 * treatments, and builds such descriptions from themes, styles or view attributes. Models are made
 * through Builder, which starts either from defaults (zero absolute sizes and factory-default
 * treatments) or from a copy of an existing model. The wither methods copy this model into a
 * builder, change sizes and build a new model, leaving this one's fields untouched. Attribute
 * parsing goes from view attributes to style resource ids, then through a themed context to
 * typed-array reads, where per-corner values fall back to shared ones and those to a caller
 * default.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;

import res.Styleable;

/**
 * Fields are package-private and non-final; within this class only the two constructors assign
 * them.
 */
public class ShapeAppearanceModel {
    /**
     * Each corner's treatment and size are stored separately, so a size can change without
     * replacing the treatment.
     */
    CornerTreatment topLeftCorner;
    CornerTreatment topRightCorner;
    CornerTreatment bottomRightCorner;
    CornerTreatment bottomLeftCorner;
    CornerSize topLeftCornerSize;
    CornerSize topRightCornerSize;
    CornerSize bottomRightCornerSize;
    CornerSize bottomLeftCornerSize;
    EdgeTreatment topEdge;
    EdgeTreatment rightEdge;
    EdgeTreatment bottomEdge;
    EdgeTreatment leftEdge;

    /**
     * Relative corner size built from 0.5, kept as one shared instance.
     */
    public static final CornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);

    /**
     * Used by transformCornerSizes, which applies it once to each of the four corner sizes.
     */
    public interface CornerSizeUnaryOperator {
        CornerSize apply(CornerSize cornerSize);
    }

    /**
     * Defaults: factory-default treatments everywhere and absolute zero-size corners, the same
     * values Builder() starts from.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = ShapeTreatmentFactory.createDefaultCornerTreatment();
        this.topRightCorner = ShapeTreatmentFactory.createDefaultCornerTreatment();
        this.bottomRightCorner = ShapeTreatmentFactory.createDefaultCornerTreatment();
        this.bottomLeftCorner = ShapeTreatmentFactory.createDefaultCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = ShapeTreatmentFactory.createDefaultEdgeTreatment();
        this.rightEdge = ShapeTreatmentFactory.createDefaultEdgeTreatment();
        this.bottomEdge = ShapeTreatmentFactory.createDefaultEdgeTreatment();
        this.leftEdge = ShapeTreatmentFactory.createDefaultEdgeTreatment();
    }

    /**
     * Copies the builder's references; later setter calls on the builder do not change this model,
     * though the treatment and size objects themselves are shared.
     */
    private ShapeAppearanceModel(@NonNull Builder builder) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topLeftCornerSize = builder.topLeftCornerSize;
        this.topRightCornerSize = builder.topRightCornerSize;
        this.bottomRightCornerSize = builder.bottomRightCornerSize;
        this.bottomLeftCornerSize = builder.bottomLeftCornerSize;
        this.topEdge = builder.topEdge;
        this.rightEdge = builder.rightEdge;
        this.bottomEdge = builder.bottomEdge;
        this.leftEdge = builder.leftEdge;
    }

    /**
     * Starts from the same defaults as the no-argument constructor.
     */
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Uses an absolute default corner size of 0 when the theme sets no size.
     */
    @NonNull
    public static Builder createBuilder(@NonNull Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId) {
        return ShapeAppearanceModel.createBuilderWithDefault(context, shapeAppearanceResId, shapeAppearanceOverlayResId, 0);
    }

    /**
     * The int default is wrapped as an absolute size, so 4 becomes AbsoluteCornerSize(4.0f).
     */
    @NonNull
    private static Builder createBuilderWithDefault(@NonNull Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, int defaultCornerSize) {
        return ShapeAppearanceModel.createBuilderFromThemes(context, shapeAppearanceResId, shapeAppearanceOverlayResId, new AbsoluteCornerSize(defaultCornerSize));
    }

    @NonNull
    private static Builder createBuilderFromThemes(@NonNull Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, @NonNull CornerSize defaultCornerSize) {
        // The base style becomes the theme; a nonzero overlay is stacked on top so its attributes
        // win where both styles define one.
        Context themedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
        if (shapeAppearanceOverlayResId != 0) {
            themedContext = new ContextThemeWrapper(themedContext, shapeAppearanceOverlayResId);
        }
        // Attributes resolve against the layered theme, not the caller's context.
        TypedArray typedArray = themedContext.obtainStyledAttributes(Styleable.ShapeAppearance);
        try {
            // cornerFamily defaults to 0, and each corner's family falls back to it: cornerFamily
            // = 1 with only cornerFamilyTopLeft = 0 gives 0 at top-left and 1 at the other three
            // corners.
            int cornerFamily = typedArray.getInt(Styleable.ShapeAppearance_cornerFamily, 0);
            int cornerFamilyTopLeft = typedArray.getInt(Styleable.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int cornerFamilyTopRight = typedArray.getInt(Styleable.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int cornerFamilyBottomRight = typedArray.getInt(Styleable.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int cornerFamilyBottomLeft = typedArray.getInt(Styleable.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // Sizes fall back the same way: with cornerSize = 8dp and no per-corner sizes, all
            // four corners use 8dp; with neither set, all use defaultCornerSize.
            CornerSize cornerSize = ShapeAppearanceModel.getCornerSize(typedArray, Styleable.ShapeAppearance_cornerSize, defaultCornerSize);
            CornerSize cornerSizeTopLeft = ShapeAppearanceModel.getCornerSize(typedArray, Styleable.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            CornerSize cornerSizeTopRight = ShapeAppearanceModel.getCornerSize(typedArray, Styleable.ShapeAppearance_cornerSizeTopRight, cornerSize);
            CornerSize cornerSizeBottomRight = ShapeAppearanceModel.getCornerSize(typedArray, Styleable.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            CornerSize cornerSizeBottomLeft = ShapeAppearanceModel.getCornerSize(typedArray, Styleable.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            // Each setXxxCorner(family, size) sets the treatment first and the size second, so the
            // size read here always wins over any size the treatment carries.
            return new Builder().setTopLeftCorner(cornerFamilyTopLeft, cornerSizeTopLeft)
                    .setTopRightCorner(cornerFamilyTopRight, cornerSizeTopRight)
                    .setBottomRightCorner(cornerFamilyBottomRight, cornerSizeBottomRight)
                    .setBottomLeftCorner(cornerFamilyBottomLeft, cornerSizeBottomLeft);
        }
        finally {
            // Recycled in finally so the array is released even if a read throws; it must not be
            // touched afterwards.
            typedArray.recycle();
        }
    }

    /**
     * Same as the variant below, with an absolute default corner size of 0.
     */
    @NonNull
    public static Builder createBuilderFromAttributes(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        return ShapeAppearanceModel.createBuilderFromAttributesWithDefault(context, attributeSet, defStyleAttr, defStyleRes, 0);
    }

    @NonNull
    public static Builder createBuilderFromAttributesWithDefault(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int defaultCornerSize) {
        return ShapeAppearanceModel.createBuilderFromAttributesWithCorner(context, attributeSet, defStyleAttr, defStyleRes, new AbsoluteCornerSize(defaultCornerSize));
    }

    /**
     * cornerSize is the final fallback when the theme sets no size.
     */
    @NonNull
    public static Builder createBuilderFromAttributesWithCorner(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, @NonNull CornerSize cornerSize) {
        // Reads only the style references, from the view's attributes and the style defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleable.MaterialShape, defStyleAttr, defStyleRes);
        // Zero means unset; a zero overlay id skips the overlay layer later.
        int shapeAppearanceResId = typedArray.getResourceId(Styleable.MaterialShape_shapeAppearance, 0);
        int shapeAppearanceOverlayResId = typedArray.getResourceId(Styleable.MaterialShape_shapeAppearanceOverlay, 0);
        // Recycled before the theme lookup, which obtains its own typed array.
        typedArray.recycle();
        return ShapeAppearanceModel.createBuilderFromThemes(context, shapeAppearanceResId, shapeAppearanceOverlayResId, cornerSize);
    }

    /**
     * Turns one attribute into a CornerSize, or returns the given fallback when the attribute is
     * unset or of an unsupported type.
     */
    @NonNull
    private static CornerSize getCornerSize(@NonNull TypedArray typedArray, int index, @NonNull CornerSize cornerSize) {
        // peekValue returns null for an absent attribute, which selects the fallback.
        TypedValue typedValue = typedArray.peekValue(index);
        if (typedValue == null) {
            return cornerSize;
        }
        int type = typedValue.type;
        // Dimensions become absolute pixel sizes rounded to whole pixels: 8dp at density 2.0 gives
        // 16.
        if (type == TypedValue.TYPE_DIMENSION) {
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(typedValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        // Fractions become relative sizes; with base and parent base both 1, "50%" gives 0.5.
        if (type == TypedValue.TYPE_FRACTION) {
            return new RelativeCornerSize(typedValue.getFraction(1.0f, 1.0f));
        }
        // Any other value type, such as a plain float or a reference, also yields the fallback.
        return cornerSize;
    }

    /**
     * These getters return the stored objects themselves, not copies.
     */
    @NonNull
    public EdgeTreatment getBottomEdge() {
        return this.bottomEdge;
    }

    @NonNull
    public CornerTreatment getBottomLeftCorner() {
        return this.bottomLeftCorner;
    }

    @NonNull
    public CornerSize getBottomLeftCornerSize() {
        return this.bottomLeftCornerSize;
    }

    @NonNull
    public CornerTreatment getBottomRightCorner() {
        return this.bottomRightCorner;
    }

    @NonNull
    public CornerSize getBottomRightCornerSize() {
        return this.bottomRightCornerSize;
    }

    @NonNull
    public EdgeTreatment getLeftEdge() {
        return this.leftEdge;
    }

    @NonNull
    public EdgeTreatment getRightEdge() {
        return this.rightEdge;
    }

    @NonNull
    public EdgeTreatment getTopEdge() {
        return this.topEdge;
    }

    @NonNull
    public CornerTreatment getTopLeftCorner() {
        return this.topLeftCorner;
    }

    @NonNull
    public CornerSize getTopLeftCornerSize() {
        return this.topLeftCornerSize;
    }

    @NonNull
    public CornerTreatment getTopRightCorner() {
        return this.topRightCorner;
    }

    @NonNull
    public CornerSize getTopRightCornerSize() {
        return this.topRightCornerSize;
    }

    /**
     * True only for plain edges, equal resolved corner sizes and rounded treatments at all four
     * corners.
     */
    public boolean isRoundedRect(@NonNull RectF rectF) {
        // getClass().equals demands exactly EdgeTreatment; an edge of any subclass makes the
        // result false.
        boolean hasDefaultEdges = this.leftEdge.getClass().equals(EdgeTreatment.class)
                && this.rightEdge.getClass().equals(EdgeTreatment.class)
                && this.topEdge.getClass().equals(EdgeTreatment.class)
                && this.bottomEdge.getClass().equals(EdgeTreatment.class);
        // Each size is resolved against rectF and compared with == to the top-left size, so 12.0
        // and 12.0001 count as different.
        float cornerSize = this.topLeftCornerSize.getCornerSize(rectF);
        boolean hasSameCornerSizes = this.topRightCornerSize.getCornerSize(rectF) == cornerSize
                && this.bottomLeftCornerSize.getCornerSize(rectF) == cornerSize
                && this.bottomRightCornerSize.getCornerSize(rectF) == cornerSize;
        // instanceof accepts subclasses of RoundedCornerTreatment, unlike the edge check.
        boolean hasRoundedCorners = this.topRightCorner instanceof RoundedCornerTreatment
                && this.topLeftCorner instanceof RoundedCornerTreatment
                && this.bottomRightCorner instanceof RoundedCornerTreatment
                && this.bottomLeftCorner instanceof RoundedCornerTreatment;
        return hasDefaultEdges && hasSameCornerSizes && hasRoundedCorners;
    }

    /**
     * The builder starts from this model's current references.
     */
    @NonNull
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Returns a new model with four separate absolute sizes; treatments and edges stay as they
     * are, and this model is unchanged.
     */
    @NonNull
    public ShapeAppearanceModel withCornerSize(float cornerSize) {
        return this.toBuilder().setAllCornerSizes(cornerSize).build();
    }

    /**
     * All four corners of the new model receive the same CornerSize object.
     */
    @NonNull
    public ShapeAppearanceModel withCornerSize(@NonNull CornerSize cornerSize) {
        return this.toBuilder().setAllCornerSizes(cornerSize).build();
    }

    /**
     * Calls the operator four times, in the order top-left, top-right, bottom-left, bottom-right,
     * and keeps treatments and edges.
     */
    @NonNull
    public ShapeAppearanceModel transformCornerSizes(@NonNull CornerSizeUnaryOperator cornerSizeUnaryOperator) {
        return this.toBuilder().setTopLeftCornerSize(cornerSizeUnaryOperator.apply(this.getTopLeftCornerSize())).setTopRightCornerSize(cornerSizeUnaryOperator.apply(this.getTopRightCornerSize())).setBottomLeftCornerSize(cornerSizeUnaryOperator.apply(this.getBottomLeftCornerSize())).setBottomRightCornerSize(cornerSizeUnaryOperator.apply(this.getBottomRightCornerSize())).build();
    }

    /**
     * Mutable, chainable builder; every setter returns this.
     */
    public static final class Builder {
        private CornerTreatment topLeftCorner;
        private CornerTreatment topRightCorner;
        private CornerTreatment bottomRightCorner;
        private CornerTreatment bottomLeftCorner;
        private CornerSize topLeftCornerSize;
        private CornerSize topRightCornerSize;
        private CornerSize bottomRightCornerSize;
        private CornerSize bottomLeftCornerSize;
        private EdgeTreatment topEdge;
        private EdgeTreatment rightEdge;
        private EdgeTreatment bottomEdge;
        private EdgeTreatment leftEdge;

        /**
         * Starts from the same defaults as ShapeAppearanceModel().
         */
        public Builder() {
            this.topLeftCorner = ShapeTreatmentFactory.createDefaultCornerTreatment();
            this.topRightCorner = ShapeTreatmentFactory.createDefaultCornerTreatment();
            this.bottomRightCorner = ShapeTreatmentFactory.createDefaultCornerTreatment();
            this.bottomLeftCorner = ShapeTreatmentFactory.createDefaultCornerTreatment();
            this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
            this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
            this.topEdge = ShapeTreatmentFactory.createDefaultEdgeTreatment();
            this.rightEdge = ShapeTreatmentFactory.createDefaultEdgeTreatment();
            this.bottomEdge = ShapeTreatmentFactory.createDefaultEdgeTreatment();
            this.leftEdge = ShapeTreatmentFactory.createDefaultEdgeTreatment();
        }

        /**
         * Copies references only, so the model and the builder share treatment and size objects.
         */
        public Builder(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
            this.topLeftCorner = shapeAppearanceModel.topLeftCorner;
            this.topRightCorner = shapeAppearanceModel.topRightCorner;
            this.bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
            this.bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
            this.topLeftCornerSize = shapeAppearanceModel.topLeftCornerSize;
            this.topRightCornerSize = shapeAppearanceModel.topRightCornerSize;
            this.bottomRightCornerSize = shapeAppearanceModel.bottomRightCornerSize;
            this.bottomLeftCornerSize = shapeAppearanceModel.bottomLeftCornerSize;
            this.topEdge = shapeAppearanceModel.topEdge;
            this.rightEdge = shapeAppearanceModel.rightEdge;
            this.bottomEdge = shapeAppearanceModel.bottomEdge;
            this.leftEdge = shapeAppearanceModel.leftEdge;
        }

        // -1 marks a treatment that carries no size of its own
        private static float getCornerTreatmentSize(@NonNull CornerTreatment cornerTreatment) {
            // Only rounded and cut treatments report a size; a rounded treatment with radius 6
            // yields 6.
            if (cornerTreatment instanceof RoundedCornerTreatment) {
                return ((RoundedCornerTreatment)cornerTreatment).radius;
            }
            if (cornerTreatment instanceof CutCornerTreatment) {
                return ((CutCornerTreatment)cornerTreatment).size;
            }
            return -1.0f;
        }

        /**
         * Wraps the float in a new AbsoluteCornerSize, replacing any relative size held before.
         */
        @NonNull
        public Builder setTopLeftCornerSize(float radius) {
            this.topLeftCornerSize = new AbsoluteCornerSize(radius);
            return this;
        }

        @NonNull
        public Builder setTopLeftCornerSize(@NonNull CornerSize cornerSize) {
            this.topLeftCornerSize = cornerSize;
            return this;
        }

        /**
         * Treatment first, then size, so cornerSize replaces whatever size the new treatment
         * carried.
         */
        @NonNull
        public Builder setTopRightCorner(int cornerFamily, @NonNull CornerSize cornerSize) {
            return this.setTopRightCorner(ShapeTreatmentFactory.createCornerTreatment(cornerFamily)).setTopRightCornerSize(cornerSize);
        }

        /**
         * A sized treatment also overwrites the corner size: after setTopRightCornerSize(a
         * relative 0.5) then setTopRightCorner(rounded, radius 6), the size is absolute 6; a
         * sizeless treatment leaves the size as it was.
         */
        @NonNull
        public Builder setTopRightCorner(@NonNull CornerTreatment cornerTreatment) {
            this.topRightCorner = cornerTreatment;
            float treatmentSize = Builder.getCornerTreatmentSize(cornerTreatment);
            if (treatmentSize != -1.0f) {
                this.setTopRightCornerSize(treatmentSize);
            }
            return this;
        }

        @NonNull
        public Builder setTopRightCornerSize(float radius) {
            this.topRightCornerSize = new AbsoluteCornerSize(radius);
            return this;
        }

        @NonNull
        public Builder setTopRightCornerSize(@NonNull CornerSize cornerSize) {
            this.topRightCornerSize = cornerSize;
            return this;
        }

        /**
         * Can be called repeatedly; each call copies the builder's current references into a new
         * model.
         */
        @NonNull
        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }

        /**
         * Creates four separate AbsoluteCornerSize objects and leaves the treatments alone.
         */
        @NonNull
        public Builder setAllCornerSizes(float radius) {
            return this.setTopLeftCornerSize(radius).setTopRightCornerSize(radius).setBottomRightCornerSize(radius).setBottomLeftCornerSize(radius);
        }

        /**
         * Shares one CornerSize object across all four corners.
         */
        @NonNull
        public Builder setAllCornerSizes(@NonNull CornerSize cornerSize) {
            return this.setTopLeftCornerSize(cornerSize).setTopRightCornerSize(cornerSize).setBottomRightCornerSize(cornerSize).setBottomLeftCornerSize(cornerSize);
        }

        /**
         * Same order as setTopRightCorner(int, CornerSize), so the given size wins.
         */
        @NonNull
        public Builder setBottomLeftCorner(int cornerFamily, @NonNull CornerSize cornerSize) {
            return this.setBottomLeftCorner(ShapeTreatmentFactory.createCornerTreatment(cornerFamily)).setBottomLeftCornerSize(cornerSize);
        }

        /**
         * As for the top-right corner, a rounded or cut treatment overwrites the bottom-left size
         * with its own.
         */
        @NonNull
        public Builder setBottomLeftCorner(@NonNull CornerTreatment cornerTreatment) {
            this.bottomLeftCorner = cornerTreatment;
            float treatmentSize = Builder.getCornerTreatmentSize(cornerTreatment);
            if (treatmentSize != -1.0f) {
                this.setBottomLeftCornerSize(treatmentSize);
            }
            return this;
        }

        @NonNull
        public Builder setBottomLeftCornerSize(float radius) {
            this.bottomLeftCornerSize = new AbsoluteCornerSize(radius);
            return this;
        }

        @NonNull
        public Builder setBottomLeftCornerSize(@NonNull CornerSize cornerSize) {
            this.bottomLeftCornerSize = cornerSize;
            return this;
        }

        /**
         * The given size is applied after the treatment, so it wins.
         */
        @NonNull
        public Builder setBottomRightCorner(int cornerFamily, @NonNull CornerSize cornerSize) {
            return this.setBottomRightCorner(ShapeTreatmentFactory.createCornerTreatment(cornerFamily)).setBottomRightCornerSize(cornerSize);
        }

        /**
         * A rounded or cut treatment overwrites the bottom-right size with its own.
         */
        @NonNull
        public Builder setBottomRightCorner(@NonNull CornerTreatment cornerTreatment) {
            this.bottomRightCorner = cornerTreatment;
            float treatmentSize = Builder.getCornerTreatmentSize(cornerTreatment);
            if (treatmentSize != -1.0f) {
                this.setBottomRightCornerSize(treatmentSize);
            }
            return this;
        }

        @NonNull
        public Builder setBottomRightCornerSize(float radius) {
            this.bottomRightCornerSize = new AbsoluteCornerSize(radius);
            return this;
        }

        @NonNull
        public Builder setBottomRightCornerSize(@NonNull CornerSize cornerSize) {
            this.bottomRightCornerSize = cornerSize;
            return this;
        }

        /**
         * The given size is applied after the treatment, so it wins.
         */
        @NonNull
        public Builder setTopLeftCorner(int cornerFamily, @NonNull CornerSize cornerSize) {
            return this.setTopLeftCorner(ShapeTreatmentFactory.createCornerTreatment(cornerFamily)).setTopLeftCornerSize(cornerSize);
        }

        /**
         * A rounded or cut treatment overwrites the top-left size, so the order of setter calls
         * decides the final size.
         */
        @NonNull
        public Builder setTopLeftCorner(@NonNull CornerTreatment cornerTreatment) {
            this.topLeftCorner = cornerTreatment;
            float treatmentSize = Builder.getCornerTreatmentSize(cornerTreatment);
            if (treatmentSize != -1.0f) {
                this.setTopLeftCornerSize(treatmentSize);
            }
            return this;
        }
    }
}
