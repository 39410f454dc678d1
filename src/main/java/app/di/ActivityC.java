package app.di;

import com.melritix.PassVault.ui.MainActivityInjector;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-level component type. ActivityCImpl implements it and adds the view-model key set.
 */
public abstract class ActivityC implements MainActivityInjector, sb.a_2,
    vb.a_2.a_3, vb.e_2, GeneratedComponent {}
