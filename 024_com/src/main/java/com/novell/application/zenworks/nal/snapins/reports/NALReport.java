package com.novell.application.zenworks.nal.snapins.reports;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import java.awt.Component;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Shared base for launcher reports. All of them use the same catalog, data source, "Crystal" query
 * and "nal" service name. Subclasses supply only names, descriptions and help.
 */
public abstract class NALReport extends Report
{
    /** Used to keep track of which type of product is installed. */
    int bZenworksProductType = 0;

    /** Constructor */
    public NALReport()
    {
        m_parentFrame = null;
        m_objectEntry = null;
    }

    /** Constructor
     * @param frame parent frame
     * @param objectentry Console object entry used to query this object.
     */
    public NALReport( Frame frame,
                      ObjectEntry objectentry )
    {
        m_parentFrame = frame;
        m_objectEntry = objectentry;
    }

    /**
     * Used to indicate which product is installed.
     * @param productType constant representing the installed product.
     */
    public void updateValidLicenceInformation( int productType )
    {
        // The value is stored as given, with no range check.
        bZenworksProductType = productType;
    }

    /**
     * Get the installed product type.
     * @return int constant representing the installed product.
     */
    public int getValidInstalledProduct()
    {
        return bZenworksProductType;
    }

    /**
     * This supplies m_shell, which every subclass's showHelp dereferences. Call it before showing
     * help.
     */
    public void setReportInfo( Frame frame,
                               Component component,
                               ObjectEntry objectentry,
                               Shell shell )
    {
        m_parentFrame     = frame ;
        m_parentComponent = component;
        m_objectEntry     = objectentry;
        m_shell           = shell;
    }

    /**
     * The values are stored as passed. Nothing here checks or opens the connection.
     */
    public void setDatabaseInfo( String url,
                                 String user,
                                 String password,
                                 String driver,
                                 int type )
    {
        m_databaseURL      = url;
        m_databaseUser     = user;
        m_databasePassword = password;
        m_databaseDriver   = driver;
        m_databaseType     = type;
    }

    public int getReportType()
    {
        return 1;
    }

    public abstract String getDisplayName();

    public abstract String getDescription();

    public abstract JPanel layoutSelectionPanel();

    public abstract String getReportName();

    public abstract boolean validateSelection();

    public String getReportQuery()
    {
        return "Crystal";
    }

    public String getCatalogName()
    {
        return "ZenAppLauncher";
    }

    public String getCatalogDisplayName()
    {
        return "ZENworks Application Launcher";
    }

    public String getReportParamValues()
    {
        return "";
    }

    public String getDatabaseServiceName()
    {
        return "nal";
    }

    public abstract void showHelp();

    /**
     * Returns null, not an empty array, meaning the report has no parameters.
     */
    public ReportParameters[] getCrystalReportParameters()
    {
        // Default is no report parameters
        return null;
    }

    public String getDataSourceName()
    {
        // Catalog Name
        return "ZenAppLauncher";
    }

    public int getDBVersion()
    {
        return 100;
    }

    public boolean isReportValid()
    {
        return true;
    }

    public void modifyReportName()
    {
    }

    public boolean isInternationalized( String name )
    {
        return true;
    }

    public Vector isProxy()
    {
        return null;
    }

    /**
     * Snapin name and description delegate to the localized display strings, so they stay in step
     * with them.
     */
    public String getSnapinName()
    {
        // Return the display name
        return getDisplayName();
    }

    public String getSnapinDescription()
    {
        // Return the display description
        return getDescription();
    }

    /**
     * Initialize the snapin; nothing to do here.
     * @param info
     * @return boolean always true
     */
    public boolean initSnapin( InitSnapinInfo info )
    {
        return true;
    }

    /** This method is called to shutdown the snapin explicitly. */
    public void shutdownSnapin()
    {
    }

    /**
     * Orders reports by catalog display name, then by display name. Every report here shares one
     * catalog name, so in effect they sort by display name. A non-Report argument throws
     * ClassCastException.
     */
    public int compareTo( Object other )
    {
        int result;

        result = this.getCatalogDisplayName().compareTo( ((Report)other).getCatalogDisplayName() );
        if( result == 0 )
        {
            result = this.getDisplayName().compareTo( ((Report)other).getDisplayName() );
        }
        return result;
    }
}
