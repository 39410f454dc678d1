// Minified name of androidx.compose.ui.text.font.FontWeight (ui-text 1.7.6); y is its Companion, handing on to it.
package b2;

import androidx.compose.ui.text.font.FontWeight;

public final class y_2 {
  public static final y_2 y = new y_2();

  public FontWeight a() { return FontWeight.Companion.getBold(); }
  public FontWeight b() { return FontWeight.Companion.getExtraLight(); }
  public FontWeight c() { return FontWeight.Companion.getMedium(); }
  public FontWeight d() { return FontWeight.Companion.getNormal(); }
  public FontWeight e() { return FontWeight.Companion.getSemiBold(); }
}
