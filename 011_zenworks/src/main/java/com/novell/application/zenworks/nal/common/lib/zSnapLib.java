/*
 * Static native bindings, loaded from the zSnapLib library when the class initializes. Two calls
 * take a query string, one returns a program group list, and three read or save FSRights arrays
 * for a tree and context. The public rights wrappers get both of those from an ObjectEntry through
 * ZenApp.
 */
package com.novell.application.zenworks.nal.common.lib;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.FSRights;

public class zSnapLib {
   public static native Object[] nwappRegEnumKey(String q);

   public static native Object[] nwappRegEnumKeyValues(String q);

   public static native Object[] nwappGetProgramGroupList();

   private static native int nwappSaveFileRightsData(String tree, String context, FSRights[] targetData, FSRights[] originalData);

   private static native int nwappSaveFileRightsData2(String tree, String context, FSRights[] targetData, FSRights[] originalData);

   private static native Object[] nwappReadFileRightsData(String tree, String context);

   /**
    * The tree name comes from the object and the context from its full name; both rights arrays
    * pass through unchanged.
    */
   public static int nwappSaveFileRightsData(ObjectEntry object, FSRights[] targetData, FSRights[] originalData) throws ZenAppExceptions {
      return nwappSaveFileRightsData(ZenApp.getTreeName(object), (ZenApp.getContextName(object.getFullName())), targetData, originalData);
   }

   public static FSRights[] nwappReadFileRightsData(ObjectEntry object) throws ZenAppExceptions {
      NDSNamespace ns = (NDSNamespace)object.getObjectType().getNamespace();
      // The cast succeeds only if the native result is an actual FSRights array; any other Object
      // array throws ClassCastException.
      return (FSRights[])nwappReadFileRightsData(ZenApp.getTreeName(object), (ZenApp.getContextName(object.getFullName())));
   }

   static {
      System.loadLibrary("zSnapLib");
   }
}
