// Minified name of androidx.compose.material.icons.rounded.VerifiedKt (material-icons-extended 1.7.6); hands on to it.
package g0;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class z_2 {
  public static ImageVector a(Icons.Rounded icons) { return androidx.compose.material.icons.rounded.VerifiedKt.getVerified(icons); }
}
