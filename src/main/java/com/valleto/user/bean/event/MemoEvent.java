/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package com.valleto.user.bean.event;

public class MemoEvent {
}
