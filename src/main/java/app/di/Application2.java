/*
 * Application base that owns the singleton component. An ApplicationComponentManager builds the
 * component through the supplier below, from this application's context, and onCreate injects the
 * app before the platform's own setup.
 */
package app.di;

import android.app.Application;

import com.melritix.PassVault.ParseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Application2 extends Application implements GeneratedComponentManager<Object> {
  /**
   * Guards injectIfNecessary so injection runs at most once for this application object.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              return DaggerApplication2_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new ApplicationContextModule(Application2.this))
                  .build();
            }
          });

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so a nested call made during injection returns without injecting a
      // second time.
      injected = true;
      ((ParseAppInjector) generatedComponent()).injectParseApp(UnsafeCasts.<ParseApp>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override public void onCreate() {
    // Injection runs before Application.onCreate.
    injectIfNecessary();
    super.onCreate();
  }
}
