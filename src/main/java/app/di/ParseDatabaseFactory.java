/*
 * Creates the ParseDatabase from a Context through DatabaseModule; the singleton graph calls the
 * static provide, and a null module result raises an exception.
 */
package app.di;

import android.content.Context;

import com.melritix.PassVault.services.ParseDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParseDatabaseFactory implements Provider<ParseDatabase> {
  public static ParseDatabase provide(DatabaseModule databaseModule,
      Context context) {
    return Preconditions.checkNotNullFromProvides(databaseModule.provideParseDatabase(context));
  }

  @Override
  public ParseDatabase get() {
    throw new RuntimeException();
  }
}
