package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;

/**
 * Event for a scheduled refresh.
 *
 */
public class ScheduleReloadEvent implements ZenEvent
{
	byte[] scheduleData;

   /** Constructor with all values.
    * 
    * @param scheduleData the schedule data
    */
public ScheduleReloadEvent(byte[] scheduleData)
{
   // The array is not copied; the caller and later readers share the same bytes.
   this.scheduleData = scheduleData;
   return;
}

   /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      return "Scheduled refresh";
   }

/** Gets the schedule data.
 * 
 * @return the schedule data
 */
   public byte[] getScheduleData() 
   {
      return scheduleData;
   }
}
