// Minified name of dagger.hilt.android.components.ActivityComponent (hilt-android 2.49).
package sb;

public interface a_2 extends dagger.hilt.android.components.ActivityComponent {}
