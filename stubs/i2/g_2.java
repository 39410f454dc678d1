// Minified name of androidx.compose.ui.unit.Dp (ui-unit 1.7.6, a value class over Float): r is constructor-impl.
package i2;

import androidx.compose.ui.unit.Dp;
import java.lang.invoke.MethodHandle;
import k0.Mangled;

public final class g_2 {
  private static final MethodHandle NEW = Mangled.find(Dp.class, "constructor-impl", float.class);

  /**
   * Dp's constructor-impl takes only a Float, so the Int overload below exists only in this stub,
   * widening its argument first (20 becomes 20f).
   */
  public static float r(float value) { return (Float) Mangled.call(NEW, value); }
  /** One caller passes an Int (20.dp). */
  public static float r(int value) { return r((float) value); }
}
