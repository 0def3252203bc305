package pipeline;

import android.content.Context;

import app.ads.ContextProvider;

/**
 * Settings of the image pipeline: the context it works in.
 */
public final class PipelineConfig {
    public final Context context;

    public PipelineConfig(ContextProvider contextProvider) {
        this.context = contextProvider.get();
    }
}
