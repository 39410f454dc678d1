// Minified name of androidx.compose.foundation.layout.RowKt (foundation-layout 1.7.6); hands on to it.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import k0.j_2;

public final class s0_2 {
  public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, j_2 composer, int changed) {
    return RowKt.rowMeasurePolicy(arrangement, alignment, composer.getComposer(), changed);
  }
}
