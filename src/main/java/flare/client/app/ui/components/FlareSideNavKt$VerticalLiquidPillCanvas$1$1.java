package flare.client.app.ui.components;

/** The side pill's easing: SettlePillGlow's anticipate-overshoot curve. */
final class FlareSideNavKt$VerticalLiquidPillCanvas$1$1 {
    private FlareSideNavKt$VerticalLiquidPillCanvas$1$1() {
    }

    static float interpolateOvershoot(float t) {
        return SettlePillGlowKt.anticipateOvershoot(t);
    }
}
