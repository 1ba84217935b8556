package engine;

/** Glide's engine.Resource (getSize, recycle, getResourceClass, get) under the name filedata imports. */
public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
