package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * This class represents Win CE security settings on a policy or group object.
 */
public class WinCESecurityData extends HHSecurityData
{
    /**
     * Password timeout in minutes. The value TIMEOUT_DISABLED (2880) means no timeout, not a
     * 48-hour timeout.
     */
    private int m_passwordTimeout;

    /**
     * Timeout choices in minutes. 12*60 = 720 and 24*60 = 1440. Neither 0 nor any other entry
     * equals 2880, so every choice counts as enabled.
     */
    private static final int[] PASSWORD_TIMEOUTS =
    {
        0, 1, 5, 15, 30, 60, 90, 120, 12*60, 24*60
    };

    /** The number of minutes in an hour, for converting to time units. */
    private static final int MINUTES_PER_HOUR = 60;

    /* Timeout value (48 hours) that marks the password timeout as disabled. */
    private static final int TIMEOUT_DISABLED = 2880;
      
  
    /** Object constructors */
    public WinCESecurityData( NSObject object ) 
    {   
        super(object);
    }

    public WinCESecurityData( ObjectEntry oObjectEntry )
    {
        super(oObjectEntry);
    }
    
    /** Fill in the default data settings. */
    protected void setDefaultData()
    {
        // A new object starts with the timeout disabled.
        m_passwordTimeout = TIMEOUT_DISABLED; // Default is no timeout.
        
        super.setDefaultData();
    }
    
    
    /** Read the root level attributes and child elements from the Win CE section */
    protected void readSection( Element oRoot )
    {
        List listChildElements = null;

        listChildElements = oRoot.getChildren();
        if ( listChildElements != null )
        {
            ListIterator iterChildElements = null;
            Element      oElement;

            iterChildElements = listChildElements.listIterator();
            while ( iterChildElements.hasNext() ) 
            {
                oElement = (Element) iterChildElements.next();
                // If several PASSWORD elements are present, the last one read wins. If none is
                // present, the current timeout is left as it was.
                if ( oElement.getName().equals( "PASSWORD" ))
                {
                    String sTemp;

                    sTemp = oElement.getAttributeValue( "UNUSED" );
                    
                    if ( (sTemp != null) && (sTemp.length() > 0) ) 
                    {
                        // Integer.valueOf throws NumberFormatException on non-numeric text. It is
                        // not caught here.
                        setPasswordTimeout( Integer.valueOf(sTemp).intValue() );
                    }
                    else
                    {
                        // Restore default value otherwise old values remain.
                        setPasswordTimeout( TIMEOUT_DISABLED ); 
                    }
                }
            } // EO while() loop.
        }
        
        // Let the base class read the common settings.
        super.readSectionCommon( oRoot );
    }

    
    /** Save the Win CE section root level attributes and child elements to the Element */
    protected void saveSection( Element oRoot )
    {
        Element oOldElement = null;
        Element oTimeoutElement = null;
        
        // getChild returns only the first PASSWORD child, so only that one is removed before the
        // new one is built.
        oOldElement = oRoot.getChild( "PASSWORD" );
        if ( oOldElement != null )
        {
            oRoot.removeContent( oOldElement ); // Delete existing element so we can replace it.
        }
        
        oTimeoutElement = new Element( "PASSWORD" );
        // Written as plain decimal minutes, e.g. "2880" when disabled. readSection parses the same
        // attribute back.
        oTimeoutElement.setAttribute( "UNUSED", Integer.toString(m_passwordTimeout) );
        
        // The new element is handed to the base class rather than added to oRoot here.
        super.saveSectionCommon( oRoot, oTimeoutElement );
    }
    
    public int[] getDefaultTimeouts()
    {
        // Returns the same static array on every call, so a change made through it is seen by
        // every instance.
        return PASSWORD_TIMEOUTS;
    }
    
    /** 
     * @return <b>true</b> if the password timeout is being used for the
     *         device.
     */
    public boolean getPasswordTimeoutEnabled()
    {
        // Any value other than 2880 counts as enabled, including 0.
        return ( m_passwordTimeout != TIMEOUT_DISABLED );
    }
    
    public void disablePasswordTimeout()
    {
        m_passwordTimeout = TIMEOUT_DISABLED;
    }

    /**
     * Get the password timeout on the handheld.
     * @return The timeout value in minutes.
     */
    public int getPasswordTimeout() 
    {
        return m_passwordTimeout; 
    }
    
    /**
     * Set the password timeout on the handheld.
     * @param iMinutes The value in minutes of the timeout.
     */
    public void setPasswordTimeout( int iMinutes )
    {
        // No range check. Passing 2880 has the same effect as disablePasswordTimeout().
        m_passwordTimeout = iMinutes;
    }
    

}// EO of WinCESecurityData
