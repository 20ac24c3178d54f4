// Part of the stand-in for the directory client library (com.novell.service.nds), not in the project:
// the common base of its value classes, with the syntax id and value equality.
package com.novell.service.nds;

import java.util.Arrays;

public abstract class NdsValue implements NdsAttributeValue
{
   private final int syntaxId;

   protected NdsValue(int syntaxId)
   {
      this.syntaxId = syntaxId;
   }

   public int getSyntaxId()
   {
      return syntaxId;
   }

   public int getNdsSyntaxId()
   {
      return syntaxId;
   }

   protected abstract Object[] parts();

   public boolean equals(Object o)
   {
      return o != null && o.getClass() == getClass() && Arrays.deepEquals(parts(), ((NdsValue) o).parts());
   }

   public int hashCode()
   {
      return Arrays.deepHashCode(parts());
   }

   public String toString()
   {
      Object[] p = parts();
      if (p.length == 1 && !(p[0] instanceof Object[]) && !(p[0] instanceof byte[]))
         return String.valueOf(p[0]);
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < p.length; i++)
      {
         if (i > 0)
            sb.append(',');
         Object v = p[i];
         if (v instanceof byte[])
            sb.append(toHex((byte[]) v));
         else if (v instanceof Object[])
            sb.append(Arrays.deepToString((Object[]) v));
         else
            sb.append(v);
      }
      return sb.toString();
   }

   static String toHex(byte[] b)
   {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < b.length; i++)
         sb.append(Integer.toHexString((b[i] & 0xff) | 0x100).substring(1));
      return sb.toString();
   }
}
