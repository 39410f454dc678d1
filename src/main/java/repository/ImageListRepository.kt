/*
 * Turns one blocking company search into a flow that runs on the IO dispatcher; the service's
 * result, possibly null, passes through unchanged.
 */
package repository

import app.utils.Result
import data.ImageService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import models.ImageItem

/**
 * Holds no state besides the service, so one instance can serve every search.
 */
class ImageListRepository(private val imageService: ImageService) {
    /** Emits Loading, then Success with the matching companies or Error with the failure's message. */
    fun searchImages(query: String): Flow<Result<List<ImageItem>?>> = flow<Result<List<ImageItem>?>> {
        emit(Result.Loading)
        emit(Result.Success(imageService.searchCompanies(query)))
    }.catch { emit(Result.Error(it.message ?: it.toString())) }.flowOn(Dispatchers.IO)
}
