package com.novell.application.zfh.util;

/**
 * The handheld snap-ins' attribute value helpers (get, set, add and delete values, DN and typed
 * name relations): those of the console snap-ins' shared NSModel.
 */
public class NSModel extends com.novell.application.zenworks.util.NSModel
{
}
