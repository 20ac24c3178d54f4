// Stand-in for the directory client library's value class com.novell.service.nds.NdsHold, not in
// the project: an immutable value of directory syntax 26.
package com.novell.service.nds;

public class NdsHold extends NdsValue
{
   private final String objectName;
   private final long amount;

   public NdsHold(String objectName, long amount)
   {
      super(26);
      this.objectName = objectName;
      this.amount = amount;
   }

   public String getObjectName()
   {
      return objectName;
   }

   public long getAmount()
   {
      return amount;
   }

   protected Object[] parts()
   {
      return new Object[] { objectName, Long.valueOf(amount) };
   }
}
