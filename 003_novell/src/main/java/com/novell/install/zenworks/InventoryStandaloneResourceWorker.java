package com.novell.install.zenworks;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

class InventoryStandaloneResourceWorker implements InventoryStandaloneConstants
{
	private static ResourceBundle invBundle = null;

	/**
	 * Offset between the error codes in InventoryStandaloneConstants and the bundle keys, e.g.
	 * 2706 - 2604 = 102.
	 */
	private static final int DEDUCT_ERROR_CODE_VALUE = 2604;

	/**
	 * If the bundle is missing, the failure is only printed and invBundle stays null, so the next
	 * call tries to load it again.
	 */
	private static void createBundle()
	{
		try
		{
			invBundle = ResourceBundle.getBundle(BUNDLE);
		}
		catch (MissingResourceException mre)
		{
			System.out.println("createBundle()-Resourse Bundle missing: " + mre);
			mre.printStackTrace();
		}
	}

	/**
	 * This method returns a localized message.
	 * @param    key     A key from the resource bundle.
	 * @return   message
	 */
	public static String getString(int key)
	{
		return getString(String.valueOf(key));
	}


	/**
	 * This method returns a localized message.
	 * @param    key     A key from the resource bundle.
	 * @return   message
	 */
	public static String getString(String key)
	{
		// The key is an error code such as "2707", not a bundle key; a non-numeric key throws
		// NumberFormatException.
		if (invBundle == null)
			createBundle();

		key = convertErrorCode(Integer.parseInt(key));
		return invBundle.getString(key);
	}


	/**
	 * This method returns a localized message. It loads the message in
	 * the resource bundle , and inserts the parameters to form a
	 * complete message.
	 * @param    key     A key from the resource bundle.
	 * @param    parms   An array of parameters to insert into the message.
	 * @return   message
	 */
	public static String getString(int key, Object[] parms)
	{
		return getString(String.valueOf(key), parms);
	}


	/**
	 * This method returns a localized message. It loads the message in
	 * the resource bundle , and inserts the parameters to form a
	 * complete message.
	 * @param    key     A key from the resource bundle.
	 * @param    parms   An array of parameters to insert into the message.
	 * @return   message
	 */
	public static String getString(String key, Object[] parms)
	{
		if (invBundle == null)
			createBundle();

		key = convertErrorCode(Integer.parseInt(key));
		// parms fill the {0}, {1} placeholders in order.
		return MessageFormat.format(invBundle.getString(key), parms);
	}

	//Converts the incoming error code to a simple way of finding it in
	//InventoryStandaloneResourceBundle
	private static String convertErrorCode(int errorCode)
	{
		errorCode = errorCode - DEDUCT_ERROR_CODE_VALUE;

		return String.valueOf(errorCode);
	}
}
