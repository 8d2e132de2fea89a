/*
 * Static binding adapters that let layout XML attributes configure a WheelView, each attribute
 * mapped to one method that forwards its value to the matching WheelView setter or listener
 * registration. Only the changing-listener adapter keeps state, so rebinding that attribute swaps
 * the listener instead of stacking another one.
 */
package com.valleto.user.bindingadapter.wheelview;

import android.databinding.BindingAdapter;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.WheelViewAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 自定义可以在xml中实现的viewbinding
 */
public class ViewBindingAdapter {
    /**
     * Remembers the last changing listener bound to each wheel; weak keys let a wheel that is no
     * longer referenced drop out along with its listener.
     */
    private static final Map<WheelView, OnWheelChangedListener> boundChangingListeners = new WeakHashMap<>();

    /**
     * Each call replaces the listener attached by the previous binding of this attribute.
     */
    @BindingAdapter("ChangingListener")
    public static void addChangingListener(WheelView wheelView, OnWheelChangedListener changedlistener) {
        // put hands back the listener stored for this wheel by the previous binding, which is
        // detached before the new one is added; on a wheel's first binding it is null and only the
        // add runs.
        OnWheelChangedListener previous = boundChangingListeners.put(wheelView, changedlistener);
        if (previous != null) {
            wheelView.removeChangingListener(previous);
        }
        wheelView.addChangingListener(changedlistener);
    }


    @BindingAdapter("ScrollingListener")
    public static void addScrollingListener(WheelView wheelView, OnWheelScrollListener scrollListener) {
        // Not tracked, so every rebinding of this attribute adds one more listener beside the
        // earlier ones.
        wheelView.addScrollingListener(scrollListener);
    }


    @BindingAdapter("WheelViewAdapter")
    public static void setViewAdapter(WheelView wheelView, WheelViewAdapter wheelViewAdapter) {
        // A null adapter is ignored, and the wheel keeps whatever adapter it already had.
        if(wheelViewAdapter != null) {
            wheelView.setViewAdapter(wheelViewAdapter);
        }
    }

    @BindingAdapter("VisibleItems")
    public static void setVisibleItems(WheelView wheelView, int count) {
        wheelView.setVisibleItems(count);
    }


    @BindingAdapter("CurrentItem")
    public static void setCurrentItem(WheelView wheelView, int currentItem) {
        wheelView.setCurrentItem(currentItem);
    }


    @BindingAdapter("Cyclic")
    public static void setCyclic(WheelView wheelView, boolean isCyclic) {
        wheelView.setCyclic(isCyclic);
    }


    @BindingAdapter("WheelForeground")
    public static void setWheelForeground(WheelView wheelView, int wheelForeground) {
        wheelView.setWheelForeground(wheelForeground);
    }

}
