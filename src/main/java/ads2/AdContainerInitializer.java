/*
 * Callback run once the mobile ads SDK finishes initializing: it sets the stored ad unit id on the
 * stored banner view, builds a default ad request, attaches the view to the stored frame
 * container, then starts loading.
 */
package ads2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import checks.Intrinsics;

public final class AdContainerInitializer implements OnInitializationCompleteListener {

    public final AdView adView;
    public final String adId;
    public final FrameLayout adContainer;

    public AdContainerInitializer(AdView adView, String adId, FrameLayout adContainer) {
        this.adView = adView;
        this.adId = adId;
        this.adContainer = adContainer;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        BaseAdView mAdView = adView;
        Intrinsics.checkNotNullParameter(mAdView, "$mAdView");
        String adUnitId = adId;
        Intrinsics.checkNotNullParameter(adUnitId, "$adId");
        ViewGroup container = adContainer;
        Intrinsics.checkNotNullParameter(container, "$adContainer");
        // The initialization status is null-checked but otherwise ignored, so loading goes ahead
        // whatever state it reports.
        Intrinsics.checkNotNullParameter(initializationStatus, "it");
        mAdView.setAdUnitId(adUnitId);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        // The view is added before loadAd, and ViewGroup.addView throws IllegalStateException if
        // that view already has a parent.
        container.addView(mAdView);
        mAdView.loadAd(adRequest);
    }
}
