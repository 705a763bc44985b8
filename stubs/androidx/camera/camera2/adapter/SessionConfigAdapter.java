package androidx.camera.camera2.adapter;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;

import java.util.Collection;

/**
 * Alias layer: the names under which the first commit calls the camera2 integration's session
 * adapter (its lazily computed values a to e); each hands on to camera-core's
 * {@link SessionConfig.ValidatingBuilder} over the use cases' session configs.
 */
public final class SessionConfigAdapter {
    private final Collection<UseCase> useCases;

    public SessionConfigAdapter(Collection<UseCase> useCases) {
        this.useCases = useCases;
    }

    /** The use cases' session configs, combined. */
    public static Object a(SessionConfigAdapter adapter) {
        SessionConfig.ValidatingBuilder builder = new SessionConfig.ValidatingBuilder();
        for (UseCase useCase : adapter.useCases) {
            builder.add(useCase.getSessionConfig());
        }
        return builder;
    }

    /** Whether the combined session config is valid. */
    public static Object b(SessionConfigAdapter adapter) {
        return ((SessionConfig.ValidatingBuilder) a(adapter)).isValid();
    }

    /** The combined session config. */
    public static Object c(SessionConfigAdapter adapter) {
        return ((SessionConfig.ValidatingBuilder) a(adapter)).build();
    }

    /** The surfaces of the combined session config. */
    public static Object d(SessionConfigAdapter adapter) {
        return ((SessionConfig) c(adapter)).getSurfaces();
    }

    /** Why the combined session config is not valid (empty when it is). */
    public static Object e(SessionConfigAdapter adapter) {
        return ((SessionConfig.ValidatingBuilder) a(adapter)).getInvalidReason();
    }
}
