/*
 * A literal: moving or renaming ImageListViewModel means changing this string to match.
 */
package online;

/** The view-model map key of ImageListViewModel: its class name. */
public final class ImageListViewModelKeyProvider {
  public static String provide() {
    return "com.melritix.PassVault.viewmodels.online.ImageListViewModel";
  }
}
