// Part of the stand-in for the mail system's domain store (com.novell.gw.directory), not in the
// project: a record of type 101.
package com.novell.gw.directory;

import javax.naming.NamingException;

public class DomainDirContext extends GwDirContext
{
   public DomainDirContext() throws NamingException
   {
      super(101);
   }

   /**
    * Compares a release date with the date of the domain's admin software (getCurrentAdminDate):
    * negative when the date is older, 0 when it is the same or the domain records none, positive
    * when it is newer.
    */
   public int compareAdminDate(Integer date) throws NamingException
   {
      int own = getCurrentAdminDate();
      if (date == null || own == 0)
         return 0;
      long d = date.longValue() - own;
      return d < 0 ? -1 : d > 0 ? 1 : 0;
   }

   /**
    * Compares a dotted release version (e.g. "8.0.2") with the version of the domain's admin
    * software (getCurrentAdminVersion), part by part as numbers; 0 when the domain records none.
    */
   public int compareAdminVersion(String version) throws NamingException
   {
      String own = getCurrentAdminVersion();
      if (version == null || own == null)
         return 0;
      String[] a = version.trim().split("\\.");
      String[] b = own.trim().split("\\.");
      for (int i = 0; i < Math.max(a.length, b.length); i++)
      {
         int x = i < a.length ? number(a[i]) : 0;
         int y = i < b.length ? number(b[i]) : 0;
         if (x != y)
            return x < y ? -1 : 1;
      }
      return 0;
   }

   private static int number(String part)
   {
      int n = 0;
      for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++)
         n = n * 10 + (part.charAt(i) - '0');
      return n;
   }
}
