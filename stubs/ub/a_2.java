// Minified name of dagger.hilt.android.internal.builders.ActivityComponentBuilder (hilt-android 2.49); activity() calls a().
package ub;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface a_2 extends ActivityComponentBuilder {
  a_2 a(Activity activity);

  @Override
  sb.a_2 build();

  @Override
  default ActivityComponentBuilder activity(Activity activity) {
    return a(activity);
  }
}
