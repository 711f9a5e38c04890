/*
 * Computes a body mass index from weight and height, then labels a TextView with one of five
 * weight categories in a matching colour. The ext flag chooses which of two threshold sets is
 * used.
 */
package com.talvelix.smallcoup.business.run;

import android.widget.TextView;

import com.talvelix.fitness.R;

public class BMIutil {
    public float getValue(float weightNum, float heightNum, int ext, TextView tView) {
        if (weightNum > 0 && heightNum > 0) {
            // With height in centimetres, the 10000 factor gives kg/m². For example, weight 70 and
            // height 175 give 700000 / 30625 ≈ 22.86, which both threshold sets class as normal
            // weight.
            float v = (weightNum * 10000) / (heightNum * heightNum);
            // When ext is 0 the bands end at 20, 25, 30 and 35; any other ext value moves every
            // boundary down by one. A value of exactly 35 fails the strict check below and falls
            // into the last band, extreme overweight.
            if (ext == 0) {
                if (v <= 20) {
                    tView.setText("体重过轻");
                    tView.setTextColor(tView.getResources().getColor(R.color.blue));
                } else if (v <= 25 && v > 20) {
                    tView.setText("正常体重");
                    tView.setTextColor(tView.getResources().getColor(R.color.green));
                } else if (v <= 30 && v > 25) {
                    tView.setText("超重");
                    tView.setTextColor(tView.getResources().getColor(R.color.yello));

                } else if (v < 35 && v > 30) {
                    tView.setText("重度超重");
                    tView.setTextColor(tView.getResources().getColor(R.color.orangered));
                } else {

                    tView.setTextColor(tView.getResources().getColor(com.necer.R.color.red));
                    tView.setText("极度超重");
                }
                return v;
            } else {
                if (v <= 19) {
                    tView.setText("体重过轻");
                    tView.setTextColor(tView.getResources().getColor(R.color.blue));
                } else if (v <= 24 && v > 19) {
                    tView.setText("正常体重");
                    tView.setTextColor(tView.getResources().getColor(R.color.green));
                } else if (v <= 29 && v > 24) {
                    tView.setText("超重");
                    tView.setTextColor(tView.getResources().getColor(R.color.yello));

                } else if (v < 34 && v > 29) {
                    tView.setText("重度超重");
                    tView.setTextColor(tView.getResources().getColor(R.color.orangered));
                } else {

                    tView.setTextColor(tView.getResources().getColor(com.necer.R.color.red));
                    tView.setText("极度超重");
                }
                return v;
            }

        } else {
            // A weight or height of zero or less returns 0 and leaves the TextView's text and
            // colour untouched.
            return 0;
        }
    }
}
