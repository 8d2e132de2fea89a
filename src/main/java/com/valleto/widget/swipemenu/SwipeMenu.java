package com.valleto.widget.swipemenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons that one row of a SwipeMenuListView shows when it is swiped to the left.
 */
public class SwipeMenu {

	private final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

	public void addMenuItem(SwipeMenuItem item) {
		items.add(item);
	}

	public List<SwipeMenuItem> getMenuItems() {
		return items;
	}
}
