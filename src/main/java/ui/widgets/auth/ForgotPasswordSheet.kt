/*
 * Shows a form that takes an email address, checks it locally and asks ParseAuthViewModel to send
 * a password reset. The field text, error flag and error message are remembered state holders that
 * the send button writes. An invalid address shows an inline error; a valid one goes to
 * resetPassword, whose callback closes the sheet through onCancel and shows a toast. Each time
 * isLoading becomes false, and on first composition when it starts false, an effect clears the
 * field, the error and the focus.
 */
package ui.widgets.auth

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.widgets.OutlinedTextFieldWithErrorView
import app.ui.widgets.SendCancelButtons
import app.utils.isValidEmail
import app.utils.appTextFieldColors
import com.melritix.PassVault.R
import com.melritix.PassVault.viewmodels.auth.ParseAuthViewModel

/**
 * isLoading comes from the caller and is only used to reset the form. onCancel serves both the
 * cancel button and the close after a successful send.
 */
@Composable
fun ForgotPasswordSheet(
    parseVM: ParseAuthViewModel,
    isLoading: Boolean,
    onCancel: () -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    // remember keeps these values across recompositions but not across a configuration change, so
    // the form starts empty again after one.
    val email = remember { mutableStateOf("") }
    val isErrorVisible = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    // Both strings are resolved here because stringResource is composable and cannot be called
    // inside the click lambdas below.
    val emailNotValid = stringResource(R.string.email_not_valid)
    val forgotPasswordSuccess = stringResource(R.string.forgot_password_success)

    // Reset the form whenever loading finishes
    LaunchedEffect(isLoading) {
        // The effect restarts whenever isLoading changes, so only a change from true to false, or
        // a false first value, clears the form.
        if(!isLoading) {
            // Passing true forces focus off the field even if it would otherwise keep it, which
            // also hides the keyboard.
            focusManager.clearFocus(true)
            email.value = ""
            isErrorVisible.value = false
            errorMessage.value = ""
        }
    }

    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // imePadding pads the column by the keyboard height, so the field and buttons stay above
        // an open keyboard.
        Column(
            modifier = Modifier
                .padding(horizontal = 48.dp)
                .padding(bottom = 8.dp)
                .padding(top = 8.dp)
                .imePadding()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The error state is set only by the send button, so typing a corrected address leaves
            // the old error showing until the next send or reset.
            OutlinedTextFieldWithErrorView(
                value = email.value,
                onValueChange = { email.value = it },
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(vertical = 3.dp)
                    .fillMaxWidth(),
                label = { Text(text = stringResource(R.string.email)) },
                leadingIcon = { Icon(imageVector = Icons.Default.Email, contentDescription = null) },
                isError = isErrorVisible.value,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() }
                ),
                isSingleLine = true,
                colors = TextFieldDefaults.appTextFieldColors(),
                errorText = errorMessage.value
            )

            SendCancelButtons(
                confirmColor = MaterialTheme.colors.primary,
                confirmText = stringResource(R.string.send),
                cancelColor = MaterialTheme.colors.error,
                onDoneClick = {
                    focusManager.clearFocus(true)
                    if (email.value.isValidEmail()) {
                        // Any earlier error is cleared before the request, so a stale message does
                        // not stay visible while it runs.
                        isErrorVisible.value = false
                        errorMessage.value = ""
                        // The view model decides when this callback runs. It closes the sheet
                        // first, then shows the toast using the context captured during
                        // composition.
                        parseVM.resetPassword(email.value) {
                            onCancel.invoke()
                            Toast.makeText(context, forgotPasswordSuccess, Toast.LENGTH_LONG).show()
                        }
                    } else {
                        // Nothing is sent to the view model here. The message stays until a later
                        // valid send or a loading reset clears it.
                        isErrorVisible.value = true
                        errorMessage.value = emailNotValid
                    }
                },
                cancelText = stringResource(R.string.cancel),
                onCancelClick = {
                    focusManager.clearFocus(true)
                    onCancel.invoke()
                }
            )
        }
    }
}
