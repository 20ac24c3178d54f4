/*
 * Pings an IPX target on its own thread through the native IPXUserAgentPing, waiting one second
 * for each reply and pausing one second between rounds. It counts attempts and the replies whose
 * result equals 3. Both counts go to the dialog after every round until stopPinging(true) is
 * called.
 */
package com.novell.zenworks.desktop.utils;

public class IPXPingTest extends Thread {
	private String targetAddress;
	int TIME_INTERVAL = 1;
	/**
	 * Volatile so that a value set by stopPinging on another thread is seen by the loop in run.
	 */
	private volatile boolean threadKilled;
	private PingTestDialog pingTestDialog;
	int IPX_PACKET_RECV_SUCCESSFUL = 3;
	IPXUserAgentPing ipxp ;
	
	/**
	 * The native side is initialized and the request packet prepared here, before run can send it.
	 */
	public IPXPingTest( PingTestDialog pingTestDialog, String targetAddress ) {
		super();
		this.pingTestDialog = pingTestDialog;
		this.targetAddress = targetAddress;	
		Debug.myPrint("IPXPingTest","IPXPingTest","IPXAddress "+targetAddress);
		ipxp = new IPXUserAgentPing();
		ipxp.initialize(targetAddress);
		ipxp.prepReqPacket();
	}

	public void run() {
		int pingCount = 0;
		int pingSuccessCount = 0;
		int recvResult;
		
		Debug.myPrint("IPXPingTest","run","ping thread started");
		while( !threadKilled ) {
			try {
				pingCount++;	
				ipxp.sendPacket();
				recvResult = ipxp.recvPacket((TIME_INTERVAL * 1000 ));
				if(recvResult == IPX_PACKET_RECV_SUCCESSFUL) {
					Debug.myPrint("IPXPingTest","run","User agent is up");
					pingSuccessCount++;
				} else {
					Debug.myPrint("IPXPingTest","run","User agent is down");
				}
			} catch (Exception e) {
				
			}
			
			// Exceptions from a round are swallowed, and the counts are still reported.
			if( pingTestDialog != null ) {
				pingTestDialog.updateDialog( 1, pingCount, pingSuccessCount );
			}
			
			try {
				Thread.sleep( (TIME_INTERVAL * 1000 ) );
				
			} catch (Exception e) {
				
			} 
		}
	}

	public void stopPinging(boolean threadKilled) {
		this.threadKilled = threadKilled;
		Debug.myPrint("IPXPingTest","run","ping thread stopped");
	}
}
