package app.support;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * The kind fixed at construction selects the layout rule. Every rule measures against the incoming
 * constraints j and reports its size through scope.z.
 */
public final class IntrinsicMeasurePolicy implements xw1 {
    public static final IntrinsicMeasurePolicy BOX = new IntrinsicMeasurePolicy(2);
    public static final IntrinsicMeasurePolicy COLUMN = new IntrinsicMeasurePolicy(1);
    public static final IntrinsicMeasurePolicy FLOW = new IntrinsicMeasurePolicy(3);
    public static final IntrinsicMeasurePolicy OVERLAY = new IntrinsicMeasurePolicy(7);
    public static final IntrinsicMeasurePolicy ROW = new IntrinsicMeasurePolicy(0);
    public static final IntrinsicMeasurePolicy SPACED = new IntrinsicMeasurePolicy(5);
    public static final IntrinsicMeasurePolicy STACK = new IntrinsicMeasurePolicy(4);
    public static final IntrinsicMeasurePolicy WRAP = new IntrinsicMeasurePolicy(6);
    public final int kind;

    public IntrinsicMeasurePolicy(int i) {
        this.kind = i;
    }

    @Override
    public final yw1 f(zw1 scope, List list, long j) {
        ho0 alignmentLines = ho0.a;
        switch (this.kind) {
            case 0: {
                // Every child is measured with the same constraints j. Width and height are
                // maximised separately, so they can come from different children.
                int size = list.size();
                ArrayList placeables = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    placeables.add(((uw1) list.get(i)).y(j));
                }
                // Widest placeable, or the minimum width when there is none
                Object widest;
                if (placeables.isEmpty()) {
                    widest = null;
                } else {
                    widest = placeables.get(0);
                    int maxWidth = ((yc2) widest).a;
                    int lastIndex = r91.Q(placeables);
                    for (int i = 1; i <= lastIndex; i++) {
                        Object candidate = placeables.get(i);
                        int width = ((yc2) candidate).a;
                        if (maxWidth < width) {
                            widest = candidate;
                            maxWidth = width;
                        }
                    }
                }
                yc2 widestPlaceable = (yc2) widest;
                int width = widestPlaceable != null ? widestPlaceable.a : v50.k(j);
                // Tallest placeable, or the minimum height when there is none
                Object tallest = null;
                if (!placeables.isEmpty()) {
                    tallest = placeables.get(0);
                    int maxHeight = ((yc2) tallest).b_3;
                    int lastIndex = r91.Q(placeables);
                    for (int i = 1; i <= lastIndex; i++) {
                        Object candidate = placeables.get(i);
                        int height = ((yc2) candidate).b_3;
                        if (maxHeight < height) {
                            tallest = candidate;
                            maxHeight = height;
                        }
                    }
                }
                yc2 tallestPlaceable = (yc2) tallest;
                return scope.z(width, tallestPlaceable != null ? tallestPlaceable.b_3 : v50.j(j), alignmentLines, new b9(0, placeables));
            }
            case 1: {
                int count = list.size();
                // With no children the size is 0 by 0. One child passes its own size straight
                // through.
                if (count != 0) {
                    if (count != 1) {
                        int size = list.size();
                        ArrayList placeables = new ArrayList(size);
                        for (int i = 0; i < size; i++) {
                            placeables.add(((uw1) list.get(i)).y(j));
                        }
                        int lastIndex = r91.Q(placeables);
                        int maxWidth = 0;
                        int maxHeight;
                        if (lastIndex >= 0) {
                            int index = 0;
                            maxHeight = 0;
                            while (true) {
                                yc2 placeable = (yc2) placeables.get(index);
                                maxWidth = Math.max(maxWidth, placeable.a);
                                maxHeight = Math.max(maxHeight, placeable.b_3);
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        } else {
                            maxHeight = 0;
                        }
                        return scope.z(maxWidth, maxHeight, alignmentLines, new b9(1, placeables));
                    }
                    yc2 placeable = ((uw1) list.get(0)).y(j);
                    return scope.z(placeable.a, placeable.b_3, alignmentLines, new ta(placeable, 0));
                }
                return scope.z(0, 0, alignmentLines, l2.m);
            }
            case 2:
                // This ignores the children and takes the size from v50.k and v50.j, the same
                // values kind 0 falls back to when it has no children.
                return scope.z(v50.k(j), v50.j(j), alignmentLines, l2.A);
            // Only the first child tagged "leadingIcon" and the first tagged "trailingIcon" are
            // used. Either may be absent and then counts as 0 by 0.
            case 3: {
                int size = list.size();
                Object leadingMatch = null;
                for (int i = 0; i < size; i++) {
                    Object candidate = list.get(i);
                    if (r91.e(androidx.compose.ui.layout.a.a((uw1) candidate), "leadingIcon")) {
                        leadingMatch = candidate;
                        break;
                    }
                }
                uw1 leadingMeasurable = (uw1) leadingMatch;
                yc2 leading = leadingMeasurable != null ? leadingMeasurable.y(v50.b(j, 0, 0, 0, 0, 10)) : null;
                float f = y83.b_3;
                int leadingWidth = leading != null ? leading.a : 0;
                int leadingHeight = leading != null ? leading.b_3 : 0;
                int size2 = list.size();
                Object trailingMatch = null;
                for (int i = 0; i < size2; i++) {
                    Object candidate = list.get(i);
                    if (r91.e(androidx.compose.ui.layout.a.a((uw1) candidate), "trailingIcon")) {
                        trailingMatch = candidate;
                        break;
                    }
                }
                uw1 trailingMeasurable = (uw1) trailingMatch;
                yc2 trailing = trailingMeasurable != null ? trailingMeasurable.y(v50.b(j, 0, 0, 0, 0, 10)) : null;
                int trailingWidth = trailing != null ? trailing.a : 0;
                int trailingHeight = trailing != null ? trailing.b_3 : 0;
                int size3 = list.size();
                for (int i = 0; i < size3; i++) {
                    uw1 measurable = (uw1) list.get(i);
                    if (r91.e(androidx.compose.ui.layout.a.a(measurable), "label")) {
                        // The label's constraints are adjusted by the negated combined icon width.
                        yc2 label = measurable.y(q91.U(-(leadingWidth + trailingWidth), 0, 2, j));
                        // For example, a 24-wide leading icon, a 100-wide label and a 24-wide
                        // trailing icon give a width of 148. The height is the tallest of the
                        // three.
                        int width = leadingWidth + label.a + trailingWidth;
                        int max = Math.max(leadingHeight, Math.max(label.b_3, trailingHeight));
                        return scope.z(width, max, alignmentLines, new xx(leading, leadingHeight, max, label, leadingWidth, trailing, trailingHeight));
                    }
                }
                // A "label" child is required. Without one, this rule throws after the icons have
                // already been measured.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            case 4:
                // This takes its size from v50.i and v50.h instead of v50.k and v50.j.
                return scope.z(v50.i(j), v50.h(j), alignmentLines, gl0.c);
            case 5:
                return scope.z(v50.k(j), v50.j(j), alignmentLines, gl0.y);
            case 6: {
                // This matches the multi-child path of kind 1 but hands placement to b9 with 5. An
                // empty list gives 0 by 0.
                int size = list.size();
                ArrayList placeables = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    placeables.add(((uw1) list.get(i)).y(j));
                }
                int size2 = placeables.size();
                int maxWidth = 0;
                for (int i = 0; i < size2; i++) {
                    maxWidth = Math.max(maxWidth, ((yc2) placeables.get(i)).a);
                }
                int size3 = placeables.size();
                int maxHeight = 0;
                for (int i = 0; i < size3; i++) {
                    maxHeight = Math.max(maxHeight, ((yc2) placeables.get(i)).b_3);
                }
                return scope.z(maxWidth, maxHeight, alignmentLines, new b9(5, placeables));
            }
            default:
                // Each dimension comes from v50.i or v50.h only when v50.g or v50.f holds for it,
                // and is 0 otherwise.
                return scope.z(v50.g(j) ? v50.i(j) : 0, v50.f(j) ? v50.h(j) : 0, alignmentLines, iw2.h);
        }
    }
}
