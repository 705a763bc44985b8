// Stands in for Material Components' BottomSheetBehavior, which is not in the build. The first
// commit reads its shape drawable under the R8 field name `u`, which no published artifact has, so
// the class is declared here with what the tree reads.
package com.google.android.material.bottomsheet;

/** A bottom sheet's behaviour: [u] the shape drawable whose corners it animates. */
public class BottomSheetBehavior {
    public unnamed.cn1 u;
}
