// Minified name of dagger.internal.SetBuilder (dagger 2.49); wraps it.
package zb;

import dagger.internal.SetBuilder;
import java.util.Set;

public final class e_2<T> {
  private final SetBuilder<T> builder;

  private e_2(int size) {
    builder = SetBuilder.newSetBuilder(size);
  }

  public static <T> e_2<T> c(int size) {
    return new e_2<>(size);
  }

  public e_2<T> a(T value) {
    builder.add(value);
    return this;
  }

  public Set<T> b() {
    return builder.build();
  }
}
