// Minified name of androidx.compose.material.icons.Icons.Filled (material-icons-core 1.7.6); a is the object.
package e0;

import androidx.compose.material.icons.Icons;

public final class a_2 {
  public static final Icons.Filled a = Icons.Filled.INSTANCE;
}
