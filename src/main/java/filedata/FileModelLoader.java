/*
 * Decoder that casts each model to File and wraps it in a FileDataFetcher without reading it,
 * ignoring size and options; handles returns true for any File, while a non-File model fails the
 * cast with ClassCastException.
 */
package filedata;

import java.io.File;

import com.bumptech.glide.load.Options;
import load.ResourceDecoder;

import engine.Resource;

public final class FileModelLoader implements ResourceDecoder {
    @Override
    public final Resource decode(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }

    @Override
    public final boolean handles(Object model, Options options) {
        File file = (File) model;
        return true;
    }
}
