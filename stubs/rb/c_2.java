// Minified name of dagger.hilt.android.ViewModelLifecycle (hilt-android 2.49).
package rb;

public interface c_2 extends dagger.hilt.android.ViewModelLifecycle {}
