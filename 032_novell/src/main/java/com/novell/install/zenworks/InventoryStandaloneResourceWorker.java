package com.novell.install.zenworks;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A class to retrieve resource strings from the resource bundle
 */

class InventoryStandaloneResourceWorker implements InventoryStandaloneConstants {

    // the resource bundle to retrieve the strings
    private static ResourceBundle invBundle = null;
    /**
     * Error codes are stored in the bundle under their offset from this base.
     */
    private static final int DEDUCT_ERROR_CODE_VALUE = 2604;

    /**
     * Converts an error code into its resource bundle key by subtracting DEDUCT_ERROR_CODE_VALUE.
     */
    private static String convertErrorCode(int errorCode)
    {
    	// 2705 becomes key "101" and 2712 becomes "108".
    	int convertedErrorCode = errorCode - DEDUCT_ERROR_CODE_VALUE;
    	return (String.valueOf(convertedErrorCode));
    }
    /**
     * Create the resource bundle
     */
    private static void createBundle() {
        try {
            // Loaded on first use; if loading fails, invBundle stays null and the next call tries
            // again.
            invBundle = ResourceBundle.getBundle("com.novell.install.zenworks.InventoryStandaloneResourceBundle");
        }
        catch (MissingResourceException e) {
            // A missing bundle is only reported here, not thrown.
            System.out.println("createBundle()-Resourse Bundle missing: " + e);
            e.printStackTrace();
        }
    }

    /**
     * Get the resource string associated with the specified error code.
     * The resource string will be retrieved from the inventory standalone resource bundle.
     * @param errorCode  The error code
     * @return The resource string associated with the specified error code.
     *
     */
    public static String getString(int errorCode) {
        return getString(String.valueOf(errorCode));
    }

    /**
     * Get the resource string associated with the specified error code.
     * The resource string will be retrieved from the inventory standalone resource bundle.
     * The specified array of arguments will be inserted into the message.
     * @param errorCode  The error code
     * @param parm  The array of arguments to be inserted into the message.
     * @return The resource string associated with the specified error code.
     *
     */
    public static String getString(int errorCode, Object[] parm) {
        return getString(String.valueOf(errorCode), parm);
    }

    /**
     * Get the resource string associated with the specified error code.
     * The resource string will be retrieved from the inventory standalone resource bundle.
     * @param errorCode  The error code
     * @return The resource string associated with the specified error code.
     */
    public static String getString(String errorCode) {
        if (invBundle == null) {
            createBundle();
        }
        // errorCode must be a decimal integer, or parseInt throws NumberFormatException.
        String converted = convertErrorCode(Integer.parseInt(errorCode));
        return (invBundle.getString(converted));
    }

    /**
     * Get the resource string associated with the specified error code.
     * The resource string will be retrieved from the inventory standalone resource bundle.
     * The specified array of arguments will be inserted into the message.
     * @param errorCode  The error code
     * @param parm  The array of arguments to be inserted into the message.
     * @return The resource string associated with the specified error code.
     *
     */
    public static String getString(String errorCode, Object parm[]) {
        if (invBundle == null) {
            createBundle();
        }
        String converted = convertErrorCode(Integer.parseInt(errorCode));
        // The parm values fill the {0}, {1}... placeholders of the stored pattern in order.
        return (MessageFormat.format(invBundle.getString(converted), parm));
    }
}
