/*
 * Obtains an ImageListRepository from RepositoryModule using the given ImageService;
 * ViewModelCImpl calls the static provide on each request, and a null result raises an exception.
 */
package app.di;

import dagger.internal.Preconditions;

import data.ImageService;
import repository.ImageListRepository;

import javax.inject.Provider;

public final class BillingFactoryFactory implements Provider<ImageListRepository> {
  public static ImageListRepository provide(RepositoryModule repositoryModule,
      ImageService imageService) {
    return Preconditions.checkNotNullFromProvides(repositoryModule.provideImageListRepository(imageService));
  }

  @Override
  public ImageListRepository get() {
    throw new RuntimeException();
  }
}
