/*
 * Obtains an OfflineRepository from RepositoryModule for OfflineViewModel; each call asks the
 * module again, and a null result raises an exception.
 */
package app.di;

import dagger.internal.Preconditions;

import repository.OfflineRepository;

import javax.inject.Provider;

public final class ViewModelFactoryFactory implements Provider<OfflineRepository> {
  public static OfflineRepository provide(RepositoryModule repositoryModule) {
    return Preconditions.checkNotNullFromProvides(repositoryModule.provideOfflineRepository());
  }

  @Override
  public OfflineRepository get() {
    throw new RuntimeException();
  }
}
