/*
 * A literal: moving or renaming BillingViewModel means changing this string to match.
 */
package shared;

/** The view-model map key of BillingViewModel: its class name. */
public final class BillingViewModelKeyProvider {
  public static String provide() {
    return "com.melritix.PassVault.viewmodels.shared.BillingViewModel";
  }
}
