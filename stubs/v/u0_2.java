// Minified name of androidx.compose.foundation.layout.RowScopeInstance (foundation-layout 1.7.6); a is the object.
package v;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class u0_2 {
  public static final t0_2 a = t0_2.of(RowScopeInstance.INSTANCE);
}
