// Minified name of androidx.compose.runtime.ComposerKt (runtime 1.7.6); hands on to its tracing calls.
package k0;

import androidx.compose.runtime.ComposerKt;

public final class l_2 {
  public static boolean O() { return ComposerKt.isTraceInProgress(); }
  public static void Z(int key, int dirty1, int dirty2, String info) { ComposerKt.traceEventStart(key, dirty1, dirty2, info); }
  public static void Y() { ComposerKt.traceEventEnd(); }
}
