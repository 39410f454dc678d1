/*
 * Shows the offline vault's entries, lets the user search them, and swaps the list for an add,
 * edit or details form. The screen keeps three pieces of state: the search text, the form state
 * (null while the list shows) and the index of the entry being edited. open() sets all the form
 * state at once, and changed() clears the search and the form after any write. OfflineViewModel
 * holds the list and makes the changes, while OfflineBottomSheetViewModel holds the form fields
 * and validates them.
 */
package com.melritix.PassVault.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.widgets.NoItemView
import app.ui.widgets.OfflinePasswordListItem
import app.utils.UiState
import app.utils.isEditable
import app.viewmodels.OfflineBottomSheetViewModel
import com.melritix.PassVault.R
import com.melritix.PassVault.models.OfflinePassword
import com.melritix.PassVault.ui.Screen
import com.melritix.PassVault.viewmodels.offline.OfflineViewModel
import com.parse.ParseUser
import ui.widgets.offline.OfflineBottomSheetFields

/** The offline vault: a searchable list of local entries, with an add / edit / details panel. */
@Composable
fun OfflineScreen(onNavigate: (Screen) -> Unit) {
    val offlineVM = hiltViewModel<OfflineViewModel>()
    // Created with remember rather than through Hilt, so the form fields live only as long as this
    // screen stays in composition.
    val sheetVM = remember { OfflineBottomSheetViewModel() }
    var query by remember { mutableStateOf("") }
    // null means the list shows. UiState.Empty adds an entry, UiState.Edit edits one and
    // UiState.Success shows its details read-only.
    var sheet by remember { mutableStateOf<UiState<OfflinePassword?>?>(null) }
    // Read only when the form is in UiState.Edit. open() resets it to 0 for the other states
    // through its default argument.
    var editIndex by remember { mutableStateOf(0) }
    // Keyed on Unit, so the list is reloaded once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { offlineVM.refreshPasswords() }
    // orEmpty turns a list that is not loaded yet (null) into an empty one, so the empty view
    // shows instead of a crash.
    val passwords = offlineVM.passwords.value.orEmpty()

    // The form view model is filled before sheet is set, so the form's first composition already
    // sees the entry's fields. Example: tapping edit on row 3 calls open(Edit(passwords[3]), 3),
    // so editIndex is 3 when OK is pressed.
    fun open(state: UiState<OfflinePassword?>, index: Int = 0) {
        sheetVM.updateFromState(state)
        editIndex = index
        sheet = state
    }
    // A change refreshes the full list, so the search ends with it.
    fun changed() {
        query = ""
        sheet = null
    }

    // Enabled only while a form is open, so back then closes the form. With the list showing, back
    // falls through to the default handling.
    BackHandler(sheet != null) { sheet = null }
    Scaffold(
        topBar = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With a form open, the arrow only closes it. Otherwise it leaves to Home when
                // Parse has a logged-in user, else to Login.
                IconButton(onClick = {
                    if (sheet != null) sheet = null
                    else onNavigate(if (ParseUser.getCurrentUser() != null) Screen.Home else Screen.Login)
                }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.cd_back)) }
                // The search field shows only with the list. Each keystroke both stores the text
                // and asks the view model to filter.
                if (sheet == null) OutlinedTextField(
                    value = query,
                    onValueChange = { query = it; offlineVM.searchPasswords(it) },
                    label = { Text(stringResource(R.string.search)) },
                    singleLine = true,
                    modifier = Modifier.padding(8.dp)
                )
            }
        },
        floatingActionButton = {
            if (sheet == null) FloatingActionButton(onClick = { open(UiState.Empty) }) {
                Icon(Icons.Rounded.Add, stringResource(R.string.add))
            }
        }
    ) { padding ->
        val state = sheet
        if (state != null) Column(Modifier.padding(padding)) {
            OfflineBottomSheetFields(sheetVM, state)
            Row(Modifier.padding(8.dp)) {
                TextButton(onClick = { sheet = null }) { Text(stringResource(R.string.cancel)) }
                // OK shows only for states that isEditable accepts. If validation fails, nothing
                // is written and the form stays open.
                if (state.isEditable()) TextButton(onClick = {
                    if (sheetVM.validate()) {
                        // Any editable state other than Edit adds a new entry. The form view
                        // model's fields are passed in the order username, password, name.
                        if (state is UiState.Edit) offlineVM.editPassword(editIndex, sheetVM.username, sheetVM.password, sheetVM.name)
                        else offlineVM.addPassword(sheetVM.username, sheetVM.password, sheetVM.name)
                        changed()
                    }
                }) { Text(stringResource(R.string.ok)) }
            }
        } else if (passwords.isEmpty()) NoItemView(Modifier.fillMaxSize().padding(padding))
        else LazyColumn(Modifier.padding(padding)) {
            // Rows are keyed by item id so Compose keeps each row's state across filtering. The
            // callbacks receive the row index and look the entry up in passwords again.
            itemsIndexed(passwords, key = { _, item -> item.id }) { index, item ->
                OfflinePasswordListItem(
                    index,
                    item,
                    onEditClicked = { open(UiState.Edit(passwords[it]), it) },
                    onDeleteClicked = { offlineVM.deletePassword(it); changed() },
                    onDescriptionClicked = { open(UiState.Success(passwords[it])) },
                )
            }
        }
    }
}
