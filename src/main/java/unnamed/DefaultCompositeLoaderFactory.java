/*
 * Supplies the default way to merge several SequenceableLoaders into one by wrapping them in a
 * CompositeSequenceableLoader. The deprecated varargs path passes no per-child track types, and
 * empty() builds a composite with no children.
 */
package unnamed;

import androidx.media3.exoplayer.source.CompositeSequenceableLoader;

import androidx.media3.exoplayer.source.CompositeSequenceableLoaderFactory;

import androidx.media3.exoplayer.source.SequenceableLoader;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** Factory for creating {@link CompositeSequenceableLoader} instances. */
public final class DefaultCompositeLoaderFactory implements CompositeSequenceableLoaderFactory {

  @Override
  public SequenceableLoader create(
      List<? extends SequenceableLoader> loaders, List<List<Integer>> childrenTrackTypes) {
    // Both lists are passed to CompositeSequenceableLoader as given.
    return new CompositeSequenceableLoader(loaders, childrenTrackTypes);
  }

  @Override
  @Deprecated
  public SequenceableLoader createCompositeSequenceableLoader(
      SequenceableLoader... loaders) {
    return new CompositeSequenceableLoader(loaders);
  }

  @Override
  public SequenceableLoader empty() {
    // Both lists are empty, so the result has no child loaders to drive.
    return new CompositeSequenceableLoader(ImmutableList.of(), ImmutableList.of());
  }
}
