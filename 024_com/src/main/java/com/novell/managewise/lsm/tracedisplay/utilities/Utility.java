package com.novell.managewise.lsm.tracedisplay.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolPath;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Title:        Utility
 * Description:  Helpers shared by the decode engines: byte to number conversions,
 *               hex and address text, indentation, and the layer information search.
 *               Multi-byte numbers are read high byte first (network order); lo-hi
 *               fields are swapped by the callers with swapBytes first.
 */
public class Utility
{
   /**
    * Month numbers (1 to 12) and the resource keys naming them.
    */
   public static final long[]   monthVal_ = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };
   public static final String[] monthStr_ = { "MONTH_JAN", "MONTH_FEB", "MONTH_MAR", "MONTH_APR",
                                              "MONTH_MAY", "MONTH_JUN", "MONTH_JUL", "MONTH_AUG",
                                              "MONTH_SEP", "MONTH_OCT", "MONTH_NOV", "MONTH_DEC" };

   /**
    * Day of week numbers (0 is Sunday) and the resource keys naming them.
    */
   public static final long[]   dayOfWeekVal_ = { 0, 1, 2, 3, 4, 5, 6 };
   public static final String[] dayOfWeekStr_ = { "DAY_SUN", "DAY_MON", "DAY_TUE", "DAY_WED",
                                                  "DAY_THU", "DAY_FRI", "DAY_SAT" };

   private static final char[] HEX = "0123456789ABCDEF".toCharArray();

   private Utility()
   {}

   /**
    * A string of n spaces.
    */
   public static String appendTab(int n)
   {
      StringBuffer sb = new StringBuffer();
      appendTab(sb, n);
      return sb.toString();
   }

   /**
    * Appends n spaces to sb.
    */
   public static void appendTab(StringBuffer sb, int n)
   {
      for (int i = 0; i < n; i++)
      {
         sb.append(' ');
      }
   }

   /**
    * The byte as an unsigned value, 0 to 255.
    */
   public static int toInt(byte b)
   {
      return b & 0xff;
   }

   /**
    * The bytes as one unsigned number, first byte highest. Only the last 8 bytes count.
    */
   public static long toLong(byte[] b)
   {
      long value = 0;
      for (int i = 0; i < b.length; i++)
      {
         value = (value << 8) | (b[i] & 0xff);
      }
      return value;
   }

   /**
    * Two bytes, high byte first, as an unsigned 16-bit value.
    */
   public static int getInteger(byte hi, byte lo)
   {
      return ((hi & 0xff) << 8) | (lo & 0xff);
   }

   /**
    * Four bytes, highest first, as a 32-bit value.
    */
   public static int getInteger(byte b0, byte b1, byte b2, byte b3)
   {
      return ((b0 & 0xff) << 24) | ((b1 & 0xff) << 16) | ((b2 & 0xff) << 8) | (b3 & 0xff);
   }

   /**
    * Fills buf from the packet stream and returns its length. When fewer bytes are left,
    * nothing is read and NoDataException tells how many remain.
    */
   public static int readFromPkt(ByteArrayInputStream pkt, byte[] buf) throws NoDataException
   {
      int left = pkt.available();
      if (left < buf.length)
      {
         throw new NoDataException(left);
      }
      return pkt.read(buf, 0, buf.length);
   }

   /**
    * The next byte of the packet stream; NoDataException at the end of the packet.
    */
   public static byte readFromPkt(ByteArrayInputStream pkt) throws NoDataException
   {
      int b = pkt.read();
      if (b == -1)
      {
         throw new NoDataException(0);
      }
      return (byte)b;
   }

   /**
    * The index of the first layer information entry of the given type, or -1.
    */
   public static int searchLayerInfo(Vector layersInfo, int type)
   {
      if (layersInfo == null)
      {
         return -1;
      }
      for (int i = 0; i < layersInfo.size(); i++)
      {
         Object o = layersInfo.elementAt(i);
         if (o instanceof LayerInformation && ((LayerInformation)o).type == type)
         {
            return i;
         }
      }
      return -1;
   }

   /**
    * The resource key standing beside value in the table, or null when the value is not listed.
    */
   public static String getKeyString(long[] values, String[] keys, long value)
   {
      for (int i = 0; i < values.length && i < keys.length; i++)
      {
         if (values[i] == value)
         {
            return keys[i];
         }
      }
      return null;
   }

   public static String getKeyString(int[] values, String[] keys, long value)
   {
      for (int i = 0; i < values.length && i < keys.length; i++)
      {
         if (values[i] == value)
         {
            return keys[i];
         }
      }
      return null;
   }

   /**
    * The value in hex with a 0x prefix, at least 4 digits (8 above 0xFFFF).
    */
   public static String getHexInteger(int value)
   {
      return "0x" + hex(value & 0xffffffffL, ((value & 0xffff0000) != 0) ? 8 : 4);
   }

   /**
    * The byte in hex with a 0x prefix, 2 digits.
    */
   public static String getHexInteger2(int value)
   {
      return "0x" + hex(value & 0xff, 2);
   }

   /**
    * The value in hex with a 0x prefix, at least 8 digits.
    */
   public static String getHexLong(long value)
   {
      return "0x" + hex(value, 8);
   }

   private static String hex(long value, int minDigits)
   {
      String s = Long.toHexString(value).toUpperCase();
      StringBuffer sb = new StringBuffer();
      for (int i = s.length(); i < minDigits; i++)
      {
         sb.append('0');
      }
      return sb.append(s).toString();
   }

   /**
    * The bytes in reverse order, as a new array (lo-hi fields to hi-lo).
    */
   public static byte[] swapBytes(byte[] b)
   {
      byte[] r = new byte[b.length];
      for (int i = 0; i < b.length; i++)
      {
         r[i] = b[b.length - 1 - i];
      }
      return r;
   }

   /**
    * A hardware address as hex pairs joined by colons, e.g. 00:00:1B:12:34:56.
    */
   public static String getMacAddress(byte[] addr)
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < addr.length; i++)
      {
         if (i > 0)
         {
            sb.append(':');
         }
         sb.append(HEX[(addr[i] >> 4) & 0xf]).append(HEX[addr[i] & 0xf]);
      }
      return sb.toString();
   }

   /**
    * The bytes as hex pairs separated by spaces, e.g. 00 00 1B 12.
    */
   public static String makeSpacedAddress(byte[] addr)
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < addr.length; i++)
      {
         if (i > 0)
         {
            sb.append(' ');
         }
         sb.append(HEX[(addr[i] >> 4) & 0xf]).append(HEX[addr[i] & 0xf]);
      }
      return sb.toString();
   }

   /**
    * An IP address in dotted decimal.
    */
   public static String getIPAddress(byte[] addr)
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < addr.length; i++)
      {
         if (i > 0)
         {
            sb.append('.');
         }
         sb.append(addr[i] & 0xff);
      }
      return sb.toString();
   }

   /**
    * The bytes as hex rows of bytesPerRow bytes, each byte as two hex digits, led by
    * 0x when prefix0x is set and separated by a space when spaced is set.
    */
   public static StringBuffer[] formatBytes(byte[] b, int bytesPerRow, boolean prefix0x, boolean spaced)
   {
      if (bytesPerRow <= 0)
      {
         bytesPerRow = 1;
      }
      int rows = (b.length + bytesPerRow - 1) / bytesPerRow;
      if (rows == 0)
      {
         rows = 1;
      }
      StringBuffer[] out = new StringBuffer[rows];
      for (int r = 0; r < rows; r++)
      {
         StringBuffer sb = new StringBuffer();
         for (int i = r * bytesPerRow; i < b.length && i < (r + 1) * bytesPerRow; i++)
         {
            if (spaced && i > r * bytesPerRow)
            {
               sb.append(' ');
            }
            if (prefix0x)
            {
               sb.append("0x");
            }
            sb.append(HEX[(b[i] >> 4) & 0xf]).append(HEX[b[i] & 0xf]);
         }
         out[r] = sb;
      }
      return out;
   }

   /**
    * A hex dump, 16 bytes a row: the hex pairs, then the printable characters.
    */
   public static Vector getHexDump(byte[] b)
   {
      return getHexDump(b, 16);
   }

   /**
    * A hex dump of bytesPerRow bytes a row: the hex pairs, padded to a full row, then the
    * printable characters (others shown as '.').
    */
   public static Vector getHexDump(byte[] b, int bytesPerRow)
   {
      if (bytesPerRow <= 0)
      {
         bytesPerRow = 16;
      }
      Vector rows = new Vector();
      for (int start = 0; start < b.length; start += bytesPerRow)
      {
         StringBuffer sb = new StringBuffer();
         StringBuffer ascii = new StringBuffer();
         for (int i = start; i < start + bytesPerRow; i++)
         {
            if (i < b.length)
            {
               sb.append(HEX[(b[i] >> 4) & 0xf]).append(HEX[b[i] & 0xf]).append(' ');
               int c = b[i] & 0xff;
               ascii.append((c >= 0x20 && c < 0x7f) ? (char)c : '.');
            }
            else
            {
               sb.append("   ");
            }
         }
         sb.append(' ').append(ascii);
         rows.addElement(sb);
      }
      return rows;
   }

   /**
    * The bytes as text lines, split after each line feed; a carriage return before the
    * line feed is dropped and other unprintable bytes are shown as '.'.
    */
   public static StringBuffer[] getAsciiDump(byte[] b)
   {
      Vector lines = new Vector();
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < b.length; i++)
      {
         int c = b[i] & 0xff;
         if (c == '\n')
         {
            lines.addElement(sb);
            sb = new StringBuffer();
         }
         else if (c == '\r' && i + 1 < b.length && b[i + 1] == '\n')
         {
            continue;
         }
         else
         {
            sb.append((c >= 0x20 && c < 0x7f) ? (char)c : '.');
         }
      }
      if (sb.length() > 0 || lines.size() == 0)
      {
         lines.addElement(sb);
      }
      StringBuffer[] out = new StringBuffer[lines.size()];
      lines.copyInto(out);
      return out;
   }

   /**
    * Prints one labelled field: the label from bundle, indented, then the formatted value
    * (further value lines aligned under the first), and maps the packet bytes
    * offset .. offset + data.length - 1 to the printed characters when display_map is set.
    * count_in holds the running character count of the buffer and is advanced.
    * Returns the number of characters printed.
    */
   public static int printMapElement(String key, byte[] data, FormatIfc formatter,
                                     OutputBuffer buffer, int[] count_in, int offset,
                                     ResourceBundle bundle, int indent, Mappings map,
                                     boolean display_map)
   {
      int start = count_in[0];
      StringBuffer line = new StringBuffer();
      appendTab(line, indent);
      line.append(bundle.getString(key));
      buffer.decoded_buffer.addElement(line);
      int printed = line.length();
      printed += append(buffer, null, formatter.getStrBuffVect(data, map, bundle));
      count_in[0] += printed;
      if (display_map)
      {
         buffer.setMap(offset, offset + data.length - 1, start, count_in[0] - 1);
      }
      return printed;
   }

   /**
    * Appends the formatted lines to the buffer: the first goes on line (or, when line is
    * null, on the buffer's last line), the others on new lines aligned under it.
    * Returns the number of characters added, indentation included.
    */
   public static int append(OutputBuffer buffer, StringBuffer line, Vector lines)
   {
      int count = 0;
      if (lines == null || lines.size() == 0)
      {
         return 0;
      }
      StringBuffer last = line;
      if (last == null)
      {
         if (buffer.decoded_buffer.size() == 0)
         {
            buffer.decoded_buffer.addElement(new StringBuffer());
         }
         last = (StringBuffer)buffer.decoded_buffer.lastElement();
      }
      else if (!buffer.decoded_buffer.contains(line))
      {
         buffer.decoded_buffer.addElement(line);
      }
      int tabStop = last.length();
      String first = lines.elementAt(0).toString();
      last.append(first);
      count += first.length();
      for (int i = 1; i < lines.size(); i++)
      {
         StringBuffer next = new StringBuffer();
         appendTab(next, tabStop);
         next.append(lines.elementAt(i).toString());
         buffer.decoded_buffer.addElement(next);
         count += next.length();
      }
      return count;
   }

   /**
    * True when the protocol path holds a layer decoded by the given class.
    */
   public static boolean checkProtocolPath(ProtocolPath path, String className)
   {
      if (path == null || className == null)
      {
         return false;
      }
      for (int i = 1; i <= path.getTotalProtocols(); i++)
      {
         if (className.equals(path.getLayerData(i).getProtocolAsClassName()))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * A time stamp of milliseconds since midnight UT (high byte first) as hh:mm:ss.mmm.
    * A value with the high bit set is a non-standard time stamp, shown in hex.
    */
   public static String getTimeStamp(byte[] value, ResourceBundle bundle)
   {
      long ms = toLong(value);
      if ((ms & 0x80000000L) != 0)
      {
         return getHexLong(ms);
      }
      long h = ms / 3600000L;
      long m = (ms / 60000L) % 60;
      long s = (ms / 1000L) % 60;
      long f = ms % 1000;
      return two(h) + ":" + two(m) + ":" + two(s) + "." + (f < 100 ? (f < 10 ? "00" : "0") : "") + f;
   }

   private static String two(long v)
   {
      return (v < 10 ? "0" : "") + v;
   }

   /**
    * The components of a BER encoded object identifier (contents octets only), or null
    * when the bytes are empty or end inside a component.
    */
   public static int[] getDataAsOIDArray(byte[] data)
   {
      if (data == null || data.length == 0)
      {
         return null;
      }
      Vector parts = new Vector();
      long v = 0;
      boolean open = false;
      for (int i = 0; i < data.length; i++)
      {
         v = (v << 7) | (data[i] & 0x7f);
         open = true;
         if ((data[i] & 0x80) == 0)
         {
            if (parts.size() == 0)
            {
               int first = (v < 40) ? 0 : ((v < 80) ? 1 : 2);
               parts.addElement(new Long(first));
               parts.addElement(new Long(v - 40L * first));
            }
            else
            {
               parts.addElement(new Long(v));
            }
            v = 0;
            open = false;
         }
      }
      if (open)
      {
         return null;
      }
      int[] oid = new int[parts.size()];
      for (int i = 0; i < oid.length; i++)
      {
         oid[i] = (int)((Long)parts.elementAt(i)).longValue();
      }
      return oid;
   }

   /**
    * The 8 bits of b, most significant first, with the bits outside the field of range
    * bits starting at pos (0 is the most significant bit) shown as '.'.
    */
   public static String bitStr(byte b, int pos, int range)
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < 8; i++)
      {
         if (i >= pos && i < pos + range)
         {
            sb.append(((b >> (7 - i)) & 1) == 0 ? '0' : '1');
         }
         else
         {
            sb.append('.');
         }
      }
      return sb.toString();
   }

   /**
    * As bitStr, over the low byte of value.
    */
   public static String nblStr(int value, int pos, int range)
   {
      return bitStr((byte)value, pos, range);
   }

   /**
    * EBCDIC bytes as text; codes outside the translation table, or without a character in
    * it, are shown as '.'.
    */
   public static String ebcToAsc(byte[] b)
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < b.length; i++)
      {
         int c = b[i] & 0xff;
         char a = 0;
         if (c >= EbcdicDefines.FIRSTEBCDIC && c <= EbcdicDefines.LASTEBCDIC)
         {
            a = EbcdicDefines.ebcdic[c - EbcdicDefines.FIRSTEBCDIC];
         }
         sb.append(a == 0 ? '.' : a);
      }
      return sb.toString();
   }

   /**
    * ASCII bytes as a string, up to the first NUL.
    */
   public static String AsciiToString(byte[] b)
   {
      int n = 0;
      while (n < b.length && b[n] != 0)
      {
         n++;
      }
      char[] c = new char[n];
      for (int i = 0; i < n; i++)
      {
         c[i] = (char)(b[i] & 0xff);
      }
      return new String(c);
   }
}
