package com.novell.managewise.report;

import java.util.Properties;

/**
 * A named set of protocol specific parameters.
 */
public interface AgentProperties
{

   /**
    * Returns the name of this set of properties.
    */
   public String getName();

   /**
    * Returns a Properties object with protocol specific parameters.
    */
   public Properties getProtocolProperties();
}
