// Minified name of dagger.internal.DoubleCheck (dagger 2.49); hands on to it.
package zb;

import dagger.internal.DoubleCheck;

public final class b_2 {
  public static <T> sc.a_2<T> a(sc.a_2<T> provider) {
    return DoubleCheck.provider(provider)::get;
  }
}
