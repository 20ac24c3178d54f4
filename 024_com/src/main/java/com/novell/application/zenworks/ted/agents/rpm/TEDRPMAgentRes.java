package com.novell.application.zenworks.ted.agents.rpm;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Class TEDRPMAgentRes
 *
 */
class TEDRPMAgentRes
{

   /**
    * Get the ResourceBundle.
    */
   static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.ted.agents.rpm.TEDRPMAgentResourceBundle"); //$NON-NLS-1$

   /**
    * Error code indicating missing resource.
    */
   private static final int MISSING_RESOURCE = 1;

   /**
    * Get the resource associated with the given key.
    *
    * @param key - resource to retrieve
    * @return Resource from the resource bundle
    */
   static String getString(final String key)
   {
      String retValue = ""; //$NON-NLS-1$
      try
      {
         retValue = res.getString(key);
      }
      catch (final MissingResourceException mre)
      {
         throw new AdminError(TEDRPMAgentRes.MISSING_RESOURCE,
               "com.novell.application.zenworks.ted.agents.rpm.TEDRPMAgentResourceBundle"); //$NON-NLS-1$
      }
      return retValue;
   }

   /**
    * Get the resource associated with the given key.
    *
    * @param key - resource to retrieve
    * @return Resource from the resource bundle
    */
   static Object getObject(final String key) {
      Object retValue = null;
      try {
         retValue = res.getObject(key);
      }
      catch (final MissingResourceException mre) {
         throw new AdminError(TEDRPMAgentRes.MISSING_RESOURCE,
               "com.novell.application.zenworks.ted.agents.rpm.TEDRPMAgentResourceBundle"); //$NON-NLS-1$
      }
      return retValue;
   }
}
