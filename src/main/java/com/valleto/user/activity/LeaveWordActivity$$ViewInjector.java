/*
 * Binds the message screen's eight views onto the activity's fields by id and attaches click
 * routing to two of them. The audio and video entries send clicks to the activity's onClick
 * through a debouncing listener. The text entry and the will entry get their listeners from the
 * activity itself. reset sets every bound field back to null.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class LeaveWordActivity$$ViewInjector<T extends com.valleto.user.activity.LeaveWordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_text_message, "field 'linear_text_message'");
    target.linear_text_message = finder.castView(view, R.id.linear_text_message, "field 'linear_text_message'");
    view = finder.findRequiredView(source, R.id.relative_layout_netnote, "field 'relative_layout_netnote'");
    target.relative_layout_netnote = finder.castView(view, R.id.relative_layout_netnote, "field 'relative_layout_netnote'");
    view = finder.findRequiredView(source, R.id.user_audio_message, "field 'audioMessage' and method 'onClick'");
    target.audioMessage = finder.castView(view, R.id.user_audio_message, "field 'audioMessage'");
    // Quick repeat clicks are dropped, so one tap cannot start the audio screen twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.user_video_message, "field 'videoMessage' and method 'onClick'");
    target.videoMessage = finder.castView(view, R.id.user_video_message, "field 'videoMessage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four numbered labels hold the counts. number_2 feeds VideoMessage and number_3 feeds
    // AudioMessage; these names differ from the entry layouts audioMessage and videoMessage only
    // in case.
    view = finder.findRequiredView(source, R.id.number_1, "field 'noteMessage'");
    target.noteMessage = finder.castView(view, R.id.number_1, "field 'noteMessage'");
    view = finder.findRequiredView(source, R.id.number_2, "field 'VideoMessage'");
    target.VideoMessage = finder.castView(view, R.id.number_2, "field 'VideoMessage'");
    view = finder.findRequiredView(source, R.id.number_3, "field 'AudioMessage'");
    target.AudioMessage = finder.castView(view, R.id.number_3, "field 'AudioMessage'");
    view = finder.findRequiredView(source, R.id.number_4, "field 'NetMessage'");
    target.NetMessage = finder.castView(view, R.id.number_4, "field 'NetMessage'");
  }

  @Override public void reset(T target) {
    target.linear_text_message = null;
    target.relative_layout_netnote = null;
    target.audioMessage = null;
    target.videoMessage = null;
    target.noteMessage = null;
    target.VideoMessage = null;
    target.AudioMessage = null;
    target.NetMessage = null;
  }
}
