package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;

import java.awt.Component;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JPanel;

//-----------------------------------------------------------------------------
//
//    Class Name: Report.java
//
//-----------------------------------------------------------------------------
public abstract class Report implements Snapin, com.novell.application.zenworks.common.util.containers.Comparable
{
    //-------------------------------------
    //        Local Vars
    //-------------------------------------
    protected Frame             m_parentFrame;
    /**
     * m_parentComponent and m_shell are set only by setReportInfo and stay null under either
     * constructor until then.
     */
    protected Component         m_parentComponent;
    protected ObjectEntry       m_objectEntry;
    protected Shell             m_shell;
    protected String            m_databaseURL;
    protected String            m_databaseUser;
    protected String            m_databasePassword;
    /**
     * The database fields are filled only by setDatabaseInfo and hold whatever values were passed,
     * without any checks.
     */
    protected String            m_databaseDriver;

    // The database type
    protected int               m_databaseType;

    //-------------------------------------
    //        class Constants
    //-------------------------------------
    public static final String  SNAPIN_TYPE = "ZEN_REPORTING";

    // Default report type
    private static final int     JREPORT_CONSTANT = 0;

    /**
     * Product type codes stored in bZenworksProductType; a report starts with
     * NO_VALID_PRODUCTS_INSTALLED until updated.
     */
    public static final int NO_VALID_PRODUCTS_INSTALLED = 0;
    public static final int VALID_ZFD_INSTALLATION      = 1;
    public static final int VALID_ZFS_INSTALLATION      = 2;
    public static final int VALID_SUITE_INSTALLATION    = 3;
    int                     bZenworksProductType = NO_VALID_PRODUCTS_INSTALLED;



    //-------------------------------------
    //        Report()
    //-------------------------------------
    public Report() 
    {
        // m_parentComponent and m_shell are left null here.
        m_parentFrame = null;
        m_objectEntry = null;
    }



    //-------------------------------------
    //        Report()
    //-------------------------------------
    public Report( Frame parent, ObjectEntry objectEntry ) 
    {
        m_parentFrame = parent;
        m_objectEntry = objectEntry;
    }

    public void updateValidLicenceInformation(int vlc)
    {
        // The value is stored unchecked, so callers should pass one of the VALID_* or
        // NO_VALID_PRODUCTS_INSTALLED constants.
        bZenworksProductType = vlc;
    }

    public int getValidInstalledProduct()
    {
        return bZenworksProductType;
    } // getValidInstalledProduct()



    //---------------------------------------------
    //    setReportInfo
    //---------------------------------------------
    /*
     * Method which allows the Reporting snapin to set all the correct
     * information for the selected report.
     */
    public void setReportInfo( Frame parent, Component parentParent, 
                               ObjectEntry objectEntry, Shell shell )
    {
        m_parentFrame = parent;
        // This overwrites any frame and entry given to the two-argument constructor.
        m_parentComponent = parentParent;
        m_objectEntry = objectEntry;
        m_shell = shell;

    } // setReportInfo()
    
 
   
    //-------------------------------------
    //        setDatabaseInfo
    //-------------------------------------
    /*
     * mEthOd to set the database information on the object
     */
    public void setDatabaseInfo( String url,  String userName,
              String passWord, String driver, int databaseType )
    {
        m_databaseURL = url;
        m_databaseUser = userName;
        m_databasePassword = passWord;
        m_databaseDriver = driver;
        m_databaseType = databaseType;

    } // setDatabaseInfo()



    //-------------------------------------
    //    getReportType
    //-------------------------------------
    /*
     * Return the report type.
     * Default type is JREPORT_CONSTANT.
     */
    public int getReportType() { return JREPORT_CONSTANT; }



    //-------------------------------------
    //    getDisplayName
    //-------------------------------------
    public abstract String getDisplayName();

    /**
     * Also serves as the snapin description through getSnapinDescription.
     */
    public abstract String getDescription();



    //-------------------------------------
    //    layoutSelectionPanel
    //-------------------------------------
    public abstract JPanel layoutSelectionPanel();



    //-------------------------------------
    //    getReportName
    //-------------------------------------
    public abstract String getReportName();



    //-------------------------------------
    //    validateSelection
    //-------------------------------------
    public abstract boolean validateSelection();



    //-------------------------------------
    //    getReportQuery
    //-------------------------------------
    public abstract String getReportQuery();
   
  
    
    //-------------------------------------
    //    getReportParamValues
    //-------------------------------------
    public abstract String getReportParamValues();
   
  
    
    //-------------------------------------
    //    getCatalogName
    //-------------------------------------
    public abstract String getCatalogName();



    //-------------------------------------
    //    getCatalogDisplayName
    //-------------------------------------
    public abstract String getCatalogDisplayName();
    

    
    //-------------------------------------
    //    getDatabaseServiceName
    //-------------------------------------
    public abstract String getDatabaseServiceName();
    
    

    //-------------------------------------
    //    showHelp
    //-------------------------------------
    public abstract void showHelp();
    
  

    //-------------------------------------
    //    getCrystalReportParameters
    //-------------------------------------
    /**
     * Returns an array of crystal report's parameters' value.
     * Returns null by default.
     * 
     * @return ReportParameters[] 
     */
    public ReportParameters[] getCrystalReportParameters()
    {
        // Callers must handle the null returned by this default.
        return null;
    }

    //-------------------------------------
    //    getDataSourceName
    //-------------------------------------
    /**
     * Returns Data source name related to the selected report.
     * Returns null by default.
     * 
     * @return String
     */
    public String getDataSourceName()
    {
        // Callers must handle the null returned by this default.
        return null;
    }

    //-------------------------------------
    //    getDBVersion
    //-------------------------------------
    /**
     * Returns database version corresponding to report
     * 
     * @return int
     */
    public int getDBVersion()
    {
        // Subclasses tied to another database version override this value.
        return 100;
    }

    //-------------------------------------
    //    isReportValid
    //-------------------------------------
    /**
     * checks if the report is valid.
     * <pre>
     * For some reports in certain conditions a report mey not be valid.
     * For reports to be show in tree these should return true else false.
     * </pre>
     * 
     * @return boolean
     */
    public boolean isReportValid()
    {
        // Reports are shown in the tree unless a subclass returns false here.
        return true;
    }
    
    //-------------------------------------
    //    modifyReportName
    //-------------------------------------
    /**
     * modifies report name.
     * Does nothing by default.
     */
    public void modifyReportName(){}
    
    //-------------------------------------
    //    isInternationalized
    //-------------------------------------
    /**
     * checks if the report is displayed per locale
     * 
     * @return boolean
     */
    public boolean isInternationalized(String catalogName)
    {
        // The catalog name is ignored here; every catalog counts as internationalized unless a
        // subclass overrides this.
        return true;
    }
    
    
    /**
     * Returns null by default.
     * 
     * @return Vector
     */
    public Vector isProxy()
    {
    	// This default returns null rather than an empty Vector.
    	return null;
    }
     
    
    //-------------------------------------
    //    getSnapinName
    //-------------------------------------
    /*
     * Defaults to the display name
     */
    public String getSnapinName() { return getDisplayName(); } 



    //-------------------------------------
    //    getSnapinDescription
    //-------------------------------------
    /*
     * Defaults to the description
     */
    public String getSnapinDescription() { return getDescription(); } 

    

    //-------------------------------------
    //        initSnapin
    //-------------------------------------
    public boolean initSnapin( InitSnapinInfo info ) { return true; }



    //-------------------------------------
    //        shutdownSnapin
    //-------------------------------------
    public void shutdownSnapin() {}



    //-------------------------------------
    //    Comparable interface
    //-------------------------------------
    public int compareTo( Object compareObj ) 
    {
        // First sort based on the catalog name then display name
        int result = this.getCatalogDisplayName().compareTo( 
                         ((Report)compareObj).getCatalogDisplayName() );

        // if same then sort on the display name
        if( result == 0 )
            result = this.getDisplayName().compareTo( 
                     ((Report)compareObj).getDisplayName() );

        // Reports sort by catalog display name, then by display name, using case-sensitive
        // String.compareTo, so "Zeta" sorts before "alpha". A non-Report argument throws
        // ClassCastException, and a null name throws NullPointerException.
        return result;

    } // compareTo()
 
} // class Report
