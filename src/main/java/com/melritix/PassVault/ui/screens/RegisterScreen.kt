/*
 * Collects a username, email and password for a new account and hands them to
 * ParseAuthViewModel.register. It goes Home only from the success callback. The fields use
 * rememberSaveable, so typed text survives configuration changes. The error text and loading flag
 * come from the view model, and the terms and privacy buttons open URLs taken from string
 * resources.
 */
package com.melritix.PassVault.ui.screens

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import app.register.RegisterScreenLambdas
import com.melritix.PassVault.R
import com.melritix.PassVault.ui.Screen
import com.melritix.PassVault.viewmodels.auth.ParseAuthViewModel

/** Create an account (username, email, password); the terms and privacy pages open in the browser. */
@Composable
fun RegisterScreen(onNavigate: (Screen) -> Unit) {
    val authViewModel: ParseAuthViewModel = hiltViewModel()
    val context = LocalContext.current
    var username by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    AuthColumn {
        AuthTextField(username, { username = it }, RegisterScreenLambdas.usernameLabel)
        AuthTextField(email, { email = it }, RegisterScreenLambdas.emailLabel, KeyboardType.Email)
        AuthTextField(password, { password = it }, RegisterScreenLambdas.passwordLabel, KeyboardType.Password)
        AuthErrorText(authViewModel.errorMessage)
        AuthButton(RegisterScreenLambdas.termsButtonText, filled = false) { openPage(context, R.string.terms_url) }
        AuthButton(RegisterScreenLambdas.privacyButtonText, filled = false) { openPage(context, R.string.privacy_url) }
        // Disabled while any auth request in this view model is running.
        AuthButton(RegisterScreenLambdas.registerButtonText, !authViewModel.isLoading) {
            authViewModel.register(username, email, password) { onNavigate(Screen.Home) }
        }
        AuthButton(RegisterScreenLambdas.haveAccountButtonText, filled = false) {
            // The error is cleared before leaving, so no stale message is left in the view model's
            // state.
            authViewModel.clearError()
            onNavigate(Screen.Login)
        }
    }
}

/**
 * The URL is looked up from string resources and opened with ACTION_VIEW. startActivity throws
 * ActivityNotFoundException when no app can handle it.
 */
private fun openPage(context: Context, urlId: Int) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlId))))
