/*
 * Holds one box's settings as a value: an enabled flag, a style number, a clickable flag and four
 * edge values for left, top, right and bottom. Builder gathers these through chained setters or
 * its public fields. It starts style and the edges at -1 and both flags at false, and build copies
 * them into a new BoxStyle. No method of BoxStyle changes a field after construction. equals and
 * hashCode both cover all seven fields, so equal boxes hash alike.
 */
package unnamed;

public final class BoxStyle {

    private boolean enabled;

    @x1
    private int style;

    private boolean clickable;

    @u0
    @v0
    private int left;

    @u0
    @v0
    private int top;

    @u0
    @v0
    private int right;

    @u0
    @v0
    private int bottom;

    /**
     * Takes every value as given with no range check, so the -1 defaults of an untouched Builder
     * pass straight through.
     */
    public BoxStyle(boolean enabled,
        @x1
            int style, boolean clickable,
        @u0
        @v0
            int left,
        @u0
        @v0
            int top,
        @u0
        @v0
            int right,
        @u0
        @v0
            int bottom) {
        this.enabled = enabled;
        this.style = style;
        this.clickable = clickable;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @u0
    @v0
    public int getLeft() {
        return left;
    }

    @u0
    @v0
    public int getTop() {
        return top;
    }

    @u0
    @v0
    public int getRight() {
        return right;
    }

    @u0
    @v0
    public int getBottom() {
        return bottom;
    }

    @x1
    public int getStyle() {
        return style;
    }

    /**
     * Each setter returns the same Builder so calls chain; the builder can be reused, and each
     * build call makes a new BoxStyle from its fields at that moment.
     */
    public static final class Builder {

        public boolean enabled;

        @x1
        public int style = -1;

        public boolean clickable;

        @u0
        @v0
        public int left = -1;

        @u0
        @v0
        public int top = -1;

        @u0
        @v0
        public int right = -1;

        @u0
        @v0
        public int bottom = -1;

        @i2
        public BoxStyle build() {
            return new BoxStyle(enabled, style, clickable, left, top, right, bottom);
        }

        @i2
        public Builder setLeft(
            @u0
            @v0
                int left) {
            this.left = left;
            return this;
        }

        @i2
        public Builder setTop(
            @u0
            @v0
                int top) {
            this.top = top;
            return this;
        }

        @i2
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @i2
        public Builder setRight(
            @u0
            @v0
                int right) {
            this.right = right;
            return this;
        }

        @i2
        public Builder setBottom(
            @u0
            @v0
                int bottom) {
            this.bottom = bottom;
            return this;
        }

        /**
         * Style and clickable are set together here; no other setter touches clickable, though the
         * public field can still be written directly.
         */
        @i2
        public Builder setStyle(
            @x1
                int style,
            boolean clickable) {
            this.style = style;
            this.clickable = clickable;
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
        { return true; }
        if (o == null || getClass() != o.getClass())
        { return false; }

        BoxStyle boxStyle = (BoxStyle) o;

        // Fields are compared in the same order hashCode mixes them, and any single difference
        // makes the two boxes unequal.
        if (enabled != boxStyle.enabled)
        { return false; }
        if (style != boxStyle.style)
        { return false; }
        if (clickable != boxStyle.clickable)
        { return false; }
        if (left != boxStyle.left)
        { return false; }
        if (top != boxStyle.top)
        { return false; }
        if (right != boxStyle.right)
        { return false; }
        return bottom == boxStyle.bottom;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int hashCode() {
        // Folds the fields in with the usual multiply-by-31 step, letting int overflow wrap; for
        // example enabled true and every other field zero gives 31 to the sixth power, 887503681.
        int result = (isEnabled() ? 1 : 0);
        result = 31 * result + getStyle();
        result = 31 * result + (isClickable() ? 1 : 0);
        result = 31 * result + getLeft();
        result = 31 * result + getTop();
        result = 31 * result + getRight();
        result = 31 * result + getBottom();
        return result;
    }
}
