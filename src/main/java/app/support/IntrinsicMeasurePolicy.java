/*
 * Measures a list of children against packed constraints and reports a size and a placement object
 * through scope.layout, with one switch in measure covering eight shared instances. Kinds 0, 1 and
 * 6 measure every child with the unchanged constraints and size to the largest child in each
 * dimension. Kind 3 lays a leading icon, a label and a trailing icon side by side and sums their
 * widths. Kinds 2, 4, 5 and any other value, such as 7, ignore the children and take their size
 * from the constraints alone. The alignment-line map passed to layout is always the empty map.
 */
package app.support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind fixed at construction selects the layout rule. Every rule measures against the incoming
 * constraints and reports its size through scope.layout.
 */
public final class IntrinsicMeasurePolicy implements ChildMeasurePolicy {
    /**
     * Each constant is tied to its branch in measure only by its kind number; ROW is 0, COLUMN 1
     * and so on.
     */
    public static final IntrinsicMeasurePolicy BOX = new IntrinsicMeasurePolicy(2);
    public static final IntrinsicMeasurePolicy COLUMN = new IntrinsicMeasurePolicy(1);
    public static final IntrinsicMeasurePolicy CHIP_CONTENT = new IntrinsicMeasurePolicy(3);
    public static final IntrinsicMeasurePolicy OVERLAY = new IntrinsicMeasurePolicy(7);
    public static final IntrinsicMeasurePolicy ROW = new IntrinsicMeasurePolicy(0);
    public static final IntrinsicMeasurePolicy SPACED = new IntrinsicMeasurePolicy(5);
    public static final IntrinsicMeasurePolicy STACK = new IntrinsicMeasurePolicy(4);
    public static final IntrinsicMeasurePolicy WRAP = new IntrinsicMeasurePolicy(6);
    /**
     * Values 0 to 6 each have their own branch, and any other value, including OVERLAY's 7, takes
     * the default branch.
     */
    public final int kind;

    public IntrinsicMeasurePolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final MeasuredLayout measure(LayoutMeasureScope scope, List measurables, long constraints) {
        Map alignmentLines = Collections.EMPTY_MAP;
        switch (this.kind) {
            case 0: {
                // Every child is measured with the same constraints. Width and height are
                // maximised separately, so they can come from different children.
                int size = measurables.size();
                ArrayList placeables = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    placeables.add(((ChildMeasurable) measurables.get(i)).measure(constraints));
                }
                // Widest placeable, or the minimum width when there is none
                Object widest;
                if (placeables.isEmpty()) {
                    widest = null;
                } else {
                    widest = placeables.get(0);
                    int maxWidth = ((MeasuredChild) widest).width;
                    int lastIndex = CollectionsKt.getLastIndex(placeables);
                    for (int i = 1; i <= lastIndex; i++) {
                        Object candidate = placeables.get(i);
                        int width = ((MeasuredChild) candidate).width;
                        // The strict comparison keeps the first child on ties; widths 30, 50, 50
                        // select index 1.
                        if (maxWidth < width) {
                            widest = candidate;
                            maxWidth = width;
                        }
                    }
                }
                MeasuredChild widestPlaceable = (MeasuredChild) widest;
                int width = widestPlaceable != null ? widestPlaceable.width : PackedConstraints.minWidth(constraints);
                // Tallest placeable, or the minimum height when there is none
                Object tallest = null;
                if (!placeables.isEmpty()) {
                    tallest = placeables.get(0);
                    int maxHeight = ((MeasuredChild) tallest).height;
                    int lastIndex = CollectionsKt.getLastIndex(placeables);
                    for (int i = 1; i <= lastIndex; i++) {
                        Object candidate = placeables.get(i);
                        int height = ((MeasuredChild) candidate).height;
                        // Ties again keep the earliest child, the same as in the width scan.
                        if (maxHeight < height) {
                            tallest = candidate;
                            maxHeight = height;
                        }
                    }
                }
                MeasuredChild tallestPlaceable = (MeasuredChild) tallest;
                // Children of 40 by 10 and 20 by 30 give a layout of 40 by 30.
                return scope.layout(width, tallestPlaceable != null ? tallestPlaceable.height : PackedConstraints.minHeight(constraints), alignmentLines, new OriginPlacement(0, placeables));
            }
            case 1: {
                // Zero children give 0 by 0 with a shared empty placement. One child is measured
                // alone and wrapped in SingleOriginPlacement. Two or more children take the
                // separate maxima of widths and heights.
                int count = measurables.size();
                if (count != 0) {
                    if (count != 1) {
                        int size = measurables.size();
                        ArrayList placeables = new ArrayList(size);
                        for (int i = 0; i < size; i++) {
                            placeables.add(((ChildMeasurable) measurables.get(i)).measure(constraints));
                        }
                        int lastIndex = CollectionsKt.getLastIndex(placeables);
                        int maxWidth = 0;
                        int maxHeight;
                        if (lastIndex >= 0) {
                            int index = 0;
                            maxHeight = 0;
                            while (true) {
                                MeasuredChild placeable = (MeasuredChild) placeables.get(index);
                                // Widths 10 and 25 with heights 8 and 4 give 25 by 8.
                                maxWidth = Math.max(maxWidth, placeable.width);
                                maxHeight = Math.max(maxHeight, placeable.height);
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        } else {
                            maxHeight = 0;
                        }
                        return scope.layout(maxWidth, maxHeight, alignmentLines, new OriginPlacement(1, placeables));
                    }
                    MeasuredChild placeable = ((ChildMeasurable) measurables.get(0)).measure(constraints);
                    return scope.layout(placeable.width, placeable.height, alignmentLines, new SingleOriginPlacement(placeable, 0));
                }
                // Unlike kind 0, an empty list here gives 0 by 0 rather than the minimum
                // constraints.
                return scope.layout(0, 0, alignmentLines, EmptyPlacements.column);
            }
            case 2:
                // This ignores the children and takes the minimum width and height, the same
                // values kind 0 falls back to when it has no children.
                return scope.layout(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), alignmentLines, EmptyPlacements.box);
            // Finds the first child whose layout id is leadingIcon and, below, the first whose id
            // is trailingIcon. Either may be absent, and then it adds 0 to width and height. Both
            // icons are measured before the label because the label's constraints depend on their
            // combined width.
            case 3: {
                int count = measurables.size();
                Object leadingMatch = null;
                for (int i = 0; i < count; i++) {
                    Object candidate = measurables.get(i);
                    if (Intrinsics.areEqual(LayoutIds.layoutId((ChildMeasurable) candidate), "leadingIcon")) {
                        leadingMatch = candidate;
                        break;
                    }
                }
                ChildMeasurable leadingMeasurable = (ChildMeasurable) leadingMatch;
                MeasuredChild leading = leadingMeasurable != null ? leadingMeasurable.measure(PackedConstraints.copy(constraints, 0, 0, 0, 0, 10)) : null;
                int leadingWidth = leading != null ? leading.width : 0;
                int leadingHeight = leading != null ? leading.height : 0;
                int countForTrailing = measurables.size();
                Object trailingMatch = null;
                for (int i = 0; i < countForTrailing; i++) {
                    Object candidate = measurables.get(i);
                    if (Intrinsics.areEqual(LayoutIds.layoutId((ChildMeasurable) candidate), "trailingIcon")) {
                        trailingMatch = candidate;
                        break;
                    }
                }
                ChildMeasurable trailingMeasurable = (ChildMeasurable) trailingMatch;
                MeasuredChild trailing = trailingMeasurable != null ? trailingMeasurable.measure(PackedConstraints.copy(constraints, 0, 0, 0, 0, 10)) : null;
                int trailingWidth = trailing != null ? trailing.width : 0;
                int trailingHeight = trailing != null ? trailing.height : 0;
                int countForLabel = measurables.size();
                for (int i = 0; i < countForLabel; i++) {
                    ChildMeasurable measurable = (ChildMeasurable) measurables.get(i);
                    if (Intrinsics.areEqual(LayoutIds.layoutId(measurable), "label")) {
                        // The label's constraints are offset horizontally by the negated sum of
                        // the icon widths. Icons 24 and 18 wide pass -42, and a 100-wide label
                        // then gives a total width of 142.
                        MeasuredChild label = measurable.measure(ConstraintsOffsets.offset(-(leadingWidth + trailingWidth), 0, 2, constraints));
                        int width = leadingWidth + label.width + trailingWidth;
                        // The height is the tallest of the three parts. With icons 24 and 18 high
                        // and a label 20 high, it is 24.
                        int max = Math.max(leadingHeight, Math.max(label.height, trailingHeight));
                        // ChipPlacement receives the icons, which may be null, with their heights,
                        // the overall height and the leading width.
                        return scope.layout(width, max, alignmentLines, new ChipPlacement(leading, leadingHeight, max, label, leadingWidth, trailing, trailingHeight));
                    }
                }
                // A label child is required. Without one this throws NoSuchElementException, after
                // any icons have already been measured.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 4:
                // This takes the maximum width and height instead of the minimums.
                return scope.layout(PackedConstraints.maxWidth(constraints), PackedConstraints.maxHeight(constraints), alignmentLines, EmptyPlacements.stack);
            case 5:
                // Kind 5 takes the same size as kind 2 and differs only in the placement object.
                return scope.layout(PackedConstraints.minWidth(constraints), PackedConstraints.minHeight(constraints), alignmentLines, EmptyPlacements.spaced);
            case 6: {
                // This matches the multi-child path of kind 1 but hands placement to OriginPlacement with 5. An
                // empty list gives 0 by 0.
                int size = measurables.size();
                ArrayList placeables = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    placeables.add(((ChildMeasurable) measurables.get(i)).measure(constraints));
                }
                // Width and height are scanned in separate passes, so children of 12 by 40 and 30
                // by 5 give 30 by 40.
                int countForWidth = placeables.size();
                int maxWidth = 0;
                for (int i = 0; i < countForWidth; i++) {
                    maxWidth = Math.max(maxWidth, ((MeasuredChild) placeables.get(i)).width);
                }
                int countForHeight = placeables.size();
                int maxHeight = 0;
                for (int i = 0; i < countForHeight; i++) {
                    maxHeight = Math.max(maxHeight, ((MeasuredChild) placeables.get(i)).height);
                }
                return scope.layout(maxWidth, maxHeight, alignmentLines, new OriginPlacement(5, placeables));
            }
            // A bounded maximum width of 300 with unbounded height gives a layout of 300 by 0.
            default:
                // Each dimension is the maximum width or height only when that dimension is bounded,
                // and is 0 otherwise.
                return scope.layout(PackedConstraints.hasBoundedWidth(constraints) ? PackedConstraints.maxWidth(constraints) : 0, PackedConstraints.hasBoundedHeight(constraints) ? PackedConstraints.maxHeight(constraints) : 0, alignmentLines, EmptyPlacements.overlay);
        }
    }
}
