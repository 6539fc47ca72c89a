/*
 * Parses and trims the sign text written by SSColorize: numbers fall back to 0 when unparsable,
 * labels are cut off by a fixed nine characters, and block names are normalized.
 */
package com.briratra.signshop;

public class FUtil {
	
	public static int getIntFromString (String text) {
		int x;
		try {x = Integer.parseInt(text);} catch (NumberFormatException e) {
			x = 0;
		}
		return x;
	}
	
	public static double getDoubleFromString (String text) {
		double x;
		try {x = Double.parseDouble(text);} catch (NumberFormatException e) {
			x = 0;
		}
		return x;
	}
	
	public static String removeFirst9Letters (String text) {
		// Throws StringIndexOutOfBoundsException for text shorter than nine characters.
		return text.substring(9, text.length());
	}
	
	public static String getBlockName (String text) {
		// Example: "§bdiamond block" becomes "DIAMOND_BLOCK".
		if (text.length() > 2)
			return text.substring(2).toUpperCase().replaceAll("\\s","_");
		else
			return null;
	}

}
