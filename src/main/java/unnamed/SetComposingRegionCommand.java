package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    /**
     * Any existing composition is cleared first, so a range that collapses leaves none. Both ends
     * are clamped to 0..length and put in order. For example, start 8 and end 3 on a length 5
     * buffer marks 3 to 5 as the composition, while equal ends mark nothing.
     */
    @Override
    public final void apply(EditingBuffer editingBuffer) {
        if (editingBuffer.compositionStart != -1) {
            editingBuffer.compositionStart = -1;
            editingBuffer.compositionEnd = -1;
        }
        int coerceIn = FailureChecks.coerceIn(this.start, 0, editingBuffer.buffer.length());
        int coerceIn2 = FailureChecks.coerceIn(this.end, 0, editingBuffer.buffer.length());
        if (coerceIn != coerceIn2) {
            if (coerceIn < coerceIn2) {
                editingBuffer.setComposition(coerceIn, coerceIn2);
            } else {
                editingBuffer.setComposition(coerceIn2, coerceIn);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        if (this.start != setComposingRegionCommand.start) {
            return false;
        }
        return this.end == setComposingRegionCommand.end;
    }

    /**
     * The hash, 31 * start + end, agrees with equals over both fields.
     */
    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return TextBuilders.appendEnd(sb, this.end, ')');
    }
}
