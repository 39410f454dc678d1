// Minified name of androidx.compose.ui.Alignment (ui 1.7.6); a is its Companion, handing on to it.
package v0;

import androidx.compose.ui.Alignment;

public final class b_2 {
  public static final b_2 a = new b_2();

  /** CenterVertically. */
  public Alignment.Vertical h() { return Alignment.Companion.getCenterVertically(); }
  /** Start. */
  public Alignment.Horizontal j() { return Alignment.Companion.getStart(); }
}
