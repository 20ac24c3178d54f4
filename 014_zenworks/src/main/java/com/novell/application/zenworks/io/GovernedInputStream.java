/*
 * Passes reads through to the wrapped stream. A bulk read that hits InterruptedIOException, as
 * socket timeouts raise, is retried every two seconds before the error is rethrown. Static setRate
 * and getRate share one byte-per-second figure among all instances, with negatives clamped to
 * zero.
 */
package com.novell.application.zenworks.io;

import com.novell.application.zenworks.services.console.Console;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

public class GovernedInputStream extends FilterInputStream 
	{
    private static volatile int aggregateBytesPerSecond = 0;
    private static long lastIntervalTime = 0;
    private static volatile int bytesThisInterval = 0;
    private static Object sync = new Object();
    private static long interval = 1000;
    
	public GovernedInputStream(InputStream in)
		{
		super(in);
		}
	
	public static void setRate(int bytesPerSecond)
		{
		if (bytesPerSecond < 0)
			{
			bytesPerSecond = 0;
			}
		aggregateBytesPerSecond = bytesPerSecond;
		}
		
	public static int getRate()
		{
		return aggregateBytesPerSecond;
		}
	
	/**
	 * Single-byte reads get no retry.
	 */
	public int read()
		throws IOException
		{
		return in.read();
		}
	
	public int read(byte[] bytes, int offset, int length)
		throws IOException
		{
		if (length == 0) return 0;
		int numReadAttempts = 0;
		try
			{
			return in.read(bytes, offset, length);
			}
		catch (InterruptedIOException ioe)
			{
			// Retry timed-out reads, giving up after 30 further failures
			while (true)
				{
				Console.Output("An error occured while trying to read from the socket.  This is a non-fatal error and will be retried.", Console.LEVEL_TRACE_DEVELOPER);
				try 
				{
				// An interrupt during the pause is ignored and the retry goes ahead.
				Thread.sleep(2000);
				}
				catch (InterruptedException e)
					{
					//do nothing
					}
				try
					{
					return in.read(bytes, offset, length);
					}
				catch (InterruptedIOException e)
					{
					// The counter rises only on failed retries, so the throw comes on the 31st,
					// after 32 read attempts.
					if ((++numReadAttempts) > 30)
						{
						Console.Output("Retrying the read was unsuccessful, ZSM is stopping the distribution.", Console.LEVEL_ERROR);
						throw e;
						}
					}
				}
			}
		}
	}
