/*
 * Pings a target through VerifyUserAgent once per interval on a background thread, counting tries
 * and replies and passing both counts to the dialog after each attempt. The loop runs until
 * stopPinging(true) sets the flag.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

public class DiagnosticsIPPingTest extends Thread
{
	private String targetAddress;
	int portNumber;
	int TIME_INTERVAL = 1;
	/**
	 * Volatile, so a write from stopPinging on another thread is seen by the run loop.
	 */
	private volatile boolean threadKilled;
	VerifyUserAgent vua;
	
	//This variable is used to pass the information to 
	//the GUI panel which will be used to show the information
	//to the user
	private DiagnosticsPingTestDialog pingTestDialog;
	
	public DiagnosticsIPPingTest(DiagnosticsPingTestDialog pingTestDialog,
								 String targetAddress) 
	{
		portNumber = 1761;
		this.pingTestDialog = pingTestDialog;
		this.targetAddress = targetAddress;
		vua = new VerifyUserAgent( targetAddress , portNumber , TIME_INTERVAL);
	}
	
	public static void main(String[] args) throws Exception
	{
		DiagnosticsIPPingTest ptest = new DiagnosticsIPPingTest( null, args[0] );
		if( ptest != null )
			ptest.start();
	
	}
	
	public void run()
	{
		int numberOfTries = 0;
		int numberOfReplies = 0;
		
		System.out.println("PingTest:run:thread started");
		while(threadKilled == false)
		{
			try
			{
				// Counted before the ping, so a ping that throws is a try without a reply: three
				// tries with one reply reports 3 and 1.
				numberOfTries++;
				
				if(vua.ping())
				{
					numberOfReplies++;
				}
				
			}
			catch(Exception ex)
			{
			}
			
			// Null when started from main, which then only pings.
			if( pingTestDialog != null )
			{
				pingTestDialog.updateDialog(1,
											numberOfTries, numberOfReplies);
			}
			
			try
			{
				// TIME_INTERVAL is in seconds; 1 gives a 1000 ms pause.
				Thread.sleep(TIME_INTERVAL * 1000);			
			}
			catch(Exception ex){}
		}//while
	}//run()
	
	public void stopPinging(boolean stopPinging)
	{
		threadKilled = stopPinging;	
		System.out.println("PingTest:pinging stopped");
	}
	
}
