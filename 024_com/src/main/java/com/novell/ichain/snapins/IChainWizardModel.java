/*
 * Keeps the settings that a proxy setup dialog edits, and moves them between a line-oriented
 * command script and in-memory objects. getCurrentConfiguration downloads current.nas, and
 * importConfiguration hands each line to parseLine. The parse methods fill one AclCheckProfile, a
 * list of AuthenticationProfile objects and a list of WebserverAccelerator objects, all held in
 * static fields, so every instance of the model shares them. Panels then read and change values
 * through accessors that resolve the current accelerator or profile name on each call. finish asks
 * exportConfiguration to rebuild a script from that state, guided by the authModified and
 * accelModified flags. It uploads the script with the password given at download time, then saves
 * the directory objects through updateACL and updateISO.
 */
package com.novell.ichain.snapins;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NMved;
import java.beans.PropertyChangeListener;
import java.util.Vector;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NListNode;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import javax.swing.JLabel;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.security.AccessController;
import java.beans.PropertyChangeEvent;

/**
 * Implements PropertyChangeListener only so it can be attached to directory attributes in
 * updateACL, and its propertyChange ignores every event. Static fields carry the parsed
 * configuration between instances. shell, fileOutput, the node lists and the directory objects
 * belong to each instance, so a fresh instance sees the shared configuration but not another
 * instance's directory objects.
 */
public class IChainWizardModel implements PropertyChangeListener
{
	// being static ensures information is maintained between
	// instances of the panel as the user walks through the wizard
	private static String configPassword		= "";
	/**
	 * Value of the set authentication ichainacl line. parseLine reads it, and exportConfiguration
	 * writes it back only inside the block that runs when authModified is true.
	 */
	private static String isoNameLdap			= "";
	/**
	 * Value of the ichainuser key, handled like isoNameLdap: parseLine imports it and it is
	 * exported only within the authentication block.
	 */
	private static String guestNameLdap			= "";
	/**
	 * Host for both transfers: getCurrentConfiguration connects to it on port 21, and finish
	 * connects through the single-argument openServer. setFtpAddress and getFtpAddress expose it.
	 */
	private static String proxyIpAddress		= "";

	private static String aclPort				= "";
	private static String aclAdminName			= "";
	private static String enableSecure			= "";

	private static String clientCerFile			= "";
	private static String ffEnable				= "";
	private static String oacEnable				= "";
	/**
	 * Kept outside aclcheckProfile even though it is exported in the same block.
	 * setPasswordManagementUrl therefore raises authModified itself, so the ichainpasswordservlet
	 * line is regenerated.
	 */
	private static String passwordManagementUrl	= "";
	/**
	 * Has no setter here. parseLine fills it and export writes it back unchanged, so an imported
	 * value survives a round trip whenever the authentication block is exported.
	 */
	private static String authorizedLogging		= "";
	/**
	 * Follows the same round-trip rule as authorizedLogging, for the unauthorizedaccessrulelog
	 * key.
	 */
	private static String unauthorizedLogging	= "";

	// These strings store the current accelerator\auth profile name
	// the user is working with.
	private static String currentAccelerator	= "";
	/**
	 * Name that the getAuth and setAuth accessors resolve through getAuthenticationProfileIndex on
	 * every call, matched ignoring case. Deleting the profile does not clear it; those accessors
	 * then return null, false or -1.
	 */
	private static String currentAuthProfile	= "";
	private static String trustedRootFile		= "";

	// These strings store IP Addresses that belong to the current
	// server.
	private static String primarySessionIpAddress	= "";
	/**
	 * Kept with primarySessionIpAddress for the panels; this class neither parses nor exports
	 * either address.
	 */
	private static String secondarySessionIpAddress = "";

	/**
	 * Vector of String. getSlaveIpAddresses copies it to an array and returns null when it is
	 * empty.
	 */
	private static Vector slaveIpAddresses;
	/**
	 * Keeps the order of parsing or createAuthProfile, which is also the order in which
	 * exportConfiguration writes the profiles.
	 */
	private static Vector authenticationProfiles;
	/**
	 * Accelerators in parse or creation order. exportConfiguration regroups them so that multihome
	 * masters are written before the rest.
	 */
	private static Vector webserverAccelerators;
	/**
	 * Filled only from add eth lines during import. It is not tied to any accelerator and is never
	 * exported.
	 */
	private static Vector proxyIpAddressList;
	/**
	 * Distinct sslkeyid values seen during import, in first-seen order; setSslKeyID does not add
	 * to it.
	 */
	private static Vector certList;

	/**
	 * When true, exportConfiguration emits clear authentication and then rewrites the whole
	 * section: the aclcheck profile and every profile in authenticationProfiles. Every ACL setter
	 * raises it, as do the profile setters.
	 */
	private static boolean authModified;
	/**
	 * When true, exportConfiguration emits clear accelerator, every complete accelerator, and the
	 * serverpersistence and certificateerror lines. Every by-name accelerator setter except
	 * setAcceleratorComplete raises it, and deleteAccelerator raises it even for unknown names.
	 */
	private static boolean accelModified;
	/**
	 * Checked by updateISO, which returns true without saving when it is false. setISOModified and
	 * setISOResourceAttrib set it.
	 */
	private static boolean isoModified;
	/**
	 * Checked by updateACL, which returns true without touching the directory when it is false.
	 * Only setACL raises it.
	 */
	private static boolean aclModified;
	/**
	 * Plain flag for the panels, read and written only through its accessors. The constructor and
	 * emptyDataModelForNewProxy reset it to true.
	 */
	private static boolean workingWithNewAccelerator;
	/**
	 * Number of profiles present right after importConfiguration finished parsing.
	 */
	private static int initialAuthenticationProfileCount;

	// Internal Objects used only within the Model
	private static int configline;
	/**
	 * The built-in aclcheck LDAP settings, kept apart from authenticationProfiles. parseLine
	 * ignores the add authentication=aclcheck line, so aclcheck never becomes an ordinary profile,
	 * and exportConfiguration writes that add line itself.
	 */
	private static AclCheckProfile aclcheckProfile;

	/**
	 * Yes/no text from getYesNo, or the raw imported value. getServerPersistenceEnable reads it
	 * through getBoolean, so the empty default reads as false.
	 */
	private static String serverPersistenceEnable = "";
	/**
	 * Stored and exported as raw text; it never passes through getYesNo or getBoolean.
	 */
	private static String sendCertErrorPage = "0";
	/**
	 * Raw language text, written as the certificateerror language value.
	 */
	private static String sendCertErrorPageLanguage = "English";

	/**
	 * Parent for the exception message box that updateISO and updateACL show when a directory save
	 * fails.
	 */
	protected Shell shell;

	/**
	 * Bytes of the most recent export. exportConfiguration sets it, and finish writes it to a
	 * local file before uploading.
	 */
	private byte[] fileOutput;

	private NMved protectedResourceMved;
	private NMved resourceMved;
	private NMved urlExceptionMved;
	private NMved applyToMved;
	private NMved exceptionMved;
	/**
	 * Nodes whose label text names directory objects relative to the ACL object's root. updateACL
	 * links each of them to the ACL object, then empties the list.
	 */
	private NList addList;
	/**
	 * Nodes naming objects from which updateACL removes the ACL object's name. The list is emptied
	 * after all of them are saved.
	 */
	private NList deleteList;
	/**
	 * Object saved by updateISO when isoModified is true.
	 */
	private NSObject isoObj;
	/**
	 * Object saved by updateACL. Its unrooted name is the value added to or removed from the
	 * brdsrvsRuleObject attribute of the listed objects.
	 */
	private NSObject aclObj;

	/**
	 * Returned by getISOResourceAttrib. Setting it through setISOResourceAttrib also raises
	 * isoModified.
	 */
	private NDSObjectAttribute protectedResourceAttrib = null;
	private NDSObjectAttribute resourceAttrib = null;
	private NDSObjectAttribute urlExceptionAttrib = null;
	private NDSObjectAttribute applyToAttrib = null;
	private NDSObjectAttribute exceptionAttrib = null;

	/**
	 * Returns every static and instance field to its starting value before a new proxy is set up.
	 * Unlike the constructor, it also clears the static strings, both current names and the
	 * directory references, while keeping shell. Vectors are replaced with new ones rather than
	 * emptied.
	 */
	public void emptyDataModelForNewProxy()
	{
		// used for new Proxy
		slaveIpAddresses = new Vector();
		authenticationProfiles = new Vector();
		webserverAccelerators = new Vector();
		proxyIpAddressList = new Vector();
		certList = new Vector();
		aclcheckProfile = new AclCheckProfile();

		authModified = false;
		accelModified = false;
		isoModified = false;
		aclModified = false;
		// Matches the constructor, so the panels treat the next accelerator as new.
		workingWithNewAccelerator = true;

		proxyIpAddress		= "";
		configPassword		= "";
		isoNameLdap			= "";
		guestNameLdap		= "";
		aclPort				= "";
		aclAdminName		= "";
		enableSecure		= "";
		clientCerFile		= "";
		ffEnable			= "";
		oacEnable			= "";
		passwordManagementUrl = "";
		authorizedLogging	= "";
		unauthorizedLogging = "";
		currentAccelerator	= "";
		currentAuthProfile	= "";
		trustedRootFile		= "";
		primarySessionIpAddress	= "";
		secondarySessionIpAddress = "";
		configline		= 0;
		initialAuthenticationProfileCount = 0;
		// Dropping the last export means finish cannot reuse bytes from the previous proxy until
		// exportConfiguration runs again.
		fileOutput		 = null;

		protectedResourceMved	= null;
		resourceMved			= null;
		urlExceptionMved		= null;
		applyToMved				= null;
		exceptionMved			= null;
		addList					= null;
		deleteList				= null;
		isoObj					= null;
		aclObj					= null;

		protectedResourceAttrib		= null;
		resourceAttrib				= null;
		urlExceptionAttrib			= null;
		applyToAttrib				= null;
		exceptionAttrib				= null;
		serverPersistenceEnable		= "";
		sendCertErrorPage = "0";
		// These three match their declaration defaults, so a reset model exports the same
		// persistence and certificate error values as a freshly loaded class.
		sendCertErrorPageLanguage = "English";
	}

// Start of ISO getters and setters

	public String	getIsoName()
	{
		return isoNameLdap;
	}

	/**
	 * Returns the ichainuser value. Like getIsoName, only emptyDataModelForNewProxy clears it; the
	 * constructor does not.
	 */
	public String getGuestName()
	{
		return guestNameLdap;
	}

	/**
	 * Returns proxyIpAddress, the host that both getCurrentConfiguration and finish connect to.
	 */
	public String	getFtpAddress()
	{
		return proxyIpAddress;
	}

	/**
	 * Copies the Vector into a new array in insertion order. An empty list gives null rather than
	 * a zero-length array, so callers must test for null.
	 */
	public String[] getSlaveIpAddresses()
	{
		int numAddresses = slaveIpAddresses.size();

		if ( numAddresses == 0 )
		{
			return null;
		}

		String[] ipAddresses = new String[numAddresses];
		for (int i = 0; i < numAddresses; i++)
		{
			ipAddresses[i] = (String) slaveIpAddresses.elementAt(i);
		}
		return ipAddresses;
	}

	/**
	 * Plain accessor; this class neither parses nor exports the value.
	 */
	public String	getPrimarySessionIpAddress()
	{
		return primarySessionIpAddress;
	}

	public String	getSecondarySessionIpAddress()
	{
		return secondarySessionIpAddress;
	}

	/**
	 * Raises no modified flag. The ichainacl line is written only inside the authentication block,
	 * so a new name reaches the script only when authModified is already true for another reason.
	 */
	public void setIsoName(String s)
	{
		isoNameLdap = s;
	}

	/**
	 * Same rule as setIsoName: no flag is raised, so the change is exported only alongside an
	 * authentication change.
	 */
	public void setGuestName(String s)
	{
		guestNameLdap = s;
	}
	/**
	 * Sets the target host for the next download and upload; the value is not validated.
	 */
	public void setFtpAddress(String address)
	{
		proxyIpAddress = address;
	}

	public void setSlaveIpAddresses(String[] ipAddresses)
	{
		// Cleared before the null test, so passing null leaves the list empty rather than
		// unchanged.
		slaveIpAddresses.removeAllElements();
		int numAddresses = 0;

		if (ipAddresses != null)
		{
			numAddresses = ipAddresses.length;
		}
		else
		{
			return;
		}

		// Appends elements in array order without duplicate checks, so repeated addresses are
		// kept.
		for ( int i = 0; i < numAddresses; i++)
		{
			slaveIpAddresses.addElement(ipAddresses[i]);
		}
	}

	/**
	 * Plain setter; unlike the accelerator setters, it touches no modified flag.
	 */
	public void setPrimarySessionIpAddress(String address)
	{
		primarySessionIpAddress = address;
	}

	public void setSecondarySessionIpAddress(String address)
	{
		secondarySessionIpAddress = address;
	}

// Start of ACL getters and setters
	public int getAclAddressCount(){
		// Reads the profile's address Vector directly. addAddress keeps it free of exact
		// duplicates, but setAddress copies whatever array it is given.
		return aclcheckProfile.address.size();
	}
	/**
	 * Copy of the aclcheck addresses, or null when there are none.
	 */
	public String[]	getAclAddresses()
	{
		return aclcheckProfile.getAddress();
	}

	/**
	 * Parses the stored port text. The empty default, or any non-numeric value, throws
	 * NumberFormatException until a numeric port has been imported or set.
	 */
	public int getAclPort()
	{
		return Integer.parseInt(aclcheckProfile.getPort());
	}

	/**
	 * Bind user name of the aclcheck profile; empty until imported or set.
	 */
	public String getAclAdminName()
	{
		return aclcheckProfile.getBindUsername();
	}

	/**
	 * True only when the stored text equals the SUMMARY_YES string, ignoring case; the empty
	 * default reads as false.
	 */
	public boolean getFormFillEnabled()
	{
		return getBoolean(aclcheckProfile.getFormFillEnabled());
	}

	/**
	 * Same conversion as getFormFillEnabled, applied to the oacenable value.
	 */
	public boolean getOlacEnabled()
	{
		return getBoolean(aclcheckProfile.getOlacEnabled());
	}

	/**
	 * Reads the static URL field, not aclcheckProfile.
	 */
	public String getPasswordManagementUrl()
	{
		return passwordManagementUrl;
	}

	/**
	 * Bind password of the aclcheck profile. exportConfiguration writes it to the script but shows
	 * only asterisks on the console.
	 */
	public String getPassword()
	{
		return aclcheckProfile.getBindPassword();
	}

	/**
	 * This value travels under the aclcheck ldap clientcertfile key. parseAclcheckSetCommand
	 * stores that key as the trusted root file, and exportConfiguration writes it back under the
	 * same key.
	 */
	public String getTrustedRootFile()
	{
		return aclcheckProfile.getTrustedRootFile();
	}

	/**
	 * Reads the enablesecure text through getBoolean. Export uses the same comparison to decide
	 * whether clientcertfile is written.
	 */
	public boolean getAclEnableSecure()
	{
		return getBoolean(aclcheckProfile.getEnableSecure());
	}

	/**
	 * The aclcheck profile starts with the SUMMARY_YES string here, so this reads true until a
	 * bindanonymous value is imported or set.
	 */
	public boolean getAclBindAnonymous()
	{
		return getBoolean(aclcheckProfile.getBindAnonymous());
	}

	/**
	 * Copy of the aclcheck search bases, or null when empty.
	 */
	public String[]	getAclSearchBase()
	{
		return aclcheckProfile.getSearchBase();
	}

	/**
	 * Replaces the address list. Like every ACL setter below, it raises authModified, which makes
	 * the next export rewrite the whole authentication section, including all other profiles.
	 */
	public void setAclAddresses(String[] addresses)
	{
		aclcheckProfile.setAddress(addresses);
		this.authModified = true;
	}

	/**
	 * Appends one address unless an equal string is already present. The check is case-sensitive
	 * because Vector.contains uses equals.
	 */
	public void setAclAddress(String address)
	{
		aclcheckProfile.addAddress(address);
		this.authModified = true;
	}

	/**
	 * Stored as text without validation; getAclPort parses it later.
	 */
	public void setAclPort(String port)
	{
		aclcheckProfile.setPort(port);
		this.authModified = true;
	}

	/**
	 * Stored as given and exported on the aclcheck ldap bindusername line.
	 */
	public void setAclAdminName(String adminName)
	{
		aclcheckProfile.setBindUsername(adminName);
		this.authModified = true;
	}

	/**
	 * Takes the text rather than a boolean, so callers must pass the same SUMMARY_YES or
	 * SUMMARY_NO text that getFormFillEnabled compares against.
	 */
	public void setFormFillEnabled(String feBe)
	{
		aclcheckProfile.setFormFillEnabled(feBe);
		this.authModified = true;
	}

	/**
	 * Raw text, like setFormFillEnabled; exported on the oacenable line.
	 */
	public void setOlacEnabled(String feBe)
	{
		aclcheckProfile.setOlacEnabled(feBe);
		this.authModified = true;
	}

	/**
	 * Writes the static field but still raises authModified, because the ichainpasswordservlet
	 * line is written only in the authentication block.
	 */
	public void setPasswordManagementUrl(String url)
	{
		passwordManagementUrl = url;
		authModified = true;
	}

	/**
	 * Stored as given; the export shows it on the console only as asterisks.
	 */
	public void setPassword(String password)
	{
		aclcheckProfile.setBindPassword(password);
		this.authModified = true;
	}

	/**
	 * Exported only when the aclcheck enablesecure value equals the SUMMARY_YES string.
	 */
	public void setTrustedRootFile(String rootFile)
	{
		aclcheckProfile.setTrustedRootFile(rootFile);
		this.authModified = true;
	}

	/**
	 * Converts the boolean with getYesNo, so the value compares equal to SUMMARY_YES in export and
	 * in getAclEnableSecure.
	 */
	public void setAclEnableSecure(boolean enableSecure)
	{
		aclcheckProfile.setEnableSecure(getYesNo(enableSecure));
		this.authModified = true;
	}

	/**
	 * Stored as yes/no text through getYesNo and exported on the bindanonymous line.
	 */
	public void setAclBindAnonymous(boolean bindAnonymous)
	{
		aclcheckProfile.setBindAnonymous(getYesNo(bindAnonymous));
		this.authModified = true;
	}

	/**
	 * Replaces all search bases; null empties the list. Export writes a clear searchbase line
	 * first, so the script also replaces the list rather than extending it.
	 */
	public void setAclSearchBases(String[] searchBase)
	{
		aclcheckProfile.setSearchBase(searchBase);
		this.authModified = true;
	}
	
	/**
	 * Adds one search base unless an equal string is present, the same rule the parser uses for
	 * repeated searchbase lines.
	 */
	public void setAclSearchBase(String searchBase)
	{
		aclcheckProfile.addSearchBase(searchBase);
		this.authModified = true;
	}

// End of ACl getters and setters
// Start of ACCELERATOR settings getters
	public String[] getAcceleratorNames()
	{
		// Returns the names in list order, or null when there are no accelerators.
		// getListOfMasterAccelerators and getListOfNonMasterAccelerators build their lists from
		// it.
		WebserverAccelerator tmpObj;

		int numObjs = webserverAccelerators.size();

		String[] acceleratorNames;

		if (numObjs > 0)
			acceleratorNames = new String[numObjs];
		else
			acceleratorNames = null;

		for (int i = 0; i < numObjs; i++)
		{
			tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(i);

			acceleratorNames[i] = tmpObj.getName();
		}
		return acceleratorNames;
	}
// Start of Accellerator Setters

	// Creates a new accelerator, makes it current, sets its DNS name and
	// the cookie domain derived from it, and marks it as not complete.

	public void createAccelerator(String newAccelerator, String dnsName)
	{
		// The name becomes current before the object exists, and nothing checks for an existing
		// accelerator with the same name.
		currentAccelerator = newAccelerator;

		WebserverAccelerator tmpAcc = new WebserverAccelerator(newAccelerator);
		// Added before the setters below, because each of them finds the accelerator by name and
		// does nothing when it is missing.
		webserverAccelerators.addElement(tmpAcc);

		setAcceleratorDnsName(newAccelerator, dnsName);

		// For example, a DNS name of a.b.c gives the cookie domain b.c, while b.c is kept whole.
		String cookieDomain = makeCookieDomainFromDnsName( dnsName );

		setAcceleratorCookieDomain(newAccelerator, cookieDomain);
		// Marks it incomplete, so exportConfiguration leaves it out until
		// setCurrentAcceleratorComplete(true) is called. Accelerators created during parsing keep
		// the constructor's complete default.
		setAcceleratorComplete(newAccelerator, false);
	}

	// Makes the accelerator current and sets its DNS name

	public void modifyAccelerator(String acceleratorName, String dnsName)
	{
		// Becomes current even when no accelerator has this name; the DNS update below then
		// returns false and changes nothing. The cookie domain and complete flag are left as they
		// were.
		currentAccelerator = acceleratorName;

		setAcceleratorDnsName(acceleratorName, dnsName);
	}

	/**
	 * Derives a cookie domain by dropping the first label of a DNS name, unless that would leave a
	 * single label.
	 */
	private String makeCookieDomainFromDnsName(String dnsName)
	{
		// This will take the dnsName and strip off everything up to and
		// including the first '.'.  If there is no '.' then the dnsName
		// will be returned as is.

		// Also if the dnsName has only 1 '.' then
		// just return it as is.

		String cookieDomain;

		// dnsName must not be null, since indexOf is called on it directly.
		int index = dnsName.indexOf(".");
		if (index == -1)
		{
			// dot not found, return as is
			cookieDomain = dnsName;
		}
		else
		{
			// dot found, strip off and anything up to and including it
			cookieDomain = dnsName.substring(index + 1);
			// now count the '.' in the whole name
			int dotCount = 0;
			// Each pass looks for the next dot after the previous one, and the pass that finds
			// none is still counted, so dotCount ends equal to the number of dots. For a.b.c the
			// passes find the dot at 3 and then nothing, giving 2.
			while (index != -1)
			{
				index = dnsName.indexOf(".", index + 1);
				dotCount++;
			}
			// With one dot, as in b.c, stripping would leave only c, so the whole name is
			// returned. a.b.c has two dots and keeps b.c.
			if (dotCount == 1)
				cookieDomain = dnsName;
		}
		return cookieDomain;
	}

	/**
	 * accelModified is raised before the lookup, so even a name that matches nothing makes the
	 * next export rewrite the accelerator section.
	 */
	public void deleteAccelerator(String acceleratorName)
	{
		this.accelModified = true;

		int objNum = getAcceleratorIndex(acceleratorName);

		if (objNum == -1)
			return;

		webserverAccelerators.removeElementAt(objNum);

		// currentAccelerator is cleared only when the list becomes empty. Otherwise it may still
		// hold the deleted name, and the current-accelerator accessors then find index -1 and
		// return their defaults.
		if ( webserverAccelerators.size() == 0)
			currentAccelerator = null;
	}

	/**
	 * Returns the spelling stored in the list, which can differ in case from currentAccelerator
	 * because lookups ignore case. Returns null when nothing is current or the name matches no
	 * accelerator.
	 */
	public String getCurrentAcceleratorName()
	{
		if (currentAccelerator == null)
			return null;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return null;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return tmpObj.getName();
	}

	/**
	 * Returns the current accelerator's DNS name, or null when it cannot be resolved; getDnsName
	 * returns the same result.
	 */
	public String getCurrentDnsName()
	{
		if (currentAccelerator == null)
			return null;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return null;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return tmpObj.getDnsName();
	}

	/**
	 * Looks the accelerator up by the given name instead of the current one; null when the name is
	 * unknown.
	 */
	public String getAcceleratorDnsName(String acceleratorName)
	{
		int indexCount = getAcceleratorIndex(acceleratorName);
		if (indexCount == -1)
		{
			return null;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return tmpObj.getDnsName();
	}

	/**
	 * Stores the name without checking that it exists; every accessor resolves it again on each
	 * call.
	 */
	public void setCurrentAccelerator(String acceleratorName)
	{
		currentAccelerator = acceleratorName;
	}

	/**
	 * Only records the flag for the panels; no model data changes.
	 */
	public void setWorkingWithNewAccelerator(boolean yn)
	{
		workingWithNewAccelerator = yn;
	}

	public boolean getWorkingWithNewAccelerator()
	{
		return workingWithNewAccelerator;
	}
	
	/**
	 * Resolves the current accelerator exactly as getCurrentDnsName does, and returns its DNS name
	 * or null.
	 */
	public String getDnsName()
	{
		if (currentAccelerator == null)
			return null;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return null;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return tmpObj.getDnsName();
	}

	/**
	 * False when nothing is current or the name is unknown; otherwise the stored enabled text read
	 * through getBoolean. New accelerators start with the YES resource string, which reads true
	 * only when it matches SUMMARY_YES ignoring case.
	 */
	public boolean getAcceleratorEnabled()
	{
		if (currentAccelerator == null)
			return false;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return false;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return getBoolean(tmpObj.getEnabled());
	}

	/**
	 * Copy of the current accelerator's web server addresses, or null when none are stored or
	 * nothing is current.
	 */
	public String[] getWebserverAddresses()
	{
		if (currentAccelerator == null)
			return null;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return null;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return tmpObj.getWebserverAddress();
	}

	/**
	 * -1 means no current accelerator could be resolved. Otherwise the stored text is parsed: the
	 * default 80 gives 80, and a non-numeric value throws NumberFormatException.
	 */
	public int getWebserverPort()
	{
		if (currentAccelerator == null)
			return -1;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return -1;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return Integer.parseInt(tmpObj.getWebserverPort());
	}

	/**
	 * Addresses collected from the add eth lines of the imported script, in file order; null when
	 * none were seen.
	 */
	public String[] getAllProxyAddresses()
	{
		int numAddresses = proxyIpAddressList.size();

		if (numAddresses == 0)
			return null;

		String[] tmpArray = new String[numAddresses];
		for (int i = 0; i < numAddresses; i++)
		{
			tmpArray[i] = (String) proxyIpAddressList.elementAt(i);
		}
		return tmpArray;
	}

	/**
	 * Searches only the current accelerator's proxy addresses, ignoring case; other accelerators
	 * are not considered. address must not be null.
	 */
	public boolean addressInUse(String address)
	{

		// Returns TRUE if address found
		if (currentAccelerator == null)
			return false;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return false;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		String[] addressArray = tmpObj.getProxyAddress();

		boolean returnVal = false;

		if (addressArray != null)
		{
			for (int i = 0; i < addressArray.length; i++)
			{
				if (address.equalsIgnoreCase(addressArray[i]))
				{
					returnVal = true;
					break;
				}
			}
		}

		return returnVal;
	}

	/**
	 * Same search as addressInUse, but for the named accelerator. False when that name is unknown
	 * or the accelerator has no proxy addresses.
	 */
	public boolean specificAddressInUse(String acceleratorName, String address)
	{

		// Returns TRUE if address found

		int indexCount = getAcceleratorIndex(acceleratorName);
		if (indexCount == -1)
		{
			return false;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		String[] addressArray = tmpObj.getProxyAddress();

		boolean returnVal = false;

		if (addressArray != null)
		{
			for (int i = 0; i < addressArray.length; i++)
			{
				if (address.equalsIgnoreCase(addressArray[i]))
				{
					returnVal = true;
					break;
				}
			}
		}

		return returnVal;
	}

	/**
	 * Parses the named accelerator's listening port. Returns -1 for an unknown name and throws
	 * NumberFormatException for non-numeric text.
	 */
	public int getAcceleratorProxyPort(String acceleratorName)
	{
		int indexCount = getAcceleratorIndex(acceleratorName);
		if (indexCount == -1)
		{
			return -1;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return Integer.parseInt(tmpObj.getProxyPort());
	}

	/**
	 * Same as getAcceleratorProxyPort for the current accelerator; the constructor default of 80
	 * yields 80.
	 */
	public int getProxyPort()
	{
		if (currentAccelerator == null)
			return -1;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return -1;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return Integer.parseInt(tmpObj.getProxyPort());
	}

// End of Accellerator Getters
// Start of Accellerator Setters
	public void setAcceleratorEnabled(boolean yn)
	{
		// Like the other current-accelerator setters below, it does nothing without a current
		// name. The delegated setter also does nothing, returning false, when the name matches no
		// accelerator.
		if (currentAccelerator == null)
			return;

		setAcceleratorEnable(currentAccelerator, getYesNo(yn));
	}

	/**
	 * Changes only the DNS name; the cookie domain derived in createAccelerator is not recomputed.
	 */
	public void setCurrentDnsName(String dnsName)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorDnsName(currentAccelerator, dnsName);
	}

	/**
	 * Replaces the current accelerator's web server addresses; export writes each as an add ...
	 * webserver line.
	 */
	public void setWebserverAddresses(String[] addresses)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorWebserverAddress(currentAccelerator, addresses);
	}

	/**
	 * Stores the port as decimal text (8080 becomes "8080"), so getWebserverPort can parse it
	 * back.
	 */
	public void setWebserverPort(int port)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorWebserverPort(currentAccelerator, String.valueOf(port));
	}

	/**
	 * Replaces the current accelerator's listening addresses. Export writes each as an address
	 * line, but only for accelerators without path rules.
	 */
	public void setAcceleratorAddresses(String[] addresses)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorProxyAddress(currentAccelerator, addresses);
	}

	/**
	 * Stores the listening port as text; portAddressComboInUse compares other accelerators against
	 * this text.
	 */
	public void setProxyPort(int port)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorProxyPort(currentAccelerator, String.valueOf(port));
	}

// Start of Accelerator Authentication Getters

	public boolean getAuthenticationEnabled()
	{
		// Reads the accelerator's enableAuthentication text, which is exported as authentication
		// enable; the constructor default is the NO resource string.
		if (currentAccelerator == null)
			return false;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return false;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return getBoolean(tmpObj.getEnableAuthentication());
	}

	/**
	 * Stored through getYesNo, so export writes the SUMMARY_YES or SUMMARY_NO text.
	 */
	public void setAuthenticationEnabled(boolean yn)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorEnableAuthentication(currentAccelerator, getYesNo(yn));
	}

// End of Authentication tab

	/*===============================================================
					  SSLizer methods
	===============================================================     */
	public boolean getSslizerEnabled()
	{
		// Reads enableSslizer, which export writes as the securex enable setting.
		if (currentAccelerator == null)
			return false;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return false;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return getBoolean(tmpObj.getEnableSslizer());
	}

	/**
	 * Converts the boolean to yes/no text for the securex enable line.
	 */
	public void setSslizerEnabled(boolean yn)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorEnableSslizer(currentAccelerator, getYesNo(yn));
	}

	/**
	 * Reads the securex allowcacheatbrowser value, which is written only for accelerators without
	 * path rules.
	 */
	public boolean getAllowCacheAtBrowser()
	{
		if (currentAccelerator == null)
			return false;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return false;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return getBoolean(tmpObj.getAllowCacheAtBrowser());
	}

	/**
	 * Stored through getYesNo for the allowcacheatbrowser line.
	 */
	public void setAllowCacheAtBrowser(boolean yn)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorAllowCacheAtBrowser(currentAccelerator, getYesNo(yn));
	}

	/**
	 * Reads the current accelerator's securex secureaccesstowebserver value.
	 */
	public boolean getSecureAccessToWebServer()
	{
		if (currentAccelerator == null)
			return false;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return false;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return getBoolean(tmpObj.getSecureAccessToWebServer());
	}

	/**
	 * Stored as yes/no text; like the other securex settings, it is exported only when path rules
	 * are off.
	 */
	public void setSecureAccessToWebServer(boolean yn)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorSecureAccessToWebServer(currentAccelerator, getYesNo(yn));
	}

// Start of Certificates\Trusted Roots Getters
	public String[] getTrustedRootsFileList()
	{
		// Copy of the trusted root file names, or null when there are none.
		if (currentAccelerator == null)
			return null;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return null;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return tmpObj.getTrustedRootsFileList();
	}

	/**
	 * Adds one file name unless an equal string is already listed.
	 */
	public void addTrustedRoot(String rootFileName)
	{
		if (currentAccelerator == null)
			return;

		addAcceleratorTrustedRoot(currentAccelerator, rootFileName);
	}

	/**
	 * Replaces the list; null empties it. Export writes a clear trustedrootsfilelist line before
	 * the add lines, so the script replaces the list too.
	 */
	public void setTrustedRootsFileList(String[] fileNames)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorTrustedRootsFileList(currentAccelerator, fileNames);
	}

	/**
	 * Parses the sslPort text. The constructor default of 443 gives 443, and -1 means no current
	 * accelerator.
	 */
	public int getSslListeningPort()
	{
		if (currentAccelerator == null)
			return -1;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return -1;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return Integer.parseInt(tmpObj.getSslPort());
	}

	/**
	 * Stores the port as decimal text for the sslport line.
	 */
	public void setSslListeningPort(int port)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorSslPort(currentAccelerator, String.valueOf(port));
	}

	/**
	 * Copy of the key identifiers gathered during import, or null. It lists every distinct
	 * sslkeyid seen, not only the current accelerator's.
	 */
	public String[] getCertNames()
	{
		int numCerts = certList.size();

		if (numCerts == 0)
			return null;

		String[] tmpArray = new String[numCerts];

		for (int i = 0; i < numCerts; i++)
		{
			tmpArray[i] = (String) certList.elementAt(i);
		}

		return tmpArray;
	}

// End of Certificates\Trusted Roots

// Start of Accelerator Other Getters
	public void setMaxIdleTime(int newIdleTime)
	{
		// Stores the value as authMaxIdleTime, which export writes as the authentication
		// sslmaxidletime setting.
		if (currentAccelerator == null)
			return;

		setAcceleratorAuthMaxIdleTime(currentAccelerator, String.valueOf(newIdleTime));
	}

	/**
	 * Parses authMaxIdleTime; the constructor default of 3 gives 3.
	 */
	public int getMaxIdleTime()
	{
		if (currentAccelerator == null)
			return -1;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return -1;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return Integer.parseInt(tmpObj.getAuthMaxIdleTime());
	}

	/**
	 * Export writes the cookie domain only when it is longer than one character, so an empty or
	 * single-character value is left out of the script.
	 */
	public void setCookieDomain(String domain)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorCookieDomain(currentAccelerator, domain);
	}

	/**
	 * Returns the cookie domain, which createAccelerator derived from the DNS name unless it was
	 * set later.
	 */
	public String getCookieDomain()
	{
		if (currentAccelerator == null)
			return null;

		int indexCount = getAcceleratorIndex(currentAccelerator);
		if (indexCount == -1)
		{
			return null;
		}
		WebserverAccelerator tmpObj;

		tmpObj = (WebserverAccelerator) webserverAccelerators.elementAt(indexCount);

		return tmpObj.getCookieDomain();
	}
// End of Accelerator Tab

	
	// Webserver Accelerator Methods ----------------------------
	
	public String getSslKeyID()
	{
		// Returns the current accelerator's key identifier text; new accelerators start with the
		// AUTO_STR resource string.
		if ( currentAccelerator == null )
			return null;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return null;
		
		return ((WebserverAccelerator) webserverAccelerators.elementAt( index )).getSslKeyID();
	}
	
	/**
	 * Does not add the identifier to certList, which only parsing fills.
	 */
	public void setSslKeyID( String sslKeyID )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorSslKeyID( currentAccelerator, sslKeyID);
	}
	
	/**
	 * Reads authenticateOnlyRestricted, which is exported under the authentication whenaclfails
	 * key.
	 */
	public boolean getAuthenticateOnly()
	{		
		if ( currentAccelerator == null )
			return false;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return false;
		
		return getBoolean(((WebserverAccelerator) webserverAccelerators.elementAt( index )).getAuthenticateOnlyRestricted());
	}
	
	/**
	 * Stored through getYesNo for the whenaclfails line.
	 */
	public void setAuthenticateOnly( boolean authOnly )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorAuthenticateOnlyRestricted( currentAccelerator, getYesNo( authOnly ) );
	}	
	
	/**
	 * Reads the value exported as authentication forwardauthtowebserver.
	 */
	public boolean getForwardAuthentication()
	{		
		if ( currentAccelerator == null )
			return false;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return false;
		
		return getBoolean(((WebserverAccelerator) webserverAccelerators.elementAt( index )).getForwardAuthentication());
	}
	
	/**
	 * Converted to yes/no text; export writes it only when the text is longer than one character.
	 */
	public void setForwardAuthentication( boolean forwardAuth )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorForwardAuthentication( currentAccelerator, getYesNo( forwardAuth ) );
	}
	
	/**
	 * Reads the value exported as authentication authoverhttp.
	 */
	public boolean getAuthenticateOverHttp()
	{		
		if ( currentAccelerator == null )
			return false;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return false;
		
		return getBoolean(((WebserverAccelerator) webserverAccelerators.elementAt( index )).getAuthenticateOverHttp());
	}
	
	/**
	 * Converted to yes/no text; written only when longer than one character.
	 */
	public void setAuthenticateOverHttp( boolean authOverHttp )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorAuthenticateOverHttp( currentAccelerator, getYesNo( authOverHttp ) );
	}	
	
	/**
	 * Names of all ordinary profiles in list order; aclcheck is never among them. Unlike most list
	 * getters here, it returns a zero-length array rather than null when there are none.
	 */
	public String[] getAllAuthProfiles()
	{
		int size = authenticationProfiles.size();
		
		String profiles[] = new String[size];
		
		for ( int i = 0; i < size; i++)
		{
			profiles[i] = ((AuthenticationProfile)authenticationProfiles.elementAt(i)).getName(); 
		}
		return profiles;
	}
	
	/**
	 * Replaces the profile names the current accelerator uses; the names are not checked against
	 * authenticationProfiles.
	 */
	public void setProfilesInUse( String[] authProfiles )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorAuthProfile( currentAccelerator, authProfiles);
	}
	
	/**
	 * Tests the name against the current accelerator's profile names, ignoring case. The loop runs
	 * to the end without stopping at the first match.
	 */
	public boolean profileInUse( String authProfile )
	{
		if ( currentAccelerator == null )
			return false;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return false;

		String inUse[] = ( (WebserverAccelerator) webserverAccelerators.elementAt( index )).getAuthProfile();
		
		boolean profileFound = false;
		if ( inUse != null )
		{
			for (int i = 0; i < inUse.length; i++)
			{
				if ( authProfile.equalsIgnoreCase( inUse[ i ] ) )
					profileFound = true;
			}
			return profileFound;
		}
		else
		{
			return profileFound;
		}
	}
	
	/**
	 * Returns the multiple profile rule text; new accelerators start with the SUMMARY_OR_PROFILES
	 * resource string.
	 */
	public String getAndOrProfiles()
	{
		if ( currentAccelerator == null )
			return null;
		
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return null;
		
		return ((WebserverAccelerator) webserverAccelerators.elementAt( index )).getMultipleProfileRule();
	}
	
	/**
	 * Stored as given and exported as authentication profilerule when longer than one character.
	 */
	public void setAndOrProfiles( String andOrRule )
	{
		if ( currentAccelerator == null )
			return;
		
		setAcceleratorMultipleProfileRule( currentAccelerator, andOrRule);
	}
	
	// Authentication Profile Methods ------------------------------
	
	public void createAuthProfile( String profileName, String authType )
	{
		// Raised first, so the new profile is exported with the authentication section on the next
		// finish.
		authModified = true;
		currentAuthProfile = profileName;
		
		// Appended, so it is written after the existing profiles; nothing checks for an existing
		// profile of the same name.
		AuthenticationProfile newProfile = new AuthenticationProfile( profileName );
		authenticationProfiles.addElement( newProfile );
		
		// Runs after the add, because setAuthenticationType finds the profile by name and returns
		// false if it is missing.
		setAuthenticationType( profileName, authType );
	}
	
	/**
	 * Only changes which profile the accessors act on; the name is not checked.
	 */
	public void modifyAuthProfile( String profileName)
	{
		currentAuthProfile = profileName;
	}
	
	/**
	 * Unknown names return without raising authModified, unlike deleteAccelerator.
	 * currentAuthProfile is left as it was, and accelerators that list the deleted name keep it.
	 */
	public void deleteAuthProfile( String profileName)
	{		
		int index = getAuthenticationProfileIndex( profileName );
		if ( index == -1 )
			return;
		
		authModified = true;
		authenticationProfiles.removeElementAt( index );		
	}
	
	/**
	 * Stores the name without checking that a profile exists.
	 */
	public void setCurrentAuthProfile( String name )
	{
		currentAuthProfile = name;
	}
	
	/**
	 * Returns the stored name as given, not the spelling of the matching profile.
	 */
	public String getCurrentAuthProfile()
	{
		return currentAuthProfile;
	}
	
	/**
	 * Type text of the current profile. exportConfiguration compares it, ignoring case, with
	 * MUTUAL, RADIUS and LDAP to choose which settings to write.
	 */
	public String getAuthType()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
		if ( index == -1 )
			return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getType();
	}
	
	/**
	 * Sets the type through setAuthenticationType, which also raises authModified.
	 */
	public void setAuthType( String authType )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationType( currentAuthProfile, authType);
	}
	
	/**
	 * Copy of the current profile's addresses, or null when none are stored or the profile is
	 * unknown.
	 */
	public String[] getAuthAddress()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
		if ( index == -1 )
			return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getAddress();
	}
	
	/**
	 * Replaces the address list; null empties it.
	 */
	public void setAuthAddress( String[] addresses )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationAddress( currentAuthProfile, addresses );
	}
	
	/**
	 * Parses the port text. Profiles start with an empty port, which throws NumberFormatException
	 * until a number is set or imported.
	 */
	public int getAuthPort()
	{
		if ( currentAuthProfile == null )
			return -1;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return -1;
		
		return Integer.parseInt(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getPort());
	}
	
	/**
	 * Stores the port as decimal text; export writes it under the ldap or radius key, depending on
	 * the profile type.
	 */
	public void setAuthPort( int port )
	{
		if ( currentAuthProfile == null )
			return;
			
		setAuthenticationPort( currentAuthProfile, String.valueOf( port) );
	}
	
	/**
	 * Yes/no reading of enableSecure. For LDAP profiles, export writes clientcertfile only when
	 * this value is yes.
	 */
	public boolean getAuthEnableSecure()
	{
		if ( currentAuthProfile == null )
			return false;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return false;

		return getBoolean(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getEnableSecure());
	}
	
	/**
	 * Stored through getYesNo, so export can compare it with SUMMARY_YES.
	 */
	public void setAuthEnableSecure( boolean enableSecure)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationEnableSecure( currentAuthProfile, getYesNo( enableSecure ) );
	}
	
	/**
	 * Login type text. Export writes search bases for the Email and FieldName types, and
	 * setAuthenticationLoginType reacts to DN.
	 */
	public String getAuthLoginType()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getLoginType();
	}
	
	/**
	 * Goes through setAuthenticationLoginType, so choosing DN also sets anonymous bind to yes.
	 */
	public void setAuthLoginType( String loginType )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationLoginType( currentAuthProfile, loginType );
	}
	
	/**
	 * Copy of the user contexts, or null when there are none.
	 */
	public String[] getAuthUserContext()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getUserContext();
	}
	
	/**
	 * Replaces the contexts. Export writes a clear context line first, then one add line per
	 * context.
	 */
	public void setAuthUserContext( String[] contexts)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationUserContext( currentAuthProfile, contexts );
	}
	
	/**
	 * Copy of the profile's search bases, or null.
	 */
	public String[] getAuthSearchBase()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getSearchBase();
	}
	
	/**
	 * Replaces the search bases, which are exported only for the Email and FieldName login types.
	 */
	public void setAuthSearchBase( String[] searchBases )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationSearchBase( currentAuthProfile, searchBases );
	}
	
	/**
	 * Profiles start with an empty bindAnonymous value, so this reads false until it is set or the
	 * login type becomes DN.
	 */
	public boolean getAuthAnonymousBind()
	{
		if ( currentAuthProfile == null )
			return false;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return false;

		return getBoolean(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getBindAnonymous());		
	}
	
	/**
	 * Stored through getYesNo for the ldap bindanonymous line.
	 */
	public void setAuthAnonymousBind( boolean anonymousBind)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationBindAnonymous( currentAuthProfile, getYesNo( anonymousBind ) );
	}
	
	/**
	 * Bind user name. Export writes the user name and password lines whenever it is not null,
	 * which includes the empty default.
	 */
	public String getAuthBindUsername()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getBindUsername();
	}
	
	/**
	 * Stored as given for the ldap bindusername line.
	 */
	public void setAuthBindUsername( String bindUsername )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationBindUsername( currentAuthProfile, bindUsername );
	}
	
	/**
	 * Stored bind password; export writes it to the script and only asterisks to the console.
	 */
	public String getAuthBindPassword()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getBindPassword();
	}
	
	/**
	 * Stored as given for the ldap bindpassword line.
	 */
	public void setAuthBindPassword( String bindPassword)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationBindPassword( currentAuthProfile, bindPassword );
	}
	
	/**
	 * Client certificate file, written for LDAP profiles only when enableSecure is yes.
	 */
	public String getAuthCertFile()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getClientCertFile();
	}
	
	/**
	 * Stored as given for the ldap clientcertfile line.
	 */
	public void setAuthCertFile( String clientCertFile)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationClientCertFile( currentAuthProfile, clientCertFile );
	}
	
	/**
	 * Field name, written only for the FieldName login type.
	 */
	public String getAuthFieldName()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getFieldName();
	}
	
	/**
	 * Stored for the ldap fieldname line.
	 */
	public void setAuthFieldName( String fieldName )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationFieldName( currentAuthProfile, fieldName );
	}
	
	/**
	 * RADIUS shared secret. The profile constructor leaves it null until it is set or imported.
	 */
	public String getAuthSecret()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getSecret();
	}
	
	/**
	 * Stored as given for the radius secret line.
	 */
	public void setAuthSecret( String secret)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationSecret( currentAuthProfile, secret );
	}
	
	/**
	 * Parses the RADIUS reply time. The profile constructor leaves it null, and Integer.parseInt
	 * throws NumberFormatException for null or non-numeric text.
	 */
	public int getAuthReplyTime()
	{
		if ( currentAuthProfile == null )
			return -1;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return -1;
		
		return Integer.parseInt(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getReplyTime());
	}
	
	/**
	 * Stored as decimal text for the radius replytime line.
	 */
	public void setAuthReplyTime( int replyTime)
	{
		if ( currentAuthProfile == null )
			return;
			
		setAuthenticationReplyTime( currentAuthProfile, String.valueOf( replyTime) );
	}
	
	/**
	 * Parses the resend time with the same rules as getAuthReplyTime.
	 */
	public int getAuthResendTime()
	{
		if ( currentAuthProfile == null )
			return -1;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return -1;
		
		return Integer.parseInt(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getResendTime());
	}	
	
	/**
	 * Stored as decimal text for the radius resendtime line.
	 */
	public void setAuthResendTime( int resendTime )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthenticationResendTime( currentAuthProfile, String.valueOf( resendTime)) ;
	}	
	
	/**
	 * Yes/no reading of the mutual mappingallowed value; the empty default reads false.
	 */
	public boolean getMutualMappingAllowed()
	{
		if ( currentAuthProfile == null )
			return false;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return false;

		return getBoolean(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualMappingAllowed());				
	}
	
	/**
	 * Stored through getYesNo; exported only for MUTUAL profiles.
	 */
	public void setMutualMappingAllowed( boolean mappingAllowed)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualMappingAllowed( currentAuthProfile, getYesNo( mappingAllowed) );				
	}
	
	/**
	 * Mapping order text, exported only for MUTUAL profiles.
	 */
	public String getMutualMappingOrder()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualMappingOrder();
	}
	
	/**
	 * Stored as given for the mutual mappingorder line.
	 */
	public void setMutualMappingOrder( String mappingOrder)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualMappingOrder( currentAuthProfile, mappingOrder );
	}
	
	/**
	 * Yes/no reading of the subject setting for MUTUAL profiles.
	 */
	public boolean getMutualSubjectUseSasAllowableSubjectNames()
	{
		if ( currentAuthProfile == null )
			return false;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return false;

		return getBoolean(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualSubjectUseSasAllowableSubjectNames());				
	}
	
	/**
	 * Stored as yes/no text for the mutual subjectusesasallowablesubjectnames line.
	 */
	public void setMutualSubjectUseSasAllowableSubjectNames( boolean subjUseSasAllow)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualSubjectUseSasAllowableSubjectNames( currentAuthProfile, getYesNo( subjUseSasAllow) );				
	}

	/**
	 * Yes/no reading of the directory setting for MUTUAL profiles.
	 */
	public boolean getMutualDirectoryUseSasAllowableSubjectNames()
	{
		if ( currentAuthProfile == null )
			return false;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return false;

		return getBoolean(((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualDirectoryUseSasAllowableSubjectNames());				
	}
	
	/**
	 * Stored as yes/no text for the mutual directoryusesasallowablesubjectnames line.
	 */
	public void setMutualDirectoryUseSasAllowableSubjectNames( boolean directoryUseSasAllow)
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualDirectoryUseSasAllowableSubjectNames( currentAuthProfile, getYesNo( directoryUseSasAllow) );				
	}	
	
	/**
	 * E-mail field name text for MUTUAL profiles.
	 */
	public String getMutualEmailFieldName()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualEmailFieldName();		
	}
	
	/**
	 * Stored as given for the mutual emailfieldname line.
	 */
	public void setMutualEmailFieldName( String emailFieldName )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualEmailFieldName( currentAuthProfile, emailFieldName );
	}
	
	/**
	 * Issuer serial field name text for MUTUAL profiles.
	 */
	public String getMutualIssuerSerialFieldName()
	{
		if ( currentAuthProfile == null )
			return null;
		
		int index = getAuthenticationProfileIndex( currentAuthProfile );
			if ( index == -1 )
				return null;
		
		return ((AuthenticationProfile) authenticationProfiles.elementAt( index )).getMutualIssuerSerialFieldName();		
	}
	
	/**
	 * The argument is stored as the issuer serial field name, whatever its parameter name says.
	 */
	public void setMutualIssuerSerialFieldName( String emailFieldName )
	{
		if ( currentAuthProfile == null )
			return;
		
		setAuthMutualIssuerSerialFieldName( currentAuthProfile, emailFieldName );
	}		
	
	/**
	 * True when any accelerator, the current one included, listens on this port and lists this
	 * address. If the current accelerator does not resolve, the answer is false without a search.
	 */
	public boolean portAddressComboInUse( int port, String address )
	{
		if ( currentAccelerator == null )
			return false;
		
		int size = webserverAccelerators.size();
		int index = getAcceleratorIndex( currentAccelerator );
		if ( index == -1 )
			return false;	
		
		boolean inUse = false;
		
		// Loop all accelerators for this port/address combination
		for ( int i = 0; i < size; i++)
		{
			WebserverAccelerator wa = (WebserverAccelerator) webserverAccelerators.elementAt(i);
			
			// The port is compared as text: 443 becomes the string "443", which matches a stored
			// proxyPort of "443" but not a differently written number. sslPort is not checked.
			if( String.valueOf( port ).equalsIgnoreCase(wa.getProxyPort()))
			{
				String addresses[] = wa.getProxyAddress();
				if ( addresses != null )
				{
					for (int j = 0; j < addresses.length; j++)
					{
						// Address matching ignores case, and the scans do not stop early, so the
						// result does not depend on which accelerator matches first.
						if ( address.equalsIgnoreCase( addresses[ j ] ) )
							inUse = true;
					}
				}
			}
		}
		
		return inUse;  
	}
	
	// Authentication Profiles -------------------------------------------------
	
	public boolean setAuthenticationType( String profileName, String type )
	{
		// Like every profile setter that follows, it returns false and changes nothing for an
		// unknown name; otherwise it stores the value and raises authModified. The parser relies
		// on the false case to drop lines for profiles it never saw added.
		int index = getAuthenticationProfileIndex( profileName);
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setType( type );
		authModified = true;
		return true;
	}
	
	/**
	 * Appends an address unless an equal one is present. The parser calls it for each ldap or
	 * radius address line, so repeated lines collapse to one.
	 */
	public boolean addAuthenticationAddress( String profileName, String address)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).addAddress( address );
		authModified = true;
		return true;
	}
	
	/**
	 * Replaces the named profile's whole address list.
	 */
	public boolean setAuthenticationAddress( String profileName, String []address)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setAddress( address );
		authModified = true;
		return true;
	}
	
	/**
	 * Stores the port text unchecked; getAuthPort parses it later.
	 */
	public boolean setAuthenticationPort( String profileName, String port )
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setPort( port );
		authModified = true;
		return true;
	}
	
	/**
	 * Stores the enablesecure text as given, so imported text is kept verbatim.
	 */
	public boolean setAuthenticationEnableSecure( String profileName, String enableSecure)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setEnableSecure( enableSecure );
		authModified = true;
		return true;
	}
	
	/**
	 * loginType must not be null, because equalsIgnoreCase is called on it.
	 */
	public boolean setAuthenticationLoginType( String profileName, String loginType)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		AuthenticationProfile ap = (AuthenticationProfile) authenticationProfiles.elementAt( index );		
		// The DN test ignores case, so "dn" also forces anonymous bind. Exported scripts write the
		// logintype line before bindanonymous, so on re-import an explicit bindanonymous value
		// still overrides it.
		ap.setLoginType( loginType );
		
		// DN logins always bind anonymously
		if ( loginType.equalsIgnoreCase("DN") )
			ap.setBindAnonymous( IChain.getString("SUMMARY_YES") );
		
		authModified = true;
		return true;
	}
	
	/**
	 * Stores the value verbatim; setting the login type to DN later overwrites it with
	 * SUMMARY_YES.
	 */
	public boolean setAuthenticationBindAnonymous( String profileName, String anonymous)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setBindAnonymous( anonymous );
		authModified = true;
		return true;
	}
	
	/**
	 * Stored for the ldap bindusername line.
	 */
	public boolean setAuthenticationBindUsername( String profileName, String username)
	{
		int index = getAuthenticationProfileIndex( profileName );
		
		if ( index == -1 )
			return false;
		
		((AuthenticationProfile) authenticationProfiles.elementAt( index )).setBindUsername( username );
		authModified = true;
		return true;
	}

    /*
     * Set methods for authentication profiles.
     */
    public boolean setAuthenticationBindPassword(String name, String value) {
        // Stored for the ldap bindpassword line; an unknown profile returns false.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setBindPassword(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationClientCertFile(String name, String value) {
        // Stored for the ldap clientcertfile line, which export writes only for secure LDAP
        // profiles.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setClientCertFile(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationFieldName(String name, String value) {
        // Stored for the ldap fieldname line, which export writes only for the FieldName login
        // type.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setFieldName(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationSecret(String name, String value) {
        // Stored for the radius secret line.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setSecret(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationReplyTime(String name, String value) {
        // Stored as text for radius replytime; getAuthReplyTime parses it.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setReplyTime(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationResendTime(String name, String value) {
        // Stored as text for radius resendtime; getAuthResendTime parses it.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setResendTime(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualMappingAllowed(String name, String value) {
        // Stored for the mutual mappingallowed line; getMutualMappingAllowed reads it through
        // getBoolean.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualMappingAllowed(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualMappingOrder(String name, String value) {
        // Stored for the mutual mappingorder line, as raw text.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualMappingOrder(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualSubjectUseSasAllowableSubjectNames(String name, String value) {
        // Stored for the mutual subjectusesasallowablesubjectnames line.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualSubjectUseSasAllowableSubjectNames(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualDirectoryUseSasAllowableSubjectNames(String name, String value) {
        // Stored for the mutual directoryusesasallowablesubjectnames line.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualDirectoryUseSasAllowableSubjectNames(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualEmailFieldName(String name, String value) {
        // Stored for the mutual emailfieldname line.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualEmailFieldName(value);
        authModified = true;
        return true;
    }

    public boolean setAuthMutualIssuerSerialFieldName(String name, String value) {
        // Stored for the mutual issuerserialfieldname line.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setMutualIssuerSerialFieldName(value);
        authModified = true;
        return true;
    }

    public boolean addAuthenticationUserContext(String name, String value) {
        // Appends a context unless it is already present; the parser calls it once per ldap
        // context line.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).addUserContext(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationUserContext(String name, String[] value) {
        // Replaces the contexts; null empties the list.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setUserContext(value);
        authModified = true;
        return true;
    }

    public boolean addAuthenticationSearchBase(String name, String value) {
        // Appends a search base unless it is already present; called for each ldap searchbase
        // line.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).addSearchBase(value);
        authModified = true;
        return true;
    }

    public boolean setAuthenticationSearchBase(String name, String[] value) {
        // Replaces the search bases; null empties the list.
        int index = getAuthenticationProfileIndex(name);
        if (index == -1) {
            return false;
        }
        ((AuthenticationProfile)authenticationProfiles.elementAt(index)).setSearchBase(value);
        authModified = true;
        return true;
    }

    /*
     * Set methods for webserver accelerators.
     */
    public boolean setAcceleratorDnsName(String name, String value) {
        // Every accelerator setter in this group follows the same rule: false and no change for an
        // unknown name; otherwise the value is stored and accelModified is raised.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setDnsName(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorProxyPort(String name, String value) {
        // Stores the listening port text read from the port key.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setProxyPort(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorWebserverPort(String name, String value) {
        // Stores the web server port text read from the webserverport key.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setWebserverPort(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorSslPort(String name, String value) {
        // Stores the SSL listening port text.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setSslPort(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorSslKeyID(String name, String value) {
        // Stores the key identifier; parseAcceleratorSetCommand also records it in certList.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setSslKeyID(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAuthMaxIdleTime(String name, String value) {
        // Stores the sslmaxidletime text.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAuthMaxIdleTime(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorCookieDomain(String name, String value) {
        // createAccelerator also uses it for the derived domain.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setCookieDomain(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAuthenticateOnlyRestricted(String name, String value) {
        // Stores the whenaclfails value.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAuthenticateOnlyRestricted(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorForwardAuthentication(String name, String value) {
        // Stores the forwardauthtowebserver value.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setForwardAuthentication(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAuthenticateOverHttp(String name, String value) {
        // Stores the authoverhttp value.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAuthenticateOverHttp(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorPromptOnFailure(String name, String value) {
        // Only the parser sets it, and no current-accelerator wrapper exists, so an imported value
        // is written back unchanged when longer than one character.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setPromptOnFailure(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorMultipleProfileRule(String name, String value) {
        // Stores the profilerule value.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setMultipleProfileRule(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorEnableAuthentication(String name, String value) {
        // Stores the authentication enable value.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setEnableAuthentication(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorInteractiveHandshake(String name, String value) {
        // Only the parser sets it; exported on the securex interactivehandshake line for
        // accelerators without path rules.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setInteractiveHandshake(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAcceptAnyRoot(String name, String value) {
        // Only the parser sets it; exported on the securex acceptanyroot line.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAcceptAnyRoot(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorEnableSslizer(String name, String value) {
        // Stores the securex enable value.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setEnableSslizer(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAllowCacheAtBrowser(String name, String value) {
        // Stores the securex allowcacheatbrowser value.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAllowCacheAtBrowser(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorSecureAccessToWebServer(String name, String value) {
        // Stores the securex secureaccesstowebserver value.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setSecureAccessToWebServer(value);
        accelModified = true;
        return true;
    }

    public boolean addAcceleratorTrustedRoot(String name, String value) {
        // Appends one trusted root file unless it is already listed; the parser calls it for each
        // trustedrootsfilelist add line.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).addTrustedRoot(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorTrustedRootsFileList(String name, String[] value) {
        // Replaces the trusted root files.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setTrustedRootsFileList(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorEnable(String name, String value) {
        // Stores the accelerator's enable text, which export writes last among its settings.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setEnabled(value);
        accelModified = true;
        return true;
    }

    public boolean addAcceleratorUnhandledParam(String name, String value) {
        // Keeps the whole original script line, not just its value, so export can replay it
        // verbatim; an exact duplicate line is kept only once.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).addUnhandledParam(value);
        accelModified = true;
        return true;
    }

    public boolean addAcceleratorWebserverAddress(String name, String value) {
        // Appends one web server address unless it is present; used for each add ... webserver
        // line.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).addWebserverAddress(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorWebserverAddress(String name, String[] value) {
        // Replaces the web server addresses.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setWebserverAddress(value);
        accelModified = true;
        return true;
    }

    public boolean addAcceleratorProxyAddress(String name, String value) {
        // Appends one listening address unless it is present; used for each add ... address line.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).addProxyAddress(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorProxyAddress(String name, String[] value) {
        // Replaces the listening addresses.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setProxyAddress(value);
        accelModified = true;
        return true;
    }

    public boolean addAcceleratorAuthProfile(String name, String value) {
        // Appends one profile name unless it is present; used for each add ... authentication
        // profile line.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).addAuthProfile(value);
        accelModified = true;
        return true;
    }

    public boolean setAcceleratorAuthProfile(String name, String[] value) {
        // Replaces the profile names the accelerator uses.
        int index = getAcceleratorIndex(name);
        if (index == -1) {
            return false;
        }
        ((WebserverAccelerator)webserverAccelerators.elementAt(index)).setAuthProfile(value);
        accelModified = true;
        return true;
    }

    /**
     * Linear search that matches ignoring case and returns the first hit, or -1. For profiles
     * Ldap1 and radius, the name LDAP1 yields 0. name must not be null, because equalsIgnoreCase
     * is called on it, so callers test currentAuthProfile first.
     */
    private int getAuthenticationProfileIndex(String name) {
        boolean found = false;
        int i = 0;
        int end = authenticationProfiles.size();

        while (i < end && !found) {
            if (name.equalsIgnoreCase(
                    ((AuthenticationProfile)authenticationProfiles.elementAt(i)).getName())) {
                found = true;
            }
            else {
                i++;
            }
        }

        if (found) {
            return i;
        }
        else {
            return -1;
        }
    }

    /**
     * Same search over the accelerators, leaving the loop at the first match ignoring case. Two
     * accelerators whose names differ only in case resolve to the earlier one.
     */
    private int getAcceleratorIndex(String name) {
        boolean found = false;
        int i = 0;
        int end = webserverAccelerators.size();

        while (i < end) {
            if (name.equalsIgnoreCase(
                    ((WebserverAccelerator)webserverAccelerators.elementAt(i)).getName())) {
                found = true;
                break;
            }
            i++;
        }

        if (found == true) {
            return i;
        }
        else {
            return -1;
        }
    }

    /*
     * Helper methods to set and get current accelerator data.
     */
    public void setSendXForwardedFor(boolean value) {
        // Like the other helpers here, it is a no-op without a current accelerator. The boolean is
        // stored as SUMMARY_YES or SUMMARY_NO text.
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorSendXForwardedFor(currentAccelerator, getYesNo(value));
    }

    /**
     * Stores the text as given; new accelerators start with the AAD_ALTERNATE_HOST resource
     * string.
     */
    public void setFillHostHeaderType(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorFillHostHeaderType(currentAccelerator, value);
    }

    /**
     * Export writes the alternate host name only when it is longer than one character.
     */
    public void setAltHostName(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorAltHostName(currentAccelerator, value);
    }

    /**
     * Stored as yes/no text for hostmismatcherror.
     */
    public void setHostMismatchError(boolean value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorHostMismatchError(currentAccelerator, getYesNo(value));
    }

    /**
     * Stored as yes/no text for tunneltraffic.
     */
    public void setTunnelTraffic(boolean value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorTunnelTraffic(currentAccelerator, getYesNo(value));
    }

    /**
     * Stored as yes/no text for tunnelonlyssl.
     */
    public void setTunnelOnlySSL(boolean value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorTunnelOnlySSL(currentAccelerator, getYesNo(value));
    }

    /**
     * When yes, export writes this accelerator in the short path-rule form, with no listening
     * port, listening address, SSL, profile or securex lines. getListOfMasterAccelerators also
     * starts reading its multihome master.
     */
    public void setPathruleEnable(boolean value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorPathruleEnable(currentAccelerator, getYesNo(value));
    }

    /**
     * Names the accelerator this one is grouped under. An empty value is ignored when masters are
     * collected.
     */
    public void setPathruleMultihomeMaster(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorPathruleMultihomeMaster(currentAccelerator, value);
    }

    /**
     * Export skips only null, so the empty default is still written.
     */
    public void setPathruleSubpath(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorPathruleSubpath(currentAccelerator, value);
    }

    /**
     * Type text; new accelerators start with the STARTS_WITH resource string.
     */
    public void setPathruleType(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorPathruleType(currentAccelerator, value);
    }

    /**
     * Stored as yes/no text for pathrule strip.
     */
    public void setPathruleStrip(boolean value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorPathruleStrip(currentAccelerator, getYesNo(value));
    }

    /**
     * Export writes the login page only when it is non-empty.
     */
    public void setCustomLoginPage(String value) {
        if (currentAccelerator == null) {
            return;
        }

        setAcceleratorCustomLoginPage(currentAccelerator, value);
    }

    /**
     * False without a resolvable current accelerator; otherwise a getBoolean reading of the stored
     * text.
     */
    public boolean getSendXForwardedFor() {
        if (currentAccelerator == null) {
            return false;
        }

        int offset = getAcceleratorIndex(currentAccelerator);

        if (offset == -1) {
            return false;
        }

        return getBoolean(((WebserverAccelerator)webserverAccelerators.elementAt(offset)).getSendXForwardedFor());
    }

    /**
     * Raw text, or null when the current accelerator cannot be resolved.
     */
    public String getFillHostHeaderType() {
        if (currentAccelerator == null) {
            return null;
        }

        int offset = getAcceleratorIndex(currentAccelerator);

        if (offset == -1) {
            return null;
        }

        return ((WebserverAccelerator)webserverAccelerators.elementAt(offset)).getFillHostHeaderType();
    }

    /**
     * Raw alternate host name, or null.
     */
    public String getAltHostName() {
        if (currentAccelerator == null) {
            return null;
        }

        int offset = getAcceleratorIndex(currentAccelerator);

        if (offset == -1) {
            return null;
        }

        return ((WebserverAccelerator)webserverAccelerators.elementAt(offset)).getAltHostName();
    }

    /**
     * Yes/no reading of hostmismatcherror. The YES resource default reads true only when it
     * matches SUMMARY_YES, ignoring case.
     */
    public boolean getHostMismatchError() {
        if (currentAccelerator == null) {
            return false;
        }

        int offset = getAcceleratorIndex(currentAccelerator);

        if (offset == -1) {
            return false;
        }

        return getBoolean(((WebserverAccelerator)webserverAccelerators.elementAt(offset)).getHostMismatchError());
    }

    /**
     * Yes/no reading of tunneltraffic.
     */
    public boolean getTunnelTraffic() {
        if (currentAccelerator == null) {
            return false;
        }

        int offset = getAcceleratorIndex(currentAccelerator);

        if (offset == -1) {
            return false;
        }

        return getBoolean(((WebserverAccelerator)webserverAccelerators.elementAt(offset)).getTunnelTraffic());
    }

	/**
	 * Yes/no reading of tunnelonlyssl.
	 */
	public boolean getTunnelOnlySSL()
  {
    if (currentAccelerator == null)
    {
      return false;
    }
    int i = getAcceleratorIndex(currentAccelerator);
    if (i == -1)
    {
      return false;
    }
    return getBoolean( ( (WebserverAccelerator) webserverAccelerators.elementAt(i)).getTunnelOnlySSL());
  }
  
  /**
   * getListOfMasterAccelerators calls this after pointing currentAccelerator at each accelerator
   * in turn.
   */
  public boolean getPathruleEnable()
  {
    if (currentAccelerator == null)
    {
      return false;
    }
    int i = getAcceleratorIndex(currentAccelerator);
    if (i == -1)
    {
      return false;
    }
    return getBoolean( ( (WebserverAccelerator) webserverAccelerators.elementAt(i)).getPathruleEnable());
  }

  /**
   * Master name text, or null when nothing is current.
   */
  public String getPathruleMultihomeMaster()
  {
    if (currentAccelerator == null)
    {
      return null;
    }
    int i = getAcceleratorIndex(currentAccelerator);
    if (i == -1)
    {
      return null;
    }
    return ( (WebserverAccelerator) webserverAccelerators.elementAt(i)).getPathruleMultihomeMaster();
  }
  /**
   * Subpath text, or null.
   */
  public String getPathruleSubpath()
  {
    if (currentAccelerator == null)
    {
      return null;
    }
    int i = getAcceleratorIndex(currentAccelerator);
    if (i == -1)
    {
      return null;
    }
    return ( (WebserverAccelerator) webserverAccelerators.elementAt(i)).getPathruleSubpath();
  }
  /**
   * Path rule type text, or null.
   */
  public String getPathruleType()
  {
    if (currentAccelerator == null)
    {
      return null;
    }
    int i = getAcceleratorIndex(currentAccelerator);
    if (i == -1)
    {
      return null;
    }
    return ( (WebserverAccelerator) webserverAccelerators.elementAt(i)).getPathruleType();
  }
  /**
   * Yes/no reading of pathrule strip.
   */
  public boolean getPathruleStrip()
  {
    if (currentAccelerator == null)
    {
      return false;
    }
    int i = getAcceleratorIndex(currentAccelerator);
    if (i == -1)
    {
      return false;
    }
    return getBoolean( ( (WebserverAccelerator) webserverAccelerators.elementAt(i)).getPathruleStrip());
  }
	/**
	 * Login page text; empty for new accelerators.
	 */
	public String getCustomLoginPage()
  {
    if (currentAccelerator == null)
    {
      return null;
    }
    int i = getAcceleratorIndex(currentAccelerator);
    if (i == -1)
    {
      return null;
    }
    return ( (WebserverAccelerator) webserverAccelerators.elementAt(i)).getCustomLoginPage();
  }
	
	/**
	 * This and the following by-name setters store the text verbatim and raise accelModified; the
	 * parser passes imported values straight through.
	 */
	public boolean setAcceleratorSendXForwardedFor(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setSendXForwardedFor( (value));
    accelModified = true;
    return true;
  }
	/**
	 * Stores the fillhostheadertype text.
	 */
	public boolean setAcceleratorFillHostHeaderType(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setFillHostHeaderType( (value));
    accelModified = true;
    return true;
  }
	/**
	 * Stores the althostname text.
	 */
	public boolean setAcceleratorAltHostName(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }

    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setAltHostName(value); //String
    accelModified = true;
    return true;

  }
  /**
   * Stores the hostmismatcherror text.
   */
  public boolean setAcceleratorHostMismatchError(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setHostMismatchError( (value)); //String
    accelModified = true;
    return true;

  }
	/**
	 * Stores the tunneltraffic text.
	 */
	public boolean setAcceleratorTunnelTraffic(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setTunnelTraffic( (value));
    accelModified = true;
    return true;

  }
	/**
	 * Stores the tunnelonlyssl text.
	 */
	public boolean setAcceleratorTunnelOnlySSL(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setTunnelOnlySSL( (value));
    accelModified = true;
    return true;

  }
  /**
   * Stores the pathrule enable text, which selects the export form and master collection.
   */
  public boolean setAcceleratorPathruleEnable(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setPathruleEnable( (value));
    accelModified = true;
    return true;

  }
  /**
   * Stores the multihome master name.
   */
  public boolean setAcceleratorPathruleMultihomeMaster(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setPathruleMultihomeMaster(value); 
    accelModified = true;
    return true;

  }
  /**
   * Stores the pathrule subpath text.
   */
  public boolean setAcceleratorPathruleSubpath(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setPathruleSubpath(value); //String
    accelModified = true;
    return true;

  }
  /**
   * Stores the pathrule type text.
   */
  public boolean setAcceleratorPathruleType(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setPathruleType(value); //String
    accelModified = true;
    return true;

  }
  /**
   * Stores the pathrule strip text.
   */
  public boolean setAcceleratorPathruleStrip(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setPathruleStrip(value); //String
    accelModified = true;
    return true;

  }
  /**
   * Stores the loginpage text.
   */
  public boolean setAcceleratorCustomLoginPage(String acclName, String value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setCustomLoginPage(value); //String
    accelModified = true;
    return true;

  }
 
  /**
   * No-op without a current name.
   */
  public void setCurrentAcceleratorComplete(boolean value)
  {
    if (currentAccelerator == null)
    {
      return;
    }
    setAcceleratorComplete(currentAccelerator, value);
  }

  /**
   * Unlike the other accelerator setters, it leaves accelModified untouched. Returns false when
   * the name is unknown.
   */
  public boolean setAcceleratorComplete(String acclName, boolean value)
  {
    int i = getAcceleratorIndex(acclName);
    if (i == -1)
    {
      return false;
    }
    WebserverAccelerator acc = (WebserverAccelerator) webserverAccelerators.
        elementAt(i);
    acc.setComplete(value);
    return true;
  }

  /**
   * Returns the complete flag, which exportConfiguration uses to decide whether to write the
   * accelerator at all.
   */
  public boolean getCurrentAcceleratorComplete()
  {
    if (currentAccelerator == null)
    {
      return false;
    }
    int i = getAcceleratorIndex(currentAccelerator);
    if (i == -1)
    {
      return false;
    }
    return ( (WebserverAccelerator) webserverAccelerators.elementAt(i)).
        isComplete();
  }



  /**
   * Returns the object that updateISO saves.
   */
  public NSObject getISO()
  {
    return isoObj;
  }

  /**
   * Does not raise isoModified; callers use setISOModified or setISOResourceAttrib for that.
   */
  public void setISO(NSObject isoObj)
  {
    this.isoObj = isoObj;
  }

  /**
   * Controls whether updateISO saves anything.
   */
  public void setISOModified(boolean isModified)
  {
    isoModified = isModified;
  }

  /**
   * Returns the attribute set through setISOResourceAttrib.
   */
  public NDSObjectAttribute getISOResourceAttrib()
  {
    return this.protectedResourceAttrib;
  }

  /**
   * Raises isoModified, so the next finish saves isoObj.
   */
  public void setISOResourceAttrib(NDSObjectAttribute protectedResourceAttrib)
  {
    this.protectedResourceAttrib = protectedResourceAttrib;
    isoModified = true;
  }


  /**
   * Raising aclModified here makes updateACL walk addList and deleteList, so both must be set
   * before finish runs.
   */
  public void setACL(NSObject aclObj)
  {
    aclModified = true;
    this.aclObj = aclObj;
  }


  /**
   * updateACL empties the list once every listed object is saved.
   */
  public void setAddList(NList list)
  {
    addList = list;
  }

  /**
   * Same ownership rule as setAddList.
   */
  public void setDeleteList(NList list)
  {
    deleteList = list;
  }

  /**
   * Stored as yes/no text. It is exported only when accelModified is true, because the line sits
   * inside the accelerator block.
   */
  public void setServerPersistenceEnable(boolean isServerPersistanceEnabled)
  {
    serverPersistenceEnable = getYesNo(isServerPersistanceEnabled);
  }

  /**
   * getBoolean reading; the empty default reads false.
   */
  public boolean getServerPersistenceEnable()
  {
    return getBoolean(serverPersistenceEnable);
  }

  /**
   * Raw text; like the language, it is exported only with the accelerator block.
   */
  public void setSendCertErrorPage(String str)
  {
    sendCertErrorPage = str;
  }

  /**
   * Raw text; "0" until imported or set.
   */
  public String getSendCertErrorPage()
  {
    return sendCertErrorPage;
  }

  /**
   * Raw text, exported as the certificateerror language.
   */
  public void setSendCertErrorPageLanguage(String language)
  {
    sendCertErrorPageLanguage = language;
  }

  /**
   * Raw language text; "English" by default.
   */
  public String getSendCertErrorPageLanguage()
  {
    return sendCertErrorPageLanguage;
  }

  /**
   * Routes one script line into the model by prefix. Branch order matters: specific prefixes such
   * as set authentication ichainacl or set authentication aclcheck must come before the generic
   * set authentication test. Unknown lines fall through with no effect.
   */
  private void parseLine(String line)
  {

    // value stays empty when there is no '=' or when '=' is the last character.
    String value = "";

    int index = line.indexOf("=");
    if (index != -1 && index != (line.length() - 1))
    {
      // Everything after the first '=' is kept, including any later '='; set accelerator web1
      // port=80 gives 80.
      value = line.substring(index + 1);
    }

    // **************************** ACLCHECK SETTINGS ******************************
    // Ignore this line because it is in wrong format for our parser
    if (line.startsWith("add authentication=aclcheck"))
    {
    }

    // Is it the ACL check ISO name?
    else if (line.startsWith("set authentication ichainacl"))
    {

      // Handled before the generic branch, which would read ichainacl=... as a profile name.
      isoNameLdap = value;

    }

    // Is it the ACL check guest name?
    else if (line.startsWith("set authentication ichainuser"))
    {

      guestNameLdap = value;

    }

    // Is it the ACL check URL for Password Management?
    else if (line.startsWith("set authentication ichainpasswordservlet"))
    {

      // Stored outside aclcheckProfile, which is also where setPasswordManagementUrl keeps it.
      passwordManagementUrl = value;

    }

    else if (line.startsWith("set authentication authorizedaccessrulelog"))
    {

      authorizedLogging = value;

    }

    else if (line.startsWith("set authentication unauthorizedaccessrulelog"))
    {

      unauthorizedLogging = value;

    }

    // OLAC enabled?
    else if (line.startsWith("set authentication oacenable"))
    {
      // Raw text; getOlacEnabled reads it through getBoolean.
      aclcheckProfile.setOlacEnabled(value);
    }

    // Form Fill enabled?
    else if (line.startsWith("set authentication ffenable"))
    {
      aclcheckProfile.setFormFillEnabled(value);
    }

    // eth0=10.3.7.67,255.0.0.0
    // Let's directly add the address to our vector of addresses here
    else if (line.startsWith("add eth"))
    {
      // Only the part before the first comma is kept, and repeated addresses are not filtered.
      String address = value.substring(0, value.indexOf(","));
      proxyIpAddressList.addElement(address);
    }

    // **************************** OTHER ACL CHECK SETTINGS AND OUR OTHER PARAMETERS ********************
    else if (line.startsWith("set authentication aclcheck"))
    {
      // Comes before the generic branch so aclcheck settings go to aclcheckProfile. Treated as an
      // ordinary profile, aclcheck would never be found, since its add line is ignored above.
      parseAclcheckSetCommand(line, value);
    }

    else if (line.startsWith("add authentication aclcheck"))
    {
      // Only ldap address lines are recognised for aclcheck; other add keywords are dropped.
      parseAclcheckAddCommand(line, value);
    }

    else if (line.startsWith("add authentication="))
    {
      // The add line must precede the profile's set and add lines, because those find the profile
      // by name and are dropped when it is missing.
      AuthenticationProfile profile = new AuthenticationProfile(value);
      authenticationProfiles.addElement(profile);

    }

    else if (line.startsWith("set authentication"))
    {
      // set and add lines share one parser because both prefixes are 19 characters long; the
      // keyword alone decides whether a value replaces or appends.
      parseAuthenticationSetCommand(line, value);
    }

    else if (line.startsWith("add authentication"))
    {
      // Reaches the same parser as set lines, where the address, context and searchbase keywords
      // append.
      parseAuthenticationSetCommand(line, value);
    }

    else if (line.startsWith("add accelerator="))
    {
      // Parsed accelerators keep the constructor's complete flag, so they are exported again on
      // finish.
      WebserverAccelerator accl = new WebserverAccelerator(value);
      webserverAccelerators.addElement(accl);
    }

    else if (line.startsWith("set accelerator"))
    {
      // The by-name setters drop settings for accelerators that have not been added yet.
      parseAcceleratorSetCommand(line, value);
    }

    else if (line.startsWith("add accelerator"))
    {
      // Handles the list-valued keywords, such as webserver and address.
      parseAcceleratorAddCommand(line, value);
    }

    // Server Persistence
    else if (line.startsWith("set serverpersistence enable"))
    {
      // Raw text; getServerPersistenceEnable compares it with SUMMARY_YES.
      serverPersistenceEnable = value;
    }

    // Send Certificate Error
    else if (line.startsWith("set certificateerror senderrorpage"))
    {
      // Raw text, never converted.
      sendCertErrorPage = value;
    }

    // Send Certificate Error Language
    else if (line.startsWith("set certificateerror language"))
    {
      sendCertErrorPageLanguage = value;
    }
  } //parseLine

  /**
   * Offsets are measured from the start of the line. The prefix "set authentication aclcheck " is
   * 28 characters, and each keyword's offset adds the length of the keyword text up to and
   * including '='.
   */
  private void parseAclcheckSetCommand(String line, String value)
  {
    String param = "";
    // 28 = 19 for "set authentication " plus 9 for "aclcheck ".
    String command = line.substring(28);

    // ********************** LDAP settings ****************
    // - Port
    if (command.startsWith("ldap port"))
    {
      // 38 = 28 + 10 for "ldap port=".
      param = line.substring(38);
      aclcheckProfile.setPort(param);
    }

    // - Bind user name
    else if (command.startsWith("ldap bindusername"))
    {
      // 46 = 28 + 18 for "ldap bindusername="; the bindpassword and enablesecure keys below have
      // the same length.
      param = line.substring(46);
      aclcheckProfile.setBindUsername(param);
    }

    // - Password
    else if (command.startsWith("ldap bindpassword"))
    {
      param = line.substring(46);
      aclcheckProfile.setBindPassword(param);
    }

    // - Is LDAPS enabled?
    else if (command.startsWith("ldap enablesecure"))
    {
      param = line.substring(46);
      aclcheckProfile.setEnableSecure(param);
    }

    // - SSL Certificate Name
    else if (command.startsWith("ldap clientcertfile"))
    {
      // 48 = 28 + 20 for "ldap clientcertfile="; the value is kept as the trusted root file.
      param = line.substring(48);
      aclcheckProfile.setTrustedRootFile(param);
    }

    // - Search Base
    else if (command.startsWith("ldap searchbase"))
    {
      // 44 = 28 + 16 for "ldap searchbase="; repeated search bases are stored once.
      param = line.substring(44);
      aclcheckProfile.addSearchBase(param);
    }

    // Is the bind account anonymous?
    else if (command.startsWith("ldap bindanonymous"))
    {
      // 47 = 28 + 19 for "ldap bindanonymous=".
      param = line.substring(47);
      aclcheckProfile.setBindAnonymous(param);
    }

  }

  private void parseAclcheckAddCommand(String line, String value)
  {

    String param = "";
    // "add authentication aclcheck " is also 28 characters.
    String command = line.substring(28);

    // ********************** LDAP settings ****************
    // - Address and Port
    if (command.startsWith("ldap address"))
    {
      // 41 = 28 + 13 for "ldap address="; addAddress skips duplicates.
      param = line.substring(41);
      aclcheckProfile.addAddress(param);
    }

  }

  /**
   * For set authentication ldap1 ldap port=389, the text after 19 characters is "ldap1 ldap
   * port=389". The first space is at 5, so profileName is ldap1, and line.substring(25) is "ldap
   * port=389", whose value 389 parseLine already split off.
   */
  private void parseAuthenticationSetCommand(String line, String value)
  {
    int index = 0;
    String command = line.substring(19);
    // A line with no space after the profile name carries no keyword and is dropped, so profile
    // names cannot contain spaces.
    if ( (index = command.indexOf(" ")) == -1)
    {
      return;
    }
    String profileName = command.substring(0, index);
    // index + 20 skips the 19-character prefix, the name and the space after it.
    command = line.substring(index + 20);

    // **************************** AUTHENTICATION PROFILE SETTINGS ****************************
    // - Type
    if (command.startsWith("type"))
    {
      setAuthenticationType(profileName, value);
    }

    // - Address

    else if (command.startsWith("ldap address")
             || command.startsWith("radius address"))
    {
      // ldap and radius addresses share one list and are appended, so repeated lines build the
      // list.
      addAuthenticationAddress(profileName, value);
    }

    // - Port
    else if (command.startsWith("ldap port")
             || command.startsWith("radius port"))
    {
      setAuthenticationPort(profileName, value);
    }

    // - Secure LDAP
    else if (command.startsWith("ldap enablesecure"))
    {
      setAuthenticationEnableSecure(profileName, value);
    }

    // - Login type
    else if (command.startsWith("ldap logintype"))
    {
      // For DN login types, setAuthenticationLoginType also sets anonymous bind.
      setAuthenticationLoginType(profileName, value);
    }

    // Anonymous bind
    else if (command.startsWith("ldap bindanonymous"))
    {
      setAuthenticationBindAnonymous(profileName, value);
    }

    // Bind user name
    else if (command.startsWith("ldap bindusername"))
    {
      setAuthenticationBindUsername(profileName, value);
    }

    // Bind password
    else if (command.startsWith("ldap bindpassword"))
    {
      setAuthenticationBindPassword(profileName, value);
    }

    // SSL Certificate Name
    else if (command.startsWith("ldap clientcertfile"))
    {
      setAuthenticationClientCertFile(profileName, value);
    }

    // Identification Field Name
    else if (command.startsWith("ldap fieldname"))
    {
      setAuthenticationFieldName(profileName, value);
    }

    // Shared Secret
    else if (command.startsWith("radius secret"))
    {
      setAuthenticationSecret(profileName, value);
    }

    // Reply Time
    else if (command.startsWith("radius replytime"))
    {
      setAuthenticationReplyTime(profileName, value);
    }

    // Resend Time
    else if (command.startsWith("radius resendtime"))
    {
      setAuthenticationResendTime(profileName, value);
    }

    // User Context
    else if (command.startsWith("ldap context"))
    {
      // Each context line appends one context.
      addAuthenticationUserContext(profileName, value);
    }

    // Search Base
    else if (command.startsWith("ldap searchbase"))
    {
      // Each searchbase line appends one search base.
      addAuthenticationSearchBase(profileName, value);
    }
    // mutual profile settings
    
    //mutual mappingallowed
    else if (command.startsWith("mutual mappingallowed"))
    {
      // Mutual settings are stored as raw text.
      setAuthMutualMappingAllowed(profileName, value);
    }
    
    //mutual mappingorder
    else if (command.startsWith("mutual mappingorder"))
    {
      setAuthMutualMappingOrder(profileName, value);
    }
    //mutual subjectusesasallowablesubjectnames
    else if (command.startsWith("mutual subjectusesasallowablesubjectnames"))
    {
      setAuthMutualSubjectUseSasAllowableSubjectNames(profileName, value);
    }
    
    //mutual directoryusesasallowablesubjectnames
    else if (command.startsWith("mutual directoryusesasallowablesubjectnames"))
    {
      setAuthMutualDirectoryUseSasAllowableSubjectNames(profileName, value);
    }
    //mutual emailfieldname
    else if (command.startsWith("mutual emailfieldname"))
    {
      setAuthMutualEmailFieldName(profileName, value);
    }
    //mutual issuerserialfieldname
    else if (command.startsWith("mutual issuerserialfieldname"))
    {
      setAuthMutualIssuerSerialFieldName(profileName, value);
    }
  }

  /**
   * For set accelerator web1 port=80, the text after 16 characters is "web1 port=80". The space is
   * at 4, so acceleratorName is web1, and line.substring(21) is "port=80".
   */
  private void parseAcceleratorSetCommand(String line, String value)
  {

    int index = 0;
    // 16 is the length of "set accelerator ".
    String command = line.substring(16);
    if ( (index = command.indexOf(" ")) == -1)
    {
      // A line without a space after the name has no keyword and is ignored.
      return;
    }
    String acceleratorName = command.substring(0, index);
    // index + 17 skips the prefix, the name and one space.
    command = line.substring(index + 17);
    // **************************** ACCELERATOR SETTINGS ****************************

    // - DNS Name
    if (command.startsWith("dnsname"))
    {
      // Keywords are matched with startsWith against the text after the name, so authentication
      // enable never reaches the bare enable test at the end.
      setAcceleratorDnsName(acceleratorName, value);
    }

    // - Port
    else if (command.startsWith("port"))
    {
      // The port key sets the listening port, not the web server port.
      setAcceleratorProxyPort(acceleratorName, value);
    }

    // Web Server Port
    else if (command.startsWith("webserverport"))
    {
      setAcceleratorWebserverPort(acceleratorName, value);
    }

    // Send X-Forwarded-For Header
    else if (command.startsWith("sendxforwardedforheader"))
    {
      setAcceleratorSendXForwardedFor(acceleratorName, value);
    }

    // Fill Host Header Type
    else if (command.startsWith("fillhostheadertype"))
    {
      setAcceleratorFillHostHeaderType(acceleratorName, value);
    }

    // ALT Host Name
    else if (command.startsWith("althostname"))
    {
      setAcceleratorAltHostName(acceleratorName, value);
    }

    // Host Mismatch Error
    else if (command.startsWith("hostmismatcherror"))
    {
      setAcceleratorHostMismatchError(acceleratorName, value);
    }

    // SSL Port
    else if (command.startsWith("sslport"))
    {
      setAcceleratorSslPort(acceleratorName, value);
    }

    // SSL Key ID
    else if (command.startsWith("sslkeyid"))
    {
      setAcceleratorSslKeyID(acceleratorName, value);
      // Each key identifier is also recorded once in certList, in first-seen order.
      if (!certList.contains(value))
      {
        certList.addElement(value);
      }
    }
    // Tunnel Traffic
    else if (command.startsWith("tunneltraffic"))
    {
      setAcceleratorTunnelTraffic(acceleratorName, value);
    }
    // Tunnel Only SSL
    else if (command.startsWith("tunnelonlyssl"))
    {
      setAcceleratorTunnelOnlySSL(acceleratorName, value);
    }
    // - SSL Maximum Idle Time
    else if (command.startsWith("authentication sslmaxidletime"))
    {
      // Stored as authMaxIdleTime.
      setAcceleratorAuthMaxIdleTime(acceleratorName, value);
    }

    // Domain
    else if (command.startsWith("authentication cookiedomain"))
    {
      setAcceleratorCookieDomain(acceleratorName, value);
    }

    // Accelerator - Forward Authentication
    else if (command.startsWith("authentication forwardauthtowebserver"))
    {
      setAcceleratorForwardAuthentication(acceleratorName, value);
    }

    // Authentication Server Profiles - Multiple
    else if (command.startsWith("authentication profilerule"))
    {
      setAcceleratorMultipleProfileRule(acceleratorName, value);
    }

    // Authenticate only restricted resources
    else if (command.startsWith("authentication whenaclfails"))
    {
      setAcceleratorAuthenticateOnlyRestricted(acceleratorName, value);
    }

    // Authentication
    else if (command.startsWith("authentication enable"))
    {
      // Belongs with the authentication keys; the bare enable near the end sets the accelerator's
      // own enabled value.
      setAcceleratorEnableAuthentication(acceleratorName, value);
    }

    // Authenticate over HTTP
    else if (command.startsWith("authentication authoverhttp"))
    {
      setAcceleratorAuthenticateOverHttp(acceleratorName, value);
    }

    // Prompt on Authentication Failure
    else if (command.startsWith("authentication promptonfailure"))
    {
      // The only route by which promptonfailure enters the model.
      setAcceleratorPromptOnFailure(acceleratorName, value);
    }
    //PathRule SubPath
    else if (command.startsWith("pathrule subpath"))
    {
      setAcceleratorPathruleSubpath(acceleratorName, value);
    }
    //PathRule Type
    else if (command.startsWith("pathrule type"))
    {
      setAcceleratorPathruleType(acceleratorName, value);
    }
    //PathRule Strip
    else if (command.startsWith("pathrule strip"))
    {
      setAcceleratorPathruleStrip(acceleratorName, value);
    }
    //PathRule Multihome Master
    else if (command.startsWith("pathrule multihomemaster"))
    {
      setAcceleratorPathruleMultihomeMaster(acceleratorName, value);
    }
    //PathRule Enable
    else if (command.startsWith("pathrule enable"))
    {
      setAcceleratorPathruleEnable(acceleratorName, value);
    }
    //Securex secureaccesstowebserver
    else if (command.startsWith("securex secureaccesstowebserver"))
    {
      setAcceleratorSecureAccessToWebServer(acceleratorName, value);
    }
    //Securex AllowCacheAtBrowser
    else if (command.startsWith("securex allowcacheatbrowser"))
    {
      setAcceleratorAllowCacheAtBrowser(acceleratorName, value);
    }
    //Securex InteractiveHandshake
    else if (command.startsWith("securex interactivehandshake"))
    {
      setAcceleratorInteractiveHandshake(acceleratorName, value);
    }
    //Securex AcceptAnyRoot
    else if (command.startsWith("securex acceptanyroot"))
    {
      setAcceleratorAcceptAnyRoot(acceleratorName, value);
    }
    //Securex Enable
    else if (command.startsWith("securex enable"))
    {
      // Stored as enableSslizer.
      setAcceleratorEnableSslizer(acceleratorName, value);
    }
    //Custom Login Page
    else if (command.startsWith("loginpage"))
    {
      setAcceleratorCustomLoginPage(acceleratorName, value);
    }
    //Enable Accelerator
    else if (command.startsWith("enable"))
    {
      // Sets the accelerator's own enabled text.
      setAcceleratorEnable(acceleratorName, value);
    }
    else
    {
      // Any unrecognised keyword keeps the entire line for verbatim replay on export.
      addAcceleratorUnhandledParam(acceleratorName, line);
      return;
    }
  }

	  ////////////////////////////////////
	  /**
	   * parseAcceleratorAddCommand
	   */
		private void parseAcceleratorAddCommand(String parseLine, String dnName) {
			// Works like parseAcceleratorSetCommand: for add accelerator web1 address=A, the name
			// is web1 and the keyword text is "address=A", while dnName carries the value after
			// '='. Unknown add keywords are dropped, not kept.
			String acceleratorName;
			// 16 is the length of "add accelerator ".
			String subString = parseLine.substring(16);
			int endIndex = subString.indexOf(" ");
			acceleratorName = subString.substring(0,endIndex);
			// 17 + endIndex skips the prefix, the name and one space.
			subString = parseLine.substring(17 +
											endIndex);
	  		
			if (subString.startsWith("webserver")) {
				// Each webserver line appends one web server address.
				addAcceleratorWebserverAddress(acceleratorName,dnName);
			}

			else if (subString.startsWith("address")) {
				// Each address line appends one listening address.
				addAcceleratorProxyAddress(acceleratorName,dnName);
			}

			else if (subString.startsWith("authentication profile")) {
				// Appends a profile name to the accelerator's list.
				addAcceleratorAuthProfile(acceleratorName,dnName);
			}

			else if (subString.startsWith("securex trustedrootsfilelist")) {
				// Appends one trusted root file.
				addAcceleratorTrustedRoot(acceleratorName,dnName);
			}

		}

	  ////////////////////////////////////
	  /**
	   * dumpConfig
	   */
		public void dumpConfig()
		{
			// Prints the whole model to standard output in a fixed order: top-level values,
			// aclcheck settings, each profile, each accelerator, then the persistence and
			// certificate settings. Passwords and the RADIUS secret are printed as asterisks, and
			// nothing is changed.
			WebserverAccelerator tempAccelerator;
			AuthenticationProfile tempProfile;

			// The first five values are printed unlabelled, one per line.
			System.out.println(isoNameLdap);
			System.out.println(guestNameLdap);
			System.out.println(passwordManagementUrl);
			System.out.println(authorizedLogging);
			System.out.println(unauthorizedLogging);

			String tempaclAddress[];
			tempaclAddress = aclcheckProfile.getAddress();
			if (tempaclAddress != null) {
				for (int i = 0; i < tempaclAddress.length; i++) {
					System.out.println("Aclcheck ldap address = " + tempaclAddress[i]);
				}
			}
			System.out.println("Aclcheck ldap port = " + aclcheckProfile.getPort());
			System.out.println("Aclcheck ldap user = " + aclcheckProfile.getBindUsername());
			System.out.println("Aclcheck ldap password = " + "********");

			// Profiles are numbered by their list position.
			for (int j = 0; j < authenticationProfiles.size(); j++) {
				tempProfile = (AuthenticationProfile) authenticationProfiles.elementAt(j);
				System.out.println("Authentication " + j + " name = " + tempProfile.getName());
				System.out.println("Authentication " + j + " type = " + tempProfile.getType());
				System.out.println("Authentication " + j + " address = " + tempProfile.getAddress());
				System.out.println("Authentication " + j + " port = " + tempProfile.getPort());
				System.out.println("Authentication " + j + " enablesecure = " + tempProfile.getEnableSecure());
				System.out.println("Authentication " + j + " logintype = " + tempProfile.getLoginType());
				System.out.println("Authentication " + j + " bindanonymous = " + tempProfile.getBindAnonymous());
				System.out.println("Authentication " + j + " bindusername = " + tempProfile.getBindUsername());
				System.out.println("Authentication " + j + " bindpassword = " + "********");
				System.out.println("Authentication " + j + " clientcertfile = " + tempProfile.getClientCertFile());
				System.out.println("Authentication " + j + " fieldname = " + tempProfile.getFieldName());
				System.out.println("Authentication " + j + " radius secret = " + "********");
				System.out.println("Authentication " + j + " radius reply time = " + tempProfile.getReplyTime());
				System.out.println("Authentication " + j + " radius resend time = " + tempProfile.getResendTime());

				String tempuserContext[];
				String tempsearchBase[];
				tempuserContext = tempProfile.getUserContext();
				tempsearchBase = tempProfile.getSearchBase();
				if (tempuserContext != null) {
					for (int k = 0; k < tempuserContext.length; k++) {
						System.out.println("Authentication " + j + " user context " + k + "= " +tempuserContext[k]);
					}
				}
				if (tempsearchBase != null) {
					for (int k = 0; k < tempsearchBase.length; k++) {
						System.out.println("Authentication " + j + " search base " + k + "= " +tempsearchBase[k]);
					}
				}
			}

			// Accelerators are numbered by list position, and their list-valued settings follow.
			for (int i = 0; i < webserverAccelerators.size(); i++)
			{
				tempAccelerator = (WebserverAccelerator) webserverAccelerators.elementAt(i);
				System.out.println("Accelerator " + i + " name = " + tempAccelerator.getName());
				System.out.println("Accelerator " + i + " DNS name = " + tempAccelerator.getDnsName());
				System.out.println("Accelerator " + i + " Custom login page = " + tempAccelerator.getCustomLoginPage());
				System.out.println("Accelerator " + i + " Proxy Port = " + tempAccelerator.getProxyPort());
				System.out.println("Accelerator " + i + " Webserver Port = " + tempAccelerator.getWebserverPort());
				System.out.println("Accelerator " + i + " Send X-Forwarded-For = " + tempAccelerator.getSendXForwardedFor());
				System.out.println("Accelerator " + i + " Fill host header type = " + tempAccelerator.getFillHostHeaderType());
				System.out.println("Accelerator " + i + " Alt host name = " + tempAccelerator.getAltHostName());
				System.out.println("Accelerator " + i + " Host mismatch error = " + tempAccelerator.getHostMismatchError());
				System.out.println("Accelerator " + i + " Ssl Port = " + tempAccelerator.getSslPort());
				System.out.println("Accelerator " + i + " Ssl Key ID = " + tempAccelerator.getSslKeyID());
				System.out.println("Accelerator " + i + " Tunnel traffic = " + tempAccelerator.getTunnelTraffic());
				System.out.println("Accelerator " + i + " Tunnel only SSL = " + tempAccelerator.getTunnelOnlySSL());
				System.out.println("Accelerator " + i + " Maximum Idle Time = " + tempAccelerator.getAuthMaxIdleTime());
				System.out.println("Accelerator " + i + " Cookie Domain = " + tempAccelerator.getCookieDomain());
				System.out.println("Accelerator " + i + " Forward Authentication = " + tempAccelerator.getForwardAuthentication());
				System.out.println("Accelerator " + i + " And / Or profiles = " + tempAccelerator.getMultipleProfileRule());
				System.out.println("Accelerator " + i + " Authenticate only on a restricted page = " + tempAccelerator.getAuthenticateOnlyRestricted());
				System.out.println("Accelerator " + i + " Enable this accelerator = " + tempAccelerator.getEnabled());
				System.out.println("Accelerator " + i + " Enable authentication = " + tempAccelerator.getEnableAuthentication());
				System.out.println("Accelerator " + i + " Enable sslizer = " + tempAccelerator.getEnableSslizer());
				System.out.println("Accelerator " + i + " Enable pathrule = " + tempAccelerator.getPathruleEnable());
				System.out.println("Accelerator " + i + " Pathrule subpath = " + tempAccelerator.getPathruleSubpath());
				System.out.println("Accelerator " + i + " Pathrule type = " + tempAccelerator.getPathruleType());
				System.out.println("Accelerator " + i + " Pathrule strip = " + tempAccelerator.getPathruleStrip());
				System.out.println("Accelerator " + i + " Pathrule multihomemaster = " + tempAccelerator.getPathruleMultihomeMaster());

				String tempwebserverAddress[];
				String tempproxyAddress[];
				String tempauthProfiles[];
				String tempunhandled[];
				tempwebserverAddress = tempAccelerator.getWebserverAddress();
				tempproxyAddress = tempAccelerator.getProxyAddress();
				tempauthProfiles = tempAccelerator.getAuthProfile();
				tempunhandled = tempAccelerator.getUnhandledParam();
				if(tempwebserverAddress != null) {
					for (int k = 0; k < tempwebserverAddress.length; k++) {
						System.out.println("Accelerator " + i + " webserver address " + k + "= " +tempwebserverAddress[k]);
					}
				}
				if(tempproxyAddress != null) {
					for (int k = 0; k < tempproxyAddress.length; k++) {
						System.out.println("Accelerator " + i + " proxy address " + k + "= " +tempproxyAddress[k]);
					}
				}
				if(tempauthProfiles != null) {
					for (int k = 0; k < tempauthProfiles.length; k++) {
						System.out.println("Accelerator " + i + " authentication profile " + k + "= " +tempauthProfiles[k]);
					}
				}
				if(tempunhandled != null) {
					for (int k = 0; k < tempunhandled.length; k++) {
						System.out.println("Accelerator " + i + " unhandled parameter " + k + "= " +tempunhandled[k]);
					}
				}
			}
			// The final three values are unlabelled.
			System.out.println(serverPersistenceEnable);
			System.out.println(sendCertErrorPage);
			System.out.println(sendCertErrorPageLanguage);

		}

	  ////////////////////////////////////
	  /**
	   * importConfiguration
	   */
		private boolean importConfiguration(ByteArrayOutputStream output)
		{
			// Reads the downloaded text line by line and passes each line to parseLine in file
			// order. Nothing is cleared first, so lines add to whatever the model already holds.
			// Returns false only on an IOException.
			BufferedReader in;
			StringReader stringReader;
			try {
				// toString decodes the bytes with the platform default charset.
				stringReader = new StringReader (output.toString());
				in = new BufferedReader(stringReader);
                boolean end = false;
                while (end == false) {
                    String init = in.readLine();
                    if (init == null) {
                    	end = true;
                    }
                    else
                    {
	        			parseLine(init);
                    }
                }
				// Taken after the last line, so it counts both existing and imported profiles.
				initialAuthenticationProfileCount = authenticationProfiles.size();
				in.close();
			}
			catch(IOException io_e) {
				// Lines parsed before the error stay in the model.
				System.out.println("Error --- " + io_e.toString());
				return false;
			}
			return true;
		}

	  ////////////////////////////////////
	  /**
	   * getCurrentConfiguration
	   */
		public boolean getCurrentConfiguration(String thisPassword)
		{
			// Kept in the static configPassword, which finish reuses to log in for the upload, so
			// this call must come before finish.
			configPassword = thisPassword;
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			NFtpClient ftpclient = new NFtpClient();
			// Passive mode is set before connecting; finish does the same.
			ftpclient.setPassive(true);
			// Connects to proxyIpAddress on port 21. On failure nothing has been parsed, and false
			// is returned.
			if(!ftpclient.openServer(proxyIpAddress,21))
			{
				System.out.println("Connect failed.");
				return false;
			}
			// Logs in as config. Every failure after connecting closes the connection before
			// returning false.
			if(!ftpclient.login("config",configPassword))
			{
				System.out.println("login failed.");
				ftpclient.closeServer();
				return false;
			}
			// Fetches current.nas into the in-memory buffer.
			if (!ftpclient.get("current.nas",output))
			{
				System.out.println("get failed.");
				ftpclient.closeServer();
				return false;
			}
			// The connection is closed before parsing starts.
			ftpclient.closeServer();
			// Its result is not consulted; once the download succeeds, this method returns true.
			importConfiguration(output);
			try{
				// Closing a ByteArrayOutputStream has no effect on its contents; an error here is
				// only printed.
				output.close();
			}
			catch(IOException io_e) {
				System.out.println("Error --- " + io_e.toString());
			}
			return true;
		}

	  ////////////////////////////////////
	  /**
	   * updateISO
	   */
	  	public boolean updateISO()
	  	{
	  		// An unmodified object counts as saved, so finish can still report success.
	  		if (!isoModified)
	  			return true;
	  		NDSNamespace nns;

			try {
				// The namespace comes from the object's own entry type, and then the object is
				// saved through it.
				nns = (NDSNamespace) (isoObj.getObjectEntry().getObjectType()).getNamespace();
 		  		nns.update(isoObj);
			}
	    	catch(SPIException e ) {
	    		// Shows the error with the DATA_NOT_SAVED resource text over shell, and reports
	    		// failure.
	    		new NSPIExceptionMsgBox(shell, e, IChain.getString("DATA_NOT_SAVED")).setVisible(true);
                return false;
	    	}
			catch(SnapinVetoException e)
			{
				// A veto is printed and reported as failure, without a dialog.
				System.out.println(e);
				return false;
			}
	  		return true;
	  	}
	  ////////////////////////////////////
	  /**
	   * updateACL
	   */
	  	public boolean updateACL()
	  	{
	  		// Saves the ACL object, then links it into every object named in addList and unlinks
	  		// it from every object named in deleteList, saving each listed object separately.
	  		// Returns true without work when aclModified is false.
	  		if (!aclModified)
	  			return true;
	  		NDSNamespace nns;
	  		NDSObject ndsObj = null;
	  		ObjectEntry objectRoot;

			try {
		  		// Names in the lists are resolved relative to this root.
		  		objectRoot = aclObj.getObjectEntry().getRoot();
				nns = (NDSNamespace) (aclObj.getObjectEntry().getObjectType()).getNamespace();
 		  		// The ACL object is saved before any object refers to it.
 		  		nns.update(aclObj);

				ObjectEntry objectEntry;
				ClassDefinition ad[];
	  			NMved f;
	  			NDSObjectAttribute a;
	  			ObjectAttribute af;
		  		NListNode nodes[];
		        // Both node arrays are taken before either loop runs.
		        nodes = addList.getNodes();
		  		NListNode deleteNodes[];
		        deleteNodes = deleteList.getNodes();
		  		for (int i = 0; i < addList.getNumNodes(); i++){
			  		// The node's label text is the object name looked up under the root.
			  		objectEntry = nns.getObjectEntry(objectRoot,((JLabel)nodes[i]).getText());
					ndsObj = (NDSObject)nns.getDetails(objectEntry);

					/**
					 * add multi-valued attribute for selected "Authentication Service
					 * Object(s)"
					 */
			  		f = new NMved();
					Object gs = null;
				    // Null means the object has no such attribute yet.
				    a = (NDSObjectAttribute) ((DefaultNSObject)ndsObj).getAttribute("brdsrvsRuleObject");
					
		 		   	if(a == null)
		 		   	{
						// Scans the object's class definitions for brdsrvsRuleObjects, ignoring
						// case, before adding the auxiliary class, so an object that already
						// carries it does not get it twice.
						boolean acl_Aux = false;
						ad = ((DefaultNSObject)ndsObj).getClassDefinitions();
						if(ad != null)
						{
					 		for (int k = 0; k < ad.length;k++)
					 		{
					 			ClassDefinition test = ad[k];
					 			if (test.getName().equalsIgnoreCase("brdsrvsRuleObjects"))
					 				acl_Aux = true;
				 			}
						}
						if (!acl_Aux)
						{
			 				// Adds the auxiliary class definition, looked up through the namespace
			 				// at the root.
			 				ClassDefinition brdsrvsRuleObjects = nns.getClassDefinition(objectRoot,"brdsrvsRuleObjects");
			 				ndsObj.addAuxiliaryClassDefinition(brdsrvsRuleObjects,null);
						}
						NDSAttributeDefinition brdsrvsRuleObject = (NDSAttributeDefinition)
			 			nns.getAttributeDefinition(objectEntry,"brdsrvsRuleObject");
						af = new NDSObjectAttribute(brdsrvsRuleObject);
						// The value is the ACL object's unrooted name, created with the
						// SYN_DIST_NAME syntax.
						gs = ((Syntax)NDSSyntax.SYN_DIST_NAME).createValueComponent(nns.getUnrootedName(aclObj.getObjectEntry()));
						af.addComponent((com.novell.admin.ns.ValueComponent)gs);
					 	((DefaultNSObject)ndsObj).addAttribute(af);
						// Registers this model, whose propertyChange ignores events.
						af.addPropertyChangeListener(this);
		 		   	}
		 		   	else
		 		   	{
		 		   		af = (ObjectAttribute)a;
		 		   		af.addPropertyChangeListener(this);

		 		   		// Loads the existing values into f, appends the ACL name and writes the
		 		   		// list back with SYN_DIST_NAME syntax.
		 		   		AttributeReader.readStrAttr((NDSObjectAttribute)af,f,this);
		 		   		f.addItem(nns.getUnrootedName(aclObj.getObjectEntry()));
			            com.novell.admin.ndssnapins.classes.shared.AttributeModifier.modifyStrAttr((NDSObjectAttribute)af,f,NDSSyntax.SYN_DIST_NAME);
		 		   	}
					/**
					 * save object
					 */
					nns.update(ndsObj);
		  		}
      
				// Reached only when every add succeeded; an exception leaves both lists as they
				// were.
				addList.removeAllNodes();
		  		for (int i = 0; i < deleteList.getNumNodes(); i++){
			  		objectEntry = nns.getObjectEntry(objectRoot,((JLabel)deleteNodes[i]).getText());
					ndsObj = (NDSObject)nns.getDetails(objectEntry);

					/**
					 * remove this ACL object from the multi-valued attribute
					 */
			  		f = new NMved();
				    a = (NDSObjectAttribute) ((DefaultNSObject)ndsObj).getAttribute("brdsrvsRuleObject");
					if (a != null)
					{
		 		   		af = (ObjectAttribute)a;
		 		   		AttributeReader.readStrAttr((NDSObjectAttribute)af,f,this);
		 		   		if(f.exists(nns.getUnrootedName(aclObj.getObjectEntry())))
		 				   ;
		 		   		// values is a snapshot taken before f is cleared, so the loop below can
		 		   		// rebuild the list from it.
		 		   		String[] values=f.getStrings();
		 		   		int numItems = values.length;

		 		   		// Clear the List
		 		   		f.clear();

		 		   		// Rebuild the list w/out the ACL object's unrooted name
		 		   		for(int j=0;j<numItems;j++){
		 				   // Drops every value equal to the ACL name ignoring case, including
		 				   // repeats.
		 				   if (!(values[j]).equalsIgnoreCase(nns.getUnrootedName(aclObj.getObjectEntry())))
					          f.addItem(values[j]);
		 		   		}

			            com.novell.admin.ndssnapins.classes.shared.AttributeModifier.modifyStrAttr((NDSObjectAttribute)af,f,NDSSyntax.SYN_DIST_NAME);
					}
					// The object is saved whether or not it had the attribute.
					nns.update(ndsObj);
		  		}
      
				// Emptied only after every listed object was saved.
				deleteList.removeAllNodes();
			}
	    	catch(SPIException e ) {
	    		// A directory error shows the DATA_NOT_SAVED dialog, while the other exceptions
	    		// below are only printed. Each leaves the lists intact and returns false.
	    		new NSPIExceptionMsgBox(shell, e, IChain.getString("DATA_NOT_SAVED")).setVisible(true);
	    		return false;
	    	}
			catch(NamespaceException n)
			{
				System.out.println(n);
				return false;
			}
			catch(ComponentCreationException c)
			{
				System.out.println(c);
				return false;
			}
			catch(SnapinVetoException s)
			{
				System.out.println(s);
				return false;
			}
	  		return true;
	  	}
	  ////////////////////////////////////
	  /**
	   * finish
	   * how it works:
	   * 1. export the configuration to memory.
	   * 2. write it out to a file.
	   * 3. send it over ftp.
	   * 4. save the ACL and iSolution objects.
	   */
	  	public boolean finish(int action) {
			// exportConfiguration also stores the same bytes in fileOutput, which the local write
			// below uses. null means export failed, and nothing is sent.
			InputStream is = exportConfiguration(action);
		   	if(is != null){
			    try {
				    // Writes a local copy first; a failure here is printed and the upload still
				    // proceeds.
				    FileOutputStream fos = new FileOutputStream("\\ichain.nas");
			        fos.write(fileOutput);
		  		  	fos.close();
  		        }
	  	  	    catch( IOException io_e){
      	  		    System.out.println("Error --- " + "file \\ichain.nas not written." + io_e.toString());
      	        }
				NFtpClient ftpclient = new NFtpClient();
				ftpclient.setPassive(true);
				// Uses the single-argument openServer with the same host as the download.
				if(!ftpclient.openServer(getFtpAddress()))
				{
					return false;
				}
				// configPassword is the value given to getCurrentConfiguration.
				if(!ftpclient.login("config",configPassword))
				{
					ftpclient.closeServer();
					return false;
				}
				// Sends the exported stream under the name given here. A failed connect, login or
				// upload returns false before any directory object is saved.
				if (!ftpclient.put("ichain.nas,execute",is))
				{
					ftpclient.closeServer();
					return false;
				}
				ftpclient.closeServer();
				// Both saves run even when the first fails, because each result is stored before
				// they are combined; finish succeeds only when both do.
				boolean aclSaved = updateACL();
				boolean isoSaved = updateISO();
				return aclSaved && isoSaved;
			}
			return false;
	  	}


    /**
     * Retrieves the configuration information for export.
     *
     * @return InputStream with the configuration information.
     */

     public InputStream exportConfiguration(int _operatingSystem) {
        // Builds the command script in memory in this order: clear lines, the authentication
        // section when authModified is set, the accelerator section plus persistence and
        // certificate lines when accelModified is set, then apply and export current. Each line is
        // echoed to standard output. With neither flag set, the script is just apply and export
        // current.
        try {

        StringWriter oFileWriter= new StringWriter();
        BufferedWriter oOutputStream = new BufferedWriter(oFileWriter);

        String sParams;
        AuthenticationProfile currentAuthProfile;
        WebserverAccelerator currentWebserverAccel;

        String strName;
        // Reads the line.separator system property through a privileged action; every script line
        // ends with it.
        String lineSeperator = (String) AccessController.doPrivileged(
                                (new GetPropertyAction("line.separator")));

        // Written first, so the accelerators that follow replace the existing set rather than add
        // to it.
        if ( accelModified ) {
            strName = "clear accelerator";
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

        }

        if (authModified) {

            //Both Win and Netware
            strName = "clear authentication";
            // Clears every profile, so aclcheck and every ordinary profile must be written again
            // below.
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and Netware
            sParams = "aclcheck";
            strName = "add authentication=" + sParams;
            // The aclcheck add line is written here because parseLine ignores it on import.
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and Netware
            strName = "set authentication ichainacl=" + isoNameLdap;
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and Netware
            strName = "set authentication ichainuser=" + guestNameLdap;
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and Netware
            strName = "set authentication ichainpasswordservlet=" + passwordManagementUrl;
           oFileWriter.write(strName,0,strName.length());
           oFileWriter.write(lineSeperator);
           System.out.println(strName);

           //Both Win and Netware
            strName = "set authentication authorizedaccessrulelog=" + authorizedLogging;
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

           //Both Win and Netware
            strName = "set authentication unauthorizedaccessrulelog=" + unauthorizedLogging;
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication oacenable=" + aclcheckProfile.getOlacEnabled();
            // The oacenable and ffenable values are written as stored text.
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication ffenable=" + aclcheckProfile.getFormFillEnabled();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication " + sParams + " type=LDAP";
            // aclcheck is always written as an LDAP profile, whatever the imported script said.
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            String addresses[] = aclcheckProfile.getAddress();
            if ( addresses != null ) {
                for (int j = 0; j < addresses.length; j++) {

                    //Both Win and Netware
                    strName = "add authentication " + sParams + " ldap address=" + addresses[j];
                    // One add line per aclcheck address, in list order.
                    oFileWriter.write(strName,0,strName.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(strName);

                }
            }

            //Both Win and Netware
            strName = "set authentication " + sParams + " ldap port=" + aclcheckProfile.getPort();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            // clientcertfile is written only when enablesecure equals SUMMARY_YES, ignoring case;
            // the value comes from the trusted root file field.
            if ((aclcheckProfile.getEnableSecure()).equalsIgnoreCase(IChain.getString("SUMMARY_YES"))) {

                //Both Win and Netware
                strName = "set authentication " + sParams + " ldap clientcertfile="
                          + aclcheckProfile.getTrustedRootFile();
                oFileWriter.write(strName,0,strName.length());
                oFileWriter.write(lineSeperator);
                System.out.println(strName);
            }//end if

            //Both Win and NetWare
            strName = "set authentication " + sParams + " ldap enablesecure="
                      + aclcheckProfile.getEnableSecure();
           oFileWriter.write(strName,0,strName.length());
           oFileWriter.write(lineSeperator);
           System.out.println(strName);


            //Both Win and Netware
            strName = "set authentication " + sParams + " ldap logintype=DN";
            // The login type is fixed to DN; parseAclcheckSetCommand has no logintype branch, so
            // nothing is imported for it.
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication " + sParams + " ldap bindanonymous=" +
                       aclcheckProfile.getBindAnonymous();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication " + sParams + " ldap bindusername=" +
                        aclcheckProfile.getBindUsername();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and NetWare
            strName = "set authentication " + sParams + " ldap bindpassword=" +
                        aclcheckProfile.getBindPassword();
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            // the password itself is not written to the console
            System.out.println("set authentication " + sParams + " ldap bindpassword=********");

            //Both Win and Netware
            strName = "clear authentication " + sParams + " ldap context";
            // Both lists are cleared before the adds, so the script replaces them.
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);

            //Both Win and Netware
            strName = "clear authentication " + sParams + " ldap searchbase";
            oFileWriter.write(strName,0,strName.length());
            oFileWriter.write(lineSeperator);
            System.out.println(strName);


            String[] searchBase = aclcheckProfile.getSearchBase();
            if ( searchBase != null ) {
                for (int j = 0; j < searchBase.length; j++ ) {

                    //Both Win and Netware
                    strName = "add authentication " + sParams + " ldap searchbase=" + searchBase[j];
                    oFileWriter.write(strName,0,strName.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(strName);
                }
            }

            // Profiles are written in list order, each starting with its add and type lines. Types
            // other than MUTUAL, RADIUS and LDAP get only those two lines.
            for (int j = 0; j < (authenticationProfiles).size (); j++) {
                currentAuthProfile = (AuthenticationProfile)  (authenticationProfiles).elementAt(j);
                strName = currentAuthProfile.getName ();

                //Both Win and Netware
                sParams = "add authentication=" + strName;
                oFileWriter.write(sParams,0,sParams.length());
                oFileWriter.write(lineSeperator);
                System.out.println(sParams);

                //Both Win and Netware
                sParams = "set authentication " + strName + " type=" + currentAuthProfile.getType();
                oFileWriter.write(sParams,0,sParams.length());
                oFileWriter.write(lineSeperator);
                System.out.println(sParams);



                if ((currentAuthProfile.getType()).equalsIgnoreCase("MUTUAL")){

                    //Both Win and Netware
                    sParams = "clear authentication " + strName + " mutual trustedrootfile";
                    // MUTUAL profiles get a clear trustedrootfile line, and no add lines follow
                    // it.
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);

                    //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual mappingallowed="
                                 + currentAuthProfile.getMutualMappingAllowed();
                     oFileWriter.write(sParams,0,sParams.length());
                     oFileWriter.write(lineSeperator);
                     System.out.println(sParams);


                    //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual mappingorder="
                                 + currentAuthProfile.getMutualMappingOrder();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                    //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual subjectusesasallowablesubjectnames="
                                 + currentAuthProfile.getMutualSubjectUseSasAllowableSubjectNames();
                     oFileWriter.write(sParams,0,sParams.length());
                     oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                   //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual directoryusesasallowablesubjectnames="
                                 + currentAuthProfile.getMutualDirectoryUseSasAllowableSubjectNames();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                     //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual emailfieldname="
                                 + currentAuthProfile.getMutualEmailFieldName();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);



                    //Both Win and Netware
                    sParams = "set authentication " + strName + " mutual issuerserialfieldname="
                                + currentAuthProfile.getMutualIssuerSerialFieldName();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                } else if ((currentAuthProfile.getType()).equalsIgnoreCase("RADIUS")){

                    //Both Win and Netware
                    sParams = "set authentication " + strName + " radius address=" + currentAuthProfile.getAddress()[0];
                   // Only the first stored address is written for RADIUS profiles.
                   oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                    //Both Win and Netware
                    sParams = "set authentication " + strName + " radius port=" + currentAuthProfile.getPort();
                   oFileWriter.write(sParams,0,sParams.length());
                   oFileWriter.write(lineSeperator);
                   System.out.println(sParams);


                   //Both Win and Netware
                    sParams = "set authentication " + strName + " radius secret=" + currentAuthProfile.getSecret();
                   oFileWriter.write(sParams,0,sParams.length());
                   oFileWriter.write(lineSeperator);
                   // the shared secret itself is not written to the console
                   System.out.println("set authentication " + strName + " radius secret=********");



                    //Both Win and Netware
                    sParams = "set authentication " + strName + " radius replytime=" + currentAuthProfile.getReplyTime();
                     oFileWriter.write(sParams,0,sParams.length());
                     oFileWriter.write(lineSeperator);
                     System.out.println(sParams);


                     //Both Win and Netware
                    sParams = "set authentication " + strName + " radius resendtime=" + currentAuthProfile.getResendTime();
                   oFileWriter.write(sParams,0,sParams.length());
                   oFileWriter.write(lineSeperator);
                   System.out.println(sParams);



                } else if ((currentAuthProfile.getType()).equalsIgnoreCase("LDAP")){


                    // LDAP profiles get one add line per address.
                    String[] profileAddresses = currentAuthProfile.getAddress();
                    if ( profileAddresses != null ) {
                        for (int k = 0; k < profileAddresses.length; k++) {

                            //Both Win and Netware
                            sParams = "add authentication " + strName + " ldap address=" + profileAddresses[k];
                            oFileWriter.write(sParams,0,sParams.length());
                            oFileWriter.write(lineSeperator);
                            System.out.println(sParams);

                        }
                    }

                    //Both Win and Netware
                    sParams = "set authentication " + strName + " ldap port=" + currentAuthProfile.getPort();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);




                    // clientcertfile is written only for secure profiles, as for aclcheck.
                    if ((currentAuthProfile.getEnableSecure()).equalsIgnoreCase(IChain.getString("SUMMARY_YES"))) {

                        //Both Win and Netware
                        sParams = "set authentication " + strName + " ldap clientcertfile=" + currentAuthProfile.getClientCertFile();
                        oFileWriter.write(sParams,0,sParams.length());
                        oFileWriter.write(lineSeperator);
                        System.out.println(sParams);

                    }

                    //Both Win and Netware
                    sParams = "set authentication " + strName + " ldap enablesecure=" +
                                 currentAuthProfile.getEnableSecure();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                    //Both Win and Netware
                    sParams = "set authentication " + strName + " ldap logintype=" +
                                 currentAuthProfile.getLoginType ();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);



                    // Search bases are written for the Email and FieldName login types, and
                    // FieldName also writes fieldname; other types, such as DN, write neither.
                    if ((currentAuthProfile.getLoginType ()).equalsIgnoreCase ("Email") ){

                        String[] searchBases = currentAuthProfile.getSearchBase();
                        if ( searchBases != null ) {
                            for (int k = 0; k < searchBases.length; k++ ) {

                                //Both Win and Netware
                                sParams = "add authentication " + strName + " ldap searchbase=" + searchBases[k];
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);

                            }
                        }
                    }//end if

                    else if ((currentAuthProfile.getLoginType ()).equalsIgnoreCase ("FieldName")){

                        String[] searchBases = currentAuthProfile.getSearchBase();
                        if ( searchBases != null ) {
                            for (int k = 0; k < searchBases.length; k++ ) {

                                //Both Win and Netware
                                sParams = "add authentication " + strName + " ldap searchbase=" + searchBases[k];
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);

                            }
                        }

                        //Both Win and NetWare
                        sParams = "set authentication " + strName + " ldap fieldname=" +
                                  currentAuthProfile.getFieldName ();
                         oFileWriter.write(sParams,0,sParams.length());
                         oFileWriter.write(lineSeperator);
                         System.out.println(sParams);


                    }//end else if

                    //Both Win and Netware
                    sParams = "set authentication " + strName + " ldap bindanonymous=" +
                                currentAuthProfile.getBindAnonymous();
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                    // The check is for null only, so the empty default still writes both the user
                    // name and password lines.
                    if ( currentAuthProfile.getBindUsername() != null ) {
                        //Both Win and NetWare
                        sParams = "set authentication " + strName + " ldap bindusername=" +
                                  currentAuthProfile.getBindUsername();
                         oFileWriter.write(sParams,0,sParams.length());
                         oFileWriter.write(lineSeperator);
                         System.out.println(sParams);

                        //Both Win and NetWare
                        sParams = "set authentication " + strName + " ldap bindpassword=" +
                                  currentAuthProfile.getBindPassword();
                         oFileWriter.write(sParams,0,sParams.length());
                         oFileWriter.write(lineSeperator);
                         // the password itself is not written to the console
                         System.out.println("set authentication " + strName + " ldap bindpassword=********");

                    }

                    //Both Win and NetWare
                    sParams = "clear authentication " + strName + " ldap context";
                    // Contexts are cleared and then added back, one per line.
                    oFileWriter.write(sParams,0,sParams.length());
                    oFileWriter.write(lineSeperator);
                    System.out.println(sParams);


                    String[] contexts = currentAuthProfile.getUserContext();
                    if ( contexts != null ) {
                        for (int k = 0; k < contexts.length; k++) {

                            //Both Win and NetWare
                            sParams = "add authentication " + strName + " ldap context=" + contexts[k];
                            oFileWriter.write(sParams,0,sParams.length());
                            oFileWriter.write(lineSeperator);
                            System.out.println(sParams);

                        }
                    }

                }
            }
        }



        if (accelModified) {
            //spilt list into master and nonMaster accelerators
            String[] master = this.getListOfMasterAccelerators();
            // With accelerators A and M, where only A has path rules and names M as master, master
            // is [M] and nonMaster is [A], so M is written before A.
            String[] nonMaster = this.getListOfNonMasterAccelerators(master);

            // Pass 0 writes the masters, pass 1 the rest.
            for (int isMaster = 0; isMaster < 2; isMaster++) {
                String currentList[];
                if (isMaster == 0) {
                    currentList = master;
                } else {
                    currentList = nonMaster;
                }

                if (currentList != null) {
                    for (int j = 0; j < currentList.length; j++) {
                        // A master name that matches no accelerator gives -1 and is skipped.
                        int pos = getAcceleratorIndex(currentList[j]);
                        if (pos != -1) {
                            currentWebserverAccel = (WebserverAccelerator) (webserverAccelerators).elementAt(pos);
                            // Incomplete accelerators, such as one just made by createAccelerator,
                            // are left out entirely.
                            if (currentWebserverAccel.isComplete() == true) {
                                //Both Win and Netware
                                strName = currentWebserverAccel.getName();
                                sParams = "add accelerator=" + strName;
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);

                                //Both Win and Netware
                                sParams = "clear accelerator " + strName + " authentication profile";
                                // Clears the accelerator's profile list; only the branch without
                                // path rules adds profiles back.
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);

                                // With path rules enabled, only dnsname and the pathrule settings
                                // are written before the shared lines.
                                if (getBoolean(currentWebserverAccel.getPathruleEnable())) {

                                    //Both Win and Netware
                                    sParams = "set accelerator " + strName + " dnsname=" +
                                                currentWebserverAccel.getDnsName();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    // Only null is skipped; the empty default subpath is still
                                    // written.
                                    if (null != currentWebserverAccel.getPathruleSubpath()) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " pathrule subpath="
                                                    + currentWebserverAccel.getPathruleSubpath();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " pathrule type="
                                                + currentWebserverAccel.getPathruleType();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " pathrule strip="
                                                + currentWebserverAccel.getPathruleStrip();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " pathrule multihomemaster="
                                                + currentWebserverAccel.getPathruleMultihomeMaster();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " pathrule enable="
                                                + currentWebserverAccel.getPathruleEnable();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);
                                } else {

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " dnsname="
                                                + currentWebserverAccel.getDnsName();
                                    // Without path rules, the full listening, SSL, authentication
                                    // and securex settings follow.
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " port=" +
                                                currentWebserverAccel.getProxyPort();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    String proxyAddresses[] = currentWebserverAccel.getProxyAddress();
                                    if ( proxyAddresses != null ) {
                                        for (int k = 0; k < proxyAddresses.length; k++) {

                                            //Both Win and NetWare
                                            sParams = "add accelerator " + strName + " address=" + proxyAddresses[k];
                                            oFileWriter.write(sParams,0,sParams.length());
                                            oFileWriter.write(lineSeperator);
                                            System.out.println(sParams);

                                        }
                                    }

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " sslport=" +
                                                  currentWebserverAccel.getSslPort();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " sslkeyid=" + currentWebserverAccel.getSslKeyID ();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    String authProfiles[] = currentWebserverAccel.getAuthProfile();
                                    if ( authProfiles != null ) {
                                        for (int k = 0; k < authProfiles.length; k++) {

                                            //Both Win and NetWare
                                            sParams = "add accelerator " + strName + " authentication profile="
                                                        + authProfiles[k];
                                            oFileWriter.write(sParams,0,sParams.length());
                                            oFileWriter.write(lineSeperator);
                                            System.out.println(sParams);

                                        }
                                    }


                                    // Written unless null; the default is 3.
                                    if (currentWebserverAccel.getAuthMaxIdleTime() != null) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication sslmaxidletime=" +
                                                      currentWebserverAccel.getAuthMaxIdleTime ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    // Cookie domain, forward authentication, profile rule,
                                    // authoverhttp and promptonfailure are written only when their
                                    // text is longer than one character, so a single-character
                                    // value is dropped like an empty one.
                                    if (currentWebserverAccel.getCookieDomain().length() > 1) {

                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication cookiedomain=" + currentWebserverAccel.getCookieDomain ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    if (currentWebserverAccel.getForwardAuthentication().length() > 1) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication forwardauthtowebserver=" + currentWebserverAccel
                                                     .getForwardAuthentication ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }


                                    if (currentWebserverAccel.getMultipleProfileRule().length() > 1) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication profilerule="
                                                      + currentWebserverAccel.getMultipleProfileRule ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    if (currentWebserverAccel.getAuthenticateOverHttp().length() > 1) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication authoverhttp=" +
                                                      currentWebserverAccel.getAuthenticateOverHttp ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    if (currentWebserverAccel.getPromptOnFailure().length() > 1) {
                                        //Both Win and NetWare
                                        sParams = "set accelerator " + strName + " authentication promptonfailure=" +
                                                      currentWebserverAccel.getPromptOnFailure ();
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " authentication whenaclfails=" +
                                               currentWebserverAccel.getAuthenticateOnlyRestricted ();
                                    // Within this branch, whenaclfails and authentication enable
                                    // are written unconditionally.
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " authentication enable=" +
                                               currentWebserverAccel.getEnableAuthentication ();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " securex interactivehandshake=" +
                                                  currentWebserverAccel.getInteractiveHandshake ();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " securex acceptanyroot=" +
                                                  currentWebserverAccel.getAcceptAnyRoot ();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " securex secureaccesstowebserver=" +
                                                   currentWebserverAccel.getSecureAccessToWebServer();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                   sParams = "clear accelerator " + strName + " securex trustedrootsfilelist";
                                   // Cleared before the adds, so the list is replaced.
                                   oFileWriter.write(sParams,0,sParams.length());
                                   oFileWriter.write(lineSeperator);
                                   System.out.println(sParams);


                                    String trustedFileList[] = currentWebserverAccel.getTrustedRootsFileList();
                                    if ( trustedFileList != null ) {
                                        for (int k = 0; k < trustedFileList.length; k++) {

                                            //Both Win and NetWare
                                            sParams = "add accelerator " + strName +
                                                          " securex trustedrootsfilelist=" + trustedFileList[k];
                                            oFileWriter.write(sParams,0,sParams.length());
                                            oFileWriter.write(lineSeperator);
                                            System.out.println(sParams);

                                        }
                                    }


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " securex allowcacheatbrowser="
                                                   + currentWebserverAccel.getAllowCacheAtBrowser();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);


                                    //Both Win and NetWare
                                    sParams = "set accelerator " + strName + " securex enable="
                                                  + currentWebserverAccel.getEnableSslizer();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                }

                                // From here on, lines are written for every complete accelerator,
                                // with or without path rules.
                                String webserverAddres[] = currentWebserverAccel.getWebserverAddress();
                                if ( webserverAddres != null ) {
                                    for (int k = 0; k < webserverAddres.length; k++) {

                                        //Both Win and NetWare
                                        sParams = "add accelerator " + strName +
                                                       " webserver=" + webserverAddres[k];
                                        oFileWriter.write(sParams,0,sParams.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(sParams);

                                    }
                                }

                                //Both Win and NetWare
                                sParams = "set accelerator " + strName + " webserverport=" +
                                              currentWebserverAccel.getWebserverPort ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);

                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " sendxforwardedforheader="
                                                + currentWebserverAccel.getSendXForwardedFor ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " fillhostheadertype=" +
                                                currentWebserverAccel.getFillHostHeaderType ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                // The alternate host name needs more than one character to be
                                // written.
                                if (currentWebserverAccel.getAltHostName().length () > 1) {
                                    //Both Win and NetWare
                                     sParams = "set accelerator " + strName + " althostname=" +
                                                    currentWebserverAccel.getAltHostName ();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                }


                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " hostmismatcherror=" +
                                                currentWebserverAccel.getHostMismatchError ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " tunneltraffic=" + currentWebserverAccel.getTunnelTraffic ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " tunnelonlyssl=" + currentWebserverAccel.getTunnelOnlySSL ();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                // The login page needs at least one character.
                                if (currentWebserverAccel.getCustomLoginPage().length() > 0) {
                                    //Both Win and NetWare
                                     sParams = "set accelerator " + strName + " loginpage=" +
                                                    currentWebserverAccel.getCustomLoginPage();
                                    oFileWriter.write(sParams,0,sParams.length());
                                    oFileWriter.write(lineSeperator);
                                    System.out.println(sParams);

                                }

                                //set the accelerator up first before enabling it
                                //Both Win and NetWare
                                 sParams = "set accelerator " + strName + " enable=" +
                                                currentWebserverAccel.getEnabled();
                                oFileWriter.write(sParams,0,sParams.length());
                                oFileWriter.write(lineSeperator);
                                System.out.println(sParams);


                                // Lines the parser did not recognise are replayed verbatim after
                                // the accelerator's own settings.
                                String[] unhandledAccParams = currentWebserverAccel.getUnhandledParam();
                                if ( unhandledAccParams != null ) {
                                    for (int k = 0; k < unhandledAccParams.length; k++) {
                                        String unknownParameter = unhandledAccParams[k];

                                        //Both Win and NetWare
                                        oFileWriter.write(unknownParameter,0,unknownParameter.length());
                                        oFileWriter.write(lineSeperator);
                                        System.out.println(unknownParameter);


                                    }
                                }

                            }
                        }
                    }
                }
            }//end of outside for loop
            //Both Win and NetWare
            sParams = "set serverpersistence enable=" + serverPersistenceEnable;
            // These three lines sit inside the accelerator block, so they are written only when
            // accelModified is true.
            oFileWriter.write(sParams,0,sParams.length());
            oFileWriter.write(lineSeperator);
            System.out.println(sParams);


            //Both Win and NetWare
            sParams = "set certificateerror senderrorpage=" + sendCertErrorPage;
            oFileWriter.write(sParams,0,sParams.length());
            oFileWriter.write(lineSeperator);
            System.out.println(sParams);

            //Both Win and NetWare
            sParams = "set certificateerror language=" + sendCertErrorPageLanguage;
            oFileWriter.write(sParams,0,sParams.length());
            oFileWriter.write(lineSeperator);
            System.out.println(sParams);

        }

        //text for file export
        //Both Win and NetWare
        sParams = "apply";
        // apply and export current end every script, regardless of the flags.
        oFileWriter.write(sParams,0,sParams.length());
        oFileWriter.write(lineSeperator);
        oOutputStream.newLine();
        System.out.println(sParams);

          //text for file export
        //Both Win and NetWare
        sParams = "export current";
        oFileWriter.write(sParams,0,sParams.length());
        oFileWriter.write(lineSeperator);
        oOutputStream.newLine();
        System.out.println(sParams);

        // getBytes uses the platform default charset. The returned stream and fileOutput are
        // separate byte arrays with the same content.
        ByteArrayInputStream inputStream = new ByteArrayInputStream( oFileWriter.toString().getBytes() );
        fileOutput = oFileWriter.toString().getBytes();
        return inputStream;
         }
        catch(IOException e) {
             // Any IOException is printed and null is returned, which finish treats as failure.
             System.out.println("Error --- "+e.toString());
            return null;
        }

    }

    //SECTION: Conversion Utilities
    public boolean getBoolean(String yesnoString)
    {
        // Compares with the SUMMARY_YES resource string, ignoring case. Anything else, including
        // the empty defaults, is false, and a null argument throws NullPointerException.
        return (yesnoString.equalsIgnoreCase(IChain.getString("SUMMARY_YES")));
    }
    public String getYesNo(boolean onoff)
    {
        // Produces the SUMMARY_YES or SUMMARY_NO resource string, the form that getBoolean reads
        // back and that the export writes.
        return (onoff ? IChain.getString("SUMMARY_YES") : IChain.getString("SUMMARY_NO"));
    }

    /**
     * Listener hook for the attributes registered in updateACL and passed to AttributeReader;
     * every event is ignored.
     */
    public void propertyChange(PropertyChangeEvent arg1) {
        return;
    }

    /**
     * SECTION: Utility methods for getting master accelerators
     * Collects the distinct multihome master names of all accelerators
     * that have path rules enabled.
     */
    public String[] getListOfMasterAccelerators()
    {
        // Saved so the loop can point currentAccelerator at each accelerator in turn; the original
        // is restored before returning.
        String workingAccelerator = currentAccelerator;
        Vector listOfMasters = new Vector();
        String list[] = getAcceleratorNames();
        String result[] = null;

        if ((null != list) && (list.length > 0))
        { //got a list of accelerators
            for (int i=0; i<list.length; i++)
            {
                currentAccelerator = list[i]; //select it so the getters read it
                // Only accelerators with path rules enabled contribute a master.
                if (getPathruleEnable())
                { //path rules are enabled, so check the master
                    String masterName = getPathruleMultihomeMaster();
                    // Names are compared exactly here, so M and m would both be kept; null and
                    // empty names are skipped.
                    if ((null != masterName) && (!masterName.equals("")) && (!listOfMasters.contains(masterName)))
                    { //master name is set and not stored yet, so store it
                        listOfMasters.addElement(masterName);
                    }
                }
            }//build list of masters
        }
        // Returns null, not an empty array, when no master was found.
        int mastersCount = listOfMasters.size();
        if (mastersCount > 0)
        {
            result = new String[mastersCount];
            for (int i=0; i<mastersCount; i++)
            {
                result[i] = (String) listOfMasters.elementAt(i);
            }
        }
        currentAccelerator = workingAccelerator;//restore
        return result;
    }

    /**
     * Returns, in list order, the accelerator names that match no master ignoring case; when
     * Aliases is null, every name is returned. Returns null when the result is empty. For names A
     * and M with masters [M], the result is [A].
     */
    public String[] getListOfNonMasterAccelerators(String [] Aliases)
    {
        String workingAccelerator = currentAccelerator;
        Vector listOfNonMasters = new Vector();
        String list[] = getAcceleratorNames();
        String result[] = null;

        if ((null != Aliases) && (null != list))
        { //got a list of accelerators, and a list of aliases
            for (int i=0; i<list.length; i++)
            {
                boolean matched = false;
                //compare against each master
                for (int counter=0; counter<Aliases.length; counter++)
                {
                    // An accelerator whose name matches a master, ignoring case, is left out
                    // because the master pass writes it.
                    if (list[i].equalsIgnoreCase(Aliases[counter]))
                    { //this one is a master
                        matched = true;
                        break;
                    }
                }
                // Names already collected are not added again.
                if ((false == matched) && (!listOfNonMasters.contains(list[i])))
                {
                    listOfNonMasters.addElement(list[i]);
                }
            }//build list of non-masters
        }
        else if (null != list)
        {
            // Without masters, every accelerator name is kept.
            for (int i=0; i<list.length; i++)
            {
                listOfNonMasters.addElement(list[i]);
            }
        }

        int mastersCount = listOfNonMasters.size();
        if (mastersCount > 0)
        {
            result = new String[mastersCount];
            for (int i=0; i<mastersCount; i++)
            {
                result[i] = (String) listOfNonMasters.elementAt(i);
            }
        }
        currentAccelerator = workingAccelerator;//restore
        return result;
    }

    /**
     * Resets the shared collections, the aclcheck profile and the flags. Static strings such as
     * currentAccelerator, isoNameLdap and configPassword keep any values set through an earlier
     * instance.
     */
    public IChainWizardModel( Shell shell )
    {
        this.shell = shell;
        slaveIpAddresses = new Vector();
        authenticationProfiles = new Vector();
        webserverAccelerators = new Vector();
        proxyIpAddressList = new Vector();
        certList = new Vector();
        aclcheckProfile = new AclCheckProfile();

        authModified = false;
        accelModified = false;
        isoModified = false;
        aclModified = false;

        workingWithNewAccelerator = true;
        configline = 0;
        initialAuthenticationProfileCount = 0;
    }

    /**
     * Settings of the built-in aclcheck profile: a list of addresses, single-valued LDAP settings
     * as text, and a list of search bases.
     */
    private class AclCheckProfile
    {
        /**
         * Addresses in insertion order; addAddress keeps out exact duplicates.
         */
        private Vector address = new Vector();
        private String port = "";
        private String bindUsername = "";
        private String bindPassword = "";
        private String formFillEnabled = "";
        private String olacEnabled = "";
        private String trustedRootFile = "";
        private String enableSecure = "";
        /**
         * Starts as the SUMMARY_YES string, so getAclBindAnonymous is true before any value is
         * set.
         */
        private String bindAnonymous = IChain.getString("SUMMARY_YES");
        private Vector searchBase = new Vector();

        /**
         * contains uses equals, so addresses that differ only in case are both kept.
         */
        public void addAddress(String ipaddr)
        {
            if (!address.contains(ipaddr))
            {
                address.addElement(ipaddr);
            }
        }
        /**
         * Replaces the list; null leaves it empty.
         */
        public void setAddress(String list[])
        {
            address.removeAllElements();
            if (list != null)
            {
                for (int i=0; i<list.length; i++)
                {
                    address.addElement(list[i]);
                }
            }
            else
            {
                return;
            }
        }
        /**
         * Copy in insertion order, or null when empty.
         */
        public String[] getAddress()
        {
            int addressSize = address.size();
            String addressArray[] = null;

            if (addressSize != 0)
            {
                addressArray = new String[addressSize];
                for(int i=0; i<addressSize; i++)
                {
                    addressArray[i] = (String)address.elementAt(i);
                }
                return addressArray;
            }
            else return null;
        }

        public void setPort(String newPort)
        {
            port = newPort;
        }
        public String getPort()
        {
            return port;
        }

        public void setBindUsername(String newBindUsername)
        {
            bindUsername = newBindUsername;
        }
        public String getBindUsername()
        {
            return bindUsername;
        }

        public void setBindPassword(String newBindPassword)
        {
            bindPassword = newBindPassword;
        }
        public String getBindPassword()
        {
            return bindPassword;
        }

        public void setFormFillEnabled(String on)
        {
            formFillEnabled = on;
        }
        public String getFormFillEnabled()
        {
            return formFillEnabled;
        }

        public void setOlacEnabled(String on)
        {
            olacEnabled = on;
        }
        public String getOlacEnabled()
        {
            return olacEnabled;
        }

        public String getTrustedRootFile()
        {
            return trustedRootFile;
        }
        public void setTrustedRootFile(String newFile)
        {
            trustedRootFile =newFile;
        }

        public String getEnableSecure()
        {
            return enableSecure;
        }
        public void setEnableSecure(String on)
        {
            enableSecure = on;
        }

        public void setBindAnonymous(String setting)
        {
            bindAnonymous = setting;
        }
        public String getBindAnonymous()
        {
            return bindAnonymous;
        }

        /**
         * Skips exact duplicates.
         */
        public void addSearchBase(String newSearchBase)
        {
            if (!searchBase.contains(newSearchBase))
            {
                searchBase.addElement(newSearchBase);
            }
        }
        /**
         * Replaces the list; null leaves it empty.
         */
        public void setSearchBase(String list[])
        {
            searchBase.removeAllElements();
            if (list != null)
            {
                for (int i=0; i<list.length; i++)
                {
                    searchBase.addElement(list[i]);
                }
            }
            else return;
        }
        /**
         * Copy, or null when empty.
         */
        public String[] getSearchBase()
        {
            int searchSize = searchBase.size();
            String searchArray[] = null;

            if (searchSize != 0)
            {
                searchArray = new String[searchSize];
                for(int i=0; i<searchSize; i++)
                {
                    searchArray[i] = (String)searchBase.elementAt(i);
                }
                return searchArray;
            }
            else return null;
        }

        public AclCheckProfile()
        {
        }
    }//class AclCheckProfile

    /**
     * One ordinary authentication profile. exportConfiguration writes different fields by type:
     * address, port, security, login and bind settings for LDAP; the first address, port, secret
     * and timings for RADIUS; the mutual fields for MUTUAL.
     */
    private class AuthenticationProfile
    {
        private String profileName;
        private String type;
        private Vector address;
        private String port;
        //Ldap
        private String enableSecure;
        private String loginType;
        private String bindAnonymous;
        private String bindUsername;
        private String bindPassword;
        private String clientCertFile;
        //EmailHttp
        private String fieldName;
        //Radius
        private String secret;
        /**
         * Reply and resend times are text; only getAuthReplyTime and getAuthResendTime parse them.
         */
        private String replyTime;
        private String resendTime;

        private Vector searchBase;
        private Vector userContext;

        //Mutual Auth
        private String mutualMappingAllowed;
        private String mutualMappingOrder;
        private String mutualSubjectUseSasAllowableSubjectNames;
        private String mutualDirectoryUseSasAllowableSubjectNames;
        private String mutualEmailFieldName;
        private String mutualIssuerSerialFieldName;

        public void setName(String newName)
        {
            profileName = newName;
        }
        public void setType(String newType)
        {
            type = newType;
        }
        /**
         * Skips exact duplicates, keeping the order of first appearance.
         */
        public void addAddress(String newAddress)
        {
            if (!address.contains(newAddress))
            {
                address.addElement(newAddress);
            }
        }
        /**
         * Replaces the list; null leaves it empty.
         */
        public void setAddress(String list[])
        {
            address.removeAllElements();
            if (list != null)
            {
                for (int i=0; i<list.length; i++)
                {
                    address.addElement(list[i]);
                }
            }
            else
            {
                return;
            }
        }
        public void setPort(String newPort)
        {
            port = newPort;
        }
        public void setEnableSecure(String on)
        {
            enableSecure = on;
        }
        public void setLoginType(String newLoginType)
        {
            loginType = newLoginType;
        }
        public void setBindAnonymous(String setting)
        {
            bindAnonymous = setting;
        }
        public void setBindUsername(String newBindUsername)
        {
            bindUsername = newBindUsername;
        }
        public void setBindPassword(String newBindPassword)
        {
            bindPassword = newBindPassword;
        }
        public void setClientCertFile(String newCertFile)
        {
            clientCertFile = newCertFile;
        }
        public void setFieldName(String newField)
        {
            fieldName = newField;
        }
        public void setSecret(String newSecret)
        {
            secret = newSecret;
        }
        public void setReplyTime(String newTime)
        {
            replyTime = newTime;
        }
        public void setResendTime(String newTime)
        {
            resendTime = newTime;
        }
        /**
         * Skips exact duplicates.
         */
        public void addSearchBase(String newSearchBase)
        {
            if (!searchBase.contains(newSearchBase))
            {
                searchBase.addElement(newSearchBase);
            }
        }
        public void setSearchBase(String list[])
        {
            searchBase.removeAllElements();
            if (list != null)
            {
                for (int i=0; i<list.length; i++)
                {
                    searchBase.addElement(list[i]);
                }
            }
            else return;
        }
        /**
         * Skips exact duplicates.
         */
        public void addUserContext(String newUserContext)
        {
            if (!userContext.contains(newUserContext))
            {
                userContext.addElement(newUserContext);
            }
        }
        public void setUserContext(String list[])
        {
            userContext.removeAllElements();
            if (list != null)
            {
                for (int i=0; i<list.length; i++)
                {
                    userContext.addElement(list[i]);
                }
            }
            else return;
        }
        //Mutual Auth
        public void setMutualMappingAllowed(String value)
        {
            mutualMappingAllowed = value;
        }
        public void setMutualMappingOrder(String order)
        {
            mutualMappingOrder = order;
        }
        public void setMutualSubjectUseSasAllowableSubjectNames(String value)
        {
            mutualSubjectUseSasAllowableSubjectNames = value;
        }
        public void setMutualDirectoryUseSasAllowableSubjectNames(String value)
        {
            mutualDirectoryUseSasAllowableSubjectNames = value;
        }
        public void setMutualEmailFieldName(String name)
        {
            mutualEmailFieldName = name;
        }
        public void setMutualIssuerSerialFieldName(String name)
        {
            mutualIssuerSerialFieldName = name;
        }        
        
        public String getName()
        {
            return profileName;
        }
        public String getType()
        {
            return type;
        }
        /**
         * Copy in order, or null when empty; the RADIUS export reads only element 0.
         */
        public String[] getAddress()
        {
            int addressSize = address.size();
            String addressArray[] = null;

            if (addressSize != 0)
            {
                addressArray = new String[addressSize];
                for(int i=0; i<addressSize; i++)
                {
                    addressArray[i] = (String)address.elementAt(i);
                }
                return addressArray;
            }
            else return null;
        }
        public String getPort()
        {
            return port;
        }
        public String getEnableSecure()
        {
            return enableSecure;
        }
        public String getLoginType()
        {
            return loginType;
        }
        public String getBindAnonymous()
        {
            return bindAnonymous;
        }
        public String getBindUsername()
        {
            return bindUsername;
        }
        public String getBindPassword()
        {
            return bindPassword;
        }
        public String getClientCertFile()
        {
            return clientCertFile;
        }
        public String getFieldName()
        {
            return fieldName;
        }
        public String getSecret()
        {
            return secret;
        }
        public String getReplyTime()
        {
            return replyTime;
        }
        public String getResendTime()
        {
            return resendTime;
        }
        public String[] getSearchBase()
        {
            int searchSize = searchBase.size();
            String searchArray[] = null;

            if (searchSize != 0)
            {
                searchArray = new String[searchSize];
                for(int i=0; i<searchSize; i++)
                {
                    searchArray[i] = (String)searchBase.elementAt(i);
                }
                return searchArray;
            }
            else return null;
        }
        public String[] getUserContext()
        {
            int userContextSize = userContext.size();
            String userContextArray[] = null;

            if (userContextSize != 0)
            {
                userContextArray = new String[userContextSize];
                for(int i=0; i<userContextSize; i++)
                {
                    userContextArray[i] = (String)userContext.elementAt(i);
                }
                return userContextArray;
            }
            else return null;
        }
        //Mutual Auth
        public String getMutualMappingAllowed()
        {
            return mutualMappingAllowed;
        }
        public String getMutualMappingOrder()
        {
            return mutualMappingOrder;
        }
        public String getMutualSubjectUseSasAllowableSubjectNames()
        {
            return mutualSubjectUseSasAllowableSubjectNames;
        }
        public String getMutualDirectoryUseSasAllowableSubjectNames()
        {
            return mutualDirectoryUseSasAllowableSubjectNames;
        }
        public String getMutualEmailFieldName()
        {
            return mutualEmailFieldName;
        }
        public String getMutualIssuerSerialFieldName()
        {
            return mutualIssuerSerialFieldName;
        }
        
        /**
         * Every string field starts empty except secret, replyTime and resendTime, which stay null
         * until set; all three vectors start empty.
         */
        private AuthenticationProfile(String newName)
        {
            profileName = newName;
            type = "";
            address = new Vector();
            port = "";
            enableSecure = "";
            loginType = "";
            bindAnonymous = "";
            bindUsername = "";
            bindPassword = "";
            clientCertFile = "";
            fieldName = "";
            mutualMappingAllowed = "";
            mutualMappingOrder = "";
            mutualSubjectUseSasAllowableSubjectNames = "";
            mutualDirectoryUseSasAllowableSubjectNames = "";
            mutualEmailFieldName = "";
            mutualIssuerSerialFieldName = "";
            searchBase = new Vector();
            userContext = new Vector();
        }
    }
	/**
	 * One accelerator: single-valued settings as text, five list-valued settings in vectors, and a
	 * complete flag that decides whether exportConfiguration writes it.
	 */
	private class WebserverAccelerator {
		private String name;
		private String dnsName;
		private String enabled;
		private String webserverPort;	// web server port
		private String sendXForwardedFor;
		private String fillHostHeaderType;
		private String altHostName;
		private String hostMismatchError;
		private String proxyPort;	// accelerator port
		private String sslPort;		// accelerator port for SSL
		private String sslKeyID;
		private String tunnelTraffic;
		private String tunnelOnlySSL;
		private String authMaxIdleTime;
		private String cookieDomain;
		private String multipleProfileRule;
		private String authenticateOnlyRestricted;
		private String forwardAuthentication;
		private String authenticateOverHttp;
		/**
		 * Only the parser sets it; export writes it when its text is longer than one character.
		 */
		private String promptOnFailure;
		private String interactiveHandshake;
		private String acceptAnyRoot;
		private String enableSslizer;
		private String enableAuthentication;
		private String pathruleEnable;
		private String pathruleMultihomeMaster;
		private String pathruleSubpath;
		private String pathruleType;
		private String pathruleStrip;
		private String customLoginPage;
		/**
		 * Whole script lines the parser did not recognise, replayed on export.
		 */
		private Vector unhandledParam;
		private Vector authProfile;
		private Vector webserverAddress;
		private Vector proxyAddress;
		/**
		 * Set by setComplete; only accelerators with this flag set are exported.
		 */
		private boolean acceleratorComplete;
		private String allowCacheAtBrowser;
		private String secureAccessToWebServer;
		private Vector trustedRootsFileList;

		//----------------------- Setters
		private void setName(String name) { this.name = name; }
		private void setDnsName(String dnsName) { this.dnsName = dnsName; }
		private void setEnabled(String enabled) { this.enabled = enabled; }
		private void setWebserverPort(String webserverPort) { this.webserverPort = webserverPort; }
		private void setSendXForwardedFor(String sendXForwardedFor) { this.sendXForwardedFor = sendXForwardedFor; }
		private void setFillHostHeaderType(String fillHostHeaderType) { this.fillHostHeaderType = fillHostHeaderType; }
		private void setAltHostName(String altHostName) { this.altHostName = altHostName; }
		private void setHostMismatchError(String hostMismatchError) { this.hostMismatchError = hostMismatchError; }
		private void setProxyPort(String proxyPort) { this.proxyPort = proxyPort; }
		private void setSslPort(String sslPort) { this.sslPort = sslPort; }
		private void setSslKeyID(String sslKeyID) { this.sslKeyID = sslKeyID; }
		private void setTunnelTraffic(String tunnelTraffic) { this.tunnelTraffic = tunnelTraffic; }
		private void setTunnelOnlySSL(String tunnelOnlySSL) { this.tunnelOnlySSL = tunnelOnlySSL; }
		private void setAuthMaxIdleTime(String authMaxIdleTime) { this.authMaxIdleTime = authMaxIdleTime; }
		private void setCookieDomain(String cookieDomain) { this.cookieDomain = cookieDomain; }
		private void setAuthenticateOnlyRestricted(String authenticateOnlyRestricted) { this.authenticateOnlyRestricted = authenticateOnlyRestricted; }
		private void setForwardAuthentication(String forwardAuthentication) { this.forwardAuthentication = forwardAuthentication; }
		private void setAuthenticateOverHttp(String authenticateOverHttp) { this.authenticateOverHttp = authenticateOverHttp; }
		private void setPromptOnFailure(String promptOnFailure) { this.promptOnFailure = promptOnFailure; }
		private void setMultipleProfileRule(String multipleProfileRule) { this.multipleProfileRule = multipleProfileRule; }
		private void setInteractiveHandshake(String interactiveHandshake) { this.interactiveHandshake = interactiveHandshake; }
		private void setAcceptAnyRoot(String acceptAnyRoot) { this.acceptAnyRoot = acceptAnyRoot; }
		private void setEnableSslizer(String enableSslizer) { this.enableSslizer = enableSslizer; }
		private void setAllowCacheAtBrowser(String allowCacheAtBrowser) {this.allowCacheAtBrowser = allowCacheAtBrowser; }
		private void setSecureAccessToWebServer(String secureAccessToWebServer) {this.secureAccessToWebServer = secureAccessToWebServer; }
		/**
		 * Skips an exact duplicate file name.
		 */
		public void addTrustedRoot(String fileName) {
			if(!this.trustedRootsFileList.contains(fileName)) {
				this.trustedRootsFileList.addElement(fileName);
			}
		}
		/**
		 * Replaces the list; null leaves it empty.
		 */
		public void setTrustedRootsFileList(String[] trFiles) {
			this.trustedRootsFileList.removeAllElements();
			if(null!=trFiles) {
				int len=trFiles.length;
				for(int ii=0;ii<len;ii++) {
					this.trustedRootsFileList.addElement(trFiles[ii]);
				}
			}
		}
		private void setEnableAuthentication(String enableAuthentication) {this.enableAuthentication = enableAuthentication;}
                // pathrule settings
		public void setPathruleEnable(String enable) { this.pathruleEnable = enable; }
		public void setPathruleMultihomeMaster(String enable) { this.pathruleMultihomeMaster = enable; }
		public void setPathruleSubpath(String enable) { this.pathruleSubpath = enable; }
		public void setPathruleType(String type) { this.pathruleType = type; }
		public void setPathruleStrip(String strip) { this.pathruleStrip = strip; }
		public void setCustomLoginPage(String customLoginPage) { this.customLoginPage = customLoginPage; }
		/**
		 * Skips exact duplicate lines.
		 */
		public void addUnhandledParam(String param) {
			if(!this.unhandledParam.contains(param)){
				this.unhandledParam.addElement(param);
			}
		}
		public void setUnhandledParam(String[] s) {
			this.unhandledParam.removeAllElements();
			if(null!=s) {
				int len=s.length;
				for(int ii=0;ii<len;ii++) {
					this.unhandledParam.addElement(s[ii]);
				}
			}
		}
		/**
		 * Skips exact duplicate profile names.
		 */
		public void addAuthProfile(String profile) {
			if(!this.authProfile.contains(profile)){
				this.authProfile.addElement(profile);
			}
		}
		public void setAuthProfile(String[] s) {
			this.authProfile.removeAllElements();
			if(null!=s){
				int len=s.length;
				for(int ii=0;ii<len;ii++) {
					this.authProfile.addElement(s[ii]);
				}
			}
		}
		/**
		 * Skips exact duplicate addresses.
		 */
		public void addWebserverAddress(String address) {
			if(!this.webserverAddress.contains(address)){
				this.webserverAddress.addElement(address);
			}
		}
		public void setWebserverAddress(String[] s) {
			this.webserverAddress.removeAllElements();
			if(null!=s) {
				int len=s.length;
				for(int ii=0;ii<len;ii++) {
					this.webserverAddress.addElement(s[ii]);
				}
			}
		}
		/**
		 * Skips exact duplicate listening addresses.
		 */
		public void addProxyAddress(String address) {
			if(!this.proxyAddress.contains(address)) {
				this.proxyAddress.addElement(address);
			}
		}
		public void setProxyAddress(String[] s) {
			this.proxyAddress.removeAllElements();
			if(null!=s) {
				int len=s.length;
				for(int ii=0;ii<len;ii++) {
					this.proxyAddress.addElement(s[ii]);
				}
			}
		}
		/**
		 * Not tied to accelModified; only the export reads it, through isComplete.
		 */
		public void setComplete(boolean complete) { this.acceleratorComplete = complete; }
		//------------------------------ Getters
		public String getName() { return(this.name); }
		public String getDnsName() { return(this.dnsName); }
		public String getEnabled() { return(this.enabled); }
		public String getWebserverPort() { return(this.webserverPort); }
		private String getSendXForwardedFor() { return(this.sendXForwardedFor); }
		private String getFillHostHeaderType() { return(this.fillHostHeaderType); }
		private String getAltHostName() { return(this.altHostName); }
		private String getHostMismatchError() { return(this.hostMismatchError); }
		public String getProxyPort() { return(this.proxyPort); }
		public String getSslPort() { return(this.sslPort); }
		public String getSslKeyID() { return(this.sslKeyID); }
		private String getTunnelTraffic() { return(this.tunnelTraffic); }
		private String getTunnelOnlySSL() { return(this.tunnelOnlySSL); }
		public String getAuthMaxIdleTime() { return(this.authMaxIdleTime); }
		public String getCookieDomain() { return(this.cookieDomain); }
		public String getAuthenticateOnlyRestricted() { return(this.authenticateOnlyRestricted); }
		public String getForwardAuthentication() { return(this.forwardAuthentication); }
		public String getAuthenticateOverHttp() { return(this.authenticateOverHttp); }
		public String getPromptOnFailure() { return(this.promptOnFailure); }
		public String getMultipleProfileRule() { return(this.multipleProfileRule); }
		public String getInteractiveHandshake() { return(this.interactiveHandshake); }
		public String getAcceptAnyRoot() { return(this.acceptAnyRoot); }
		public String getEnableSslizer() { return(this.enableSslizer); }
		private String getAllowCacheAtBrowser() { return(this.allowCacheAtBrowser); }
		private String getSecureAccessToWebServer() { return(this.secureAccessToWebServer); }
		/**
		 * Copy in order, or null when empty; the other list getters below follow the same rule.
		 */
		public String[] getTrustedRootsFileList() {
			String[] trFiles=null;
			int len=this.trustedRootsFileList.size();
			if(0!=len) {
				trFiles=new String[len];
				for(int ii=0;ii<len;ii++) {
					trFiles[ii]=(String)this.trustedRootsFileList.elementAt(ii);
				}
			}
			return(trFiles);
		}
		public String getEnableAuthentication() { return(this.enableAuthentication); }
		public String getPathruleEnable() { return(this.pathruleEnable); }
		public String getPathruleMultihomeMaster() { return(this.pathruleMultihomeMaster); }
		public String getPathruleSubpath() { return(this.pathruleSubpath); }
		public String getPathruleType() { return(this.pathruleType); }
		public String getPathruleStrip() { return(this.pathruleStrip); }
		public String getCustomLoginPage() { return(this.customLoginPage); }
		public String[] getUnhandledParam() {
			String[] s=null;
			int len=this.unhandledParam.size();
			if(0!=len)
			{
				s=new String[len];
				for(int ii=0;ii<len;ii++) {
					s[ii]=(String)this.unhandledParam.elementAt(ii);
				}
			}
			return(s);
		}
		public String[] getAuthProfile() {
			String[] s=null;
			int len=this.authProfile.size();
			if(0!=len) {
				s=new String[len];
				for(int ii=0;ii<len;ii++) {
					s[ii]=(String)this.authProfile.elementAt(ii);
				}
			}
			return(s);
		}
		public String[] getWebserverAddress() {
			String[] s=null;
			int len=this.webserverAddress.size();
			if(0!=len) {
				s=new String[len];
				for(int ii=0;ii<len;ii++) {
					s[ii]=(String)this.webserverAddress.elementAt(ii);
				}
			}
			return(s);
		}
		public String[] getProxyAddress() {
			String[] s=null;
			int len=this.proxyAddress.size();
			if(0!=len){
				s=new String[len];
				for(int ii=0;ii<len;ii++) {
					s[ii]=(String)this.proxyAddress.elementAt(ii);
				}
			}
			return(s);
		}
		public boolean isComplete() { return(this.acceleratorComplete); }
		/**
		 * Defaults: both ports 80, SSL port 443 and idle time 3. DNS name, cookie domain,
		 * alternate host name, login page, and pathrule master and subpath start empty, and the
		 * yes/no settings come from resource strings. The vectors are created before any setter
		 * runs.
		 */
		private WebserverAccelerator(String name) {
			this.unhandledParam = new Vector();
			this.authProfile = new Vector();
			this.webserverAddress = new Vector();
			this.proxyAddress = new Vector();
			this.trustedRootsFileList = new Vector();
			setName(name);
			setDnsName("");
			setEnabled(IChain.getString("YES"));
			setWebserverPort("80");
			setSendXForwardedFor(IChain.getString("NO"));
			setFillHostHeaderType(IChain.getString("AAD_ALTERNATE_HOST"));
			setAltHostName("");
			setHostMismatchError(IChain.getString("YES"));
			setProxyPort("80");
			setSslPort("443");
			setSslKeyID(IChain.getString("AUTO_STR"));
			setTunnelTraffic(IChain.getString("NO"));
			setTunnelOnlySSL(IChain.getString("NO"));
			setAuthMaxIdleTime("3");
			setCookieDomain("");
			setForwardAuthentication(IChain.getString("NO"));
			setAuthenticateOnlyRestricted(IChain.getString("NO"));
			setAuthenticateOverHttp(IChain.getString("NO"));
			setPromptOnFailure(IChain.getString("NO"));
			setMultipleProfileRule(IChain.getString("SUMMARY_OR_PROFILES"));
			setInteractiveHandshake(IChain.getString("NO"));
			setAcceptAnyRoot(IChain.getString("NO"));
			setEnableSslizer(IChain.getString("NO"));
			setEnableAuthentication(IChain.getString("NO"));
                        // pathrule defaults
			setPathruleEnable(IChain.getString("NO"));
			setPathruleMultihomeMaster("");
			setPathruleSubpath("");
			setPathruleType(IChain.getString("STARTS_WITH"));
			setPathruleStrip(IChain.getString("NO"));
			setCustomLoginPage("");
			// Complete by default, so accelerators created during parsing are exported;
			// createAccelerator clears it.
			setComplete(true);
			setAllowCacheAtBrowser(IChain.getString("NO"));
			setSecureAccessToWebServer(IChain.getString("NO"));
		}
	}
}
