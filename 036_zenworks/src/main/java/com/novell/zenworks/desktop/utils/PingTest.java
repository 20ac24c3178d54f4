/*
 * Checks whether a remote management agent answers on a workstation over IP, IPX or both, showing
 * a waiting dialog meanwhile. It ends with either a ping dialog or a "not running" message. The
 * constructor starts one verifier thread per non-null address plus a NotifyUser thread, and all of
 * them share flags on this instance. Each verifier sets its protocol's closed flag when done and
 * calls notifyUserThread, which wakes NotifyUser. A verifier that finds the agent calls
 * pingUserAgent; the failure message appears only once both closed flags are set and no agent was
 * found.
 */
package com.novell.zenworks.desktop.utils;

import com.novell.zenworks.desktop.common.ErrorMessageBox;
import com.novell.zenworks.desktop.diagnostics.util.Bundle;

import java.awt.Cursor;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class PingTest
{
     String ipAddress;
	 String ipxAddress;
	 String workstationDN;
	 
	 public  static final int IP_PROTCOL_TYPE = 0;
	 public  static final int IPX_PROTCOL_TYPE = 1;
	 /**
	  * Holds IP_PROTCOL_TYPE or IPX_PROTCOL_TYPE once a verifier gets an answer and -1 until then;
	  * pingUserAgent uses it to choose the address and the title.
	  */
	 int protocolOfUserAgent = -1;
	 boolean isUserAgentRunning;
	 
	 PingTestDialog dlg; 
	 boolean isIPThreadClosed;
	 boolean isIPXThreadClosed;
	 /**
	  * Keeps the not-running message from being shown twice, since isProcessingDone can run on the
	  * NotifyUser thread and again on each verifier thread.
	  */
	 boolean isStatusDisplayed;
	 NotifyUser notifyUser;
	 private String imagesLocation ="/com/novell/zenworks/desktop/images/";
	 Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
	 Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	 MessageDialog msgDlg;
	 JFrame dummyFrame;
	 private ResourceBundle resource;

	public PingTest(String ipAddress,String ipxAddress,String workstationDN)
    {
	
		this.workstationDN = workstationDN;
	    // The icon is used right away, so ping32.GIF must be found by getIcon, which returns null
	    // when it is not.
	    ImageIcon icon = getIcon("ping32.GIF");
        dummyFrame = new JFrame();
		dummyFrame.setIconImage(icon.getImage());
		resource =ResourceBundle.getBundle("com.novell.zenworks.desktop.utils.PingResourceBundle");
		msgDlg = new MessageDialog( 
								  resource.getString("titleKey")+" ["+workstationDN+"]", 
								  resource.getString("tryKey"), icon );
		Thread thread = new Thread(msgDlg);
		thread.start();
		msgDlg.setCursor(waitCursor);

				
		// A null address counts as already finished, so NotifyUser waits only on the protocols
		// actually tried.
		if(ipAddress == null)
		   isIPThreadClosed  = true;
		else
		{
		   this.ipAddress = ipAddress;
		   System.out.println("IPAddress  "+ipAddress);
	       new VerifyUserAgentOverIP(this).start();
		}
		if(ipxAddress == null)
		   isIPXThreadClosed = true;
		else
		{
		   this.ipxAddress = ipxAddress;
		   System.out.println("IPXAddress  "+ipxAddress);
		   new VerifyUserAgentOverIPX(this).start();
		}

        this.workstationDN = workstationDN;
		// With neither address, no verifier thread starts, so the dialog is stopped and a failure
		// StatusDialog is shown at once instead of starting NotifyUser.
		if(ipxAddress == null && ipAddress == null)
		{
		   msgDlg.setCursor(defaultCursor);
		   msgDlg.stopThread();
		   new StatusDialog(resource.getString("titleKey"),resource.getString("failKey"),2,1);
		}
		else
		{
		   // notifyUser is assigned after the verifiers start, so a verifier that finishes first
		   // finds it null and skips notifying. NotifyUser's own run still reads the closed flags
		   // when it begins.
		   notifyUser = new NotifyUser(this);
		   notifyUser.start();
		}


	}
	
	static class VerifyUserAgentOverIP extends Thread
	{
		IPUserAgentPing ipPing;
		PingTest pingTest;
		int portNumber;
		int timeout;
		int attemptCount;
		

		VerifyUserAgentOverIP(PingTest pingTest)
		{
		   this.pingTest = pingTest;
		   portNumber= 1761;
		   timeout=3;
		   attemptCount = 0; 
		   ipPing = new IPUserAgentPing(pingTest.ipAddress, portNumber, timeout);
           
		}
		public void run()
		{
		   System.out.println("IPAddress ->"+pingTest.ipAddress);
		   if(pingTest.ipAddress != null )
		   {
				// Makes up to two ping attempts. Because isUserAgentRunning is shared, this loop
				// also ends early once the IPX thread has found the agent.
				while(attemptCount < 2)
				{
					try
					{
					   	if(ipPing.ping())
						{
							 pingTest.protocolOfUserAgent = IP_PROTCOL_TYPE;
							 pingTest.isUserAgentRunning = true;
						}
					}catch(Exception ignore){}
					if(pingTest.isUserAgentRunning )
					   break; 
					attemptCount++;
				}
				System.out.println ("Count in IP protocol= "+ attemptCount);
				// Checking the recorded protocol means only the thread whose protocol was stored
				// last opens the ping dialog.
				if(pingTest.isUserAgentRunning && pingTest.protocolOfUserAgent == IP_PROTCOL_TYPE)
				{
				   System.out.println("Remote management agent is running over IP protcol");
                   pingTest.pingUserAgent();
				}
			}
			pingTest.isIPThreadClosed = true;
            pingTest.notifyUserThread();
		}
	}	
	static class VerifyUserAgentOverIPX extends Thread
	{
		
		PingTest pingTest;
		IPXUserAgentPing ipxp;
		int IPX_PACKET_RECV_SUCCESSFUL;
		int timeout;
		int attemptCount;
		

		VerifyUserAgentOverIPX(PingTest pingTest)
		{
		   this.pingTest = pingTest;
		   // A recvPacket result of 3 counts as a received reply; the 3-second timeout is passed
		   // to it as 3000 ms.
		   IPX_PACKET_RECV_SUCCESSFUL = 3;
		   timeout = 3;
		   attemptCount = 0;
		   ipxp = new IPXUserAgentPing();
		}
		public void run()
		{
			System.out.println("IPXAddress "+ pingTest.ipxAddress);
			if(pingTest.ipxAddress != null)
			{
				int iRet = -1;
				ipxp.initialize(pingTest.ipxAddress);
				ipxp.prepReqPacket();
				// Same two-attempt loop as over IP, also ended early when the other thread has
				// already set the shared running flag.
				while(attemptCount < 2)
				{
					ipxp.sendPacket();
					iRet = ipxp.recvPacket(timeout*1000);
					if(iRet == IPX_PACKET_RECV_SUCCESSFUL)
					{
						pingTest.protocolOfUserAgent = IPX_PROTCOL_TYPE;
						pingTest.isUserAgentRunning = true;
					}
					if(pingTest.isUserAgentRunning )
					   break; 
					attemptCount++;
				}
				System.out.println ("Count in IPX protocol= "+ attemptCount);
				if(pingTest.isUserAgentRunning && pingTest.protocolOfUserAgent == IPX_PROTCOL_TYPE)
				{
				   System.out.println("Remote management agent is running over IPX protcol");
                   pingTest.pingUserAgent();
				}
			}
			pingTest.isIPXThreadClosed = true;
            pingTest.notifyUserThread();
		}
	}
	synchronized void notifyUserThread()
	{
		 if(notifyUser == null)
		    return;
		 // notify must be called while holding notifyUser's monitor; it wakes NotifyUser if it is
		 // blocked in wait inside isProcessingDone.
		 synchronized(notifyUser)
		 {
		    notifyUser.notify();
		 }
         // The final check is then also run on the calling verifier thread, so the outcome does
         // not depend on NotifyUser still waiting.
         notifyUser.isProcessingDone();
	}
	static class NotifyUser extends Thread
	{
		PingTest pingTest;
		NotifyUser(PingTest pingTest)
		{
		   this.pingTest = pingTest;
        }
		public void run()
		{
			isProcessingDone();
		}
		synchronized void isProcessingDone()
		{
            System.out.println("In isProcessingDone method!!!!!!!!!!");
            System.out.println("isIPThreadClosed  "+pingTest.isIPThreadClosed + " "+ "isIPXThreadClosed  "+pingTest.isIPXThreadClosed);
			try
		    {
               // Waits only while neither verifier has finished, and wait releases this monitor so
               // notifyUserThread can enter. For example, if IP is done and IPX still running,
               // there is no wait and the check below fails, so IPX's later call decides.
               if(!pingTest.isIPThreadClosed & !pingTest.isIPXThreadClosed)
			         wait();
			 // The single '&' evaluates every operand, which gives the same result as '&&' here.
			 if(pingTest.isIPThreadClosed & pingTest.isIPXThreadClosed & !pingTest.isUserAgentRunning & !pingTest.isStatusDisplayed)
			 {
                 
				pingTest.msgDlg.setCursor(pingTest.defaultCursor);
				pingTest.msgDlg.stopThread(); 
				pingTest.isStatusDisplayed = true;
				ErrorMessageBox.getErrorMessageBox().showMessageDialog(pingTest.resource.getString("notRunningKey"),pingTest.resource.getString("titleKey"),JOptionPane.INFORMATION_MESSAGE,"ping32.GIF");

			 }
			}catch(InterruptedException ignore){}
		}
	}
	public synchronized void pingUserAgent()
	{        
		 // Stops the waiting animation before the result dialog opens.
		 msgDlg.setCursor(defaultCursor);
         msgDlg.stopThread();
		 if(protocolOfUserAgent == IP_PROTCOL_TYPE)
			dlg = new PingTestDialog (Bundle.getStrValue("Key_String_PingWstn_Title") + " " + Bundle.getStrValue("Key_String_PingWstn_Title_OverIP") + " " + workstationDN, ipAddress,protocolOfUserAgent);
		 else 
			dlg = new PingTestDialog (Bundle.getStrValue("Key_String_PingWstn_Title")+ " " + Bundle.getStrValue("Key_String_PingWstn_Title_OverIPX")+ " " + workstationDN, ipxAddress,protocolOfUserAgent);

		 dlg.setSize(500,300);
         dlg.setVisible(true);
         dlg.toFront();
	}
	  public static void main(String args[])
	 {
		// Exactly three arguments are required; since none can be null, both verifier threads
		// start.
		if (args.length != 3)
		System.out.println("Please enter the command line args as follows :: <ipAddress> <ipxAddress> <workstation dn>");
		else
	     new PingTest(args[0],args[1],args[2]);
	 
	 }

	 /**
	  * Resolves fileName against imagesLocation on the classpath and returns null, after logging,
	  * when no resource is found.
	  */
	 public ImageIcon getIcon( String fileName )
    {   String InvGifPath;
	    InvGifPath = imagesLocation + fileName;
        URL imgURL = getClass().getResource(InvGifPath); 
		  if (imgURL != null) {
             return new ImageIcon(imgURL);
		  } else {
				System.err.println("Error loading images!!!"+InvGifPath);
			    return null;
       }
     }
	 	 
}
