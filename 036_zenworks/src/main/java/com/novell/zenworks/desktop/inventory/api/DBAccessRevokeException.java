/*
 * Checked inventory exception carrying the integer code given to its constructor, returned by
 * getErrorCode.
 */
package com.novell.zenworks.desktop.inventory.api;

public class DBAccessRevokeException extends KyotoInventoryException
{

    public DBAccessRevokeException(int errorCode)
    {
        this.errorCode = 0;
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    private int errorCode;
}
