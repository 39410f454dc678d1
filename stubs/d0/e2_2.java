// Minified name of androidx.compose.material.TextKt (material 1.7.6); b is the Text without minLines, handed on
// to the real (hidden) overload with the $default mask, so a set bit takes the real default.
package d0;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import k0.Mangled;
import k0.j_2;
import kotlin.jvm.functions.Function1;

public final class e2_2 {
  private static final MethodHandle TEXT = Mangled.find(TextKt.class, "Text-fLXpl1I", String.class, Modifier.class,
      long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
      TextAlign.class, long.class, int.class, boolean.class, int.class, Function1.class, TextStyle.class,
      Composer.class, int.class, int.class, int.class);

  public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
      FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
      TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1<?, ?> onTextLayout,
      TextStyle style, j_2 composer, int changed, int changed1, int mask) {
    Mangled.call(TEXT, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout, style,
        composer.getComposer(), changed, changed1, mask);
  }
}
