// Minified name of dagger.hilt.internal.UnsafeCasts (hilt-core 2.49); hands on to it.
package yb;

public final class d_2 {
  public static <T> T a(Object delegate) {
    return dagger.hilt.internal.UnsafeCasts.unsafeCast(delegate);
  }
}
