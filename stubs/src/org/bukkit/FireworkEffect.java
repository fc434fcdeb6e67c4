// Stand-in: see README.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
    public enum Type { BALL, BALL_LARGE }

    private final String text;

    private FireworkEffect(String text) { this.text = text; }
    public static Builder builder() { return new Builder(); }
    @Override public String toString() { return text; }

    public static final class Builder {
        private final List<Color> colors = new ArrayList<>();
        private Type type = Type.BALL;
        private boolean flicker;

        public Builder withColor(Color color) { colors.add(color); return this; }
        public Builder with(Type type) { this.type = type; return this; }
        public Builder withFlicker() { flicker = true; return this; }
        /**
         * Builds even with no colour added, where Bukkit's build throws IllegalStateException; the
         * text is this stub's own summary.
         */
        public FireworkEffect build() { return new FireworkEffect(type + " " + colors + (flicker ? " flicker" : "")); }
    }
}
