package com.novell.application.servman.admin.ndssnapins.classes.reports;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.snapins.reporting.Report;

import java.awt.Frame;

import javax.swing.JPanel;

/**
 * Lists policy actions with action code 105. Results can be narrowed only by package and date.
 */
public class UnenforcablePolicyReport extends Report
{
	/**
	 * Parameterless constructor.
	 */
    public UnenforcablePolicyReport() {}

    /**
	 * Parameterised constructor.
	 * @param parent parent frame
	 * @param selectedObject selected object
	 */
    public UnenforcablePolicyReport(Frame parent, ObjectEntry selectedObject)
    {
        super(parent,selectedObject);
    }
    public String getDisplayName()
    {
        return (Res.getString("UNENFORCABLE_POLICY_REPORT"));
    }
    public String getDescription()	    {
		return Res.getString("UNENFORCABLE_POLICY_REPORT_DESC");
    }
	Common reportCom ;
    /**
     * The panel is built once per instance. reportCom must exist before getReportQuery or
     * getReportParamValues is called.
     */
    public JPanel layoutSelectionPanel()
    {
        if(reportCom == null)	{
			reportCom = new Common(m_parentComponent,m_databaseURL,m_databaseUser,m_databasePassword,m_databaseDriver);
			reportCom.addPackageSelection();
			reportCom.addDateSelection();
 
       }
        return reportCom.basePanel;
    }
    public String getReportName()
    {
        // The key keeps the spelling "Unenforcable", while the help topic below uses
        // "unenforceable". Each must stay as it is to match its own lookup.
        return "UnenforcablePolicies";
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
        // Before the appended criteria, the result is "((POLICYACTION.ACTIONCODE =105))".
        String identifier = "((POLICYACTION.ACTIONCODE =105)";
        identifier = identifier+")";
     	// The criteria text follows the closing parenthesis with no separator.
     	return new StringBuffer().append(identifier).append(reportCom.getReportQuery()).toString();
    }
    /**
     * getReportParamValues method used for getting selected Package name & Date selection
     * used for getting selected report.
     * @return string returns reportParamValues that is selected value summary.
     */
    public String getReportParamValues()	{
		return reportCom.getReportParamValues();
    }
    /**
     * getCatalogName method used to pass the catalog name
     * Overridden base class method Report.
     * return string it returns catalog name.
     */
    public String getCatalogName()	{
		return new String("ZFS Reports");
    }
	/**
	 * getCatalogDisplayName method used to return the string catalog display name
	 * Overridden base class method Report.
	 * return string it returns catalog display name is
	 * Server policy reports.
	 */
    public String getCatalogDisplayName()	    {
		return Res.getString("SERVER_POLICY_REPORTS");
	}
	/**
	 * getDatabaseServiceName method used to return the string service name
	 * Overridden base class method Report.
	 * return string it returns service name.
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
        	}
        catch(Exception ee) {
            parent = m_parentFrame;
        	}
	m_shell.launchHelp( "novellzfspolicies", "reports_unenforceablepolicies", parent );
    }
}
