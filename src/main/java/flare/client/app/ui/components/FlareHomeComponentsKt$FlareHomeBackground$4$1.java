package flare.client.app.ui.components;

/** The home background's frame clock: each frame hands on its time. */
final class FlareHomeComponentsKt$FlareHomeBackground$4$1 {
    private FlareHomeComponentsKt$FlareHomeBackground$4$1() {
    }

    static Object frameTime(long frameTimeMillis) {
        return frameTimeMillis;
    }
}
