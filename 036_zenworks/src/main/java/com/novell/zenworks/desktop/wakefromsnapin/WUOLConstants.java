package com.novell.zenworks.desktop.wakefromsnapin;

/**
 * Shared constants. Interface fields are implicitly public static final, so the modifiers here
 * change nothing.
 */
public interface  WUOLConstants
{

	/** Constants for the WakeonLan DLL class function include the
	    Specified number of spawned threads, pocket size, etc..
	*/

	static final int MAX_THREAD = 10;		// Maximum # of Spawned Threads
	static final int MP_SIZE = 475;

						// Size of Transmitted pocket data
	static final int PING_SIZE = 12;
	static final int STATUS_AGENT_PORT = 1761;
	static final int PING_RESPONSE_RETRIES = 3;
	static final int ACCEPT_TIMEOUT = 3; // in seconds
	static final int NO_OF_PING_RETRIES = 5;
	static final int NO_OF_MP_RETRIES = 3;
	static final int MAX_WS_IN_ONE_MP = 2;
	/**
	 * UNKNOWN, FAILURE and SUCCESS are byte status codes starting at 1, so zero is none of them.
	 */
	static final byte UNKNOWN = 1;
	static final byte FAILURE = 2;
	static final byte SUCCESS = 3;
	static final int BOOTTIME = 300; // in seconds (no of seconds to wait after
									// a mp has been sent before trying to ping)
	static final int PING_RESPONSE_LENGTH = 10;
	/**
	 * Counted in seconds, like ACCEPT_TIMEOUT and BOOTTIME.
	 */
	static final int REFRESH_INTERVAL = 10; // no. of seconds after which the summary page data is refreshed

}
