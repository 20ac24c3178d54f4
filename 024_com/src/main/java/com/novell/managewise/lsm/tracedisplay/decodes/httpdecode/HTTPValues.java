package com.novell.managewise.lsm.tracedisplay.decodes.httpdecode;

/**
 * This lets you check a string with a list of strings
 *
 * This is used by the decode to check if a token is one of a valid
 * list of methods.
 *
 *
 */
public class HTTPValues {
    private String[] valueArray = null;
    private int arrayLength = 0;

    /**
     * Constructor.
     * <p>
     * Values are specified using the string array.
     * <p>
     * @param p_values - valid values
     */
    public HTTPValues(String[] p_values) {
        valueArray = p_values;
        arrayLength = valueArray.length;
    }

    /**
     * Checks for a part of the string to be present in the list.
     * <p>
     * @param p_methodString - string to be checked
     * @return int - the position of the value in the string, -1 if none
     *               is found
     */
    public int isPartOf(String p_methodString) {
        // Only the input is upper-cased, so values must be given in upper case to match.
        String methodString = p_methodString.toUpperCase();
        int loop;
        int pos = 0;
        // Values are tried in array order, and the first one found wins with its last position.
        // "XGET" checked against "GET" gives 1.
        for (loop = 0; loop < arrayLength; loop++) {
            pos = methodString.lastIndexOf(valueArray[loop]);
            if (pos > -1) {
                return pos;
            }
        }
        return -1;
    }

    /**
     * Checks for a string to be present in the list.
     * <p>
     * @param p_methodString - string to be checked
     * @return boolean - true if found
     */
    public boolean isPresent(String p_methodString) {
        int loop = 0;

        for (loop = 0; loop < arrayLength; loop++) {
            // Unlike isPartOf, this needs a whole match and ignores case.
            if (valueArray[loop].equalsIgnoreCase(p_methodString)) {
                return true;
            }
        }

        return false;
    }
}
