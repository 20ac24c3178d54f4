/*
 * Supplies SNMP protocol properties: each call returns a new, empty Properties object.
 */
package com.novell.managewise.report;

import java.util.Properties;

public class C1SnmpPropertiesProvider
{

   public Properties getProtocolProperties()
   { 
      return new Properties();
   }

}
