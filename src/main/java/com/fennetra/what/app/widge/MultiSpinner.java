/*
 * A clickable TextView that opens a multi-choice AlertDialog over dataList. Choices are edited in
 * a copy of checked and committed only by the positive button, which rebuilds both the shown names
 * and jobid from the picks. setDataList() resets the selection and keeps checked the same length
 * as dataList.
 */
package com.fennetra.what.app.widge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 多选下拉框：点击弹出带标题的多选列表，确定后显示所选名字（"名字1,名字2,"），
 * getJobid() 给出所选的值（"值1,值2,"，与名字同序；没选时为空串）。
 */
public class MultiSpinner extends TextView {
    private String title;
    private ArrayList<SimpleSpinnerOption> dataList = new ArrayList<>();
    private boolean[] checked = new boolean[0];
    private String jobid = "";

    public MultiSpinner(Context context) {
        this(context, null);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showChoices();
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDataList(ArrayList<SimpleSpinnerOption> dataList) {
        // Null becomes an empty list. The shown text is not touched here, so text from an earlier
        // choice remains until the next confirm.
        this.dataList = dataList == null ? new ArrayList<SimpleSpinnerOption>() : dataList;
        this.checked = new boolean[this.dataList.size()];
        this.jobid = "";
    }

    public String getJobid() {
        return jobid;
    }

    private void showChoices() {
        // With no options, a click does nothing.
        if (dataList.isEmpty()) {
            return;
        }
        String[] names = new String[dataList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = dataList.get(i).getName();
        }
        // Edits go to a clone, so Cancel, or closing the dialog any other way, leaves checked
        // untouched; reopening starts from the last confirmed state.
        final boolean[] picking = checked.clone();
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMultiChoiceItems(names, picking, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // picking is the same array handed to setMultiChoiceItems, so it tracks
                        // what is ticked on screen.
                        picking[which] = isChecked;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        applyChoices(picking);
                    }
                })
                .show();
    }

    private void applyChoices(boolean[] picked) {
        checked = picked;
        StringBuilder names = new StringBuilder();
        StringBuilder values = new StringBuilder();
        // Names and values are appended in option order, each followed by a comma. For example,
        // picking options 0 and 2 with values 1 and 3 gives the names "A,C," and a jobid of
        // "1,3,". No picks give empty strings.
        for (int i = 0; i < picked.length; i++) {
            if (picked[i]) {
                names.append(dataList.get(i).getName()).append(",");
                values.append(dataList.get(i).getValue()).append(",");
            }
        }
        jobid = values.toString();
        setText(names);
    }
}
