// Minified name of androidx.compose.ui.graphics.Color (ui-graphics 1.7.6, a value class over a packed long):
// a boxed colour; b is its Companion, handing on to it.
package a1;

import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import k0.Mangled;

public final class d2_2 {
  public static final Companion b = new Companion();
  private final long value;

  private d2_2(long value) { this.value = value; }

  public static final class Companion {
    private static final MethodHandle BLACK = Mangled.find(Color.Companion.class, "getBlack-0d7_KjU");
    private static final MethodHandle WHITE = Mangled.find(Color.Companion.class, "getWhite-0d7_KjU");

    public long a() { return (Long) Mangled.call(BLACK, Color.Companion); }
    public long h() { return (Long) Mangled.call(WHITE, Color.Companion); }
  }

  /** box-impl. */
  public static d2_2 i(long value) { return new d2_2(value); }
  /** constructor-impl: the packed value itself. */
  public static long j(long value) { return value; }
  /** unbox-impl. */
  public long w() { return value; }

  @Override public boolean equals(Object o) { return o instanceof d2_2 && ((d2_2) o).value == value; }
  @Override public int hashCode() { return Long.hashCode(value); }
}
