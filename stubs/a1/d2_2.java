// Minified name of androidx.compose.ui.graphics.Color (ui-graphics 1.7.6, a value class over a packed long):
// b is its Companion, handing on to it.
package a1;

import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import k0.Mangled;

public final class d2_2 {
  public static final Companion b = new Companion();

  public static final class Companion {
    private static final MethodHandle WHITE = Mangled.find(Color.Companion.class, "getWhite-0d7_KjU");

    public long h() { return (Long) Mangled.call(WHITE, Color.Companion); }
  }
}
