// Minified name of dagger.hilt.android.components.ActivityRetainedComponent (hilt-android 2.49).
package sb;

public interface b_2 extends dagger.hilt.android.components.ActivityRetainedComponent {}
