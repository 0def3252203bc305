package pipeline;

/**
 * The one image pipeline factory, built from the config of the latest initialize.
 */
public final class PipelineFactory {
    public static PipelineFactory instance;
    public final PipelineConfig config;

    private PipelineFactory(PipelineConfig config) {
        this.config = config;
    }

    public static void initialize(PipelineConfig config) {
        instance = new PipelineFactory(config);
    }
}
