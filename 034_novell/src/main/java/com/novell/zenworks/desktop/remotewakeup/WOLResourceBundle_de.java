/*
 * Supplies the German messages of the Wake-on-LAN service. ResourceBundle.getBundle selects this
 * class by its _de suffix when a German locale is requested, and ListResourceBundle reads
 * getContents on the first lookup to build the key-to-text map that getString then serves.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class  WOLResourceBundle_de extends ListResourceBundle
{
	public Object[][] getContents() {
		// Hands back the static array itself rather than a copy, and the base class reads it only
		// once to fill its map.
		return contents;
	}

	/**
	 * Each row is a key and its text. A null in either slot makes the first lookup throw
	 * NullPointerException, and a key missing here is looked up in the parent bundle instead.
	 */
	static final Object[][] contents= 
	{
		{ "REFRESH_SCHEDULE_STATUS_UP", "L\u00e4uft" },
		{ "REFRESH_SCHEDULE_STATUS_DOWN", "Gestoppt" },
		{ "REFRESH_SCHEDULE_STATUS_DOWN_ABNORMAL", "Nicht ordnungsgem\u00e4\u00dfer Stopp" },
		{ "UNABLE_TO_CREATE_SCHEDULER", "Zeitplan kann nicht erstellt werden. Wake-on-LAN wird nicht ordnungsgem\u00e4\u00df beendet." }, 
		{ "STARTING_WOL", "Wake-on-LAN-Service wird gestartet..." },
		{ "STARTED_WOL", "Wake-on-LAN-Service erfolgreich gestartet" },
		{ "NULL_SERVER_DN", "Server-DN ist Null. Wake-on-LAN-Service wurde nicht ordnungsgem\u00e4\u00df beendet." }, 
		{ "NULL_SERVICE_DN", "Wake-on-LAN-Service-DN ist Null. Wake-on-LAN-Service wurde nicht ordnungsgem\u00e4\u00df beendet." }, 
		{ "DAPCONFIG_ERROR", "Wake-on-LAN-Service wurde nicht ordnungsgem\u00e4\u00df beendet. Pr\u00fcfen Sie die Datei DAPConfig.properties." },
		{ "PACKET_SENT", "Paket an Ferncomputer gesendet." },
		{ "NOT_RESPONDING", "Ferncomputer reagiert nicht." },
		{ "MACHINE_UP", "Ferncomputer aktiv." },
		{ "FINALSTATUS", "FinalStatus:" },
	
		{ "STOPPING_WOL", "Wake-on-LAN wird beendet..." },
		{ "STOPPED_WOL", "Wake-on-LAN-Service erfolgreich beendet." },
		{ "SERVICE_ALREADY_RUNNING", "Wake-on-LAN kann nicht gestartet werden. Dieser Dienst wird bereits ausgef\u00fchrt." }
	};
}
