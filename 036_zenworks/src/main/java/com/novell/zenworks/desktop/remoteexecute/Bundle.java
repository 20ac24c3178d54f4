/*
 * Reads the remote-execute UI strings from RemoteExecInfoBundle, which is loaded once when the
 * class initializes. It can also strip the '&' that marks a mnemonic letter from a label.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ResourceBundle;

class Bundle 
{
	static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.remoteexecute.RemoteExecInfoBundle");
	 
	
	
	public static String getStrValue(String str)
	{
		return ((String)resource.getObject(str));
	}

	/**
	 * For "E&xecute", getHotChar gives 'x' and the result is "Execute". A label with no '&', or
	 * with '&' as its last character, comes back unchanged.
	 */
	public static String getKeyValue(String str)
	{
		String retStr = (String)resource.getObject(str);
		if (getHotChar(retStr) != Character.MAX_VALUE)
			return removeHotChar(retStr);
		return retStr;
	}
	

	/**
	 * Only the first '&' is removed, and a null label yields the empty string.
	 */
	static String removeHotChar(String label)
	{
		if (label == null)
			return("");
		
		String resultText = null;
		int hotKeyPosition = label.indexOf("&");


		if (hotKeyPosition == -1)
			resultText = label;
		else
		{
			if (hotKeyPosition == 0)
			{
				
				resultText = label.substring(1,label.length());
			}
			else
			{
				String leadingText = label.substring(0, hotKeyPosition);
				String trailingText = label.substring(hotKeyPosition+1, label.length());
				resultText = leadingText + trailingText;
			}
		}
		return(resultText);
	}

	/**
	 * Returns Character.MAX_VALUE when there is no '&' or when nothing follows it.
	 */
	static char getHotChar(String label)
	{
		if (label == null)
			return Character.MAX_VALUE;

		int hotKeyPosition = label.indexOf("&");
		char hotChar = Character.MAX_VALUE;

		if((hotKeyPosition > -1) && (label.length()-1 > hotKeyPosition))
			hotChar = label.charAt(hotKeyPosition + 1);
		return(hotChar);
	}
}
