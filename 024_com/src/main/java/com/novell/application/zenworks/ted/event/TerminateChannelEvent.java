package com.novell.application.zenworks.ted.event;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.event.ZenEvent;
import com.novell.application.zenworks.ted.util.TEDChannel;

/**
 * Event for terminating a channel distribution.
 *
 */
public class TerminateChannelEvent implements ZenEvent
{
    private ObjectEntry channel;
   
   /** Constructor with all values.
    *
    * @param event the prior distribute event
 */
public TerminateChannelEvent(DistributeChannelEvent event)
{
   // Takes the same object entry as the distribute event, so both events refer to one channel.
   this.channel = event.channel;
   return;
}

   /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      return "Terminate channel distribution " + channel.getFullName();
   }

   /** Gets the channel
    * 
    * @return the channel
    */
      public TEDChannel getChannel() 
      {
         // Builds a new wrapper on each call.
         return new TEDChannel(channel);
      }
}
