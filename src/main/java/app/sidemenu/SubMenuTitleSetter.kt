/*
 * Writes a given string into a SubMenuAdapter row's title; SubMenuAdapter passes it to l_2.m.
 */
package app.sidemenu

class SubMenuTitleSetter(val holder: SubMenuAdapter.SubMenuViewHolder): (String) -> Unit {
    override operator fun invoke(it: String) {
        holder.titleView.text = it
    }
}
