package com.valleto.user.util;

/**
 * The app's name for the library's image loader: displayImage and displayAvatar.
 */
public class LYunImageLoader extends com.valleto.util.LYunImageLoader {
}
