/*
 * Immutable pair of a loading style and a retry count, compared, hashed and printed by both
 * fields.
 */
package app.ui.button;

import text.StringBuilderHelper;

/**
 * Loading state data
 */
public final class LoadingStateData {
    public final LoadingStyle style;
        public final int retryCount;

    public LoadingStateData(LoadingStyle style,
                            int retryCount) {
            this.style = style;
            this.retryCount = retryCount;
        }

    @Override
    public final boolean equals(Object other) {
                    if (this == other) {
                return true;
                    } else if (!(other instanceof LoadingStateData)) {
                return false;
                    } else {
                        LoadingStateData that = (LoadingStateData)other;
                        // Styles are compared by reference, so two states match only when they
                        // hold the same style object.
                        if (this.style != that.style) {
                                return false;
                            } else {
                                return this.retryCount == that.retryCount;
                            }
                    }
        }

    @Override
    public final int hashCode() {
        // Style hash times 31 plus retries: a style hashing to 5 with 2 retries gives 157; a null
        // style makes this throw.
        return this.style.hashCode() * 31 + this.retryCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LoadingStateData(style=").append(this.style).append(", retryCount=");
        return StringBuilderHelper.closeWithInt(builder, ")", this.retryCount);
    }
}
