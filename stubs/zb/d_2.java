// Minified name of dagger.internal.Preconditions (dagger 2.49); hands on to it.
package zb;

import dagger.internal.Preconditions;

public final class d_2 {
  public static <T> void a(T reference, Class<T> clazz) {
    Preconditions.checkBuilderRequirement(reference, clazz);
  }

  public static <T> T b(T reference) {
    return Preconditions.checkNotNull(reference);
  }

  public static <T> T d(T reference) {
    return Preconditions.checkNotNullFromProvides(reference);
  }
}
