/*
 * A literal: moving or renaming ImageSelectionViewModel means changing this string to match too.
 */
package shared;

/** The view-model map key of ImageSelectionViewModel: its class name. */
public final class ImageSelectionViewModelKeyProvider {
  public static String provide() {
    return "com.melritix.PassVault.viewmodels.shared.ImageSelectionViewModel";
  }
}
