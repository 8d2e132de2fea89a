/*
 * Binds the group name label, the member count label and the join button onto the activity's
 * fields by id; the finder fails if a view is missing. reset sets all three back to null. No click
 * handler is attached here, because the activity sets the button's listener after the group loads.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class JoinGroupActivity$$ViewInjector<T extends com.valleto.user.activity.JoinGroupActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.join_group_name, "field 'groupName'");
    target.groupName = finder.castView(view, R.id.join_group_name, "field 'groupName'");
    view = finder.findRequiredView(source, R.id.join_group_member, "field 'groupMember'");
    target.groupMember = finder.castView(view, R.id.join_group_member, "field 'groupMember'");
    view = finder.findRequiredView(source, R.id.join_group_ok, "field 'joinGroup'");
    target.joinGroup = finder.castView(view, R.id.join_group_ok, "field 'joinGroup'");
  }

  @Override public void reset(T target) {
    target.groupName = null;
    target.groupMember = null;
    target.joinGroup = null;
  }
}
