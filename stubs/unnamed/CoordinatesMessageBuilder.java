package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Alias layer: the name under which the first commit calls protobuf-lite's generated-message
 * builder ({@link GeneratedMessageLite.Builder}) for {@link CoordinatesMessage}; it hands on to it.
 */
public final class CoordinatesMessageBuilder extends GeneratedMessageLite.Builder {
    public CoordinatesMessageBuilder(CoordinatesMessage defaultInstance) {
        super(defaultInstance);
    }
}
