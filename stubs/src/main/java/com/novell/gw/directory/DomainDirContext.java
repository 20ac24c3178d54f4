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
}
