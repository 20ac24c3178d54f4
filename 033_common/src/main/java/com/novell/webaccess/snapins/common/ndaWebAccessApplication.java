/*
 * Holds the settings of one web access application directory object as typed fields, reads them
 * from and writes them back to an NSObject through NDSNegotiator, and tracks edits in a bitmask.
 * load fetches each attribute by name, turns boolean and numeric text into values, and stores each
 * through its setter. It then clears the bitmask so a fresh load counts as unchanged. Each setter
 * ORs its own bit into that mask, and save writes only attributes whose bit is set, commits them
 * with one update call and reloads from the object. The attribute index constants, mask constants
 * and the NDS_ATTRIBUTES name table must stay aligned by position.
 */
package com.novell.webaccess.snapins.common;

import com.novell.admin.ns.NSObject;

import java.util.Properties;
import java.util.Vector;

public class ndaWebAccessApplication {
  // Order of attribute strings must match order of attribute bit masks below
  private static final int ATTR_NETWORK_ADDRESS = 0;
  /**
   * Each index selects a name in NDS_ATTRIBUTES and pairs with the mask in the same position
   * below; for example ATTR_TYPE is 3, NDS_ATTRIBUTES[3] is "ndaApplicationType", and MASK_TYPE is
   * 0x8, which is 1 << 3.
   */
  private static final int ATTR_NETWORK_PORT = 1;
  private static final int ATTR_VERSION = 2;
  private static final int ATTR_TYPE = 3;
  private static final int ATTR_CONFIG_PATH = 4;
  private static final int ATTR_XML_STREAM = 5;
  private static final int ATTR_TEMPLATES_PATH = 6;
  private static final int ATTR_TEMPLATES_LANGUAGE = 7;
  private static final int ATTR_TEMPLATES_CACHE = 8;
  private static final int ATTR_TEMPLATES_CACHE_SIZE = 9;
  private static final int ATTR_TEMPLATES_JAVA_PKG = 10;
  private static final int ATTR_TEMPLATES_IMAGES_URL = 11;
  private static final int ATTR_TEMPLATES_APPLETS_URL = 12;
  private static final int ATTR_TEMPLATES_INTERFACE = 13;
  private static final int ATTR_HELP_URL = 14;
  private static final int ATTR_FILE_UPLOAD_PATH = 15;
  private static final int ATTR_DEFAULT_LANGUAGE = 16;
  private static final int ATTR_LOG_PATH = 17;
  private static final int ATTR_LOG_LANGUAGE = 18;
  private static final int ATTR_LOG_TIMESTAMP = 19;
  private static final int ATTR_LOG_CONSOLE = 20;
  private static final int ATTR_LOG_FILE = 21;
  private static final int ATTR_LOG_MAX_SIZE = 22;
  private static final int ATTR_LOG_MAX_AGE = 23;
  private static final int ATTR_LOG_LEVEL = 24;
  private static final int ATTR_TIMEOUT = 25;
  private static final int ATTR_TIMEOUT_PATH = 26;
  private static final int ATTR_USE_CLIENT_IP = 27;
  private static final int ATTR_LOGOUT_URL = 28;
  private static final int ATTR_ADMIN_ENABLE = 29;
  private static final int ATTR_DEFAULT_PROVIDER = 30;
  private static final int ATTR_PROVIDER_LIST = 31;

  // Bit masks for modified attributes
  private static final long MASK_NETWORK_ADDRESS        = 0x00000001;
  /**
   * Masks double at each step, so the mask for index n is 1 << n, and several can be ORed into one
   * long; after setVersion then setType the dirty value is 0x4 | 0x8 = 0xC.
   */
  private static final long MASK_NETWORK_PORT           = 0x00000002;
  private static final long MASK_VERSION                = 0x00000004;
  private static final long MASK_TYPE                   = 0x00000008;
  private static final long MASK_CONFIG_PATH            = 0x00000010;
  private static final long MASK_XML_STREAM             = 0x00000020;
  private static final long MASK_TEMPLATES_PATH         = 0x00000040;
  private static final long MASK_TEMPLATES_LANGUAGE     = 0x00000080;
  private static final long MASK_TEMPLATES_CACHE        = 0x00000100;
  private static final long MASK_TEMPLATES_CACHE_SIZE   = 0x00000200;
  private static final long MASK_TEMPLATES_JAVA_PKG     = 0x00000400;
  private static final long MASK_TEMPLATES_IMAGES_URL   = 0x00000800;
  private static final long MASK_TEMPLATES_APPLETS_URL  = 0x00001000;
  private static final long MASK_TEMPLATES_INTERFACE    = 0x00002000;
  private static final long MASK_HELP_URL               = 0x00004000;
  private static final long MASK_FILE_UPLOAD_PATH       = 0x00008000;
  private static final long MASK_DEFAULT_LANGUAGE       = 0x00010000;
  private static final long MASK_LOG_PATH               = 0x00020000;
  private static final long MASK_LOG_LANGUAGE           = 0x00040000;
  private static final long MASK_LOG_TIMESTAMP          = 0x00080000;
  private static final long MASK_LOG_CONSOLE            = 0x00100000;
  private static final long MASK_LOG_FILE               = 0x00200000;
  private static final long MASK_LOG_MAX_SIZE           = 0x00400000;
  private static final long MASK_LOG_MAX_AGE            = 0x00800000;
  private static final long MASK_LOG_LEVEL              = 0x01000000;
  private static final long MASK_TIMEOUT                = 0x02000000;
  private static final long MASK_TIMEOUT_PATH           = 0x04000000;
  private static final long MASK_USE_CLIENT_IP          = 0x08000000;
  private static final long MASK_LOGOUT_URL             = 0x10000000;
  private static final long MASK_ADMIN_ENABLE           = 0x20000000;
  private static final long MASK_DEFAULT_PROVIDER       = 0x40000000;
  private static final long MASK_PROVIDER_LIST          = 0x80000000;

  // Bitmask showing which values were modified
  private long m_lDirtyBits = 0L;

  /**
   * Directory attribute names, 32 of them for indexes 0 to 31; load, save and toString reach names
   * only through this table, so inserting or reordering one entry shifts every later attribute
   * onto the wrong field.
   */
  private static final String[] NDS_ATTRIBUTES = new String[] {
    "Network Address", "NDA: Port", "ndaVersion", "ndaApplicationType",
    "ndaConfigFilePath", "ndaXMLStream", "ndaTemplatesPath",
    "ndaTemplatesLanguage", "ndaTemplatesCacheEnable", "ndaTemplatesCacheSize",
    "ndaTemplatesJavaPackage", "ndaTemplatesImagesURL", "ndaTemplatesAppletsURL",
    "ndaTemplatesUserInterface", "ndaHelpURL", "ndaFileUploadPath",
    "ndaDefaultLanguage", "ndaLogPath", "ndaLogLanguage", "ndaLogTimestampFormat",
    "ndaLogConsoleEnabled", "ndaLogFileEnabled", "ndaLogMaxSize", "ndaLogMaxAge",
    "ndaLogLevel", "ndaTimeout", "ndaSecurityTimeoutPath", "ndaUseClientIP",
    "ndaLogoutURL", "ndaAdminAccessEnable", "ndaDefaultProvider", "ndaProviderList"
  };
  /**
   * Property-style keys aligned position by position with NDS_ATTRIBUTES; some entries, such as
   * the network address and port, repeat the directory name unchanged.
   */
  private static final String[] NDS_PROPERTIES = new String[] {
    "Network Address", "NDA: Port", "version", "ndaApplicationType",
    "ndaConfigFilePath", "ndaXMLStream", "Templates.path",
    "ndaTemplatesLanguage", "Templates.Cache.enable", "Templates.Cache.size",
    "Templates.Java.package", "Templates.Images.url", "Templates.Applets.url",
    "Templates.interface", "Help.url", "File.Upload.path", "Language.default",
    "Log.path", "Log.language", "Log.timeStamp", "Log.Console.enable",
    "Log.enable", "Log.maxSize", "Log.maxAge", "Log.level", "Security.timeout",
    "Security.Timeout.path", "Security.UseClientIP.enable", "Logout.url",
    "Admin.enable", "Provider.default", "ndaProviderList"
  };

  // ndaWebAccessApplication object's attributes
  String m_ndaNetworkAddress = null;
  String m_ndaPort           = null;
  String m_ndaVersion        = null;
  String m_ndaApplicationType = null;
  String m_ndaConfigFilePath = null;
  String m_ndaTemplatesPath = null;
  String m_ndaTemplatesLanguage = null;
  boolean m_ndaTemplatesCacheEnable = true;
  String m_ndaTemplatesJavaPackage = null;
  /**
   * Field defaults hold only until load runs, because load overwrites every field; this cache size
   * starts at 500 but becomes 0 when the stored text is missing or not a number.
   */
  long m_ndaTemplatesCacheSize = 500;
  String m_ndaTemplatesImagesUrl = null;
  String m_ndaTemplatesAppletsUrl = null;
  String m_ndaTemplatesUserInterface = null;
  String m_ndaHelpUrl = null;
  String m_ndaFileUploadPath = null;
  String m_ndaDefaultLanguage = null;
  String m_ndaLogPath = null;
  String m_ndaLogLanguage = null;
  String m_ndaLogTimestampFormat = null;
  boolean m_ndaLogConsoleEnabled = false;
  boolean m_ndaLogFileEnabled = true;
  long m_ndaLogMaxSize = 102400;
  long m_ndaLogMaxAge = 30;
  String m_ndaLogLevel = "Normal";
  long m_ndaTimeout = 20;
  String m_ndaSecurityTimeoutPath = null;
  boolean m_ndaUseClientIP = true;
  String m_ndaLogoutUrl = null;
  String m_ndaXMLStream = null;
  String m_ndaXMLString = null;
  boolean m_ndaAdminAccessEnable = false;
  String m_ndaDefaultProvider = null;
  /**
   * The getter hands out this same Vector reference, so elements added or removed through it
   * change this object without setting any dirty bit; toString casts each element to String, so
   * only strings should be stored here.
   */
  Vector m_ndaProviderList = null;

  // Constructor
  public ndaWebAccessApplication() {
  }

  /**
   * ORs rather than assigns so earlier marks survive; marking a bit that is already set changes
   * nothing.
   */
  protected void setDirtyBits(long bits) {
    m_lDirtyBits |= bits;
  }

  /**
   * Zero means nothing was set since the last load; save checks this first and returns true
   * without creating a negotiator.
   */
  public long getDirtyBits() {
    return m_lDirtyBits;
  }

  /**
   * load calls this after running every setter, so the marks those setters made while copying in
   * stored values do not count as edits.
   */
  protected void clearDirtyBits() {
    m_lDirtyBits = 0L;
  }

  /*
   * Setters
   */
  public void setNetworkAddress(String value) {
    // Every setter marks its field's bit first and then stores the value, with no check for null,
    // range or equality, so setting a value identical to the current one still makes save write
    // it.
    setDirtyBits(MASK_NETWORK_ADDRESS);
    m_ndaNetworkAddress = value;
  }

  public void setNetworkPort(String value) {
    setDirtyBits(MASK_NETWORK_PORT);
    m_ndaPort = value;
  }

  public void setVersion(String value) {
    setDirtyBits(MASK_VERSION);
    m_ndaVersion = value;
  }

  public void setType(String value) {
    setDirtyBits(MASK_TYPE);
    m_ndaApplicationType = value;
  }

  public void setConfigFile(String value) {
    setDirtyBits(MASK_CONFIG_PATH);
    m_ndaConfigFilePath = value;
  }

  public void setXML(String value) {
    setDirtyBits(MASK_XML_STREAM);
    m_ndaXMLStream = value;
  }

  public void setTemplatesPath(String value) {
    setDirtyBits(MASK_TEMPLATES_PATH);
    m_ndaTemplatesPath = value;
  }

  public void setTemplatesLanguage(String value) {
    setDirtyBits(MASK_TEMPLATES_LANGUAGE);
    m_ndaTemplatesLanguage = value;
  }

  /**
   * Boolean and long setters mark their bit the same way; save later turns the value into text
   * with Boolean.toString or Long.toString, so true becomes "true" and 500 becomes "500".
   */
  public void setTemplatesCacheEnable(boolean value) {
    setDirtyBits(MASK_TEMPLATES_CACHE);
    m_ndaTemplatesCacheEnable = value;
  }

  public void setTemplatesCacheSize(long value) {
    setDirtyBits(MASK_TEMPLATES_CACHE_SIZE);
    m_ndaTemplatesCacheSize = value;
  }

  public void setTemplatesJavaPackage(String value) {
    setDirtyBits(MASK_TEMPLATES_JAVA_PKG);
    m_ndaTemplatesJavaPackage = value;
  }

  public void setTemplatesImagesUrl(String value) {
    setDirtyBits(MASK_TEMPLATES_IMAGES_URL);
    m_ndaTemplatesImagesUrl = value;
  }

  public void setTemplatesAppletsUrl(String value) {
    setDirtyBits(MASK_TEMPLATES_APPLETS_URL);
    m_ndaTemplatesAppletsUrl = value;
  }

  public void setTemplatesInterface(String value) {
    setDirtyBits(MASK_TEMPLATES_INTERFACE);
    m_ndaTemplatesUserInterface = value;
  }

  public void setHelpUrl(String value) {
    setDirtyBits(MASK_HELP_URL);
    m_ndaHelpUrl = value;
  }

  public void setFileUploadPath(String value) {
    setDirtyBits(MASK_FILE_UPLOAD_PATH);
    m_ndaFileUploadPath = value;
  }

  public void setDefaultLanguage(String value) {
    setDirtyBits(MASK_DEFAULT_LANGUAGE);
    m_ndaDefaultLanguage = value;
  }

  public void setLogPath(String value) {
    setDirtyBits(MASK_LOG_PATH);
    m_ndaLogPath = value;
  }

  public void setLogLanguage(String value) {
    setDirtyBits(MASK_LOG_LANGUAGE);
    m_ndaLogLanguage = value;
  }

  public void setLogTimeFormat(String value) {
    setDirtyBits(MASK_LOG_TIMESTAMP);
    m_ndaLogTimestampFormat = value;
  }

  public void setLogConsoleEnable(boolean value) {
    setDirtyBits(MASK_LOG_CONSOLE);
    m_ndaLogConsoleEnabled = value;
  }

  public void setLogFileEnable(boolean value) {
    setDirtyBits(MASK_LOG_FILE);
    m_ndaLogFileEnabled = value;
  }

  /**
   * Any long is accepted, including zero and negative values; load itself passes 0 here when the
   * stored text does not parse.
   */
  public void setLogMaxSize(long value) {
    setDirtyBits(MASK_LOG_MAX_SIZE);
    m_ndaLogMaxSize = value;
  }

  public void setLogMaxAge(long value) {
    setDirtyBits(MASK_LOG_MAX_AGE);
    m_ndaLogMaxAge = value;
  }

  public void setLogLevel(String value) {
    setDirtyBits(MASK_LOG_LEVEL);
    m_ndaLogLevel = value;
  }

  /**
   * The value is stored as given with no unit applied here; save writes it back as decimal text,
   * so a timeout of 20 goes out as "20".
   */
  public void setTimeout(long value) {
    setDirtyBits(MASK_TIMEOUT);
    m_ndaTimeout = value;
  }

  public void setTimeoutPath(String value) {
    setDirtyBits(MASK_TIMEOUT_PATH);
    m_ndaSecurityTimeoutPath = value;
  }

  public void setUseClientIP(boolean value) {
    setDirtyBits(MASK_USE_CLIENT_IP);
    m_ndaUseClientIP = value;
  }

  public void setLogoutUrl(String value) {
    setDirtyBits(MASK_LOGOUT_URL);
    m_ndaLogoutUrl = value;
  }

  public void setAdminEnable(boolean value) {
    setDirtyBits(MASK_ADMIN_ENABLE);
    m_ndaAdminAccessEnable = value;
  }

  public void setDefaultProvider(String value) {
    setDirtyBits(MASK_DEFAULT_PROVIDER);
    m_ndaDefaultProvider = value;
  }

  /**
   * Stores the caller's Vector reference itself; later edits to that Vector are seen here but set
   * no dirty bit, so only a fresh call to this setter makes save write the list.
   */
  public void setProviderList(Vector value) {
    setDirtyBits(MASK_PROVIDER_LIST);
    m_ndaProviderList = value;
  }

  /*
   * Getters
   */
  public String getNetworkAddress() {
    // Getters return fields directly; before load runs, string fields read null and the others
    // read their declared defaults.
    return m_ndaNetworkAddress;
  }

  public String getNetworkPort() {
    return m_ndaPort;
  }

  public String getVersion() {
    return m_ndaVersion;
  }

  public String getType() {
    return m_ndaApplicationType;
  }

  public String getConfigFile() {
    return m_ndaConfigFilePath;
  }

  public String getXML() {
    return m_ndaXMLStream;
  }

  public String getTemplatesPath() {
    return m_ndaTemplatesPath;
  }

  public String getTemplatesLanguage() {
    return m_ndaTemplatesLanguage;
  }

  public boolean getTemplatesCacheEnable() {
    return m_ndaTemplatesCacheEnable;
  }

  public long getTemplatesCacheSize() {
    return m_ndaTemplatesCacheSize;
  }

  public String getTemplatesJavaPackage() {
    return m_ndaTemplatesJavaPackage;
  }

  public String getTemplatesImagesUrl() {
    return m_ndaTemplatesImagesUrl;
  }

  public String getTemplatesAppletsUrl() {
    return m_ndaTemplatesAppletsUrl;
  }

  public String getTemplatesInterface() {
    return m_ndaTemplatesUserInterface;
  }

  public String getHelpUrl() {
    return m_ndaHelpUrl;
  }

  public String getFileUploadPath() {
    return m_ndaFileUploadPath;
  }

  public String getDefaultLanguage() {
    return m_ndaDefaultLanguage;
  }

  public String getLogPath() {
    return m_ndaLogPath;
  }

  public String getLogLanguage() {
    return m_ndaLogLanguage;
  }

  public String getLogTimeFormat() {
    return m_ndaLogTimestampFormat;
  }

  public boolean getLogConsoleEnable() {
    return m_ndaLogConsoleEnabled;
  }

  public boolean getLogFileEnable() {
    return m_ndaLogFileEnabled;
  }

  public long getLogMaxSize() {
    return m_ndaLogMaxSize;
  }

  public long getLogMaxAge() {
    return m_ndaLogMaxAge;
  }

  public String getLogLevel() {
    return m_ndaLogLevel;
  }

  public long getTimeout() {
    return m_ndaTimeout;
  }

  public String getTimeoutPath() {
    return m_ndaSecurityTimeoutPath;
  }

  public boolean getUseClientIP() {
    return m_ndaUseClientIP;
  }

  public String getLogoutUrl() {
    return m_ndaLogoutUrl;
  }

  public boolean getAdminEnable() {
    return m_ndaAdminAccessEnable;
  }

  public String getDefaultProvider() {
    return m_ndaDefaultProvider;
  }

  /**
   * Returns null when no list was loaded or set; toString checks for that before iterating.
   */
  public Vector getProviderList() {
    return m_ndaProviderList;
  }

  public Properties toProperties()
  {
    Properties props = new Properties();
    // TODO: populate the properties object with the changed values
    return props;
  }

  /**
   * Builds one "name:value" line per attribute using the directory names, so the labels match what
   * load and save use; null strings print as "null", booleans as true or false, and longs in
   * decimal.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer(512);
    sb.append("-- ndaWebAccessApplication String --");
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_NETWORK_ADDRESS] + ":").append(getNetworkAddress());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_NETWORK_PORT] + ":").append(getNetworkPort());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_VERSION] + ":").append(getVersion());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TYPE] + ":").append(getType());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_CONFIG_PATH] + ":").append(getConfigFile());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_XML_STREAM] + ":").append(getXML());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TEMPLATES_PATH] + ":").append(getTemplatesPath());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TEMPLATES_LANGUAGE] + ":").append(getTemplatesLanguage());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TEMPLATES_CACHE] + ":").append(getTemplatesCacheEnable());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TEMPLATES_CACHE_SIZE] + ":").append(getTemplatesCacheSize());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TEMPLATES_JAVA_PKG] + ":").append(getTemplatesJavaPackage());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TEMPLATES_IMAGES_URL] + ":").append(getTemplatesImagesUrl());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TEMPLATES_APPLETS_URL] + ":").append(getTemplatesAppletsUrl());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TEMPLATES_INTERFACE] + ":").append(getTemplatesInterface());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_HELP_URL] + ":").append(getHelpUrl());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_FILE_UPLOAD_PATH] + ":").append(getFileUploadPath());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_DEFAULT_LANGUAGE] + ":").append(getDefaultLanguage());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_LOG_PATH] + ":").append(getLogPath());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_LOG_LANGUAGE] + ":").append(getLogLanguage());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_LOG_TIMESTAMP] + ":").append(getLogTimeFormat());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_LOG_CONSOLE] + ":").append(getLogConsoleEnable());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_LOG_FILE] + ":").append(getLogFileEnable());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_LOG_MAX_SIZE] + ":").append(getLogMaxSize());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_LOG_MAX_AGE] + ":").append(getLogMaxAge());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_LOG_LEVEL] + ":").append(getLogLevel());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TIMEOUT] + ":").append(getTimeout());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_TIMEOUT_PATH] + ":").append(getTimeoutPath());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_USE_CLIENT_IP] + ":").append(getUseClientIP());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_LOGOUT_URL] + ":").append(getLogoutUrl());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_ADMIN_ENABLE] + ":").append(getAdminEnable());
    sb.append("\n" + NDS_ATTRIBUTES[ATTR_DEFAULT_PROVIDER] + ":").append(getDefaultProvider());
    // The provider list adds one line per entry, each repeating the ndaProviderList name; a null
    // or empty list adds no lines.
    Vector v = getProviderList();
    if (v != null) {
      for (int i = 0; i < v.size(); ++i) {
        // The cast throws ClassCastException if an element is not a String.
        String providerName = (String)v.elementAt(i);
        sb.append("\n" + NDS_ATTRIBUTES[ATTR_PROVIDER_LIST] + ":").append(providerName);
      }
    }
    return sb.toString();
  }

  /**
   * Reads each attribute by name through a new NDSNegotiator and stores it through its setter,
   * which marks every bit; clearDirtyBits at the end resets them. It returns true whenever it runs
   * to completion.
   */
  public boolean load(NSObject ndsObject) {
    NDSNegotiator nn = null;

    nn = new NDSNegotiator();
    setNetworkAddress(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_NETWORK_ADDRESS]));
    setNetworkPort(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_NETWORK_PORT]));
    setVersion(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_VERSION]));
    setType(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TYPE]));
    setConfigFile(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_CONFIG_PATH]));
    setXML(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_XML_STREAM]));
    setTemplatesPath(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_PATH]));
    setTemplatesLanguage(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_LANGUAGE]));
    // new Boolean(String) is true only for "true" in any letter case; null, empty or other text
    // such as "yes" gives false, and no exception is thrown.
    setTemplatesCacheEnable(new Boolean(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_CACHE])).booleanValue());
    try {
      // new Long(String) throws NumberFormatException for null or non-numeric text, and the catch
      // stores 0 instead; "1024" gives 1024, while "1k" or a missing value gives 0, not the field
      // default of 500.
      setTemplatesCacheSize(new Long(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_CACHE_SIZE])).longValue());
    } catch (Exception e) {
      setTemplatesCacheSize((long)0);
    }
    setTemplatesJavaPackage(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_JAVA_PKG]));
    setTemplatesImagesUrl(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_IMAGES_URL]));
    setTemplatesAppletsUrl(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_APPLETS_URL]));
    setTemplatesInterface(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_INTERFACE]));
    setHelpUrl(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_HELP_URL]));
    setFileUploadPath(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_FILE_UPLOAD_PATH]));
    setDefaultLanguage(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_DEFAULT_LANGUAGE]));
    setLogPath(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_PATH]));
    setLogLanguage(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_LANGUAGE]));
    setLogTimeFormat(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_TIMESTAMP]));
    // A missing console flag reads false, and a missing file flag also reads false, replacing that
    // field's declared default of true.
    setLogConsoleEnable(new Boolean(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_CONSOLE])).booleanValue());
    setLogFileEnable(new Boolean(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_FILE])).booleanValue());
    // Log size, log age and timeout follow the same parse-or-zero rule, each in its own try so one
    // bad value does not zero the others.
    try {
      setLogMaxSize(new Long(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_MAX_SIZE])).longValue());
    } catch (Exception e) {
      setLogMaxSize((long)0);
    }
    try {
      setLogMaxAge(new Long(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_MAX_AGE])).longValue());
    } catch (Exception e) {
      setLogMaxAge((long)0);
    }
    setLogLevel(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_LEVEL]));
    try {
      setTimeout(new Long(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TIMEOUT])).longValue());
    } catch (Exception e) {
      setTimeout((long)0);
    }
    setTimeoutPath(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TIMEOUT_PATH]));
    setUseClientIP(new Boolean(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_USE_CLIENT_IP])).booleanValue());
    setLogoutUrl(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOGOUT_URL]));
    setAdminEnable(new Boolean(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_ADMIN_ENABLE])).booleanValue());
    setDefaultProvider(nn.getAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_DEFAULT_PROVIDER]));
    // The provider list uses the multi-valued read, which yields a Vector rather than a single
    // string.
    setProviderList(nn.getMultiValuedAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_PROVIDER_LIST]));

    // Must stay after all setters: moved earlier, it would leave every bit set, and the next save
    // would rewrite every attribute.
    clearDirtyBits();
    return true;
  }

  /**
   * Writes back only the attributes whose dirty bit is set, commits them with one update call and
   * reloads; it returns the update's result, or true when nothing was marked.
   */
  public boolean save(NSObject ndsObject) {
    NDSNegotiator nn = null;
    String thisValue = null;
    Vector thoseValues = null;
    Boolean booleanValue = null;
    Long longValue = null;

    // Reads the mask once, so every test below sees the same snapshot.
    long bits = getDirtyBits();
    // check to see if anything has changed
    if (bits == 0L) {
      return true;
    }
    // The negotiator is created only when there is something to write.
    nn = new NDSNegotiator();

    // Each test pairs one mask with the same-index name; with bits 0xC only the version and type
    // attributes are written.
    if ( (bits & MASK_NETWORK_ADDRESS) != 0){
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_NETWORK_ADDRESS], getNetworkAddress());
    }
    if ( (bits & MASK_NETWORK_PORT) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_NETWORK_PORT], getNetworkPort());
    }
    if ( (bits & MASK_VERSION) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_VERSION], getVersion());
    }
    if ( (bits & MASK_TYPE) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TYPE], getType());
    }
    if ( (bits & MASK_CONFIG_PATH) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_CONFIG_PATH], getConfigFile());
    }
    if ( (bits & MASK_XML_STREAM) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_XML_STREAM], getXML());
    }
    if ( (bits & MASK_TEMPLATES_PATH) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_PATH], getTemplatesPath());
    }
    if ( (bits & MASK_TEMPLATES_LANGUAGE) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_LANGUAGE], getTemplatesLanguage());
    }
    // Boolean and long fields are written as text, the reverse of the parsing in load, so false
    // goes out as "false" and a cache size of 500 as "500".
    if ( (bits & MASK_TEMPLATES_CACHE) != 0) {
      booleanValue = new Boolean(getTemplatesCacheEnable());
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_CACHE],
               booleanValue.toString());
    }
    if ( (bits & MASK_TEMPLATES_CACHE_SIZE) != 0) {
      longValue = new Long(getTemplatesCacheSize());
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_CACHE_SIZE],
                 longValue.toString());
    }
    if ( (bits & MASK_TEMPLATES_JAVA_PKG) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_JAVA_PKG], getTemplatesJavaPackage());
    }
    if ( (bits & MASK_TEMPLATES_IMAGES_URL) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_IMAGES_URL], getTemplatesImagesUrl());
    }
    if ( (bits & MASK_TEMPLATES_APPLETS_URL) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_APPLETS_URL], getTemplatesAppletsUrl());
    }
    if ( (bits & MASK_TEMPLATES_INTERFACE) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TEMPLATES_INTERFACE], getTemplatesInterface());
    }
    if ( (bits & MASK_HELP_URL) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_HELP_URL], getHelpUrl());
    }
    if ( (bits & MASK_FILE_UPLOAD_PATH) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_FILE_UPLOAD_PATH], getFileUploadPath());
    }
    if ( (bits & MASK_DEFAULT_LANGUAGE) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_DEFAULT_LANGUAGE], getDefaultLanguage());
    }
    if ( (bits & MASK_LOG_PATH) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_PATH], getLogPath());
    }
    if ( (bits & MASK_LOG_LANGUAGE) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_LANGUAGE], getLogLanguage());
    }
    if ( (bits & MASK_LOG_TIMESTAMP) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_TIMESTAMP], getLogTimeFormat());
    }
    if ( (bits & MASK_LOG_CONSOLE) != 0) {
      booleanValue = new Boolean(getLogConsoleEnable());
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_CONSOLE],
               booleanValue.toString());
    }
    if ( (bits & MASK_LOG_FILE) != 0) {
      booleanValue = new Boolean(getLogFileEnable());
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_FILE],
               booleanValue.toString());
    }
    if ( (bits & MASK_LOG_MAX_SIZE) != 0) {
      longValue = new Long(getLogMaxSize());
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_MAX_SIZE],
                 longValue.toString());
    }
    if ( (bits & MASK_LOG_MAX_AGE) != 0) {
       longValue = new Long(getLogMaxAge());
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_MAX_AGE],
                 longValue.toString());
    }
    if ( (bits & MASK_LOG_LEVEL) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOG_LEVEL], getLogLevel());
    }
    if ( (bits & MASK_TIMEOUT) != 0) {
      longValue = new Long(getTimeout());
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TIMEOUT],
                 longValue.toString());
    }
    if ( (bits & MASK_TIMEOUT_PATH) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_TIMEOUT_PATH], getTimeoutPath());
    }
    if ( (bits & MASK_USE_CLIENT_IP) != 0) {
      booleanValue = new Boolean(getUseClientIP());
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_USE_CLIENT_IP],
               booleanValue.toString());
    }
    if ( (bits & MASK_LOGOUT_URL) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_LOGOUT_URL], getLogoutUrl());
    }
    if ( (bits & MASK_ADMIN_ENABLE) != 0) {
      booleanValue = new Boolean(getAdminEnable());
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_ADMIN_ENABLE],
               booleanValue.toString());
    }
    if ( (bits & MASK_DEFAULT_PROVIDER) != 0) {
      nn.setAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_DEFAULT_PROVIDER], getDefaultProvider());
    }
    // The list goes through the multi-valued write rather than setAttribute, passing the whole
    // Vector.
    if ( (bits & MASK_PROVIDER_LIST) != 0) {
      nn.setMultiValuedAttribute(ndsObject, NDS_ATTRIBUTES[ATTR_PROVIDER_LIST], getProviderList());
    }

    // The result of this single update call becomes the method's return value.
    boolean success = nn.update(ndsObject);
    if (!success) {
      // When update reports failure, the full current state is printed to standard output through
      // toString, before the reload below replaces it.
      System.out.println("=================\n" + toString());
    }
    // The reload runs whether or not update succeeded, so afterwards the fields hold whatever the
    // object now provides and load has cleared the dirty bits.
    load(ndsObject);

    return success;
  }
}
