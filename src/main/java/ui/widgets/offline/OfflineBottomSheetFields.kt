/*
 * Shows the name, password and optional username inputs of an offline password sheet. Each field
 * reads its text from an OfflineBottomSheetViewModel property and writes every edit straight back
 * to it, so the view model owns all field values and error flags. Fields are enabled only when
 * uiState.isEditable() is true, and the copy buttons appear only in the UiState.Success state.
 * Password masking is a local remembered flag. The keyboard's Next on the name field moves focus
 * down, and Done on the password field clears focus.
 */
package ui.widgets.offline

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.PersistableBundle
import android.widget.Toast

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Password
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import app.ui.widgets.OutlinedTextFieldWithErrorView
import app.utils.UiState
import app.utils.appTextFieldColors
import app.utils.isEditable
import app.viewmodels.OfflineBottomSheetViewModel

import com.melritix.PassVault.R
import com.melritix.PassVault.models.OfflinePassword

/**
 * Error flags and error texts are only read here from the view model and never set. Whatever
 * raises them must update those properties for the error views to change.
 */
@Composable
fun OfflineBottomSheetFields(
    offlineBottomSheetVM: OfflineBottomSheetViewModel,
    uiState: UiState<OfflinePassword?>
) {
    // Two clipboard routes are used: the name goes through the Compose clipboard manager, while
    // the password goes through the platform ClipboardManager because it needs ClipData with
    // description extras.
    val clipboardManager = LocalClipboardManager.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // Starts false, so the password is masked on first display; remember keeps the flag across
    // recompositions but not across a configuration change.
    var isPasswordVisible by remember { mutableStateOf(false) }

    OutlinedTextFieldWithErrorView(
        value = offlineBottomSheetVM.name,
        onValueChange = { offlineBottomSheetVM.name = it },
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        enabled = uiState.isEditable(),
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = null
            )
        },
        trailingIcon = {
            if (uiState is UiState.Success) {
                // Copying is offered only in the Success state, so the button is absent while the
                // state is still loading or the fields are being edited.
                IconButton(
                    onClick = {
                        clipboardManager.setText(AnnotatedString(offlineBottomSheetVM.name))
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                            // On API 32 and below a toast confirms the copy, e.g. a name "Bank"
                            // shows "Bank Copied"; from API 33 the system shows its own clipboard
                            // confirmation, so no toast is added.
                            Toast.makeText(context, offlineBottomSheetVM.name + " Copied", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                ) {
                    Icon(
                        imageVector = Icons.Filled.ContentCopy,
                        contentDescription = null
                    )
                }
            }
        },
        isError = offlineBottomSheetVM.isNameError,
        errorText = offlineBottomSheetVM.nameErrorText,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Down) }
        ),
        label = {
            Text(
                text = stringResource(R.string.name),
                maxLines = 1
            )
        },
        isSingleLine = true,
        colors = TextFieldDefaults.appTextFieldColors()
    )

    // Unlike the name field, this field shows no visible text by default and has two trailing
    // buttons, visibility and copy, placed in one Row.
    OutlinedTextFieldWithErrorView(
        value = offlineBottomSheetVM.password,
        onValueChange = { offlineBottomSheetVM.password = it },
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        enabled = uiState.isEditable(),
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Password,
                contentDescription = null
            )
        },
        isError = offlineBottomSheetVM.isPasswordError,
        errorText = offlineBottomSheetVM.passwordErrorText,
        visualTransformation = when {
            // When the flag is false, PasswordVisualTransformation draws each character as a mask
            // dot while the underlying value stays unchanged.
            isPasswordVisible -> VisualTransformation.None
            else -> PasswordVisualTransformation()
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() }
        ),
        label = {
            Text(
                text = stringResource(R.string.password),
                maxLines = 1
            )
        },
        trailingIcon = {
            val visibilityIcon = when {
                // The icon shows the action a tap will take: while the password is visible it
                // offers VisibilityOff to hide it again.
                isPasswordVisible -> Icons.Filled.VisibilityOff
                else -> Icons.Filled.Visibility
            }
            val visibilityDescription = if (isPasswordVisible) stringResource(R.string.hide_password) else stringResource(
                R.string.show_password
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Flipping the flag triggers a recomposition that swaps both the visual
                // transformation and the icon together, so the two always match.
                IconButton(
                    onClick = { isPasswordVisible = !isPasswordVisible }
                ) {
                    Icon(
                        imageVector = visibilityIcon,
                        contentDescription = visibilityDescription
                    )
                }

                // The visibility toggle is always shown, but the copy button only appears in the
                // Success state, as with the name field.
                if (uiState is UiState.Success) {
                    IconButton(
                        onClick = {
                            val clipboard =
                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Password", offlineBottomSheetVM.password)
                            // Flag the clip as sensitive so the system does not preview the password
                            clip.description.extras = PersistableBundle().apply {
                                // The clip's label is the literal "Password", while its text is
                                // the view model's password at the moment of the tap.
                                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
                            }
                            clipboard.setPrimaryClip(clip)

                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                                // The toast uses the localized "password" label rather than the
                                // value, so the copied secret is never shown on screen, unlike the
                                // name toast, which echoes the name.
                                Toast.makeText(context, context.getString(R.string.password) + " Copied", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ContentCopy,
                            contentDescription = null
                        )
                    }
                }
            }
        },
        isSingleLine = true,
        colors = TextFieldDefaults.appTextFieldColors()
    )

    // A plain OutlinedTextField rather than the error view: the username has no error state,
    // allows up to three lines, offers no copy button and sets no IME action, so focus does not
    // move on from here.
    OutlinedTextField(
        value = offlineBottomSheetVM.username,
        onValueChange = { offlineBottomSheetVM.username = it },
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .fillMaxWidth(),
        enabled = uiState.isEditable(),
        maxLines = 3,
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.AccountCircle,
                contentDescription = null
            )
        },
        label = {
            Text(
                text = stringResource(R.string.username_optional),
                maxLines = 1
            )
        },
        colors = TextFieldDefaults.appTextFieldColors()
    )
}
