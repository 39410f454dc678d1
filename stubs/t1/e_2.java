// Minified name of androidx.compose.ui.res.StringResources_androidKt (ui 1.7.6); hands on to stringResource.
package t1;

import androidx.compose.ui.res.StringResources_androidKt;
import k0.j_2;

public final class e_2 {
  public static String a(int id, j_2 composer, int changed) {
    return StringResources_androidKt.stringResource(id, composer.getComposer(), changed);
  }
}
