package app.di;

import android.content.Context;

import com.melritix.PassVault.services.ParseDatabase;

import javax.inject.Provider;

public final class ParseDatabaseFactory implements Provider<ParseDatabase> {
  /**
   * Builds the ParseDatabase from a Context. SingletonCImpl supplies that Context from its
   * applicationContextModule.
   */
  public static ParseDatabase provide(DatabaseModule databaseModule,
      Context context) {
    return zb.d_2.d(databaseModule.provideParseDatabase(context));
  }

  @Override
  public ParseDatabase get() {
    throw new RuntimeException();
  }
}
