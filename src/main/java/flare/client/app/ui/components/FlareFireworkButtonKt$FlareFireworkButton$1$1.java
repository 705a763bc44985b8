package flare.client.app.ui.components;

/**
 * The firework button's frame clock: each frame hands on its time. No screen of the app shows a
 * firework button, so only FireworkLongFunction's kind 0 reaches this.
 */
final class FlareFireworkButtonKt$FlareFireworkButton$1$1 {
    private FlareFireworkButtonKt$FlareFireworkButton$1$1() {
    }

    static Object frameTime(long frameTimeMillis) {
        return frameTimeMillis;
    }
}
