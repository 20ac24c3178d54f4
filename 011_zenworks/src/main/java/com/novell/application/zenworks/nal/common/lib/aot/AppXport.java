/*
 * Exports a directory object to a file through a native call, taking the object either as an
 * ObjectEntry or by its full name. The native library is loaded when the class initializes.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;

public abstract class AppXport {
   public static final int CALLBACK_CONTINUE = 0;

   public static final int CALLBACK_HALT = 1;

   public native void doExportAOT(String fullName, String destFile, int flags, Object extraData) throws AxtException, AxtSignatureException;

   /**
    * Receives a position, a total size and the caller's extraData, and returns CALLBACK_CONTINUE
    * or CALLBACK_HALT.
    */
   public abstract int callbackFunc(int curPos, int totalSize, Object extraData);

   /**
    * Uses the node's full name, so both overloads make the same native call, with target passed
    * unchanged as flags.
    */
   public void appXportAOT(ObjectEntry node, String destFile, int target, Object extraData) throws AxtException, AxtSignatureException {
      this.doExportAOT(node.getFullName(), destFile, target, extraData);
   }

   public void appXportAOT(String fullName, String destFile, int target, Object extraData) throws AxtException, AxtSignatureException {
      this.doExportAOT(fullName, destFile, target, extraData);
   }

   static {
      System.loadLibrary("zsnaplib");
   }
}
