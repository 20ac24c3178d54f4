package com.novell.utility.servicemanager;

import java.util.Properties;

/**
 * This interface defines the accessor methods
 * necessary to communicate information about
 * a Service which is running in a {@link ServiceManager}.
 */
public interface ServiceDataAccessor
{
   /**
    * Sets the current state of the service.
    */
   public void setState(int state);

   /**
    * Gets the current state of the service.
    */
   public int getState();

   /**
    * Gets the human readable name of the service.
    */
   public String getServiceName();

   /**
    * Retrieves any properties associated with the service.
    */
   public Properties getServiceProperties();
}
