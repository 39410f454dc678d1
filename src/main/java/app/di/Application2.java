package app.di;

import android.app.Application;

import com.melritix.PassVault.ParseApp;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

public abstract class Application2 extends Application implements yb.b_2 {
  private boolean injected = false;

  private final d_2 componentManager =
      new d_2(
          new e_2() {
            @Override
            public Object get() {
              return DaggerApplication2_HiltComponents_SingletonC.builder()
                  .applicationContextModule(new wb.a_2(Application2.this))
                  .build();
            }
          });

  public final d_2 getComponentManager() {
    return componentManager;
  }

  protected void injectIfNecessary() {
    // The flag is set before injecting, so later calls do nothing even if the first call threw.
    if (!injected) {
      injected = true;
      ((ParseAppInjector) e()).injectParseApp(((ParseApp) yb.d_2.a(this)));
    }
  }

  @Override
  public final Object e() {
    return getComponentManager().e();
  }

  @Override public void onCreate() {
    // Injection runs before super.onCreate(), so onCreate code that follows the super call finds
    // it already done.
    injectIfNecessary();
    super.onCreate();
  }
}
