/*
 * Resource wrapper around a non-null File that reports a fixed size, does nothing on recycle, and
 * returns the wrapped file and its runtime class.
 */
package filedata;

import java.io.File;

import util.Preconditions;

import engine.Resource;

public final class FileDataFetcher implements Resource {
    public final Object file;

    public FileDataFetcher(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final int getSize() {
        // The size is the constant 1, not the file's length on disk.
        return 1;
    }

    @Override
    public final void recycle() {}

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }
}
