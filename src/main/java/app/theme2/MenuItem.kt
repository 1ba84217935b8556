package app.theme2

class MenuItem {

    var name: String? = null
    var url: String? = null
    var count = 0
    var visible = false
    var selected = false

}
