package callbacks;

/** What SideMenuClickListener's last branch calls on its target: the menu button was tapped. */
public interface SideMenuCallback {
    void onMenuClick();
}
