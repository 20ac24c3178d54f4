/*
 * Declares native conversions in both directions between AOT and AXT files, given source and
 * destination paths and a parent Component. Subclasses supply callbackFunc, which takes a status
 * and current and total counts and returns one of the two CALLBACK constants. The native library
 * is loaded once, when the class initializes.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import com.novell.application.zenworks.nal.common.lib.exceptions.AEException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;

import java.awt.Component;

public abstract class AotConversionFuncs {
   public static final int CALLBACK_CONTINUE = 0;

   public static final int CALLBACK_HALT = 1;

   public native int nwappConvertAOTtoAXT(String sourceFile, String destFile, Component parent) throws AEException;

   public native int nwappConvertAXTtoAOT(String sourceFile, String destFile, Component parent) throws AxtException, AxtSignatureException;

   public abstract int callbackFunc(Component parent, int status, int current, int total);

   public static native String getTempFileName();

   static {
      System.loadLibrary("zennw32");
   }
}
