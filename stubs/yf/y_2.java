// Minified name of kotlin.text.UStringsKt (kotlin-stdlib 2.2.21); a is String.toULong(), as its raw long.
package yf;

public final class y_2 {
  public static long a(String value) { return kotlin.text.UStringsKt.toULong(value); }
}
