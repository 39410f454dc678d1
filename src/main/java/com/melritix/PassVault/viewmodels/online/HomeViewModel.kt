/*
 * Keeps a password list and the outcome of add, edit and delete actions as Compose state, fed by
 * HomeRepository results and flows run in viewModelScope. Loading and sorting replace
 * passwordsState with whatever Result the repository gives. Add and edit report progress on
 * actionStatus and patch the list locally only on success, while delete reports progress on the
 * list state itself. Search filters a copy of the full list held in passwordsBackup, and
 * restorePasswords or a blank search brings that copy back. resetActionStatus sets actionStatus
 * back to Idle.
 */
package com.melritix.PassVault.viewmodels.online

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import models.PasswordItem
import app.utils.PasswordItemMapper
import app.utils.Result
import app.utils.SortType
import repository.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    private val homeRepository: HomeRepository
): ViewModel() {
    /**
     * Starts as Loading until getPasswords or sortPasswords writes a repository result; add, edit,
     * delete and search act on the list only while it is Success.
     */
    private val passwordsState: MutableState<Result<MutableList<PasswordItem>?>> = mutableStateOf(Result.Loading)
    val passwordsFlow: State<Result<MutableList<PasswordItem>?>>
        get() = passwordsState

    /**
     * Star-projected so it can hold any Result from the repository calls as well as the
     * Success(null) set when an action completes.
     */
    private val actionStatus: MutableState<Result<*>> = mutableStateOf(Result.Idle)
    val actionStatusFlow: State<Result<*>>
        get() = actionStatus

    // Full list kept aside while a search filter is shown
    private var passwordsBackup: MutableList<PasswordItem>? = null

    /**
     * Read by getPasswords and sortPasswords only when they run, so changing it does not reorder
     * the list until one of them is called.
     */
    val sortOrder = mutableStateOf(SortType.Default)

    fun addPassword(
        title: String,
        username: String,
        password: String,
        website: String?,
        isFavorite: Boolean,
        description: String?,
        imageColor: String
    ) {
        viewModelScope.launch {
            // Snapshot taken before the repository call, so the new item is appended to the list
            // as it was when addPassword started.
            val currentPasswords = (passwordsState.value as? Result.Success)?.data

            homeRepository.addPassword(
                title = title,
                username = username,
                password = password,
                website = website,
                isFavorite = isFavorite,
                passwordDescription = description,
                imageColor = imageColor
            ).collect { response ->
                when (response) {
                    is Result.Loading, is Result.Error, is Result.Idle -> {
                        actionStatus.value = response
                    }
                    is Result.Success -> {
                        if (currentPasswords != null) response.data?.let {
                            // A new list, so the new Success differs from the one shown.
                            passwordsState.value = Result.Success(currentPasswords.plus(PasswordItemMapper.toPasswordItem(it)).toMutableList())
                        }
                        // Reported as done even when the response carries no item or no list was
                        // loaded; the list is then left unchanged.
                        actionStatus.value = Result.Success(null)
                    }
                }
            }
        }
    }

    fun deletePassword(index: Int) {
        viewModelScope.launch {
            val currentPasswords = (passwordsState.value as? Result.Success)?.data
            // index points into the list currently shown, which after a search is the filtered
            // list, and must lie within that list.
            val passwordToDelete = currentPasswords?.get(index)

            if (currentPasswords != null && passwordToDelete != null) {
                homeRepository.deletePassword(passwordToDelete).collect { response ->
                    when (response) {
                        // Deletion progress is shown on the list state itself
                        is Result.Loading, is Result.Error, is Result.Idle -> {
                            // Loading, Error and Idle replace the list itself, so a Success list
                            // is only shown again once this flow emits Success.
                            passwordsState.value = response as Result<MutableList<PasswordItem>>
                        }
                        is Result.Success -> {
                            // The Boolean tells whether the repository deleted the item; on false
                            // or null the list is left as it was but is still republished as
                            // Success.
                            response.data?.let {
                                if (it) {
                                    // Removes the item in place from the list object captured at
                                    // launch, rather than from a copy.
                                    currentPasswords.remove(passwordToDelete)
                                }
                            }
                            passwordsState.value = Result.Success(currentPasswords)
                        }
                    }
                }
            }
        }
    }

    fun editPassword(
        index: Int,
        title: String,
        username: String,
        password: String,
        website: String?,
        isFavorite: Boolean,
        description: String?,
        imageColor: String
    ) {
        viewModelScope.launch {
            val currentPasswords = (passwordsState.value as? Result.Success)?.data
            // Same rule as in deletePassword: index points into the list currently shown.
            val passwordItemEdit = currentPasswords?.get(index)

            if (currentPasswords != null && passwordItemEdit != null) {
                homeRepository.editPassword(
                    passwordItem = passwordItemEdit,
                    newTitle = title,
                    newUsername = username,
                    newPassword = password,
                    newWebsite = website,
                    isFavorite = isFavorite,
                    newPasswordDescription = description,
                    imageColor = imageColor,
                ).collect { response ->
                    when (response) {
                        is Result.Loading, is Result.Error, is Result.Idle -> {
                            actionStatus.value = response
                        }
                        is Result.Success -> {
                            response.data?.let {
                                // Copies the list and puts the mapped item at index, leaving the
                                // captured list unmodified; when data is null the list is left as
                                // it is.
                                passwordsState.value = Result.Success(currentPasswords.toMutableList().apply { set(index, PasswordItemMapper.toPasswordItem(it)) })
                            }
                            actionStatus.value = Result.Success(null)
                        }
                    }
                }
            }
        }
    }

    fun getPasswords(refresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection runs on Dispatchers.IO, and each emission is switched to Main before it
            // is written to the Compose state.
            homeRepository.getPasswords(refresh = refresh, sortType = sortOrder.value).collect { response ->
                withContext(Dispatchers.Main) {
                    passwordsState.value = response
                }
            }
        }
    }

    fun restorePasswords() {
        // Restores only while the list is Success and a search kept a backup, so a Loading or Error
        // state, or the unsearched list, is never replaced.
        if (passwordsState.value is Result.Success && passwordsBackup != null) {
            // The backup becomes the shown list again and is cleared, so the next search takes a
            // fresh snapshot.
            passwordsState.value = Result.Success(passwordsBackup)
            passwordsBackup = null
        }
    }

    fun resetActionStatus() {
        actionStatus.value = Result.Idle
    }

    fun searchPasswords(text: String) {
        if (passwordsState.value is Result.Success) {
            // Empty or whitespace-only text counts as no search and brings back the full list.
            if (text.isNotEmpty() && text.isNotBlank()) {
                // Keeps the full list from before the first search so that restorePasswords can
                // bring it back; every search filters that list and leaves it intact.
                if (passwordsBackup == null) passwordsBackup = (passwordsState.value as Result.Success).data

                // Keeps items whose title contains the text, ignoring case; for example, "bank"
                // matches "MyBank Login". A null backup gives Success(null).
                val passwordItems = passwordsBackup?.filter {
                    it.title.startsWith(text, true) ||
                            it.title.endsWith(text, true) ||
                            it.title.contains(text, true)
                }?.toMutableList()

                passwordsState.value = Result.Success(passwordItems)
            } else {
                restorePasswords()
            }
        }
    }

    fun sortPasswords() {
        viewModelScope.launch(Dispatchers.IO) {
            // sortPasswords returns a single Result rather than a flow, and that value replaces
            // the list state on Main.
            homeRepository.sortPasswords(sortOrder = sortOrder.value).let {
                withContext(Dispatchers.Main) {
                    passwordsState.value = it
                }
            }
        }
    }
}
