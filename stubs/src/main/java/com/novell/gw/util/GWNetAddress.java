// Stand-in for the mail system admin engine's network address codec (com.novell.gw.util.GWNetAddress),
// not in the project. Encoding 1 is the directory's IP address value: two bytes of port (high
// byte first) and four bytes of IPv4 address. Encoding 2 is text: the address, or "[address]:port"
// when a port is given.
package com.novell.gw.util;

public class GWNetAddress
{
   private String address = "";
   private int port = -1;
   private int encoding = 1;

   public GWNetAddress()
   {
   }

   /** Decodes an encoding-1 value. */
   public GWNetAddress(byte[] octets)
   {
      if (octets != null && octets.length >= 6)
      {
         port = ((octets[0] & 0xff) << 8) | (octets[1] & 0xff);
         address = (octets[2] & 0xff) + "." + (octets[3] & 0xff) + "." + (octets[4] & 0xff) + "."
               + (octets[5] & 0xff);
      }
   }

   public GWNetAddress(String address, int port)
   {
      this(address, port, 1);
   }

   public GWNetAddress(String address, int port, int encoding)
   {
      this.address = address == null ? "" : address.trim();
      this.port = port;
      this.encoding = encoding;
   }

   public void setEncoding(int encoding)
   {
      this.encoding = encoding;
   }

   /** Sets the address; in encoding 2 a "[address]:port" text also sets the port. */
   public void setAddress(String text)
   {
      text = text == null ? "" : text.trim();
      if (encoding == 2 && text.startsWith("["))
      {
         int close = text.indexOf(']');
         if (close > 0)
         {
            address = text.substring(1, close);
            port = text.startsWith(":", close + 1) ? Misc.parseInt2(text.substring(close + 2), -1) : -1;
            return;
         }
      }
      address = text;
   }

   public String getAddress()
   {
      return address;
   }

   public int getPort()
   {
      return port;
   }

   /** The encoded value; null when the address cannot be put in this encoding. */
   public byte[] getEncoding()
   {
      if (encoding == 2)
         return (port >= 0 ? "[" + address + "]:" + port : address).getBytes();
      String[] p = address.split("\\.");
      if (p.length != 4)
         return null;
      byte[] b = new byte[6];
      int pt = port < 0 ? 0 : port;
      b[0] = (byte) (pt >> 8);
      b[1] = (byte) pt;
      for (int i = 0; i < 4; i++)
      {
         int v = Misc.parseInt2(p[i], -1);
         if (v < 0 || v > 255)
            return null;
         b[2 + i] = (byte) v;
      }
      return b;
   }
}
