/*
 * Binds the write button, the notes layout and the check view of the instructions screen into the
 * activity's fields by id, and reset nulls the same three fields. Unlike the transfer injector, it
 * attaches no click listeners, so click handling is left to the activity.
 */
package com.valleto.user.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class WillMessageActivity$$ViewInjector<T extends WillMessageActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.will_write_button, "field 'will_write_button'");
        target.will_write_button = finder.castView(view, R.id.will_write_button, "field 'will_write_button'");
        view = finder.findRequiredView(source, R.id.check_agree_notes_layout, "field 'check_agree_notes_layout'");
        target.check_agree_notes_layout = finder.castView(view, R.id.check_agree_notes_layout, "field 'check_agree_notes_layout'");
        view = finder.findRequiredView(source, R.id.image_check_ic, "field 'image_check_ic'");
        target.image_check_ic = finder.castView(view, R.id.image_check_ic, "field 'image_check_ic'");
    }

    @Override public void reset(T target) {
        target.will_write_button = null;
        target.check_agree_notes_layout = null;
        target.image_check_ic = null;
    }
}
