/*
 * Maps integer codes to media kinds: 1 is Video, 2 is Audio, 3 is Image, and any other value also
 * yields Image.
 */
package com.valleto.user.util;

public enum MediaType {

	Video, Audio, Image;

	public static MediaType getType(int type) {
		MediaType mType;
		switch (type) {
		case 1:
			mType = MediaType.Video;
			break;

		case 2:
			mType = MediaType.Audio;
			break;

		case 3:
			mType = MediaType.Image;
			break;

		default:
			mType = MediaType.Image;
			break;
		}
		return mType;
	}
}
