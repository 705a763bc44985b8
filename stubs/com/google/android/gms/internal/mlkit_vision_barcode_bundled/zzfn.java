package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Alias layer: the name under which the first commit calls protobuf-lite's
 * {@link MessageLiteOrBuilder} as ML Kit's bundled barcode library ships it; it is that interface.
 */
public interface zzfn extends MessageLiteOrBuilder {
}
