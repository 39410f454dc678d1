/*
 * Holds the latest logo search result as Compose state, copying in each value that the
 * repository's flow emits.
 */
package com.melritix.PassVault.viewmodels.online

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.utils.Result
import kotlinx.coroutines.launch
import models.ImageItem
import repository.ImageListRepository

/** The logo search results; Idle until the first search. */
class ImageListViewModel(private val imageListRepository: ImageListRepository) : ViewModel() {
    private val imageListState: MutableState<Result<List<ImageItem>?>> = mutableStateOf(Result.Idle)
    val imageList: State<Result<List<ImageItem>?>>
        get() = imageListState

    fun searchImages(query: String) {
        // Collected in viewModelScope, so collection stops when the view model is cleared. Every
        // emission replaces the state, including Loading and Error values.
        viewModelScope.launch {
            imageListRepository.searchImages(query).collect { imageListState.value = it }
        }
    }
}
