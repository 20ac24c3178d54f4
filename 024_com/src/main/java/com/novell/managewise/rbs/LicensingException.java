package com.novell.managewise.rbs;

/**
 * Thrown when the management services' licence check refuses a database connection: the message
 * says why, the status is the licence check's answer.
 */
public class LicensingException extends RuntimeException
{
    private int m_Status;

    public LicensingException(String message, int status)
    {
        super(message);
        m_Status = status;
    }

    public int getStatus()
    {
        return m_Status;
    }
}
