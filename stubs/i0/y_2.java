// Minified name of androidx.compose.material3.MaterialTheme (material3 1.3.1); a is the object. Its colour
// scheme and typography come back wrapped, with the minified getter letters (material3 1.1 order).
package i0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import k0.Mangled;
import k0.j_2;

public final class y_2 {
  public static final y_2 a = new y_2();

  public Colors a(j_2 composer, int changed) {
    return new Colors(MaterialTheme.INSTANCE.getColorScheme(composer.getComposer(), changed));
  }

  public Type c(j_2 composer, int changed) {
    return new Type(MaterialTheme.INSTANCE.getTypography(composer.getComposer(), changed));
  }

  /** ColorScheme. */
  public static final class Colors {
    /**
     * Only seven ColorScheme colours can be read here; the real scheme has many more.
     */
    private static final MethodHandle BACKGROUND = get("Background");
    private static final MethodHandle ON_BACKGROUND = get("OnBackground");
    private static final MethodHandle ON_PRIMARY = get("OnPrimary");
    private static final MethodHandle ON_PRIMARY_CONTAINER = get("OnPrimaryContainer");
    private static final MethodHandle ON_SECONDARY_CONTAINER = get("OnSecondaryContainer");
    private static final MethodHandle OUTLINE = get("Outline");
    private static final MethodHandle PRIMARY = get("Primary");
    private final ColorScheme scheme;

    Colors(ColorScheme scheme) { this.scheme = scheme; }

    private static MethodHandle get(String name) {
      return Mangled.find(ColorScheme.class, "get" + name + "-0d7_KjU");
    }

    private long color(MethodHandle getter) { return (Long) Mangled.call(getter, scheme); }

    public long c() { return color(BACKGROUND); }
    public long i() { return color(ON_BACKGROUND); }
    public long l() { return color(ON_PRIMARY); }
    public long m() { return color(ON_PRIMARY_CONTAINER); }
    public long o() { return color(ON_SECONDARY_CONTAINER); }
    public long t() { return color(OUTLINE); }
    public long v() { return color(PRIMARY); }
  }

  /** Typography. */
  public static final class Type {
    /**
     * Only bodyMedium is exposed, unlike the real Typography with its full set of styles.
     */
    private final Typography typography;

    Type(Typography typography) { this.typography = typography; }

    /** bodyMedium. */
    public TextStyle b() { return typography.getBodyMedium(); }
  }
}
