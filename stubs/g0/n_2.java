// Minified name of androidx.compose.material.icons.rounded.KeyboardArrowRightKt (material-icons-core 1.7.6); hands on to it.
package g0;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class n_2 {
  public static ImageVector a(Icons.Rounded icons) { return androidx.compose.material.icons.rounded.KeyboardArrowRightKt.getKeyboardArrowRight(icons); }
}
