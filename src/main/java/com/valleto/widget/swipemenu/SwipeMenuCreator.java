package com.valleto.widget.swipemenu;

/**
 * Fills the menu of each row.
 */
public interface SwipeMenuCreator {
	void create(SwipeMenu menu);
}
