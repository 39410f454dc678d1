/*
 * Shows the signed-in user's online passwords and drives every action on them. The list lives in
 * HomeViewModel as a Result. This screen reads it to draw the list, to show the add button and to
 * look up items. It loads the list once per user, filters it while searching and re-sorts it from
 * the sort menu. Opening an entry copies it into the shared form, sheet and image view models and
 * then navigates to the separate OnlinePassword screen, which reads them. Indexes handed on for
 * opening or deleting refer to the full list, so any search is ended first.
 */
package com.melritix.PassVault.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Sort
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.widgets.CustomDialog
import app.ui.widgets.DefaultAppBarComposables
import app.ui.widgets.ErrorView
import app.ui.widgets.LoadingView
import app.ui.widgets.OnlinePasswordList
import app.ui.widgets.SearchAppBarComposables
import app.utils.PreferenceStore
import app.utils.Result
import app.utils.SortType
import app.utils.UiState
import app.utils.getData
import app.utils.isSubscribed
import com.melritix.PassVault.R
import com.melritix.PassVault.ui.Screen
import com.melritix.PassVault.viewmodels.auth.ParseAuthViewModel
import com.melritix.PassVault.viewmodels.online.BottomSheetViewModel
import com.melritix.PassVault.viewmodels.online.HomeViewModel
import com.melritix.PassVault.viewmodels.shared.ImageSelectionViewModel
import com.melritix.PassVault.viewmodels.shared.OnlinePasswordViewModel
import com.parse.ParseUser
import k0.j_2
import kotlinx.coroutines.launch
import models.PasswordItem

/** Names of the SortType entries, in their order. */
private val sortNames = listOf(R.string.sort_default, R.string.sort_title_ascending, R.string.sort_title_descending, R.string.sort_newest)

/** The online vault: the signed-in user's passwords with search, sort, add / edit / details / delete. */
@Composable
fun HomeScreen(onNavigate: (Screen) -> Unit) {
    // All five come from the activity's store through hiltViewModel, so other screens calling it
    // get these same instances; that is how the opened entry reaches the OnlinePassword screen.
    val homeVM = hiltViewModel<HomeViewModel>()
    val authVM = hiltViewModel<ParseAuthViewModel>()
    val sheetVM = hiltViewModel<BottomSheetViewModel>()
    val imageVM = hiltViewModel<ImageSelectionViewModel>()
    val formVM = hiltViewModel<OnlinePasswordViewModel>()
    var searching by remember { mutableStateOf(false) }
    var query by remember { mutableStateOf("") }
    var sortMenu by remember { mutableStateOf(false) }
    // The full-list index of the entry awaiting delete confirmation; null hides the dialog.
    var deleteIndex by remember { mutableStateOf<Int?>(null) }
    // Keyed on Unit, so it runs each time HomeScreen enters composition, including every return
    // from another screen.
    LaunchedEffect(Unit) {
        // Loaded from the server once per signed-in user; afterwards the view model keeps the list.
        val user = ParseUser.getCurrentUser()?.objectId
        // loadedUser lives in a view model that outlives this screen. Comparing it with the
        // current user's id skips the reload on returning here, and forces one after a different
        // account signs in.
        if (formVM.loadedUser != user) {
            formVM.loadedUser = user
            homeVM.getPasswords(refresh = true)
        }
    }
    // A snapshot taken for this composition; the add button and the body branch on it, while
    // item() rereads the live value when a callback fires.
    val passwords = homeVM.passwordsFlow.value

    // Resolves an index against the list as it stands at call time, so during a search it indexes
    // the filtered list.
    fun item(index: Int) = (homeVM.passwordsFlow.value as Result.Success).data!![index]
    // Adding, editing and deleting change the shown list but not the view model's copy of the full list kept
    // during a search, so the search ends first. Gives the index in the full list of the item shown at [index].
    fun endSearch(index: Int): Int {
        // A negative index, as from the search bar's close button or a new entry, means there is
        // no item to locate.
        val item = if (index < 0) null else item(index)
        // Puts the full list back; the item captured above is then found again by equality.
        homeVM.restorePasswords()
        query = ""
        searching = false
        // Example: a search shows one match at index 0 that is entry 5 of the full list, so this
        // returns 5. With no item, or one that indexOf does not find, the result is 0 or -1.
        return item?.let { (homeVM.passwordsFlow.value as Result.Success).data!!.indexOf(it) } ?: 0
    }
    // Sets up the form for the given mode and navigates to the OnlinePassword screen; a new entry
    // passes -1, which stores index 0.
    fun open(state: UiState<PasswordItem>, index: Int) {
        formVM.state = state
        // The entry was already resolved against the filtered list by the caller's item() call, so
        // ending the search here loses nothing.
        formVM.index = endSearch(index)
        // Fills the sheet from the entry; for Empty it gets blank fields.
        sheetVM.updateFromState(state)
        // updateFromState leaves the password as it was.
        sheetVM.setPassword(state.getData()?.password ?: "")
        // A non-empty URL from the sheet selects that logo; an empty one removes any image left
        // from an earlier entry.
        sheetVM.getUrl().ifEmpty { null }?.let(imageVM::selectImage) ?: imageVM.removeImage()
        // Cleared before navigating, so the other screen starts with no earlier action's status.
        homeVM.resetActionStatus()
        onNavigate(Screen.OnlinePassword)
    }

    // While searching, a search field replaces the title and actions. Refresh reloads from the
    // server, and log out also clears loadedUser, so the next sign-in loads afresh even for the
    // same account.
    Scaffold(
        topBar = {
            if (searching) TopAppBar {
                // Each keystroke filters the view model's list, while query only holds the field's
                // text; the close button passes -1 to end the search without locating an item.
                TextField(
                    value = query,
                    onValueChange = { query = it; homeVM.searchPasswords(it) },
                    modifier = Modifier.weight(1f),
                    label = SearchAppBarComposables.SearchLabel,
                    leadingIcon = SearchAppBarComposables.SearchIcon,
                    trailingIcon = {
                        IconButton(onClick = { endSearch(-1) }) { SearchAppBarComposables.CloseIcon() }
                    },
                    singleLine = true,
                    colors = TextFieldDefaults.textFieldColors(textColor = Color.White)
                )
            } else TopAppBar(title = { Text(stringResource(R.string.app_name), maxLines = 1, softWrap = false) }, actions = {
                IconButton(onClick = { searching = true }) { DefaultAppBarComposables.searchIconLambda(j_2(currentComposer), 0) }
                Box {
                    IconButton(onClick = { sortMenu = true }) { Icon(Icons.AutoMirrored.Rounded.Sort, stringResource(R.string.sort)) }
                    // Anchored by the Box around the sort button; tapping outside just closes it.
                    DropdownMenu(sortMenu, { sortMenu = false }) {
                        // SortType.entries and sortNames share one order, so i picks the label. A
                        // click closes the menu, stores the order in the view model and re-sorts
                        // the list.
                        SortType.entries.forEachIndexed { i, type ->
                            DropdownMenuItem(onClick = {
                                sortMenu = false
                                homeVM.sortOrder.value = type
                                homeVM.sortPasswords()
                            }) { Text(stringResource(sortNames[i])) }
                        }
                    }
                }
                IconButton(onClick = { homeVM.getPasswords(refresh = true) }) { Icon(Icons.Rounded.Refresh, stringResource(R.string.refresh)) }
                IconButton(onClick = { onNavigate(Screen.Offline) }) { Icon(Icons.Rounded.CloudOff, stringResource(R.string.offline_vault)) }
                IconButton(onClick = { onNavigate(Screen.Settings) }) { Icon(Icons.Rounded.Settings, stringResource(R.string.settings)) }
                IconButton(onClick = {
                    authVM.logOut()
                    formVM.loadedUser = null
                    onNavigate(Screen.Login)
                }) { DefaultAppBarComposables.logOutIconLambda(j_2(currentComposer), 0) }
            })
        },
        floatingActionButton = {
            // Adding needs the loaded list, which the new entry joins.
            if (passwords is Result.Success) FloatingActionButton(onClick = { open(UiState.Empty, -1) }) {
                Icon(Icons.Rounded.Add, stringResource(R.string.add))
            }
        }
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // Loaded shows the list, with every callback keyed by the shown index. Edit and
            // details open the sheet in Edit or read-only Success mode. Delete ends the search and
            // stores the full-list index for the dialog. An error shows its message with the
            // no_item resource, and any other state shows the loading view.
            when (passwords) {
                is Result.Success -> OnlinePasswordList(
                    passwords.data,
                    onEditClicked = { open(UiState.Edit(item(it)), it) },
                    onDeleteClicked = { deleteIndex = endSearch(it) },
                    onItemClicked = { open(UiState.Success(item(it)), it) }
                )
                is Result.Error -> ErrorView(passwords.errorMessage, R.raw.no_item)
                else -> LoadingView()
            }
        }
    }
    // The title is looked up by full-list index, which matches the shown list because the search
    // ended when the index was stored. Confirming deletes that entry, and dismissing clears
    // deleteIndex to close the dialog.
    deleteIndex?.let { index ->
        CustomDialog(
            title = stringResource(R.string.delete_password),
            text = { Text(item(index).title) },
            onConfirmClicked = { homeVM.deletePassword(index) },
            onDismissClicked = { deleteIndex = null }
        )
    }
    AdsNotice()
}

/** Shown once to a user who has not paid to remove ads; closing it is remembered. */
@Composable
private fun AdsNotice() {
    val context = LocalContext.current
    // Remembered, so one store serves every recomposition of this screen.
    val store = remember { PreferenceStore(context) }
    val scope = rememberCoroutineScope()
    // Starts as true, so nothing shows until the stored flag arrives; the notice appears only if
    // that flag reads false.
    val shown by remember { store.getAdsDialog() }.collectAsState(initial = true)
    // Hides the dialog at once on dismissal, before the asynchronous save finishes.
    var closed by remember { mutableStateOf(false) }
    // A user who has paid to remove ads never sees it, as the activity's billing view model
    // reports.
    if (!shown && !closed && !context.isSubscribed) {
        // The confirm action does nothing; the dismiss callback both closes the dialog and saves
        // that it was seen.
        CustomDialog(
            title = stringResource(R.string.ads_notice_title),
            text = { Text(stringResource(R.string.ads_notice)) },
            onConfirmClicked = {},
            onDismissClicked = {
                closed = true
                scope.launch { store.saveAdsDialog() }
            },
            dismissible = false
        )
    }
}
