package com.novell.application.servman.plugins;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.policies.Policy;
import com.novell.application.servman.policies.ServerDowningPolicy;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.cmf.DownBroadcastEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * This thread will handle the broadcast messages by calling
 * BroadcastMessage that many times
 */
public class DownBroadcastProcessor extends Thread
{

	public DownBroadcastEntry broadcastEntry;

	/**
	 * Are we stopping any further broadcasts?.
	 */
	public volatile boolean stopDown = false;

	/**
	 * How many seconds before we start shutting down.
	 * Used for the remaining time shown in the broadcast messages.
	 */
	int m_secondsToClear = 0;

	public DownBroadcastProcessor(Policy policy, int secondsToClear) throws Exception
	{
		// init broadcast stuff
		this.broadcastEntry = null;
		// Seconds left before shutdown; run() lowers it by one interval after each message so the
		// text shows the time remaining.
		m_secondsToClear = secondsToClear; 

		InputStream broadcastStream = ((ServerDowningPolicy)policy).getBroadcastMessage();
		// Without a broadcast stream, broadcastEntry stays null.
		if (broadcastStream == null)
			return;
		DataInputStream con = new DataInputStream(broadcastStream);

		Entry currentEntry = new Entry();

		try
		{
			currentEntry.ReadHeader(con);

			// Only the first entry is read, and only a type 1014 entry sets broadcastEntry; any
			// other type leaves it null.
			switch (currentEntry.GetType())
			{
				// 1014 is the type of a broadcast entry
				case Entry.TYPE_DOWN_SERVER_BROADCAST :
					broadcastEntry = new DownBroadcastEntry();
					broadcastEntry.Read(con, false);
					break;

			}
		}
		catch (EOFException cce)
		{
			// don't care so much about this
		}
		catch (IOException ioe)
		{
			Console.Output("DownBroadcastProcessor had an IOException : " + ioe, 1, null);
		}
		finally
		{
			try
			{
				// The stream is closed whether or not the read succeeded.
				broadcastStream.close();
			}
			catch (IOException ioe2)
			{
			}
		}
	}


	public void run()
	{
		// Integer math: 600 seconds and 4 broadcasts give a 150000 ms interval, and the messages
		// show 10, 7, 5 and 2 minutes because minutes are truncated.
		int interval = m_secondsToClear * 1000 / broadcastEntry.howManyTimes;
		int i = 0;

		// need an outer loop if we have more than one broadcast
		//---------------------------------------------------------------------
		while ((i < broadcastEntry.howManyTimes) && (!stopDown))
		{
			broadcastMessage(m_secondsToClear / 60);

			m_secondsToClear = m_secondsToClear - (interval / 1000);

			// sleep until the next spot
			//---------------------------------------------------------------------
			try
			{
				sleep(interval);
			}
			catch (InterruptedException ie) { };
			// keep track of where we are
			//---------------------------------------------------------------------
			i++;
		}

	}

	private String AdjustCR(String inString)
	{
		String tempString = new String();

		// Text without a newline is returned as is, so a lone carriage return is kept.
		if (inString.indexOf('\n') == -1)
			return inString;
		// Each newline becomes the platform line separator and carriage returns are dropped, so
		// "a\r\nb" becomes "a", separator, "b".
		for (int i = 0; i < inString.length(); i++)
		{
			if (inString.charAt(i) == '\n')
				tempString = tempString + System.getProperty("line.separator");
			else if (inString.charAt(i) == '\r')
				;
			else
				tempString = tempString + inString.charAt(i);
		}

		return tempString;
	}

	public void broadcastMessage(int minutes)
	{
		String localMessage = null;

		try
		{
			// Append the remaining time only if the entry asks for it
			//-----------------------------------------------------------------------------
			if (broadcastEntry.include == 0)
				localMessage = new String(broadcastEntry.customText);
			else
				localMessage = new String(broadcastEntry.customText + "\nYou will be disconnected in " + minutes + " minutes.");

			// Line endings are adjusted before variables are resolved. Failures are only logged,
			// so run() keeps broadcasting.
			Services.BroadcastMessage(Facilitator.ResolveVariables(AdjustCR(localMessage)));
		}
		catch (ServicesException se)
		{
			Console.Output("BroadcastMessage returned the error code: " + se.getErrorNum(), 1, null);
		}
		catch (VariableProcessorException e)
		{
			Console.Output("ERROR - Facilitator.ResolveVariables threw exception : " + e, 1, null);
		}

	}
}
