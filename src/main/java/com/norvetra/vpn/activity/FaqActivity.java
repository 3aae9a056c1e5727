/*
 * Builds a FAQ list by inflating one row per question string, pairing it with the answer at the
 * same index, and adding the rows to a LinearLayout. Each row carries a FaqItemTag built from its
 * index and gets a FaqToggleListener, while itemViews keeps the rows in question order.
 */
package com.norvetra.vpn.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marsvpn.unlimit.security.R;

import tech.lorrivel.BaseActivity;
import tech.lorrivel.FaqCloseListener;
import tech.lorrivel.FaqItemTag;
import tech.lorrivel.FaqToggleListener;

public class FaqActivity extends BaseActivity {
    private ImageView closeButton;
    public View[] itemViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a1);
        initViews();
    }

    private void initViews() {
        this.closeButton = findViewById(R.id.dj);
        this.closeButton.setOnClickListener(new FaqCloseListener(this));
        LinearLayout itemContainer = findViewById(R.id.dk);
        String[] questions = getResources().getStringArray(R.array.b);
        // The answer array needs at least as many entries as the question array, or answers[i]
        // throws ArrayIndexOutOfBoundsException; extra answers are ignored.
        String[] answers = getResources().getStringArray(R.array.a);
        this.itemViews = new View[questions.length];
        for (int i = 0; i < questions.length; i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.b1, null);
            TextView questionText = itemView.findViewById(R.id.g1);
            TextView answerText = itemView.findViewById(R.id.g3);
            questionText.setText(questions[i]);
            answerText.setText(answers[i]);
            this.itemViews[i] = itemView;
            itemView.setTag(new FaqItemTag(this, i, false));
            itemContainer.addView(itemView);
            itemView.setOnClickListener(new FaqToggleListener(this));
        }
    }
}
