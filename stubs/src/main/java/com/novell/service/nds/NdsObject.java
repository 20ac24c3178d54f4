// Stand-in for the directory client library's com.novell.service.nds.NdsObject, not in the
// project: a naming context that is a directory object.
package com.novell.service.nds;

import javax.naming.directory.DirContext;

public interface NdsObject extends DirContext
{
   /** The object's full directory name. */
   String getDistinguishedName();

   /** The name of the tree that holds the object. */
   String getTreeName();

   /** The object's base class. */
   String getBaseClass();
}
