package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Root component type. The generated Builder returns it, and Application2 casts it to
 * ParseAppInjector.
 */
public abstract class SingletonC implements ParseAppInjector, dagger.hilt.android.internal.managers.b_2.b_3, GeneratedComponent {}
