/*
 * Builds the three repositories from what the graph supplies: the home repository needs both the
 * DAO and the database beneath it, the image list repository needs the logo search service, and
 * the offline repository needs nothing.
 */
package app.di

import com.melritix.PassVault.services.ParseDatabase
import data.ImageService
import data.ParseDao
import repository.HomeRepository
import repository.ImageListRepository
import repository.OfflineRepository

/** View-model-level bindings: the repositories. */
class RepositoryModule {
    fun provideHomeRepository(parseDao: ParseDao, parseDatabase: ParseDatabase): HomeRepository =
        HomeRepository(parseDao, parseDatabase)

    fun provideImageListRepository(imageService: ImageService): ImageListRepository = ImageListRepository(imageService)

    fun provideOfflineRepository(): OfflineRepository = OfflineRepository()
}
