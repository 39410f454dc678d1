// Minified name of androidx.compose.ui.node.ComposeUiNode (ui 1.7.6); r is its Companion, handing on to it.
package q1;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class f_2 {
  public static final f_2 r = new f_2();

  public Function0<ComposeUiNode> a() { return ComposeUiNode.Companion.getConstructor(); }
  public Function2<ComposeUiNode, Density, Unit> b() { return ComposeUiNode.Companion.getSetDensity(); }
  public Function2<ComposeUiNode, LayoutDirection, Unit> c() { return ComposeUiNode.Companion.getSetLayoutDirection(); }
  public Function2<ComposeUiNode, MeasurePolicy, Unit> d() { return ComposeUiNode.Companion.getSetMeasurePolicy(); }
  public Function2<ComposeUiNode, ViewConfiguration, Unit> f() { return ComposeUiNode.Companion.getSetViewConfiguration(); }
}
