// Minified name of dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint (hilt-android 2.49); getViewModelKeys() / getViewModelComponentBuilder() call c() / d().
package vb;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import java.util.Set;

public interface e_2 extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
  Set<String> c();

  ub.c_2 d();

  @Override
  default Set<String> getViewModelKeys() {
    return c();
  }

  @Override
  default ViewModelComponentBuilder getViewModelComponentBuilder() {
    return d();
  }
}
