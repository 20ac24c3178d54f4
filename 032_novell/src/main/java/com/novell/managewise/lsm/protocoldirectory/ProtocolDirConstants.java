/*
 * Shared constants for the protocol directory snap-in: the op code that puts the dialog in add
 * mode, identifier strings, state codes, and the port limits that dialog checks.
 */
package com.novell.managewise.lsm.protocoldirectory;

public interface ProtocolDirConstants {

	//commands
	static final int ADD_DIALOG = 2456;
	static final String SNAPIN_ID = "com.novell.managewise.lsm.protocoldirectory";
	static final String SCREEN_NAME = "Protocol Directory";
	static final String TRACER_ID = "Protocol Directory";
	static final int OWNER_STRING_LENGTH = 127;	
	/**
	 * The dialog accepts ports from 0 up to this limit for vsnap, and up to MAX_VALUE_OTHER for
	 * any other name.
	 */
	static final long MAX_VALUE_VSNAP = 2147483647;
	static final long MAX_VALUE_OTHER = 65535;
	static final int VSNAP_ID_LENGTH = 8;
	static final int OTHER_ID_LENGTH = 4;
	static final String RBS_MOBULE_ID = "Traffic Management";
	static final String RBS_ADD_TASK_ID = "Adding_Protocols_For_ProtocolDirectory";
	static final String RBS_MODIFY_TASK_ID = "Deleting_Protocols_For_ProtocolDirectory";
	
	static final int INITIAL_STATE = 1;
	
	static final int READY_STATE = 2;
	
	static final int SHUTDOWN_STATE = 4;
}
