package com.novell.ichain.snapins;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.widgets.NList;
import java.beans.PropertyChangeListener;
import java.util.Vector;

public class IChainWizardModel implements PropertyChangeListener
{
  /**
   *  LDAP iSO protocol setting.
   */
  private static String isoNameLdap = "";

  /**
   *  LDAP Guest protocol setting
   */
  private static String guestNameLdap = "";

  private static String passwordManagementUrl = "";


  private static String authorizedLogging = "";
  private static String unauthorizedLogging = "";

  private static String currentAccelerator = "";

  //  AuthenticationProfile and WebserverAccelerator objects are kept in
  //  separate Vectors, giving the wizard panels access to these object types.
  private static Vector authenticationProfiles = null;
  /**
   * These collections start null and must be created before parseLine runs. Being static, they are
   * shared by every model instance.
   */
  private static Vector webserverAccelerators = null;
  private static Vector proxyIpAddressList = null;
  private static Vector certList = null;
  /**
   * Set by each setAccelerator... method except setAcceleratorComplete. isoModified is set by
   * setISOResourceAttrib and setISOModified, aclModified by setACL.
   */
  private static boolean accelModified = false;
  private static boolean isoModified = false;
  private static boolean aclModified = false;

  /**
   * parseLine writes aclcheck settings here without a null check, so the profile must exist before
   * any line is parsed.
   */
  private static AclCheckProfile aclcheckProfile = null;

  private static String serverPersistenceEnable = "";
  /**
   * Defaults used when the configuration has no certificateerror lines.
   */
  private static String sendCertErrorPage = "0";
  private static String sendCertErrorPageLanguage = "English";

  /**
   * Unlike the static fields above, these belong to a single model instance.
   */
  private NList addList;
  private NList deleteList;
  private NSObject isoObj;
  private NSObject aclObj;
  private NDSObjectAttribute protectedResourceAttrib = null;

	/**
	 * Readers of the current accelerator return false or null instead of throwing when there is no
	 * current accelerator or its name has no index.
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
	 * The setAccelerator... methods return false and change nothing when the name has no index. On
	 * success they flag accelModified.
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
 
  public void setCurrentAcceleratorComplete(boolean value)
  {
    // currentAccelerator starts as "", not null, so this check only matters once it has been set
    // to null.
    if (currentAccelerator == null)
    {
      return;
    }
    setAcceleratorComplete(currentAccelerator, value);
  }

  /**
   * Unlike the other accelerator setters, this does not set accelModified.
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



  public NSObject getISO()
  {
    return isoObj;
  }

  public void setISO(NSObject isoObj)
  {
    this.isoObj = isoObj;
  }

  public void setISOModified(boolean isModified)
  {
    isoModified = isModified;
  }

  public NDSObjectAttribute getISOResourceAttrib()
  {
    return this.protectedResourceAttrib;
  }

  public void setISOResourceAttrib(NDSObjectAttribute protectedResourceAttrib)
  {
    this.protectedResourceAttrib = protectedResourceAttrib;
    // Only attaching the resource attribute flags the ISO as modified; setISO alone does not.
    isoModified = true;
  }


  public void setACL(NSObject aclObj)
  {
    aclModified = true;
    this.aclObj = aclObj;
  }


  public void setAddList(NList list)
  {
    addList = list;
  }

  public void setDeleteList(NList list)
  {
    deleteList = list;
  }

  public void setServerPersistenceEnable(boolean isServerPersistanceEnabled)
  {
    // Kept in the same text form the configuration uses, so the getter converts both sources the
    // same way.
    serverPersistenceEnable = getYesNo(isServerPersistanceEnabled);
  }

  public boolean getServerPersistenceEnable()
  {
    return getBoolean(serverPersistenceEnable);
  }

  public void setSendCertErrorPage(String str)
  {
    sendCertErrorPage = str;
  }

  public String getSendCertErrorPage()
  {
    return sendCertErrorPage;
  }

  public void setSendCertErrorPageLanguage(String language)
  {
    sendCertErrorPageLanguage = language;
  }

  public String getSendCertErrorPageLanguage()
  {
    return sendCertErrorPageLanguage;
  }

  /**
   * Dispatches one configuration line by prefix, and the order of the tests matters. The specific
   * prefixes ("add authentication=aclcheck", the named "set authentication ..." keys, "set/add
   * authentication aclcheck", "add authentication=", "add accelerator=") must come before the
   * general "set/add authentication" and "set/add accelerator" branches, which would otherwise
   * take them. Lines matching no prefix are ignored.
   */
  private void parseLine(String line)
  {

    String value = "";

    // value is the text after the first '='. It stays "" when the line has no '=' or the '=' is
    // its last character.
    int index = line.indexOf("=");
    if (index != -1 && index != (line.length() - 1))
    {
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
      String address = value.substring(0, value.indexOf(","));
      proxyIpAddressList.addElement(address);
    }

    // **************************** OTHER ACL CHECK SETTINGS AND OUR OTHER PARAMETERS ********************
    else if (line.startsWith("set authentication aclcheck"))
    {
      // Must stay ahead of the general "set authentication" branch, which would read "aclcheck" as
      // a profile name.
      parseAclcheckSetCommand(line, value);
    }

    else if (line.startsWith("add authentication aclcheck"))
    {
      parseAclcheckAddCommand(line, value);
    }

    else if (line.startsWith("add authentication="))
    {
      // Starts a new profile. The "add authentication=aclcheck" line was already skipped above, so
      // it never creates a profile here.
      AuthenticationProfile profile = new AuthenticationProfile(value);
      authenticationProfiles.addElement(profile);

    }

    else if (line.startsWith("set authentication"))
    {
      parseAuthenticationSetCommand(line, value);
    }

    else if (line.startsWith("add authentication"))
    {
      // Add lines reuse the set parser because both prefixes are the same length.
      parseAuthenticationSetCommand(line, value);
    }

    else if (line.startsWith("add accelerator="))
    {
      // Creates the accelerator that later "set accelerator <name>" lines look up. Settings for a
      // name that has no index yet are dropped by the setters.
      WebserverAccelerator accl = new WebserverAccelerator(value);
      webserverAccelerators.addElement(accl);
    }

    else if (line.startsWith("set accelerator"))
    {
      parseAcceleratorSetCommand(line, value);
    }

    else if (line.startsWith("add accelerator"))
    {
      parseAcceleratorAddCommand(line, value);
    }

    // Server Persistence
    else if (line.startsWith("set serverpersistence enable"))
    {
      // Stored as the raw text from the line; getServerPersistenceEnable converts it with
      // getBoolean.
      serverPersistenceEnable = value;
    }

    // Send Certificate Error
    else if (line.startsWith("set certificateerror senderrorpage"))
    {
      sendCertErrorPage = value;
    }

    // Send Certificate Error Language
    else if (line.startsWith("set certificateerror language"))
    {
      sendCertErrorPageLanguage = value;
    }
  } //parseLine

  private void parseAclcheckSetCommand(String line, String value)
  {
    String param = "";
    // The fixed offsets assume the exact prefix "set authentication aclcheck " (28 characters)
    // with single spaces between words; an extra space shifts every parameter. The parameter is
    // cut from the raw line rather than taken from value, so these lines carry no '='.
    String command = line.substring(28);

    // ********************** LDAP settings ****************
    // - Port
    if (command.startsWith("ldap port"))
    {
      // 28 plus "ldap port " (10) gives 38, so "set authentication aclcheck ldap port 389" yields
      // "389".
      param = line.substring(38);
      aclcheckProfile.setPort(param);
    }

    // - Bind user name
    else if (command.startsWith("ldap bindusername"))
    {
      // 28 plus the 18 characters of "ldap bindusername " gives 46; "ldap bindpassword " and "ldap
      // enablesecure " have the same length, hence the same offset below.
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
      // 28 plus "ldap clientcertfile " (20) gives 48.
      param = line.substring(48);
      aclcheckProfile.setTrustedRootFile(param);
    }

    // - Search Base
    else if (command.startsWith("ldap searchbase"))
    {
      // 28 plus "ldap searchbase " (16) gives 44. Each such line adds another search base rather
      // than replacing one.
      param = line.substring(44);
      aclcheckProfile.addSearchBase(param);
    }

    // Is the bind account anonymous?
    else if (command.startsWith("ldap bindanonymous"))
    {
      // 28 plus "ldap bindanonymous " (19) gives 47.
      param = line.substring(47);
      aclcheckProfile.setBindAnonymous(param);
    }

  }

  private void parseAclcheckAddCommand(String line, String value)
  {

    String param = "";
    // "add authentication aclcheck " is also 28 characters, so the same offset scheme applies.
    String command = line.substring(28);

    // ********************** LDAP settings ****************
    // - Address and Port
    if (command.startsWith("ldap address"))
    {
      // 28 plus "ldap address " (13) gives 41; each line adds one more address.
      param = line.substring(41);
      aclcheckProfile.addAddress(param);
    }

  }

  private void parseAuthenticationSetCommand(String line, String value)
  {
    int index = 0;
    // Skips "set authentication " or "add authentication ", both 19 characters long, which is why
    // this method serves both verbs. A line with no space after the profile name is ignored.
    String command = line.substring(19);
    if ( (index = command.indexOf(" ")) == -1)
    {
      return;
    }
    String profileName = command.substring(0, index);
    // Skips the prefix, the profile name and one space. For "set authentication corp type=ldap",
    // index is 4 and substring(24) leaves "type=ldap".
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
      addAuthenticationUserContext(profileName, value);
    }

    // Search Base
    else if (command.startsWith("ldap searchbase"))
    {
      addAuthenticationSearchBase(profileName, value);
    }
    // mutual profile settings
    
    //mutual mappingallowed
    else if (command.startsWith("mutual mappingallowed"))
    {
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

  private void parseAcceleratorSetCommand(String line, String value)
  {

    int index = 0;
    // Skips "set accelerator " (16 characters). A line with no space after the accelerator name is
    // ignored.
    String command = line.substring(16);
    if ( (index = command.indexOf(" ")) == -1)
    {
      return;
    }
    String acceleratorName = command.substring(0, index);
    // Skips the prefix, the name and one space: "set accelerator web port=80" gives name "web" and
    // command "port=80".
    command = line.substring(index + 17);
    // **************************** ACCELERATOR SETTINGS ****************************

    // - DNS Name
    if (command.startsWith("dnsname"))
    {
      setAcceleratorDnsName(acceleratorName, value);
    }

    // - Port
    else if (command.startsWith("port"))
    {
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
      // certList holds each distinct SSL key ID once, however many accelerators use it.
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
      // The other enable keys start with a group word such as "pathrule" or "securex", so this
      // prefix matches only the bare accelerator switch.
      setAcceleratorEnable(acceleratorName, value);
    }
    else
    {
      // Commands not recognised above are handed on as the whole line, so they are kept rather
      // than lost.
      addAcceleratorUnhandledParam(acceleratorName, line);
      return;
    }
  }

} // CLASS
