package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;
import com.novell.application.zenworks.ted.util.NodeConfig;

/**
 * Event for changing configurations.
 *
 */
public class ConfigurationChangeEvent implements ZenEvent
{
	private NodeConfig cfg;

   /** Constructor with all values.
    * 
    * @param cfg the new configuration
    */
public ConfigurationChangeEvent(NodeConfig cfg)
{
   // Stored as given; the description below stays fixed whatever the configuration holds.
   this.cfg = cfg;
}

   /**
    * Provide a human readable description of this event
    *
    * @return A String description of this event
    */
   public String toString()
   {
      return "Change configuration";
   }

/** Gets the configuration
 * 
 * @return the configuration
 */
   public NodeConfig getConfiguration() 
   {
      return cfg;
   }
}
