/*
 * Converts dotted IPv4 text to a packed int and back, with the first dotted part kept in the
 * lowest byte.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.util;

/**
 * Routines to convert between Strings and Integers for IP Numbers.
 */
public class IPCalculator 
{
   public static Integer getIPAddressInteger(String address)
   {
      int indx = 0;
      int ipValue = 0;
      for (int cnt = 0; cnt < 4; cnt++)
      {
         int dot;
         Integer intValue;
         if ((dot = address.indexOf(".", indx)) >= 0)
         {
            intValue = new Integer(address.substring(indx, dot));
         }
         else
         {
            intValue = new Integer(address.substring(indx));
         }
         ipValue |= intValue.intValue() << (cnt * 8);
         indx = dot + 1;
      }
      return new Integer(ipValue);
   }
   public static String getIPAddressString(Integer intIP)
   {
      int ip = intIP.intValue();

      int[] octets = new int[4];
      for (int i = 0; i < 4; i++)
      {
         octets[i] = (ip >> (8 * (3 - i))) & 0xff;
      }

      String str = Integer.toString(octets[3]);
      for (int octetIndex = 2 ; octetIndex >= 0 ; octetIndex--)
      {
         str += "." + Integer.toString(octets[octetIndex]);
      }
      return str;
   }
}

// end of IPCalculator.java
