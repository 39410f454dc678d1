// Minified name of androidx.compose.runtime.Composer (runtime 1.7.6): wraps a real Composer and hands
// each call on to it. Screens call a decompiled function as f(..., j_2(currentComposer), 0).
package k0;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Only part of Composer's calls is wrapped here; any other call needs the real Composer from
 * getComposer().
 */
public final class j_2 {
  /** Composer.Companion. */
  public static final Companion a = new Companion();

  private final Composer composer;

  public j_2(Composer composer) {
    this.composer = composer;
  }

  public Composer getComposer() {
    return composer;
  }

  public static final class Companion {
    /** Composer.Empty. */
    public Object a() {
      return Composer.Companion.getEmpty();
    }
  }

  /** What endRestartGroup() gives: updateScope(block) re-runs block with a wrapped composer. */
  public static final class Scope {
    private final ScopeUpdateScope scope;

    Scope(ScopeUpdateScope scope) {
      this.scope = scope;
    }

    public void a(Function2<? super j_2, ? super Integer, Unit> block) {
      scope.updateScope((c, changed) -> block.invoke(new j_2(c), changed));
    }
  }

  /**
   * Unlike the real startRestartGroup, which returns the composer itself, each call gives a new
   * wrapper, so wrappers are not identical.
   */
  public j_2 o(int key) { return new j_2(composer.startRestartGroup(key)); }
  public Scope v() {
    ScopeUpdateScope s = composer.endRestartGroup();
    return s == null ? null : new Scope(s);
  }
  public boolean r() { return composer.getSkipping(); }
  public void A() { composer.skipToGroupEnd(); }
  public void e(int key) { composer.startReplaceableGroup(key); }
  public void J() { composer.endReplaceableGroup(); }
  public void K() { composer.endNode(); }
  public Object f() { return composer.rememberedValue(); }
  public void F(Object value) { composer.updateRememberedValue(value); }
  public boolean N(Object value) { return composer.changed(value); }
  public <T> T z(CompositionLocal<T> local) { return composer.consume(local); }
  public Applier<?> t() { return composer.getApplier(); }
  public void q() { composer.startReusableNode(); }
  public boolean l() { return composer.getInserting(); }
  public <T> void w(Function0<? extends T> factory) { composer.createNode(factory); }
  public void E() { composer.useNode(); }
  public void s() { composer.disableReusing(); }
  public void h() { composer.enableReusing(); }
}
