/*
 * Stores the captured arguments for one of two callbacks in loosely typed fields; the constructor
 * used sets kind. Kind 0 forwards the stored string, count, content values, name and extra
 * arguments, together with the invoke argument as the database, to
 * AutoClosingSupportSQLiteDatabase.x. Kind 1 places measured children: each child's x offset comes
 * from aligning its width within count, and its y comes from the int array at that child's index.
 */
package unnamed;

import android.content.ContentValues;

import androidx.room.support.AutoClosingRoomOpenHelper;

import java.io.Serializable;

import kotlin.Unit;

public final class SwitchLambda implements ActionHandler {
    public final int kind;
    public final Object values;
    public final Object name;
    public final Object extras;
  public final Serializable target;
  public final int count;

    public SwitchLambda(String target, int count, ContentValues values, String name, Object[] extras) {
        this.kind = 0;
        this.target = target;
        this.count = count;
        this.values = values;
        this.name = name;
        this.extras = extras;
    }

    public SwitchLambda(MeasuredChild[] target, ColumnPolicy name, int count, LayoutMeasureScope values, int[] extras) {
        this.kind = 1;
        this.target = target;
        this.name = name;
        this.count = count;
        this.values = values;
        this.extras = extras;
    }

    @Override public final Object invoke(final Object x) {
      // Only kind 0 returns inside the switch; any other kind runs the placement code below.
      switch (kind) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.x((String) target, count,
                        (ContentValues) values, (String) name, (Object[]) extras, (SqlDatabase) x);
      }
      final MeasuredChild[] placeables = (MeasuredChild[]) ((Serializable) target);
      final ColumnPolicy measureScope = (ColumnPolicy) name;
      final IntrinsicScope density = (LayoutMeasureScope) values;
      final int[] result = (int[]) extras;
      final PlacementContext layout = (PlacementContext) x;

      int y = 0;
      // y counts children, not pixels: child n is placed at result[n], so result needs at least as
      // many entries as there are placeables. Example: result {0, 40, 90} puts three children at
      // tops 0, 40 and 90.
      for (MeasuredChild p : placeables) {
        int i = y + 1;
        p.getClass();

        Object parentData = p.getParentData();
        ChildLayoutData flowLayoutData = (parentData instanceof ChildLayoutData) ? (ChildLayoutData) parentData : null;

        Direction layoutDirection = density.getLayoutDirection();
        // A child's own alignment takes precedence over the policy's alignment.
        final CrossAlignment flowAlignment = (flowLayoutData != null) ? flowLayoutData.crossAlignment : null;
        final int leftPosition;
        if (flowAlignment != null) {
          // count is passed to align as the space the child's width is aligned within.
          leftPosition = flowAlignment.horizontal.align(p.width, count, layoutDirection);
        } else {
          leftPosition = measureScope.horizontalAlignment.align(p.width, count, layoutDirection);
        }

        PlacementContext.layoutAt(layout, p, leftPosition, result[y]);
        y = i;
      }
        return Unit.INSTANCE;
    }
}
