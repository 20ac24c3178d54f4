/*
 * Holds a console's logging levels, log file path, log retention days and e-mail targets. The
 * constructor and field initializers set the defaults. One overload reads these from a directory
 * object, attribute by attribute. When an integer attribute is undefined, that field keeps its
 * previous value, so a read right after construction keeps the defaults for missing attributes.
 * The no-argument overload instead copies static fields of Z4SPolicyEntry and leaves the e-mail
 * targets alone. The string overload looks up the directory object by DN and, if the lookup
 * returns null, only prints a message.
 */
package com.novell.application.zenworks.services.zfsconfiguration;

import com.novell.application.zenworks.services.cmf.Z4SPolicyEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;

import java.util.Vector;

/**
 * ConsoleConfig class holds the console logging configuration.
 */
public class ConsoleConfig
{
    // attributes read by readConsoleConfiguration( dsObject )
    public static final String A_ZEN_LOG_FILE = "zenconLogFile";
    public static final String A_ZEN_LOG_MAX_DAYS = "zenconLogMaxDays";
    public static final String A_ZEN_LOG_FILE_LEVEL = "zenconLogFileLevel";
    public static final String A_ZEN_CONSOLE_LEVEL = "zenconConsoleLevel";
    public static final String A_ZEN_SNMP_LEVEL = "zenconSNMPLevel";
    public static final String A_ZEN_REMOTE_LEVEL = "zenconRemoteConsoleLevel";
    public static final String A_ZEN_EMAIL_LEVEL = "zenconEMailLevel";

    // email target attributes
    public static final String A_ZEN_EMAIL_TARGET = "zenconEMailTarget";
    public static final String A_ZEN_EMAIL_ADDRESS = "zenconEMailAddress";

    public int m_iLogFileLevel;
    public int m_iConsoleLevel;
    public int m_iSNMPLevel;
    public int m_iRemoteConsoleLevel;
    public int m_iEmailLevel;
    public String m_szLogFilePath = null;
    /**
     * This default of 6 survives a directory read in which the max-days attribute is undefined.
     */
    public int m_iMaxLogDays = 6;
    public Vector m_vEmailTargets;

    public ConsoleConfig()
    {
        // These starting levels are what readConsoleConfiguration(DSObject) leaves in place for
        // each undefined level attribute.
        m_iLogFileLevel = 5;
        m_iConsoleLevel = 4;
        m_iSNMPLevel = 0;
        m_iRemoteConsoleLevel = 0;
        m_iEmailLevel = 0;
        // Stays null until a directory read. The policy-entry overload never assigns it.
        m_vEmailTargets = null;
    }

    /**
     * Reads the console configuration from the directory object with the given DN.
     */
    public void readConsoleConfiguration( String szConsoleDN, String szTreeName )
    {
        DSObject obj = DSObject.create( szConsoleDN );
        if( obj == null )
        {
            // Nothing is read in this case, so every field keeps its prior value.
            Console.ConsoleOutput( "Error - could not find " + szConsoleDN );
        }
        else
        {
            readConsoleConfiguration( obj );
        }
    }

    public void readConsoleConfiguration( DSObject dsObject )
    {
        // Assigned unguarded, so the path always takes whatever getStringAttribute returns,
        // replacing any earlier path.
        m_szLogFilePath = dsObject.getStringAttribute( A_ZEN_LOG_FILE );

        try
        {
            // Each attribute has its own try, so one undefined value does not skip the rest. The
            // empty catch keeps the field's current value.
            m_iMaxLogDays = dsObject.getIntegerAttribute( A_ZEN_LOG_MAX_DAYS );
        }
        catch( UndefinedValueException e )
        {
            ;
        }

        try
        {
            m_iLogFileLevel = dsObject.getIntegerAttribute( A_ZEN_LOG_FILE_LEVEL );
        }
        catch( UndefinedValueException e )
        {
            ;
        }

        try
        {
            m_iConsoleLevel = dsObject.getIntegerAttribute( A_ZEN_CONSOLE_LEVEL );
        }
        catch( UndefinedValueException e )
        {
            ;
        }

        try
        {
            m_iSNMPLevel = dsObject.getIntegerAttribute( A_ZEN_SNMP_LEVEL );
        }
        catch( UndefinedValueException e )
        {
            ;
        }

        try
        {
            m_iRemoteConsoleLevel = dsObject.getIntegerAttribute( A_ZEN_REMOTE_LEVEL );
        }
        catch( UndefinedValueException e )
        {
            ;
        }

        try
        {
            m_iEmailLevel = dsObject.getIntegerAttribute( A_ZEN_EMAIL_LEVEL );
        }
        catch( UndefinedValueException e )
        {
            ;
        }

        // Replaces the whole target list on every directory read.
        m_vEmailTargets = dsObject.getResolvedEmailTargets();
    }
    /**
     * Reads the console configuration from the Z4S policy entry.
     **/
    public void readConsoleConfiguration()
    {
        Console.Output( "readConsoleConfiguration() is called", Console.LEVEL_ERROR );

        // The new instance is discarded. Every value below comes from static fields of
        // Z4SPolicyEntry.
        new Z4SPolicyEntry();

        Console.Output( "we have a Z4SPolicyEntry thing", Console.LEVEL_ERROR );
        // new String throws NullPointerException if m_logFileName is null, and the fields after
        // this line are then not set.
        m_szLogFilePath = new String( Z4SPolicyEntry.m_logFileName );
        m_iMaxLogDays = Z4SPolicyEntry.m_loggingPurgeDays;
        m_iLogFileLevel = Z4SPolicyEntry.m_loggingLevel;
        m_iConsoleLevel = Z4SPolicyEntry.m_consoleLevel;

        m_iSNMPLevel = Z4SPolicyEntry.m_snmpLevel;
        m_iRemoteConsoleLevel = Z4SPolicyEntry.m_snmpLevel; // the remote console uses the SNMP level
        // m_vEmailTargets is not touched here. It stays null from the constructor, or keeps the
        // targets from an earlier directory read.
        m_iEmailLevel = Z4SPolicyEntry.m_emailLevel;

        Console.Output( "returning from readConsoleConfiguration()", Console.LEVEL_ERROR );
    }
}
