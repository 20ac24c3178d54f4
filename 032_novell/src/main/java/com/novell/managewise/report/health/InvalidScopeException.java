package com.novell.managewise.report.health;

/**
 * This exception indicates an invalid scope tree found in the DMS.
 *
 */
public class InvalidScopeException extends HealthException
{
    /**
     * The scope that was rejected, kept so a handler can report which scope caused the failure.
     */
    AtlasDatabaseScope m_scope;

    public InvalidScopeException(String message,AtlasDatabaseScope scope)
    {
        super(message);
        m_scope = scope;
    }
    public AtlasDatabaseScope getScopeInException()
    {
        return m_scope;
    }
}
