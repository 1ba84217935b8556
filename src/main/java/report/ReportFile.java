package report;

/**
 * Invented name of Crashlytics' CrashlyticsReport.FilesPayload.File: a file name and its bytes.
 */
public final class ReportFile {
    public final String filename;
    public final byte[] contents;

    public ReportFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
