/*
 * Sets the important-while-foreground flag on a given job builder.
 */
package app.jobs;

import android.app.job.JobInfo;

public final class ImportantJobInfo
{
	public static void markImportantWhileForeground(JobInfo.Builder builder)
	{
		builder.setImportantWhileForeground(true);
	}
}
