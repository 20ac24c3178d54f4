/*
 * Binds port 65432 and keeps creating and starting ServiceSender threads; each constructor blocks
 * until a connection arrives, so one thread serves each connection. Constructor errors are printed
 * and the loop goes on.
 */
package com.novell.zenworks3x.desktop.inventory.senderreceiver.receiver;

import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

import java.io.IOException;
import java.net.ServerSocket;

class TestServiceSender 
{
	public static void main(String argm[])
	{
		ServerSocket receiver = null;
		
		try
		{
			receiver = new ServerSocket(65432);
			System.out.println("Receiver Binds");
		}
		
		catch(IOException e)
		{	
			System.out.println("Unable to bind");
			return;
		}
		
		while(true)
		{
			try
			{
				new ServiceSender(receiver, new CheckPoint()).start();
			}
			
			catch(SenderReceiverException e)
			{
				System.out.println(e.getErrorNumber() + " : "+ e);
			}
		}
	}	
}
