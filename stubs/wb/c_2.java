// Minified name of dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory (hilt-android 2.49).
package wb;

import android.content.Context;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class c_2 {
  public static Context a(a_2 module) {
    return ApplicationContextModule_ProvideContextFactory.provideContext(module.module);
  }
}
