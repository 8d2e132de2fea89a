/*
 * Stand-in for the EaseMob SDK's HanziToPinyin (no registry serves it). It knows only a small table:
 * the pinyin of twenty common Chinese surnames, enough to file contacts under the initial of their
 * name. Any other character is its own target.
 */
package com.easemob.util;

import java.util.ArrayList;

public class HanziToPinyin {

	private static final String TABLE = "张zhang 王wang 李li 赵zhao 刘liu 陈chen 杨yang 黄huang 周zhou 吴wu "
			+ "徐xu 孙sun 胡hu 朱zhu 高gao 林lin 何he 郭guo 马ma 罗luo ";

	private static final HanziToPinyin instance = new HanziToPinyin();

	public static HanziToPinyin getInstance() {
		return instance;
	}

	/** One token per character of the input. */
	public ArrayList<Token> get(String input) {
		ArrayList<Token> tokens = new ArrayList<Token>();
		for (char c : input.toCharArray()) {
			Token token = new Token();
			int i = c > 127 ? TABLE.indexOf(c) : -1;
			token.target = i < 0 ? String.valueOf(c) : TABLE.substring(i + 1, TABLE.indexOf(' ', i));
			tokens.add(token);
		}
		return tokens;
	}

	public static class Token {
		public String target;
	}
}
