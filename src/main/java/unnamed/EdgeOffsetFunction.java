/*
 * Maps a TransitionPhase to a packed size or offset for an animated enter or exit, with any mode
 * other than 0 or 1 taking the slide branch. Phase ordinal 0 reads the node's enter data, 2 its
 * exit data, and 1 leaves the value in its resting form. Ordinals beyond 2 reach noBranchMatched,
 * except in mode 1 when no alignment correction applies.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class EdgeOffsetFunction extends Lambda<Object> implements LambdaFunction {
    public final int mode; // 0 = size, 1 = alignment offset, 2 = slide offset
    public final TransitionNode density;
    public final long position;

    public EdgeOffsetFunction(TransitionNode density, long position, int type) {
        // Declares arity 1 for the Kotlin Lambda base, matching the single phase argument.
        super(1);
        this.mode = type;
        this.density = density;
        this.position = position;
    }

    @Override
    public final Object invoke(Object v) {
        int i = this.mode;
        TransitionNode density = this.density;
        if (i == 0) {
            TransitionPhase phase = (TransitionPhase) v;
            // The position is treated as a packed size and comes back unchanged for ordinal 1, or
            // when the change or its size function is null.
            long size = this.position;

            int ordinal = phase.ordinal();
            if (ordinal == 0) {
                SizeChange enterChange = density.enter.data.changeSize;
                if (enterChange != null) {
                    LambdaFunction sizeFunction = enterChange.sizeFunction;
                    if (sizeFunction != null) {
                        size = ((IntSizeValue) sizeFunction.invoke(new IntSizeValue(size))).value;
                    }
                }
            } else if (ordinal == 2) {
                SizeChange exitChange = density.exit.data.changeSize;
                if (exitChange != null) {
                    LambdaFunction sizeFunction = exitChange.sizeFunction;
                    if (sizeFunction != null) {
                        size = ((IntSizeValue) sizeFunction.invoke(new IntSizeValue(size))).value;
                    }
                }
            } else if (ordinal != 1) {
                // Unmatched ordinals call noBranchMatched and give null if it returns.
                UnknownFieldChecker.noBranchMatched();
                return null;
            }

            return new IntSizeValue(size);
        } else if (i == 1) {
            TransitionPhase phase = (TransitionPhase) v;

            long value = 0L;
            // A correction exists only when both alignments are set and differ; otherwise the
            // result is offset 0 for every phase.
            if (density.currentAlignment != null && density.targetAlignment() != null
                    && !NullSafeEquality.areEqual(density.currentAlignment, density.targetAlignment())) {
                int ordinal = phase.ordinal();
                if (ordinal == 2) {
                    SizeChange exitChange = density.exit.data.changeSize;
                    if (exitChange != null) {
                        long position = this.position;
                        // Takes the size the exit change produces, aligns it under the target and
                        // the current alignment in Ltr, and returns target minus current, the
                        // shift between the two placements.
                        long sizeVal = ((IntSizeValue) exitChange.sizeFunction.invoke(new IntSizeValue(position))).value;

                        Aligner targetAligner = density.targetAlignment();
                        targetAligner.getClass();
                        LayoutDir ltr = LayoutDir.Ltr;
                        long target = targetAligner.align(position, sizeVal, ltr);

                        Aligner currentAligner = density.currentAlignment;
                        currentAligner.getClass();
                        value = IntOffsetValue.minus(target, currentAligner.align(position, sizeVal, ltr));
                    }
                } else if (ordinal != 0 && ordinal != 1) {
                    UnknownFieldChecker.noBranchMatched();
                    return null;
                }
            }

            return new IntOffsetValue(value);
        } else {
            TransitionPhase phase = (TransitionPhase) v;

            SlideSpec startOffsetMod = density.enter.data.slide;
            // Both slide offsets are computed before the phase is checked, each 0 when its slide
            // spec is null.
            long startValue = startOffsetMod != null
                    ? ((IntOffsetValue) startOffsetMod.offsetFunction.invoke(new IntSizeValue(this.position))).value
                    : 0L;

            SlideSpec endOffsetMod = density.exit.data.slide;
            long endValue = endOffsetMod != null
                    ? ((IntOffsetValue) endOffsetMod.offsetFunction.invoke(new IntSizeValue(this.position))).value
                    : 0L;

            int ordinal = phase.ordinal();
            if (ordinal == 0) {
                return new IntOffsetValue(startValue);
            } else if (ordinal == 1) {
                // The middle phase never slides.
                return new IntOffsetValue(0L);
            } else if (ordinal == 2) {
                return new IntOffsetValue(endValue);
            } else {
                UnknownFieldChecker.noBranchMatched();
                return null;
            }
        }
    }
}
