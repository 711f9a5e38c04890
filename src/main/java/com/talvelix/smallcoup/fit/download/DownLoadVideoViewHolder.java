package com.talvelix.smallcoup.fit.download;

import android.view.View;

import org.xutils.common.Callback;

import java.io.File;

/**
 * The xUtils download callback of one
 * download; hands progress, the file and errors on to a DownVideoCall (callers pass null view and info).
 */
public class DownLoadVideoViewHolder implements Callback.ProgressCallback<File> {

    private final DownVideoCall call;

    public DownLoadVideoViewHolder(View view, Object info, DownVideoCall call) {
        this.call = call;
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
        call.onLoading(total, current);
    }

    @Override
    public void onSuccess(File result) {
        call.onSuccess(result);
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        call.onError(ex, isOnCallback);
    }

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
