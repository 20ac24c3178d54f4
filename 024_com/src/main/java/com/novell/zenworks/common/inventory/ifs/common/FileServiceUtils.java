package com.novell.zenworks.common.inventory.ifs.common;

import java.security.SecureRandom;

/**
* This class contains a set of utility funtions.
*/

public class FileServiceUtils {

    /**
     * -1 << 16 is 0xFFFF0000, which keeps the top 16 bits and clears the low 16.
     */
    protected static final int SESSION_ID_MASK = -1 << 16;

    private static final SecureRandom SESSION_ID_RANDOM = new SecureRandom();

  /**
  * Parses a supplied setting string and extracts an integer value. If 
  * the extracted value is outside of the limits, returns one of the limits.
  * If no setting value found, returns the default value.
  */
    public static int getIntegerPropertyValue(String setting, int minValue,
                                            int maxValue, int defaultValue)
    {
        // For example, ("500", 1, 100, 10) gives 100, ("0", 1, 100, 10) gives 1, and a null
        // setting gives 10.
        int value = defaultValue;

        if (setting != null) {
            try {
                value = Integer.parseInt(setting);
                if (value > maxValue ) {
                    value = maxValue;
                }
                else if (value < minValue) {
                    value = minValue;
                }
            } 
            catch (NumberFormatException e) {
                // Non-numeric, empty or out-of-int-range text falls back to the default, which is
                // returned without clamping.
                value = defaultValue;
            }
        }
        return value;
    }

    /**
	* Creates a ID to be used as a session identifier.
	*/
    public static final int getServerSessionID() 
    {
    // Fill the upper half of the ID with random bits; the lower half is
    // left zero.
      return (SESSION_ID_RANDOM.nextInt() & SESSION_ID_MASK);
    }
}
