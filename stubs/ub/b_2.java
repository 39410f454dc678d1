// Minified name of dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder (hilt-android 2.49).
package ub;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public interface b_2 extends ActivityRetainedComponentBuilder {
  @Override
  sb.b_2 build();

  /** Added in 2.49; this graph binds no SavedStateHandleHolder, so the holder is not kept. */
  @Override
  default ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    return this;
  }
}
