// Minified name of androidx.compose.runtime.MutableState (runtime 1.7.6): wraps a real MutableState (e.g. from
// mutableStateOf) and hands getValue/setValue on to it. Not itself a MutableState: Kotlin would then see only the
// property `value`, and the callers use getValue()/setValue().
package k0;

import androidx.compose.runtime.MutableState;

public final class s0_2<T> {
  private final MutableState<T> state;

  public s0_2(MutableState<T> state) { this.state = state; }

  public T getValue() { return state.getValue(); }
  public void setValue(T value) { state.setValue(value); }
}
