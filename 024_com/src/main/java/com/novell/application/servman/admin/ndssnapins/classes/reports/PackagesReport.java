package com.novell.application.servman.admin.ndssnapins.classes.reports;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.snapins.reporting.Report;

import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Lists package actions whose STARTEDPACKAGEACTIONID is 0. Results can be narrowed by software
 * package, server and date.
 */
public class PackagesReport extends Report
{
	/**
	 * Parameterless constructor.
	 */
    public PackagesReport() {}

	/**
	 * Parameterised constructor.
	 * @param parent parent frame
	 * @param selectedObject selected object
	 */
    public PackagesReport(Frame parent, ObjectEntry selectedObject)
    {
        super(parent,selectedObject);
    }
    public String getDisplayName()	{
        return (Res.getString("PACKAGES_REPORT"));
    }
     public String getDescription()	{
		return Res.getString("PACKAGES_REPORT_DESC");
    }
	Common reportCom ;
    /**
     * reportCom is created once per instance and kept. getReportQuery and getReportParamValues
     * read it, so this method must run before them.
     */
    public JPanel layoutSelectionPanel()
    {
        if(reportCom == null)	{
			reportCom = new Common(m_parentComponent,m_databaseURL,m_databaseUser,m_databasePassword,m_databaseDriver);
			reportCom.addSoftwarePackageSelection();
			reportCom.addServerSelection();
			reportCom.addDateSelection();
        }
        // Common.softwarePackages is static, so this check sees the list shared by all instances.
        // With one entry or none, only the NO_DATA message is returned, although reportCom has
        // still been created.
        if(Common.softwarePackages.size() > 1)
            return reportCom.basePanel;
        else {
            // In this case a new message panel is built on every call.
            JPanel pan = new JPanel( new NVerticalFlowLayout(true, 5));
			pan.add( new JLabel(Res.getString("NO_DATA") ) , "Left");
            return pan;
        }
    }
    public String getReportName()
    {
        // This report key is fixed and not localized; only the display name comes from the
        // resource bundle.
        return "Packages";
    }
	/**
	 * Accepts every selection; no validation is performed.
	 * Overridden base class method Report.
	 * @return boolean always true.
	 */
    public boolean validateSelection()	{
        return true;
    }
    public String getReportQuery()
    {
        // Before the criteria are appended, the result is "((PACKAGEACTION.STARTEDPACKAGEACTIONID
        // =0))".
        String identifier = "((PACKAGEACTION.STARTEDPACKAGEACTIONID =0)";
		identifier = identifier+")";
		// The criteria text follows the closing parenthesis with no separator.
		return new StringBuffer().append(identifier).append(reportCom.getReportQuery()).toString();
    }
	/**
	 *This method used for getting selected Package name & Date selection
     * used for getting selected report.
     * @return string returns reportParamValues that is selected value summary.
     */
    public String getReportParamValues()	    {
		return reportCom.getReportParamValues();
    }

    /**
     * getCatalogName method used to pass the catalog name
     * Overridden base class method Report.
     * return string it returns catalog name.
     */
    public String getCatalogName()	    {
		return new String("ZFS Reports");
    }
	/**
	 * getCatalogDisplayName method used to return the string catalog display name
	 * Overridden base class method Report.
	 * @return string it returns catalog display name is
	 * Server policy reports.
	 */
    public String getCatalogDisplayName()	    {
		return Res.getString("SERVER_POLICY_REPORTS");
    }
	/**
	 * getDatabaseServiceName method used to return the string service name
	 * Overridden base class method Report.
	 * @return string it returns service name.
	 */
    public String getDatabaseServiceName()	    {
		return "?SERVICENAME=ZFSLOG&JCONNECT_VERSION=4";
    }
    /**
	 * Defining helpContext name, topic name & displays them on Help Window.
	 * Overridden base class method Report.
     */
    public void showHelp()
    {
        Object obj = null;
        Frame parent;
        try {
            // A failed cast falls back to m_parentFrame. A null m_parentComponent casts without
            // error and leaves parent null.
            parent = (Frame)m_parentComponent;
        }catch(Exception ee) {
            parent = m_parentFrame;
        }
        m_shell.launchHelp( "novellzfspolicies", "reports_packages", parent );
  }
}
