package app.sidemenu

/**
 * The side menu views' controller as their click listeners name it (onLogout, onBack, onShare, onHome): the
 * SideMenuListener the screen registers, under that name.
 */
class SliderMenuController(listener: SideMenuListener) : SideMenuListener by listener
