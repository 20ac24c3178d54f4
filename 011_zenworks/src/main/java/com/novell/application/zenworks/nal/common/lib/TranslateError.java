package com.novell.application.zenworks.nal.common.lib;

public class TranslateError{
	/**
	 * The library loads once, when the class first initializes. If loading fails, every later use
	 * of this class fails, not only the native call.
	 */
	static
	{
		System.loadLibrary("zennw32");
	}

    private native static String NativeTranslateErrorCode(String dsName, int errorCode, int errorAction);

	/**
	 * translates an integer error code to a String human readable form
	 *
	 * @param dsName - the DN used to authenticate during a ZEN session
	 * @param errorCode - the error code to translate
	 * @param errorAction - passed through to the native translation
	 * @return a String with the error text, or null if the native call failed
	 */
	public static String TranslateErrorCode(String dsName, int errorCode, int errorAction)
	{
		String message = null;

        try {
            message = NativeTranslateErrorCode(dsName, errorCode, errorAction);

        } catch(Exception e) {
		}

        return message;
	}

}
