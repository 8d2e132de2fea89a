/*
 * Binds the nickname screen's views into a ChangeNickNameActivity. inject looks up the text field
 * and the confirm button by id and stores them in the activity's fields, then routes confirm
 * clicks to its onClick through a debouncing listener; reset clears both fields again.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class ChangeNickNameActivity$$ViewInjector<T extends ChangeNickNameActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_nick, "field 'et_nick'");
        target.et_nick = finder.castView(view, R.id.et_nick, "field 'et_nick'");
        // The confirm button is both stored and wired to a listener; findRequiredView fails if the
        // layout lacks this id.
        view = finder.findRequiredView(source, R.id.change_nick_ok, "field 'nick_ok' and method 'onClick'");
        target.nick_ok = finder.castView(view, R.id.change_nick_ok, "field 'nick_ok'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onClick(
                                p0);
                    }
                });
    }

    @Override public void reset(T target) {
        target.et_nick = null;
        target.nick_ok = null;
    }
}
