// Minified name of androidx.compose.material3.SwitchDefaults (material3 1.3.1); a is the object, handing on to it.
package i0;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.util.Arrays;
import k0.Mangled;
import k0.j_2;

public final class n0_2 {
  public static final n0_2 a = new n0_2();
  private static final MethodHandle COLORS;
  private static final MethodHandle ICON_SIZE = Mangled.find(SwitchDefaults.class, "getIconSize-D9Ej5fM");

  static {
    Class<?>[] params = new Class<?>[20];
    Arrays.fill(params, 0, 16, long.class);
    params[16] = Composer.class;
    Arrays.fill(params, 17, 20, int.class);
    COLORS = Mangled.find(SwitchDefaults.class, "colors-V1nXRL4", params);
  }

  /** colors(16 colours), a set mask bit taking the real default. */
  public SwitchColors a(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon,
      long uncheckedThumb, long uncheckedTrack, long uncheckedBorder, long uncheckedIcon,
      long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder, long disabledCheckedIcon,
      long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder,
      long disabledUncheckedIcon, j_2 composer, int changed, int changed1, int mask) {
    return (SwitchColors) Mangled.call(COLORS, SwitchDefaults.INSTANCE, checkedThumb, checkedTrack, checkedBorder,
        checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb,
        disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon, disabledUncheckedThumb,
        disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon, composer.getComposer(), changed,
        changed1, mask);
  }

  /** IconSize (a Dp). */
  public float b() { return (Float) Mangled.call(ICON_SIZE, SwitchDefaults.INSTANCE); }
}
