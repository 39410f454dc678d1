// Minified name of dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory (hilt-android 2.49).
package wb;

import android.app.Application;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

public final class b_2 {
  public static Application a(a_2 module) {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(module.module);
  }
}
