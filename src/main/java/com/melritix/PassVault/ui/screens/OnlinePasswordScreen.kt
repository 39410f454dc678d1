/*
 * Renders the full-screen form that adds, edits or shows one online password. The vault screen
 * leaves the mode and list index in OnlinePasswordViewModel and the field values in
 * BottomSheetViewModel. This screen edits the fields in place, takes the logo from
 * ImageSelectionViewModel and hands the save to HomeViewModel. It does not navigate on save by
 * itself: it watches HomeViewModel's action status and goes Home once that becomes Success.
 * Without a logo, the colour picked from the palette is kept as a number and passed to the image
 * beside the title.
 */
package com.melritix.PassVault.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.register.OnlinePasswordComposables
import app.ui.imageselection.ImageSelectionSheet
import app.ui.widgets.CustomDialog
import app.ui.widgets.DefaultAppBarComposables
import app.ui.widgets.PasswordBottomSheetFieldsComposables as Fields
import app.ui.widgets.PasswordImage
import app.utils.Result
import app.utils.UiState
import app.utils.appTextFieldColors
import app.utils.isEditable
import com.melritix.PassVault.R
import com.melritix.PassVault.ui.Screen
import com.melritix.PassVault.viewmodels.online.BottomSheetViewModel
import com.melritix.PassVault.viewmodels.online.HomeViewModel
import com.melritix.PassVault.viewmodels.shared.ImageSelectionViewModel
import com.melritix.PassVault.viewmodels.shared.OnlinePasswordViewModel
import k0.j_2
import v.t0_2

/** Colours offered for an entry without a logo. */
private val palette = listOf(0xFF1E88E5, 0xFF43A047, 0xFFE53935, 0xFFFB8C00, 0xFF8E24AA).map { Color(it) }

/**
 * Add (UiState.Empty), edit (UiState.Edit) or show (UiState.Success, read-only) an online password, as the vault
 * screen left it in OnlinePasswordViewModel and BottomSheetViewModel. Note: BottomSheetViewModel keeps the
 * description in "subtitle", the logo URL in "url", the favourite flag in "visible" and the colour in "timestamp".
 */
@Composable
fun OnlinePasswordScreen(onNavigate: (Screen) -> Unit) {
    val homeVM = hiltViewModel<HomeViewModel>()
    val sheetVM = hiltViewModel<BottomSheetViewModel>()
    val imageVM = hiltViewModel<ImageSelectionViewModel>()
    val formVM = hiltViewModel<OnlinePasswordViewModel>()
    val state = formVM.state
    val editable = state.isEditable()
    val status = homeVM.actionStatusFlow.value
    val logo = imageVM.selectedImage.value
    // The stored Long is read as the unsigned packed value that Color takes. A palette click
    // stores c.value.toLong(), so the round trip gives back the same colour.
    val color = Color(sheetVM.getTimestamp().toULong())
    var picking by remember { mutableStateOf(false) }
    var showInfo by remember { mutableStateOf(false) }
    // Keyed on the status, so it reruns on every change. The status is reset before navigating so
    // that a later visit does not see the old Success and leave at once.
    LaunchedEffect(status) {
        if (status is Result.Success<*>) {
            homeVM.resetActionStatus()
            onNavigate(Screen.Home)
        }
    }
    // Back first closes the logo picker if it is open. Otherwise it leaves to Home without saving.
    BackHandler { if (picking) picking = false else onNavigate(Screen.Home) }

    // Empty notes are sent as null. The colour is sent as the decimal string of the unsigned
    // value; for example, a stored Long of -1 becomes "18446744073709551615".
    fun save() {
        val notes = sheetVM.getSubtitle().ifEmpty { null }
        val imageColor = sheetVM.getTimestamp().toULong().toString()
        // Edit passes formVM.index so HomeViewModel knows which entry to replace. Any other state
        // reaching save adds a new entry.
        if (state is UiState.Edit) homeVM.editPassword(
            formVM.index, sheetVM.getTitle(), sheetVM.getUsername(), sheetVM.getPassword(), logo, sheetVM.getVisible(), notes, imageColor
        ) else homeVM.addPassword(
            sheetVM.getTitle(), sheetVM.getUsername(), sheetVM.getPassword(), logo, sheetVM.getVisible(), notes, imageColor
        )
    }

    Box(Modifier.fillMaxSize()) {
        Column {
            // The title reads Edit, Details for Success, or Add for anything else. Save shows only
            // when the state is editable, and it is enabled only while no action is loading and
            // both title and password are non-blank.
            TopAppBar(
                title = { Text(stringResource(when (state) { is UiState.Edit -> R.string.edit; is UiState.Success -> R.string.details; else -> R.string.add })) },
                navigationIcon = {
                    IconButton(onClick = { onNavigate(Screen.Home) }) { DefaultAppBarComposables.backIconLambda(j_2(currentComposer), 0) }
                },
                actions = {
                    if (editable) TextButton(
                        onClick = ::save,
                        enabled = status !is Result.Loading && sheetVM.getTitle().isNotBlank() && sheetVM.getPassword().isNotBlank(),
                        colors = ButtonDefaults.textButtonColors(contentColor = Color.White)
                    ) { Text(stringResource(R.string.save)) }
                }
            )
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The image gets the chosen logo (possibly null), the current colour and the
                    // title text.
                    PasswordImage(logo, color, sheetVM.getTitle())
                    if (editable) {
                        TextButton(onClick = { picking = true }) { Text(stringResource(R.string.choose_logo)) }
                        // The remove button appears only once a logo is chosen. Removing the logo
                        // makes the palette row below show again.
                        if (logo != null) TextButton(onClick = imageVM::removeImage) {
                            OnlinePasswordComposables.removeImageButtonLambda(t0_2.of(this), j_2(currentComposer), 0)
                        }
                    }
                }
                // The palette shows only while the form is editable and no logo is chosen.
                if (editable && logo == null) Row {
                    // The picked colour gets a ring in the onBackground colour. The others get a
                    // transparent ring of the same width, so every swatch keeps the same size. A
                    // click stores the colour's packed value as the Long.
                    palette.forEach { c ->
                        Box(Modifier.padding(4.dp).size(32.dp)
                            .border(2.dp, if (c == color) MaterialTheme.colorScheme.onBackground else Color.Transparent, CircleShape)
                            .padding(3.dp).background(c, CircleShape)
                            .clickable { sheetVM.setTimestamp(c.value.toLong()) })
                    }
                }
                FormField(sheetVM.getTitle(), sheetVM::setTitle, editable, Fields.titleLabelLambda, Fields.titleIconLambda)
                // Only the username and password fields get a copy button; the title and notes do
                // not.
                FormField(sheetVM.getUsername(), sheetVM::setUsername, editable, Fields.usernameLabelLambda, Fields.accountIconLambda, Fields.copyIconLambda)
                // The password is masked only while editable. In the read-only details view it
                // shows in clear text.
                FormField(sheetVM.getPassword(), sheetVM::setPassword, editable, Fields.passwordLabelLambda, Fields.passwordIconLambda, Fields.copyButtonIconLambda, hidden = editable)
                FormField(sheetVM.getSubtitle(), sheetVM::setSubtitle, editable, Fields.notesLabelLambda, Fields.noteIconLambda)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // takeIf replaces the setter with null when read-only, and a Checkbox with a
                    // null onCheckedChange takes no input.
                    Checkbox(sheetVM.getVisible(), sheetVM::setVisible.takeIf { editable })
                    Text(stringResource(R.string.favorite), color = MaterialTheme.colorScheme.onBackground)
                    // This weighted empty box fills the spare width, pushing the info button to
                    // the row's end.
                    Box(Modifier.weight(1f))
                    IconButton(onClick = { showInfo = true }) { OnlinePasswordComposables.encryptionIconLambda(j_2(currentComposer), 0) }
                }
                // Shown while the last action failed, so a failed save keeps the user on this
                // screen with the message.
                if (status is Result.Error) Text(status.errorMessage, color = MaterialTheme.colorScheme.error)
            }
        }
        // The picker is drawn over the bottom of the form, and its close callback ends picking.
        if (picking) Box(Modifier.align(Alignment.BottomCenter)) {
            ImageSelectionSheet(true, imageVM) { picking = false }
        }
    }
    // The confirm action does nothing, so only the dismiss callback clears showInfo and closes the
    // dialog.
    if (showInfo) CustomDialog(
        title = stringResource(R.string.cd_what_encryption),
        text = { OnlinePasswordComposables.encryptionExplanationLambda(j_2(currentComposer), 0) },
        onConfirmClicked = {},
        onDismissClicked = { showInfo = false },
        dismissible = false
    )
}

/** A form field with the sheet's label and icon lambdas, and a copy button when it has a copy icon. */
@Composable
private fun FormField(
    value: String,
    onValueChange: (String) -> Unit,
    editable: Boolean,
    label: (j_2, Int) -> Unit,
    icon: (j_2, Int) -> Unit,
    copyIcon: ((j_2, Int) -> Unit)? = null,
    hidden: Boolean = false,
) {
    // Read during composition so the copy button writes to the clipboard of the current platform
    // context.
    val clipboard = LocalClipboardManager.current
    // readOnly blocks edits but keeps the text selectable. The copy button copies value as it
    // stood at this composition, so a masked password is copied in full.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        readOnly = !editable,
        label = { label(j_2(currentComposer), 0) },
        leadingIcon = { icon(j_2(currentComposer), 0) },
        trailingIcon = copyIcon?.let {
            { IconButton(onClick = { clipboard.setText(AnnotatedString(value)) }) { it(j_2(currentComposer), 0) } }
        },
        visualTransformation = if (hidden) PasswordVisualTransformation() else VisualTransformation.None,
        colors = TextFieldDefaults.appTextFieldColors()
    )
}
