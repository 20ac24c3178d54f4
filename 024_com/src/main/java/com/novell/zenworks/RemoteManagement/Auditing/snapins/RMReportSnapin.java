/*
 * Defines a console reporting snap-in for the remote-management audit report, built on the base
 * Report class. The constructor fills parallel arrays that describe six parameters.
 * layoutSelectionPanel turns those arrays into an RMAuditReportParametersPanel. validateSelection
 * checks the panel input and the database state. getCrystalReportParameters pairs each panel value
 * with a report parameter name. isReportValid and isVersion40 gate the report on the installed
 * product and on a housekeeping table. isProxy decides whether a local proxy database engine is
 * needed and starts it when it is, caching its port and instance name in static fields.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.InitReport;
import com.novell.zenworks.desktop.inventory.snapins.JCRViewer;
import com.novell.zenworks.desktop.inventory.upgradeService.HouseKeepingTable;

import java.awt.Window;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class RMReportSnapin extends Report implements RMAuditReportConstants
{
    /**
     * Constructor
     */
    public RMReportSnapin() {
        super();
        // LABEL_NAMES, DEFAULT_VALUES, FIELD_TYPES and PARAM_NAMES are parallel arrays indexed by
        // parameter position, so index 4 is always the operation and index 5 the status.
        // NUM_PARAMS must not exceed the length of any of them.
        REPORT_NAME = "RMReport";
        NUM_PARAMS = 6;
        // The leading "*" in both choice lists is the wildcard entry, offered ahead of the
        // localized operation and status names.
        String operations[] = new String[]{ "*", reportsBundle.getString( "FTP"), reportsBundle.getString("REMOTE_CONTROL"), reportsBundle.getString("REMOTE_EXECUTE"), reportsBundle.getString("DIAGNOSTICS"), reportsBundle.getString("REMOTE_VIEW")};
        String operationStatus[] = new String[]{"*", reportsBundle.getString( "SUCCESSFUL"), reportsBundle.getString( "UNSUCCESSFUL")};
        DEFAULT_DATE_VALUE = reportsBundle.getString( "DEFAULT_DATE_VALUE");
        LABEL_NAMES = new String[] { "STARTING_TIME", "CON_NAME", "CON_USER", "WS_NAME", "OPERATION", "STATUS" };
        // The first four parameters default to a single string, while the last two default to a
        // whole array of choices, matching the two 3 entries in FIELD_TYPES.
        DEFAULT_VALUES = new Object[]{ DEFAULT_DATE_VALUE,"*","*", "*",operations, operationStatus};
        FIELD_TYPES = new int[] { 1, 1, 1, 1, 3, 3 };
        NOTE = "WILDCARD_NOTE";
        // names of the Crystal report parameters
        PARAM_NAMES = new String[] { "startTime", "consoleDn", "consoleUserDn", "workstationDn", "operationCode", "operationStatus" };
    }

    // This method is used to initialize this snapin's shell and init info.
    public boolean initSnapin(InitSnapinInfo info)
    {
        boolean bRetVal = false;
        // Bails out with false before storing the shell or calling the superclass when either
        // resource bundle is null, since every label and message later comes from them.
        if(reportsBundle == null || rs == null)
            return bRetVal;
        // The shell is kept before delegating so that showHelp can launch help through it.
        m_shell = info.getShell();
        bRetVal = super.initSnapin(info);
        return bRetVal;
    }

    // This method is used to return the display name for the report
    public String getDisplayName()
    {
        return( reportsBundle.getString("RM_AUDIT_REPORT"));
    }



    // This method is used to return the description for the Report
    public String getDescription()
    {
        return( reportsBundle.getString("RM_AUDIT_REPORT_DESCRIPTION"));
    }



    // This method is used to return the DataSourceName which is ZenInventory
    public String getDataSourceName()
    {
        return ( "ZenInventory" );
    }



    // This method is used to return the DatabaseServiceName which is mgmtdb
    public String getDatabaseServiceName()
    {
        return ( "mgmtdb" );
    }



    // This method is used to return the Parameter panel
    public JPanel layoutSelectionPanel()
    {
        String labelNames[] = new String[ NUM_PARAMS ];
        int i = 0;
        // LABEL_NAMES holds bundle keys, not text, and each key is resolved here into a localized
        // label.
        for ( i = 0; i < NUM_PARAMS; i++ )
        {
            labelNames[ i ] = reportsBundle.getString( LABEL_NAMES[ i ] );
        }
        String note = null;
        // A null NOTE passes a null note to the panel; otherwise the key is looked up, which with
        // the constructor's value is WILDCARD_NOTE.
        if ( NOTE == null )
            note = null;
        else
            note = ( reportsBundle.getString( NOTE ) );

        // A fresh panel is built on each call and replaces selectionPanel, which validateSelection
        // and getCrystalReportParameters later read.
        selectionPanel = new com.novell.zenworks.RemoteManagement.Auditing.snapins.RMAuditReportParametersPanel();
        selectionPanel.buildGUI(NUM_PARAMS, labelNames, DEFAULT_VALUES, FIELD_TYPES, note);
        return selectionPanel;
    }



    // This method is used to return the catalog Display Name
    public String getCatalogDisplayName()
    {
        return( reportsBundle.getString("RM_AUDIT_REPORT_CATALOG_NAME"));
    }



    // This method is used to return the report Name
    public String getReportName()
    {
        return ( REPORT_NAME );
    }



    // This method is used to validate the selected report parameters
    public boolean validateSelection()
    {
        // initReport is static, so the first call on any instance creates it and later calls reuse
        // it.
        if(initReport == null)
            initReport = new InitReport();

        // The connection fields must be refreshed before setDatabaseInfo, because setDatabaseInfo
        // reads them.
        setDBVars();
        // A negative result means every field is valid; otherwise the result is the index of the
        // bad field. For example, 2 names the CON_USER label in the error and focuses the third
        // field.
        int i = selectionPanel.getInputValidity();
        if ( i < 0 )
        {
            initReport.setDatabaseInfo(url, userName, password, driver, dbtype);
            return dbStatus(initReport.getIsDBReady());
        }
        else
        {
            String errorMessage = reportsBundle.getString( "INVALID_INPUT_TEMPLATE" );
            JOptionPane.showMessageDialog( null, new MessageFormat( errorMessage ).format( new Object[]
            {reportsBundle.getString( LABEL_NAMES[ i ] )} ), reportsBundle.getString( "REPORTS_MODULE_NAME" ), JOptionPane.ERROR_MESSAGE );
            selectionPanel.focusField( i );
            return false;
        } // end of else
    }



    /**
     * Maps the readiness code from InitReport to a boolean, showing an error box for every code
     * except 0. Code -6 is reported as an empty database. Codes -7, -8 and -9 each get their own
     * message, while -3 and any unlisted code share message 9.
     */
    private boolean dbStatus(int isDBReady)
    {
        System.out.println("isDBReady:: "+ isDBReady);
        if(isDBReady == -6)
        {
            System.out.println("  Data base is empty");
            new NMsgBox(null,rs.getString("Key_String_ErrorTitle"),rs.getString("Key_String_Msg_4"),3).setVisible(true);
            return false;
        }
        else if (isDBReady == 0)
        {
            System.out.println("Database is ready.");
            return true;
        }
        else if (isDBReady == -7)
        {
            new NMsgBox(null,rs.getString("Key_String_ErrorTitle"),rs.getString("Key_String_Msg_8"),3).setVisible(true);
            return false;
        }
        else if (isDBReady == -3)
        {
            new NMsgBox(null,rs.getString("Key_String_ErrorTitle"),rs.getString("Key_String_Msg_9"),3).setVisible(true);
            return false;
        }
        else if (isDBReady == -8)
        {
            new NMsgBox(null,rs.getString("Key_String_ErrorTitle"),rs.getString("Key_String_Msg_10"),3).setVisible(true);
            return false;
        }
        else if (isDBReady == -9)
        {
            new NMsgBox(null,rs.getString("Key_String_ErrorTitle"),rs.getString("Key_String_Msg_11"),3).setVisible(true);
            return false;
        }
        else
        {
            new NMsgBox(null,rs.getString("Key_String_ErrorTitle"),rs.getString("Key_String_Msg_9"),3).setVisible(true);
            return false;
        }
    }




    /**
     * Copies the superclass connection settings into this class's fields. url, driver and userName
     * must be non-null here, since toString is called on each of them for logging.
     */
    private void setDBVars()
    {
        url = super.m_databaseURL;
        driver = super.m_databaseDriver;
        userName = super.m_databaseUser;
        password = super.m_databasePassword;
        dbtype = super.m_databaseType;

        System.out.println("  getDBStatus called");
        System.out.println("  url:: " + url.toString());
        System.out.println("  driver:: " + driver.toString());
        System.out.println("  userName:: " + userName.toString());
        // Only a mask is logged in place of the password value.
        System.out.println("  password:: ****");
    }
    // This method is used to validate an integer only input by the user
    public boolean validateIntergerSelection()
    {
        System.out.println("Calling getIntegerInputValidity()");
        // Uses the same convention as getInputValidity: a negative result means valid, otherwise
        // the result is the index of the offending field. Unlike validateSelection, no field is
        // focused here.
        int i = selectionPanel.getIntegerInputValidity();
        if (i < 0 )
            return true;
        else
        {
            String errorMessage = reportsBundle.getString( "INVALID_INPUT_TEMPLATE" );
            JOptionPane.showMessageDialog( null, new MessageFormat( errorMessage ).format( new Object[]
                {reportsBundle.getString( LABEL_NAMES[ i ] )} ), reportsBundle.getString( "REPORTS_MODULE_NAME" ), JOptionPane.ERROR_MESSAGE );
            return false;
        } // end of else
    }



    // This method is used to get the report query
    public String getReportQuery()
    {
        return ( null );
    }



    // This method is used to get the report type
    public int getReportType()
    {
        return ( 1 );
    }



    // This method is used to get the parameter values
    public String getReportParamValues()
    {
        return ( null );
    }




    /**
     * Builds one ReportParameters object per position, naming it from PARAM_NAMES in the same
     * order as the panel values. Each object gets type 0 and a one-element Vector holding the
     * value. Returns null instead of an array when the panel yields no values.
     */
    public ReportParameters[] getCrystalReportParameters()
    {
        ReportParameters reportParameters = null;
        String paramValues[] = selectionPanel.getParamValues();
        ReportParameters[] crystalReportParameters = new ReportParameters[ NUM_PARAMS ];
        if ( paramValues != null )
        {
            // Assumes the panel returns at least NUM_PARAMS values, because positions 0 to 5 are
            // read without a length check.
            for ( int i = 0; i < NUM_PARAMS; i++ )
            {
                reportParameters = null;
                Vector value = new Vector();
                value.addElement( paramValues[ i ] );
                crystalReportParameters[ i ] = new ReportParameters();
                crystalReportParameters[ i ].setParameterName( PARAM_NAMES[ i ] );
                crystalReportParameters[ i ].setParameterType( 0 );
                crystalReportParameters[ i ].setParameterValues( value );
            }
        }
        else
        {
            System.out.println( "Report parameter values is null." );
            return null;
        }
        return ( crystalReportParameters );
    }





    // This method is used to get the Catalog Name
    public String getCatalogName()
    {
        return ( "RMAudit" );
    }



    // This method is used to get the help online
    public void showHelp()
    {
            // Depends on initSnapin having stored m_shell first.
            m_shell.launchHelp("novellzenrmgt", "RMreport", (Window) m_parentComponent);
    }



    // This method checks whether the report is valid for the installed product
    public boolean isReportValid()
    {
        // Only products 1 and 3 go on to the database check; any other value makes the report
        // invalid.
        int iproduct = getValidInstalledProduct();
        System.out.println( "Installed ZEN product: " + iproduct );
        if ( iproduct == 1 || iproduct == 3 )
        {
            // Now, check the installed version of the ZEN product.
            return isVersion40(super.m_databaseUser, super.m_databasePassword, super.m_databaseDriver, super.m_databaseURL, super.m_databaseType);
        }
        else
        {
            return ( false );
        }
    }



    // This method checks the version of the installed ZEN product via the housekeeping table
    protected boolean isVersion40( String databaseUsername, String databasePassword, String databaseDriver, String databaseUrl, int dbType )
    {
        // All four strings must be non-null, or a NullPointerException is thrown. If the
        // housekeeping table cannot be opened, the result is false rather than an exception.
        if ( ( databaseUsername != null ) &&
             ( databasePassword != null ) &&
             ( databaseDriver != null ) &&
             ( databaseUrl != null ) )
        {
            HouseKeepingTable houseKeepingTable = null;
            boolean isZEN40 = false;

            try
            {
                houseKeepingTable = new HouseKeepingTable( databaseUrl, databaseUsername, databasePassword, databaseDriver, dbType, null );
            } catch ( Exception e )
            {
                return ( false );
            }
            // The result is simply whether the housekeeping table exists, and the connection is
            // closed before returning.
            isZEN40 = houseKeepingTable.isHKTablePresent();
            houseKeepingTable.closeDBConnection();
            return (isZEN40);
        }
        else
            throw new NullPointerException();
    }

    /**
     * Returns null when no proxy is needed, and a one-element Vector holding false when a check or
     * the engine start fails. On success it returns true, service name, port and instance name, in
     * that order.
     */
    public Vector isProxy()
    {
        String language = Locale.getDefault().getLanguage();
        // The properties file is looked up under the consoleone.app.dir system property, using
        // Windows-style separators.
        String line = System.getProperties().getProperty("consoleone.app.dir");
        String openname = line + "\\bin\\zen\\SybaseProxy";
        Properties p = new Properties();
        boolean propFlag = true;

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(openname + "\\" + "ProxyProperties.properties");
            p.load(fis);
        } catch (Exception ex) {
            ex.printStackTrace();
            // A missing or unreadable properties file is not fatal; it simply counts as proxy "no"
            // and the default port.
            propFlag = false;
        } finally {
            try { if (fis != null) fis.close(); } catch (Exception ex) {}
        }

        String propfileBinValue = null;
        if (propFlag == true)
            propfileBinValue = p.getProperty("proxy", "no");
        else
            propfileBinValue = "no";
        // With an English default locale, the proxy is skipped unless the file sets proxy to yes.
        // Other locales always continue to the database checks.
        if(language.equalsIgnoreCase("en") && !propfileBinValue.equalsIgnoreCase("yes")) {
            return null;
        }
        //to check for the native database
        if ( super.m_databaseType != 0)
            return null;
        // the proxy is only used when the database platform is NetWare
        String ver = null;
        Connection con = null;
        Statement st = null;

        try
        {
            DriverManager.registerDriver((Driver)Class.forName(super.m_databaseDriver).newInstance());
            con = DriverManager.getConnection(super.m_databaseURL,
                    super.m_databaseUser, super.m_databasePassword);
            // Asks the server for its Platform property. If several rows come back, the loop keeps
            // the last one.
            con.setAutoCommit(false);

            String qry = "select PROPERTY(" + "\'" + "Platform" + "\'"+ ")";
            System.out.println("Query=" + qry);

            st = con.createStatement();
            ResultSet rs1 = st.executeQuery(qry);

            while (rs1.next())
                ver = rs1.getString(1);

            rs1.close();
            con.close();

            // Any platform other than NetWare, or no answer at all, means no proxy is used.
            if(ver == null || !ver.equalsIgnoreCase("NetWare"))
                return null;
        }
        catch(Exception e)
        {           
            // A failure to load the driver, connect or query shows message 2 and reports false
            // instead of null, so callers can tell an error apart from "no proxy needed".
            new NMsgBox(null,rs.getString("Key_String_ErrorTitle"),rs.getString("Key_String_Msg_2"),3).setVisible(true);
            Vector  vec = new Vector();
            Boolean bval = new Boolean(false);
            vec.addElement(bval);
            return vec;
        }
        finally
        {
            try { if (st != null) st.close(); } catch (Exception ex) {}
            try { if (con != null) con.close(); } catch (Exception ex) {}
        }
        Vector  vec = new Vector();
        // proxyURL is rebuilt on every call, while port and dbInst are static and computed only
        // once. With no properties file, the URL ends in port 2639 and ServiceName=mgmtdb4Proxy.
        proxyURL= "jdbc:sybase:Tds:localhost:";

        String serviceName = "mgmtdb4Proxy";
        // the port may be overridden in the properties file, default is "2639"
        if (port == null) {
            if (propFlag == true)
                port = p.getProperty("zfd4port", "2639");
            else
                port = "2639";
        }

        proxyURL=proxyURL+port+"?"+"ServiceName=";
        proxyURL=proxyURL+serviceName;
        Connection c=null;

        if(dbInst == null) {
            try {
                // The instance name is the local host address followed by the service name; if the
                // host cannot be resolved, the method returns null.
                dbInst = InetAddress.getLocalHost().getHostAddress() + serviceName;
            } catch (Exception ex) {
                return null;
            }
        }

        try
        {
            // If the Sybase driver class cannot be loaded, the method returns null rather than
            // false.
            Class.forName("com.sybase.jdbc.SybDriver");
            c = null;
        } catch(Exception e) {
            return null;
        }

        try
        {
            // A successful connection means the proxy engine is already running, so true is
            // recorded and the engine start is skipped.
            c = DriverManager.getConnection(proxyURL, "mw_dba", "PROXY_DB_PASSWORD");
            vec.addElement(new Boolean(true));
        } catch(Exception e)
        {
            // proxy engine is not running yet: start it and wait until it accepts connections
            JCRViewer jcrViewer = new JCRViewer();
            // The engine is launched from the SybaseProxy directory, listening on the same port
            // the URL uses, under the dbInst name, with the database file named after the service.
            boolean returnCode = jcrViewer.createEngine(openname, " -x tcpip(ServerPort="+ port+") -r -ct -q -n " + dbInst + " " + openname + "\\" + serviceName);

            if(!returnCode)
            {
                new NMsgBox(null,rs.getString("Key_String_ErrorTitle"),rs.getString("Key_String_Msg_2"),3).setVisible(true);
                vec.addElement(new Boolean(false));
                return vec;
            }
            int count = 15;

            // Makes up to 15 connection attempts with no pause between them. A success breaks out
            // with count still positive, for example 13 after the third attempt, while 15 failures
            // leave count at 0.
            while (count>0)
            {
                try
                {
                    DriverManager.getConnection(proxyURL, "mw_dba", "PROXY_DB_PASSWORD").close();
                    break;
                } catch (Exception ex1) {
                    count--;
                }
            }

            if (count == 0) {
                new NMsgBox(null,rs.getString("Key_String_ErrorTitle"),rs.getString("Key_String_Msg_2"),3).setVisible(true);
                vec.addElement(new Boolean(false));
                return vec;
            }

            vec.addElement(new Boolean(true));
        }
        try
        {
            // Only the first-attempt connection is closed here, because the retry loop already
            // closes its own probe connections.
            if(c != null)
                c.close();
        } catch(Exception e)
        {
            return null;
        }

        vec.addElement(serviceName);
        vec.addElement(port);
        vec.addElement(dbInst);
        return vec;
    }



    // Private Data Members
    private Shell m_shell = null;
    /**
     * Shared by all instances and created lazily by validateSelection.
     */
    private static InitReport initReport = null;

    
    // Protected Data Members
    protected String REPORT_NAME;
    protected int NUM_PARAMS;
    protected String LABEL_NAMES[];
    protected Object DEFAULT_VALUES[];
    protected int FIELD_TYPES[];
    protected String NOTE; // when null, no note text is passed to the panel
    protected String PARAM_NAMES[];


    protected String url = null;
    protected String driver = null;
    protected String userName= null;
    protected String password = null;
    protected int dbtype;

    /**
     * Supplies the report labels, choices and report-level messages, while rs supplies the error
     * titles and the numbered error messages.
     */
    protected ResourceBundle reportsBundle = com.novell.zenworks.RemoteManagement.Auditing.snapins.RMAuditReportsResourceLoader.getBundle();
    protected ResourceBundle rs = ResourceBundle.getBundle("com.novell.zenworks.desktop.remoteaudit.WorkstationAuditSnapinBundle");
    protected RMAuditReportParametersPanel selectionPanel;

    /**
     * These static fields are shared by every instance, so once port and dbInst are set, later
     * calls to isProxy reuse them.
     */
    private static String proxyURL = null;
    private static String port = null;
    private static String dbInst = null;

    /**
     * Static, yet each constructor call assigns it from that instance's bundle before it goes into
     * DEFAULT_VALUES.
     */
    private static String DEFAULT_DATE_VALUE = null;


}
