package com.novell.zenworks.desktop.dtsecurity;

import java.util.EventObject;
import java.util.ResourceBundle;

/**
 * A step of the remote authentication; the source is the DTSecurity object. The state IDs are
 * those DTSecurity and the agent communication report: 2 verifying the agent, 3 authenticating,
 * 4 asking the user, 5 starting the server, 7 reading the workstation address, 8 finding the
 * console's name; 1 (started) and 6 (stopped) have no text.
 */
public class DTSecurityEvent extends EventObject
{
	private static final String[] STATE_KEYS = { null, null, "VERIFY_STATE", "SECURITY_STATE",
		"PERMISSION_STATE", "LAUNCH_SERVER_STATE", null, "READING_ADDRESS_STATE", "GETTING_CONSOLEDN_STATE" };

	private byte stateID;

	public DTSecurityEvent( Object source, byte stateID )
	{
		super( source );
		this.stateID = stateID;
	}

	/**
	 * The progress text of the state, or null when it has none.
	 */
	public String getStateString()
	{
		if ( stateID < 0 || stateID >= STATE_KEYS.length || STATE_KEYS[stateID] == null )
			return null;
		return ResourceBundle.getBundle( "com.novell.zenworks.desktop.dtsecurity.DTSecurityExceptionBundle" )
			.getString( STATE_KEYS[stateID] );
	}
}
