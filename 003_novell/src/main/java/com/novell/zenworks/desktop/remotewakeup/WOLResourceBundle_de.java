/*
 * German status and log messages for a Wake-on-LAN service: schedule states, start and stop
 * progress, configuration errors and results for each machine. ListResourceBundle calls
 * getContents once, on the first lookup, and keeps its own map, so later changes to the array do
 * not reach lookups.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class WOLResourceBundle_de extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * The array holds sixteen keys, and the FINALSTATUS value ends in a colon and a space so that
	 * it reads as a label for the text placed after it. If a key appeared twice, the later row
	 * would overwrite the earlier one in the lookup map.
	 */
	static final Object[][] contents = 
	{
		{"REFRESH_SCHEDULE_STATUS_UP","L\u00E4uft"},
		{"REFRESH_SCHEDULE_STATUS_DOWN","Gestoppt"},
		{"REFRESH_SCHEDULE_STATUS_DOWN_ABNORMAL","Nicht ordnungsgem\u00E4\u00DFer Stopp"},
		{"UNABLE_TO_CREATE_SCHEDULER","Zeitplan kann nicht erstellt werden. Wake-on-LAN-Service wird nicht ordnungsgem\u00E4\u00DF beendet."},
		{"STARTING_WOL","Wake-on-LAN-Service wird gestartet..."},
		{"STARTED_WOL","Wake-on-LAN-Service ordnungsgem\u00E4\u00DF gestartet"},
		{"NULL_SERVER_DN","Server-DN ist Null. Wake-on-LAN-Service wurde nicht ordnungsgem\u00E4\u00DF beendet."},
		{"NULL_SERVICE_DN","Wake-on-LAN-Service-DN ist Null. Wake-on-LAN-Service wurde nicht ordnungsgem\u00E4\u00DF beendet."},
		{"DAPCONFIG_ERROR","Wake-on-LAN-Service wurde nicht ordnungsgem\u00E4\u00DF beendet. Pr\u00FCfen Sie die Datei DAPConfig.properties."},
		{"PACKET_SENT","Paket an Ferncomputer gesendet."},
		{"NOT_RESPONDING","Ferncomputer reagiert nicht."},
		{"MACHINE_UP","Ferncomputer aktiv."},
		{"FINALSTATUS","FinalStatus: "},
		{"STOPPING_WOL","Wake-on-LAN-Service wird gestoppt..."},
		{"STOPPED_WOL","Wake-on-LAN-Service ordnungsgem\u00E4\u00DF gestoppt"},
		{"SERVICE_ALREADY_RUNNING","Wake-on-LAN-Service kann nicht gestartet werden. Dieser Service wird bereits ausgef\u00FChrt."},
	};
}
