// Minified name of javax.inject.Provider (javax.inject 1).
package sc;

public interface a_2<T> extends javax.inject.Provider<T> {}
