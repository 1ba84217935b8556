/*
 * Typed holder pairing the FrameLayout root of the consent layout with the consent compose view
 * inside it; getRoot hands the root to the ViewBinding contract.
 */
package app.views.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.consentview.AMSConsentComposeView;

public final class ConsentBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSConsentComposeView consentView;

    public ConsentBinding(FrameLayout root, AMSConsentComposeView consentView) {
        this.root = root;
        this.consentView = consentView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
