/*
 * Callback run after mobile ads initialization that sets the ad unit id on the stored banner view,
 * picks one of two linear containers by the alignment string, makes that container visible, adds
 * the view to it and then requests an ad.
 */
package ads2;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import checks.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final AdView adView;
    public final String adId;
    /**
     * Only the exact string "top" selects the top container; any other value, including "Top" or
     * "bottom", picks the bottom one.
     */
    public final String alignment;
    /**
     * Either container may be null; a null target skips making it visible and attaching the view.
     */
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;

    public AdInitListener(AdView adView, String adId, String alignment, LinearLayout topContainer, LinearLayout bottomContainer) {
        this.adView = adView;
        this.adId = adId;
        this.alignment = alignment;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        BaseAdView adView = this.adView;
        Intrinsics.checkNotNullParameter(adView, "$mAdView");
        String adUnitId = this.adId;
        Intrinsics.checkNotNullParameter(adUnitId, "$adId");
        String position = this.alignment;
        Intrinsics.checkNotNullParameter(position, "$alignment");
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        adView.setAdUnitId(adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        if (Intrinsics.areEqual(position, "top")) {
            LinearLayout topLayout = this.topContainer;
            if (topLayout != null) {
                topLayout.setVisibility(View.VISIBLE);
                topLayout.addView(adView);
            }
        } else {
            LinearLayout bottomLayout = this.bottomContainer;
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout.addView(adView);
            }
        }
        // loadAd runs even when the chosen container was null and the view was never attached.
        adView.loadAd(adRequest);
    }
}
