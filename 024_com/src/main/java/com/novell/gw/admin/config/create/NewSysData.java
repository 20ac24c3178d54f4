/*
 * Holds the settings for a new system with one domain and one post office, filled from a settings
 * file or through setters, and then builds that system on disk and in two directory stores. The
 * constructor reads the file through GwTextFileReader and sets hasData only when a non-empty
 * SysName is present. createSystem does all the work: it picks local or UNC paths, makes the
 * domain directory tree, and copies template files from the software area. It then opens a JNDI
 * InitialDirContext on the domain path and runs systemRecCreate, domainRecCreate, poRecCreate
 * (which ends in libraryCreate), addUsersToSystem and createXUsers in that fixed order. Later
 * steps read state left by earlier ones: softwareAreaGuid from systemRecCreate, domainOE from
 * domainRecCreate and postofficeOE from poRecCreate, so reordering these calls would hand nulls to
 * the creation helpers.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.ErrorUtils;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GetInitialGWContext;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.EngineResource;
import com.novell.gw.util.FileHandler;
import com.novell.gw.util.GwTextFileReader;
import com.novell.gw.util.GwTextFileWriter;
import com.novell.gw.util.MethodInvocation;
import com.novell.gw.util.Misc;
import com.novell.gw.util.PlatformCheck;
import com.novell.gw.util.StatusMonitor;

import java.io.File;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.swing.JDialog;

/**
 * This class is the data object for a GroupWise system.
 *
 */
public class NewSysData {

   private static final int HIGH_SECURITY = 1;
   private static final int LDAP_AUTHEN   = 4;

   /**
    * UNC form of the software area path; createSystem copies the template files from it, and
    * systemRecCreate stores it on the software area record under two ids.
    */
   private String sdUNC;
   /**
    * Local form of the software area path. On Linux createSystem prefers it over sdUNC when it is
    * non-empty, and systemRecCreate stores it as an extra field only on Linux.
    */
   private String sdLoc;
   /**
    * Name of the system record. Its SysName key in the settings file also decides hasData.
    */
   private String sysName;
   /**
    * Tree name used with domCtxStr and poCtxStr to resolve parent ObjectEntry objects, and to look
    * up the tree entry whose authenticated identity becomes the admin principal.
    */
   private String treeName;

   private String domName;
   /**
    * Context string naming the parent object under which domainRecCreate creates the domain.
    */
   private String domCtxStr;
   private String domUNC; // Domain directory path
   /**
    * Only setDomLoc assigns this; loadVarsFromFile has no key for it, so a run loaded only from
    * the file falls back to domUNC.
    */
   private String domLoc; // Domain directory path on Linux
   /**
    * Passed unchanged to CreateUtils.createInternalDomain2 along with the language code below.
    */
   private String domTZoneCode;
   /**
    * Starts at -1 and keeps that value unless setDomLangCode or loadVarsFromFile assigns it; the
    * loader passes the DomLangCode text through Misc.parseInt2 with 0 as its second argument.
    */
   private int domLangCode = -1;

   private String poName;
   /**
    * Context string naming the parent object for the post office, its library and the container of
    * the numbered users.
    */
   private String poCtxStr;
   private String poUNC; // Post Office directory path
   /**
    * Like domLoc, this has no key in the settings file and is set only through setPOLoc.
    */
   private String poLoc; // Post Office directory path on Linux
   private String poTZoneCode;
   /**
    * Starts at -1 and is passed unchanged to CreateUtils.createInternalPostOffice.
    */
   private int poLangCode = -1;
   /**
    * The four LDAP fields start null, and their setters ignore null or empty input, so a blank
    * value keeps whatever was set before. poRecCreate adds any LDAP attributes only when
    * poLDAPAddr is non-empty.
    */
   private String poLDAPAddr = null;
   private String poLDAPPort = null;
   private String poLDAPSSLKeyFile = null;
   private String poLDAPSSLEnabled = null;

   /**
    * MTA address and ports reach the domain record only when doIP is true; mtaHttpPort is also
    * skipped when it is empty.
    */
   private String mtaAddr;
   private String mtaMTPort;
   private String mtaHttpPort;
   /**
    * The POA address and client port are always put on the post office attributes; the message
    * port only when doIP is true, and the HTTP port only when non-empty.
    */
   private String poaAddr;
   private String poaMTPort;
   private String poaHttpPort;
   private String poaCSPort;

   /**
    * Writer opened by setLogFile; it stays null when no name was given.
    */
   private GwTextFileWriter logFile;


   /**
    * Defaults to true, so the IP attributes are written unless setDoIP(false) is called before
    * createSystem.
    */
   private boolean doIP = true;
   /**
    * Existing directory users to attach to the new post office; addUsersToSystem casts each
    * element to ObjectEntry, and null means there are none.
    */
   private Vector userVec;

   /**
    * Number of numbered users createXUsers2 makes. loadVarsFromFile reads it only when Debug.trace
    * is set, so with tracing off it stays 0 unless setUserCount is called.
    */
   private int userCount = 0;

   /**
    * Set only in the constructor, and only when the file is readable and has a non-empty SysName.
    */
   private boolean hasData = false;

   /**
    * Assigned at the start of createSystem. Every private create step writes progress titles to
    * it, so none of them may run before createSystem has set it.
    */
   private NewSysStatusPage statusPage;
   /**
    * Read back from the software area record at the end of systemRecCreate and handed to
    * createInternalPostOffice.
    */
   private String softwareAreaGuid;

   private Shell shell;
   /**
    * Owner window for the status monitor and error dialogs and for the CreateUtils creation
    * helpers.
    */
   private JDialog parentDlg;

   /**
    * Set by domainRecCreate; poRecCreate, libraryCreate and addUsersToSystem read its name.
    */
   private ObjectEntry domainOE;
   /**
    * Set by poRecCreate; libraryCreate and addUsersToSystem read both its name and its unrooted
    * name.
    */
   private ObjectEntry postofficeOE;

   /**
    * Directory namespace snap-in fetched once in the constructor and used for every object lookup,
    * existence check and creation.
    */
   private NDSNamespace ndsNS;


   /**
    *  constructor
    */
   public NewSysData(JDialog parentDlg, File sysDataFile)
   {
      // Shell and namespace are fetched before the file is examined, so they are available even
      // when the file is missing or unreadable and hasData stays false.
      this.parentDlg = parentDlg;
      shell = (Shell) MainShell.getInstance();
      ndsNS = (NDSNamespace) shell.getNamespaceSnapin(NDSNamespace.name);

      GwTextFileReader rr = null;


      // A missing or unreadable file is not an error; it is only traced, and every field keeps its
      // default.
      if (sysDataFile.exists())
      {
         // User seems to have specified an existing file.
         // Check to see if it is readable.
         if (sysDataFile.canRead())
         {
            rr = new GwTextFileReader(sysDataFile);
            String strInputName = rr.getValueOfAttr("SysName");
            // SysName gates the whole load: when it is missing or empty no other key is read, even
            // keys that are present, and hasAllData returns false.
            if ( (strInputName != null) && (strInputName.equals("") != true))
            {
               hasData = true;
               loadVarsFromFile(rr);
            }
         }
         else
         {
            Debug.trace("NewSysData>WARNING: File exists, but CANNOT READ: " + sysDataFile);
         }
      }
      else
      {
         Debug.trace("NewSysData>File does NOT exist: " + sysDataFile);
      }
   }


   /**
    * Copies each key of the settings file through its setter, so the setters' rules apply: the
    * LDAP setters drop empty values, and setLogFile opens the named log file at once. sdLoc,
    * domLoc and poLoc have no key here and must be set through their own setters.
    */
   private void loadVarsFromFile(GwTextFileReader rr)
   {
      Debug.trace("NewSysData.loadVarsFromFile");

      this.setSoftwareDistUNC(rr.getValueOfAttr("SoftwareDistUNC"));
      this.setSysName(rr.getValueOfAttr("SysName"));
      this.setTreeName(rr.getValueOfAttr("TreeName"));

      this.setDomName(rr.getValueOfAttr("DomName"));
      this.setDomContext(rr.getValueOfAttr("DomContext"));
      this.setDomUNC(rr.getValueOfAttr("DomUNC"));
      this.setDomTimeZoneCode(rr.getValueOfAttr("DomTimeZoneCode"));
      // The language code text goes through Misc.parseInt2 with 0 as its second argument; the same
      // call is made for POLangCode below.
      this.setDomLangCode(Misc.parseInt2(rr.getValueOfAttr("DomLangCode"), 0));

      this.setPOName(rr.getValueOfAttr("POName"));
      this.setPOContext(rr.getValueOfAttr("POContext"));
      this.setPOUNC(rr.getValueOfAttr("POUNC"));
      this.setPOTimeZoneCode(rr.getValueOfAttr("POTimeZoneCode"));
      this.setPOLangCode(Misc.parseInt2(rr.getValueOfAttr("POLangCode"), 0));

      this.setPOLDAPAddr(rr.getValueOfAttr("POLDAPAddr"));
      this.setPOLDAPPort(rr.getValueOfAttr("POLDAPPort"));
      this.setPOLDAPSSLKeyFile(rr.getValueOfAttr("POLDAPSSLKeyFile"));
      this.setPOLDAPSSLEnabled(rr.getValueOfAttr("POLDAPSSLEnabled"));

      this.setMTA_IPAddr(rr.getValueOfAttr("MTA_IPAddr"));
      this.setMTA_MTPort(rr.getValueOfAttr("MTA_MTPort"));
      this.setMTA_HttpPort(rr.getValueOfAttr("MTA_HttpPort"));
      this.setPOA_IPAddr(rr.getValueOfAttr("POA_IPAddr"));
      this.setPOA_MTPort(rr.getValueOfAttr("POA_MTPort"));
      this.setPOA_HttpPort(rr.getValueOfAttr("POA_HttpPort"));
      this.setPOA_CSPort(rr.getValueOfAttr("POA_CSPort"));
      // Because setLogFile opens the file and writes the header line straight away, the log exists
      // as soon as the settings are loaded, before any creation step runs.
      this.setLogFile(rr.getValueOfAttr("LogFileName"));

      // With tracing off the count is never read, so userCount stays 0 and createXUsers2 makes no
      // users.
      if ( Debug.trace )
      {
         this.setUserCount(Misc.parseInt2( rr.getValueOfAttr("AutoUserCreateCount"), 0));
      }
   }


   public boolean hasAllData()
   {
      // True only when the constructor found a readable file with a non-empty SysName; no other
      // key is checked.
      return hasData;
   }


   public void setSoftwareDistUNC(String sdUNC)
   {
      this.sdUNC = sdUNC;
   }


   /**
    * loadVarsFromFile never calls this; a caller sets it to give createSystem a local source path
    * on Linux.
    */
   public void setSoftwareDistLoc(String p_sdLoc)
   {
      this.sdLoc = p_sdLoc;
   }


   public void setSysName(String sysName)
   {
      this.sysName = sysName;
   }


   public void setTreeName(String treeName)
   {
      this.treeName = treeName;
   }


   public void setDomName(String domName)
   {
      this.domName = domName;
   }


   public void setDomContext(String domCtxStr)
   {
      this.domCtxStr = domCtxStr;
   }


   public void setDomUNC(String domUNC)
   {
      this.domUNC = domUNC;
   }


   public void setDomLoc(String p_domLoc)
   {
      this.domLoc = p_domLoc;
   }


   public void setDomTimeZoneCode(String domTZoneCode)
   {
      this.domTZoneCode = domTZoneCode;
   }


   public void setDomLangCode(int domLangCode)
   {
      this.domLangCode = domLangCode;
   }


   public void setPOName(String poName)
   {
      this.poName = poName;
   }


   public void setPOContext(String poCtxStr)
   {
      this.poCtxStr = poCtxStr;
   }


   public void setPOUNC(String poUNC)
   {
      this.poUNC = poUNC;
   }


   public void setPOLoc(String p_poLoc)
   {
      this.poLoc = p_poLoc;
   }


   public void setPOTimeZoneCode(String poTZoneCode)
   {
      this.poTZoneCode = poTZoneCode;
   }


   public void setPOLangCode(int poLangCode)
   {
      this.poLangCode = poLangCode;
   }


   public void setPOLDAPAddr(String p_LDAPAddr)
   {
      // Null or empty input leaves the field as it was, so none of the four LDAP setters can clear
      // a value back to null once it is set.
      if (p_LDAPAddr != null && p_LDAPAddr.length() > 0)
         this.poLDAPAddr = p_LDAPAddr;
   }


   public void setPOLDAPPort(String p_LDAPPort)
   {
      if (p_LDAPPort != null && p_LDAPPort.length() > 0)
         this.poLDAPPort = p_LDAPPort;
   }


   public void setPOLDAPSSLKeyFile(String p_LDAPSSLKeyFile)
   {
      if (p_LDAPSSLKeyFile != null && p_LDAPSSLKeyFile.length() > 0)
         this.poLDAPSSLKeyFile = p_LDAPSSLKeyFile;
   }


   public void setPOLDAPSSLEnabled(String p_LDAPSSLEnabled)
   {
      if (p_LDAPSSLEnabled != null && p_LDAPSSLEnabled.length() > 0)
         this.poLDAPSSLEnabled = p_LDAPSSLEnabled;
   }


   public void setMTA_IPAddr(String mtaAddr)
   {
      this.mtaAddr = mtaAddr;
   }


   public void setMTA_MTPort(String mtaMTPort)
   {
      this.mtaMTPort = mtaMTPort;
   }


   public void setMTA_HttpPort(String mtaHttpPort)
   {
      this.mtaHttpPort = mtaHttpPort;
   }


   public void setPOA_IPAddr(String poaAddr)
   {
      this.poaAddr = poaAddr;
   }


   public void setPOA_MTPort(String poaMTPort)
   {
      this.poaMTPort = poaMTPort;
   }


   public void setPOA_HttpPort(String poaHttpPort)
   {
      this.poaHttpPort = poaHttpPort;
   }


   public void setPOA_CSPort(String poaCSPort)
   {
      this.poaCSPort = poaCSPort;
   }


   public GwTextFileWriter getLogFile()
   {
      return logFile;
   }

   /**
    *  Set the log file.
    *  If a valid file name is not provided, set logFile=null.
    */
   public void setLogFile(String name_logFile)
   {
      // A null or empty name sets logFile to null, so getLogFile then returns null.
      if ( (name_logFile != null) && !name_logFile.equals("") )
      {
         try
         {
            File file_logFile = new File(name_logFile);
            // createNewFile returns false without error when the file already exists, so an
            // existing file is opened rather than rejected.
            file_logFile.createNewFile();

            this.logFile = new GwTextFileWriter(file_logFile);
            // The header line is written as soon as the writer is opened.
            this.logFile.writeLine("[GW Admin]");
         }
         catch (IOException ex)
         {
            // On an IOException the failure is only traced and logFile keeps whatever value it had
            // before this call.
            Debug.traceDlg("NewSysData.setLogFile: ex= " + ex);
            Debug.traceException(ex);
         }
      }
      else
      {
         Debug.trace("NewSysData.setLogFile: NULL or BLANK file name \n");
         logFile = null;
      }
   }


   public void setDoIP(boolean doIP)
   {
      // When false, domainRecCreate passes null attributes, so no MTA address or ports are
      // written, and poRecCreate leaves out the three entries in its doIP branch.
      this.doIP = doIP;
   }


   public void setUserVec(Vector userVec)
   {
      this.userVec = userVec;
   }


   public void setUserCount(int userCount)
   {
      this.userCount = userCount;
   }


   private void createXUsers()
   {
      // Runs createXUsers2 on a background thread through a StatusMonitor. MethodInvocation names
      // the target by the string "createXUsers2" and a one-element StatusMonitor parameter type
      // array, so that method's name and parameter list must stay in step with these lines.
      Debug.trace("NewSysData.createXUsers");

      try
      {
         // Initialize the status monitor
         int cStatusLines = 3;
         // One progress column showing three status lines. Cancel is enabled, and createXUsers2
         // checks the cancel flag before each user.
         StatusMonitor statusMonitor = new StatusMonitor(parentDlg, "...", new int[]{cStatusLines});
         statusMonitor.setCancelEnabled(true);

         // Specify the method to call in the background thread
         Class [] paramTypes = new Class[]{ StatusMonitor.class };
         Object [] paramValues = new Object[]{ statusMonitor };
         MethodInvocation methodInvoc = new MethodInvocation(
            this, "createXUsers2", paramTypes, paramValues );
         // The invocation must be attached before getReturnVal is called on the next line, which
         // shows the monitor.
         statusMonitor.setMethodInvocation (methodInvoc);

         // Show the status monitor dialog
         Object retVal = statusMonitor.getReturnVal ();
      }
      catch (Exception ex)
      {
         Debug.trace("NewSysData.createXUsers: ex= " + ex);
         Debug.traceException(ex);

         // Any failure here is shown in parentDlg and not rethrown, so createSystem still goes on
         // to disconnect and reconnect.
         ErrorUtils.showError(this.parentDlg, ex);
      }
   }


   /**
    * Creates the numbered test users in a "Users" context below the post office context.
    */
   public void createXUsers2(StatusMonitor monitor)
   {
      // Does nothing unless Debug.trace is set and userCount is non-zero. Any exception is only
      // traced, so a run that fails part way keeps the users committed so far.
      Debug.trace("\n" + "  NewSysData.createXUsers2: userCount= " + userCount);

      if ( Debug.trace )
      {
         try
         {
            if ( userCount != 0 )
            {
               int column = 0;
               int rangeMin = 0;
               // The bar gets one step for the Users container and one per user; for userCount 5
               // the range is 0 to 6 and six increments fill it.
               int rangeMax = userCount + 1;
               boolean cancel = false;

               ObjectEntry treeOE = ndsNS.getObjectEntry(treeName);

               monitor.setProgressRange(column, rangeMin, rangeMax);
               monitor.setStatusText(column, "...");

               // The Users container is made below the post office context, so poCtxStr must name
               // an existing object in treeName.
               ObjectEntry parentOE = NdsUtils.getObjectEntry(treeName, poCtxStr);

               // "Users" hardcoded context is for creating automatic users
               ObjectEntry userCtxOE = NdsUtils.createNewOU(parentOE, "Users");
               // The unrooted name of the new container is appended to each user name to form that
               // user's full name.
               String userCtxStr = ndsNS.getUnrootedName(userCtxOE);
               Debug.trace("\n\n **   ZZZ userCtxStr= " + userCtxStr);

               // incProgressValue's result becomes the cancel flag; the loop tests it before each
               // user, so a cancel stops after the user already being committed.
               cancel = monitor.incProgressValue(column);

               for (int i = 1; (i <= userCount) && !cancel; i++)
               {
                  // Numbers are zero-padded to three digits: 7 gives User007, 42 gives User042 and
                  // 123 gives User123; from 1000 on the name simply grows, as in User1000.
                  String userName;
                  if ( i < 10 )
                     userName = "User00" + i;
                  else if ( i < 100 )
                     userName = "User0" + i;
                  else
                     userName = "User" + i;

                  monitor.setStatusText(column, userName);

                  UserDirContext eContext = new UserDirContext();
                  // Attribute ids are given as decimal strings. The record takes the user name
                  // twice, the domain and post office names of this object, and a fixed last name.
                  eContext.setAttrValue(String.valueOf(50073), userName);
                  eContext.setAttrValue(String.valueOf(50035), this.domName);
                  eContext.setAttrValue(String.valueOf(50062), this.poName);
                  eContext.setAttrValue(String.valueOf(50091), userName);
                  eContext.setAttrValue(String.valueOf(50093), "someLastName");

                  // The record is first created under GWServiceSnapin's initial context, then
                  // glueForGrafting combines it with treeOE and the full name, and commit writes
                  // the result.
                  GwDirContext saveContext =
                     (GwDirContext) GWServiceSnapin.getInitialContext().createSubcontext(eContext);

                  String name = userName + "." + userCtxStr;
                  ExtendedDirContext gContext = GlueFactory.glueForGrafting(
                     treeOE,
                     saveContext,
                     name, userCtxStr);
                  gContext.commit();

                  cancel = monitor.incProgressValue(column);
               }
            }
         }
         catch (Exception ex)
         {
            Debug.trace("NewSysData.createXUsers2: ex= " + ex);
            Debug.traceException(ex);
         }
      }
   }


   /**
    * Creates the directories, copies the system files and creates the
    * records of the new system.
    *
    */
   public void createSystem(NewSysStatusPage statusPage)
   throws Exception
   {
      // Throws on the first failing step. Nothing is rolled back, so directories, copied files and
      // records committed before the failure stay in place.
      Debug.trace("\n" + "   NewSysData.createSystem");
/*
NOTES: This method creates system record, domain record, and post office record

*/
      this.statusPage = statusPage;
      this.statusPage.setMajorTitle(Resource2.getString("StatusNewSysRec"));
      // strSrcPath, strDomPath and strPOPath hold the chosen path for each area; they start null
      // so the UNC fallback below can fill them.
      this.statusPage.setMinorTitle(Resource2.getString("StatusVerifyPaths"));
      String strSrcPath = null;
      String strDomPath = null;
      String strPOPath = null;

      // On Linux, use the local (non-UNC) paths.
      if ( PlatformCheck.isPlatformLinux() )
      {
         strSrcPath = this.sdLoc;
         strDomPath = this.domLoc;
         strPOPath = this.poLoc;
      }

      // If we're not running Linux, or if somehow the above operation
      // worked but left the path null, set it to the UNC path anyway.
      if ( (strSrcPath == null) || (strSrcPath.length() == 0) )
         strSrcPath = this.sdUNC;
      // The same local-or-UNC rule applies to each path. If both forms are null, the endsWith
      // check below throws NullPointerException.
      if ( (strDomPath == null) || (strDomPath.length() == 0) )
         strDomPath = this.domUNC;
      if ( (strPOPath == null) || (strPOPath.length() == 0) )
         strPOPath = this.poUNC;


      // Make sure the paths have trailing slashes
      if (strSrcPath.endsWith( CreateNewSystem.SLASH ) != true)
         strSrcPath += CreateNewSystem.SLASH;
      // A path given with or without the trailing separator yields the same string, so the file
      // names below can be appended directly.
      if (strDomPath.endsWith( CreateNewSystem.SLASH ) != true)
         strDomPath += CreateNewSystem.SLASH;
      if (strPOPath.endsWith( CreateNewSystem.SLASH ) != true)
         strPOPath += CreateNewSystem.SLASH;


      this.statusPage.setMinorTitle(Resource2.getString("StatusCreatDirs"));
      //-- Create the dirs we'll need and check to see if they already exist.
      File fileZZDom = null;
      File fileZZPO = null;
      File tmpFile = null;

      // Each directory is made only when it is not already a directory, so directories that exist
      // are kept as they are.
      fileZZDom = new File(strDomPath);
      if (fileZZDom.isDirectory() != true)
         fileZZDom.mkdirs();

      fileZZPO = new File(strPOPath);
      if (fileZZPO.isDirectory() != true)
         fileZZPO.mkdirs();

      // make the proper subdirs
      tmpFile = new File(strDomPath + "wpoffice" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();

      tmpFile = new File(strDomPath + "wpgate" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpgate" + File.separator + "gwia" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpgate" + File.separator + "async" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpgate" + File.separator + "webacc" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();

      tmpFile = new File(strDomPath + "wpcsin" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpcsin" + File.separator + "0" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpcsin" + File.separator + "1" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpcsin" + File.separator + "2" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpcsin" + File.separator + "3" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpcsin" + File.separator + "4" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpcsin" + File.separator + "5" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpcsin" + File.separator + "6" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();
      tmpFile = new File(strDomPath + "wpcsin" + File.separator + "7" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();

      tmpFile = new File(strDomPath + "wpcsout" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();

      tmpFile = new File(strDomPath + "wptemp" + File.separator);
      if (tmpFile.isDirectory() != true)
         tmpFile.mkdirs();


      //-- Copy over files
      FileHandler hh = new FileHandler();

      Debug.trace("Copying system files to " + strDomPath);

      // Template files come from the domain and po folders of the software area. The four domain
      // files are copied without an existence check, while ngwcheck.dc is copied only when it
      // exists.
      this.statusPage.setMinorTitle(Resource2.getString("StatusCopyFiles"));

      // DOMAIN: copy gwdom.dc file
      File srcFile = new File(
         strSrcPath, "domain" + File.separator + "gwdom.dc");
      File destFile = new File(strDomPath, "gwdom.dc");
      hh.copyFile(srcFile, destFile);

      // DOMAIN: copy gwpo.dc file
      srcFile = new File(
         strSrcPath, "domain" + File.separator + "gwpo.dc");
      destFile = new File(strDomPath, "gwpo.dc");
      hh.copyFile(srcFile, destFile);

      // DOMAIN: copy wpdomain.dc file
      srcFile = new File(
         strSrcPath, "domain" + File.separator + "wpdomain.dc");
      destFile = new File(strDomPath, "wpdomain.dc");
      hh.copyFile(srcFile, destFile);

      // DOMAIN: copy wphost.dc file
      srcFile = new File(
         strSrcPath, "domain" + File.separator + "wphost.dc");
      destFile = new File(strDomPath, "wphost.dc");
      hh.copyFile(srcFile, destFile);

      // PO: copy ngwguard.dc file
      srcFile = new File(
         strSrcPath, "po" + File.separator + "ngwguard.dc");
      // Both post office templates go into the domain's wpoffice directory, not into the post
      // office path.
      destFile = new File(
         strDomPath, "wpoffice" + File.separator + "ngwguard.dc");
      hh.copyFile(srcFile, destFile);

      // PO: copy ngwcheck.dc file
      srcFile = new File(
         strSrcPath, "po" + File.separator + "ngwcheck.dc");
      if (srcFile.exists())
      {
         destFile = new File(
            strDomPath, "wpoffice" + File.separator + "ngwcheck.dc");
         hh.copyFile(srcFile, destFile);
      }



      //-- Begin Create Records...
      this.statusPage.setMinorTitle(Resource2.getString("StatusGetSysInfo"));

      // The authenticated identity on the tree supplies the admin principal (its unrooted name)
      // and, through NdsUtils.getGWTreeName, the tree name put in the context properties.
      ObjectEntry treeOE = ndsNS.getObjectEntry(treeName);

      ObjectEntry currObjContextOE = ndsNS.getAuthenticatedIdentity(treeOE);
      String currObjContextStr = ndsNS.getUnrootedName(currObjContextOE);

      String userName = currObjContextStr;

      String treeStr = NdsUtils.getGWTreeName(currObjContextOE);

      Properties props = new Properties();
      String mountPoint = CommonStatic.getLinuxMountPoint();

      // These properties make InitialDirContext use GwInitialContextFactory on the domain path
      // with the create flag set; the Linux mount point is added only when CommonStatic returns
      // one.
      props.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.gw.directory.GwInitialContextFactory");
      props.put(Context.PROVIDER_URL, strDomPath);
      props.put("com.novell.gw.directory.adminPrincipal", userName);
      props.put("com.novell.gw.directory.treename", treeStr);
      props.put("com.novell.gw.directory.create", new Boolean(true));
      props.put("com.novell.gw.directory.gwEngineDirectory", GetInitialGWContext.C1_PATH_BIN);
      if ( mountPoint != null )
         props.put("com.novell.gw.directory.linuxMountPoint", mountPoint);

      InitialDirContext ctx = null;
      try
      {
         // A PathException from opening the context is traced and rethrown unchanged, which ends
         // createSystem before any record exists.
         ctx = new InitialDirContext(props);
      }
      catch ( PathException ex )
      {
         Debug.traceException(ex);
         throw ex;
      }

      DirContext rootContext = null;
      try
      {
         // Looking up the empty name returns the root context itself. The casts to
         // ExtendedDirContext below depend on the factory returning that type; otherwise they
         // throw ClassCastException.
         rootContext = (DirContext)ctx.lookup("");
         // Order matters: systemRecCreate sets softwareAreaGuid, domainRecCreate sets domainOE,
         // poRecCreate reads both and sets postofficeOE, and addUsersToSystem needs domainOE and
         // postofficeOE.
         this.systemRecCreate(rootContext);
         this.domainRecCreate( (ExtendedDirContext)rootContext);
         this.poRecCreate( (ExtendedDirContext)rootContext);


         // Add the selected users, if any, to the new system.
         this.addUsersToSystem( (ExtendedDirContext)rootContext);


         // Now create N number of users numbered 1 through n.
         this.createXUsers();


         // Disconnect from the domain now that we're done.
         GWServiceSnapin.setInitialContext(null);

         // run pending finalizers
         System.runFinalization();
      }
      finally
      {
         // The finally block closes the root context and the initial context even when a record
         // step throws.
         if (rootContext != null)
            rootContext.close();
         ctx.close();
      }


      // Once the contexts are closed, the snap-in connects to the new domain through domUNC, not
      // through the local path used for creation.
      this.statusPage.setMajorTitle(Resource2.getString("StatusConnecting") + sysName);
      GWServiceSnapin.connectToDomain(domUNC);

   }



   /**
    * Creates the system record, then all the time zone records, then the software area record,
    * each under {SYSTEM RECORDS}. The GUID read back from the software area record is kept for
    * poRecCreate.
    */
   private void systemRecCreate(DirContext rootContext)
   throws NamingException
   {
      // SYSTEM: get the NameParser object associated with the root context
      // so we can parse the string name into a DirName.
      NameParser parser = rootContext.getNameParser("");

      // Create a new system record context
      Debug.trace("Creating System Record " + sysName);
      this.statusPage.setMajorTitle(Resource2.getString("StatusNewSysRec") + sysName);

      // The record name is {SYSTEM RECORDS} followed by the parsed system name; for a system named
      // Corp the name has the components {SYSTEM RECORDS} and Corp.
      Name dnName = parser.parse("{SYSTEM RECORDS}");
      dnName.addAll(parser.parse(this.sysName));

      // The record type and the two integer fields are fixed values given by number.
      Attributes attrs = new BasicAttributes("Record Type", new Integer(145));
      attrs.put(String.valueOf(50161), new Integer(1));
      attrs.put(String.valueOf(61125), new Integer(2));
      DirContext newContext = rootContext.createSubcontext(dnName, attrs);

      //-- test lookup
      dnName = parser.parse("{SYSTEM RECORDS}");
      dnName.addAll(parser.parse(this.sysName));
      // Looking the record up right after creating it makes a failed create surface here as a
      // NamingException, which propagates out of createSystem.
      rootContext.lookup(dnName);



      //-- Create the time zone records
      this.statusPage.setMajorTitle(Resource2.getString("StatusTimeZones"));

      // Each row passes, in parameter order: the zone key, the standard and dynamic offsets and
      // the bias, then month, week, day, hour and minute for the start, then the same five for the
      // end. For PST that is 480, 0, -60, then 11, 0, 1, 2, 0 and 3, 0, 2, 2, 0. The key also
      // selects the display text through EngineResource.
      this.createTimeZone(rootContext, "DLT",  720,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "SMT",  660,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "HST",  600,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "ALT",  540,    0,   -60, 11,  0,  1,  2,    0,  3,  0,  2,  2,    0);
      this.createTimeZone(rootContext, "PST",  480,    0,   -60, 11,  0,  1,  2,    0,  3,  0,  2,  2,    0);
      this.createTimeZone(rootContext, "PTM",  480,    0,   -60, 10,  0,  5,  2,    0,  4,  0,  1,  2,    0);
      this.createTimeZone(rootContext, "MST",  420,    0,   -60, 11,  0,  1,  2,    0,  3,  0,  2,  2,    0);
      this.createTimeZone(rootContext, "ARZ",  420,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "MTM",  420,    0,   -60, 10,  0,  5,  2,    0,  4,  0,  1,  2,    0);
      this.createTimeZone(rootContext, "CST",  360,    0,   -60, 11,  0,  1,  2,    0,  3,  0,  2,  2,    0);
      this.createTimeZone(rootContext, "CCT",  360,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "MXT",  360,    0,   -60, 10,  0,  5,  2,    0,  4,  0,  1,  2,    0);
      this.createTimeZone(rootContext, "CAS",  360,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "EST",  300,    0,   -60, 11,  0,  1,  2,    0,  3,  0,  2,  2,    0);
      this.createTimeZone(rootContext, "IND",  300,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "SA5",  300,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "VET",  270,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "AST",  240,    0,   -60, 11,  0,  1,  2,    0,  3,  0,  2,  2,    0);
      this.createTimeZone(rootContext, "SA4",  240,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "SPT",  240,    0,   -60,  3,  6,  2, 23,   59, 10,  6,  2, 23,   59);
      this.createTimeZone(rootContext, "CBT",  240,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "NFT",  210,    0,   -60, 11,  0,  1,  0,    1,  3,  0,  2,  0,    1);
      this.createTimeZone(rootContext, "ESA",  180,    0,   -60,  2,  0,  3,  0,    0, 11,  0,  1,  0,    0);
      this.createTimeZone(rootContext, "SA3",  180,    0,   -60,  3,  6,  3, 23,   59, 10,  6,  1, 23,   59);
      this.createTimeZone(rootContext, "GST",  180,    0,   -60, 10,  0,  5,  2,    0,  4,  0,  1,  2,    0);
      this.createTimeZone(rootContext, "MVT",  180,    0,   -60,  3,  0,  2,  2,    0, 10,  0,  1,  2,    0);
      this.createTimeZone(rootContext, "MAT",  120,    0,   -60,  9,  0,  5,  2,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "AZT",   60,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "CVT",   60,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "GMT",    0,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "GMT1",   0,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "CZT",  -60,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "CET",  -60,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "ROM",  -60,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "WET",  -60,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "WCT",  -60,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "NBT",  -60,    0,   -60,  9,  0,  1,  2,    0,  4,  0,  1,  2,    0);
      this.createTimeZone(rootContext, "E2T", -120,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "EYT", -120,    0,   -60,  9,  4,  5, 23,   59,  4,  4,  5, 23,   59);
      this.createTimeZone(rootContext, "GFT", -120,    0,   -60, 10,  0,  5,  4,    0,  3,  0,  5,  3,    0);
      this.createTimeZone(rootContext, "GTB", -120,    0,   -60, 10,  0,  5,  4,    0,  3,  0,  5,  3,    0);
      this.createTimeZone(rootContext, "IST", -120,    0,   -60,  9,  0,  3,  2,    0,  3,  5,  5,  2,    0);
      this.createTimeZone(rootContext, "JST", -120,    0,   -60,  9,  5,  5,  1,    0,  3,  4,  5,  0,    0);
      this.createTimeZone(rootContext, "ME1", -120,    0,   -60, 10,  6,  5, 23,   59,  3,  0,  5,  0,    0);
      this.createTimeZone(rootContext, "SAT", -120,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "RST", -180,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "MET", -180,    0,   -60, 10,  0,  1,  4,    0,  4,  0,  1,  3,    0);
      this.createTimeZone(rootContext, "ABT", -180,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "EAT", -180,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "IRT", -210,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "ART", -240,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "GGT", -240,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "AZ1", -240,    0,   -60, 10,  0,  5,  5,    0,  3,  0,  5,  4,    0);
      this.createTimeZone(rootContext, "CAT", -240,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "KBT", -270,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "O5T", -300,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "WAT", -300,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "INT", -330,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "SST", -330,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "NST", -345,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "O6T", -360,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "SLT", -360,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "MMT", -390,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "BKT", -420,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "NAT", -420,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "CHT", -480,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "NET", -480,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "SGT", -480,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "O8T", -480,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "AWT", -480,    0,   -60,  3,  0,  5,  3,    0, 10,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "KRT", -540,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "O9T", -540,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "YKT", -540,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "ACT1",-570,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "ACT", -570,    0,   -60,  4,  0,  1,  3,    0, 10,  0,  1,  2,    0);
      this.createTimeZone(rootContext, "AET", -600,    0,   -60,  4,  0,  1,  3,    0, 10,  0,  1,  2,    0);
      this.createTimeZone(rootContext, "BST", -600,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "TST", -600,    0,   -60,  4,  0,  1,  3,    0, 10,  0,  1,  2,    0);
      this.createTimeZone(rootContext, "VLT", -600,    0,   -60, 10,  0,  5,  3,    0,  3,  0,  5,  2,    0);
      this.createTimeZone(rootContext, "WPT", -600,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "CPT", -660,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "FST", -720,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);
      this.createTimeZone(rootContext, "NZT", -720,    0,   -60,  3,  0,  3,  3,    0, 10,  0,  1,  2,    0);
      this.createTimeZone(rootContext, "TOT", -780,    0,   -60,  0,  0,  0,  0,    0,  0,  0,  0,  0,    0);



      // SOFTWARE DISTRIBUTION
      this.statusPage.setMajorTitle(Resource2.getString("StatusSDDir"));
      Debug.trace("Creating Software Area Record");

      // Create a new record context
      Name dnName4 = parser.parse("{SYSTEM RECORDS}");
      dnName4.add("{SOFTWARE AREA RECORDS}");
      Attributes attrs4 = new BasicAttributes("Record Type", new Integer(109));
      attrs4.put(String.valueOf(50075), new Integer(1));
      // sdUNC is stored under two ids. On Linux a non-empty sdLoc is stored under a third id, and
      // the system name is stored as well.
      attrs4.put(String.valueOf(59003), this.sdUNC);
      attrs4.put(String.valueOf(50032), this.sdUNC);
      if (PlatformCheck.isPlatformLinux())
      {
         if ((this.sdLoc != null) && (this.sdLoc.length() > 0))
         {
            attrs4.put(String.valueOf(60006), this.sdLoc);
         }
      }
      attrs4.put(String.valueOf(50155), sysName);
      attrs4.put(String.valueOf(61064), new Integer(1));
      DirContext newContext4 = rootContext.createSubcontext(dnName4, attrs4);

      // read back guid
      Attributes atts =
         newContext4.getAttributes( "" );
      // The value under 50080 is not set above, so it comes from the created record; it is cast to
      // String and kept in softwareAreaGuid. If the record has no such attribute, attr is null and
      // the get call throws.
      Attribute attr =
         atts.get( String.valueOf( 50080 ) );
      this.softwareAreaGuid = ( String )attr.get();
   }



   /**
    * Creates one record at {SYSTEM RECORDS}, {TIME ZONE RECORDS}, zone, holding each numeric
    * argument as an Integer under its own id, plus the zone key and its resource text. A
    * NamingException is traced and swallowed, so a failing zone does not stop the remaining rows
    * in systemRecCreate.
    */
   private void createTimeZone(
      DirContext rootContext, String zone,
      int stdOffsetMinutes, int dynOffsetMinutes, int dstBias,
      int dstSMonth, int dstSWeek, int dstSDay, int dstSHour, int dstSMinute,
      int dstEMonth, int dstEWeek, int dstEDay, int dstEHour, int dstEMinute)
   {
      try
      {
         // Get the NameParser object associated with the root context
         // so we can parse the string name into a DirName.
         NameParser parser = rootContext.getNameParser("");

         // Create a new TimeZone record context
         Debug.trace("Creating TimeZone Record " + zone);
         this.statusPage.setMinorTitle(
            Resource2.getString("StatusAddTimeZone") + zone);
         // The same EngineResource text shown here is stored on the record below.
         this.statusPage.setMinorInfo(EngineResource.getString(zone));


         // Only the first component is parsed; the other two are appended as they are, so a zone
         // key is always a single component.
         Name dnName = parser.parse("{SYSTEM RECORDS}");
         dnName.add("{TIME ZONE RECORDS}");
         dnName.add(zone);

         // Attributes (field values)
         Attributes attrs = new BasicAttributes("Record Type", new Integer(103));
         attrs.put(String.valueOf(63075), new Integer(1));
         attrs.put(String.valueOf(50087), new Integer(0));
         attrs.put(String.valueOf(58008), zone);
         attrs.put(String.valueOf(50032), EngineResource.getString(zone));
         attrs.put(String.valueOf(61018), new Integer(stdOffsetMinutes));
         attrs.put(String.valueOf(61020), new Integer(dynOffsetMinutes));
         attrs.put(String.valueOf(61019), new Integer(dstBias));
         attrs.put(String.valueOf(63013), new Integer(dstSMonth));
         attrs.put(String.valueOf(63014), new Integer(dstSWeek));
         attrs.put(String.valueOf(63015), new Integer(dstSDay));
         attrs.put(String.valueOf(63016), new Integer(dstSHour));
         attrs.put(String.valueOf(63017), new Integer(dstSMinute));
         attrs.put(String.valueOf(63008), new Integer(dstEMonth));
         attrs.put(String.valueOf(63009), new Integer(dstEWeek));
         attrs.put(String.valueOf(63010), new Integer(dstEDay));
         attrs.put(String.valueOf(63011), new Integer(dstEHour));
         attrs.put(String.valueOf(63012), new Integer(dstEMinute));

         DirContext newContext = rootContext.createSubcontext(dnName, attrs);
      }
      catch (NamingException ex)
      {
         Debug.trace("NewSysData.createTimeZone: e= " + ex);
         Debug.traceException(ex);
      }
   }


   /**
    * Creates the domain through CreateUtils.createInternalDomain2 under the object named by
    * domCtxStr, passing the optional MTA attributes, and keeps the new domain's ObjectEntry in
    * domainOE.
    */
   private void domainRecCreate( ExtendedDirContext rootContext)
   throws Exception
   {
      Debug.trace("NewSysData.domainRecCreate: " + domName);

      this.statusPage.setMajorTitle(Resource2.getString("StatusNewDom"));
      this.statusPage.setMinorTitle(Resource2.getString("StatusGWDom") + domName);


      ObjectEntry parentOE = NdsUtils.getObjectEntry(treeName, domCtxStr);
      Attributes attrs = null;

      // set the MTA address and ports when IP is used
      if (doIP)
      {
         // With doIP true the MTA address and message port are always put, even when null, and the
         // HTTP port only when non-empty; with doIP false attrs stays null and is passed as null.
         attrs = new BasicAttributes();
         attrs.put(String.valueOf(59005), mtaAddr);
         attrs.put(String.valueOf(63005), mtaMTPort);
         if (mtaHttpPort != null && mtaHttpPort.length() > 0)
            attrs.put(String.valueOf(63128), mtaHttpPort);
      }

      /** Actually create the domain now. **/
      Debug.trace("NewSysData.domainRecCreate: create " + domName + " in " + parentOE.getFullName());
      // now create the internal domain with all of the minimal required params...
      DirContext newCtx =
         CreateUtils.createInternalDomain2(
            this.parentDlg, rootContext,
            parentOE, domName, domUNC,
            domLoc, domLangCode, domTZoneCode, attrs);

      // Get the domain's ObjectEntry.
      NsobjectAdaptor newDomAdaptorCtx =
         ((GwAssocContext)newCtx).getNdsDirContext();
      // The returned context is cast to GwAssocContext to reach its directory-side adaptor, whose
      // NSObject yields the ObjectEntry that the post office, library and users are later tied to.
      NSObject newDomNsObj = newDomAdaptorCtx.getNsobject();
      domainOE = newDomNsObj.getObjectEntry();
   }



   /**
    * Create the PO record.
    */
   private void poRecCreate( ExtendedDirContext rootContext)
   throws Exception
   {
      Debug.trace("NewSysData.poRecCreate");

      // poCtxStr must name an existing object in treeName, since the post office is created under
      // it.
      ObjectEntry parentOE = NdsUtils.getObjectEntry(treeName, poCtxStr);

      this.statusPage.setMajorTitle(Resource2.getString("StatusNewPO"));
      this.statusPage.setMinorTitle(Resource2.getString("StatusGWPO") + poName);

      Attributes attrs = new BasicAttributes();

      // The POA address and client port go in even when doIP is false.
      attrs.put(String.valueOf(59005), poaAddr);
      attrs.put(String.valueOf(63005), poaCSPort);

      if (this.poaHttpPort != null && this.poaHttpPort.length() > 0)
      {
         attrs.put(String.valueOf(63128), poaHttpPort);
      }

      if (this.doIP)
      {
         // In IP mode a fixed agent label, a fixed integer 2 and the POA message port are added.
         attrs.put(String.valueOf(58020), "POA");
         attrs.put(String.valueOf(50016),
               new Integer(2));

         attrs.put(String.valueOf(63109), poaMTPort);
      }

      // LDAP settings are added only with a non-empty address. The port falls back by SSL state:
      // with poLDAPSSLEnabled "yes" and no port the value is "636", otherwise "389". Any other
      // text, such as "Yes" or "true", counts as off, because equals is case-sensitive.
      if ( (this.poLDAPAddr != null) && (this.poLDAPAddr.length() > 0) )
      {
         int SSLEnabled = 0;

         attrs.put(String.valueOf(59024), this.poLDAPAddr);
         Debug.trace("  LDAP Server Addres: " + this.poLDAPAddr);

         if ( (this.poLDAPSSLEnabled != null) && (this.poLDAPSSLEnabled.equals("yes")) )
         {
            Debug.trace("  LDAP SSL Enabled: " + this.poLDAPSSLEnabled);
            attrs.put(String.valueOf(63141), new Integer(1));
            SSLEnabled = 1;
         }

         if ( (this.poLDAPPort != null) && (this.poLDAPPort.length() > 0) )
         {
            Debug.trace("  LDAP Port: " + this.poLDAPPort);
            attrs.put(String.valueOf(63137), this.poLDAPPort);
         }
         else
         {
            if ( SSLEnabled != 0 )
            {
               String strPort = "636";
               Debug.trace("  Default SSL Port");
               attrs.put(String.valueOf(63137), strPort);
            }
            else
            {
               String strPort = "389";
               Debug.trace("  Default non-SSL Port");
               attrs.put(String.valueOf(63137), strPort);
            }
         }

         if ( (this.poLDAPSSLKeyFile != null) && (this.poLDAPSSLKeyFile.length() > 0) )
         {
            Debug.trace("  LDAP SSL Key File: " + this.poLDAPSSLKeyFile);
            attrs.put(String.valueOf(59029), this.poLDAPSSLKeyFile);
         }

         // A fixed integer 5 is stored whenever the LDAP block runs.
         attrs.put(String.valueOf(50153),
            new Integer(5));
      }


      Debug.trace("NewSysData.poRecCreate: create " + poName + " in " + parentOE.getFullName());


      // The post office is tied to domainOE and softwareAreaGuid, both set by earlier steps, so
      // this must run after domainRecCreate and systemRecCreate.
      DirContext postCtx =
         CreateUtils.createInternalPostOffice(
            this.parentDlg, parentOE, domainOE, poName, poUNC,
            poLangCode, poTZoneCode, softwareAreaGuid, attrs);

      // Get the PO's ObjectEntry.
      NsobjectAdaptor newPOAdaptorCtx =
         ((GwAssocContext)postCtx).getNdsDirContext();
      NSObject newPONsObj = newPOAdaptorCtx.getNsobject();
      // postofficeOE must be set here, before libraryCreate, which reads its name and unrooted
      // name.
      postofficeOE = newPONsObj.getObjectEntry();

      // create the library object
      this.libraryCreate(rootContext);
   }


   /**
    * Creates the post office library in NDS and in Flaim.
    */
   private void libraryCreate( ExtendedDirContext rootContext)
   throws Exception
   {
      /** First create the library in NDS. **/
      this.statusPage.setMajorTitle(Resource2.getString("StatusNewLib"));
      // The library is created in two stages: first a directory object in ndsNS under the post
      // office context, then a record in the store behind rootContext, glued to that object and
      // committed.
      ObjectEntry parentOE =
         NdsUtils.getObjectEntry(treeName, poCtxStr);
      // The library name is the post office name followed by the POLibraryName resource text; for
      // example, post office PO1 with a suffix of _LIB gives PO1_LIB.
      String newLibName = this.postofficeOE.getName() +
         Resource2.getString( "POLibraryName" );

      Debug.trace("Creating library " + newLibName + " in NDS");

      this.statusPage.setMinorTitle(Resource2.getString("StatusNDSLib") + newLibName);

      // create NSObject with appropriate nds attributes intialized
      ValueComponent[] vcArr = new ValueComponent[1];

      // Element 0 of vcArr is overwritten for each attribute, so every NDSObjectAttribute must be
      // built before the next assignment to the array.
      vcArr[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("GroupWise Library");
      NDSObjectAttribute objectAttrFormat1 = new NDSObjectAttribute(ndsNS.getAttributeDefinition(parentOE, "Object Class"), vcArr);

      vcArr[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(newLibName);
      NDSObjectAttribute objectAttrFormat2 = new NDSObjectAttribute(ndsNS.getAttributeDefinition(parentOE, "CN"), vcArr);

      vcArr[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent( ndsNS.getUnrootedName(postofficeOE));
      NDSObjectAttribute objectAttrFormat3 = new NDSObjectAttribute(ndsNS.getAttributeDefinition(parentOE, "NGW: Post Office"), vcArr);

      // The existence check comes before anything is created, so a duplicate name throws
      // ComponentCreationException with nothing written for the library.
      if (ndsNS.doesExist(parentOE, newLibName))
      {
         String err = Resource2.getObjAlreadyExistsString(newLibName);
         throw new ComponentCreationException(err);
      }

      Vector attrs = new Vector();
      attrs.addElement(objectAttrFormat1);
      attrs.addElement(objectAttrFormat2);
      attrs.addElement(objectAttrFormat3);

      ObjectEntry newObjEntry = ndsNS.createObjectEntry(parentOE, newLibName, "GroupWise Library");
      NSObject nso = ndsNS.createNSObject(newObjEntry, attrs);

      ndsNS.create(nso);
      // The parent's tree entry is refreshed so the console shows the new object.
      this.shell.refreshTreeEntry(newObjEntry.getParent());

      //create library in Flaim
      NSObject newNSObj = ndsNS.getDetails(newObjEntry);
      // The details are read back after creation, and the record side is glued to that fetched
      // NSObject; its unrooted name is stored on the record.
      String unrootedLibCtx = ndsNS.getUnrootedName(newObjEntry);

      Debug.trace("Creating library " + newLibName + " in Flaim");

      this.statusPage.setMinorTitle(Resource2.getString("StatusGWLib") + newLibName);

      ExtendedDirContext drpc = GlueFactory.glueNsobject(newNSObj, ndsNS, rootContext);

      // library type
      int libType = 655;

      // set value for each of the required params.
      drpc.setAttrValue(String.valueOf(50073), newLibName);
      // The library name goes in twice, together with the post office and domain names, the
      // unrooted library context, a fixed 1 and the library type 655, plus the post office link
      // set by attribute name.
      drpc.setAttrValue(String.valueOf(55013), newLibName);
      drpc.setAttrValue(String.valueOf(50062), postofficeOE.getName());
      // put the domain name into the RPC
      drpc.setAttrValue(String.valueOf(50035), domainOE.getName());
      drpc.setAttrValue(String.valueOf(58004), unrootedLibCtx);
      drpc.setAttrValue(String.valueOf(63062), new Integer(1));
      drpc.setAttrValue(String.valueOf(61030), new Integer(libType));
      drpc.setAttrValue("NGW: Post Office", ndsNS.getUnrootedName(postofficeOE));
      drpc.commit();

   }



   /**
    * Add any selected users to the new system.
    */
   private void addUsersToSystem( ExtendedDirContext rootContext)
   throws Exception
   {
      // A null userVec skips the whole step; an empty one just loops zero times.
      if( this.userVec == null )
         return;

      this.statusPage.setMajorTitle(Resource2.getString("StatusAddUsers"));

      // Each user needs to be 'created' into the new system.
      // Actually, needs to be modified instead.
      for( int i=0; i < userVec.size(); i++ )
      {
         // Every element must be an ObjectEntry, or the cast throws ClassCastException and aborts
         // createSystem.
         ObjectEntry userOE = (ObjectEntry)userVec.elementAt(i);

         Debug.trace("Adding " + userOE.getName() + " to new system");

         this.statusPage.setMinorTitle(Resource2.getString("StatusAdding") + userOE.getName());

         NSObject newNsObj = null;
         try
         {
            // A user whose details cannot be read is traced and skipped, and the loop moves on to
            // the next one.
            newNsObj = ndsNS.getDetails(userOE);
         }
         catch (Exception ex)
         {
            Debug.trace("NewSysData.addUsersToSystem: ex= " + ex);
            Debug.traceException(ex);
         }

         if (newNsObj != null)
         {
       	   // Glue it to flaim.
            ExtendedDirContext drpc = GlueFactory.glueNsobject(newNsObj, ndsNS, rootContext);

            try
            {
               // Each existing user is modified rather than created: it gets a fixed integer 2,
               // the post office link, its own name, the domain and post office names and its
               // unrooted context. A NamingException on any of these or on commit is traced, and
               // the loop continues with the next user.
               drpc.setAttrValue(String.valueOf(50076), new Integer(2));
               drpc.setAttrValue("NGW: Post Office", ndsNS.getUnrootedName(postofficeOE));
               drpc.setAttrValue(String.valueOf(50073), userOE.getName());
               drpc.setAttrValue(String.valueOf(50035), domainOE.getName());
               drpc.setAttrValue(String.valueOf(50062), postofficeOE.getName());
               drpc.setAttrValue(String.valueOf(58004), ndsNS.getUnrootedName(userOE));

               drpc.commit();
            }
            catch (NamingException ne)
            {
               Debug.trace("NewSysData.addUsersToSystem: ne= " + ne);
               Debug.traceException(ne);
            }
         }
      }
   }


   /**
    * Method to show 'this' object's main data member values so user can verify
    * that all fields contain valid input.
    */
   public String toString()
   {
      // Shows most settings one per line; treeName goes through NdsUtils.makeGWTreeName, and the
      // local paths, LDAP fields and user count are not included.
      String s = "NewSysData.toString..." +
         "\n" + "   sdUNC= " + this.sdUNC +
         "\n" + "   sysName = " + this.sysName +
         "\n" + "   treeName = " + NdsUtils.makeGWTreeName(this.treeName) +
         "\n" + "   domName = " + this.domName +
         "\n" + "   domCtxStr = " + this.domCtxStr +
         "\n" + "   domUNC = " + this.domUNC +
         "\n" + "   domTZoneCode = " + this.domTZoneCode +
         "\n" + "   domLangCode = " + this.domLangCode +
         "\n" + "   poName = " + this.poName +
         "\n" + "   poCtxStr = " + this.poCtxStr +
         "\n" + "   poUNC = " + this.poUNC +
         "\n" + "   poTZoneCode = " + this.poTZoneCode +
         "\n" + "   poLangCode = " + this.poLangCode +
         "\n" + "   mtaAddr = " + this.mtaAddr +
         "\n" + "   mtaMTPort = " + this.mtaMTPort +
         "\n" + "   mtaHttpPort = " + this.mtaHttpPort +
         "\n" + "   poaAddr = " + this.poaAddr +
         "\n" + "   poaMTPort = " + this.poaMTPort +
         "\n" + "   poaHttpPort = " + this.poaHttpPort +
         "\n" + "   poaCSPort = " + this.poaCSPort +
         "\n" + "   logFile= " + this.logFile +
         "\n" + "   doIP = " + this.doIP +
         "\n" + "   userVec = " + this.userVec;

      return s;
   }


}
