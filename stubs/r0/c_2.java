// Minified name of androidx.compose.runtime.internal.ComposableLambdaKt (runtime 1.7.6). The real composable
// lambda does the groups and recomposition; c_2.L lets it be called with a j_2 or a real Composer (and a t0_2 or
// a real RowScope), and the block, written for (j_2, Int) or (t0_2, j_2, Int), always gets a j_2 (and a t0_2).
package r0;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import k0.j_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public final class c_2 {
  /** composableLambdaInstance(key, tracked, block). */
  public static L c(int key, boolean tracked, Object block) {
    return new L(ComposableLambdaKt.composableLambdaInstance(key, tracked, new B(block)), arity(block));
  }

  /** composableLambda(composer, key, tracked, block). */
  public static L b(j_2 composer, int key, boolean tracked, Object block) {
    return new L(ComposableLambdaKt.composableLambda(composer.getComposer(), key, tracked, new B(block)), arity(block));
  }

  /** A (j_2, Int) -> Unit as the (Composer, Int) -> Unit a real composable slot calls. */
  public static Function2<Object, Object, Object> real(Object lambda) {
    return lambda instanceof L ? (L) lambda : new B(lambda);
  }

  /** The block's arity: Kotlin's cast to a function type checks it. */
  private static int arity(Object block) {
    if (block instanceof FunctionBase) return ((FunctionBase<?>) block).getArity();
    return block instanceof Function3 ? 3 : 2;
  }

  static Object unwrap(Object composer) {
    return composer instanceof j_2 ? ((j_2) composer).getComposer() : composer;
  }

  /** The lambda object handed out: the real ComposableLambda, taking a j_2 or a Composer. */
  public static final class L
      implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, FunctionBase<Object> {
    private final ComposableLambda lambda;
    private final int arity;

    L(ComposableLambda lambda, int arity) {
      this.lambda = lambda;
      this.arity = arity;
    }

    @Override public int getArity() { return arity; }

    @Override public Object invoke(Object composer, Object changed) {
      return lambda.invoke((Composer) unwrap(composer), (Integer) changed);
    }

    @Override public Object invoke(Object scope, Object composer, Object changed) {
      return lambda.invoke(scope, (Composer) unwrap(composer), (Integer) changed);
    }
  }

  /** The block as the real lambda calls it: with a real Composer, re-wrapped for the decompiled block. */
  @SuppressWarnings("unchecked")
  static final class B
      implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, FunctionBase<Object> {
    private final Object block;

    B(Object block) { this.block = block; }

    @Override public int getArity() { return arity(block); }

    private static j_2 wrap(Object c) { return c instanceof j_2 ? (j_2) c : new j_2((Composer) c); }

    @Override public Object invoke(Object composer, Object changed) {
      return ((Function2<Object, Object, Object>) block).invoke(wrap(composer), changed);
    }

    @Override public Object invoke(Object scope, Object composer, Object changed) {
      Object s = scope instanceof RowScope ? v.t0_2.of((RowScope) scope) : scope;
      return ((Function3<Object, Object, Object, Object>) block).invoke(s, wrap(composer), changed);
    }

    @Override public boolean equals(Object o) { return o instanceof B && ((B) o).block == block; }
    @Override public int hashCode() { return System.identityHashCode(block); }
  }
}
