package com.alnetix.practice.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class QuWeiTestFragement_ViewBinding implements Unbinder {
  private QuWeiTestFragement target;

  public QuWeiTestFragement_ViewBinding(QuWeiTestFragement target, View source) {
    this.target = target;

    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'textQuestion'", TextView.class);
    target.answerRv = Utils.findRequiredViewAsType(source, R.id.answer_rv, "field 'answerRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuWeiTestFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textQuestion = null;
    target.answerRv = null;
  }
}
