/*
 * Holds the sheet's mode and, except in Empty, the entry it shows.
 */
package app.utils

/**
 * State of an add / edit / details bottom sheet: Empty is a new entry, Edit an entry being
 * changed, Success an entry shown read-only (details).
 */
sealed class UiState<out T> {
    object Empty : UiState<Nothing>()
    data class Edit<out T>(val data: T) : UiState<T>()
    data class Success<out T>(val data: T) : UiState<T>()
}

/**
 * Empty carries no entry, so callers get null and fill the form blank.
 */
fun <T> UiState<T>.getData(): T? = when (this) {
    is UiState.Edit -> data
    is UiState.Success -> data
    UiState.Empty -> null
}

/**
 * Empty and Edit both allow typing; only Success is read-only.
 */
fun UiState<*>.isEditable(): Boolean = this !is UiState.Success
