package app.di;

import com.melritix.PassVault.services.ParseDatabase;

import data.ParseDao;
import repository.HomeRepository;

public final class BillingRepositoryFactory implements sc.a_2<HomeRepository> {
  /**
   * Yields the HomeRepository, built from the module with the given DAO and database.
   */
  public static HomeRepository provide(RepositoryModule repositoryModule,
      ParseDao billingRepository, ParseDatabase parseDatabase) {
    return zb.d_2.d(repositoryModule.provideHomeRepository(billingRepository, parseDatabase));
  }

  @Override
  public HomeRepository get() {
    throw new RuntimeException();
  }
}
