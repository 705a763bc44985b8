package flare.client.app.ui.components;

/** The home background's frame clock: each frame hands on its time. */
final class HomeBackgroundFrameClock {
    private HomeBackgroundFrameClock() {
    }

    static Object frameTime(long frameTimeMillis) {
        return frameTimeMillis;
    }
}
