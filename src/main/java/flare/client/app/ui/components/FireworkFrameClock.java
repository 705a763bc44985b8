package flare.client.app.ui.components;

/**
 * The firework button's frame clock: each frame hands on its time. No screen of the app shows a
 * firework button, so only FrameTimeCallback's kind 0 reaches this.
 */
final class FireworkFrameClock {
    private FireworkFrameClock() {
    }

    static Object frameTime(long frameTimeMillis) {
        return frameTimeMillis;
    }
}
