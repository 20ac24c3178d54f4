/*
 * A DataModelException with only protected constructors, so outside this package it is created
 * only through subclasses. Each subclass passes its own error code: 1, 4, 11, 13 or 24 in this
 * package.
 */
package com.novell.zenworks.datamodel.exceptions;

/**
 * @internal
 */
public class StandardDataModelException extends DataModelException 
{

    protected StandardDataModelException(int zenErrorCode)
    {
        super(zenErrorCode);
    }

    protected StandardDataModelException(int zenErrorCode, Throwable cause)
    {
        super(zenErrorCode, cause);
    }

    protected StandardDataModelException(int zenErrorCode, String message)
    {
        super(zenErrorCode, message);
    }

    protected StandardDataModelException(int zenErrorCode, String message, Throwable cause)
    {
        super(zenErrorCode, message, cause);
    }	
	
	
}
