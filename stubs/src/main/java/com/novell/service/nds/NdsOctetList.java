// Stand-in for the directory client library's value class com.novell.service.nds.NdsOctetList, not in
// the project: an immutable value of directory syntax 13.
package com.novell.service.nds;

public class NdsOctetList extends NdsValue
{
   private final byte[][] octetList;

   public NdsOctetList(byte[][] octetList)
   {
      super(13);
      this.octetList = octetList;
   }

   public byte[][] getOctetList()
   {
      return octetList;
   }

   protected Object[] parts()
   {
      return new Object[] { octetList };
   }
}
