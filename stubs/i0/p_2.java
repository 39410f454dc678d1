// Minified name of androidx.compose.material3.DividerKt (material3 1.3.1); hands on to Divider with the $default mask.
package i0;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import k0.Mangled;
import k0.j_2;

public final class p_2 {
  private static final MethodHandle DIVIDER = Mangled.find(DividerKt.class, "Divider-9IZ8Weo",
      Modifier.class, float.class, long.class, Composer.class, int.class, int.class);

  public static void a(Modifier modifier, float thickness, long color, j_2 composer, int changed, int mask) {
    Mangled.call(DIVIDER, modifier, thickness, color, composer.getComposer(), changed, mask);
  }
}
