/*
 * Binds the five collection-category text views into a CollectionsActivity and sends each of their
 * clicks to the activity's single onClick, which tells them apart by view id. inject looks each
 * view up by id, casts it and stores it in the matching field, then attaches a debouncing listener
 * so repeated quick taps are dropped. reset nulls all five fields.
 */
package com.valleto.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valleto.user.R;

public class CollectionsActivity$$ViewInjector<T extends CollectionsActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description string when the layout lacks the id, so
        // each category view must exist in the layout.
        view = finder.findRequiredView(source, R.id.collections_news, "field 'mNews' and method 'onClick'");
        target.mNews = finder.castView(view, R.id.collections_news, "field 'mNews'");
        // Every listener forwards the clicked view itself, which lets onClick switch on its id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onClick(
                                p0);
                    }
                });
        // The same look-up, store and wire steps as above, here for the case-history entry.
        view = finder.findRequiredView(source, R.id.collections_history_law_case, "field 'mHistoryLawCase' and method 'onClick'");
        target.mHistoryLawCase = finder.castView(view, R.id.collections_history_law_case, "field 'mHistoryLawCase'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onClick(
                                p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.collections_blog, "field 'mBlog' and method 'onClick'");
        target.mBlog = finder.castView(view, R.id.collections_blog, "field 'mBlog'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onClick(
                                p0);
                    }
                });
        // The video and audio entries below follow the same three steps.
        view = finder.findRequiredView(source, R.id.collections_video, "field 'mVideo' and method 'onClick'");
        target.mVideo = finder.castView(view, R.id.collections_video, "field 'mVideo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onClick(
                                p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.collections_audio, "field 'mAudio' and method 'onClick'");
        target.mAudio = finder.castView(view, R.id.collections_audio, "field 'mAudio'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0) {
                        target.onClick(
                                p0);
                    }
                });
    }

    /**
     * Drops the references to all five views so the activity no longer holds them after reset.
     */
    @Override public void reset(T target) {
        target.mNews = null;
        target.mHistoryLawCase = null;
        target.mBlog = null;
        target.mVideo = null;
        target.mAudio = null;
    }
}
