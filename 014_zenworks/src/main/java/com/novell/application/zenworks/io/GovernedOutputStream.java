package com.novell.application.zenworks.io;

import com.novell.application.zenworks.services.console.Console;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.Vector;

/**
 * Throttles writes to a per-second allowance. A rate of 0 or less means unlimited; if both rates
 * are unlimited, writes pass straight through.
 */
public class GovernedOutputStream extends FilterOutputStream 
	{
	private static int bytesPerSecond = 0;
	private int subscribersBytesPerSecond = 0;
    private long lastIntervalTime = 0;
    private static long interval = 1000; //1000 milliseconds = 1 second
    private int bytesSentThisInterval = 0;
    private static Vector allGovOutStreamsRunning = new Vector();    
    
    /**
     * Tracked streams share the global rate. Each one must be passed to completedSend when
     * finished, or it keeps shrinking every other stream's share.
     */
    public static GovernedOutputStream getInstance( OutputStream out, int subscribersBytesPerSecond, boolean untracked )
	{
		GovernedOutputStream govOut = new GovernedOutputStream( out );
		govOut.subscribersBytesPerSecond = subscribersBytesPerSecond;
		if ( !untracked ) {
			allGovOutStreamsRunning.add( govOut );
		}
		return govOut;
	}
	
	public static void completedSend( GovernedOutputStream govOut )
	{
		if ( !allGovOutStreamsRunning.remove( govOut ) ) {
			Console.error( "The GovernedOutputStream that just completed sending was not found in the vector of all streams running, therefore, it was not removed properly." );
		}
	}
	
	private GovernedOutputStream(OutputStream out)
		{
		super(out);
		}
	
	public static void setRate(int bytesPerSecond)
		{
		GovernedOutputStream.bytesPerSecond = bytesPerSecond;
		}
	
	public static int getRate()
		{
		return GovernedOutputStream.bytesPerSecond;
		}
	
	public void setSubscribersRate( int subscribersBytesPerSecond )
	{
		this.subscribersBytesPerSecond = subscribersBytesPerSecond;
	}
	
	public int getSubscribersRate()
	{
		return this.subscribersBytesPerSecond;
	}

	public void write(int k)
		throws IOException
		{
		if ( bytesPerSecond <= 0 && this.subscribersBytesPerSecond <= 0 )
			{
			out.write(k);
			}
		else
			{
			writeGoverned(out, k);
			}
		}

	public void write(byte[] bytes, int offset, int length)
		throws IOException
		{
		if ( bytesPerSecond <= 0 && this.subscribersBytesPerSecond <= 0 )
			{
			out.write(bytes, offset, length);
			}
		else
			{
			writeGoverned(out, bytes, offset, length);
			}
		}
	
	/**
	 * Determines how many bytes this stream may send per interval.  The global rate (bytesPerSecond) is shared
	 * evenly among all tracked running streams.  When only the subscriber rate is set, it is used as is; when both
	 * are set, the lesser of the shared global rate and the subscriber rate is used.
	 **/
	private int determineBytesToSendPerInterval() {
		// Integer share, e.g. global 10000 with 3 tracked streams gives 3333 per stream. With no
		// tracked streams the whole rate applies.
		int bandwidthThrottle = allGovOutStreamsRunning.size();
		if ( bandwidthThrottle == 0 ) {
			bandwidthThrottle = 1;
		}
		int byteThrottlePerSec = 0;
		// if the subscribers BPS is not set...then use the shared global rate
		if ( this.subscribersBytesPerSecond <= 0 ) {
			byteThrottlePerSec = (GovernedOutputStream.bytesPerSecond / bandwidthThrottle);
		} else {
			// is there even a global rate set?
			if ( GovernedOutputStream.bytesPerSecond <= 0 ) {
				// global rate is unrestricted, use subscribers rate.
				byteThrottlePerSec = this.subscribersBytesPerSecond;
			} else {
				// both are set: throttle to the lower of the two.
				byteThrottlePerSec = Math.min((GovernedOutputStream.bytesPerSecond / bandwidthThrottle), this.subscribersBytesPerSecond);
			}
		}
		
		return byteThrottlePerSec;
	}
	
	
	private void writeGoverned(OutputStream out, byte[] bytes, int offset, int length) throws IOException {
		int intervalUnitBytesToWrite = 0;
		int bytesToWriteNow = 0;

		while ( length > 0 ) {
			// Recomputed on every pass, so rate changes and streams starting or finishing take
			// effect mid-write.
			intervalUnitBytesToWrite = Math.max(1, this.determineBytesToSendPerInterval());
			if ( this.bytesSentThisInterval > intervalUnitBytesToWrite ) {
				// this interval's allowance is already used up
				bytesToWriteNow = 0;
			} else {
				bytesToWriteNow = intervalUnitBytesToWrite - this.bytesSentThisInterval;
			}
			
			// e.g. allowance 2000, 500 already sent, 3000 requested: 1500 now, then a sleep, then
			// the remaining 1500 in the next interval.
			bytesToWriteNow = Math.min(length, bytesToWriteNow);
			try
				{
				out.write(bytes, offset, bytesToWriteNow); 
				}
			catch (IOException ioe1)
				{
				//Try again...
				out.write(bytes, offset, bytesToWriteNow); 
				}
			
			offset += bytesToWriteNow;
			length -= bytesToWriteNow;
			this.bytesSentThisInterval += bytesToWriteNow;
			if (this.bytesSentThisInterval >= intervalUnitBytesToWrite)
				{
				sleepUntilNextInterval();
				}
		}
	}
	
	private void writeGoverned(OutputStream out, int b) throws IOException {
		int intervalUnitBytesToWrite = this.determineBytesToSendPerInterval();
		int bytesCanWrite = intervalUnitBytesToWrite - this.bytesSentThisInterval;
		if (bytesCanWrite <= 0) {
			// allowance used up: wait for the next interval instead of dropping the byte
			this.sleepUntilNextInterval();
		}
		out.write(b);
		this.bytesSentThisInterval++;
		if (this.bytesSentThisInterval >= intervalUnitBytesToWrite) {
			this.sleepUntilNextInterval();
		}
	}
		
		/**
		 * Sleeps out the rest of the 1000 ms window since the last reset, then starts a new window
		 * with a zero count. On first use lastIntervalTime is 0, so no sleep occurs.
		 */
		private void sleepUntilNextInterval()
				throws IOException
				{
				long timeSinceLastInterval = System.currentTimeMillis() - lastIntervalTime;
				long waitTime = interval - timeSinceLastInterval;
				if (waitTime > 0)
					{
					try 
						{
						Thread.sleep(waitTime);
						} 
					catch (InterruptedException e)
						{
						throw new InterruptedIOException();
						}
					}
				lastIntervalTime = System.currentTimeMillis();
				bytesSentThisInterval = 0;
				}
		}
