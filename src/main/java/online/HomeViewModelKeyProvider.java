/*
 * A literal: moving or renaming HomeViewModel means changing this string to match.
 */
package online;

/** The view-model map key of HomeViewModel: its class name. */
public final class HomeViewModelKeyProvider {
  public static String provide() {
    return "com.melritix.PassVault.viewmodels.online.HomeViewModel";
  }
}
