/*
 * Shows the new version number and notes from an AppVersion, with cancel and update buttons;
 * touches outside do not close it. Update starts AppInnerDownloader and passes this dialog, which
 * the downloader dismisses when the download finishes or fails.
 */
package com.talvelix.smallcoup.business.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.entity.AppVersion;
import com.talvelix.smallcoup.business.utils.AppInnerDownloader;

/**
 * 新版本提示：显示版本号和说明，“立即更新”下载安装包，下载完成后提示安装
 */
public class VersionDialog extends Dialog {

    private final AppVersion appVersion;

    public VersionDialog(Context context, AppVersion appVersion) {
        super(context, R.style.collectDialog);
        this.appVersion = appVersion;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_dialog);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.versionTv)).setText("发现新版本 v" + appVersion.getVersionNum());
        ((TextView) findViewById(R.id.contentTv)).setText(appVersion.getContent());
        ProgressBar progressBar = findViewById(R.id.progressBar);
        findViewById(R.id.cancelBtn).setOnClickListener(v -> dismiss());
        findViewById(R.id.updateBtn).setOnClickListener(v -> {
            // Disabling the button keeps a second tap from starting another download thread.
            v.setEnabled(false);
            progressBar.setVisibility(View.VISIBLE);
            // The URL is the server root plus the version's relative url, and the file is named
            // from the app name plus version number; the progress bar follows the bytes read.
            AppInnerDownloader.downLoadApk(getContext(), CoupApplication.getServerRoot() + appVersion.getUrl(),
                    getContext().getString(R.string.app_name) + appVersion.getVersionNum(), "", progressBar, this);
        });
    }
}
