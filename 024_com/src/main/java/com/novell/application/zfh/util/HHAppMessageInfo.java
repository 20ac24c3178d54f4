package com.novell.application.zfh.util;

/**
 * Contains the message data from the application definition file.
 */

public class HHAppMessageInfo
{
    public static final String ELEM_MESSAGE = "message";
    public static final String ATTR_MESSAGE_TEXT = "text";
    public static final String ATTR_MESSAGE_TIMEOUT = "timeout";
    public String m_text;
    public int m_timeout;

    // ----------------------------------------------------------------
    //  Constructor.
    // ----------------------------------------------------------------
    /**
     * Construct a default information data member holder.
    */ 
    public HHAppMessageInfo()
    {
        m_text = null;
        // The timeout starts at -1 and the text starts null until values are assigned.
        m_timeout = -1;
    }
}
