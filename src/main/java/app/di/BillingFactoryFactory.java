package app.di;

import data.ImageService;
import repository.ImageListRepository;

public final class BillingFactoryFactory implements sc.a_2<ImageListRepository> {
  /**
   * Yields the ImageListRepository, built from the module with the given ImageService.
   */
  public static ImageListRepository provide(RepositoryModule repositoryModule,
      ImageService passwordRepository) {
    return zb.d_2.d(repositoryModule.provideImageListRepository(passwordRepository));
  }

  @Override
  public ImageListRepository get() {
    throw new RuntimeException();
  }
}
