// Minified name of dagger.hilt.android.internal.managers.ActivityRetainedComponentManager (hilt-android 2.49).
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public final class b_2 {
  /** ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint; retainedComponentBuilder() calls b(). */
  public interface b_3 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    ub.b_2 b();

    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return b();
    }
  }

  /**
   * ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint; getActivityRetainedLifecycle() hands back the
   * real lifecycle inside c_2's wrapper, which the manager casts to its own class when the activity is finished.
   */
  public interface d_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    rb.a_2 a();

    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      rb.a_2 lifecycle = a();
      return lifecycle instanceof c_2.Lifecycle ? ((c_2.Lifecycle) lifecycle).real : lifecycle;
    }
  }
}
