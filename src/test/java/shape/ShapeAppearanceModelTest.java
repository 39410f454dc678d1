/*
 * Checks ShapeAppearanceModel, built from styles and from code, on a 100 by 40 rectangle. Sizes
 * from styles are compared as dp times the display density, rounded, while percentage sizes use
 * the shorter side, so 50% is 20. The second test checks that withCornerSize, transformCornerSizes
 * and toBuilder give new models and leave the source unchanged. It also checks which models
 * isRoundedRect accepts.
 */
package shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.RectF;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;
import com.melritix.PassVault.R;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AndroidJUnit4.class)
public class ShapeAppearanceModelTest {
    private final RectF rect = new RectF(0, 0, 100, 40);
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Read once per test instance to turn the styles' dp values into pixels, so the checks hold on
     * any density.
     */
    private final float density = context.getResources().getDisplayMetrics().density;

    @Test
    public void themeStyleWithOverlayThatWins() {
        ShapeAppearanceModel base = ShapeAppearanceModel.createBuilder(context, R.style.ShapeTest_Base, 0).build();
        assertTrue(base.getTopLeftCorner() instanceof CutCornerTreatment);
        // Expects 8 dp in pixels: 8 at density 1, and round(8 × 2.5) = 20 at density 2.5.
        assertEquals(Math.round(8 * density), base.getBottomRightCornerSize().getCornerSize(rect), 0f);
        // Values set in the overlay win over the base style.
        assertOverlaid(ShapeAppearanceModel.createBuilder(context, R.style.ShapeTest_Base, R.style.ShapeTest_Overlay).build());
        // The same result must come from a view style read through attributes, with no
        // AttributeSet given.
        assertOverlaid(ShapeAppearanceModel.createBuilderFromAttributes(context, null, 0, R.style.ShapeTest_View).build());
    }

    private void assertOverlaid(ShapeAppearanceModel model) {
        assertEquals(20f, model.getTopLeftCornerSize().getCornerSize(rect), 0f); // 50% of the shorter side
        assertEquals(Math.round(4 * density), model.getBottomLeftCornerSize().getCornerSize(rect), 0f);
        assertTrue(model.getTopRightCorner() instanceof RoundedCornerTreatment);
        assertTrue(model.getBottomLeftCorner() instanceof CutCornerTreatment);
    }

    @Test
    public void newModelsAndRoundedRect() {
        ShapeAppearanceModel rounded = ShapeAppearanceModel.builder().setAllCornerSizes(8f).build();
        assertTrue(rounded.isRoundedRect(rect));
        // HALF_CORNER_SIZE is relative, so on this rectangle it gives 20, half of 40.
        ShapeAppearanceModel half = rounded.withCornerSize(ShapeAppearanceModel.HALF_CORNER_SIZE);
        assertEquals(20f, half.getBottomRightCornerSize().getCornerSize(rect), 0f);
        // rounded itself still has 8, so withCornerSize returned a new model.
        assertEquals(8f, rounded.getBottomRightCornerSize().getCornerSize(rect), 0f);
        ShapeAppearanceModel doubled = rounded.transformCornerSizes(
                size -> new AbsoluteCornerSize(size.getCornerSize(rect) * 2));
        assertEquals(16f, doubled.getTopLeftCornerSize().getCornerSize(rect), 0f);
        // Corners that are no longer all equal stop it being a rounded rect.
        assertFalse(rounded.toBuilder().setTopLeftCornerSize(3f).build().isRoundedRect(rect));
        // Equal sizes are not enough either: a cut corner also fails the check.
        assertFalse(rounded.toBuilder().setTopLeftCorner(1 /* cut */, new AbsoluteCornerSize(8f)).build()
                .isRoundedRect(rect));
    }
}
