package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

/**
 * Base (English) bundle of the ping tool's seven keys, which the language bundles translate.
 */
public class PingResourceBundle extends ListResourceBundle{
	
	public Object[][] getContents(){return contents;}
	
	private Object []
	[] contents={
		{"helpKey","Help"},
		{"closeKey","Close"},
		{"titleKey","Remote Management"},
		{"tryKey","Trying to ping the Remote Management Agent..."},
		{"failKey","Unable to get the IP or IPX address. The ping was not done"},
		{"MESSAGE_STRING","One moment, please..."},
		{"notRunningKey","The Remote Management Agent is not running."}
	};
}
