// Minified name of androidx.compose.foundation.layout.ColumnScopeInstance (foundation-layout 1.7.6); a is the object.
package v;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class n_2 {
  public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
