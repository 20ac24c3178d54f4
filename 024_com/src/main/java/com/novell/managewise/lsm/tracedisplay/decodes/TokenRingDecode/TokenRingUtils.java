/*
 * Provides string helpers for hex output: a space padder, a hex dump that splits a byte array into
 * fixed-width lines, a 0x-prefixed hex value and a zero-padded hex value.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.TokenRingDecode;

/**
 * Class for general utilities.
 */

public class TokenRingUtils {

  /**
   * Returns a string of noOfTabs spaces.
   */
  public String appendTab(int noOfTabs) {
    // Despite the name, this builds spaces, not tab characters; zero or a negative count gives an
    // empty string.
    StringBuffer tab = new StringBuffer();
    for (int i = 0; i < noOfTabs; i++)
         tab.append(" ");

    return tab.toString();
  }

  public static void main(String[] args) {

  }

  /**
   * Returns one hex string per line of bytesPerLine bytes, with each byte shown as two lowercase
   * digits.
   */
  public static String[] printBytes(byte[] data, int bytesPerLine,
                                    boolean spaceInBetween) throws
      NullPointerException {
    int i = 0, noOfLines = 0, dataStart = 0, value = 0;
    String[] hexValues = null;
    String spacer = null;
    if (spaceInBetween) {
      spacer = new String(" ");
    }
    else {
      spacer = new String();
    }
    // A zero width gives null instead of an array.
    if (bytesPerLine == 0) {
      return hexValues;
    }
    // Rounds up to whole lines. For example, 10 bytes at 4 per line gives 2 full lines plus 1
    // partial, so 3 lines. Empty data still gets one line.
    noOfLines = data.length / bytesPerLine;
    if (noOfLines == 0) {
      noOfLines = 1;
    }
    else {
      if ((data.length % bytesPerLine) != 0) {
        noOfLines++;
      }
    }
    hexValues = new String[noOfLines];
    for (i = 0; i < noOfLines; i++) {
      StringBuffer sb = new StringBuffer();
      for (int j = 0; j < bytesPerLine; j++) {
        try {
          value = data[dataStart];
        }
        catch (ArrayIndexOutOfBoundsException e) {
          hexValues[i] = sb.toString();
          return hexValues;
        }
        // Converts a signed byte to 0 to 255, so -1 becomes 255 and prints as ff.
        if (value < 0) {
          value += 256;
        }
        if (value < 0x10) {
          sb.append(new StringBuffer("0").append(Integer.toHexString(value)).
                    append(spacer).toString());
        }
        else {
          sb.append(new StringBuffer(Integer.toHexString(value)).append(spacer).toString());
        }
        dataStart++;
      }
      hexValues[i] = sb.toString();
    }
    return hexValues;
  }

  /**
   * For example, 255 gives 0xff.
   */
  public static String toHexString(int val) {
    StringBuffer sb = new StringBuffer();

    sb.append(new StringBuffer("0x").append(Integer.toHexString(val)).
              toString());
    return sb.toString();
  }

  /**
   * Builds width zeros and then overwrites them from the right with the hex digits. For example,
   * 0x1a at width 4 gives 001a.
   */
  public static String zeroPrefixHexString(int val, int width) {
    StringBuffer sb = new StringBuffer();
    int i = 0;

    for (i = 0; i < width; i++) {
      sb.append('0');
    }

    String s = Integer.toHexString(val);
    // Returns null when the digits don't fit. A negative value always has 8 hex digits.
    if (width < s.length()) {
      return null;
    }
    i = 0;
    int newLength = width - 1;
    for (i = s.length() - 1; i >= 0; i--) {
      sb.setCharAt(newLength, s.charAt(i));
      newLength--;
    }
    return sb.toString();
  }

}//end of class
