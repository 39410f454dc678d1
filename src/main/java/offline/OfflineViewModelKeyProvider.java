/*
 * A literal: moving or renaming OfflineViewModel means changing this string to match.
 */
package offline;

/** The view-model map key of OfflineViewModel: its class name. */
public final class OfflineViewModelKeyProvider {
  public static String provide() {
    return "com.melritix.PassVault.viewmodels.offline.OfflineViewModel";
  }
}
