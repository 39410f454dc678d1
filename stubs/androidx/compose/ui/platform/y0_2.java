// Minified name of androidx.compose.ui.platform.CompositionLocalsKt (ui 1.7.6); hands on to it.
package androidx.compose.ui.platform;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class y0_2 {
  public static CompositionLocal<Density> e() { return CompositionLocalsKt.getLocalDensity(); }
  public static CompositionLocal<LayoutDirection> j() { return CompositionLocalsKt.getLocalLayoutDirection(); }
  public static CompositionLocal<ViewConfiguration> n() { return CompositionLocalsKt.getLocalViewConfiguration(); }
}
