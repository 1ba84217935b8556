/*
 * Filename filter that accepts an entry only when its name equals the stored name exactly; the
 * directory argument is ignored.
 */
package translate;

import java.io.File;
import java.io.FilenameFilter;

public final class ExactNameFilter implements FilenameFilter {
  public final String fileName;

  public ExactNameFilter(String str) {
    this.fileName = str;
  }

  @Override // java.io.FilenameFilter
  public final boolean accept(File file, String str) {
    return str.equals(this.fileName);
  }
}
