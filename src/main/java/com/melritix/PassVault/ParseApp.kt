/*
 * Boots the app. It records itself, lets Application2 build the component graph, then connects the
 * Parse SDK with settings read from string resources.
 */
package com.melritix.PassVault

import app.di.Application2
import com.parse.Parse

/**
 * The application: Application2 builds and injects the component graph, then Parse is set up once
 * from the settings in strings.xml (the local Parse Server).
 */
class ParseApp : Application2() {
    override fun onCreate() {
        // Set before super.onCreate, so anything the graph builds during that call can already
        // read instance.
        instance = this
        super.onCreate()
        // Runs after the graph exists; the application id, client key and server URL are all
        // string resources.
        Parse.initialize(
            Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_app_id))
                .clientKey(getString(R.string.parse_client_key))
                .server(getString(R.string.parse_server_url))
                .build()
        )
    }

    companion object {
        /** The running application; its context is what the argument-less repositories and view models use. */
        lateinit var instance: ParseApp
            /**
             * Only onCreate assigns it; reading it earlier throws
             * UninitializedPropertyAccessException.
             */
            private set
    }
}
