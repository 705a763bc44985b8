// Alias layer: the names under which the first commit calls kotlin.jvm.internal.Ref; each hands on
// to it.
@file:Suppress("KotlinInternalInJava", "INVISIBLE_REFERENCE")
package unnamed

/** `Ref.ObjectRef`: a variable a lambda shares with its creator. */
typealias ud2 = kotlin.jvm.internal.Ref.ObjectRef<Any?>
