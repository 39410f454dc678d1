// Minified name of androidx.compose.material.IconKt (material 1.7.6); hands on to Icon with the $default mask.
package d0;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import k0.Mangled;
import k0.j_2;

public final class p0_2 {
  private static final MethodHandle PAINTER = icon(Painter.class);
  private static final MethodHandle VECTOR = icon(ImageVector.class);

  private static MethodHandle icon(Class<?> image) {
    return Mangled.find(IconKt.class, "Icon-ww6aTOc", image, String.class, Modifier.class, long.class,
        Composer.class, int.class, int.class);
  }

  public static void a(Painter painter, String description, Modifier modifier, long tint, j_2 composer, int changed, int mask) {
    Mangled.call(PAINTER, painter, description, modifier, tint, composer.getComposer(), changed, mask);
  }

  public static void b(ImageVector image, String description, Modifier modifier, long tint, j_2 composer, int changed, int mask) {
    Mangled.call(VECTOR, image, description, modifier, tint, composer.getComposer(), changed, mask);
  }
}
