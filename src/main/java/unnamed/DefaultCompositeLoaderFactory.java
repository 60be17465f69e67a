package unnamed;

import androidx.media3.exoplayer.source.SequenceableLoader;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Factory for creating {@link CompositeLoader} instances. */
public final class DefaultCompositeLoaderFactory implements CompositeLoaderFactory {

  @Override
  public SequenceableLoader create(
      List<? extends SequenceableLoader> loaders, List<List<Integer>> childrenTrackTypes) {
    // Both lists are passed to CompositeLoader as given.
    return new CompositeLoader(loaders, childrenTrackTypes);
  }

  @Override
  @Deprecated
  public SequenceableLoader createCompositeSequenceableLoader(
      SequenceableLoader... loaders) {
    return new CompositeLoader(loaders);
  }

  @Override
  public SequenceableLoader empty() {
    // A loader with no children and no track types.
    return new CompositeLoader(ImmutableList.of(), ImmutableList.of());
  }
}
