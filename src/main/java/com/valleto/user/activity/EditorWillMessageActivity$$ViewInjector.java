/*
 * Binds the eleven views of EditorWillMessageActivity that are marked with @InjectView. inject
 * looks up each id in the given source through ButterKnife's Finder, casts the view and assigns it
 * to the matching field of the target. reset sets those same eleven fields back to null. The
 * activity triggers this through ButterKnife.inject(this) after setContentView, so every id must
 * already exist in its inflated layout.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valleto.user.R;

public class EditorWillMessageActivity$$ViewInjector<T extends com.valleto.user.activity.EditorWillMessageActivity> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails, naming the quoted field, when an id is missing from source, so every
     * id listed here must be present in the layout. castView then casts to the field's declared
     * type and also names the field if the cast fails. A single local view is reused for each
     * lookup.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sign_zhouqi_layout, "field 'sign_zhouqi_layout'");
        target.sign_zhouqi_layout = finder.castView(view, R.id.sign_zhouqi_layout, "field 'sign_zhouqi_layout'");
        view = finder.findRequiredView(source, R.id.edit_qiandao_text, "field 'edit_qiandao_text'");
        target.edit_qiandao_text = finder.castView(view, R.id.edit_qiandao_text, "field 'edit_qiandao_text'");
        view = finder.findRequiredView(source, R.id.add_will_info, "field 'add_will_info'");
        target.add_will_info = finder.castView(view, R.id.add_will_info, "field 'add_will_info'");
        view = finder.findRequiredView(source, R.id.save_will_write_button, "field 'save_will_write_button'");
        target.save_will_write_button = finder.castView(view, R.id.save_will_write_button, "field 'save_will_write_button'");
        view = finder.findRequiredView(source, R.id.sign_linear_layout, "field 'sign_linear_layout'");
        target.sign_linear_layout = finder.castView(view, R.id.sign_linear_layout, "field 'sign_linear_layout'");
        view = finder.findRequiredView(source, R.id.add_layout_two, "field 'add_layout_two'");
        target.add_layout_two = finder.castView(view, R.id.add_layout_two, "field 'add_layout_two'");
        view = finder.findRequiredView(source, R.id.add_pic_two, "field 'add_pic_two'");
        target.add_pic_two = finder.castView(view, R.id.add_pic_two, "field 'add_pic_two'");
        view = finder.findRequiredView(source, R.id.shouyi_layout, "field 'shouyi_layout'");
        target.shouyi_layout = finder.castView(view, R.id.shouyi_layout, "field 'shouyi_layout'");
        view = finder.findRequiredView(source, R.id.edit_will_write_button, "field 'edit_will_write_button'");
        target.edit_will_write_button = finder.castView(view, R.id.edit_will_write_button, "field 'edit_will_write_button'");
        view = finder.findRequiredView(source, R.id.delete_will_write_button, "field 'delete_will_write_button'");
        target.delete_will_write_button = finder.castView(view, R.id.delete_will_write_button, "field 'delete_will_write_button'");
        // Here the layout id differs from the field name: the id deltet_edit_layout fills the
        // field deltet_edit, and the description string names the field, not the id.
        view = finder.findRequiredView(source, R.id.deltet_edit_layout, "field 'deltet_edit'");
        target.deltet_edit = finder.castView(view, R.id.deltet_edit_layout, "field 'deltet_edit'");
    }

    /**
     * Clears every reference that inject assigned, so the target stops holding these views. Only
     * the fields are cleared; listeners already set on the views stay as they are.
     */
    @Override public void reset(T target) {
        target.sign_zhouqi_layout = null;
        target.edit_qiandao_text = null;
        target.add_will_info = null;
        target.save_will_write_button = null;
        target.sign_linear_layout = null;
        target.add_layout_two = null;
        target.add_pic_two = null;
        target.shouyi_layout = null;
        target.edit_will_write_button = null;
        target.delete_will_write_button = null;
        target.deltet_edit = null;
    }
}
