/*
 * Turns a numeric error code into a message from ErrorMsgsResourceBundle. The constructor finds
 * the code's position in key, and toString looks up the same position in actual and uses that name
 * as the bundle key.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ResourceBundle;

public class ErrorMsg
{
	private int error;
	private int keyValue = 0;

	/**
	 * key and actual are parallel arrays. Index 0 is also the fallback for codes not listed, so
	 * both arrays must keep the same order.
	 */
	private String[] key =
          {"-100",  "-1", "-2",  "-3", "-4", "-5", "-6",
		"-7", "-8", "-9", "507", "512", "599", "0",
		"527", "687", "536", "534"};

        private String[] actual =
          {"Unknown", "lowerLimit", "intValue", "dbNotReady", "dbNotUp", "configDB", "emptyDB",
		"oldDB", "oldDatabase", "newDatabase", "badFileName", 
		"engineNotOpen", "dbNotOpen", "success", "sqlError", 
		"invalidParam", "dbLogon", "MDACVersion"};

	public ErrorMsg(int err)
	{
		error = err;
		mapKey();
	}

	private void mapKey()
	{
		// Example: err -3 becomes "-3" and matches index 3, so the message comes from
		// "dbNotReady". An err of 42 matches nothing, so keyValue stays 0.
		for(int i = 0; i < key.length; i++)
			if (key[i].equals(String.valueOf(error).trim()))
			{
				keyValue = i;
				return;
			}

		return;
	}

	public String toString()
	{
		ResourceBundle resB = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.ErrorMsgsResourceBundle");
		// unknown errors show their code after the message
		if (keyValue == 0)
		{
			return new String(resB.getString(actual[keyValue]) + String.valueOf(error));
		}
		else
			return new String(resB.getString(actual[keyValue]));
	}
}
