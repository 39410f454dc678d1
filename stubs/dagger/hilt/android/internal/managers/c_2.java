// Minified name of dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory (hilt-android 2.49); wraps the lifecycle it provides as an rb.a_2.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class c_2 {
  public static rb.a_2 a() {
    return new Lifecycle(
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle());
  }

  static final class Lifecycle implements rb.a_2 {
    final ActivityRetainedLifecycle real;

    Lifecycle(ActivityRetainedLifecycle real) {
      this.real = real;
    }

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
      real.addOnClearedListener(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
      real.removeOnClearedListener(listener);
    }
  }
}
