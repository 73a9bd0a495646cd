/*
 * Declares an open class with no members, which other classes may extend.
 */
package app.echoes.map

open class ListItemConverter
