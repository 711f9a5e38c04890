// Stand-in for NewbieGuide (com.app.hubert.guide), written for this app.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    /** The first page is on screen. */
    void onShowed(Controller controller);

    /** The last page has gone. */
    void onRemoved(Controller controller);
}
