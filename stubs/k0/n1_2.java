// Minified name of androidx.compose.runtime.SkippableUpdater (runtime 1.7.6, a value class over Composer):
// holds the real boxed SkippableUpdater.
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import java.lang.invoke.MethodHandle;

public final class n1_2 {
  private static final MethodHandle BOX = Mangled.find(SkippableUpdater.class, "box-impl", Composer.class);
  private final Object updater;

  private n1_2(Object updater) { this.updater = updater; }

  /** The real SkippableUpdater. */
  public Object getUpdater() { return updater; }

  /** box-impl. */
  public static n1_2 a(j_2 composer) { return new n1_2(Mangled.call(BOX, composer.getComposer())); }

  /** constructor-impl: the updater is the composer itself. */
  public static j_2 b(j_2 composer) { return composer; }
}
