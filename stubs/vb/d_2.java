// Minified name of dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (hilt-android 2.49).
package vb;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

public final class d_2 {
  /** HiltViewModelFactory.ViewModelFactoriesEntryPoint; getHiltViewModelMap() calls a(). */
  public interface c_2 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    Map<String, Provider<ViewModel>> a();

    @Override
    default Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return Collections.unmodifiableMap(a());
    }

    /** Added in 2.49; this graph has no assisted view models. */
    @Override
    default Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }
}
