/*
 * A literal: moving or renaming BottomSheetViewModel means changing this string to match too.
 */
package online;

/** The view-model map key of BottomSheetViewModel: its class name. */
public final class BottomSheetViewModelKeyProvider {
  public static String provide() {
    return "com.melritix.PassVault.viewmodels.online.BottomSheetViewModel";
  }
}
