// Minified name of androidx.compose.foundation.layout.SizeKt (foundation-layout 1.7.6); hands on to it.
package v;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import k0.Mangled;

public final class v0_2 {
  private static final MethodHandle HEIGHT = Mangled.find(SizeKt.class, "height-3ABfNKs", Modifier.class, float.class);
  private static final MethodHandle SIZE = Mangled.find(SizeKt.class, "size-3ABfNKs", Modifier.class, float.class);
  private static final MethodHandle FILL_MAX_WIDTH = Mangled.find(SizeKt.class, "fillMaxWidth$default",
      Modifier.class, float.class, int.class, Object.class);

  public static Modifier o(Modifier modifier, float height) { return (Modifier) Mangled.call(HEIGHT, modifier, height); }
  public static Modifier t(Modifier modifier, float size) { return (Modifier) Mangled.call(SIZE, modifier, size); }
  /** fillMaxWidth(fraction), a set mask bit taking the real default. */
  public static Modifier n(Modifier modifier, float fraction, int mask, Object marker) {
    return (Modifier) Mangled.call(FILL_MAX_WIDTH, modifier, fraction, mask, marker);
  }
}
