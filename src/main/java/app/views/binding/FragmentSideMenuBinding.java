package app.views.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.sidemenu.AMSNewSliderMenu;
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;
import com.appmysite.baselibrary.sidemenu.AMSSubSideMenuView;

/** Holds the side menu layout (fragment_menu): the slider menu, its sub-menu and the CMS menu. */
public final class FragmentSideMenuBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSNewSliderMenu amsNewSideMenu;
    public final AMSSubSideMenuView amsSideSubMenu;
    public final AMSSideMenuView sidemenuView;

    public FragmentSideMenuBinding(FrameLayout root, AMSNewSliderMenu amsNewSideMenu,
                                   AMSSubSideMenuView amsSideSubMenu, AMSSideMenuView sidemenuView) {
        this.root = root;
        this.amsNewSideMenu = amsNewSideMenu;
        this.amsSideSubMenu = amsSideSubMenu;
        this.sidemenuView = sidemenuView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
