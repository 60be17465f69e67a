package unnamed;

public final class PatchedSampleReader extends RenderPipeline {

  // Eight default stages.
  public PatchedSampleReader(PersistentHashMapBuilder param) {
    // Always passes eight stages, each one a separate DefaultPipelineStage instance.
    super(param, new PipelineStage[]{new DefaultPipelineStage(), new DefaultPipelineStage(),
            new DefaultPipelineStage(), new DefaultPipelineStage(), new DefaultPipelineStage(),
            new DefaultPipelineStage(), new DefaultPipelineStage(), new DefaultPipelineStage()});
  }
}
