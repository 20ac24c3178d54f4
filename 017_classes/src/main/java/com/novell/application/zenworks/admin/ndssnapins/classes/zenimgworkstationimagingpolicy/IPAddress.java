/*
 * Holds one four-part address as ints. It converts to and from byte arrays, compares addresses
 * octet by octet and formats them as dotted decimal text. The list models and the dialog build,
 * copy and compare addresses only through these methods.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

public class IPAddress
{
   /**
    * Always four entries; set() stores signed byte values -128..-1 as 128..255.
    */
   private int[] m_address = new int[4];

   public IPAddress()
   {
      for (int i = 0; i < 4; i++)
         m_address[i] = 0;
   }
   
   public IPAddress(int[] address)
   {
      set(address);
   }
   
   public IPAddress(IPAddress ip)
   {
      set(ip.m_address);
   }
   
   public int[] get()
   {
      int address[] = new int[4];
      // Returns a copy so callers cannot change the stored octets.
      System.arraycopy(m_address, 0, address, 0, 4);
      
      return address;
   }
   
   public byte[] getBytes()
   {
      byte address[] = new byte[4];
      
      for (int i = 0; i < 4; i++)
      {
         // The narrowing cast turns 200 into -56; set() reverses this.
         address[i] = (byte)m_address[i];
      }
      
      return address;
   }

   public void set(int[] address)
   {
      for (int i = 0; i < 4; i++)
      {
         m_address[i] = address[i];
         // Adding 256 maps signed bytes back, for example -56 to 200.
         if (m_address[i] < 0) m_address[i] += 256;
      }
   }
      
   public boolean isEqual(IPAddress ip)
   {
      int i = 0;
      while (m_address[i] == ip.m_address[i] && i < 3) i++;
      
      return (m_address[i] == ip.m_address[i]);
   }
   
   public boolean isGreaterOrEqualTo(IPAddress ip)
   {
      int i = 0;
      while (m_address[i] == ip.m_address[i] && i < 3) i++;
      
      return (m_address[i] >= ip.m_address[i]);
   }
      
   public boolean isLessOrEqualTo(IPAddress ip)
   {
      int i = 0;
      while (m_address[i] == ip.m_address[i] && i < 3) i++;
      
      return (m_address[i] <= ip.m_address[i]);
   }
   
   public boolean isGreaterThan(IPAddress ip)
   {
      int i = 0;
      while (m_address[i] == ip.m_address[i] && i < 3) i++;
      
      return (m_address[i] > ip.m_address[i]);
   }
      
   public boolean isLessThan(IPAddress ip)
   {
      int i = 0;
      while (m_address[i] == ip.m_address[i] && i < 3) i++;
      
      return (m_address[i] < ip.m_address[i]);
   }
   
   public boolean isAdjacentTo(IPAddress ip)
   {
      return(m_address[0] == ip.m_address[0]
             && m_address[1] == ip.m_address[1]
             && m_address[2] == ip.m_address[2]
             && (   m_address[3] - ip.m_address[3] == 1
                 || m_address[3] - ip.m_address[3] == -1));
   }

   public String toString()
   {
      return (new Integer(m_address[0])).toString()
             + "." + (new Integer(m_address[1])).toString()
             + "." + (new Integer(m_address[2])).toString()
             + "." + (new Integer(m_address[3])).toString();
   }
}
