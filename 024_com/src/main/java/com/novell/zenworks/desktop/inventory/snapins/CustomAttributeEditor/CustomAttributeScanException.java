package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

/**
 * Reports a failure of the custom attribute editor's data: an error code (1 a file or data
 * problem, 2 a missing resource bundle, ...) and the message shown to the user.
 */
public class CustomAttributeScanException extends Exception
{
    private int errorCode;
    private String errorMessage;

    public CustomAttributeScanException(int errorCode, String errorMessage)
    {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }
}
