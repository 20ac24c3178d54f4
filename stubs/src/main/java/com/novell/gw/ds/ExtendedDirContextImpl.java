// Stand-in for the mail system admin engine's buffered context (com.novell.gw.ds.ExtendedDirContextImpl),
// not in the project: attribute changes are kept until commit.
package com.novell.gw.ds;

public class ExtendedDirContextImpl extends ExtendedDirContextAdaptor
{
   public ExtendedDirContextImpl()
   {
      setAttrStrategy(new BufferedAttrStrategy(this));
   }
}
