// Minified name of dagger.hilt.android.ActivityRetainedLifecycle (hilt-android 2.49).
package rb;

public interface a_2 extends dagger.hilt.android.ActivityRetainedLifecycle {}
