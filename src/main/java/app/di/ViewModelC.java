package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * ViewModelCImpl extends this. ViewModelCBuilder.build creates one per call, each with its own
 * RepositoryModule.
 */
public abstract class ViewModelC implements sb.c_2, vb.d_2.c_2, GeneratedComponent {}
