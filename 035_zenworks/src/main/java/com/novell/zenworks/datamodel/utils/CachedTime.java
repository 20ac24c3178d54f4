package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * This class helps make sure that the calendar when time is sync-ed with
 * a specified time source and is cached for the required duration.
 * 
 *
 */
public class CachedTime {
	private TimeSource timeSource;
	private TimeZone timeZone;
	private int syncDuration;
	private Calendar currentTime;
	private long lastFetchTime;
	private long lastCalcTime;
  /**
   * Constructor.
   * @param timeSource The source of time
   * @param syncDuration The duration after which the time needs to be re-synced
   * with the server in ms.
   */
  public CachedTime(TimeSource timeSource, int syncDuration){
    this(timeSource, null, syncDuration);
  }
	/**
	 * Constructor.
	 * @param timeSource  Source of time
	 * @param timeZone The time zone to use
	 * @param syncDuration How often to sync from the server in ms
	 */
	public CachedTime(TimeSource timeSource, TimeZone timeZone, int syncDuration){
		// Check parameters
		if (timeSource==null){
			throw new IllegalArgumentException("TimeSource null");
		}
		// A negative duration is treated as 0, so any call at least 1 ms after the last fetch
		// syncs again.
		if (syncDuration<0){
			syncDuration=0;
		}
    if (timeZone==null){
      // null falls back to the JVM default zone.
      timeZone = TimeZone.getDefault();
    }
    
		this.timeSource = timeSource;
		this.timeZone = timeZone;
		this.syncDuration = syncDuration;
	  currentTime = Calendar.getInstance(this.timeZone);
	}
	/**
	 * Get current time.
	 * @return
	 */
	public synchronized Calendar getCurrentTime() throws StandardDataModelException{
    // Sync time if not done before or sync time elapsed
    long now = (new Date()).getTime();
    // Zero timestamps mark the first call, which always fetches from the time source.
    if (lastFetchTime==0 || lastCalcTime==0 || now-lastFetchTime>syncDuration){
      Date date = timeSource.getTime();
      // cal uses the default zone. Its wall-clock fields are set into currentTime as local fields
      // of this.timeZone, so the two zones are not converted.
      Calendar cal = Calendar.getInstance();
      cal.setTime(date);
      currentTime.set(Calendar.YEAR, cal.get(Calendar.YEAR));
      currentTime.set(Calendar.MONTH, cal.get(Calendar.MONTH));
      currentTime.set(Calendar.DATE, cal.get(Calendar.DATE));
      currentTime.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
      currentTime.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
      currentTime.set(Calendar.SECOND, cal.get(Calendar.SECOND));
      currentTime.set(Calendar.MILLISECOND, cal.get(Calendar.MILLISECOND));
      lastFetchTime=now;
    }
    
    // If synced recently, then just adjust the time since last sync.
    else{
      long diff = now-lastCalcTime;
      // Between syncs the time advances by the local milliseconds elapsed since the previous call.
      // The int cast holds for gaps under about 24.8 days.
      currentTime.add(Calendar.MILLISECOND, (int)diff);
    }
    lastCalcTime = now;
    // A clone is returned so callers cannot change the cached calendar.
    return (Calendar)currentTime.clone();
	}

}
