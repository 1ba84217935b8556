// TEMPORARY (branch h-posts): see README-pending.kt. Ad listeners the ads helper is joining.
package ads

import android.widget.LinearLayout
import com.google.android.gms.ads.AdView

class AdInitListener(adView: AdView, unitId: String, position: String, top: LinearLayout?, bottom: LinearLayout?)

class BannerAdListener(position: String, top: LinearLayout?, bottom: LinearLayout?)
