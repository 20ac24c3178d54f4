/*
 * Holds two self-destruct limits, a bad-password count and an inactivity timeout in days, and maps
 * them to the KILL child of a JDOM security element. Both use -1 for unset: a missing attribute
 * reads as -1, and a -1 value is not written. The timeout is stored in days but written in
 * seconds.
 */
package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

public class HHSelfDestructData extends PolicyData {

    public static final int DEFAULT_BADPASSWORD_LIMIT = 5;
    public static final int MIN_BADPASSWORD_LIMIT = 2;
    public static final int DEFAULT_TIMEOUT_LIMIT = 4; // 4 days
    public static final int MIN_TIMEOUT_LIMIT = 1;  // 1 day

    /**
     * 86400; converts between the stored days and the seconds in the TIME attribute.
     */
    public static final int SECONDSPERDAY = ( 60 * 60 * 24 );

    private int m_badPasswordLimit;
    private int m_timeoutLimit;

    public HHSelfDestructData( ObjectEntry policy ) {
        super( policy, null );
    }

    public HHSelfDestructData( NSObject policy ) {
        super( policy, null );
    }

    protected void setDefaultData() {
        m_badPasswordLimit = -1;
        m_timeoutLimit = -1;
    }

    /**
     * Reads only KILL children; if there are several, the last one's values win. Non-numeric
     * attribute text throws NumberFormatException to the caller.
     */
    protected void readSection( Element security ) {

        List children = security.getChildren();
        if( children != null ) {
            ListIterator i = children.listIterator();
            while( i.hasNext() ) {
                Element element = (Element)i.next();

                if( element.getName().equals( "KILL" ) ) {
                    String str = element.getAttributeValue( "BADPWD" );
                    if( str != null && str.length() > 0 )
                        setBadPasswordLimit( Integer.valueOf( str ) );
                    else
                        setBadPasswordLimit( -1 );

                    // Integer division keeps whole days: 345600 seconds gives 4, and 100000 gives
                    // 1.
                    str = element.getAttributeValue( "TIME" );
                    if( str != null && str.length() > 0 )
                        setTimeoutLimit( Integer.valueOf( str ).intValue() / SECONDSPERDAY );
                    else
                        setTimeoutLimit( -1 );
                }
            }
        }
    }

    /**
     * Removes the first existing KILL child and appends a fresh one, so old attributes do not
     * survive. For example, a timeout of 4 days writes TIME="345600", and a limit of -1 leaves its
     * attribute out.
     */
    protected void saveSection( Element security ) {        
        
        Element kill = security.getChild( "KILL" );
        if( kill != null ) {
            security.removeContent( kill );
        }

        kill = new Element( "KILL" );
        if( m_badPasswordLimit != -1 )
            kill.setAttribute( "BADPWD", Integer.toString( m_badPasswordLimit ) );
        if( m_timeoutLimit != -1 )
            kill.setAttribute( "TIME", Integer.toString( m_timeoutLimit * SECONDSPERDAY ) );

        security.addContent( kill );
    }

    public int getBadPasswordLimit() {
        return m_badPasswordLimit;
    }

    public void setBadPasswordLimit( int limit ) {
        m_badPasswordLimit = limit;
    }

    public int getTimeoutLimit() {
        return m_timeoutLimit;
    }

    public void setTimeoutLimit( int limit ) {
        m_timeoutLimit = limit;
    }
}
