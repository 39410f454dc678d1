// Minified name of dagger.hilt.android.components.ViewModelComponent (hilt-android 2.49).
package sb;

public interface c_2 extends dagger.hilt.android.components.ViewModelComponent {}
