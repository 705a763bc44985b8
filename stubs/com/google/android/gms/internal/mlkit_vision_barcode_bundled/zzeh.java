package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

/**
 * Alias layer: the name under which the first commit calls protobuf-lite's
 * {@link GeneratedMessageLite} as ML Kit's bundled barcode library ships it (shaded and renamed);
 * each member hands on to protobuf-javalite's. ML Kit's own artifact cannot be compiled against
 * from source: its renamed copy marks the message methods synthetic.
 */
public abstract class zzeh<M extends zzeh<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {
    /** registerDefaultInstance. */
    protected static <T extends GeneratedMessageLite<?, ?>> void zzV(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** newMessageInfo. */
    protected static Object zzS(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    /** dynamicMethod, its operation numbered from 1 in MethodToInvoke's order. */
    protected abstract Object zzg(int method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return zzg(method.ordinal() + 1, arg0, arg1);
    }
}
