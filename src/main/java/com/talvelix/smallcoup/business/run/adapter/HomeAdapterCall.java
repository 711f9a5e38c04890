/*
 * Callback that row views use to report a tap; both row classes in this package pass 0.
 */
package com.talvelix.smallcoup.business.run.adapter;

public interface HomeAdapterCall {
    void call(int data);
}
