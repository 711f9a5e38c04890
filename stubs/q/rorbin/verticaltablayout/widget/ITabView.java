// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), written for this app.
package q.rorbin.verticaltablayout.widget;

import android.graphics.Color;

/**
 * A tab of a VerticalTabLayout and the descriptions of its parts.
 */
public interface ITabView {

    ITabView setBadge(TabBadge badge);

    ITabView setTitle(TabTitle title);

    /**
     * A number shown at the tab's corner when above 0.
     */
    class TabBadge {
        final int badgeNumber;
        final int backgroundColor;

        private TabBadge(Builder builder) {
            badgeNumber = builder.badgeNumber;
            backgroundColor = builder.backgroundColor;
        }

        public static class Builder {
            private int badgeNumber;
            private int backgroundColor = Color.RED;

            public Builder setBadgeNumber(int badgeNumber) {
                this.badgeNumber = badgeNumber;
                return this;
            }

            public Builder setBackgroundColor(int color) {
                this.backgroundColor = color;
                return this;
            }

            public TabBadge build() {
                return new TabBadge(this);
            }
        }
    }

    /**
     * A tab's icon; the app's tabs have none (the adapter returns null).
     */
    class TabIcon {
    }

    /**
     * The tab's text, in one colour when selected and another otherwise.
     */
    class TabTitle {
        final String content;
        final int textSize;
        final int selectedColor;
        final int normalColor;

        private TabTitle(Builder builder) {
            content = builder.content;
            textSize = builder.textSize;
            selectedColor = builder.selectedColor;
            normalColor = builder.normalColor;
        }

        public static class Builder {
            private String content = "";
            private int textSize = 16;
            private int selectedColor = 0xFFFF4081;
            private int normalColor = 0xFF757575;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            /** in sp */
            public Builder setTextSize(int sp) {
                this.textSize = sp;
                return this;
            }

            public Builder setTextColor(int selectedColor, int normalColor) {
                this.selectedColor = selectedColor;
                this.normalColor = normalColor;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
