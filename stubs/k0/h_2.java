// Minified name of androidx.compose.runtime.ComposablesKt (runtime 1.7.6); hands on to it.
package k0;

public final class h_2 {
  public static void c() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
}
