// Minified name of dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory (hilt-android 2.49).
package vb;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.Set;

public final class b_2 {
  public static a_2.b_2 a(Set<String> keySet, ub.c_2 viewModelComponentBuilder) {
    return new a_2.b_2(
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelComponentBuilder));
  }
}
