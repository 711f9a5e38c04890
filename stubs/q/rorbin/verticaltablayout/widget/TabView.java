// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), written for this app.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One tab: its title centred, the badge at the top right corner.
 */
public class TabView extends FrameLayout implements ITabView {
    private final TextView title;
    private final TextView badge;
    private TabTitle tabTitle = new TabTitle.Builder().build();
    private boolean checked;

    public TabView(Context context) {
        super(context);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding / 2, padding, padding / 2, padding);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(padding);
        badge.setPadding(padding / 4, 0, padding / 4, 0);
        badge.setVisibility(GONE);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, padding, Gravity.TOP | Gravity.END));
    }

    @Override
    public TabView setBadge(TabBadge tabBadge) {
        // A negative badge number hides the badge in this stub; the library's badge view hides it
        // only at 0 and shows a plain dot for numbers below 0.
        if (tabBadge == null || tabBadge.badgeNumber <= 0) {
            badge.setVisibility(GONE);
            return this;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(tabBadge.backgroundColor);
        background.setCornerRadius(badge.getLayoutParams().height / 2f);
        badge.setBackground(background);
        badge.setText(String.valueOf(tabBadge.badgeNumber));
        badge.setVisibility(VISIBLE);
        return this;
    }

    @Override
    public TabView setTitle(TabTitle tabTitle) {
        this.tabTitle = tabTitle;
        title.setText(tabTitle.content);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTitle.textSize);
        setChecked(checked);
        return this;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        title.setTextColor(checked ? tabTitle.selectedColor : tabTitle.normalColor);
    }
}
