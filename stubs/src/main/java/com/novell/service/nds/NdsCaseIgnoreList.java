// Stand-in for the directory client library's value class com.novell.service.nds.NdsCaseIgnoreList, not in
// the project: an immutable value of directory syntax 6.
package com.novell.service.nds;

public class NdsCaseIgnoreList extends NdsValue
{
   private final String[] caseIgnoreList;

   public NdsCaseIgnoreList(String[] caseIgnoreList)
   {
      super(6);
      this.caseIgnoreList = caseIgnoreList;
   }

   public String[] getCaseIgnoreList()
   {
      return caseIgnoreList;
   }

   protected Object[] parts()
   {
      return new Object[] { caseIgnoreList };
   }
}
