package flare.client.app.ui.components;

/** The side pill's second easing: SettlePillGlow's anticipate-overshoot curve. */
final class FlareSideNavKt$VerticalLiquidPillCanvas$3$1$1$3 {
    private FlareSideNavKt$VerticalLiquidPillCanvas$3$1$1$3() {
    }

    static float anticipateOvershoot(float t) {
        return SettlePillGlowKt.anticipateOvershoot(t);
    }
}
