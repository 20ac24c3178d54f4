package com.novell.zenworks.desktop.launcher;

/**
 * Implements the method to ping the RM Listener port to determine whether
 * the agent is running in the remote system
 */
public class CheckVersion3 extends Thread {

	private String ipAddress = null;			// IP Address to contact
	private volatile boolean killThread = false;		// Stops the ping loop when set.
	private boolean isZFD3 = false;
	IPUserAgentPing ipPing = null;
	private CheckVersion cv;

	// Class constant variables
	int portNumber = 1761;
	int TIME_INTERVAL = 5;
	int MAX_PACKETS_TO_SEND = 6;

	public CheckVersion3(String ipAddress, CheckVersion cv) {
		this.ipAddress = ipAddress;
		this.cv = cv;
		ipPing = new IPUserAgentPing(ipAddress, portNumber, TIME_INTERVAL);
	}

	/**
	 * Pings up to MAX_PACKETS_TO_SEND times about TIME_INTERVAL seconds apart, so 6 x 5 s is
	 * roughly 30 s at most. It reports T3 on the first successful ping or on the last attempt.
	 */
	public void run() {
		int loopCount = 0, sendCount = 0;
		System.out.println("CV3: Thread started...");

		// If the thread was killed or the maximum number of packets
		// were sent across then the loop ends.
		while (!killThread) {
			try {
				++loopCount;
				if (ipPing.ping())
					sendCount++;

				if (sendCount > 0) {
					System.out.println("3.x Agent is running...");
					isZFD3 = true;
					// kill the thread
					killThread = true;
					cv.setThreadReturned(CheckVersion.T3);
					// Skips the sleep so the loop exits at once.
					continue;
				}
			} catch (Exception e) {
				System.out.println("CV3: Exception #1:");
			}
			// If the maximum number of packets were sent out then kill the thread
			if (loopCount == MAX_PACKETS_TO_SEND) {
				killThread = true;
				cv.setThreadReturned(CheckVersion.T3);
			}
			try {
				Thread.sleep(TIME_INTERVAL * 1000);
			} catch (Exception e) {
				System.out.println("CV3: Exception #2:");
			}
		}
	}

	public boolean getVersion() {
		return isZFD3;
	}

	/**
	 * Ends the loop after the current ping or sleep, and the thread does not report back.
	 */
	public void stopPinging() {
		killThread = true;
	}
}
