/*
 * Export callback that always returns 0, the value of CALLBACK_CONTINUE.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

public class CreateAppExportFuncs extends AppXport {
   public int callbackFunc(int currEntryNum, int totalEntryNum, Object extraData) {
      return 0;
   }
}
