/*
 * Wraps the Parse SDK's user calls in Compose state that the auth screens read. Every request goes
 * through start(), which sets the loading flag and clears the last error. Each one ends in
 * finish() from the SDK callback, which clears the flag and then either records the error text or
 * stores the user and runs the caller's onSuccess. currentUser starts as whatever session the SDK
 * already holds.
 */
package com.melritix.PassVault.viewmodels.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.parse.ParseException
import com.parse.ParseUser

/**
 * Sign-in, registration, log-out and password reset through the Parse SDK. One request runs at a time: isLoading
 * is true while it does, and a failure leaves the server's message in errorMessage.
 */
class ParseAuthViewModel : ViewModel() {
    var currentUser by mutableStateOf<ParseUser?>(ParseUser.getCurrentUser())
        private set
    var isLoading by mutableStateOf(false)
        private set
    var errorMessage by mutableStateOf<String?>(null)
        private set

    /** The server also matches [usernameOrEmail] against the users' email addresses. */
    fun logIn(usernameOrEmail: String, password: String, onSuccess: () -> Unit) {
        start()
        ParseUser.logInInBackground(usernameOrEmail.trim(), password) { user, e -> finish(e, user, onSuccess) }
    }

    fun register(username: String, email: String, password: String, onSuccess: () -> Unit) {
        start()
        val user = ParseUser().apply {
            this.username = username.trim()
            this.email = email.trim()
            setPassword(password)
        }
        // The user built above is the one stored on success, because the sign-up callback delivers
        // only the exception.
        user.signUpInBackground { e -> finish(e, user, onSuccess) }
    }

    /** For an unknown address the server answers as for a known one, so onSuccess runs then too. */
    fun resetPassword(email: String, onSuccess: () -> Unit) {
        start()
        // A reset yields no user, so the current one is passed through and stays unchanged.
        ParseUser.requestPasswordResetInBackground(email.trim()) { e -> finish(e, currentUser, onSuccess) }
    }

    fun logOut() {
        // Ends the SDK session and drops this view model's copy of the user. isLoading is left
        // untouched.
        ParseUser.logOut()
        currentUser = null
        errorMessage = null
    }

    fun clearError() {
        errorMessage = null
    }

    private fun start() {
        isLoading = true
        errorMessage = null
    }

    private fun finish(e: ParseException?, user: ParseUser?, onSuccess: () -> Unit) {
        isLoading = false
        if (e != null) {
            // Falls back to toString when the exception has no message, so errorMessage is
            // non-null after every failure.
            errorMessage = e.message ?: e.toString()
        } else {
            currentUser = user
            onSuccess()
        }
    }
}
