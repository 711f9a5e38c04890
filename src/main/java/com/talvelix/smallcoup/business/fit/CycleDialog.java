/*
 * Shows a dialog with five cycle-count options and reports the chosen count to a listener. Each
 * option is labelled with the total time that many rounds would take. onCreate inflates the layout
 * and sizes the window, then calls init(), which computes one round's length from
 * WorkSettingConfig and wires the five rows. The choice reaches the caller only through the
 * CycleCall set with setCycleCall().
 */
package com.talvelix.smallcoup.business.fit;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.utils.DensityUtil;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.contents.WorkSettingConfig;

/**
 * Description: 循环次数选择
 */
public class CycleDialog extends Dialog {
    public CycleDialog(Context context) {
        super(context);
    }

    public CycleDialog(Context context, int themeResId) {
        super(context, R.style.CoupDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.cecyc_dialog, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(view, lp);

        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is the screen width less 46dp, which with centered gravity leaves about 23dp on
        // each side.
        p.width = d.getWidth() - DensityUtil.dip2px(46.0f);

        p.horizontalMargin = 0.0f;
        p.verticalMargin = 0.0f;
        getWindow().setGravity(Gravity.CENTER);

        getWindow().setAttributes(p);
        init();
    }

    private void init() {
        // One round is 12 run periods with 11 rest periods between them, in seconds; with runTime
        // 30 and taktTime 10 that is 360 + 110 = 470 s. The settings are read once, when the
        // dialog is created, so later changes show only in a newly created dialog.
        int roundSeconds = WorkSettingConfig.runTime * 12 + WorkSettingConfig.taktTime * 11;
        TextView time1 = findViewById(R.id.time1);
        // Labels take milliseconds; 470 s gives 470000 here and 2350000 for five rounds. The
        // products are int, so the largest stays in range only while roundSeconds times 5000 is
        // below 2^31, about 429496 s per round.
        time1.setText(TimeUtil.getSmartTime(roundSeconds * 1000));

        TextView time2 = findViewById(R.id.time2);
        time2.setText(TimeUtil.getSmartTime(roundSeconds * 1000 * 2));

        TextView time3 = findViewById(R.id.time3);
        time3.setText(TimeUtil.getSmartTime(roundSeconds * 1000 * 3));

        TextView time4 = findViewById(R.id.time4);
        time4.setText(TimeUtil.getSmartTime(roundSeconds * 1000 * 4));

        TextView time5 = findViewById(R.id.time5);
        time5.setText(TimeUtil.getSmartTime(roundSeconds * 1000 * 5));

        // Row recycN reports N, matching the timeN label. The listener is read at tap time, so it
        // may be set after show(). With no listener set, a tap does nothing, and the dialog never
        // dismisses itself.
        findViewById(R.id.recyc1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cycleCall != null) {
                    cycleCall.cycleIndex(1);
                }
            }
        });

        findViewById(R.id.recyc2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cycleCall != null) {
                    cycleCall.cycleIndex(2);
                }
            }
        });

        findViewById(R.id.recyc3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cycleCall != null) {
                    cycleCall.cycleIndex(3);
                }
            }
        });

        findViewById(R.id.recyc4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cycleCall != null) {
                    cycleCall.cycleIndex(4);
                }
            }
        });

        findViewById(R.id.recyc5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cycleCall != null) {
                    cycleCall.cycleIndex(5);
                }
            }
        });
    }

    /**
     * Receives the chosen count, 1 to 5; it may stay null.
     */
    private CycleCall cycleCall;

    public interface CycleCall {
        void cycleIndex(int index);
    }

    public void setCycleCall(CycleCall cycleCall) {
        this.cycleCall = cycleCall;
    }
}
