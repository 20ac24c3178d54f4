package com.novell.zenworks3x.desktop.inventory.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.ErrorMsg;
import com.novell.zenworks.desktop.inventory.snapins.JCRViewer;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * <p>Description: This class is the superclass for all of the Inventory Function's Reporting snapins.</p>
 */
public abstract class AbstractInventoryReportSnapin extends Report implements WorkstationReportConstants {
    /**
     * The number of parameters for the reports
     */
    protected int NUM_PARAMS;
    /**
     * Resource bundle that contains strings used on the inventory reports
     */
    protected ResourceBundle reportsBundle = WorkstationReportsResourceLoader.getBundle();
    /**
     * The panel that contains the parameter values
     */
    protected WorkstationReportParametersPanel selectionPanel;
    /////////////////////////////////////////////////////////////////
    // START CONSTANTS
    /////////////////////////////////////////////////////////////////
    /**
     * The Names of the reports
     */
    protected String REPORT_NAME;
    /**
     * Label Names of Parameters
     */
    protected String[] LABEL_NAMES;

    /////////////////////////////////////////////////////////////////
    // END CONSTANTS
    /////////////////////////////////////////////////////////////////

    /**
     * Default Values for Parameters
     */
    protected Object[] DEFAULT_VALUES;
    /**
     * Defined Field Types
     */
    protected int[] FIELD_TYPES;
    /**
     * A note associated with the text fields
     */
    protected String NOTE;
    /**
     * An array holding the names of the parameters
     */
    protected String[] PARAM_NAMES;
    /**
     * A reference to a Shell object
     */
    private Shell m_shell;
    /**
     * static class members.
     */
    protected static Hashtable versions = null;
    /**
     * Shared by every report snapin in the console. AbstractSoftwareReport keys it by database URL
     * plus script file name to record which schema scripts have already run.
     */
    protected static Hashtable scripts = null;
    /**
     * Rebuilt on every isProxy() call. port and dbInst are computed only once per JVM and then
     * reused by all snapins.
     */
    private static String proxyURL = null;
    private static String port = null;
    private static String dbInst = null;

    /**
     * Written only by isReportValid() with no arguments.
     */
    private boolean validReport = false;

    static {
        // Static, so one version cache serves all report snapins. It is keyed by m_databaseURL.
        versions = new Hashtable(1);
        scripts = new Hashtable(1);
    }

    /**
     * Constructor for this snapin.
     */
    public AbstractInventoryReportSnapin() {

    }

    /**
     * The finalize() method
     *
     * @throws Throwable
     */
    protected void finalize() throws Throwable {
        try {
            reportsBundle = null;
            selectionPanel = null;
        } finally {
            super.finalize();
        }
    }

    /**
     * Find the version of the database being using
     *
     * @return The database version
     * @throws Exception Throws a SQLException caused while connecting to the database or a general Exception if an error occurs
     */
    protected int findVersion() throws Exception {
        return findVersion(false);
    }

    /**
     * Find the version of the database being used
     *
     * @param force - tells whether to look in the hashtable (false) or not (true)
     * @return The database version
     * @throws SQLException Caused while connecting to the database
     * @throws Exception    Occurs if an error with the database occurs
     */
    protected int findVersion(boolean force) throws SQLException, Exception {

        // A value of 0 means "not known" and triggers a database read. A cached Integer.MIN_VALUE
        // from a failed lookup is non-zero, so it is returned without a retry until force is true
        // or shutdownSnapin() removes it.
        int dbVersion = 0;
        Object obj = new Object();

        if (!force) {
            // The cache is consulted only when force is false.
            obj = versions.get(m_databaseURL);

            if (obj != null) {
                dbVersion = ((Integer) obj).intValue();
            }
        }

        if (dbVersion == 0) {

            // Reached on a forced call or a cache miss. A fresh read always overwrites the cached
            // entry, so a forced call also refreshes the cache for later non-forced calls.
            HouseKeepingTable hkt = new HouseKeepingTable(m_databaseURL, m_databaseUser,
                    m_databasePassword, m_databaseDriver, m_databaseType, null, false);
            try {
                dbVersion = hkt.getDBReleaseVersion();
            } finally {
                hkt.closeDBConnection();
            }
            versions.put(m_databaseURL, new Integer(dbVersion));
        }

        return dbVersion;
    }

    /**
     * When implemented should get the display name of the Snapin for use in the Crystal Reports catalog
     *
     * @return The name of the snapin
     */
    public String getCatalogDisplayName() {
        return reportsBundle.getString("INVENTORY_LIST_CATALOG_NAME");
    }

    /**
     * When implemented should get the catalog name of the snapin
     *
     * @return The catalog name of the snapin
     */
    public String getCatalogName() {
        return "ZenInventory3x";
    }

    /**
     * Returns parameters and their values for a report.
     *
     * @return The information for a particular report and it's parameters
     */
    public ReportParameters[] getCrystalReportParameters() {
        // selectionPanel is null until layoutSelectionPanel() has run, so this must not be called
        // before the panel is built.
        return WorkstationReportingUtils.getParameters(NUM_PARAMS, PARAM_NAMES, selectionPanel.getParamValues());
    }

    /**
     * Get the database version.
     *
     * @return The database version
     */
    public int getDBVersion() {

        return getDBVersion(false);
    }

    /**
     * @param force - whether to read the version from the database (true) or use the cached value (false)
     * @return The database version, or Integer.MIN_VALUE if it could not be read
     */
    public int getDBVersion(boolean force) {
        // Integer.MIN_VALUE is the failure sentinel. (MIN_VALUE & 7) is 0, so isReportValid(int)
        // treats it as invalid.
        int dbVersion = Integer.MIN_VALUE;
        int i = 0;

        try {

            dbVersion = findVersion(force);
        } catch (Exception e) {

            WorkstationReportingUtils.printException(e);
            dbVersion = Integer.MIN_VALUE;
            // The failure is cached so later non-forced calls return the sentinel without
            // reconnecting.
            versions.put(m_databaseURL, new Integer(dbVersion));
        }

        WorkstationReportingUtils.printMessage(getClass().getName() +
                " returning db version: " + dbVersion);

        return dbVersion;
    }

    /**
     * When implemented should get the name of the database to be used in the Crystal Reports Designer
     *
     * @return The name of the database to use in Crystal Reports Designer
     */
    public String getDataSourceName() {
        return "ZenInventory";
    }

    /**
     * Return the name of the database service to connect to
     *
     * @return The name of the database service to connect to
     */
    public String getDatabaseServiceName() {
        return "mgmtdb";
    }

    /**
     * When implemented should get the name of the report.
     *
     * @return The name of the report
     */
    public String getReportName() {
        return REPORT_NAME;
    }

    /**
     * When implemented should get the parameter values of the report.
     *
     * @return The values of the parameters of the report
     */
    public String getReportParamValues() {
        return null;
    }

    /**
     * When implemented should get the query string for the report.
     *
     * @return The query string for the report
     */
    public String getReportQuery() {
        return null;
    }

    /**
     * When implemented should get the type of report
     *
     * @return An integer describing the type of the report
     */
    public int getReportType() {
        return 1;
    }

    /**
     * Initializes the Snapin.
     *
     * @param info - an InitSnapinInfo object that gives information about the snapin like the m_shell that can be used by the snapin
     * @return False if the snapin failed to initialize and true otherwise
     */
    public boolean initSnapin(InitSnapinInfo info) {
        // Without the bundle every label and message lookup would fail, so initialisation is
        // refused.
        if (reportsBundle == null)
            return false;

        // Get the handle to the shell object.
        m_shell = info.getShell();

        // m_shell must be set before this returns, because showHelp() depends on it.
        return super.initSnapin(info);
    }

    /**
     * Checks to see if a direct connection could be made to the database if the connection through JDBC failed
     *
     * @return null if no proxy is used or it could not be set up; otherwise a Vector holding the success flag and,
     * on success, the service name, port and engine name
     */
    public Vector isProxy() {
        /*
         * For windows
         * For the reporting to work in win it is necessary to
         * create the database engine (if one is not existent)
         * and when such engine is created it is necessary to wait
         * until the engine is ready to accept requests. To be sure
         * about this we make a test connection and when it is
         * successful we disconnect so we can continue normally.
         */

        String language = Locale.getDefault().getLanguage();
        // A null return means no proxy is used or it could not be set up. Otherwise element 0 is a
        // Boolean success flag.
        Vector retVal = null;

        boolean translate = (new Boolean("false")).booleanValue();

        // The path is built with backslash separators, so it follows a Windows directory layout.
        String realPath = System.getProperties().getProperty("consoleone.app.dir") +
                "\\bin\\zen\\SybaseProxy";
        Properties p = null;
        Boolean fileExists = new Boolean(false);

        p = new Properties();

        try {
            // A missing or unreadable file is not fatal. The proxy setting falls back to "no" and
            // the port to "2640".
            FileInputStream propsStream = new FileInputStream(realPath + "\\ProxyProperties.properties");
            try {
                p.load(propsStream);
            } finally {
                propsStream.close();
            }
            fileExists = new Boolean(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String proxy = null;
        if (fileExists == true)
            proxy = p.getProperty("proxy", "no");
        else
            proxy = "no";

        // With an English default locale the proxy is used only when the property is "yes". With
        // any other locale this check is passed regardless.
        if (language.equalsIgnoreCase("en") && proxy.equalsIgnoreCase("yes"))
            translate = true;

        if (language.equalsIgnoreCase("en") && translate == false) {

            return null;
        }


        // Only database type 0, the type paired with the Sybase scripts, goes through the proxy.
        if (m_databaseType != 0) {

            return null;
        }

        // On success the layout is: success flag, service name, port, instance name. On failure it
        // is just the false flag.
        retVal = new Vector(2);

        String _databaseServiceName = "mgmtdb3Proxy";
        // With the default port this becomes
        // "jdbc:sybase:Tds:localhost:2640?ServiceName=mgmtdb3Proxy".
        proxyURL = "jdbc:sybase:Tds:localhost:";


        // The port is read once and kept in a static field. Later edits to the properties file
        // take effect only after a restart.
        if (port == null) {
            if (fileExists == true)
                port = p.getProperty("zfd3port", "2640");
            else
                port = "2640";
        }
        proxyURL += port + "?ServiceName=";
        proxyURL += _databaseServiceName;

        try {

            // The local host address is joined to the service name with no separator, and the
            // result is cached statically.
            if (dbInst == null) {
                InetAddress addr = java.net.InetAddress.getLocalHost();
                dbInst = addr.getHostAddress() + _databaseServiceName;
            }
        } catch (Exception e) {

            return null;
        }

        try {

            // Loading the driver class registers it with DriverManager before the getConnection
            // calls below.
            Class.forName("com.sybase.jdbc.SybDriver");
        } catch (Exception e) {
            return null;
        }
        Connection conn = null;

        try {

            // If this connection succeeds, an engine is already running and no engine needs to be
            // created.
            conn = DriverManager.getConnection(proxyURL, "mw_dba", "db_password_placeholder");

            retVal.addElement(new Boolean(true));
        } catch (Exception e) {

            // The engine is started with the cached port and instance name, serving the database
            // under realPath.
            JCRViewer crv = new JCRViewer();
            String param = " -x tcpip(ServerPort=" + port + ") -r -ct -q -n " + dbInst + " " + realPath + "\\" + _databaseServiceName;
            boolean bResult = crv.createEngine(realPath, param);


            String errorMsg = "";
            if (bResult == false) {

                ResourceBundle serverRes = ResourceBundle.getBundle("com.novell.application.zenworks.common.snapins.reporting.Res");

                errorMsg = serverRes.getString("ERROR_CONNECT");

                String errorTitle = serverRes.getString("ERRTITLE");

                NMsgBox nMsgBox = new NMsgBox(null, errorTitle, errorMsg, 3);

                nMsgBox.setVisible(true);
                retVal.addElement(new Boolean(false));

                return retVal;
            } else {
                // Retry until the new engine accepts connections
                boolean engine_created = false;
                // Up to 15 back-to-back attempts with no pause between them. Setting j to l ends
                // the loop on the first success.
                int l = 15;
                int j = 0;
                while (j < l) {

                    try {

                        DriverManager.getConnection(proxyURL, "mw_dba", "db_password_placeholder").close();
                        engine_created = true;
                        j = l;
                    } catch (Exception e1) {
                        j++;
                        engine_created = false;
                    }

                }

                // Both failure paths show an error box and return a Vector that holds only Boolean
                // false.
                if (engine_created == false) {
                    ResourceBundle serverRes = ResourceBundle.getBundle("com.novell.application.zenworks.common.snapins.reporting.Res");

                    errorMsg = serverRes.getString("ERROR_CONNECT");

                    String errorTitle = serverRes.getString("ERRTITLE");

                    NMsgBox nMsgBox = new NMsgBox(null, errorTitle, errorMsg, 3);

                    nMsgBox.setVisible(true);

                    retVal.addElement(new Boolean(false));

                    return retVal;
                }

            }

            // Reached only after a newly created engine has accepted a test connection.
            retVal.addElement(new Boolean(true));
        }

        // conn is non-null only when the first attempt succeeded. If closing it fails, null is
        // returned instead of the result.
        if (conn != null) {

            try {
                conn.close();
                conn = null;
            } catch (Exception e) {

                return null;
            }
        }

        retVal.addElement(_databaseServiceName);
        retVal.addElement(port);
        retVal.addElement(dbInst);

        return retVal;
    }

    /**
     * Determines whether this report is valid, reading the database version from the cache if available.
     *
     * @return Whether this report should be run
     */
    public boolean isReportValid() {
        // The outcome is also stored in validReport.
        validReport = isReportValid(false);
        return validReport;
    }

    /**
     * Combined with the getDBVersion() method, this will be used by the upgrade to determine which reports to run.
     *
     * @param dbVersion - The db version
     * @return Whether this report should be run based upon the db version
     */
    protected boolean isReportValid(int dbVersion) {

        // Only the low three bits are tested. For example, 19 & 7 = 3 is valid, while 8 & 7 = 0 is
        // not.
        return ((dbVersion & 7) > 0);
    }

    /**
     * This method is used by the inventory reports to determine if the report should be run. The report is valid if the lower release bits of the database version are set. Uses a force parameter to determine if it should read the version from the database or not.
     *
     * @param force - whether the method should read from the database (true) or read from the Hashtable (false).
     * @return Whether this report should be run
     */
    public boolean isReportValid(boolean force) {
        // Reports are not supported on database type 2
        int unsupportedType = 2;
        boolean valid = false;

        // Type 2 is rejected without any database access.
        if (unsupportedType == m_databaseType) {

            valid = false;
        } else {

            valid = isReportValid(getDBVersion(force));

            WorkstationReportingUtils.printMessage(getClass().getName() +
                    " isReportValid() returning: " + valid);
        }

        return valid;
    }

    /**
     * Creates and fills out the selection panel containing the parameters and their labels
     *
     * @return The JPanel containing the parameters and labels
     */
    public JPanel layoutSelectionPanel() {

        // Create the array of labels for the parameter value call.

        String[] paramLabels = new String[NUM_PARAMS];

        // Look up the label text for each parameter
        for (int i = 0; i < NUM_PARAMS; i++) {

            // LABEL_NAMES needs at least NUM_PARAMS entries, and each entry is a bundle key rather
            // than display text. A missing key throws MissingResourceException.
            paramLabels[i] = reportsBundle.getString(LABEL_NAMES[i]);
        }

        String note = null;

        // If a note was defined, then get the value and save it.
        if (NOTE != null) {

        	// NOTE is also a bundle key, looked up here. A null NOTE passes a null note to
        	// buildGUI.
        	note = reportsBundle.getString(NOTE);
        }

        // Create the selection panel
        selectionPanel = new WorkstationReportParametersPanel();

        // Build the gui elements
        selectionPanel.buildGUI(NUM_PARAMS, paramLabels, DEFAULT_VALUES, FIELD_TYPES, note);

        // Return the selection panel to the wrapper
        return selectionPanel;
    }

    /**
     * Launches the help page
     */
    public void showHelp() {

        // m_shell is null until initSnapin() has run.
        m_shell.launchHelp("novellzeninven", "Reporting", m_shell.getShellFrame());
    }

    /**
     * Shutdown method that clears the resources associated with the report
     */
    public void shutdownSnapin() {

        // Dropping the cached version makes the next lookup for this database URL read the
        // database again. This also clears a cached failure sentinel.
        reportsBundle = null;
        selectionPanel = null;

        if (versions != null) {
            versions.remove(m_databaseURL);
        }
    }

    /**
     * Checks to see if the integer parameters for a report is valid
     *
     * @return True if valid and false otherwise
     */
    public boolean validateIntergerSelection() {
        System.out.println("Calling getIntegerInputValidity()");
        // A negative result means every integer field is valid. Otherwise it is the index of the
        // first bad field in LABEL_NAMES.
        int errorId = selectionPanel.getIntegerInputValidity();

        // Check for error messages
        if (errorId < 0)
            return true;

        // if there is an error, then do something with it.
        String msgTemplate = reportsBundle.getString("INVALID_INPUT_TEMPLATE");

        // The offending field's label text is the only argument given to the message template.
        JOptionPane.showMessageDialog(null,
                (new MessageFormat(msgTemplate)).format(new Object[]{reportsBundle.getString(LABEL_NAMES[errorId])}),
                reportsBundle.getString("REPORTS_MODULE_NAME"), JOptionPane.ERROR_MESSAGE);

        return false;
    }

    /**
     * Checks for a valid selection
     *
     * @return True if the selection is valid and false otherwise
     */
    public boolean validateSelection() {

        boolean valid = false;
        // Same convention: negative means valid, otherwise the index into LABEL_NAMES.
        int errorId = selectionPanel.getInputValidity();

        // Check for error messages
        if (errorId < 0) {
            // Input is OK, so check the report against the database version.
            valid = verifyReportValidity();
        } else {
            // if there is an error, then do something with it.
            String msgTemplate = reportsBundle.getString("INVALID_INPUT_TEMPLATE");

            JOptionPane.showMessageDialog(null,
                    (new MessageFormat(msgTemplate)).format(
                            new Object[]{reportsBundle.getString(LABEL_NAMES[errorId])}),
                    reportsBundle.getString("REPORTS_MODULE_NAME"),
                    JOptionPane.ERROR_MESSAGE);
        }

        return valid;
    }

    /**
     * Verifies that the results of the report are valid, based on the data version present in the database
     *
     * @return Whether the report is valid
     */
    protected boolean verifyReportValidity() {
        boolean valid = false;
        String msgTemplate;

        // Check to see if a recent version of the database is available.
        try {
            // Always forces a fresh read, so a database switched since the cache was filled is
            // detected. The new version also replaces the cached one.
            valid = isReportValid(findVersion(true));

            if (!valid) {
                JOptionPane.showMessageDialog(null,
                        reportsBundle.getString("DB_SWITCHED"),
                        reportsBundle.getString("ERROR_WND_TITLE"),
                        JOptionPane.ERROR_MESSAGE);
            }
        } catch (SQLException e) {

            // Could not connect to the database.
            JOptionPane.showMessageDialog(null, new ErrorMsg(-4).toString(),
                    reportsBundle.getString("ERROR_WND_TITLE"),
                    JOptionPane.ERROR_MESSAGE);
        } catch (Exception e) {

            // Use this if I am not explicitly looking for an error.
            msgTemplate = reportsBundle.getString("MISC_DB_ERROR");

            // The exception's message text is the only argument given to the template.
            JOptionPane.showMessageDialog(null,
                    (new MessageFormat(msgTemplate)).format(new Object[]{e.getMessage()}),
                    reportsBundle.getString("ERROR_WND_TITLE"), JOptionPane.ERROR_MESSAGE);

        }

        return valid;
    }
}
