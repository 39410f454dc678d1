// Minified name of androidx.compose.material.icons.filled.SearchKt (material-icons-core 1.7.6); hands on to it.
package f0;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
  public static ImageVector a(Icons.Filled icons) { return androidx.compose.material.icons.filled.SearchKt.getSearch(icons); }
}
