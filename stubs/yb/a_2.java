// Minified name of dagger.hilt.internal.GeneratedComponent (hilt-core 2.49).
package yb;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {}
