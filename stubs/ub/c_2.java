// Minified name of dagger.hilt.android.internal.builders.ViewModelComponentBuilder (hilt-android 2.49); savedStateHandle() / viewModelLifecycle() call a() / b().
package ub;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener;

public interface c_2 extends ViewModelComponentBuilder {
  c_2 a(SavedStateHandle handle);

  c_2 b(rb.c_2 lifecycle);

  @Override
  sb.c_2 build();

  @Override
  default ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    return a(handle);
  }

  @Override
  default ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    return b(lifecycle instanceof rb.c_2 ? (rb.c_2) lifecycle : new rb.c_2() {
      @Override
      public void addOnClearedListener(OnClearedListener listener) {
        lifecycle.addOnClearedListener(listener);
      }

      @Override
      public void removeOnClearedListener(OnClearedListener listener) {
        lifecycle.removeOnClearedListener(listener);
      }
    });
  }
}
