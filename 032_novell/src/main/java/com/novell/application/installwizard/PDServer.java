package com.novell.application.installwizard;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.installwizard.migrate.MigrationObject;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.DSObjectAttribute;
import com.novell.application.zenworks.util.ZENProperties;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.StringTokenizer;
import java.util.Vector;

import org.jdom.Element;

/**
 * Holds the configuration information for a Primary Distribution Server,
 * such as paths and the distributor, subscriber and database options.
 */
public class PDServer extends Server {
   // Component objects *********************************************

   /** The path options. */
   protected PathOptions m_pathOptions;

   /** The distributor options. */
   protected TEDOptions m_distOptions;

   /** The subscriber options. */
   protected SubscriberOptions m_subOptions;

   /** The database options. */
   protected DatabaseOptions m_databaseOptions;

   /** If this Server is the one the user is running the install from */
   protected boolean m_bLocalMachine;

   /** original ZFS file share */
   protected String m_origZFSShare = "";

   /** The name used for the ZFS share. */
   public static final String SHARE_NAME = "ZEN$";

   /**
    * The 3.2 database file looked for in MGMTDBS.NCF.
    */
   private static final String ZFS32_DB = "mgmtdb.db";
   /**
    * If present next to the 3.2 file, the server does not count as having a 3.2 database.
    */
   private static final String INV_DB = "mgmtdb11.db";
   /**
    * Read by hasZFD32Database(), and also written as-is as a line in the cluster load script.
    */
   private static final String DB_FILE_PATH = "SYS:\\SYSTEM\\MGMTDBS.NCF";

   // Members ***********************************************

   /** a list of migration objects (not always being migrated) */
   private Vector m_migrationObjects = null;
   /** The DN of the new or upgraded distributor. */
   protected String m_distributorDN;

   /** The DN of the new or upgraded subscriber. */
   protected String m_subscriberDN;

   /** The PDS path read from the property file or the registry. */
   protected String m_pdsPath;

   // class members *********************************************
   private boolean m_tedFailed = false;

   // Methods ********************************************************

   /**
    * Initializes the <CODE>PDServer</CODE> object given an
    * <CODE>Element</CODE> that holds the server's configuration information.
    */
   public PDServer(Element element) {
      super(element);
   }

   /**
    * Initializes the <CODE>PDServer</CODE> object given an
    * <CODE>Element</CODE> that holds the server's configuration information.
    *
    * @param element            The server's xml element
    * @param pdServer           Is the server being configured a PDServer?
    */
   public PDServer(Element element, boolean pdServer) {
      this(element);
      // Stores the flag in the XML so isPDServer() can read it back later.
      setValue(InstallConstants.xmlPDServer, new Boolean(pdServer));
   }

   /**
    * Gets whether this is a PDServer.
    *
    * @return True if xml has PDSERVER set to "Y"
    */
   public boolean isPDServer() {
      return getBooleanValue(InstallConstants.xmlPDServer, false);
   }

   /**
    * Gets an <CODE>PathOptions</CODE> object that holds the options for a
    * PDServer's installation paths.
    *
    * @return the path options object.
    */
   public PathOptions getPathOptions() {
      // Created lazily from the element on first use.
      if (m_pathOptions == null) {
         m_pathOptions = new PathOptions(getDisplayName());
         m_pathOptions.readXML(m_element);
      }

      // This is checked on every call, not only on creation, so an emptied install path falls back
      // to the default again.
      if (m_pathOptions.getInstallPath().length() == 0) {
         String path = getDefaultInstallPath();
         m_pathOptions.setInstallPath(path);
      }

      return m_pathOptions;
   }

   /**
    * Gets an <CODE>TEDOptions</CODE> object that holds the Distributor options
    * for the PDServer.
    *
    * @return the distributor options object.
    */
   public TEDOptions getDistributorOptions() {
      // The options are built once. A DISTRIBUTOR child is added when missing, so saveXML() has an
      // element to write into.
      if (m_distOptions == null) {
         boolean isNew = false;

         Element tedElement = m_element.getChild("DISTRIBUTOR");

         // If this is a new node then we need to add it.
         if (tedElement == null) {
            tedElement = new Element("DISTRIBUTOR");
            m_element.addContent(tedElement);
            isNew = true;
         }

         m_distOptions = new TEDOptions(tedElement);
         m_distOptions.readXML();

         // default in the preferred network address
         String address = getDNSName();

         if (address == null || address.length() == 0)
            address = getIPAddress();

         if (address != null && address.length() > 0)
            m_distOptions.setNetworkAddress(address);

         // default in the DN if this server is in the same tree
         String serverDN = getDN();

         // The server DN and container are filled in only when the server belongs to the tree. The
         // container is kept if it already has a value.
         if (serverDN != null && serverDN.length() > 0 && belongsToTree()) {
            m_distOptions.setServerDN(serverDN);

            String container = m_distOptions.getContainer();

            if (container == null || container.length() == 0)
               m_distOptions.setContainer(getServerContext());
         }

         String shortName = getShortName();

         if (shortName != null
               && shortName.length() > 0
               && (m_distOptions.getObjectName() == null || m_distOptions
                     .getObjectName().length() == 0)) {
            // The object name is defaulted only when empty, with spaces replaced. For example, "FS
            // 1" gives "Distributor_FS_1".
            m_distOptions.setObjectName("Distributor_"
                  + shortName.replace(' ', '_'));
         }
      }

      return m_distOptions;
   }

   /**
    * Gets an <CODE>SubscriberOptions</CODE> object that holds the Subscriber
    * options for the PDServer.
    *
    * @return the subscriber options object.
    */
   public SubscriberOptions getSubscriberOptions() {
      if (m_subOptions == null) {
         boolean isNew = false;

         Element subElement = m_element.getChild("SUBSCRIBER");

         // If this is a new node then we need to add it.
         if (subElement == null) {
            subElement = new Element("SUBSCRIBER");
            m_element.addContent(subElement);
            isNew = true;
         }

         m_subOptions = new SubscriberOptions(subElement);
         m_subOptions.readXML();

         // default in the preferred network address
         String address = getDNSName();

         if (address == null || address.length() == 0)
            address = getIPAddress();

         if (address != null && address.length() > 0)
            m_subOptions.setNetworkAddress(address);

         // default in the subscriber's DN if it exists
         String serverDN = getDN();

         if (serverDN != null && serverDN.length() > 0) {
            // hasDN is set whenever the server has a DN, even when it is in another tree. The DN
            // and container are filled in only for the same tree.
            m_subOptions.setHasDN(true);

            if (belongsToTree()) {
               m_subOptions.setServerDN(serverDN);

               String container = m_subOptions.getContainer();

               if (container == null || container.length() == 0)
                  m_subOptions.setContainer(getServerContext());

               m_subOptions.setInSameTree(true);
            } else
               m_subOptions.setInSameTree(false);
         }

         String shortName = getShortName();

         if (shortName != null
               && shortName.length() > 0
               && (m_subOptions.getObjectName() == null || m_subOptions
                     .getObjectName().length() == 0)) {
            // For example, a short name of "FS 1" gives "Subscriber_FS_1".
            m_subOptions.setObjectName("Subscriber_"
                  + shortName.replace(' ', '_'));
         }
      }

      return m_subOptions;
   }

   /**
    * Gets an <CODE>DatabaseOptions</CODE> object that holds the Database
    * options for the PDServer.
    *
    * @return the database options object.
    */
   public DatabaseOptions getDatabaseOptions() {
      if (m_databaseOptions == null) {
         boolean isNew = false;

         Element tedElement = m_element.getChild("DATABASE");

         // If this is a new node then we need to add it.
         if (tedElement == null) {
            tedElement = new Element("DATABASE");
            m_element.addContent(tedElement);
            isNew = true;
         }

         m_databaseOptions = new DatabaseOptions(tedElement);

         // default in the server DN and the network address
         if (hasDS())
            m_databaseOptions.setServerDN(getDN());

         m_databaseOptions.setNetAddress(getDNSName());
      }

      return m_databaseOptions;
   }

   /**
    * Gets whether this <CODE>PDServer</CODE> holds a PathOptions object.
    *
    * @return true if it has one.
    */
   public boolean hasPathOptions() {
      return m_pathOptions != null;
   }

   /**
    * Gets whether this <CODE>PDServer</CODE> holds a Subscriber object.
    *
    * @return true if it has one.
    */
   public boolean hasSubscriberOptions() {
      return m_subOptions != null;
   }

   /**
    * Tells the <CODE>PathOptions</CODE> to save itself in XML format. (Only if
    * it was created.)
    */
   public void savePathOptions() {
      if (m_pathOptions != null) {
         m_pathOptions.saveXML(m_element);
      }
   }

   /**
    * Tells the <CODE>TEDOptions</CODE> to save itself in XML format. (Only if
    * it was created.)
    */
   public void saveDistributorOptions() {
      if (m_distOptions != null) {
         m_distOptions.saveXML();
      }
   }

   /**
    * Tells the <CODE>SubscriberOptions</CODE> to save itself in XML format.
    * (Only if it was created.)
    */
   public void saveSubscriberOptions() {
      if (m_subOptions != null) {
         m_subOptions.saveXML();
      }
   }

   /**
    * Tells the <CODE>DatabaseOptions</CODE> to save itself in XML format.
    * (Only if it was created.)
    */
   public void saveDatabaseOptions() {
      if (m_databaseOptions != null) {
         m_databaseOptions.saveXML();
      }
   }

   /**
    * Indicates to the installation that ConsoleOne should be installed on this
    * PDServer.
    *
    * @param install
    *           true to install.
    */
   public void setInstallConsoleOne(boolean install) {
      InstallConstants.setXMLValue(m_element,
            InstallConstants.xmlInstallConsoleOne, install);
   }

   /**
    * Indicates to the installation that the PDServer should have the
    * Database installed on it.
    *
    * @param install
    *           true to install.
    */
   public void setInstallDatabase(boolean install) {
      InstallConstants.setXMLValue(m_element,
            InstallConstants.xmlInstallDatabase, install);
   }

   /**
    * Indicates to the installation that the PDServer should have the
    * Distributor installed on it.
    *
    * @param install
    *           true to install.
    */
   public void setInstallDistributor(boolean install) {
      InstallConstants.setXMLValue(m_element,
            InstallConstants.xmlInstallDistributor, install);
   }

   /**
    * Indicates to the installation that the Subscriber should be installed
    * on this PDServer.
    *
    * @param install
    *           true to install.
    */
   public void setInstallSubscriber(boolean install) {
      InstallConstants.setXMLValue(m_element,
            InstallConstants.xmlInstallSubscriber, install);
   }

   /**
    * Understand whether ConsoleOne should be installed on this PDServer.
    *
    * @return true to install.
    */
   public boolean installConsoleOne() {
      // True only for an exact "Y". A missing child gives false.
      return ("Y".equals(m_element
            .getChildText(InstallConstants.xmlInstallConsoleOne)));
   }

   /**
    * Understand whether the PDServer should have the Database installed on it.
    *
    * @return true to install.
    */
   public boolean installDatabase() {
      return ("Y".equals(m_element
            .getChildText(InstallConstants.xmlInstallDatabase)));
   }

   /**
    * Understand whether the PDServer should have the Distributor installed
    * on it.
    *
    * @return true to install.
    */
   public boolean installDistributor() {
      return ("Y".equals(m_element
            .getChildText(InstallConstants.xmlInstallDistributor)));
   }

   /**
    * Understand whether the Subscriber should be installed on this PDServer.
    *
    * @return true to install.
    */
   public boolean installSubscriber() {
      return ("Y".equals(m_element
            .getChildText(InstallConstants.xmlInstallSubscriber)));
   }

   /**
    * Called before writing out the XML to be sure that the selected
    * installation components make sense.
    */
   public void verifyData() {
      super.verifyData();

      // When migration objects were added, only migration elements are created. Removing
      // unselected components, correcting the DNs and updating the cluster scripts are all
      // skipped.
      if (m_migrationObjects != null) {
         createMigrationObjects();
      } else {

         boolean sameTree = false;

         // A null object tree counts as a different tree, so the SERVER_DN entries are removed
         // below.
         if (m_objectTree != null)
            sameTree = m_objectTree.equalsIgnoreCase(getTreeName());

         // remove distributor element if not being installed
         if (!installDistributor()) {
            m_element.removeChildren("DISTRIBUTOR");
         }

         // verify distributor data
         else {
            // This call may create the DISTRIBUTOR element and fill in defaults before the tree is
            // set.
            getDistributorOptions().setTree(m_objectTree);

            // remove DN if we are not in the same tree
            if (!sameTree) {
               Element distElement = m_element.getChild("DISTRIBUTOR");

               // SERVER_DN is removed from the XML directly. The options object is not changed.
               if (distElement != null)
                  distElement.removeChildren("SERVER_DN");
            }

            // set DN if we are in the same tree and 'have' a DN
            else {
               String serverDN = getDN();

               if (serverDN != null && serverDN.length() > 0)
                  getDistributorOptions().setServerDN(serverDN);
            }
         }

         // remove subscriber element if not being installed
         if (!installSubscriber())
            m_element.removeChildren("SUBSCRIBER");

         // verify subscriber data
         else {
            getSubscriberOptions().setTree(m_objectTree);

            // remove DN if we are not in the same tree
            if (!sameTree) {
               Element subElement = m_element.getChild("SUBSCRIBER");

               if (subElement != null)
                  subElement.removeChildren("SERVER_DN");
            }

            // set DN if we are in the same tree and 'have' a DN
            else {
               String serverDN = getDN();

               if (serverDN != null && serverDN.length() > 0)
                  getSubscriberOptions().setServerDN(serverDN);
            }

            Element extSubElement = m_element.getChild("EXT_SUBSCRIBER");

            // EXT_SUBSCRIBER gets this server's own tree name, not m_objectTree.
            if (extSubElement != null)
               InstallConstants.setXMLValue(extSubElement,
                     "TREE", getTreeName());
         }

         // remove database element if not being installed
         if (!installDatabase())
            m_element.removeChildren("DATABASE");

         // verify database data
         else {
            getDatabaseOptions().setTree(m_objectTree);

            // remove DN if we are not in the same tree
            if (!sameTree)
               m_databaseOptions.setServerDN(null);

            // set DN if we are in the same tree and 'have' a DN
            else {
               String serverDN = getDN();

               if (serverDN != null && serverDN.length() > 0)
                  m_databaseOptions.setServerDN(serverDN);
            }

            // The database options are written back here, so the DN change reaches the element.
            m_databaseOptions.saveXML();
         }

         // update the cluster load and unload scripts
         if (isCluster())
            updateClusterLoadScript();
      }
   }

   /**
    * Sets the default values for the subscriber options. Need to do this to
    * account for things not being filled in but just there from the install.
    * Or in the register case for things that need to be placed in the ZFD
    * object.
    */
   public void setDefaultSubscriberSettings() {
      SubscriberOptions subOptions = getSubscriberOptions();
      boolean isDistributor = installDistributor();
      subOptions.setIsDistributor(isDistributor);

      // take the defaults from the distributor if one is installed
      if (isDistributor) {
         TEDOptions tedOptions = getDistributorOptions();

         // default with the selection of the distributor
         if (subOptions.getContainer().length() == 0
               && installDistributor())
            subOptions.setContainer(tedOptions.getContainer());

         subOptions.setLogFile(tedOptions.getLogFile());
         subOptions.setLogLevel(tedOptions.getLogLevel());
      }
   }

   /**
    * Sets the default values for the database options. Need to do this to
    * account for things not being filled in but just there from the install.
    * Or in the register case for things that need to be placed in the ZFD
    * object.
    */
   public void setDefaultDatabaseSettings() {
      DatabaseOptions dbOptions = getDatabaseOptions();

      // A path the user has modified is kept. Otherwise the install path from the path options is
      // used if they exist, or the default install path if not.
      if (!dbOptions.getPathModified()) {
         String path = null;

         // get the install path from the path options
         if (hasPathOptions())
            path = m_pathOptions.getInstallPath();
         else
            path = getDefaultInstallPath();

         dbOptions.setPath(path);
      }

      if (dbOptions.getName().length() == 0)
         dbOptions.setName("ZFS Database");

      // default with the selection of the distributor first, then subscriber
      // and last the server context
      if (dbOptions.getContainer().length() == 0) {
         // The container comes from the distributor if one is installed, otherwise the subscriber,
         // otherwise this server's own context.
         if (installDistributor())
            dbOptions.setContainer(getDistributorOptions().getContainer());
         else if (installSubscriber())
            dbOptions.setContainer(getSubscriberOptions().getContainer());
         else
            dbOptions.setContainer(getServerContext());
      }
   }

   /**
    * Reads the paths and settings out of a property file for the Console.
    *
    * @param props
    *           the property file.
    */
   protected void readPathsFromPropertyFile(ZENProperties props) {
      super.readPathsFromPropertyFile(props);
      m_pdsPath = props.getProperty("PDSPath");

      // Forward slashes from the property file are turned into backslashes.
      if (m_pdsPath != null)
         m_pdsPath = m_pdsPath.replace('/', '\\');
   }

   /**
    * Reads the paths and settings out of the registry for the Console server.
    */
   protected void readPathsFromRegistry() {
      super.readPathsFromRegistry();
      m_pdsPath = getRegistrySetting("SOFTWARE\\Novell\\ZENworks", "PDSPath");
   }

   /**
    * Gets the path that represents the default installation path.
    */
   public String getDefaultInstallPath() {
      String path = super.getDefaultInstallPath();

      // Drops the last four characters of the stored PDS path, so "D:\ZENworks\PDS" becomes
      // "D:\ZENworks". This assumes the value has at least four characters; a shorter one throws
      // StringIndexOutOfBoundsException.
      if (m_pdsPath != null)
         path = m_pdsPath.substring(0, m_pdsPath.length() - 4);

      // see if the ZEN$ share exists
      if (isNT()) {
         // Passes null for the machine running the install and the connection name for any other
         // machine.
         String computerName = isLocalMachine() ? null : getConnectionName();

         try {
            path = Services.GetSharePath(computerName, SHARE_NAME);
            m_origZFSShare = path;
         } catch (ServicesException snfe) {
         }
      }

      return path;
   }

   /**
    * Gets the eDirectory context by removing the first part of the DN (which
    * is the name).
    *
    * @return the server context.
    */
   public String getServerContext() {
      String context = "";

      if (hasDS()) {
         String fullDN = getDN();

         // Everything after the first period is the context. For example, "FS1.Sales.Acme" gives
         // "Sales.Acme". A DN with no period gives "".
         int index = fullDN.indexOf('.');

         if (index != -1)
            context = fullDN.substring(index + 1);
      }

      return context;
   }

   /**
    * This method returns a new PDServer object.
    *
    * @param server  A Server instance
    *
    * @return A PDServer of 'server' or <code>null</code> if not one in xml.
    */
   public static PDServer getPDServer(Server server) {
      PDServer pdServer = new PDServer(server.getElement());

      // Returns null unless the element has the PDServer flag set.
      if (pdServer.isPDServer()) {
         pdServer.setIsLocalMachine(server.isLocalMachine());
      } else {
         pdServer = null;
      }

      return pdServer;
   }

   /**
    * This method returns a new PDServer object with the PDServer property set
    * to true.
    *
    * @return A PDServer.
    */
   public static PDServer createPDServer(Server server) {
      PDServer pdServer = new PDServer(server.getElement(), true);
      pdServer.setIsLocalMachine(server.isLocalMachine());
      // Unlike getPDServer(), this also takes over the roots and default volume of the given
      // server.
      pdServer.m_roots = server.m_roots;
      pdServer.m_defaultVolume = server.m_defaultVolume;

      return pdServer;
   }

   /**
    * Gets the original share of the ZFS/TED software package on the server.
    * This can be used to determine whether someone changed the software so
    * that its no longer where it was originally installed. If no share existed
    * this will be an empty string ("").
    *
    * @return 	The original share path; or empty string if none existed.
    */
   public String getOriginalZFSShare() {
      return m_origZFSShare;
   }

   /**
    * Indicates that the TED/Subscriber portion of the install failed and that
    * neither should be recreated.
    */
   public void markTEDFailed() {
      // Only options that were already created are marked. The flag also stops
      // createMigrationObjects() from adding elements afterwards.
      if (m_distOptions != null)
         m_distOptions.noCreate();

      if (m_subOptions != null)
         m_subOptions.noCreate();

      m_tedFailed = true;
   }

   /**
    * Indicates that the database portion of the install failed and that the
    * database shouldn't be recreated.
    */
   public void markDatabaseFailed() {
      Element dbElement = m_element.getChild("DATABASE");

      if (dbElement != null) {
         // Each call adds another NO_CREATE child.
         dbElement.addContent(new Element("NO_CREATE"));
      }
   }

   /**
    * Searches for the ZFD 3.2 database on this server.
    * <p>
    * 
    * @return true if the 3.2 database was found; false if not.
    */
   public boolean hasZFD32Database() {
      boolean has32 = false;

      // Only NetWare servers are checked. Any missing file or read error leaves the result false.
      if (isNetWare()) {
         try {
            FileInputStream ncfStream = new FileInputStream(
                  toUNCPath(DB_FILE_PATH));

            BufferedReader reader = new BufferedReader(new InputStreamReader(
                  ncfStream));

            try {
               // only the first line of MGMTDBS.NCF is read
               String line = reader.readLine();

               if (line != null) {
                  boolean found = false;
                  // The line is lowercased so it can match the lowercase ZFS32_DB name whatever
                  // its case in the file.
                  StringTokenizer tokenizer = new StringTokenizer(line
                        .toLowerCase(), " ", false);

                  String dbDir = null;

                  while (tokenizer.hasMoreTokens() && !found) {
                     String token = tokenizer.nextToken();
                     int indMGMT = token.indexOf(ZFS32_DB);

                     if (indMGMT != -1) {
                        found = true;
                        // The directory is the part of the token before the database file name.
                        // For example, "sys:\zenworks\mgmtdb.db" gives "sys:\zenworks\".
                        dbDir = token.substring(0, indMGMT);

                        File dbPath = new File(toUNCPath(dbDir));

                        if (dbPath.isDirectory()) {
                           String[] files = dbPath.list();

                           boolean hasInvDB = false;
                           int index = 0;

                           while (index < files.length && !hasInvDB) {
                              hasInvDB = files[index]
                                    .equalsIgnoreCase(INV_DB);
                              index++;
                           }

                           // we only care if we have the release 32 db
                           has32 = !hasInvDB;
                        }
                     }
                  }
               }
            } catch (IOException ioe) {
            }

            try {
               ncfStream.close();
            } catch (IOException ioe) {
            }
         } catch (FileNotFoundException fnfe) {
         }
      }

      return has32;
   }

   /**
    * Updates the load and unload scripts of the cluster volume resource and
    * increments its revision.
    */
   public void updateClusterLoadScript() {
      // The cluster resource is touched only when at least one of distributor, subscriber or
      // database is being installed.
      if (installDistributor() || installSubscriber() || installDatabase()) {
         ObjectEntry volResource = getClusterVolumeResource();

         if (volResource != null) {
            DSObject voldObject = new DSObject(volResource);
            // Both script updates catch their own exceptions, so the revision below is still
            // incremented when either one fails.
            updateClusterLoadScript(voldObject);

            updateClusterUnloadScript(voldObject);

            // increment the revision
            try {
               // A missing revision reads as -1 and is written back as 0. Otherwise it goes up by
               // one, for example 7 to 8.
               int rev = voldObject.getIntegerAttribute("NCS:Revision", -1);

               DSObjectAttribute ta = new DSObjectAttribute(voldObject
                     .getObjectEntry(), "NCS:Revision",
                     4, rev + 1);

               voldObject.addAttributes(new DSObjectAttribute[] { ta }, true);

            } catch (Exception e) {
               System.out.println(e.getMessage());
               e.printStackTrace();
            }
         }
      }
   }

   /**
    * Update the load script of the vol object in NetWare cluster.
    * <p>
    * 
    * @param voldObject The object of the resource IP object.
    */
   private void updateClusterLoadScript(DSObject voldObject) {
      boolean hasDatabase = installDatabase();
      boolean hasServices = installSubscriber() || installDistributor();
      InputStream loadStream = voldObject
         .getStreamAttribute("NCS:CRM Load Script");
      
      // With no load script attribute, the object is left as it is.
      if (loadStream == null)
         return;
      
      try {
         // read through the stream find if ZFS.NCF is already there
         boolean hasZFS = false;
         String zfs = null;
         boolean hasDB = false;

         if (hasServices) {
            String rootPath = getPathOptions().getInstallPath();

            // Adds a trailing backslash before appending. For example, "SYS:\ZENWORKS" becomes
            // "SYS:\ZENWORKS\PDS\SMANAGER\ZFS.NCF".
            if (!rootPath.endsWith("\\"))
               rootPath = rootPath + "\\";

            zfs = rootPath + "PDS\\SMANAGER\\ZFS.NCF";
         }

         BufferedReader reader = new BufferedReader(
               new InputStreamReader(loadStream));
         ByteArrayOutputStream arrayStream = new ByteArrayOutputStream();
         BufferedWriter writer = new BufferedWriter(
               new OutputStreamWriter(arrayStream));
         // Rewrites the load script line by line. The first ZFS.NCF line becomes the full ZFS.NCF
         // path. If the database is wanted and MGMTDBS.NCF has not been written yet, it is
         // inserted just before that line, so the database script comes first. Later copies of
         // either line are kept but commented out with "# ".
         String line = reader.readLine();
         while (line != null) {

            if (hasServices
                  && line.toUpperCase().indexOf("ZFS.NCF") != -1) {
               if (hasZFS) {
                  writer.write("# " + line); // already has ZFS.NCF, commenting out duplicate.
               } else {
                  if (!hasDB && hasDatabase) {
                     writer.write(DB_FILE_PATH);
                     writer.newLine();
                     hasDB = true;
                  }
                  writer.write(zfs);
                  hasZFS = true;
               }
            } else if (hasDatabase
                  && line.toUpperCase().indexOf("MGMTDBS.NCF") != -1) {
               // Once MGMTDBS.NCF has been inserted ahead of ZFS.NCF, any MGMTDBS.NCF line further
               // down is commented out, so only one stays active.
               if (hasDB) {
                  writer.write("# " + line); // already has MGMTDBS.NCF, commenting out duplicate.
               }
               else {
                  writer.write(DB_FILE_PATH);
                  hasDB = true;
               }
            } else if (hasServices && !hasZFS && line.toUpperCase().indexOf("ZWS.NCF")!=-1) {
               // put ZFS.NCF in place of ZWS.NCF and comment the old line out
               writer.write(zfs);
               writer.newLine();
               hasZFS = true;

               writer.write("# " + line);
            } else
               // write anything else that is not MGMTDBS.NCF and ZFS.NCF
               writer.write(line);

            writer.newLine();
            line = reader.readLine();
         }

         // add the lines if they aren't in there.
         if (hasDatabase && !hasDB) {
            writer.write(DB_FILE_PATH);
            writer.newLine();
            hasDB = true;
         }

         if (hasServices && !hasZFS) {
            writer.write(zfs);
            writer.newLine();
            hasZFS = true;
         }

         // The writer must be flushed before toByteArray(), or buffered text is left out of the
         // attribute.
         writer.flush();
         loadStream.close();
         loadStream = null;
         DSObjectAttribute ta = new DSObjectAttribute(
               voldObject.getObjectEntry(), "NCS:CRM Load Script",
               9, arrayStream.toByteArray());

         // write new load script out to eDir.
         voldObject.addAttributes(new DSObjectAttribute[] { ta }, true);
      } catch (Exception e) {
         System.out.println(e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Update the unload script of the voldObject in NetWare cluster.
    * <p>
    * 
    * @param voldObject The object of the ZFD resource.
    */
   private void updateClusterUnloadScript(DSObject voldObject) {
      boolean hasDatabase = installDatabase();
      boolean hasServices = installSubscriber() || installDistributor();
      InputStream unloadStream = voldObject
            .getStreamAttribute("NCS:CRM Unload Script");
      
      // With no unload script attribute, the object is left as it is.
      if (unloadStream == null)
         return;
      
      try {
         String rootPath = getPathOptions().getInstallPath();

         if (!rootPath.endsWith("\\"))
            rootPath = rootPath + "\\";

         String zfs = rootPath + "ZFS\\SMANAGER\\ZFS.NCF";
         BufferedReader reader = new BufferedReader(new InputStreamReader(
               unloadStream));
         ByteArrayOutputStream arrayStream = new ByteArrayOutputStream();
         BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(
               arrayStream));
         String line = reader.readLine();

         // A flag starts true for each component that is not being installed, so no line is ever
         // added for it.
         boolean hasTEDKill = !hasServices ? true : false;
         boolean hasZFSKill = !hasServices ? true : false;
         boolean hasZWSKill = !hasServices ? true : false;
         boolean hasDBUnload = !hasDatabase ? true : false;

         // Copying stops at the first "del secondary ipaddress" line. Missing kill and unload
         // lines are then written before that line, and the rest of the script follows unchanged.
         while (line != null
               && !line.toLowerCase().startsWith("del secondary ipaddress")) {

            // The kill commands must match the whole line, ignoring case. The database unload only
            // needs to match the start of the line.
            if (!hasTEDKill && line.equalsIgnoreCase("java -killtedexit"))
               hasTEDKill = true;
            else if (!hasZFSKill && line.equalsIgnoreCase("java -killzfsexit"))
               hasZFSKill = true;
            else if (!hasZWSKill && line.equalsIgnoreCase("java -killzwsexit"))
               hasZWSKill = true;
            else if (!hasDBUnload
                  && line.toLowerCase().startsWith("unload dbsrv7.nlm"))
               hasDBUnload = true;

            writer.write(line);
            writer.newLine();
            line = reader.readLine();
         }

         // add the stuff we missed before if we have zfs installed
         if (!hasTEDKill) {
            writer.write("java -killtedexit");
            writer.newLine();
            hasTEDKill = true;
         }

         if (!hasZFSKill) {
            writer.write("java -killzfsexit");
            writer.newLine();
            hasZFSKill = true;
         }

         if (!hasZWSKill) {
            writer.write("java -killzwsexit");
            writer.newLine();
            hasZWSKill = true;
         }

         if (!hasDBUnload) {
            writer.write("unload dbsrv7.nlm");
            writer.newLine();
            hasDBUnload = true;
         }

         // write the rest of the file
         while (line != null) {
            writer.write(line);
            writer.newLine();
            line = reader.readLine();
         }

         writer.flush();
         unloadStream.close();
         unloadStream = null;

         DSObjectAttribute ta = new DSObjectAttribute(voldObject
               .getObjectEntry(), "NCS:CRM Unload Script",
               9, arrayStream.toByteArray());

         voldObject.addAttributes(new DSObjectAttribute[] { ta }, true);
      } catch (Exception e) {
         System.out.println(e.getMessage());
         e.printStackTrace();
      }
   }

   /**
    * Adds information needed to create this objects if a registration was done.
    *
    * @return the DN and eDir settings to use in creating the response file.
    */
   public StringBuffer getResponseFileOutput() {
      StringBuffer output = super.getResponseFileOutput();

      if (output == null)
         output = new StringBuffer();

      if (m_distributorDN != null) {
         output.append("Distributor_DN=" + m_distributorDN + Res.lineSeparator);
      }

      // The subscriber DN and tree are written only when the server belongs to the tree.
      if (m_subscriberDN != null && belongsToTree()) {
         output.append("SAS_DN=" + m_subscriberDN + Res.lineSeparator);
         output.append("SAS_Tree=" + getTreeName() + Res.lineSeparator);
      }

      return output;
   }

   /**
    * Adds a migration object to the install.
    *
    * @param migrationObject The object being added.
    */
   public void addMigrationObject(MigrationObject migrationObject) {
      if (m_migrationObjects == null) {
         m_migrationObjects = new Vector();
      }

      m_migrationObjects.addElement(migrationObject);
   }

   /**
    * Creates custom XML entries for migrating TED objects.
    */
   public void createMigrationObjects() {
      // Nothing is added once the TED part has failed.
      if (m_migrationObjects == null || m_tedFailed == true)
         return;

      for (int i = 0; i < m_migrationObjects.size(); i++) {
         Element objectElement = null;
         MigrationObject object = (MigrationObject) m_migrationObjects
               .elementAt(i);

         // type 0 is a distributor, type 1 a subscriber
         if (object.getType() == 0)
            objectElement = new Element("DISTRIBUTOR");
         else if (object.getType() == 1)
            objectElement = new Element("SUBSCRIBER");

         if (objectElement != null) {
            // The migration object is cast to DSObject to read its DN and tree.
            String dn = ((DSObject) object).getDN();
            int firstPeriod = dn.indexOf('.');

            // The DN is split at its first period. For example, "Dist1.Sales.Acme" gives NAME
            // "Dist1" and CONTAINER "Sales.Acme". A DN without a period is skipped.
            if (firstPeriod != -1) {
               // name
               InstallConstants.setXMLValue(objectElement,
                     "NAME", dn.substring(0, firstPeriod));

               // container DN
               InstallConstants.setXMLValue(objectElement,
                     "CONTAINER", dn.substring(firstPeriod + 1));

               // tree
               InstallConstants.setXMLValue(objectElement,
                     "TREE", ((DSObject) object).getTreeName());

               // network address
               InstallConstants.setXMLValue(objectElement,
                     "NET_ADDRESS", getDNSName());

               // add the element
               m_element.addContent(objectElement);
            }
         }
      }
   }

   /**
    * Returns true if this PDServer has a distributor object being migrated.
    */
   public boolean hasDistributor() {
      boolean hasDistributor = false;

      if (m_migrationObjects != null) {
         // The loop stops at the first type 0 object.
         for (int i = 0; i < m_migrationObjects.size() && !hasDistributor; i++) {
            if (((MigrationObject) m_migrationObjects.elementAt(i)).getType() == 0)
               hasDistributor = true;
         }
      }

      return hasDistributor;
   }

   /**
    * Sets the DN of the new or upgraded distributor.
    *
    * @param distributorDN
    *           The DN to set.
    */
   public void setDistributorDN(String distributorDN) {
      InstallConstants.setXMLValue(m_element,
            InstallConstants.xmlDistributorDN, distributorDN);
   }

   /**
    * Sets the DN of the new or upgraded subscriber.
    *
    * @param subscriberDN
    *           The DN to set.
    */
   public void setSubscriberDN(String subscriberDN) {
      InstallConstants.setXMLValue(m_element,
            InstallConstants.xmlSubscriberDN, subscriberDN);
   }

   /**
    * Gets the DN of the new or upgraded distributor.
    *
    * @return Returns the DN of the new or upgraded distributor.
    */
   public String getDistributorDN() {
      // Reads the XML child, not the m_distributorDN field that getResponseFileOutput() uses.
      return m_element.getChildText(InstallConstants.xmlDistributorDN);
   }

   /**
    * Gets the DN of the new or upgraded subscriber.
    *
    * @return Returns the DN of the new or upgraded subscriber.
    */
   public String getSubscriberDN() {
      return m_element.getChildText(InstallConstants.xmlSubscriberDN);
   }
}
