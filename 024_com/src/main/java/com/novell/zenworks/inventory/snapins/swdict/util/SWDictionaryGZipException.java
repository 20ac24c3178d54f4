/*
 * Reports a failed rename, delete or timestamp step during decompression.
 */
package com.novell.zenworks.inventory.snapins.swdict.util;

public class SWDictionaryGZipException extends Exception
{
    public SWDictionaryGZipException(String errMsg)
    {
        super(errMsg);
    }
}
