// Part of the stand-in for the maker's chat library (com.appmysite.chatlibrary, not served): the navigation bar
// height the chat view was given, which the keyboard listener takes off the padding it sets.
package a1

object f_2 {
    var r: Int = 0
}
