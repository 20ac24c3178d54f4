// Stand-in for the mail system admin engine's time zone lookup (com.novell.gw.util.GWTimezoneInfo),
// not in the project: the id of the machine's time zone.
package com.novell.gw.util;

import java.util.TimeZone;

public class GWTimezoneInfo
{
   public String getTimezonID()
   {
      return TimeZone.getDefault().getID();
   }
}
