/*
 * Shows a bottom-anchored dialog that lists course questions, or answers already given, in one
 * RecyclerView, and gathers the user's picks into a CourseLearnQuestionParams for a listener.
 * show() must run before setDataQuestion or setDataAlready, because those methods use viewHolder
 * and the adapters that show() creates. setDataQuestion builds one LearnAnswerParams per question,
 * and the adapter callbacks overwrite the entry at the position they report. The next button
 * passes params to the listener set through setOnCheckClickListener.
 */
package com.alnetix.practice.ui.view.course;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.course.CourseLearnQuestionParams;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.alnetix.practice.ui.adapter.course.CourseAlreadyReplayAdapter;
import com.alnetix.practice.ui.adapter.course.CourseWenDaAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseWenDaDialog {
    private Context context;
    private Dialog dialog;
    private CourseWenDaDialog.ViewHolder viewHolder;
    CourseWenDaDialog courseWenDaDialog;

    private CourseWenDaAdapter courseWenDaAdapter;
    private CourseAlreadyReplayAdapter courseAlreadyReplayAdapter;
    /**
     * Holds one answer entry per question, in list order. The adapter callbacks index into it by
     * position, so it must already hold an entry for that position, which setDataQuestion
     * provides.
     */
    private ArrayList<CourseLearnQuestionParams.LearnAnswerParams> listPara = new ArrayList<>();
    /**
     * Stays null until setDataQuestion runs. Its answer list is the same listPara that the
     * callbacks update.
     */
    private CourseLearnQuestionParams params;

    private CourseWenDaDialog.OnAddOnClickListener onAddOnClickListener;

    public CourseWenDaDialog(Context context) {
        this.context = context;
        courseWenDaDialog = this;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_course_wen_da, null);
        viewHolder = new CourseWenDaDialog.ViewHolder(view);
        viewHolder.dialogCourseWenDaRecycle.setLayoutManager(new LinearLayoutManager(context));

        // Both adapters start without data. setDataQuestion or setDataAlready supplies the data
        // and picks which adapter the recycler shows.
        courseWenDaAdapter = new CourseWenDaAdapter(null);
        courseAlreadyReplayAdapter = new CourseAlreadyReplayAdapter(null);
        viewHolder.dialogCourseWenDaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.dialogCourseWenDaNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setOnCheckClickListener before this tap.
                onAddOnClickListener.onAddClick(params);
            }
        });


        // For a single choice, the question's whole list becomes a one-element list, which drops
        // the "-1" placeholders. For example, a four-option question at pos 2 goes from
        // ["-1","-1","-1","-1"] to ["a"] when answer "a" is picked.
        courseWenDaAdapter.setAnswerListener(new CourseWenDaAdapter.OnSetAnswerListener() {
            @Override
            public void onItemClick(String answerId, String QuestionId, int position, List<DetailsWenDaListRes.AnswerListBean> answerListBeanList, int pos) {
                List<String> list = new ArrayList<>();
                list.clear();
                list.add(answerId);
                listPara.get(pos).setAnswerIdList(list);
            }
        });
        // For multiple choice, the list built by the adapter replaces the entry's answer list as a
        // whole.
        courseWenDaAdapter.setMulitListener(new CourseWenDaAdapter.OnSetMulitListener() {
            @Override
            public void onItemClick(List<String> answerIdList, String QuestionId, int pos) {
                listPara.get(pos).setAnswerIdList(answerIdList);
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);

        dialog.setContentView(view);
        // The back key and outside touches do not close the dialog; only the back image or
        // dismiss() does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Whenever the system bars reappear, the immersive-sticky flags are applied again so the
        // bars hide once more.
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
        // The window spans the full width, sits at the bottom and uses the action-sheet animation.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //设置x坐标
        lp.y = 0; //设置y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Replaces listPara with a new list so entries from an earlier call do not remain. With an
     * empty input, params is created but setAnswerParamsList is never called.
     */
    public void setDataQuestion(List<DetailsWenDaListRes> courseWenDaAdapters) {
        viewHolder.dialogCourseWenDaRecycle.setAdapter(courseWenDaAdapter);
        courseWenDaAdapter.setNewData(courseWenDaAdapters);

        listPara = new ArrayList<>();
        listPara.clear();
        params = new CourseLearnQuestionParams();
        for (int i = 0; i < courseWenDaAdapters.size(); i++) {
            DetailsWenDaListRes detailsWenDaListRes = courseWenDaAdapters.get(i);
            CourseLearnQuestionParams.LearnAnswerParams childParams = new CourseLearnQuestionParams.LearnAnswerParams();
            childParams.setQuestionId(detailsWenDaListRes.getId());
            childParams.setType(detailsWenDaListRes.getIsMultiSelect());
            List<DetailsWenDaListRes.AnswerListBean> answerListBeanList = detailsWenDaListRes.getAnswerList();
            // The list gets one "-1" placeholder per option, so three options give
            // ["-1","-1","-1"] until a callback replaces it.
            List<String> list = new ArrayList<>();
            for (int j = 0; j < answerListBeanList.size(); j++) {
                list.add("-1");
            }
            childParams.setAnswerIdList(list);
            listPara.add(childParams);
            params.setAnswerParamsList(listPara);
        }
    }

    /**
     * This is a read-only view of past answers, so the next button is hidden and params is never
     * sent.
     */
    public void setDataAlready(List<AlreadyAnswerRes> alreadyAnswerResList) {
        viewHolder.dialogCourseWenDaRecycle.setAdapter(courseAlreadyReplayAdapter);
        courseAlreadyReplayAdapter.setNewData(alreadyAnswerResList);
        viewHolder.dialogCourseWenDaNext.setVisibility(View.GONE);
    }

    public void dismiss() {
        // This requires show() to have run first, because dialog is only created there.
        dialog.dismiss();
    }

    public boolean isShowing() {
        // Before show() creates the dialog, this reports false instead of touching a null field.
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    static class ViewHolder {
        @BindView(R.id.dialog_course_wen_da_back)
        ImageView dialogCourseWenDaBack;
        @BindView(R.id.dialog_course_wen_da_recycle)
        RecyclerView dialogCourseWenDaRecycle;
        @BindView(R.id.dialog_course_wen_da_next)
        TextView dialogCourseWenDaNext;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnCheckClickListener(OnAddOnClickListener onCheckClickListener) {
        // Sets the listener that the next button calls with params.
        this.onAddOnClickListener = onCheckClickListener;
    }

    public interface OnAddOnClickListener {
        void onAddClick(CourseLearnQuestionParams params);

    }

}
