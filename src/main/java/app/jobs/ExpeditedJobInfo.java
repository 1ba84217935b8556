/*
 * Turns on the expedited flag of a given job builder.
 */
package app.jobs;

import android.app.job.JobInfo;

public final class ExpeditedJobInfo
{
	public static void markExpedited(JobInfo.Builder builder)
	{
		builder.setExpedited(true);
	}
}
