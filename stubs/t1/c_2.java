// Minified name of androidx.compose.ui.res.PainterResources_androidKt (ui 1.7.6); hands on to painterResource.
package t1;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import k0.j_2;

public final class c_2 {
  public static Painter d(int id, j_2 composer, int changed) {
    return PainterResources_androidKt.painterResource(id, composer.getComposer(), changed);
  }
}
