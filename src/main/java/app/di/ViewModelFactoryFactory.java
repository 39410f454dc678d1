package app.di;

import repository.OfflineRepository;

public final class ViewModelFactoryFactory implements sc.a_2<OfflineRepository> {
  /**
   * Yields the OfflineRepository, built from the module alone.
   */
  public static OfflineRepository provide(RepositoryModule repositoryModule) {
    return zb.d_2.d(repositoryModule.provideOfflineRepository());
  }

  @Override
  public OfflineRepository get() {
    throw new RuntimeException();
  }
}
