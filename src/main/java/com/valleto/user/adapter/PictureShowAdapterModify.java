package com.valleto.user.adapter;

/**
 * Named by EditorWillMessageActivity for the pictures of a will being changed, which it shows
 * with PictureShowAdapter instead; nothing of it is used.
 */
public class PictureShowAdapterModify {
}
