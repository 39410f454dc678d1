// Minified name of dagger.internal.DoubleCheck (dagger 2.49); hands on to it.
package zb;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class b_2 {
  public static <T> Provider<T> a(Provider<T> provider) {
    return DoubleCheck.provider(provider);
  }
}
