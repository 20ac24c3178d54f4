/*
 * Wraps a native call that creates a directory object from an AOT file. The Java side supplies the
 * tree name and builds the object's full name from the parent ObjectEntry.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;

import java.awt.Component;

public abstract class AotImportFuncs {
   public abstract void callbackFunc(Component extraData, String szStatus, int currEntryNum, int totalEntryNum);

   private native int nwappCreateObjectAOT(String treeName, String objectName, String aotPath, String sourcePath, String targetPath, Object extraData) throws SPIException;

   /**
    * Both path arguments must be non-null because equals is called on them; an empty path is
    * passed to native code as null. The full name is szObjName, a dot, then the parent's FDN, so
    * "App1" under "Apps.Org" becomes "App1.Apps.Org".
    */
   public int nwappCreateObjectAOT(ObjectEntry parent, String szObjName, String szAOTPath, String szSourcePath, String szTargetPath, Object extraData) throws SPIException, ZenAppExceptions {
      if (szSourcePath.equals("")) {
         szSourcePath = null;
      }

      if (szTargetPath.equals("")) {
         szTargetPath = null;
      }

      return this.nwappCreateObjectAOT(ZenApp.getTreeName(parent), (new StringBuffer()).append(szObjName).append(".").append(ZenApp.getFDN(parent)).toString(), szAOTPath, szSourcePath, szTargetPath, extraData);
   }

   static {
      System.loadLibrary("zennw32");
   }
}
