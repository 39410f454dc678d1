// Minified name of androidx.compose.runtime.Updater (runtime 1.7.6, a value class over Composer); hands on to it.
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class i2_2 {
  private static final MethodHandle SET = Mangled.find(Updater.class, "set-impl", Composer.class, Object.class, Function2.class);

  /** constructor-impl: the updater is the composer itself. */
  public static j_2 a(j_2 composer) { return composer; }

  public static <N, T> void b(j_2 composer, T value, Function2<? super N, ? super T, Unit> block) {
    Mangled.call(SET, composer.getComposer(), value, block);
  }
}
