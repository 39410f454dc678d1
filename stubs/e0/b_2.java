// Minified name of androidx.compose.material.icons.Icons.Rounded (material-icons-core 1.7.6); a is the object.
package e0;

import androidx.compose.material.icons.Icons;

public final class b_2 {
  public static final Icons.Rounded a = Icons.Rounded.INSTANCE;
}
