package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;

/**
 * Event for pinging a node.
 *
 */
public class PingEvent implements ZenEvent
{
   private String address;
   
   /** Constructor with all values.
    * @param address of the node to ping
    */
   public PingEvent(String address)
   {
       // Stored as given, with no format check.
       this.address = address;
   }

   /** Gets the address of the node attempted to ping.
   *
   * @return the address
   */
  public String getAddress()
  {
      // No toString override, so logs show the default object text.
      return address;
  }



}
