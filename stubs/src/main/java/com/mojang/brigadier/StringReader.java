// Stand-in for Mojang's Brigadier com.mojang.brigadier.StringReader (Brigadier is not served here): reads a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek()))
			cursor++;
	}

	/**
	 * Reads up to the next whitespace.
	 */
	public String readUnquotedString() {
		// Real Brigadier stops at any character other than letters, digits and _ - . +, not only
		// at whitespace.
		int start = cursor;
		while (canRead() && !Character.isWhitespace(peek()))
			cursor++;
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		String text = readUnquotedString();
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid integer '" + text + "'");
		}
	}

	public double readDouble() throws CommandSyntaxException {
		String text = readUnquotedString();
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Invalid number '" + text + "'");
		}
	}
}
