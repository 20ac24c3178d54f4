/*
 * Loads service settings from policies found under the POLICY_PATH facilitator property. These are
 * the SNMP trap targets, the SMTP host name, and a database location used to start ZFSDBLog.
 * readConfiguration runs the three lookups in that order, and any exception stops the remaining
 * steps and is only logged. When several SNMP or SMTP policies are found, each one is read and the
 * last one's values remain. For the database, the first policy whose connection initializes ends
 * the search. A file named defaultDB in the policy path is used only when the search finds no
 * database location policy.
 */
package com.novell.application.zenworks.services.zfsconfiguration;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.policies.DatabasePolicy;
import com.novell.application.servman.policies.PolicyFile;
import com.novell.application.servman.policies.PolicyIOException;
import com.novell.application.servman.policies.PolicyInfo;
import com.novell.application.servman.policies.SMTPHostPolicy;
import com.novell.application.servman.policies.SNMPTrapPolicy;
import com.novell.application.servman.policies.SearchPolicy;
import com.novell.application.zenworks.services.configuration.DBConfig;
import com.novell.application.zenworks.services.configuration.SNMPConfig;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.database.ZFSDBLog;

import java.io.File;
import java.util.Enumeration;
import java.util.HashSet;

/**
 * ServicesConfiguration class retrieves the services object configuration from Z4S.
 */
public class ServicesConfiguration
{
    public static final String C_SERVICE_LOCATION_PACKAGE = "zenServiceLocationPackage";
    
    // active policy classes
    public static final String C_ZEN_SNMP_TRAP_TARGET_POLICY = "zenlocSNMPTrapTargetPolicy";
    public static final String C_ZEN_SMTP_HOST_POLICY = "zenlocSMTPHostPolicy";
    public static final String C_ZEN_DB_LOCATION_POLICY = "zenlocDatabaseLocationPolicy";

    public static final String A_NETWORK_ADDRESS = "Network Address";
    public static final String C_ZENLOC_ZFS_LICENSE_POLICY = "zenzfsZFSLicenseLocationPolicy";

    /**
     * Created in the constructor and filled in by configureDatabase. getDatabaseConfig returns
     * this same object.
     */
    public DBConfig m_dbConfig = null;
    public SNMPConfig m_snmpConfig = null;
    /**
     * Stays null unless an SMTP host policy is found and read.
     */
    public String m_szSMTPHost = null;
    public String m_szZFSLicense = null;
    
    /**
     * Each of these holds the last policy object read of its class. For the database, that is the
     * policy that initialized, or the last one tried.
     */
    public DatabasePolicy m_dbPolicy = null;
    public SNMPTrapPolicy m_snmpTrapPolicy = null;
    public SMTPHostPolicy m_SMTPPolicy = null;


    public ServicesConfiguration()
    {
        m_dbConfig = new DBConfig();
        m_snmpConfig = new SNMPConfig();
    }

    /**
     * Reads the SNMP trap target, SMTP host and database configuration from the policies.
     */
    public synchronized void readConfiguration()
    {
        // The method is synchronized, so two concurrent reads cannot interleave while the loops
        // overwrite these shared fields one policy at a time.
        try
        {
            PolicyInfo[] snmpTrapPolicyInfo = SearchPolicy.findPolicy( Facilitator.GetProperty( "POLICY_PATH" ),
                    C_ZEN_SNMP_TRAP_TARGET_POLICY );
            // Each policy overwrites m_netAddresses, so with two policies only the second one's
            // targets remain. With none, the SNMPConfig keeps its earlier addresses.
            for( int i = 0; i < snmpTrapPolicyInfo.length; i++ )
            {
                m_snmpTrapPolicy = new SNMPTrapPolicy( snmpTrapPolicyInfo[i] );
                m_snmpTrapPolicy.read();
                m_snmpConfig.m_netAddresses = m_snmpTrapPolicy.getSNMPTargets();
            }

            PolicyInfo[] snmpHostInfo = SearchPolicy.findPolicy( Facilitator.GetProperty( "POLICY_PATH" ),
                    C_ZEN_SMTP_HOST_POLICY );
            // Same last-one-wins rule as the SNMP loop. With no policy found, m_szSMTPHost keeps
            // its previous value.
            for( int i = 0; i < snmpHostInfo.length; i++ )
            {
                m_SMTPPolicy = new SMTPHostPolicy( snmpHostInfo[i] );
                m_SMTPPolicy.read();
                m_szSMTPHost = m_SMTPPolicy.getHost();
            }

            // Runs only if both lookups above finished without an exception.
            configureDatabase();
        }
        catch( Exception e )
        {
            Console
                    .Output(
                            "Exception in reading ServiceConfiguration.  Verify configuration data is correct.",
                            1000 );
            Console.OutputStackTrace( e, Console.LEVEL_TRACE_DEVELOPER );
        }
    }

    /**
     * @return the config that contains the DB configuration data.
     */
    public DBConfig getDatabaseConfig()
    {
        return m_dbConfig;
    }

    /**
     * Configures the database connection from the database location policy.
     */
    private void configureDatabase() throws PolicyIOException,
            VariableProcessorException
    {
        // Try to find the zenlocDatabaseLocationPolicy in the POLICY_PATH container
        String szPolicyPath = Facilitator.GetProperty( "POLICY_PATH" );
        // An exception from this search propagates to readConfiguration. Errors in the local
        // fallback below are logged and swallowed instead.
        PolicyInfo[] databasePolicyInfo = SearchPolicy.findPolicy( szPolicyPath,
                C_ZEN_DB_LOCATION_POLICY );

        // we'll accept one from the local filesystem if none found
        if( databasePolicyInfo.length == 0 )
        {
            PolicyFile pFile = null;
            try 
            {
                // need to check for local default.
                File file = new File( szPolicyPath + "defaultDB" );
                // The file path is a plain concatenation, so POLICY_PATH must end with a separator
                // for this to name a file inside that directory.
                if( file.exists() )
                {
                    pFile = new PolicyFile( file, true );
                    Enumeration epfiles = pFile.policies();
                    PolicyInfo myPolicyInfo = null;
                    // Stops at the first policy of the database location class. If none matches,
                    // myPolicyInfo ends as null and databasePolicyInfo stays empty.
                    while ( epfiles.hasMoreElements() && myPolicyInfo == null) 
                    {
                        myPolicyInfo = pFile.getPolicyInfo( (String)epfiles.nextElement() );
                        // A policy of any other class is discarded so the loop goes on to the next
                        // one.
                        if( !(myPolicyInfo.policyClass.equals( C_ZEN_DB_LOCATION_POLICY )) ) myPolicyInfo = null;
                    }

                    if( myPolicyInfo != null )
                    {
                        // The file's absolute path is stored in userInfo on the policy info before
                        // it goes on to the loop below.
                        myPolicyInfo.userInfo = file.getAbsolutePath();
                        // create a new array so downstream from here doesn't need to be
                        // modified
                        databasePolicyInfo = new PolicyInfo[]{myPolicyInfo};
                    }
                }
            }
            catch(Exception e)
            {
                Console.Output( "An error while checking for a default database policy.", Console.LEVEL_INFORMATION );
                Console.OutputStackTrace( e, Console.LEVEL_TRACE_DEVELOPER );
            }
            finally 
            {
                if( pFile != null )
                {
                    // Errors while closing are ignored, so they cannot replace an earlier
                    // exception or stop the database setup.
                    try{pFile.close();}catch(Exception e){}
                }
            }
        }

        // try each policy until the database initializes
        for( int i = 0; i < databasePolicyInfo.length; i++ )
        {
            // Each attempt rebuilds the address set, so a later attempt never mixes in addresses
            // from an earlier policy.
            m_dbPolicy = new DatabasePolicy( databasePolicyInfo[i] );
            m_dbPolicy.read();
            String[] serverIPAddrs = m_dbPolicy.getServerIPAddresses();

            // The capacity of length*4/3+1 keeps the set below HashSet's default 0.75 load factor.
            // For example, 3 addresses give 3*4/3+1 = 5, and 5*0.75 = 3.75 holds all 3.
            m_dbConfig.m_IPAddresses = new HashSet( serverIPAddrs.length * 4 / 3 + 1 );
            for( int index = 0; index < serverIPAddrs.length; index++ )
            {
                m_dbConfig.m_IPAddresses.add( serverIPAddrs[index] );
            }
            // Its return value is not kept here.
            m_dbConfig.getIPAddress();
            // Only setURL and ZFSDBLog.init are inside this try. A failure there moves on to the
            // next policy, while an exception from read or getServerIPAddresses leaves the method.
            try
            {
                m_dbConfig.setURL();
                ZFSDBLog.init( m_dbConfig.m_szJDBCDriver, m_dbConfig.m_szURL, m_dbConfig.m_szUserName, m_dbConfig.m_szPassword );
                // The first successful initialization ends the search, leaving m_dbPolicy and
                // m_dbConfig describing that policy.
                break;
            }
            catch( Exception ex )
            {
                Console.Output( "An error while initializing the database from a database location policy.", Console.LEVEL_INFORMATION );
                Console.OutputStackTrace( ex, Console.LEVEL_TRACE_DEVELOPER );
                // try the next policy, if any
            }
        }
    }


    /**
     * Sets up the facilitator's variable table.
     */
    public static void main( String[] args )
    {
        // Only builds the facilitator's variable table. No configuration is read.
        Facilitator.SetupVariableTable();
    }
}
