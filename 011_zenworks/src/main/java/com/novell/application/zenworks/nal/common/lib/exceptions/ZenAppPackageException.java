/*
 * Exception whose message is used as a lookup key: getTranslatedMessage passes it to
 * application.getString, and the no-argument form uses a fixed default message.
 */
package com.novell.application.zenworks.nal.common.lib.exceptions;

import com.novell.application.zenworks.nal.snapins.application.application;

public class ZenAppPackageException extends Exception {
   
   public ZenAppPackageException(String msg) {
      super(msg);
   }
   
   public ZenAppPackageException() {
      super ("ZEN App Package Exception");
   }

   public String getTranslatedMessage() {
      return application.getString(this.getMessage());
   }

}
