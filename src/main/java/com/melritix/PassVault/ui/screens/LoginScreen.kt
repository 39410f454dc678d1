/*
 * Collects credentials, hands them to the activity-scoped auth view model and switches screens on
 * its results. Typed text and the reset-sheet flag use rememberSaveable, so they survive rotation.
 * The internal helpers below lay out the form, and other screens can reuse them. Their labels and
 * button texts arrive as prebuilt composable lambdas, which the helpers invoke directly.
 */
package com.melritix.PassVault.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.register.LoginScreenComposables
import app.utils.appTextFieldColors
import com.melritix.PassVault.R
import com.melritix.PassVault.ui.Screen
import com.melritix.PassVault.viewmodels.auth.ParseAuthViewModel
import k0.j_2
import ui.widgets.auth.ForgotPasswordSheet
import v.t0_2

/** Log in with a username (or email) and password; from here: register, reset the password, or the offline vault. */
@Composable
fun LoginScreen(onNavigate: (Screen) -> Unit) {
    // Its error and loading state are the ones the reset sheet also receives below.
    val authViewModel: ParseAuthViewModel = hiltViewModel()
    var username by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var showForgotPassword by rememberSaveable { mutableStateOf(false) }
    Box(Modifier.fillMaxSize()) {
        AuthColumn {
            AuthTextField(username, { username = it }, LoginScreenComposables.usernameLabelLambda)
            // KeyboardType.Password both masks the text and picks a password keyboard inside
            // AuthTextField.
            AuthTextField(password, { password = it }, LoginScreenComposables.passwordLabelLambda, KeyboardType.Password)
            // Shows the view model's last failure message, or nothing when it is null.
            AuthErrorText(authViewModel.errorMessage)
            // Disabled while a request runs, so a double tap cannot start a second login; Home is
            // opened from the callback passed to logIn.
            AuthButton(LoginScreenComposables.loginButtonLambda, !authViewModel.isLoading) {
                authViewModel.logIn(username, password) { onNavigate(Screen.Home) }
            }
            AuthButton(LoginScreenComposables.registerButtonLambda, filled = false) {
                // Cleared so a failed login's message does not follow the user to the register
                // screen, which shares this view model.
                authViewModel.clearError()
                onNavigate(Screen.Register)
            }
            AuthButton(LoginScreenComposables.forgotPasswordButtonLambda, filled = false) { showForgotPassword = true }
            // Opens the offline vault without signing in.
            TextButton(onClick = { onNavigate(Screen.Offline) }) { Text(stringResource(R.string.use_offline_vault)) }
        }
        // Drawn over the form at the bottom of the Box; its callback clears the flag to close it.
        if (showForgotPassword) {
            Box(Modifier.align(Alignment.BottomCenter)) {
                ForgotPasswordSheet(authViewModel, authViewModel.isLoading) { showForgotPassword = false }
            }
        }
    }
}

/**
 * The modifiers fill the screen first, then scroll, then pad, so the 32 dp padding scrolls along
 * with the content.
 */
@Composable
internal fun AuthColumn(content: @Composable ColumnScope.() -> Unit) = Column(
    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(32.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
    content = content
)

/**
 * A text field whose label is one of the screens' cached label lambdas (typed as kotlin.Function2 in one file and
 * kotlin.jvm.functions.Function2 in the other: the same class at run time, hence the casts here).
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun AuthTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: Function<Unit>,
    keyboardType: KeyboardType = KeyboardType.Text
) {
    // The keyboard type alone decides masking: Password shows dots, and every other type shows
    // plain text.
    val isPassword = keyboardType == KeyboardType.Password
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        label = { (label as (j_2, Int) -> Unit)(j_2(currentComposer), 0) },
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        colors = TextFieldDefaults.appTextFieldColors()
    )
}

/** A filled (main action) or text button whose content is one of the screens' cached button lambdas. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun AuthButton(text: Function<Unit>, enabled: Boolean = true, filled: Boolean = true, onClick: () -> Unit) {
    // One content lambda serves both button styles; it calls the cached lambda with the row scope
    // and composer wrapped in the types that lambda's signature expects.
    val content: @Composable RowScope.() -> Unit = {
        (text as (t0_2, j_2, Int) -> Unit)(t0_2.of(this), j_2(currentComposer), 0)
    }
    // Filled buttons are full width with 16 dp above them and honour enabled; text buttons ignore
    // enabled and stay clickable.
    if (filled) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
            content = content
        )
    } else {
        TextButton(onClick = onClick, content = content)
    }
}

/** The server's message after a failed request. */
@Composable
internal fun AuthErrorText(message: String?) {
    // A null message draws nothing; otherwise the text appears in the error colour, 8 dp below the
    // field above it.
    if (message != null) {
        Text(message, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(top = 8.dp))
    }
}
