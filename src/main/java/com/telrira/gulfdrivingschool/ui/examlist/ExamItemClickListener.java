/*
 * Callback that receives the ExamItemModel picked when an exam list item is clicked.
 */
package com.telrira.gulfdrivingschool.ui.examlist;

import com.telrira.gulfdrivingschool.data.models.ExamItemModel;

public interface ExamItemClickListener {

    void onItemClick(ExamItemModel item);
}
