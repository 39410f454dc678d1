/*
 * Obtains a HomeRepository from RepositoryModule using a ParseDao and the ParseDatabase;
 * ViewModelCImpl calls the static provide each time a HomeViewModel is built, and a null result
 * raises an exception.
 */
package app.di;

import com.melritix.PassVault.services.ParseDatabase;

import dagger.internal.Preconditions;

import data.ParseDao;
import repository.HomeRepository;

import javax.inject.Provider;

public final class BillingRepositoryFactory implements Provider<HomeRepository> {
  public static HomeRepository provide(RepositoryModule repositoryModule,
      ParseDao parseDao, ParseDatabase parseDatabase) {
    return Preconditions.checkNotNullFromProvides(repositoryModule.provideHomeRepository(parseDao, parseDatabase));
  }

  @Override
  public HomeRepository get() {
    throw new RuntimeException();
  }
}
