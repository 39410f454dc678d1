// Minified name of androidx.compose.ui.text.style.TextAlign (ui-text 1.7.6, a value class over Int); b is its
// Companion; hands on to it.
package h2;

import androidx.compose.ui.text.style.TextAlign;
import java.lang.invoke.MethodHandle;
import k0.Mangled;

public final class i_2 {
  public static final i_2 b = new i_2();
  private static final MethodHandle START = Mangled.find(TextAlign.Companion.class, "getStart-e0LSkKk");
  private static final MethodHandle BOX = Mangled.find(TextAlign.class, "box-impl", int.class);

  /** Start. */
  public int f() { return (Integer) Mangled.call(START, TextAlign.Companion); }
  /** box-impl. */
  public static TextAlign g(int value) { return (TextAlign) Mangled.call(BOX, value); }
}
