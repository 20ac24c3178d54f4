/*
 * Checked exception carrying just a message string for file utility failures.
 */
package com.novell.application.servman.services.file;

/**
 * File util Exception wrapper.
 */
public class NFileUtilsException extends java.lang.Exception
{
    public NFileUtilsException(String msg)
    {
        super(msg);
    }
}
