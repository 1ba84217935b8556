package startup

import android.app.Application

/** The application base class of the app. */
open class BaseApplication : Application()
