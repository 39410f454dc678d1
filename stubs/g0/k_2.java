// Minified name of androidx.compose.material.icons.rounded.ErrorKt (material-icons-extended 1.7.6); hands on to it.
package g0;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class k_2 {
  public static ImageVector a(Icons.Rounded icons) { return androidx.compose.material.icons.rounded.ErrorKt.getError(icons); }
}
