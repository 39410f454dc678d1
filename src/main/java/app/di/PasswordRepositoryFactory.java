/*
 * Obtains the ImageService from DatabaseModule with no further inputs; the singleton graph calls
 * provide, and a null result raises an exception.
 */
package app.di;

import dagger.internal.Preconditions;

import data.ImageService;

import javax.inject.Provider;

public final class PasswordRepositoryFactory implements Provider<ImageService> {
  public static ImageService provide(DatabaseModule databaseModule) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideImageService());
  }

  @Override
  public ImageService get() {
    throw new RuntimeException();
  }
}
