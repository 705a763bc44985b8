package flare.client.app.ui.components;

/** The bottom pill's easing: SettlePillGlow's anticipate-overshoot curve. */
final class FlareBottomNavKt$LiquidPillCanvas$1$1 {
    private FlareBottomNavKt$LiquidPillCanvas$1$1() {
    }

    static float anticipateOvershoot(float t) {
        return SettlePillGlowKt.anticipateOvershoot(t);
    }
}
