/*
 * Holds a policy's password settings and maps them to and from the PASSWORD child of a JDOM
 * security element. readSectionCommon fills the fields from attributes; a flag is true only for
 * "1", and absent numbers become 0 or -1. saveSectionCommon writes the fields back and omits the
 * enhanced-password attributes unless enhanced passwords are on. Subclasses must implement
 * readSection and saveSection.
 */
package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

public abstract class HHSecurityData extends PolicyData {

    public static final int DEFAULT_EXPIRATION_PERIOD = 5;
    public static final int DEFAULT_GRACE_LOGONS      = 3;
    public static final int DEFAULT_PASSWORD_LENGTH   = 4;

    private boolean m_bRequirePassword;
    private boolean m_bEnableDirSynchronisation;

    private boolean m_bEnableEnhancedPasswords;
    private int     m_passwordExpirationPeriod;
    /**
     * -1 means no grace limit. saveSectionCommon then omits GRACE, and readSectionCommon restores
     * -1 when GRACE is missing.
     */
    private int     m_graceLogonLimit;
    private boolean m_bRequireUniquePasswords;
    private int     m_minPasswordLength;
    private boolean m_bRequireAlphaMix;

    public HHSecurityData( ObjectEntry policy ) {
        super( policy, "SECURITY" );
    }

    public HHSecurityData( NSObject policy ) {
        super( policy, "SECURITY" );
    }

    /**
     * Baseline values: all flags off, expiration 0, minimum length 0 and grace -1 (no limit).
     */
    protected void setDefaultData() {
        m_bRequirePassword = false;
        m_bEnableDirSynchronisation = false;

        m_bEnableEnhancedPasswords = false;
        m_passwordExpirationPeriod = 0;
        m_graceLogonLimit = -1;
        m_bRequireUniquePasswords = false;
        m_minPasswordLength = 0;
        m_bRequireAlphaMix = false;
    }

    /**
     * Scans every child but reads only those named PASSWORD; if there are several, the last one's
     * values win. REQ must be present, because its value is compared without a null check. Numeric
     * attributes go through Integer.valueOf, so non-numeric text throws NumberFormatException to
     * the caller.
     */
    protected void readSectionCommon( Element security ) {

        List children = security.getChildren();
        if( children != null ) {
            ListIterator i = children.listIterator();
            while( i.hasNext() ) {
                Element element = (Element)i.next();

                if( element.getName().equals( "PASSWORD" ) ) {
                    String str = element.getAttributeValue( "SYNC" );
                    if( str != null && str.equals( "1" ) ) {
                        setDirectorySynchronisation( true );
                    } else {
                        setDirectorySynchronisation( false );
                    }

                    if( element.getAttributeValue( "REQ" ).equals( "1" ) ) {
                        setRequirePassword( true );
                    } else {
                        setRequirePassword( false );
                    }

                    str = element.getAttributeValue( "ENH" );
                    if( str != null && str.equals( "1" ) ) {
                        setEnableEnhancedPasswords( true );
                    } else {
                        setEnableEnhancedPasswords( false );
                    }

                    // An absent or empty EXP means no expiration (0); for example, EXP="30" sets
                    // 30.
                    str = element.getAttributeValue( "EXP" );
                    if( str != null && str.length() > 0 )
                        setPasswordExpirationPeriod( Integer.valueOf( str ) );
                    else
                        setPasswordExpirationPeriod( 0 );

                    // A missing GRACE restores -1, the value that saveSectionCommon leaves out.
                    str = element.getAttributeValue( "GRACE" );
                    if( str != null && str.length() > 0 )
                        setGraceLogonLimit( Integer.valueOf( str ) );
                    else
                        setGraceLogonLimit( -1 );

                    str = element.getAttributeValue( "UNIQUE" );
                    if( str != null && str.equals( "1" ) ) {
                        setRequireUniquePasswords( true );
                    } else {
                        setRequireUniquePasswords( false );
                    }

                    str = element.getAttributeValue( "LEN" );
                    if( str != null && str.length() > 0 )
                        setMinPasswordLength( Integer.valueOf( str ) );
                    else
                        setMinPasswordLength( 0 );

                    str = element.getAttributeValue( "ALPHA" );
                    if( str != null && str.equals( "1" ) ) {
                        setRequireAlphaMix( true );
                    } else {
                        setRequireAlphaMix( false );
                    }
                }
            }
        }
    }
    
    protected abstract void readSection( Element security );

    /**
     * Fills the given element and appends it to security, but only when it is named PASSWORD; for
     * any other element, nothing is written.
     */
    protected void saveSectionCommon( Element security, Element password ) {

       if( password.getName().equals( "PASSWORD" ) ) {
            password.setAttribute( "REQ", m_bRequirePassword ? "1" : "0" );

            password.setAttribute( "ENH", m_bEnableEnhancedPasswords ? "1" : "0" );

            // EXP, LEN and ALPHA are written only when enhanced passwords are on, and GRACE and
            // UNIQUE only when the expiration is above 0. For example, enhanced passwords on with
            // expiration 0 writes no GRACE or UNIQUE, so a later read gives grace -1 and unique
            // false.
            if( m_bEnableEnhancedPasswords ) {
                password.setAttribute( "EXP", Integer.toString( m_passwordExpirationPeriod ) );

                if( m_passwordExpirationPeriod > 0 ) {
                    if( m_graceLogonLimit != -1 ) {
                        password.setAttribute( "GRACE", Integer.toString( m_graceLogonLimit ) );
                    }
                    password.setAttribute( "UNIQUE", m_bRequireUniquePasswords ? "1" : "0" );
                }
                
                password.setAttribute( "LEN", Integer.toString( m_minPasswordLength ) );
                password.setAttribute( "ALPHA", m_bRequireAlphaMix ? "1" : "0" );
            }

            // Like REQ and ENH, SYNC is written whether or not enhanced passwords are on.
            password.setAttribute( "SYNC", m_bEnableDirSynchronisation ? "1" : "0" );

            security.addContent( password );
        }
    }
    
    protected abstract void saveSection( Element security );

    public boolean getRequirePassword() {
        return m_bRequirePassword;
    }

    public void setRequirePassword( boolean requirePassword ) {
        m_bRequirePassword = requirePassword;
    }
    
    public boolean getEnableEnhancedPasswords() {
        return m_bEnableEnhancedPasswords;
    }

    public void setEnableEnhancedPasswords( boolean enable ) {
        m_bEnableEnhancedPasswords = enable;
    }
    
    public int getPasswordExpirationPeriod() {
        return m_passwordExpirationPeriod;
    }

    public void setPasswordExpirationPeriod( int period ) {
        m_passwordExpirationPeriod = period;
    }

    public int getGraceLogonLimit() {
        return m_graceLogonLimit;
    }

    public void setGraceLogonLimit( int limit ) {
        m_graceLogonLimit = limit;
    }

    public boolean getRequireUniquePasswords() {
        return m_bRequireUniquePasswords;
    }

    public void setRequireUniquePasswords( boolean unique ) {
        m_bRequireUniquePasswords = unique;
    }

    public int getMinPasswordLength() {
        return m_minPasswordLength;
    }

    public void setMinPasswordLength( int minLength ) {
        m_minPasswordLength = minLength;
    }

    public boolean getRequireAlphaMix() {
        return m_bRequireAlphaMix;
    }

    public void setRequireAlphaMix( boolean require ) {
        m_bRequireAlphaMix = require;
    }

    public boolean isDirectorySynchronisation() {
        return m_bEnableDirSynchronisation;
    }

    public void setDirectorySynchronisation( boolean enable ) {
        m_bEnableDirSynchronisation = enable;
    }

}
