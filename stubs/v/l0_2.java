// Minified name of androidx.compose.foundation.layout.PaddingKt (foundation-layout 1.7.6); hands on to it.
package v;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import k0.Mangled;

public final class l0_2 {
  private static final MethodHandle PADDING = Mangled.find(PaddingKt.class, "padding-qDBjuR0$default",
      Modifier.class, float.class, float.class, float.class, float.class, int.class, Object.class);

  /** Modifier.padding(start, top, end, bottom), a set mask bit taking the real default. */
  public static Modifier m(Modifier modifier, float start, float top, float end, float bottom, int mask, Object marker) {
    return (Modifier) Mangled.call(PADDING, modifier, start, top, end, bottom, mask, marker);
  }
}
