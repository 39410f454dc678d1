/*
 * Hosts every screen in one activity, keeps the current screen in Compose state and saves its name
 * across recreation. The activity builds its own component from the application's graph on first
 * use and injects itself before super.onCreate. It also routes default view-model creation through
 * the graph's factory, which is what lets hiltViewModel() work in the screens.
 */
package com.melritix.PassVault.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityC
import app.di.ActivityRetainedC
import app.di.SingletonC
import com.melritix.PassVault.ParseApp
import com.parse.ParseUser
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/** The app's screens; MainActivity shows one at a time. */
enum class Screen { Login, Register, Home, OnlinePassword, Offline, Settings }

/**
 * The launcher activity. It joins the component graph (application component, retained builder,
 * activity builder), so hiltViewModel() and the default factory hand out the graph's view models.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so it is first built when onCreate injects, after ParseApp has set instance; each
     * activity instance builds a fresh retained and activity component.
     */
    private val component: ActivityC by lazy {
        val singleton = ParseApp.instance.generatedComponent() as SingletonC
        (singleton.retainedComponentBuilder().build() as ActivityRetainedC).activityComponentBuilder().activity(this).build() as ActivityC
    }

    /**
     * Assigning it recomposes AppContent; it holds Login until onCreate decides.
     */
    var screen by mutableStateOf(Screen.Login)

    override fun generatedComponent(): Any = component

    /**
     * Wraps the base factory so view models requested through this activity come from the
     * component graph.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectMainActivity(this)
        super.onCreate(savedInstanceState)
        // A saved screen name wins. On a fresh start a cached Parse session opens Home, otherwise
        // Login. Screen.valueOf throws for a name that is not an entry.
        screen = savedInstanceState?.getString(SCREEN)?.let { Screen.valueOf(it) }
            ?: if (ParseUser.getCurrentUser() != null) Screen.Home else Screen.Login
        setContent { AppContent(this) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored by name so onCreate can restore it through valueOf.
        outState.putString(SCREEN, screen.name)
    }

    private companion object {
        const val SCREEN = "screen"
    }
}
