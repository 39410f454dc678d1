/*
 * A literal: moving or renaming OnlinePasswordViewModel means changing this string to match too.
 */
package shared;

/** The view-model map key of OnlinePasswordViewModel: its class name. */
public final class OnlinePasswordViewModelKeyProvider {
  public static String provide() {
    return "com.melritix.PassVault.viewmodels.shared.OnlinePasswordViewModel";
  }
}
