// Minified name of dagger.hilt.android.internal.managers.ActivityComponentManager (hilt-android 2.49).
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class a_2 {
  /** ActivityComponentManager.ActivityComponentBuilderEntryPoint; activityComponentBuilder() calls b(). */
  public interface a_3 extends ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    ub.a_2 b();

    @Override
    default ActivityComponentBuilder activityComponentBuilder() {
      return b();
    }
  }
}
