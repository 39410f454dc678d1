// Minified name of androidx.compose.runtime.Applier (runtime 1.7.6), so a real applier passes `is e_2`.
package k0

typealias e_2 = androidx.compose.runtime.Applier<*>
