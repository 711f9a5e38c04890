/*
 * Callback of one download: byte progress, the finished file, or the error.
 */
package com.talvelix.smallcoup.fit.download;

import java.io.File;

/**
 * What a download reports.
 */
public interface DownVideoCall {

    void onLoading(long total, long current);

    void onSuccess(File result);

    void onError(Throwable ex, boolean isOnCallback);
}
