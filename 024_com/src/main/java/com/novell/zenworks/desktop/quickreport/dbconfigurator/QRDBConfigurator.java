/*
 * Loads the connection settings of a database object from a directory namespace, checks them by
 * connecting, and exposes them through getters. Both constructors set dbObjectDN and ns and then
 * run callSettings. callSettings looks the object up. setValues reads its attributes into the
 * instance fields in a fixed order (address, port, driver, type, SID, URL, users and passwords)
 * and ends by querying the schema version. isValid then opens test connections. A non-SUCCESS code
 * from setValues or a failed isValid becomes a QRDBConfiguratorException, and getDBConfigurator
 * keeps one shared instance in the static config field.
 */
package com.novell.zenworks.desktop.quickreport.dbconfigurator;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.ResourceBundle;

import javax.swing.JFrame;

public class QRDBConfigurator {

    /**
     * DEBUG gates most diagnostic output, but setValues and getDatabaseType also print some values
     * regardless of it.
     */
    public static final boolean DEBUG = true;

    /**
     * SEPARATOR joins tree and object name for namespace lookups, as in "T/db.ctx", while DOT
     * marks the tree as the last element of dbObjectDN.
     */
    public static final char SEPARATOR = '/';

    public static final char DOT = '.';

    /**
     * SUCCESS is 3 so it differs from every error code in QRDBConfiguratorConstants (0, 1, 2, 100
     * and 101).
     */
    public static final int SUCCESS = 3;

    /**
     * These are directory attribute names read in setValues; IPADDRESS is read both from the
     * database object and from its host server.
     */
    private static final String HOSTSERVER = "Host Server";

    private static final String IPADDRESS = "Network Address";

    private static final String PORT = "zendbJDBCPort";
   
    private static final String DRIVER = "zendbJDBCDriver";

    private static final String DBTYPE = "zendbDatabaseType";
    
    private static final String URL = "zendbURL";

    private static final String USER = "zendbUser";

    private static final String USER_READ = "zendbUserReadOnly";

    private static final String USER_WRITE = "zendbUserWriteOnly";

    private static final String PASSWORD = "zendbPassword";

    private static final String PASSWORD_READ = "zendbPasswordReadOnly";

    private static final String PASSWORD_WRITE = "zendbPasswordWriteOnly";

    private static final String PROTOCOL = "zendbJDBCProtocol";

    private static final String SUBPROTOCOL = "zendbJDBCSubProtocol";

    private static final String SUBNAME = "zendbJDBCSubName";

    /**
     * Used as the SID when the object has none and its type is ORACLE.
     */
    private static final String ORACLE_DEFAULT_SID = "orcl";

    private static ResourceBundle resources = ResourceBundle
            .getBundle("com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorResourceBundle");

    /**
     * Static, so each frame-taking constructor replaces the frame for every instance.
     */
    private static JFrame parentFrame;

    private String url;

    private String driver;

    private String user;

    private String password;

    private String user_read;

    private String password_read;

    private String user_write;

    private String password_write;

    /**
     * Holds 0 until setValues stores the result of getVersion; getDatabaseType depends on it.
     */
    private int version;

    private String ipAddress;

    /**
     * Cached by getDBConfigurator; it stays null after a failed load, so the next call tries
     * again.
     */
    public static QRDBConfigurator config = null;

    private int port;

    /**
     * Compared against SYBASE, ORACLE and MSSQL; it comes from the type attribute or, when that is
     * absent, from a guess based on the driver name.
     */
    private int dbtype;

    /**
     * May end up as the read value, the ORACLE default, or the IP address when a SYBASE SID is
     * missing on an old schema version.
     */
    private String sid = "";

    /**
     * Dotted form with the tree as the last element, e.g. "db.ctx.T".
     */
    private String dbObjectDN;

    private NDSNamespace ns;

    /**
     * Set in callSettings to the text after the last dot of dbObjectDN.
     */
    private String tree_name = "";

    /**
     * Every attribute read in setValues comes from this object, so callSettings must fetch it
     * first.
     */
    NSObject databaseChosen = null;

    /**
     * Keeps the frame and namespace, then runs callSettings, which throws unless the settings both
     * load and validate.
     */
    QRDBConfigurator(JFrame frame, Shell shell, String objectDN)
            throws QRDBConfiguratorException, java.sql.SQLException,
            com.novell.admin.common.exceptions.SPIException {
        parentFrame = frame;
        dbObjectDN = objectDN;
        ns = (NDSNamespace) shell.getNamespaceSnapin(NDSNamespace.name);
        callSettings();
    }

    QRDBConfigurator(ObjectEntry objectEntry)
            throws QRDBConfiguratorException, java.sql.SQLException,
            com.novell.admin.common.exceptions.SPIException {
        String databaseDistinguishedName = objectEntry.getFullName();
        // Turns the entry's "tree/name" full name into "name.tree". For example, "T/db.ctx"
        // becomes "db.ctx.T", which callSettings splits back at the last dot into tree "T" and
        // lookup name "T/db.ctx".
        dbObjectDN = new StringBuffer()
                .append(databaseDistinguishedName.substring(databaseDistinguishedName.indexOf('/') + 1)).append('.')
                .append(databaseDistinguishedName.substring(0, databaseDistinguishedName.indexOf('/'))).toString();
        ns = (NDSNamespace) objectEntry.getNamespace();
        callSettings();
    }

    /**
     * Loads the driver class, then connects as the read-only user, the write-only user and the
     * main user, in that order. An unknown driver class or any exception gives false.
     */
    private boolean isValid() throws SQLException {
        try {
            Class.forName(driver);
        } catch (ClassNotFoundException cnfe) {
            if (DEBUG)
                System.out.println(cnfe);
            return false;
        }

        Connection con = null;
        try {

            if (DEBUG)
                System.out.println(url);
            if (dbtype == QRDBConfiguratorConstants.ORACLE) {
                // DriverManager's login timeout is in seconds and applies process-wide to all
                // later connections, not only these.
                DriverManager.setLoginTimeout(1000);
            }
            con = DriverManager.getConnection(url, getUser_Read(),
                    getPassword_Read());
            con.close();
            con = DriverManager.getConnection(url, getUser_Write(),
                    getPassword_Write());
            con.close();
            // This last connection stays open until the finally block closes it; the first two are
            // closed as soon as they succeed.
            con = DriverManager.getConnection(url, user, password);
        } catch (SQLException e) {
            return false;
        } catch (Exception e) {
            return false;
        } finally {
            if (con != null)
                con.close();
        }
        return true;
    }

    public String getURL() {
        return url;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public String getUser_Read() {
        return user_read;
    }

    public String getPassword_Read() {
        return password_read;
    }

    public String getUser_Write() {
        return user_write;
    }

    public String getPassword_Write() {
        return password_write;
    }

    public String getDriver() {
        return driver;
    }

    public String getIPAddress() {
        return ipAddress;
    }

    /**
     * Builds the shared instance on first use from DBConfig.stc in the directory named by a system
     * property. The file holds a serialized String naming the object. Returns null when the file,
     * the directory entry or the configuration can't be loaded, and that outcome is not cached.
     */
    public static QRDBConfigurator getDBConfigurator() {
        if (config == null) {
            String path = new StringBuffer().append(System.getProperties().getProperty("consoleone.app.dir")).append(
                    "\\DBConfig.stc").toString();
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(path);
                ObjectInputStream os = new ObjectInputStream(fis);
                String s = (String) os.readObject();
                ObjectEntry objEntry = ((NDSNamespace)ShellStubs
                        .getNamespaceSnapin(NDSNamespace.name)).getObjectEntry(s);
                fis.close();
                if (objEntry == null)
                    return null;
                config = new QRDBConfigurator(objEntry);
            } catch (Exception e) {
                System.out.println("Sticky configuration not found");
                return null;
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ioe) {
                    }
                }
            }
        }
        return config;
    }

    /**
     * For versions 8 and above this returns dbtype unchanged. Below 8 it adds one, so a stored
     * SYBASE (0) is reported as 1 and ORACLE (1) as 2.
     */
    public int getDatabaseType() {

        if (version >= 8) {
            System.out.println("getDatabaseType Returning for ZFD4 and above:" + dbtype);
            return dbtype;
        } else {
            System.out.println("getDatabaseType Returning for ZFD32" + (dbtype + 1));
            return dbtype + 1;
        }
    }

    public int getPort() {
        return port;
    }

    /**
     * For MSSQL this returns an empty string, whatever SID was read.
     */
    public String getSID() {
        if (dbtype == QRDBConfiguratorConstants.MSSQL) {
            return "";
        }

        return sid;
    }

    public String getDBObjectDN() {
        return dbObjectDN;
    }

    /**
     * Opens a HouseKeepingTable with the current url, user, password, driver and dbtype to read
     * the release version, so those fields must already be set. On failure it returns DB_DOWN
     * (100) and leaves the field unchanged. Otherwise it stores and returns the version even when
     * it is none of 1, 2, 4, 8 or 16; that case only changes the debug message.
     */
    public int getVersion() {

        try {

            HouseKeepingTable hkTable = new HouseKeepingTable(url, user,
                    password, driver, dbtype, null, false);
            version = hkTable.getDBReleaseVersion();
            hkTable.closeDBConnection();

        } catch (Exception e) {

            return QRDBConfiguratorConstants.DB_DOWN;
        }

        switch (version) {
        case 1:
        case 2:
        case 4:
        case 8:
        case 16:
            if (DEBUG)
                System.out.println("DBConfigurator:Version =" + version);
            break;
        default:
            if (DEBUG)
                System.out.println("DBConfigurator:"
                        + "Version does not match any of the defined constants");
        }
        return version;
    }

    /**
     * Returns PROPERTY_ERROR at the first missing required value: address, port, driver, user,
     * password, and the read-only and write-only users and passwords. Type, SID and URL have
     * fallbacks. An absent attribute shows up as the NullPointerException thrown by calling
     * methods on a null result, which each block catches. It ends with the version check,
     * returning DB_DOWN, DSN_ERROR, DB_UP_ERROR or SUCCESS.
     */
    private int setValues() {

        boolean exception_occur = false;

        boolean sid_missing = false;

        /* Reading IPAddress */

        try {
            String strIPAddress = readIPNetworkAddress(databaseChosen);

            if (DEBUG) {
                System.out.println("ipString " + strIPAddress);
            }
            // With no usable address on the object itself, read the first Host Server value as a
            // server name, look up "tree/server", and take the first of its network addresses with
            // type 9.
            if (strIPAddress == null) {
                // need to get it from the Host Server.

                NSObject serverInfo = null;
                NDSObjectAttribute serverAtt = (NDSObjectAttribute) databaseChosen.getAttribute(HOSTSERVER);
                StringBuffer serverDN;
                String server_name;
                Enumeration srvAttEnum;
                ValueList hostServer;

                srvAttEnum = serverAtt.getValueComponents();

                server_name = new String(((StringValue) (srvAttEnum.nextElement())).getValue());
                serverDN = new StringBuffer();
                serverDN.append(tree_name);
                serverDN.append(QRDBConfigurator.SEPARATOR);
                serverDN.append(server_name);

                try {

                    serverInfo = ns.getDetails(ns.getObjectEntry(serverDN.toString()));

                } catch (com.novell.admin.common.exceptions.SPIException e) {
                    // After a failed lookup serverInfo is still null, so the next statement throws
                    // and the outer catch leads to PROPERTY_ERROR.
                    e.printStackTrace();
                }

                NDSObjectAttribute ipAddressAtt = (NDSObjectAttribute) serverInfo
                        .getAttribute(IPADDRESS);

                Enumeration ipAddressAttEnum = ipAddressAtt
                        .getValueComponents();

                // If no value has type 9, ipAddress keeps its earlier value, which is null on a
                // new instance.
                while (ipAddressAttEnum.hasMoreElements()) {

                    hostServer = (ValueList) (ipAddressAttEnum.nextElement());
                    NetAddressFacade nafo;
                    try {
                        nafo = new NetAddressFacade(hostServer);
                        // address type 9 is an IP address
                        if (nafo.getAddressType() == 9L) {
                            ipAddress = nafo.getAddressString();
                            ipAddress = ipAddress.substring(ipAddress.indexOf(":") + 2);
                            break;
                        }
                    } catch (IncompatibleComponentException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ipAddress = strIPAddress;
            }

            System.out.println("IP address : <" + ipAddress + ">");

        } catch (NullPointerException e) {
            exception_occur = true;
        }

        if (exception_occur)
            return QRDBConfiguratorConstants.PROPERTY_ERROR;

        try {
            NDSObjectAttribute portAtt = (NDSObjectAttribute) databaseChosen.getAttribute(PORT);

            Enumeration portAttEnum;
            String str_port;
            portAttEnum = portAtt.getValueComponents();

            str_port = new String(((HexValue) portAttEnum.nextElement()).getValue());
            // The port is stored as text bytes; a non-numeric value throws NumberFormatException,
            // which no block here catches, so it propagates out of the constructor.
            port = Integer.parseInt(str_port);

            System.out.println("Port : <" + port + ">");

        } catch (NullPointerException e) {
            exception_occur = true;
        }

        if (exception_occur)
            return QRDBConfiguratorConstants.PROPERTY_ERROR;

        // A guess from the driver class name, SYBASE if it contains "sybase" and ORACLE otherwise;
        // it is used only when the type attribute is absent.
        int driverDbType = QRDBConfiguratorConstants.ORACLE;
        try {
            NDSObjectAttribute driverAtt = (NDSObjectAttribute) databaseChosen.getAttribute(DRIVER);
            Enumeration driverAttEnum;
            driverAttEnum = driverAtt.getValueComponents();
            driver = new String(((HexValue) driverAttEnum.nextElement())
                    .getValue());

            if (driver.indexOf("sybase") != -1) {
                driverDbType = QRDBConfiguratorConstants.SYBASE;
            } else {
                driverDbType = QRDBConfiguratorConstants.ORACLE;
            }

            System.out.println("Driver : <" + driver + ">");
        } catch (NullPointerException e) {
            exception_occur = true;
        }

        if (exception_occur)
            return QRDBConfiguratorConstants.PROPERTY_ERROR;

        try {
            NDSObjectAttribute dbtypeAtt = (NDSObjectAttribute) databaseChosen.getAttribute(DBTYPE);
            Enumeration dbtypeAttEnum;
            dbtypeAttEnum = dbtypeAtt.getValueComponents();

            // If the attribute exists but has no values, dbtype keeps its previous value, which is
            // 0 (SYBASE) on a new instance.
            if (dbtypeAttEnum.hasMoreElements()) {
                dbtype = (int) ((LongValue) (dbtypeAttEnum.nextElement()))
                        .getValue();
            }

        } catch (NullPointerException e) {
            // no database type set, so fall back to the one guessed from the driver
            dbtype = driverDbType;
        }


        try {
            // The SID is read before the URL so the ORACLE fallback URL can include it. If it is
            // missing, SYBASE is flagged for the version check at the end, ORACLE gets the
            // default, and other types keep the empty string.
            NDSObjectAttribute sidAtt = (NDSObjectAttribute) databaseChosen.getAttribute("zendbJDBCSIDService");
            Enumeration sidAttEnum;
            sidAttEnum = sidAtt.getValueComponents();
            sid = new String(((HexValue) sidAttEnum.nextElement()).getValue());

        } catch (NullPointerException e) {
            if (dbtype == QRDBConfiguratorConstants.SYBASE) {
                sid_missing = true;
            } else if (dbtype == QRDBConfiguratorConstants.ORACLE) {
                sid = QRDBConfigurator.ORACLE_DEFAULT_SID;
            }

        }

        /* Reading URL */
        try {
            NDSObjectAttribute url_att = (NDSObjectAttribute) databaseChosen.getAttribute(URL);

            Enumeration urlAttEnum = url_att.getValueComponents();
            // An attribute with no values leaves url unset and skips the fallback below.
            if (urlAttEnum.hasMoreElements()) {
                url = ((StringValue) (urlAttEnum.nextElement())).getValue();
            }

        } catch (NullPointerException e) {
            // Without a URL attribute, one is built from protocol, subprotocol and subname plus
            // the address and port. The first missing part stops the reading, so that part and any
            // later ones stay null and are appended as the text "null".
            String protocol = null;
            String subprotocol = null;
            String subname = null;
            try {
                NDSObjectAttribute protocol_att = (NDSObjectAttribute) databaseChosen
                        .getAttribute(PROTOCOL);

                Enumeration protocolAttEnum;
                protocolAttEnum = protocol_att.getValueComponents();

                protocol = new String(((HexValue) protocolAttEnum
                        .nextElement()).getValue());

                NDSObjectAttribute subprotocol_att = (NDSObjectAttribute) databaseChosen
                        .getAttribute(SUBPROTOCOL);

                Enumeration subprotocolAttEnum;
                subprotocolAttEnum = subprotocol_att.getValueComponents();
                subprotocol = new String(((HexValue) subprotocolAttEnum
                        .nextElement()).getValue());

                NDSObjectAttribute subname_att = (NDSObjectAttribute) databaseChosen
                        .getAttribute(SUBNAME);

                Enumeration subnameAttEnum;
                subnameAttEnum = subname_att.getValueComponents();
                subname = new String(((HexValue) subnameAttEnum.nextElement())
                        .getValue());

            } catch (NullPointerException ne) {
            }

            // For example, parts "a", "b" and "c" with address "h" and port 1000 give "abch:1000".
            // SYBASE then adds the service suffix, and ORACLE adds ":" and the SID.
            url = new StringBuffer().append(protocol).append(subprotocol).append(subname)
                    .append(ipAddress).append(":").append((new Integer(port))
                            .toString()).toString();

            if (dbtype == QRDBConfiguratorConstants.SYBASE) {
                url = new StringBuffer(url).append("?ServiceName=mgmtdb&JCONNECT_VERSION=4").toString();
            } else if (dbtype == QRDBConfiguratorConstants.ORACLE) {
                url = new StringBuffer(url).append(":").append(sid).toString();
            }

        }

        /* Reading User */
        try {
            // Every attribute from here on is required.
            NDSObjectAttribute user_att = (NDSObjectAttribute) databaseChosen.getAttribute(USER);
            Enumeration userAttEnum;
            userAttEnum = user_att.getValueComponents();

            user = new String(((HexValue) userAttEnum.nextElement()).getValue());
        } catch (NullPointerException e) {
            exception_occur = true;
        }

        if (exception_occur)
            return QRDBConfiguratorConstants.PROPERTY_ERROR;

        try {
            NDSObjectAttribute password_att = (NDSObjectAttribute) databaseChosen
                    .getAttribute(PASSWORD);
            Enumeration passwordAttEnum;
            passwordAttEnum = password_att.getValueComponents();

            password = new String(((HexValue) passwordAttEnum.nextElement())
                    .getValue());

        } catch (NullPointerException e) {
            exception_occur = true;
        }

        if (exception_occur)
            return QRDBConfiguratorConstants.PROPERTY_ERROR;

        try {
            NDSObjectAttribute user_read_att = (NDSObjectAttribute) databaseChosen
                    .getAttribute(USER_READ);
            Enumeration userReadAttEnum;
            userReadAttEnum = user_read_att.getValueComponents();

            user_read = new String(((HexValue) userReadAttEnum.nextElement())
                    .getValue());

        } catch (NullPointerException e) {
            exception_occur = true;
        }

        if (exception_occur)
            return QRDBConfiguratorConstants.PROPERTY_ERROR;

        try {
            NDSObjectAttribute password_att = (NDSObjectAttribute) databaseChosen
                    .getAttribute(PASSWORD_READ);
            Enumeration passwordAttEnum;
            passwordAttEnum = password_att.getValueComponents();

            password_read = new String(((HexValue) passwordAttEnum
                    .nextElement()).getValue());

        } catch (NullPointerException e) {
            exception_occur = true;
        }

        if (exception_occur)
            return QRDBConfiguratorConstants.PROPERTY_ERROR;

        try {
            NDSObjectAttribute user_write_att = (NDSObjectAttribute) databaseChosen
                    .getAttribute(USER_WRITE);
            Enumeration userWriteAttEnum;
            userWriteAttEnum = user_write_att.getValueComponents();

            user_write = new String(((HexValue) userWriteAttEnum.nextElement())
                    .getValue());

        } catch (NullPointerException e) {
            exception_occur = true;

        }

        if (exception_occur)
            return QRDBConfiguratorConstants.PROPERTY_ERROR;

        try {
            NDSObjectAttribute password_att = (NDSObjectAttribute) databaseChosen
                    .getAttribute(PASSWORD_WRITE);
            Enumeration passwordAttEnum;
            passwordAttEnum = password_att.getValueComponents();

            password_write = new String(((HexValue) passwordAttEnum
                    .nextElement()).getValue());

        } catch (NullPointerException e) {
            exception_occur = true;
        }

        if (exception_occur)
            return QRDBConfiguratorConstants.PROPERTY_ERROR;

        try {

            // Runs last because getVersion connects with the url, user, password and driver read
            // above.
            version = getVersion();
            if (version == QRDBConfiguratorConstants.DB_DOWN) {
                return QRDBConfiguratorConstants.DB_DOWN;
            }
            // With ZFD4 onwards, the sid is mandatory.
            if (version >= 8 && sid_missing) {
                // A missing SYBASE SID fails with DSN_ERROR on versions 8 and above; older
                // versions use the IP address as the SID.
                return QRDBConfiguratorConstants.DSN_ERROR;
            } else if (sid_missing) {
                sid = ipAddress;
            }
            return SUCCESS;
        } catch (Exception e) {
            // Any other exception from the version step gives DB_UP_ERROR.
            return QRDBConfiguratorConstants.DB_UP_ERROR;
        }

    }

    /**
     * Takes the first value of the Network Address attribute, a list whose first component is the
     * address type and second the address bytes, and returns the text after the last slash.
     * Returns null when the attribute or its values are absent.
     */
    private static String readIPNetworkAddress(NSObject nso) {
        String ip = null;
        NDSObjectAttribute attr = (NDSObjectAttribute) nso.getAttribute(IPADDRESS);
        if (attr != null) {
            Enumeration vals = attr.getValueComponents();
            if (vals.hasMoreElements()) {
                ValueList list = (ValueList) vals.nextElement();
                Enumeration listEnum = list.getComponents();
                // skip the address type
                ((LongValue) listEnum.nextElement()).getValue();
                byte[] addrArr = ((HexValue) listEnum.nextElement()).getValue();
                String addr = new String(addrArr);
                ip = url2Ip(addr);
            }
        }
        return ip;
    }

    /**
     * For example, "a/b/c" gives "c"; text without a slash is returned unchanged.
     */
    private static String url2Ip(String url) {
        int ind = url.lastIndexOf('/');
        if (ind != -1) {
            url = url.substring(ind + 1);
        }
        return url;
    }

    /**
     * Needs dbObjectDN and ns to be set. It splits the DN at its last dot into tree and object
     * name, fetches the object, loads the settings and then validates them. A code other than
     * SUCCESS becomes an exception with that code, and a failed validation becomes one with
     * DB_COMMON_MESSAGE.
     */
    private void callSettings() throws QRDBConfiguratorException, java.sql.SQLException,
            com.novell.admin.common.exceptions.SPIException {

        int configReturnValue;

        int i = dbObjectDN.lastIndexOf(DOT);
        // dbObjectDN needs at least one dot; with none, substring(0, i) in the lookup below throws
        // StringIndexOutOfBoundsException.
        tree_name = dbObjectDN.substring(i + 1);
        if (DEBUG) {
            System.out.println(new StringBuffer().append("current tree = ").append(tree_name).toString());
            System.out.println(new StringBuffer().append("NDSNamespace ns = ").append(ns).toString());
            System.out.println(new StringBuffer().append("database_object_name = ").append(dbObjectDN).toString());
        }
        try {
            databaseChosen = ns.getDetails(ns.getObjectEntry(new StringBuffer().append(tree_name).append(SEPARATOR)
                    .append(dbObjectDN.substring(0, i)).toString()));
        } catch (com.novell.admin.common.exceptions.SPIException e) {
            e.printStackTrace();
            // Rethrown so construction stops instead of continuing with a null databaseChosen.
            throw e;
        }

        System.out.println(new StringBuffer().append("Database chosen : ").append(tree_name).append(SEPARATOR)
                .append(dbObjectDN.substring(0, dbObjectDN.lastIndexOf(DOT))).toString());
        configReturnValue = setValues();

        // The code is checked first, so isValid only connects once the whole set of values has
        // loaded.
        if (configReturnValue != SUCCESS) {
            throw new QRDBConfiguratorException(configReturnValue);
        } else if (isValid() == false) {
            System.out.println("invalid url");
            throw new QRDBConfiguratorException(
                    QRDBConfiguratorConstants.DB_COMMON_MESSAGE);
        }
    }
}
