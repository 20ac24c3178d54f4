/*
 * Supplies German text under seven string keys (help, close, title, ping progress, ping failure, a
 * wait message and agent not running), which callers read by key through ResourceBundle.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class PingResourceBundle_de extends ListResourceBundle{
	
	public Object[][] getContents(){return contents;}
	
	private Object []
	[] contents={
		{"helpKey","Hilfe"},
		{"closeKey","Schlie\u00DFen"},
		{"titleKey","Fernverwaltung"},
		{"tryKey","Ping wird an Fernverwaltungsagent gesendet..."},
		{"failKey","Abrufen der IP- oder IPX-Adresse nicht m\u00F6glich. Ping nicht m\u00F6glich"},
		{"MESSAGE_STRING","Bitte warten..."},
		{"notRunningKey","Der Fernverwaltungsagent ist nicht in Betrieb."}
	};

}
