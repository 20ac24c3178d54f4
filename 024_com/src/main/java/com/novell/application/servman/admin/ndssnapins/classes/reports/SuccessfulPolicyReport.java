package com.novell.application.servman.admin.ndssnapins.classes.reports;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.snapins.reporting.Report;

import java.awt.Frame;

import javax.swing.JPanel;

/**
 * Lists policy actions with code 0 and action code 103 or 104. Results can be narrowed by package,
 * success type, policy type and date.
 */
public class SuccessfulPolicyReport extends Report
{
 	/**
	 * Parameterless constructor.
	 */
     
    public SuccessfulPolicyReport() {}

	/**
	 * Parameterised constructor.
	 * @param parent parent frame
	 * @param selectedObject selected object
	 */
    public SuccessfulPolicyReport(Frame parent, ObjectEntry selectedObject)
    {
        super(parent,selectedObject);
    }
    public String getDisplayName()
    {
        return (Res.getString("SUCCESSFUL_POLICY_REPORT"));
    }
    public String getDescription()
    {
        return Res.getString("SUCCESSFUL_POLICY_REPORT_DESC");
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
			reportCom.addSuccessSelection();
			reportCom.addTypeSelection();
			reportCom.addDateSelection();
        }
        return reportCom.basePanel;
    }

    public String getReportName()
    {
        // This report key is fixed and not localized; only the display name comes from the
        // resource bundle.
        return "SuccessfulPolicies";
    }
	/**
	 * Accepts every selection; no validation is performed.
	 * Overridden base class method Report.
	 * @return boolean always true.
	 */
    public boolean validateSelection()	    {
        return true;
    }

    public String getReportQuery()
    {
		// The next three statements build "((POLICYACTION.CODE =0) AND (POLICYACTION.ACTIONCODE
		// =103) OR (POLICYACTION.CODE =0) AND (POLICYACTION.ACTIONCODE =104))". SQL applies AND
		// before OR, so a row matches if it satisfies either code and action-code pair.
		String identifier = "((POLICYACTION.CODE =0) AND (POLICYACTION.ACTIONCODE =103";
	        identifier = new StringBuffer().append(identifier).append(") OR (").append("POLICYACTION.CODE =0) AND (POLICYACTION.ACTIONCODE =104").toString();
	        identifier = identifier+"))";
      	// The criteria text is appended directly after the final parenthesis, with no separator.
      	return new StringBuffer().append(identifier).append(reportCom.getReportQuery()).toString();
    }

    /**
     * getReportParamValues method used for getting selected Package name & Date selection
     * used for getting selected report value.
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
        }
        catch(Exception ee) {
            parent = m_parentFrame;
        }
        	m_shell.launchHelp( "novellzfspolicies", "reports_successfulpolicies", parent );
    }
}
