package pipeline;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

/** Glide's LoadPath under the name app.registry.CodecRegistry (its LoadPathCache copy) uses. */
public class Chain<Data, ResourceType, Transcode> extends LoadPath<Data, ResourceType, Transcode> {
    public Chain(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
