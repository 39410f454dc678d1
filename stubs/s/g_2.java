// Minified name of androidx.compose.foundation.BackgroundKt (foundation 1.7.6); hands on to it.
package s;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import k0.Mangled;

public final class g_2 {
  private static final MethodHandle BACKGROUND = Mangled.find(BackgroundKt.class, "background-bw27NRU$default",
      Modifier.class, long.class, Shape.class, int.class, Object.class);

  /** Modifier.background(color, shape), a set mask bit taking the real default. */
  public static Modifier d(Modifier modifier, long color, Shape shape, int mask, Object marker) {
    return (Modifier) Mangled.call(BACKGROUND, modifier, color, shape, mask, marker);
  }
}
