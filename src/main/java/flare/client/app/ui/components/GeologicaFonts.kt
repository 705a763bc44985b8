package flare.client.app.ui.components

/** [FlareComponentsKt.getGeologicaMedium], as the lowered Kotlin screens read it. */
val geologicaMedium get() = FlareComponentsKt.getGeologicaMedium()

/** [FlareComponentsKt.getGeologicaRegular]'s font family, as the source-level screens take it. */
val GeologicaRegular get() = FlareComponentsKt.getGeologicaRegular().real

/** [FlareComponentsKt.getGeologicaMedium]'s font family, as the source-level components take it. */
val GeologicaMedium get() = FlareComponentsKt.getGeologicaMedium().real
