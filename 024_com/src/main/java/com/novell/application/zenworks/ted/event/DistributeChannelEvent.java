package com.novell.application.zenworks.ted.event;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.event.ZenEvent;
import com.novell.application.zenworks.ted.util.TEDChannel;

/**
 * Event for distributing a channel.
 *
 */
public class DistributeChannelEvent implements ZenEvent
{
    /**
     * Package-private so TerminateChannelEvent can copy it from the distribute event it cancels.
     */
    ObjectEntry channel;
   
   /** Constructor with all values.
    *
 * @param channel the channel to distribute
 */
public DistributeChannelEvent(TEDChannel channel)
{
   this.channel = channel.getObjectEntry();
   return;
}

public DistributeChannelEvent(ObjectEntry channel)
{
   this.channel = channel;
}

   /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      return "Distribute channel " + channel.getFullName();
   }

   /** Gets the channel
    * 
    * @return the channel
    */
      public TEDChannel getChannel() 
      {
         // Builds a new wrapper on each call, so two calls never return the same instance.
         return new TEDChannel(channel);
      }

}
