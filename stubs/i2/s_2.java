// Minified name of androidx.compose.ui.unit.TextUnitKt (ui-unit 1.7.6); hands on to Int.sp.
package i2;

public final class s_2 {
  public static long e(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }
}
