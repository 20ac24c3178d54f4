package com.novell.ichain.snapins;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NMved;
import java.beans.PropertyChangeListener;
import java.util.Vector;

/**
 * All wizard state lives in static fields, so every instance of the model sees and changes the
 * same data. The Vectors stay null until emptyDataModelForNewProxy runs, so it must be called
 * before any list accessor.
 */
public class IChainWizardModel implements PropertyChangeListener
{
	// being static ensures information is maintained between
	// instances of the panel as the user walks through the wizard
	private static String configPassword		= "";
	private static String isoNameLdap			= "";
	private static String guestNameLdap			= "";
	private static String proxyIpAddress		= "";

	private static String aclPort				= "";
	private static String aclAdminName			= "";
	private static String enableSecure			= "";

	private static String clientCerFile			= "";
	private static String ffEnable				= "";
	private static String oacEnable				= "";
	private static String passwordManagementUrl	= "";
	private static String authorizedLogging		= "";
	private static String unauthorizedLogging	= "";

	// These strings store the current accelerator\auth profile name
	// the user is working with.
	private static String currentAccelerator	= "";
	private static String currentAuthProfile	= "";
	private static String trustedRootFile		= "";

	// These strings store IP Addresses that belong to the current
	// server.
	private static String primarySessionIpAddress	= "";
	private static String secondarySessionIpAddress = "";

	private static Vector slaveIpAddresses;
	private static Vector authenticationProfiles;
	private static Vector webserverAccelerators;
	private static Vector proxyIpAddressList;
	private static Vector certList;

	private static boolean authModified;
	private static boolean accelModified;
	private static boolean isoModified;
	private static boolean aclModified;
	private static boolean workingWithNewAccelerator;
	private static int initialAuthenticationProfileCount;

	// Internal Objects used only within the Model
	private static int configline;
	private static AclCheckProfile aclcheckProfile;

	private static String serverPersistenceEnable = "";
	private static String sendCertErrorPage = "0";
	private static String sendCertErrorPageLanguage = "English";

	protected Shell shell;

	private byte[] fileOutput;

	private NMved protectedResourceMved;
	private NMved resourceMved;
	private NMved urlExceptionMved;
	private NMved applyToMved;
	private NMved exceptionMved;
	private NList addList;
	private NList deleteList;
	private NSObject isoObj;
	private NSObject aclObj;

	private NDSObjectAttribute protectedResourceAttrib = null;
	private NDSObjectAttribute resourceAttrib = null;
	private NDSObjectAttribute urlExceptionAttrib = null;
	private NDSObjectAttribute applyToAttrib = null;
	private NDSObjectAttribute exceptionAttrib = null;

	/**
	 * Resets the shared static state and this instance's widget and attribute references.
	 * workingWithNewAccelerator comes back true, and the cert error page fields go back to their
	 * declared defaults rather than to "".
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
		sendCertErrorPageLanguage = "English";
	}

// Start of ISO getters and setters

	public String	getIsoName()
	{
		return isoNameLdap;
	}

	public String getGuestName()
	{
		return guestNameLdap;
	}

	public String	getFtpAddress()
	{
		return proxyIpAddress;
	}

	/**
	 * Returns null, not an empty array, when there are no addresses, so callers must check for
	 * null.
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

	public String	getPrimarySessionIpAddress()
	{
		return primarySessionIpAddress;
	}

	public String	getSecondarySessionIpAddress()
	{
		return secondarySessionIpAddress;
	}

	public void setIsoName(String s)
	{
		isoNameLdap = s;
	}

	public void setGuestName(String s)
	{
		guestNameLdap = s;
	}
	public void setFtpAddress(String address)
	{
		proxyIpAddress = address;
	}

	/**
	 * The list is cleared before the null check, so passing null empties it.
	 */
	public void setSlaveIpAddresses(String[] ipAddresses)
	{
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

		for ( int i = 0; i < numAddresses; i++)
		{
			slaveIpAddresses.addElement(ipAddresses[i]);
		}
	}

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
		return aclcheckProfile.address.size();
	}
	public String[]	getAclAddresses()
	{
		return aclcheckProfile.getAddress();
	}

	/**
	 * Integer.parseInt throws NumberFormatException when the stored port is empty or not numeric,
	 * as it can be before any port has been set.
	 */
	public int getAclPort()
	{
		return Integer.parseInt(aclcheckProfile.getPort());
	}

	public String getAclAdminName()
	{
		return aclcheckProfile.getBindUsername();
	}

	public boolean getFormFillEnabled()
	{
		return getBoolean(aclcheckProfile.getFormFillEnabled());
	}

	public boolean getOlacEnabled()
	{
		return getBoolean(aclcheckProfile.getOlacEnabled());
	}

	public String getPasswordManagementUrl()
	{
		return passwordManagementUrl;
	}

	public String getPassword()
	{
		return aclcheckProfile.getBindPassword();
	}

	public String getTrustedRootFile()
	{
		return aclcheckProfile.getTrustedRootFile();
	}

	public boolean getAclEnableSecure()
	{
		return getBoolean(aclcheckProfile.getEnableSecure());
	}

	public boolean getAclBindAnonymous()
	{
		return getBoolean(aclcheckProfile.getBindAnonymous());
	}

	public String[]	getAclSearchBase()
	{
		return aclcheckProfile.getSearchBase();
	}

	/**
	 * Each ACL setter marks the auth profile data as changed through authModified.
	 */
	public void setAclAddresses(String[] addresses)
	{
		aclcheckProfile.setAddress(addresses);
		this.authModified = true;
	}

	/**
	 * Adds one address to the existing ones; setAclAddresses replaces the whole set.
	 */
	public void setAclAddress(String address)
	{
		aclcheckProfile.addAddress(address);
		this.authModified = true;
	}

	public void setAclPort(String port)
	{
		aclcheckProfile.setPort(port);
		this.authModified = true;
	}

	public void setAclAdminName(String adminName)
	{
		aclcheckProfile.setBindUsername(adminName);
		this.authModified = true;
	}

	public void setFormFillEnabled(String feBe)
	{
		aclcheckProfile.setFormFillEnabled(feBe);
		this.authModified = true;
	}

	public void setOlacEnabled(String feBe)
	{
		aclcheckProfile.setOlacEnabled(feBe);
		this.authModified = true;
	}

	/**
	 * The URL is kept in the model's own field, not in the ACL profile, but still marks the auth
	 * data as changed.
	 */
	public void setPasswordManagementUrl(String url)
	{
		passwordManagementUrl = url;
		authModified = true;
	}

	public void setPassword(String password)
	{
		aclcheckProfile.setBindPassword(password);
		this.authModified = true;
	}

	public void setTrustedRootFile(String rootFile)
	{
		aclcheckProfile.setTrustedRootFile(rootFile);
		this.authModified = true;
	}

	/**
	 * Booleans are stored as the string from getYesNo and read back through getBoolean.
	 */
	public void setAclEnableSecure(boolean enableSecure)
	{
		aclcheckProfile.setEnableSecure(getYesNo(enableSecure));
		this.authModified = true;
	}

	public void setAclBindAnonymous(boolean bindAnonymous)
	{
		aclcheckProfile.setBindAnonymous(getYesNo(bindAnonymous));
		this.authModified = true;
	}

	public void setAclSearchBases(String[] searchBase)
	{
		aclcheckProfile.setSearchBase(searchBase);
		this.authModified = true;
	}
	
	/**
	 * Adds one search base; setAclSearchBases replaces them all.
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
		currentAccelerator = newAccelerator;

		WebserverAccelerator tmpAcc = new WebserverAccelerator(newAccelerator);
		webserverAccelerators.addElement(tmpAcc);

		setAcceleratorDnsName(newAccelerator, dnsName);

		String cookieDomain = makeCookieDomainFromDnsName( dnsName );

		setAcceleratorCookieDomain(newAccelerator, cookieDomain);
		setAcceleratorComplete(newAccelerator, false);
	}

	// Makes the accelerator current and sets its DNS name

	public void modifyAccelerator(String acceleratorName, String dnsName)
	{
		currentAccelerator = acceleratorName;

		setAcceleratorDnsName(acceleratorName, dnsName);
	}

	private String makeCookieDomainFromDnsName(String dnsName)
	{
		// This will take the dnsName and strip off everything up to and
		// including the first '.'.  If there is no '.' then the dnsName
		// will be returned as is.

		// Also if the dnsName has only 1 '.' then
		// just return it as is.

		String cookieDomain;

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
			// Each pass moves to the next dot, so dotCount ends equal to the number of dots in the
			// whole name.
			while (index != -1)
			{
				index = dnsName.indexOf(".", index + 1);
				dotCount++;
			}
			if (dotCount == 1)
				cookieDomain = dnsName;
		}
		return cookieDomain;
	}

	/**
	 * accelModified is set even when the name is not found. currentAccelerator is cleared only
	 * when the list becomes empty. Deleting the current accelerator while others remain leaves it
	 * naming a removed entry, so the current-accelerator getters then return their not-found
	 * values.
	 */
	public void deleteAccelerator(String acceleratorName)
	{
		this.accelModified = true;

		int objNum = getAcceleratorIndex(acceleratorName);

		if (objNum == -1)
			return;

		webserverAccelerators.removeElementAt(objNum);

		if ( webserverAccelerators.size() == 0)
			currentAccelerator = null;
	}

	/**
	 * Every current-accelerator getter guards twice. A null name comes from deleting the last
	 * accelerator; an unknown name, including the initial "", gives index -1. Both give null,
	 * false or -1 rather than an exception.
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

	public void setCurrentAccelerator(String acceleratorName)
	{
		currentAccelerator = acceleratorName;
	}

	public void setWorkingWithNewAccelerator(boolean yn)
	{
		workingWithNewAccelerator = yn;
	}

	public boolean getWorkingWithNewAccelerator()
	{
		return workingWithNewAccelerator;
	}
	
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
	 * Returns -1 when there is no current accelerator; a stored value that does not parse throws
	 * NumberFormatException instead.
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
	 * Returns null when the list is empty.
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
	 * Compares without regard to case against the current accelerator's proxy addresses. address
	 * must not be null.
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
	 * Same check as addressInUse but against the named accelerator; false when the name is
	 * unknown.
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
	 * Returns -1 for an unknown name; the stored proxy port must parse as an int.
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
		if (currentAccelerator == null)
			return;

		setAcceleratorEnable(currentAccelerator, getYesNo(yn));
	}

	public void setCurrentDnsName(String dnsName)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorDnsName(currentAccelerator, dnsName);
	}

	public void setWebserverAddresses(String[] addresses)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorWebserverAddress(currentAccelerator, addresses);
	}

	/**
	 * Ports and idle time are stored as strings, so getters parse them back; a value set here
	 * always parses.
	 */
	public void setWebserverPort(int port)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorWebserverPort(currentAccelerator, String.valueOf(port));
	}

	public void setAcceleratorAddresses(String[] addresses)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorProxyAddress(currentAccelerator, addresses);
	}

	public void setProxyPort(int port)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorProxyPort(currentAccelerator, String.valueOf(port));
	}

// Start of Accelerator Authentication Getters

	public boolean getAuthenticationEnabled()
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

		return getBoolean(tmpObj.getEnableAuthentication());
	}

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

	public void setSslizerEnabled(boolean yn)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorEnableSslizer(currentAccelerator, getYesNo(yn));
	}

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

	public void setAllowCacheAtBrowser(boolean yn)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorAllowCacheAtBrowser(currentAccelerator, getYesNo(yn));
	}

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

	public void setSecureAccessToWebServer(boolean yn)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorSecureAccessToWebServer(currentAccelerator, getYesNo(yn));
	}

// Start of Certificates\Trusted Roots Getters
	public String[] getTrustedRootsFileList()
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

		return tmpObj.getTrustedRootsFileList();
	}

	/**
	 * Adds one trusted root file; setTrustedRootsFileList replaces the whole list.
	 */
	public void addTrustedRoot(String rootFileName)
	{
		if (currentAccelerator == null)
			return;

		addAcceleratorTrustedRoot(currentAccelerator, rootFileName);
	}

	public void setTrustedRootsFileList(String[] fileNames)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorTrustedRootsFileList(currentAccelerator, fileNames);
	}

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

	public void setSslListeningPort(int port)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorSslPort(currentAccelerator, String.valueOf(port));
	}

	/**
	 * Returns null when there are no certificates.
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
		if (currentAccelerator == null)
			return;

		setAcceleratorAuthMaxIdleTime(currentAccelerator, String.valueOf(newIdleTime));
	}

	/**
	 * Returns -1 when no accelerator is current.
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

	public void setCookieDomain(String domain)
	{
		if (currentAccelerator == null)
			return;

		setAcceleratorCookieDomain(currentAccelerator, domain);
	}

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

}
