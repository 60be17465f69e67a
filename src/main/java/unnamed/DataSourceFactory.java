package unnamed;

import androidx.media3.datasource.DataSource;

/**
 * Factory for {@link DataSource} instances.
 */
public interface DataSourceFactory {
    /**
     * Creates a {@link DataSource}.
     *
     * @param dataType The type of data the source will load.
     * @return A new {@link DataSource}.
     */
    DataSource createDataSource(int dataType);
}
