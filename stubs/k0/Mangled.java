// Not a minified name: reaches the real Compose members whose JVM names Java cannot spell
// (value-class mangled names such as Text-fLXpl1I, and the synthetic ...$default bridges).
package k0;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class Mangled {
  private Mangled() {}

  /** owner.name(params) as a handle taking Object[] (the receiver first for an instance method). */
  public static MethodHandle find(Class<?> owner, String name, Class<?>... params) {
    try {
      MethodHandle h = MethodHandles.publicLookup().unreflect(owner.getMethod(name, params));
      int n = h.type().parameterCount();
      return h.asType(MethodType.genericMethodType(n)).asSpreader(Object[].class, n);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public static Object call(MethodHandle h, Object... args) {
    try {
      return (Object) h.invokeExact(args);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}
