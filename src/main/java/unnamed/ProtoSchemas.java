/*
 * Holds the two map-field schemas as static singletons built when the class loads. The lite schema
 * is constructed directly and the full one by reflection.
 */
package unnamed;

import com.google.protobuf.MapFieldSchema;
import com.google.protobuf.MapFieldSchemaLite;

import java.lang.reflect.Constructor;

public abstract class ProtoSchemas {
    public static final MapFieldSchema fullSchema = loadSchemaForFullRuntime();
    public static final MapFieldSchema liteSchema = new MapFieldSchemaLite();

    public static MapFieldSchema getFullSchema() {
        return fullSchema;
    }

    public static MapFieldSchema getLiteSchema() {
        return liteSchema;
    }

    private static MapFieldSchema loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            return (MapFieldSchema) constructor.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
