/*
 * Wraps one JDOM element that describes an install target (a NetWare server, a Windows machine or
 * the local machine) and answers the installer's questions about it. Identity values live as child
 * elements of that element: display name, DN, tree, IP, DNS name, connection name, OS type code
 * and short name. Getters and setters read and write these children, so the XML is the shared
 * state. Other fields lazily cache derived data such as the local-machine flag, drive or volume
 * roots, install paths and the cluster volume. Static factories build instances from an address, a
 * directory ObjectEntry, a drive letter or the local host, and classify the OS type from the
 * directory "Version" attribute or from native Services.IsServer codes. Path conversion and root
 * lookup depend on the OS type and connection name, so both should be set before those helpers are
 * used.
 */
package com.novell.application.installwizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.installwizard.dsutil.DSBrowseUtil;
import com.novell.application.installwizard.nwfileutil.CommonNWFSUtil;
import com.novell.application.servman.services.nativemodule.MappedDrive;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.util.ZENProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import org.jdom.Element;

public class Server
{
  /**
   * Backing XML for all identity values; getters and setters act directly on its children, so
   * anything holding the same Element sees every change.
   */
  protected Element m_element;
  /**
   * Null until set explicitly or first computed by isLocalMachine; after that it holds the cached
   * answer.
   */
  protected Boolean m_bLocalMachine;

  /**
   * Static, so one tree name is shared by every Server; belongsToTree compares against it.
   */
  protected static String m_objectTree;

  public static void setObjectTree(String tree)
  {
    m_objectTree = tree;
  }

  /**
   * Cached drive letters, share names or volume names; while it stays null, getRoots tries to
   * fetch again on every call.
   */
  protected String[] m_roots         = null;

  /**
   * Returned by getOSType when the type child is missing or not numeric, and by the classifiers
   * when no type can be determined.
   */
  public static final int UNKNOWN = -1;
  public static final int NT_LOCAL_MACHINE = 16;
  /**
   * NETWARE_START..NETWARE_END is the inclusive range isNetWare tests, so the cluster code 5 and
   * code 6 both count as NetWare.
   */
  public static final int NETWARE_START = 0;
  public static final int NETWARE_SERVER = 0;
  public static final int NETWARE_4_X_SERVER = 1;
  public static final int NETWARE_5_0_SERVER = 2;
  public static final int NETWARE_5_1_SERVER = 3;
  public static final int NETWARE_6_SERVER = 4;
  public static final int NETWARE_CLUSTER_SERVER = 5;
  public static final int NETWARE_6_1_SERVER = 6;
  public static final int NETWARE_END = 6;
  /**
   * WINDOWS_START..WINDOWS_END (7..16 inclusive) is the range isNT tests; several names share a
   * value here (7, 10, 11), and 16 equals both NT_LOCAL_MACHINE and MAPPED_DRIVE.
   */
  public static final int WINDOWS_START = 7;
  public static final int NDS_WINDOWS_2000_SERVER = 7;
  public static final int WINDOWS_2000_SERVER = 7;
  public static final int WINDOWS_2000_WS = 8;
  public static final int NDS_WINDOWS_NT_SERVER = 10;
  public static final int WINDOWS_NT_SERVER = 10;
  public static final int WINDOWS_NT_WS = 11;
  public static final int NDS_WINDOWS_WS = 11;
  public static final int WINDOWS_XP_SERVER = 13;
  public static final int WINDOWS_XP_WS = 14;
  public static final int WINDOWS_WS_OTHER = 15;
  public static final int WINDOWS_END = 16;
  /**
   * Lies outside both ranges, so such a server is neither NetWare nor NT and its response-file
   * Server_Type is UNKNOWN.
   */
  public static final int UNIX_SERVER = 30;

  public static final int MAPPED_DRIVE = 16;
  
  public static final int MAX_TYPE = 16;

  /**
   * The cluster volume resource object from DS
   */
  protected ObjectEntry m_clusterVolume = null;

  /**
   * Set only by createMappedDriveServer; otherwise both web paths stay null.
   */
  protected String m_webPath;
  protected String m_webUNCPath;
  protected String m_c1Path;
  /**
   * Filled together by readDefaultPaths; m_zenPath also serves as the "already loaded" marker the
   * three path getters check.
   */
  protected String m_zwsPath;
  protected String m_dbEnginePath;
  protected String m_zenPath;

  /**
   * The first cluster volume name found by initializeClusterInfo, or "SYS" once getDefaultVolume
   * is first called without one.
   */
  protected String m_defaultVolume;

  /**
   * Wraps the given element as is; the setters below write into it.
   */
  public Server(Element element)
  {
    m_element = element;
  }

  /**
   * Builds a new SERVER element holding only the display name; every other value is added later
   * through the setters.
   */
  public Server(String name)
  {
    m_element = new Element("SERVER");

    Element child = new Element(InstallConstants.xmlDisplayName);
    child.setText(name);
    m_element.addContent(child);
  }

  /**
   * Dropping the cached CONSOLEONE_PATH child makes the next hasConsoleOne call detect ConsoleOne
   * again.
   */
  public void initialize()
  {
    m_element.removeChildren("CONSOLEONE_PATH");
  }

  public void setIsLocalMachine(boolean is)
  {
    m_bLocalMachine = new Boolean(is);
  }

  /**
   * Computed once by comparing this DNS name with the local machine's, ignoring case; a null DNS
   * name here compares unequal, so the answer is false.
   */
  public boolean isLocalMachine()
  {
    if (m_bLocalMachine == null)
    {
      String machine = localMachine().getDNSName();
      m_bLocalMachine = new Boolean(machine.equalsIgnoreCase(getDNSName()));
    }
    return m_bLocalMachine.booleanValue();
  }

  public Element getElement()
  {
    return m_element;
  }

  public String getDisplayName()
  {
    return m_element.getChildText(InstallConstants.xmlDisplayName);
  }

  public String getDN()
  {
    return m_element.getChildText(InstallConstants.xmlDN);
  }

  public String getTreeName()
  {
    return m_element.getChildText(InstallConstants.xmlTreeName);
  }

  public String getIPAddress()
  {
    return m_element.getChildText(InstallConstants.xmlIPAddress);
  }

  public String getDNSName()
  {
    return m_element.getChildText(InstallConstants.xmlDNSName);
  }

  public String getConnectionName()
  {
    return m_element.getChildText(InstallConstants.xmlConnectionName);
  }

  /**
   * Parses the type child; a missing child also ends in NumberFormatException, so it maps to
   * UNKNOWN.
   */
  public int getOSType()
  {
    try
    {
      return new Integer(m_element.getChildText(InstallConstants.xmlType)).intValue();
    }
    catch (NumberFormatException e)
    {
      return UNKNOWN;
    }
  }

  public String getShortName()
  {
    return m_element.getChildText(InstallConstants.xmlShortName);
  }

  /**
   * Each setter writes one named child through InstallConstants.setXMLValue; the getter of the
   * same name reads that child back.
   */
  public void setDisplayName(String s)
  {
    InstallConstants.setXMLValue(m_element, InstallConstants.xmlDisplayName, s);
  }

  public void setDN(String s)
  {
    InstallConstants.setXMLValue(m_element, InstallConstants.xmlDN, s);
  }

  public void setTreeName(String s)
  {
    InstallConstants.setXMLValue(m_element, InstallConstants.xmlTreeName, s);
  }

  public void setIPAddress(String s)
  {
    InstallConstants.setXMLValue(m_element, InstallConstants.xmlIPAddress, s);
  }

  public void setDNSName(String s)
  {
    InstallConstants.setXMLValue(m_element, InstallConstants.xmlDNSName, s);
  }

  public void setConnectionName(String s)
  {
    InstallConstants.setXMLValue(m_element, InstallConstants.xmlConnectionName, s);
  }

  public void setShortName(String s)
  {
    InstallConstants.setXMLValue(m_element, InstallConstants.xmlShortName, s);
  }

  public void setOSType(int type)
  {
    // Stored through an Integer; getOSType parses the text back into an int.
    InstallConstants.setXMLValue(m_element, InstallConstants.xmlType, new Integer(type));
  }

  /**
   * Returns the display name, which is null when the element has no such child.
   */
  public String toString()
  {
    return getDisplayName();
  }

  /**
   * Every type counts as a server when the wizard allows workstations; otherwise only the NetWare
   * range or codes 7, 10 and 13 do. For example, WINDOWS_2000_WS (8) gives false unless
   * workstations are allowed.
   */
  public boolean isServer()
  {
    boolean isSvr = false;
    int serverType = getOSType();
    if (ZFSInstallWizard.allowWorkstation())
    {
      isSvr = true;
    }
    else if (isNetWare())
    {
      isSvr = true;
    }
    else if ((serverType == NDS_WINDOWS_2000_SERVER) ||
      (serverType == NDS_WINDOWS_NT_SERVER) ||
      (serverType == WINDOWS_XP_SERVER))
    {
      isSvr = true;
    }
    return isSvr;
  }

  /**
   * NT_LOCAL_MACHINE (16) also lies inside 7..16, so either test accepts it; the unnamed codes 9
   * and 12 also count as NT.
   */
  public boolean isNT()
  {
    boolean isNT = false;
    int serverType = getOSType();
    if (serverType == NT_LOCAL_MACHINE)
    {
      isNT = true;
    }
    else if ((serverType >= WINDOWS_START) &&
      (serverType <= WINDOWS_END))
    {
      isNT = true;
    }
    return isNT;
  }

  public boolean isNetWare()
  {
    boolean isNW = false;
    int serverType = getOSType();
    if ((serverType >= NETWARE_START) && (serverType <= NETWARE_END))
    {
      isNW = true;
    }
    return isNW;
  }

  /**
   * Exact match on code 5; a cluster server also passes isNetWare because 5 lies in the NetWare
   * range.
   */
  public boolean isCluster()
  {
    return (getOSType() == NETWARE_CLUSTER_SERVER);
  }

  /**
   * A DN counts as present only when it is non-null and non-empty.
   */
  public boolean hasDS()
  {
    String dn = getDN();
    return ((dn != null) && dn.length() > 0);
  }

  /**
   * Builds an INI-style section headed by the display name and preceded by a blank line. Getter
   * values are appended as is, so a missing child prints as "null". getZWSPath at the end can
   * trigger a file or registry read through readDefaultPaths.
   */
  public StringBuffer getResponseFileOutput()
  {
    StringBuffer output = new StringBuffer("" + Res.lineSeparator);
    String value = null;

    output.append("[" + getDisplayName() + "]" + Res.lineSeparator);
    output.append("DNS_NAME=" + getDNSName() + Res.lineSeparator);
    output.append("IP_ADDRESS=" + getIPAddress() + Res.lineSeparator);
    output.append("Connection_Name=" + getConnectionName() + Res.lineSeparator);
    // isNT is tested before isNetWare, but the two ranges do not overlap, so the order does not
    // change the result.
    if (isNT())
    {
      value = "NT";
    }
    else if (isNetWare())
    {
      value = "NW";
    }
    else
    {
      value = "UNKNOWN";
    }
    output.append("Server_Type=" + value + Res.lineSeparator);
    // Codes without a case fall to UNKNOWN. For example, the local machine's code 16 writes
    // Server_Type=NT but Server_Version=UNKNOWN.
    switch (getOSType())
    {
      case NETWARE_SERVER:
        value = "new";
        break;
      case NETWARE_4_X_SERVER:
        value = "4.x";
        break;
      case NETWARE_5_0_SERVER:
        value = "5.0";
        break;
      case NETWARE_5_1_SERVER:
        value = "5.1";
        break;
      case NETWARE_6_SERVER:
        value = "6";
        break;
      case NETWARE_6_1_SERVER:
        value = "6.5";
        break;
      case NDS_WINDOWS_2000_SERVER:
        value = "S2000";
        break;
      case NDS_WINDOWS_NT_SERVER:
        value = "SNT";
        break;
      // NDS_WINDOWS_WS and WINDOWS_NT_WS are both 11, so this one case covers both names.
      case NDS_WINDOWS_WS:
        value = "WNT";
        break;
      case WINDOWS_2000_WS:
        value = "W2000";
        break;
      case WINDOWS_WS_OTHER:
        value = "WS";
        break;
      case WINDOWS_XP_SERVER:
        value = "S2003";
        break;
      case WINDOWS_XP_WS:
        value = "WXP";
        break;
      case NETWARE_CLUSTER_SERVER:
        value = "NCS";
        break;
      default:
        value = "UNKNOWN";
    }
    output.append("Server_Version=" + value + Res.lineSeparator);

    value = hasDS() ? "YES" : "NO";
    output.append("NDS=" + value + Res.lineSeparator);
    if (hasDS())
    {
      output.append("Server_DN=" + getDN() + Res.lineSeparator);
      output.append("Server_Tree=" + getTreeName() + Res.lineSeparator);
    }

    if (getOSType() == NETWARE_CLUSTER_SERVER)
    {
      // getClusterList returns an array in every case, at worst an empty one, so a cluster with no
      // readable members still writes an empty Cluster_Server_List= line.
      String[] items = getClusterList();
      if (items != null)
      {
        output.append("Cluster_Server_List=");
        for (int i = 0; i < items.length; i++)
        {
          if (i != 0)
          {
            output.append(',');
          }
          output.append(items[i]);
        }
        output.append(Res.lineSeparator);
      }
    }

    value = getZWSPath();
    // Only present when zws.properties was found under the path; the UNC form depends on the
    // connection name and OS type.
    if (value != null)
    {
      output.append("ZWS_Path=" + value + Res.lineSeparator);
      output.append("ZWS_UNCPath=" + toUNCPath(value) + Res.lineSeparator);
    }

    return output;
  }

  public void verifyData()
  {
  }

  /**
   * Null is always invalid. On NetWare the text before the single colon must be a known root and
   * no double backslash may appear, e.g. "SYS:\ZEN" passes when SYS is among the roots. On NT,
   * "c:\zen" passes but "c:zen" fails because the first backslash must be at index 2. Any other OS
   * type accepts any non-null path.
   */
  public boolean isValidPath(String path)
  {
    boolean answer = path != null;

    if (answer)
    {
      if (isNetWare())
      {
        int index;

        index = path.indexOf(':');
        if (index != -1)
        {
          // isSystemRoot runs first and may fetch the roots remotely through getRoots; the two
          // character checks are evaluated only after it succeeds.
          answer =
            isSystemRoot(path.substring(0, index)) &&
            index == path.lastIndexOf(':') &&
            path.indexOf("\\\\") == -1;
        }
        else
        {
          answer = false;
        }
      }
      else if (isNT())
      {
        // A length of at least 3 makes charAt(0) safe and leaves room for the "X:\" prefix.
        answer = path.length() >= 3;
        if (answer)
        {
          answer =
            Character.isLetter(path.charAt(0)) &&
            path.indexOf(':') == 1 &&
            path.lastIndexOf(':') == 1 &&
            path.indexOf('\\') == 2 &&
            path.indexOf("\\\\") == -1;
        }
      }
    }

    return answer;
  }

  /**
   * Get the objects under the cluster object
   */
  protected String[] getClusterList()
  {
    // Finds the cluster object, reads the "NCS:NCP Server" attribute of each child that has it,
    // and keeps the text before the first dot, e.g. "FS1.SALES" becomes "FS1". Any exception is
    // printed and the names gathered so far are returned, so the result is never null.
    String[] groupList = null;
    Vector vec = new Vector();
    try
    {
      ObjectEntry cluster = getClusterServerOE();
      if (cluster != null)
      {
        // Get the cluster server
        DSObject clusterObject = new DSObject(cluster);

        // Now get the servers under the cluster object
        Vector clusterServers = clusterObject.getChildrenWithAttribute("NCS:NCP Server");

        for (int i = 0; i < clusterServers.size(); i++)
        {
          // Get shortName
          String name = ((DSObject)clusterServers.elementAt(i)).getStringAttribute("NCS:NCP Server");
          int index = name.indexOf('.');
          if (index != -1)
          {
            name = name.substring(0, index);
          }
          vec.addElement(name);
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // Copying the vector into an exactly sized array turns an empty or failed lookup into a
    // zero-length array rather than null.
    groupList = new String[vec.size()];
    vec.copyInto(groupList);

    return groupList;
  }

  /**
   * On NetWare, reads sys:\system\zenworks.properties over UNC; a missing or unreadable file is
   * ignored. On NT, reads the registry instead. Other OS types set nothing, so m_zenPath stays
   * null and every path getter runs this again.
   */
  protected void readDefaultPaths()
  {
    if (isNetWare())
    {
      File file = new File(toUNCPath("sys:\\system\\zenworks.properties"));
      try
      {
        if (file.exists())
        {
          ZENProperties props = new ZENProperties();
          // The finally block closes the stream even when load throws; that IOException is then
          // swallowed by the outer catch.
          FileInputStream in = new FileInputStream(file);
          try
          {
            props.load(in);
          }
          finally
          {
            in.close();
          }

          readPathsFromPropertyFile(props);
        }
      }
      catch (FileNotFoundException e)
      {
      }
      catch (IOException e2)
      {
      }

      // Guarantees a NetWare install path, e.g. "SYS:\ZENWORKS" when no cluster volume was
      // recorded, so the path getters stop reloading.
      if (m_zenPath == null)
      {
        m_zenPath = getDefaultVolume() + ":\\ZENWORKS";
      }
    }
    else if (isNT())
    {
      readPathsFromRegistry();
    }

    // make certain zws.properties exists in given path
    if (m_zwsPath != null)
    {
      File file = new File(toUNCPath(m_zwsPath) + "\\zws.properties");
      if (!file.exists())
      {
        m_zwsPath = null;
      }
    }
  }

  /**
   * Absent properties leave the field null; present ones have forward slashes turned into
   * backslashes, e.g. "SYS:/ZENWORKS" becomes "SYS:\ZENWORKS".
   */
  protected void readPathsFromPropertyFile(ZENProperties props)
  {
    m_zwsPath = props.getProperty("ZWSPath");
    if (m_zwsPath != null)
    {
      m_zwsPath = m_zwsPath.replace('/', '\\');
    }

    m_dbEnginePath = props.getProperty("DBEnginePath");
    if (m_dbEnginePath != null)
    {
      m_dbEnginePath = m_dbEnginePath.replace('/', '\\');
    }

    m_zenPath = props.getProperty("ZenworksPath");
    if (m_zenPath != null)
    {
      m_zenPath = m_zenPath.replace('/', '\\');
    }
  }

  /**
   * Reads the same three names from one registry key through getRegistrySetting, so remote
   * machines need a connection name. Only ZenworksPath gets a default.
   */
  protected void readPathsFromRegistry()
  {
    m_zwsPath = getRegistrySetting("SOFTWARE\\Novell\\ZENworks", "ZWSPath");
    m_dbEnginePath = getRegistrySetting("SOFTWARE\\Novell\\ZENworks", "DBEnginePath");
    m_zenPath = getRegistrySetting("SOFTWARE\\Novell\\ZENworks", "ZenworksPath");
    if (m_zenPath == null)
    {
      m_zenPath = "c:\\ZENworks";
    }
  }

  public String getDefaultVolume()
  {
    if (m_defaultVolume == null)
    {
      m_defaultVolume = "SYS";
    }
    return m_defaultVolume;
  }

  /**
   * All three path getters test m_zenPath, because readDefaultPaths fills all three fields in one
   * pass; the database and ZWS paths can still be null afterwards.
   */
  public String getDefaultInstallPath()
  {
    if (m_zenPath == null)
    {
      readDefaultPaths();
    }
    return m_zenPath;
  }

  public String getDatabaseEnginePath()
  {
    if (m_zenPath == null)
    {
      readDefaultPaths();
    }
    return m_dbEnginePath;
  }

  public String getZWSPath()
  {
    if (m_zenPath == null)
    {
      readDefaultPaths();
    }
    return m_zwsPath;
  }

  /**
   * Needs the tree name and DN to be set. Reads the "NCS:NetWare Cluster" attribute of this
   * server's directory object and resolves that DN in the same tree. Returns null when the
   * attribute is absent or an SPIException occurs.
   */
  public ObjectEntry getClusterServerOE()
  {
    ObjectEntry oe = null;
    try
    {
      AdminNamespace ns = ZFSInstallWizard.getNamespace();
      ObjectEntry tree = ns.getObjectEntry(getTreeName());
      DSObject dsObj = new DSObject(tree, getDN());
      String clusterDN = dsObj.getStringAttribute("NCS:NetWare Cluster");
      if (clusterDN != null)
      {
        oe = ns.getObjectEntry(tree, clusterDN);
      }
    }
    catch (SPIException e)
    {
      System.out.println(e.getMessage());
    }
    return oe;
  }

  /**
   * Resolves the DN held in this object's "Resource" attribute. Only a non-null result is kept, so
   * after a failure the next call queries the directory again.
   */
  public ObjectEntry getClusterVolumeResource()
  {
    if (m_clusterVolume == null)
    {
      try
      {
        AdminNamespace ns = ZFSInstallWizard.getNamespace();
        ObjectEntry tree = ns.getObjectEntry(getTreeName());
        m_clusterVolume = ns.getObjectEntry(tree, new DSObject(tree, getDN()).getStringAttribute("Resource"));
      }
      catch (SPIException e)
      {
        System.out.println(e.getMessage());
      }

    }
    return m_clusterVolume;
  }


  /**
   * Classifies a directory server from the first value of its "Version" attribute. Substring tests
   * run in order, and the order matters: "NetWare 5.00.09" also contains "5.0" but is caught by
   * the 5.1 test first. If an exception occurs, the code set so far is returned, or -1 if none was
   * set.
   */
  public static int getServerOSType(AdminNamespace ns, ObjectEntry oe)
  {
    int svrType = -1;
    try
    {
      NSObject details = ns.getDetails(oe);

      NDSObjectAttribute objAttr = (NDSObjectAttribute)details.getAttribute("Version");
      if (objAttr != null)
      {
        Enumeration vals = objAttr.getValueComponents();
        if (vals.hasMoreElements())
        {
          String version = ( (StringValue)vals.nextElement()).getValue();
          // "5.7" maps to NETWARE_6_1_SERVER and "5.6" to NETWARE_6_SERVER; these are tested
          // before the shorter "5.x" and "4." patterns.
          if (version.indexOf("NetWare") != -1)
          {
            if (version.indexOf("5.7") != -1)
            {
              svrType = NETWARE_6_1_SERVER;
            }
            else if (version.indexOf("5.6") != -1)
            {
              svrType = NETWARE_6_SERVER;
            }
            else if ( (version.indexOf("5.1") != -1) ||
              (version.indexOf("5.00.09") != -1) ||
              (version.indexOf("5.00i") != -1) ||
              (version.indexOf("5.00.1") != -1) ||
              (version.indexOf("5.00j") != -1))
            {
              svrType = NETWARE_5_1_SERVER;
            }
            else if (version.indexOf("5.0") != -1)
            {
              svrType = NETWARE_5_0_SERVER;
            }
            else if (version.indexOf("4.") != -1)
            {
              svrType = NETWARE_4_X_SERVER;
            }
            else
            {
              svrType = NETWARE_SERVER;
            }
          }
          else if (version.indexOf("NT") != -1)
          {
            String computerName = DSBrowseUtil.getServerHostName(oe);
            System.out.println("Computer Name -- " + computerName);
            if (computerName != null)
            {
              // Same native codes as getWindowsType, except that unlisted codes become
              // WINDOWS_NT_WS here rather than UNKNOWN.
              switch (Services.IsServer(computerName))
              {
                case 0: // Not an NT Machine
                  svrType = -1;
                  break;

                case 1: // Domain Controller
                  svrType = NDS_WINDOWS_NT_SERVER;
                  break;

                case 2: // Server
                  svrType = NDS_WINDOWS_2000_SERVER;
                  break;

                case 3: // Workstation
                  svrType = NDS_WINDOWS_WS;
                  break;

                case 4:
                  svrType = WINDOWS_2000_WS;
                  break;

                case 6:
                  svrType = WINDOWS_XP_SERVER;
                  break;

                case 7:
                  svrType = WINDOWS_XP_WS;
                  break;

                case 5:
                  svrType = WINDOWS_WS_OTHER;
                  break;

                default:
                  svrType = WINDOWS_NT_WS;
                  break;
              }
            }
          }
          else if (version.indexOf("Unix") != -1)
          {
            svrType = UNIX_SERVER;
          }
        }
      }

      // Cluster detection runs only when Version gave no type, so a server whose Version names
      // NetWare keeps its version code even if it has a cluster attribute.
      if (svrType == -1)
      {
        //the osType should get set to NCS  for a server part of NCS
        objAttr = (NDSObjectAttribute)details.getAttribute("NCS:NetWare Cluster");
        if (objAttr != null)
        {
          Enumeration vals = objAttr.getValueComponents();
          if (vals.hasMoreElements())
          {
            String cluster = ( (StringValue)vals.nextElement()).getValue();
            // An empty cluster DN does not count as cluster membership.
            if(!(cluster.equalsIgnoreCase("")))
            {
              svrType = NETWARE_CLUSTER_SERVER;
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      // ignore
    }
    return svrType;
  }
  /**
   * Check to see if we are authenticated  to the Tree
   * @param ns
   *
   */
  public boolean authenicatedToTree(AdminNamespace ns)
  {
    boolean  authenticated = false;
    try
    {
      if(this.hasDS())
          {
        ns.getObjectEntry(this.getTreeName());
        authenticated = true;
          }
    }
    catch (SPIException e)
    {
      // ignore
    }
    return authenticated;
  }

  /**
   * Fills in an empty connection name first: NetWare uses the DN's first component (e.g.
   * "FS1.SALES" gives "FS1"), and others probe shares, which can also reset the OS type. NetWare
   * then succeeds only if it has at least one root. Others look for a DS registration when they
   * have no DN and succeed when the name is non-empty.
   */
  public boolean hasNTConnection()
  {
    String connectionName = getConnectionName();
    if ( connectionName == null || connectionName.length() == 0)
    {
      if (isNetWare())
      {
        connectionName = this.getDN();
        int index = connectionName.indexOf('.');
        if (index != -1)
        {
          connectionName = connectionName.substring(0, index);
        }
      }
      else
      {
        connectionName = getNTConnectionName();
      }
      // Saving the name lets later calls skip the probing.
      setConnectionName(connectionName);
    }

    if(this.isNetWare()) // Have to be more than 0 drives
    {
      String[] temp = getSystemRoots();
      return temp != null && (temp.length > 0);
    }
    if ( (connectionName != null) && (!hasDS()))
    {
      lookForDS();
    }
    return  connectionName != null && connectionName.length() >0;
  }

  /**
   * Tries the DNS host label (the text before the first dot) and then the IP address. A name
   * counts as reachable when GetRemoteShares returns at least one share, and the OS type is then
   * refreshed from getWindowsType on that name. Returns null when neither works; the DNS name must
   * be set.
   */
  public String getNTConnectionName()
  {
    String[] tmp;
    String connectionName = getDNSName();
    String ipAddress = getIPAddress();
    int ix = connectionName.indexOf('.');
    if (ix != -1)
    {
      connectionName = connectionName.substring(0, ix);
    }

    try
    {
      tmp = Services.GetRemoteShares(connectionName);
    }
    catch (ServicesException e)
    {
      tmp = null;
    }
    if (tmp != null && tmp.length > 0)
    {
      setOSType(Server.getWindowsType(connectionName));
      return connectionName;
    }

    try
    {
      tmp = Services.GetRemoteShares(ipAddress);
    }
    catch (ServicesException e)
    {
      tmp = null;
    }
    if (tmp != null && tmp.length > 0)
    {
      setOSType(Server.getWindowsType(ipAddress));
      return ipAddress;
    }
    return null;
  }


  /**
   * Clears the connection name so hasNTConnection probes again. Unless the DNS name is already an
   * IP literal, it resolves that name and stores the first address. An unresolvable name raises
   * NoConnectionException with the UNKNOWN_HOST message.
   */
  public void resetConnection() throws NoConnectionException
  {
    String clientServerName = null;

    try
    {
      setConnectionName(null);
      clientServerName = getDNSName();
      if (!util.isIPAddress(clientServerName))
      {
        InetAddress[] inetAddress;

        inetAddress = InetAddress.getAllByName(clientServerName);
        if (inetAddress.length > 0)
        {
          setIPAddress(inetAddress[0].getHostAddress());
        }
      }
    }
    catch (UnknownHostException e)
    {
       NoConnectionException nce = new NoConnectionException(this, Res.getFormattedString("UNKNOWN_HOST", clientServerName));
       throw nce;
    }
  }

  public String getWebPath()
  {
    return m_webPath;
  }

  public String getWebUNCPath()
  {
    return m_webUNCPath;
  }

  /**
   * "*" is the marker hasConsoleOne stores for "searched, none found", so it reads as null here.
   */
  public String getConsoleOnePath()
  {
    String path = m_element.getChildText("CONSOLEONE_PATH");
    if ( (path != null) && (path.equals("*")))
    {
      path = null;
    }
    return path;
  }

  private void setConsoleOnePath(String path)
  {
    InstallConstants.setXMLValue(m_element, "CONSOLEONE_PATH", path);
  }

  public boolean hasConsoleOne()
  {
    String path = m_element.getChildText("CONSOLEONE_PATH");
    if ( (path != null) && (path.length() == 0))
    {
      path = null;
    }

    if (path == null)
    {
      if (isNT())
      {
        String majorVersion;
        String minorVersion;
        path = getRegistrySetting("SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\ConsoleOne.exe", "Path");
        if (path != null)
        {
          if (path.startsWith("file:///"))
          {
            path = path.substring(8);
          }
          majorVersion = getRegistrySetting("SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\ConsoleOne.exe", "MajorVersion");
          minorVersion = getRegistrySetting("SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\ConsoleOne.exe", "MinorVersion");
          if ( (majorVersion != null) && (minorVersion != null))
          {
            // Only the first character of each version string is compared, e.g. MajorVersion "1"
            // with MinorVersion "3" passes, while "1" with "2" clears the path.
            char iMajor = majorVersion.charAt(0);
            char iMinor = minorVersion.charAt(0);
            if ( (iMajor >= '1') &&
              (iMinor >= '3'))
            {
              // Turns the drive colon into an admin-share form, e.g. "C:\Novell\ConsoleOne"
              // becomes "C$\Novell\ConsoleOne".
              path = path.replace(':', '$');
            }
            else
            {
              path = null;
            }
          }
          else
          {
            path = null;
          }
        }
      }
      else if (isNetWare())
      {
        path = "sys\\Public\\mgmt\\ConsoleOne\\1.2";
      }
      if (path == null)
      {
        path = "*";
      }
      setConsoleOnePath(path);
    }
    return path != null && !path.equals("*");
  }

  /**
   * Create a Server for the local or mapped drive of the given path.
   *
   * @return   The server, or null if the drive is not found
   */
  public static Server createMappedDriveServer(String cdDrive)
  {
    Server s = null;
    boolean found = false;
    
    // Only "X:"-style input is handled; any other text returns null without touching the drive
    // lists.
    if (cdDrive.indexOf(':') == 1)
    {
      //  try to find the local drives
      try
      {
        String[] drives = Services.GetLocalDrives();
        for (int i = 0; (i < drives.length) && !found; i++)
        {
          // Drive letters are compared by first character, ignoring case; a match gives a
          // local-machine Server whose web paths are the drive string itself.
          if (drives[i].substring(0, 1).equalsIgnoreCase(cdDrive.substring(0, 1)))
          {
            s = new Server("Local Machine");
            s.setConnectionName(null);
            s.setIsLocalMachine(true);
            s.setOSType(Server.getWindowsType(null));
            s.m_webPath = drives[i];
            s.m_webUNCPath = drives[i];
            found = true;
          }
        }
      }
      catch (ServicesException serviceException)
      {

      }

      if (!found)
      {
        MappedDrive drive = null;
        MappedDrive[] drives = Services.GetMappedDrives();
        //  try to find the mapped drive information
        for (int i = 0; (i <drives.length) && (drive == null); i++)
        {
          if (drives[i].getLocalName().substring(0, 1).equalsIgnoreCase(cdDrive.substring(0, 1)))
          {
            drive = drives[i];
          }
        }

        if (drive != null)
        {
          String host;
          String shareName="";
          String dir = null;
          String remoteName = drive.getRemoteName();
          // strip off leading backslashes
          while (remoteName.startsWith("\\"))
          {
            remoteName = remoteName.substring(1);
          }

          int sgn;
          // look for another backslash
          sgn = remoteName.indexOf('\\');
          if (sgn != -1)
          {
            host = remoteName.substring(0, sgn);
            remoteName = remoteName.substring(sgn+1);
            sgn = remoteName.indexOf('\\');
            if (sgn == -1)
            {
              shareName = remoteName;
            }
            else
            {
              shareName = remoteName.substring(0, sgn);
              dir = remoteName.substring(sgn);
            }
          }
          else // we could not find another backslash, assume that what we got was the host (connectionName)
          {
            host = remoteName;
          }

          s = new Server(host);
          s.setConnectionName(host);
          // Drive type 1 is treated as NetWare 5.1 and 2 as a generic Windows machine; any other
          // value leaves the type unset, so getOSType reports UNKNOWN.
          if (drive.getDriveType() == 1)
          {
            s.setOSType(Server.NETWARE_5_1_SERVER);
          }
          else if(drive.getDriveType() == 2)
          {
              s.setOSType(Server.WINDOWS_WS_OTHER);
          }
          // Rebuilds the UNC and converts it to a local path. On NetWare, "\\FS1\VOL1\apps\zen"
          // becomes "VOL1:\apps\zen". On Windows, a share VOL1 mapped to "D:\data" gives
          // "D:\data\apps\zen", which is then rewritten as the admin-share UNC
          // "\\FS1\D$\data\apps\zen".
          s.m_webUNCPath = "\\\\"+ host + '\\' + (dir != null ? shareName + dir : shareName);
          s.m_webPath = s.toLocalPath(s.m_webUNCPath);
          if(drive.getDriveType() == 2 && s.m_webPath != null)
          {
            s.m_webUNCPath = s.toUNCPath(s.m_webPath);
          }

        }
      }
    }

    return s;
  }

  /**
   * Create a Server from the IP address or DNS name.
   *
   * @param address  IP or DNS address.
   * @return         Returns a Server
   * instance.
   */
  public static Server createServer(String address)
  {
    Server server = new Server(address);
    server.setOSType(Server.WINDOWS_WS_OTHER);

    Vector inetAddresses = new Vector();
    try
    {
      InetAddress[] temp = InetAddress.getAllByName(address);
      for (int i = 0; i < temp.length; i++)
      {
        inetAddresses.addElement(temp[i]);
      }
    }
    catch (UnknownHostException e)
    {
      System.out.println(e.getMessage());
    }
    if (inetAddresses.size() > 0)
    {
      // get IP and DNS names
      InetAddress addr = (InetAddress)inetAddresses.elementAt(0);
      server.setIPAddress(addr.getHostAddress());
      if (addr.getHostName().indexOf('.') == -1)
      {
        server.setDNSName(server.getIPAddress());
      }
      else
      {
        server.setDNSName(addr.getHostName());
        server.setDisplayName(addr.getHostName());
      }
    }
    else
    {
      server.setIPAddress(address);
      server.setDNSName(address);
    }

    return server;
  }

  /**
   * Create a Server instance from an Object Entry.
   *
   * @param oe       ObjectEntry of the server
   * @return         Returns a Server instance
   */
  public static Server createServer(ObjectEntry oe)
  {
    DSObject dsObj = new DSObject(oe);
    String dn = dsObj.getDN();
    Server server = new Server(dn);
    server.setDN(dn);
    server.setTreeName(dsObj.getTreeName());
    server.setOSType(getServerOSType((AdminNamespace)oe.getNamespace(), oe));

    Vector inetAddresses = new Vector();
    String[] address = dsObj.getIPAddressStrings("Network Address");
    if (address.length > 0)
    {
      server.setIPAddress(address[0]);
    }
    for (int i = 0; i < address.length; i++)
    {
      try
      {
        InetAddress[] temp = InetAddress.getAllByName(address[i]);
        for (int j = 0; j < temp.length; j++)
        {
          inetAddresses.add(temp[j]);
        }
      }
      catch (UnknownHostException e)
      {
        System.out.println(e.getMessage());
      }
    }
    if (inetAddresses.size() > 0)
    {
      // get IP and DNS names
      InetAddress addr = (InetAddress)inetAddresses.elementAt(0);
      server.setIPAddress(addr.getHostAddress());
      if (addr.getHostName().indexOf('.') == -1)
      {
        server.setDNSName(server.getIPAddress());
      }
      else
      {
        server.setDNSName(addr.getHostName());
      }
    }

    int ix = dn.indexOf('.');
    if (ix != -1)
    {
      server.setShortName(dn.substring(0, ix));
    }
    else
    {
      server.setShortName(dn);
    }

    if (server.isCluster())
    {
      server.initializeClusterInfo(oe);
    }
    return server;
  }

  /**
   * Tries "NCS:Volumes" and falls back to "NCS:Volume". Each volume DN is resolved from the
   * entry's root, and its "Host Resource Name" is collected; volumes that fail or lack the name
   * are skipped. If any names are found, they become the roots and the first one becomes the
   * default volume; otherwise m_roots is left as it was.
   */
  public void initializeClusterInfo(ObjectEntry oe)
  {
    DSObject dsObj = new DSObject(oe);

    String[] volumes = dsObj.getStringAttributes("NCS:Volumes");
    if (volumes == null || volumes.length == 0)
    {
      volumes = dsObj.getStringAttributes("NCS:Volume");
    }
    if (volumes != null && volumes.length > 0)
    {
      Vector temp = new Vector(volumes.length);
      for (int i = 0; i < volumes.length; i++)
      {
        try
        {
          DSObject volume = new DSObject(oe.getRoot(), volumes[i]);
          String name = volume.getStringAttribute("Host Resource Name");
          if(name != null)
                  {
            temp.addElement(name);
                  }
        }
        catch (SPIException e)
        {
        }
      }

      if (temp.size() > 0)
      {
        m_roots = new String[temp.size()];
        temp.copyInto(m_roots);
        m_defaultVolume = m_roots[0];
      }
    }
  }

  public String getRegistrySetting(String key, String attributeName)
  {
    // The local machine is queried with a null host; remote machines need their connection name
    // set.
    return Services.GetRegistryValue(isLocalMachine() ? null : getConnectionName(), key, attributeName);
  }

  /**
   * Turns the NDS Server0 service display name into DN and tree, after removing one trailing dot.
   * With typed names, ".CN=FS1.OU=Sales.O=Org.TREE" gives DN "FS1.Sales.Org" and tree "TREE": each
   * pass keeps the text between "=" and the next ".", and the last segment without "=" becomes the
   * tree. Nothing changes when the registry value is absent.
   */
  public void lookForDS()
  {
    String dn;
    String name = getRegistrySetting("SYSTEM\\CurrentControlSet\\Services\\NDS Server0", "DisplayName");
    if (name != null)
    {
      int index,
      lastIndex;

      if (name.endsWith("."))
      {
        name = name.substring(0, name.length() - 1);
      }

      dn = "";
      String tree = "";

      if (name.indexOf(".CN=") == -1)
      {
        index = name.indexOf(".");
      }
      else
      {
        index = name.indexOf("=");
      }
      lastIndex = -1;
      while (index != -1)
      {
        name = name.substring(index + 1);
        lastIndex = name.indexOf(".");
        index = name.indexOf("=");
        if (lastIndex == -1)
          {
          tree = name;
          }
          else
          {
          dn = dn + "." + name.substring(0, lastIndex);
          if(index == -1)
             {
            tree = name.substring(lastIndex + 1);
             }
          }
        }

      if (dn.startsWith("."))
      {
        dn = dn.substring(1);
      }
      setDN(dn);
      setTreeName(tree);
    }
  }

  /**
   * Holds the single local-machine Server built by localMachine and shared by every caller.
   */
  protected static Server localServer = null;
  /**
   * Built once. Re-resolving the local IP literal makes getHostName perform a reverse lookup; a
   * dotted result becomes the DNS name, otherwise the IP is used. The native computer name, or the
   * IP on failure, fills the short and connection names. The provisional NT_LOCAL_MACHINE type is
   * finally replaced by getWindowsType(null), which can be UNKNOWN.
   */
  public static Server localMachine()
  {
    if (localServer == null)
    {
      Server server = new Server(Res.getString("LOCAL_MACHINE"));
      server.setIsLocalMachine(true);
      server.setOSType(Server.NT_LOCAL_MACHINE);

      System.out.println("Getting local machine information...");
      try
      {
        InetAddress addr = InetAddress.getLocalHost();
        String value = addr.getHostAddress();
        try
        {
          addr = InetAddress.getByName(value);
        }
        catch (UnknownHostException e3)
        {
        }
        server.setIPAddress(addr.getHostAddress());
        if (addr.getHostName().indexOf('.') != -1)
        {
          server.setDNSName(addr.getHostName());
        }
        else
        {
          server.setDNSName(server.getIPAddress());
        }
        try
        {
          String tmp = Services.GetComputerName();
          server.setShortName(tmp);
          server.setConnectionName(tmp);
        }
        catch (ServicesException serviceException)
        {
          server.setShortName(server.getIPAddress());
          server.setConnectionName(server.getIPAddress());
        }
      }
      catch (UnknownHostException e)
      {
        System.out.println(e.getMessage());
        e.printStackTrace();
      }

      System.out.println("Checking for DS...");
      server.lookForDS();
      System.out.println("Connection name: " + server.getConnectionName());
      int servType = Server.getWindowsType(null);
      System.out.println("Server version: " + servType);
      server.setOSType(servType);

      localServer = server;
    }
    return localServer;
  }

  /**
   * Maps native IsServer codes 1 through 7 to type constants; 0 and any other code stay UNKNOWN.
   * Callers pass null for the local machine.
   */
  public static int getWindowsType(String svrname)
  {
    int winType = Server.UNKNOWN;

    int type = Services.IsServer(svrname);
    if(type == 0)
        {
      winType = Server.UNKNOWN;
    }
    else if(type == 1)
        {
      winType = Server.NDS_WINDOWS_NT_SERVER;
    }
    else if(type == 2)
        {
      winType = Server.NDS_WINDOWS_2000_SERVER;
    }
    else if(type == 3)
        {
      winType = Server.NDS_WINDOWS_WS;
    }
    else if (type == 4)
        {
      winType = Server.WINDOWS_2000_WS;
    }
    else if (type == 6)
    {
      winType = Server.WINDOWS_XP_SERVER;
        }
    else if (type == 7)
        {
      winType = Server.WINDOWS_XP_WS;
        }
    else if (type == 5)
        {
      winType = Server.WINDOWS_WS_OTHER;
        }

    return winType;
  }

  /**
   * Local machines list local drives, remote NT machines their shares, and NetWare clusters their
   * volume resources from the directory. Other NetWare servers get their volume list by DN. Any
   * other OS type, or a ServicesException, leaves the roots null, and only a non-null result is
   * cached.
   */
  protected String[] getRoots()
  {
    if (m_roots == null)
    {
      String host;

      try
      {
        if (isLocalMachine())
        {
          m_roots = Services.GetLocalDrives();
        }
        else
        {
          host = getConnectionName();
          if (isNT())
          {
            m_roots = Services.GetRemoteShares(host);
          }
          else if (isNetWare())
          {
            if (isCluster())
            {
              AdminNamespace ns = ZFSInstallWizard.getNamespace();
              try
              {
                // Looks up this server's own directory entry by DN inside its tree and passes it
                // to initializeClusterInfo, which fills m_roots on success.
                ObjectEntry tree = ns.getObjectEntry(ns.getObjectEntry(getTreeName()), getDN());
                initializeClusterInfo(tree);
              }
              catch(SPIException sse)
              {
              }
            }
            if (m_roots == null)
            {
              Vector vec = CommonNWFSUtil.getVolumeInfo(getDN());
              if (vec != null && vec.size() > 0)
              {
                m_roots = new String[vec.size()];
                vec.copyInto(m_roots);
              }
            }
          }
        }
      }
      catch (ServicesException e)
      {
      }
    }

    return m_roots;
  }

  /**
   * Exact match ignoring case, e.g. "sys" matches root "SYS"; when no roots are available the
   * answer is false.
   */
  public boolean isSystemRoot(String driveName)
  {
    boolean answer = false;
    String[] roots = getRoots();
    if (roots == null)
    {
      return false;
    }

    for (int i = 0; i < roots.length; i++)
    {
      if (driveName.equalsIgnoreCase(roots[i]))
      {
        answer = true;
        break;
      }
    }

    return answer;
  }

  /**
   * Never returns null; with no roots it returns an empty array, which hasNTConnection reads as
   * "no connection". Remote roots are prefixed with the connection name, e.g. host FS1 and root
   * "SYS" give "\\FS1\SYS".
   */
  public String[] getSystemRoots()
  {
    String[] answer;
    String[] roots = getRoots();
    String host;
    if(roots == null)
        {
      roots = new String[0];
    }
    answer = new String[roots.length];
    host = getConnectionName();
    for(int i = 0; i < roots.length; i++)
        {
      if(isLocalMachine())
      {
        answer[i] = roots[i];
      }
      else
      {
        answer[i] = "\\\\" + host + "\\" + roots[i];
      }
    }

    return answer;
  }

  /**
   * Splits the UNC on backslashes, skips the host, takes the share and joins the rest. The input
   * must contain at least a host and a share. Local machines get the input back unchanged. NetWare
   * gives "SHARE:\rest", e.g. "\\FS1\VOL1\apps" becomes "VOL1:\apps". Other OS types give null.
   */
  public String toLocalPath(String unc)
  {
    String path;
    String shareName = "";
    StringTokenizer tokenizer;
    tokenizer = new StringTokenizer(unc, "\\", false);
    // skip the host name
    tokenizer.nextToken();
    shareName = tokenizer.nextToken();
    path = "";
    if (tokenizer.hasMoreTokens())
    {
      path += tokenizer.nextToken();
    }
    while (tokenizer.hasMoreTokens())
    {
      path += "\\" + tokenizer.nextToken();
    }

    if(isLocalMachine())
        {
      path = unc;
    }
    else if(isNT())
        {
      try
      {
      // Asks the remote host for the share's local folder; any failure is logged and the result
      // becomes null.
      String tmp = Services.GetSharePath(getConnectionName(), shareName);
      // Avoids a doubled separator when the share path already ends in a backslash, e.g. "D:\"
      // plus "apps" gives "D:\apps".
      if (tmp.endsWith("\\"))
      {
        path = tmp + path;
      }
      else
      {
      path = tmp + "\\" + path;
      }
      }
      catch(Exception e)
      {
        System.out.println("Invalid share name for " + getConnectionName() + ": " + shareName);
        path = null;
      }
    }
    else if (isNetWare())
    {
      path = shareName + ":\\" + path;
    }
    else
    {
      path = null;
    }

    return path;
  }

  /**
   * Local paths stay as they are. Remote paths become "\\connection\" plus the text before the
   * colon, with "$" added on NT for the admin share and a backslash inserted when the rest lacks
   * one. For example, on NT host PC1 "c:\zen" becomes "\\PC1\c$\zen", and on NetWare host FS1
   * "SYS:ZEN" becomes "\\FS1\SYS\ZEN".
   */
  public String toUNCPath(String path)
  {
    String unc;

    unc = path;
    if (!isLocalMachine())
    {
      unc = "\\\\" + getConnectionName() + "\\";
      int loc = path.indexOf(':');
      if (loc != -1)
      {
        unc += path.substring(0, loc);
        if (isNT())
        {
          unc += "$";
        }
        if (!path.startsWith("\\", loc + 1))
        {
          unc += "\\";
        }
        unc += path.substring(loc + 1);
      }
    }
    return unc;
  }

  /**
   * Case-insensitive match against the shared static tree; false while that tree is unset.
   */
  public boolean belongsToTree()
  {
    return (m_objectTree != null) &&
      m_objectTree.equalsIgnoreCase(getTreeName());
  }

  ////////////////////////////////////////////
  //  Generic access methods to XML data
  ////////////////////////////////////////////
  public void setValue(String key, Object value)
  {
    InstallConstants.setXMLValue(m_element, key, value);
  }

  public String getTextValue(String key)
  {
    return m_element.getChildText(key);
  }

  /**
   * The default decides which literal is checked, and the comparison is case-sensitive. With a
   * true default, a missing child or "n" still gives true; with a false default, only exact "Y"
   * gives true.
   */
  public boolean getBooleanValue(String key, boolean defaultValue)
  {
    boolean value = defaultValue;
    String text = m_element.getChildText(key);

    if (value)
    {
      // default is true, if string is anything other than 'N', result is true
      value = !"N".equals(text);
    }
    else
    {
      // default is false, if string is anything other than 'Y', result is false
      value = "Y".equals(text);
    }

    return value;
  }

  public int getIntValue(String key, int defaultValue)
  {
    int value = defaultValue;

    String text= m_element.getChildText(key);
    try
    {
      // A missing child makes the Integer constructor throw NumberFormatException too, so both
      // missing and non-numeric text return the default.
      value = new Integer(text).intValue();
    }
    catch (NumberFormatException e)
    {
    }

    return value;
  }
}
