// Minified name of dagger.hilt.internal.GeneratedComponentManager (hilt-core 2.49); generatedComponent() calls e().
package yb;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
  Object e();

  @Override
  default Object generatedComponent() {
    return e();
  }
}
