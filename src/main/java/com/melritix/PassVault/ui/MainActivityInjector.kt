/*
 * Declares the injection entry point that MainActivity calls on its component in onCreate.
 */
package com.melritix.PassVault.ui

/** The activity component implements this to inject MainActivity. */
interface MainActivityInjector {
    fun injectMainActivity(activity: MainActivity)
}
