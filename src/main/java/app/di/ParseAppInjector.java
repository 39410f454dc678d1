/*
 * Injection hook for ParseApp, implemented by SingletonC and called from Application2.
 */
package app.di;

import com.melritix.PassVault.ParseApp;

public interface ParseAppInjector {
  void injectParseApp(ParseApp parseApp);
}
