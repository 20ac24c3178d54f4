package com.novell.zenworks.desktop.launcher;

/**
 * Checks for the agent version running in the system.
 * The IP to be checked is passed in the constructor.
 * Call <code>checkForAgentVersion</code> to perform the tests.
 *
 * The thread CheckVersion3 pings the agent port and sets <code>isZFD3</code>
 * in CheckVersion3.
 * The thread CheckVersion4 creates a socket and returns <code>false</code> in
 * <code>getVersion</code> if the agent is not running.
 *
 * Check the versions based on the return value of <code>checkForAgentVersion</code>:
 *	CheckVersion.VERSION_ZFD_3
 *	CheckVersion.VERSION_ZFD_4
 *	CheckVersion.VERSION_ZFD_UNKNOWN
 */
public class CheckVersion {

	// Class level static final variables.
	// Used by CheckVersion3, CheckVersion4
	static final int T3 = 3;				// Agent Version 3
	static final int T4 = 4;				// Agent Version 4
	static final int AGENT_PORT = 1761;
	public static final int VERSION_ZFD_UNKNOWN = -1;
	public static final int VERSION_ZFD_3 = T3;
	public static final int VERSION_ZFD_4 = T4;

	// Local Variables
	private String ipAddress = null;			// IP Address to contact
	private boolean isZFD4 = true;
	private volatile int threadReturned = 0;

	public CheckVersion(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * Starts both probe threads, then polls once a second for a report. A reachable version 4
	 * listener wins at once. Otherwise the result waits on version 3's ping and then on version
	 * 4's last answer. Any exception gives VERSION_ZFD_4.
	 */
	public int checkForAgentVersion() {
		System.out.println("Checking Agent version...");
		try {
			CheckVersion3 cv3 = new CheckVersion3(ipAddress, this);
			CheckVersion4 cv4 = new CheckVersion4(ipAddress, this);
			cv3.start();
			cv4.start();

			// Wait until either thread reports back
			while (threadReturned == 0)
				Thread.sleep(1000);
			// version 4 has returned and the agent is running
			if (threadReturned == T4 && cv4.getVersion()) {
				if (cv3.isAlive())
					cv3.stopPinging();
				return VERSION_ZFD_4;
			}

			// Only a version 3 report or cv3 exiting ends this wait. Either way the version 3
			// result is used next.
			if (cv3.isAlive()) {
				// wait until v3 reports back or has timed out
				while (threadReturned != T3) {
					Thread.sleep(1000);
					if (!cv3.isAlive())
						break;
				}
			}

			// check if 3.0 or 3.5
			if (cv3.getVersion()) {
				// check if T4 has timed out
				threadReturned = 0;
				// Waits until cv4 has finished, because cv4 reports T4 only after its last
				// port attempt, so getVersion is final by then.
				while (threadReturned == 0) {
					Thread.sleep(1000);
					if (!cv4.isAlive())
						break;
				}
				// v3 has returned && v4 has timedout
				if (cv4.getVersion())
                        return VERSION_ZFD_4;
				else
					return VERSION_ZFD_3;
			}

			// version 3 has returned but it is not running
			if (cv4.getVersion()) {
				return VERSION_ZFD_4;
			} else {
				return VERSION_ZFD_UNKNOWN;
			}
		} catch (Exception e) {
			// on any failure assume a 4.x agent
			e.printStackTrace();
			return VERSION_ZFD_4;
		}
	}

	// records which thread has reported back
	synchronized void setThreadReturned(int newVal) {
		threadReturned = newVal;
	}
}
