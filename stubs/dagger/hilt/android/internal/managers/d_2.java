// Minified name of dagger.hilt.android.internal.managers.ApplicationComponentManager (hilt-android 2.49); wraps it (it is final).
package dagger.hilt.android.internal.managers;

public final class d_2 {
  private final ApplicationComponentManager manager;

  public d_2(e_2 componentCreator) {
    manager = new ApplicationComponentManager(componentCreator);
  }

  public Object e() {
    return manager.generatedComponent();
  }
}
