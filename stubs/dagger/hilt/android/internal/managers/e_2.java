// Minified name of dagger.hilt.android.internal.managers.ComponentSupplier (hilt-android 2.49).
package dagger.hilt.android.internal.managers;

public interface e_2 extends ComponentSupplier {}
