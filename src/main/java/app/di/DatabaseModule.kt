/*
 * Creates the local database, a DAO built on that database, and the logo search service, each with
 * a plain constructor call and no caching of its own.
 */
package app.di

import android.content.Context
import com.melritix.PassVault.services.ParseDatabase
import data.ImageService
import data.ParseDao

/** Singleton-level bindings: the local database, its DAO and the logo search service. */
class DatabaseModule {
    fun provideParseDatabase(context: Context): ParseDatabase = ParseDatabase(context)

    fun provideParseDao(parseDatabase: ParseDatabase): ParseDao = ParseDao(parseDatabase)

    fun provideImageService(): ImageService = ImageService()
}
