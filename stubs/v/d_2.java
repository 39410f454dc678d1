// Minified name of androidx.compose.foundation.layout.Arrangement (foundation-layout 1.7.6); a is the object.
package v;

import androidx.compose.foundation.layout.Arrangement;
import java.lang.invoke.MethodHandle;
import k0.Mangled;

public final class d_2 {
  public static final d_2 a = new d_2();
  private static final MethodHandle SPACED_BY = Mangled.find(Arrangement.class, "spacedBy-0680j_4", float.class);

  /** Center. */
  public Arrangement.HorizontalOrVertical b() { return Arrangement.INSTANCE.getCenter(); }
  /** spacedBy(space.dp). */
  public Arrangement.HorizontalOrVertical l(float space) {
    return (Arrangement.HorizontalOrVertical) Mangled.call(SPACED_BY, Arrangement.INSTANCE, space);
  }
}
