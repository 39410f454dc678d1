/*
 * Returns the fully qualified class name used as this view model's map key.
 */
package auth;

/** The view-model map key of ParseAuthViewModel: its class name. */
public final class ParseAuthViewModelKeyProvider {
  public static String provide() {
    return "com.melritix.PassVault.viewmodels.auth.ParseAuthViewModel";
  }
}
