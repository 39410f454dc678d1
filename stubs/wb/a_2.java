// Minified name of dagger.hilt.android.internal.modules.ApplicationContextModule (hilt-android 2.49); wraps it (it is final).
package wb;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class a_2 {
  final ApplicationContextModule module;

  public a_2(Context context) {
    module = new ApplicationContextModule(context);
  }
}
