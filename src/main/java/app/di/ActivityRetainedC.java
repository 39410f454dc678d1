package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * ActivityRetainedCImpl extends this. Each ActivityRetainedCBuilder.build call creates a fresh
 * instance.
 */
public abstract class ActivityRetainedC implements sb.b_2,
    dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.b_2.d_2, GeneratedComponent {}
