/*
 * Import callback that ignores the status text and entry counts it receives.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.awt.Component;

public class CreateAppImportFuncs extends AotImportFuncs {
   public void callbackFunc(Component extraData, String szStatus, int currEntryNum, int totalEntryNum) {
      int r = 0;
   }
}
