// Minified name of androidx.compose.foundation.layout.RowScope (foundation-layout 1.7.6). A real RowScope
// becomes one with t0_2.of(scope), e.g. Button(onClick) { lambda(t0_2.of(this), j_2(currentComposer), 0) }.
package v;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import java.lang.invoke.MethodHandle;
import k0.Mangled;
import kotlin.jvm.functions.Function1;

public interface t0_2 extends RowScope {
  MethodHandle WEIGHT = Mangled.find(RowScope.class, "weight$default",
      RowScope.class, Modifier.class, float.class, boolean.class, int.class, Object.class);

  /** Modifier.weight(weight, fill) in this scope, a set mask bit taking the real default. */
  static Modifier b(t0_2 scope, Modifier modifier, float weight, boolean fill, int mask, Object marker) {
    return (Modifier) Mangled.call(WEIGHT, scope, modifier, weight, fill, mask, marker);
  }

  static t0_2 of(RowScope scope) {
    return scope instanceof t0_2 ? (t0_2) scope : new Of(scope);
  }

  /** A real RowScope seen as a t0_2. */
  final class Of implements t0_2 {
    private final RowScope scope;

    Of(RowScope scope) { this.scope = scope; }

    @Override public Modifier weight(Modifier m, float weight, boolean fill) { return scope.weight(m, weight, fill); }
    @Override public Modifier align(Modifier m, Alignment.Vertical alignment) { return scope.align(m, alignment); }
    @Override public Modifier alignBy(Modifier m, HorizontalAlignmentLine line) { return scope.alignBy(m, line); }
    @Override public Modifier alignByBaseline(Modifier m) { return scope.alignByBaseline(m); }
    @Override public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> line) { return scope.alignBy(m, line); }
  }
}
