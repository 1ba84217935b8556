/*
 * Builds the component name that points job scheduling at WorkManager's SystemJobService, using
 * the application context of whatever context is passed in. The log tag is a shared constant made
 * with WorkManager's prefix helper.
 */
package app.jobs;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

@SuppressLint("ClassVerificationFailure")
public final class SystemJobComponent
{
	public static final String logTag = Logger.tagWithPrefix("SystemJobInfoConverter");
	public final ComponentName componentName;

	public SystemJobComponent(Context context)
	{
		// The application context is used instead of the passed context, so the component is not
		// tied to an activity or service instance.
		final Context applicationContext = context.getApplicationContext();
		componentName = new ComponentName(applicationContext, SystemJobService.class);
	}
}
