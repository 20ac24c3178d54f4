package com.novell.application.zenworks.services.policies;

import com.novell.application.zenworks.services.ndsutils.ConsoleConfig;
import com.novell.application.zenworks.services.ndsutils.DBConfig;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.ndsutils.NDSUtilsException;
import com.novell.application.zenworks.services.ndsutils.SNMPConfig;
import com.novell.service.nds.NdsNetAddress;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;

/** <p>Reads the services configuration (database, SNMP trap targets, SMTP host
 * and ZFS license location) from the service location policies of an object.</p>
 */

public class ServicesConfiguration {

  /**
   * Same text as the PolicyConst class names. readConfiguration uses PolicyConst for the SNMP,
   * SMTP and database policies and only the license class from here.
   */
  public static final String C_SERVICE_LOCATION_PACKAGE   = "zenServiceLocationPackage";
  public static final String C_ZEN_SNMP_TRAP_TARGET_POLICY = "zenlocSNMPTrapTargetPolicy";
  public static final String C_ZEN_SMTP_HOST_POLICY = "zenlocSMTPHostPolicy";
  public static final String C_ZEN_DB_LOCATION_POLICY = "zenlocDatabaseLocationPolicy";
  public static final String A_NETWORK_ADDRESS = "Network Address";
  public static final String C_ZENLOC_ZFS_LICENSE_POLICY = "zenzfsZFSLicenseLocationPolicy";

		// information about the database
  public DBConfig m_dbConfig = null;
  /**
   * These stay null until a matching policy is found. readConfiguration only ever assigns them and
   * never clears them, so a second call keeps values the new policies do not overwrite.
   */
  public SNMPConfig m_snmpConfig = null;
  public String m_szSMTPHost = null;
	public String m_szZFSLicense = null;  // license location read from the ZFS license policy
  
  /**
   * Each records the policy whose values were loaded.
   */
  public NDSPolicy m_dbPolicy = null;
  public NDSPolicy m_snmpPolicy = null;
  public NDSPolicy m_SMTPPolicy = null;

/**
 *  <code>ServicesConfiguration</code> constructor
 *
 *
 */
  public ServicesConfiguration() {
    // Created up front so readConfiguration can call the read methods without null checks.
    m_dbConfig = new DBConfig();
    m_snmpConfig = new SNMPConfig();
  }

/**
 *  <code>readConfiguration</code> wrapper method.
 *
 *  Used to read the ZFS Services configuration information
 *  of the given object for database, mail server and snmp trap targets.
 *
 *
 * @param objectDN  <code>String</code> - DN of the desired object.
 * @param treeName  <code>String</code> - tree name.
 * @return a <code>void</code> value.
 * @exception NamingException, NDSUtilsException.
 * @see #readConfiguration(String, String, String)
 */
  public void readServicesConfiguration( String objectDN, String treeName)
      throws NamingException, NDSUtilsException {
    // Reads the default database, named by A_ZENLOC_DATABASE_OBJECT.
    readConfiguration( PolicyConst.A_ZENLOC_DATABASE_OBJECT, objectDN, treeName);
  }
  
/**
 *  <code>readConfiguration</code> method.
 *
 *  Used to read the ZFS Services configuration information
 *  of the given object for database, mail server and snmp trap targets.
 *
 * @param whichDB  <code>String</code> - name of the database policy.
 * @param objectDN  <code>String</code> - DN of the desired object.
 * @param treeName  <code>String</code> - tree name.
 * @return a <code>void</code> value.
 * @exception NamingException, NDSUtilsException.
 * @see #readServicesConfiguration(String, String)
 */
  public synchronized void readConfiguration( String whichDB, String objectDN, String treeName)
      throws NamingException, NDSUtilsException {

    // locate the service location policies that apply to the object
    NDSSearchPolicy searchPolicy = NDSSearchPolicy.getSearchPolicy( treeName, objectDN);
    // Both platform arguments are platform-independent, and only service-location policies are
    // requested.
    Vector policies = NDSPolicyLocator.GetPolicies( treeName, objectDN, PolicyConst.DM_PLATFORM_INDEPENDENT, PolicyConst.DM_PLATFORM_INDEPENDENT, PolicyConst.A_ZENPOL_SERVICE_LOCATION_TYPE, true /*search */, searchPolicy);
    
    // A null result leaves every field as it was.
    if (policies != null ) {
      Enumeration myEnum = policies.elements();
      while ( myEnum.hasMoreElements()) {
        NDSPolicy curPolicy = (NDSPolicy) myEnum.nextElement();

        // If several policies of one class come back, each later one is read again and the
        // matching field ends up holding the last one in vector order.
        if ( curPolicy.getPolicyClassName().equalsIgnoreCase(PolicyConst.C_ZENLOC_SNMP_TRAP_POLICY)) {
          m_snmpConfig.readSNMPConfiguration( curPolicy.getPolicyName(), treeName);
          m_snmpPolicy = curPolicy;
        }
        else if ( curPolicy.getPolicyClassName().equalsIgnoreCase(PolicyConst.C_ZENLOC_SMTP_HOST_POLICY)) {
          m_szSMTPHost = getSMTPHost( curPolicy.getPolicyName(), treeName);
          if ( m_szSMTPHost != null)
            m_SMTPPolicy = curPolicy;
        }
        else if ( curPolicy.getPolicyClassName().equalsIgnoreCase(PolicyConst.C_ZENLOC_DATABASE_POLICY) ) {
          m_dbConfig.readDBConfiguration( whichDB, curPolicy.getPolicyName(), treeName);
          m_dbPolicy = curPolicy;
        }
				else if ( curPolicy.getPolicyClassName().equalsIgnoreCase(C_ZENLOC_ZFS_LICENSE_POLICY) ) {
          // Declared outside the try so the finally block can close it.
          DirContext oContext = null;
					try {
						// first, get a context of the object and read the distinguished name of the license file.
						oContext = NDSUtils.CreateContext( NDSUtils.getParentDN( curPolicy.getPolicyName()), treeName);

						// the policy's relative name is the first component of its DN
						int index = curPolicy.getPolicyName().indexOf(NDSUtils.OBJECT_DN_SEPARATOR);
						// The context is opened on the parent, so the attribute is read by
						// relative name. A name with no separator makes indexOf return -1,
						// substring throws, and the catch leaves m_szZFSLicense unchanged.
						String szPolicyName = curPolicy.getPolicyName().substring(0, index);
						Attribute licenseLocAttr = NDSUtils.ReadAttribute( oContext, szPolicyName, "zenzfsZFSLicense");

						// grab the distinguished name from the attribute's toString() text
						String szLicenseLocAttrValue = licenseLocAttr.toString();
						index = szLicenseLocAttrValue.indexOf("Distinguished Name");
						// The value starts after the label plus one more character: index + 18 +
						// 1.
						m_szZFSLicense = szLicenseLocAttrValue.substring(index+"Distinguished Name".length()+1);

					}
					catch (Exception eek) {
						// catchall.  no license
					}
					finally {
						// Closes the context only if CreateContext succeeded.
						if ( oContext != null)
							NDSUtils.CloseContext( oContext);
					}
				}
      }
    }
  }

  /** <p>Reads the SMTP host from the policy's Network Address attribute.</p>
   *@param policyDN a <code>String</code> value
   *@param treeName a <code>String</code> value
   *@return a <code>String</code> value
   *@exception NamingException if an error occurs
   *@exception NDSUtilsException if an error occurs
   */
  public static String getSMTPHost( String policyDN, String treeName)
    throws NamingException, NDSUtilsException {
    // Tries binary IP addresses from Network Address first, then falls back to the URL-form
    // values.
    String smtpHost = null;
    DirContext context = null;
    try {
      Attribute attr =null;
      context = NDSUtils.CreateContext( policyDN, treeName);
      try {
        attr = NDSUtils.ReadAttribute( context, "", A_NETWORK_ADDRESS);
      } catch(NDSUtilsException opee) {
        // A failed read falls through to the URL fallback below.
        attr = null;
      }
      if (attr != null) {
		NamingEnumeration myEnum = attr.getAll();
		if (myEnum != null) {
          while (myEnum.hasMoreElements()) {

          	NdsNetAddress netAddress = (NdsNetAddress)myEnum.nextElement();
          	if (netAddress.getType() == 1L) {  // IP address
                
                byte [] myByte = netAddress.getAddress();
                // Only 4-byte addresses are formatted; any other length is skipped.
                if (myByte.length == 4) {
                	final int LEN = 4;
                	String strAddr = new String();
                	for (int i = 0; i < LEN ; i++ ) {
                		int intValue = myByte[i];
                		intValue = intValue & 0xFF;
                		strAddr += Integer.toString(intValue);
                		if ( i < LEN -1) {
                		strAddr += ".";
                		}
                		// Reassigned on every pass, so only the full dotted string survives, and
                		// with several IP entries the last one wins.
                		smtpHost = new String( strAddr);
                	}
                }
          	}
          	
          } // myEnum.hasMoreElements()
		}
      }
    } catch (Exception e) {}
    finally {
      if ( context != null)
        NDSUtils.CloseContext( context);
    }
	// The URL form is read only when no IPv4 address was found.
	if ( smtpHost == null) {
    String netAddrs[] = NDSUtils.ReadURLNetAddress( policyDN, treeName, A_NETWORK_ADDRESS);
    // Only the first entry is used.
    if ( netAddrs != null && netAddrs[0] != null) {
      smtpHost = netAddrs[0];
      // Keeps the text after the last '/' and then drops any ":port", so a value ending in
      // "/mailhost:25" yields "mailhost".
      int ndx = smtpHost.lastIndexOf('/');
      if ( ndx != -1) {
        smtpHost = smtpHost.substring( ndx+1);
      }
      if ( (ndx = smtpHost.indexOf( ':')) != -1)
        smtpHost = smtpHost.substring( 0, ndx);
    }
    return smtpHost;
	}
    return smtpHost;
  }

	public static void main( String args[]) {
		try {
			ConsoleConfig cConfig = new ConsoleConfig();
			cConfig.readConsoleConfiguration( "Test ZFS Policy.Policies.Sample.Example", "SERVMAN_TREE");
		}
		catch( NamingException ne) {
			System.out.println( "we blew chuncks!");
		}
	}
}
