/*
 * Shows the stored passwords to Compose as an observable list and sends each add, edit and delete
 * through the repository, then reloads the list. The list stays null until refreshPasswords runs,
 * and while it is null, search, edit and delete do nothing. A search replaces the shown list with
 * repository results and keeps the full list aside, so a blank query brings it back.
 */
package com.melritix.PassVault.viewmodels.offline

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repository.OfflineRepository
import com.melritix.PassVault.models.OfflinePassword
import kotlinx.coroutines.launch

class OfflineViewModel(private val repository: OfflineRepository) : ViewModel() {
    private val _passwords = mutableStateOf<List<OfflinePassword>?>(null)

    // Full list kept aside while a search result is shown
    private var unfilteredPasswords: List<OfflinePassword>? = null

    val passwords: State<List<OfflinePassword>?> = _passwords

    override fun onCleared() {
        repository.clear()
        super.onCleared()
    }

    fun addPassword(idMail: String, password: String, description: String) {
        viewModelScope.launch {
            repository.addPassword(idMail, description, password)
            refreshPasswords()
        }
    }

    /**
     * The index refers to the list currently shown, which may be a filtered search result.
     */
    fun deletePassword(index: Int) {
        _passwords.value?.let { data ->
            viewModelScope.launch {
                repository.deletePassword(data[index])
                refreshPasswords()
            }
        }
    }

    fun editPassword(
        index: Int,
        idMail: String,
        password: String,
        description: String
    ) {
        _passwords.value?.let { data ->
            viewModelScope.launch {
                repository.editPassword(
                    data[index],
                    idMail,
                    description,
                    password
                )
                refreshPasswords()
            }
        }
    }

    fun refreshPasswords() {
        // Dropping the saved full list means a later blank query keeps the fresh data instead of
        // restoring a stale copy.
        unfilteredPasswords = null
        _passwords.value = repository.getAllPasswords()
    }

    fun restoreUnfilteredPasswords() {
        if (_passwords.value != null && unfilteredPasswords != null) {
            _passwords.value = unfilteredPasswords
            unfilteredPasswords = null
        }
    }

    fun searchPasswords(text: String) {
        val value = _passwords.value
        if (value != null) {
            if (text.isNotEmpty() && !text.isBlank()) {
                // Only the first query stores the list, so typing 'ab' after 'a' still keeps the
                // full list and not the 'a' results.
                if (unfilteredPasswords == null) {
                    unfilteredPasswords = value
                }
                _passwords.value = repository.searchPasswords(text)
            } else {
                restoreUnfilteredPasswords()
            }
        }
    }
}
