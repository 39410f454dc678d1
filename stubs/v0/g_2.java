// Minified name of androidx.compose.ui.Modifier (ui 1.7.6); t_3 is its Companion, the empty Modifier.
package v0;

import androidx.compose.ui.Modifier;

public final class g_2 {
  public static final Modifier t_3 = Modifier.Companion;
}
