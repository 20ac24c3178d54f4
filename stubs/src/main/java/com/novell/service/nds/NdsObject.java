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

   /** The entry flags; 4 marks a container. */
   int getObjectFlags();

   /** The number of objects right under this one. */
   int getSubordinateCount();

   /** The entry rights this object (the trustee) has to the target. */
   NdsRights getObjectEffectiveRights(NdsObject target);

   /** The rights this object (the trustee) has to one attribute of the target. */
   NdsRights getAttributeEffectiveRights(NdsObject target, String attribute);
}
