// Minified name of dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories (hilt-android 2.49).
package vb;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class a_2 {
  /** DefaultViewModelFactories.ActivityEntryPoint; getHiltInternalFactoryFactory() calls a(). */
  public interface a_3 extends DefaultViewModelFactories.ActivityEntryPoint {
    b_2 a();

    @Override
    default DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return a().factory;
    }
  }

  /** DefaultViewModelFactories.InternalFactoryFactory; wraps it (it is final). */
  public static final class b_2 {
    private final DefaultViewModelFactories.InternalFactoryFactory factory;

    b_2(DefaultViewModelFactories.InternalFactoryFactory factory) {
      this.factory = factory;
    }
  }
}
