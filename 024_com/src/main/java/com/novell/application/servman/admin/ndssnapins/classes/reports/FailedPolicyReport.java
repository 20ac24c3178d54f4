package com.novell.application.servman.admin.ndssnapins.classes.reports;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.snapins.reporting.Report;

import java.awt.Frame;

import javax.swing.JPanel;

/**
 * Lists policy actions whose action code is neither 106 nor 107 and whose code is non-zero.
 * Results can be narrowed by package, failure type, policy type and date.
 */
public class FailedPolicyReport extends Report
{
	/**
	 * Parameterless constructor.
	 */
    public FailedPolicyReport() {}

	/**
	 * Parameterised constructor.
	 * @param parent parent frame
	 * @param selectedObject selected object
	 */
    public FailedPolicyReport(Frame parent, ObjectEntry selectedObject)
    {
        super(parent,selectedObject);
    }
    public String getDisplayName()
    {
        return (Res.getString("FAILED_POLICY_REPORT"));
    }
    public String getDescription()
    {
        return Res.getString("FAILED_POLICY_REPORT_DESC");
    }
	Common reportCom ;
    /**
     * The selection panel is built once per instance and then reused. getReportQuery and
     * getReportParamValues read reportCom, so this method must run before either of them.
     */
    public JPanel layoutSelectionPanel()
    {
        if(reportCom == null)	{
			// The database settings are read here at first use, so they must already be set on the
			// report before the panel is first requested.
			reportCom = new Common(m_parentComponent,m_databaseURL,m_databaseUser,m_databasePassword,m_databaseDriver);
			reportCom.addPackageSelection();
			reportCom.addFailureSelection();
			reportCom.addTypeSelection();
			reportCom.addDateSelection();
        }
        return reportCom.basePanel;
    }

    public String getReportName()
    {
        // This report key is fixed and not localized; only the display name comes from the
        // resource bundle.
        return "FailedPolicies";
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
		// The next three statements build "((POLICYACTION.ACTIONCODE <> 106) and
		// (POLICYACTION.ACTIONCODE <> 107)) AND ((POLICYACTION.CODE <>0))". Each step must keep
		// the parentheses balanced.
		String identifier = "((POLICYACTION.ACTIONCODE <> 106) and (POLICYACTION.ACTIONCODE <> 107)";
		identifier = new StringBuffer().append(identifier).append(") AND (").append("(POLICYACTION.CODE <>0)").toString();
		identifier = identifier+")";
		// The selection criteria are appended with no separator, directly after the last closing
		// parenthesis.
		return new StringBuffer().append(identifier).append(reportCom.getReportQuery()).toString();
    }

    /**
     *This method used for getting selected Package name & Date selection
     * used for getting selected report value.
     * @return string returns reportParamValues that is selected value summary.
     */
    public String getReportParamValues()
    {
        return reportCom.getReportParamValues();
    }

    /**
     * getCatalogName method used to pass the catalog name
     * Overridden base class method Report.
     * return string it returns catalog name.
     */
    public String getCatalogName()
    {
        return new String("ZFS Reports");
    }
	/**
	 * getCatalogDisplayName method used to return the string catalog display name
	 * Overridden base class method Report.
	 * @return string it returns catalog display name is
	 * Server policy reports.
	 */

    public String getCatalogDisplayName()	{
		return Res.getString("SERVER_POLICY_REPORTS");
    }
	/**
	 * getDatabaseServiceName method used to return the string service name
	 * Overridden base class method Report.
	 * @return string it returns service name.
	 */

    public String getDatabaseServiceName()	{
		// Begins with '?' and joins name=value pairs with '&', in URL query form. Every report
		// here returns the same string.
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
        // If m_parentComponent is not a Frame, the cast throws and m_parentFrame is used instead.
        // A null m_parentComponent casts without error and leaves parent null.
        try {
            parent = (Frame)m_parentComponent;
        }catch(Exception ee) {
            parent = m_parentFrame;
        }
        m_shell.launchHelp( "novellzfspolicies", "reports_failedpolicies", parent );
      }
}
