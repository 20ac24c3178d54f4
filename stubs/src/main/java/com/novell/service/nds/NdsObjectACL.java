// Stand-in for the directory client library's value class com.novell.service.nds.NdsObjectACL, not in
// the project: an immutable value of directory syntax 17.
package com.novell.service.nds;

public class NdsObjectACL extends NdsValue
{
   private final String protectedAttrName;
   private final String subjectName;
   private final long privileges;

   public NdsObjectACL(String protectedAttrName, String subjectName, long privileges)
   {
      super(17);
      this.protectedAttrName = protectedAttrName;
      this.subjectName = subjectName;
      this.privileges = privileges;
   }

   public String getProtectedAttrName()
   {
      return protectedAttrName;
   }

   public String getSubjectName()
   {
      return subjectName;
   }

   public long getPrivileges()
   {
      return privileges;
   }

   protected Object[] parts()
   {
      return new Object[] { protectedAttrName, subjectName, Long.valueOf(privileges) };
   }
}
