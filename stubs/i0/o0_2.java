// Minified name of androidx.compose.material3.SwitchKt (material3 1.3.1); hands on to Switch with the $default mask.
package i0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.ui.Modifier;
import k0.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class o0_2 {
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void a(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Modifier modifier,
      Function2<? super j_2, ? super Integer, Unit> thumbContent, boolean enabled, SwitchColors colors,
      MutableInteractionSource interactionSource, j_2 composer, int changed, int mask) {
    Function2 thumb = thumbContent == null ? null : r0.c_2.real(thumbContent);
    SwitchKt.Switch(checked, onCheckedChange, modifier, thumb, enabled, colors, interactionSource,
        composer.getComposer(), changed, mask);
  }
}
