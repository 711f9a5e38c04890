// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), written for this app.
package q.rorbin.verticaltablayout.adapter;

import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * Supplies the tabs of a VerticalTabLayout.
 */
public interface TabAdapter {
    int getCount();

    /** null for no badge */
    ITabView.TabBadge getBadge(int position);

    /** null for no icon */
    ITabView.TabIcon getIcon(int position);

    ITabView.TabTitle getTitle(int position);

    /** The tab's background colour. */
    int getBackground(int position);
}
