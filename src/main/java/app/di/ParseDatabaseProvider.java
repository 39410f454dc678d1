/*
 * Obtains a ParseDao from DatabaseModule for the given ParseDatabase; the singleton graph calls
 * the static provide, and a null result raises an exception.
 */
package app.di;

import com.melritix.PassVault.services.ParseDatabase;

import dagger.internal.Preconditions;

import data.ParseDao;

import javax.inject.Provider;

public final class ParseDatabaseProvider implements Provider<ParseDao> {
  public static ParseDao provide(DatabaseModule databaseModule,
      ParseDatabase parseDatabase) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideParseDao(parseDatabase));
  }

  @Override
  public ParseDao get() {
    throw new RuntimeException();
  }
}
