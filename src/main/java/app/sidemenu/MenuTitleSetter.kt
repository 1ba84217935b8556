/*
 * Writes a given string into a MenuAdapter row's title; MenuAdapter passes it to l_2.m.
 */
package app.sidemenu

class MenuTitleSetter(val holder: MenuAdapter.MenuViewHolder): (String) -> Unit {
    override operator fun invoke(it: String) {
        holder.titleView.text = it
    }
}
