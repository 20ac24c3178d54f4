/*
 * Export token whose text is the instance value; it adds no fields.
 */
package com.novell.managewise.database.migrate;

/**
 * Instance Token
 */
class InstanceToken extends ExportToken
{
    /**
     * construct InstanceToken
     */
    InstanceToken(String s)
    {
        super(s);
    }
}
