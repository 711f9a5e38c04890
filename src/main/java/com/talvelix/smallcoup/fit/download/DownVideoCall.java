package com.talvelix.smallcoup.fit.download;

import java.io.File;

/**
 * Stand-in (written from the motion and course screens): what a download reports.
 */
public interface DownVideoCall {

    void onLoading(long total, long current);

    void onSuccess(File result);

    void onError(Throwable ex, boolean isOnCallback);
}
