/*
 * A literal: moving or renaming ThemeViewModel means changing this string to match.
 */
package shared;

/** The view-model map key of ThemeViewModel: its class name. */
public final class ThemeViewModelKeyProvider {
  public static String provide() {
    return "com.melritix.PassVault.viewmodels.shared.ThemeViewModel";
  }
}
