// Minified name of androidx.compose.ui.layout.LayoutKt (ui 1.7.6); hands on to materializerOf.
package o1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import k0.j_2;
import k0.n1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class x_2 {
  @SuppressWarnings("unchecked")
  public static Function3<n1_2, j_2, Integer, Unit> a(Modifier modifier) {
    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> real = LayoutKt.materializerOf(modifier);
    return (updater, composer, changed) ->
        real.invoke((SkippableUpdater<ComposeUiNode>) updater.getUpdater(), composer.getComposer(), changed);
  }
}
