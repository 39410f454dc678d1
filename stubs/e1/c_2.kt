// Minified name of androidx.compose.ui.graphics.vector.ImageVector (ui 1.7.6), so real icons can be passed.
package e1

typealias c_2 = androidx.compose.ui.graphics.vector.ImageVector
