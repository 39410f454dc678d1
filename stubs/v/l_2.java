// Minified name of androidx.compose.foundation.layout.ColumnKt (foundation-layout 1.7.6); hands on to it.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import k0.j_2;

public final class l_2 {
  public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, j_2 composer, int changed) {
    return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.getComposer(), changed);
  }
}
