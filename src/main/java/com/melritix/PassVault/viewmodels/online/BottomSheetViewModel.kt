/*
 * Holds the editable fields of one password entry as Compose state, one observable holder per
 * field with a getter and a setter each. updateFromState copies the title, description, website,
 * username, visibility and color from a loaded PasswordItem, and every other field keeps its
 * earlier value. The timestamp field stores a Color and passes in and out of the class as its
 * packed bits in a Long. onCleared puts all fields back to their defaults.
 */
package com.melritix.PassVault.viewmodels.online

import models.PasswordItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import app.utils.UiState
import app.utils.getData

class BottomSheetViewModel: ViewModel() {
    private val title = mutableStateOf("")
    private val subtitle = mutableStateOf("")
    private val url = mutableStateOf("")
    private val username = mutableStateOf("")
    private val password = mutableStateOf("")
    private val visible = mutableStateOf(true)
    /**
     * Defaults to black, and resetFields restores the same color through setTimestamp.
     */
    private val timestamp = mutableStateOf(Color.Black)
    private val favorite = mutableStateOf(false)
    private val notes = mutableStateOf("")
    private val pinned = mutableStateOf(false)
    private val category = mutableStateOf("")
    private val shared = mutableStateOf(false)

    /**
     * Sets each of the twelve fields back to the initial value in its declaration above, going
     * through the public setters.
     */
    private fun resetFields() {
        setTitle("")
        setSubtitle("")
        setUrl("")
        setUsername("")
        setVisible(true)
        // Color.Black's packed ULong becomes a Long bit for bit, and setTimestamp turns it back,
        // so the stored color is black again.
        setTimestamp(Color.Black.value.toLong())
        setFavorite(false)
        setNotes("")
        setPinned(false)
        setCategory("")
        setShared(false)
        setPassword("")
    }

    /**
     * A null item blanks the title, subtitle, url and username and leaves the color unchanged.
     * Password, notes, favorite, pinned, category and shared are never touched here.
     */
    fun updateFromState(uiState: UiState<PasswordItem>) {
        val passwordItem = uiState.getData()

        setTitle(passwordItem?.title ?: "")
        setSubtitle(passwordItem?.description ?: "")
        setUrl(passwordItem?.website ?: "")
        setUsername(passwordItem?.username ?: "")
        // Without an explicit value from the item, visibility follows the state type
        setVisible(passwordItem?.isFavorite ?: (uiState is UiState.Empty))
        // Runs only for a non-null item, converting imageColor to the same packed-bit Long that
        // setTimestamp takes.
        passwordItem?.let { setTimestamp(it.imageColor.toULong().toLong()) }
    }

    fun setFavorite(value: Boolean) {
        favorite.value = value
    }

    fun setNotes(value: String) {
        notes.value = value
    }

    fun setTitle(value: String) {
        title.value = value
    }

    fun setPinned(value: Boolean) {
        pinned.value = value
    }

    fun setCategory(value: String) {
        category.value = value
    }

    fun setSubtitle(value: String) {
        subtitle.value = value
    }

    override fun onCleared() {
        // Resets the fields before the base class finishes clearing.
        resetFields()

        super.onCleared()
    }

    fun getUsername() = username.value

    fun getShared() = shared.value

    fun getPassword() = password.value

    fun getUrl() = url.value

    /**
     * Reinterprets the Color's packed ULong as a signed Long, so a value with the high bit set
     * comes back negative, and setTimestamp's toULong restores the same bits.
     */
    fun getTimestamp() = timestamp.value.value.toLong()

    fun getFavorite() = favorite.value

    fun getNotes() = notes.value

    fun getTitle() = title.value

    fun getPinned() = pinned.value

    fun getCategory() = category.value

    fun getSubtitle() = subtitle.value

    fun getVisible() = visible.value

    fun setVisible(value: Boolean) {
        visible.value = value
    }

    fun setUsername(value: String) {
        username.value = value
    }

    fun setShared(value: Boolean) {
        shared.value = value
    }

    fun setPassword(value: String) {
        password.value = value
    }

    fun setUrl(value: String) {
        url.value = value
    }

    /**
     * Stored as a Color; getTimestamp reads back its packed value.
     */
    fun setTimestamp(value: Long) {
        timestamp.value = Color(value.toULong())
    }
}
