package com.novell.zenworks.desktop.utils;

/**
 * Pings the user agent over IP (UDP port 1761) once per TIME_INTERVAL second until
 * stopPinging(true), and reports each round's counts to the ping dialog.
 */
public class IPPingTest extends Thread {
	int TIME_INTERVAL = 1;
	int portNumber = 1761;
	private String targetAddress;
	private volatile boolean threadKilled;
	private PingTestDialog pingTestDialog;
	IPUserAgentPing ipp;

	public IPPingTest( PingTestDialog pingTestDialog, String targetAddress ) {
		super();
		this.pingTestDialog = pingTestDialog;
		this.targetAddress = targetAddress;
		Debug.myPrint("IPPingTest","IPPingTest","IPAddress "+targetAddress);
		ipp = new IPUserAgentPing(targetAddress, portNumber, TIME_INTERVAL);
	}

	public void run() {
		int pingCount = 0;
		int pingSuccessCount = 0;

		Debug.myPrint("IPPingTest","run","ping thread started");
		while( !threadKilled ) {
			try {
				pingCount++;
				if(ipp.ping()) {
					Debug.myPrint("IPPingTest","run","User agent is up");
					pingSuccessCount++;
				}
			} catch (Exception e) {
				Debug.myPrint("IPPingTest","run","User agent is down");
			}

			if( pingTestDialog != null ) {
				pingTestDialog.updateDialog( 1, pingCount, pingSuccessCount );
			}

			try {
				Thread.sleep( TIME_INTERVAL * 1000 );
			} catch (Exception e) {
			}
		}
	}

	public void stopPinging(boolean threadKilled) {
		this.threadKilled = threadKilled;
		Debug.myPrint("IPPingTest","run","ping thread stopped");
	}
}
