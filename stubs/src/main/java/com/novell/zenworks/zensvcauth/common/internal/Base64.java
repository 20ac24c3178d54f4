/*
 * Stand-in for the Base64 helper of the suite's service sign-in library
 * (com.novell.zenworks.zensvcauth.common.internal), which no registry serves; uses java.util.Base64.
 */
package com.novell.zenworks.zensvcauth.common.internal;

public class Base64
{
    public static String encodeBytes(byte[] bytes)
    {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    public static byte[] decode(String s)
    {
        return java.util.Base64.getMimeDecoder().decode(s);
    }
}
