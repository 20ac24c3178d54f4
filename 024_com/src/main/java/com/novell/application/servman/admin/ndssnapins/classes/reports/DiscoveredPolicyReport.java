/*
 * Defines the discovered-policy report: it builds its filter panel from a Common helper with
 * package, policy type and date selectors, and returns a fixed condition followed by the helper's
 * SQL fragment. layoutSelectionPanel must run before getReportQuery or getReportParamValues, since
 * both use the helper it creates.
 */
package com.novell.application.servman.admin.ndssnapins.classes.reports;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.snapins.reporting.Report;

import java.awt.Frame;

import javax.swing.JPanel;

public class DiscoveredPolicyReport extends Report
{
	// fields used by this code
	Common reportCom;

	/**
	 * Constructor
	 */
	public DiscoveredPolicyReport()
	{
	}

	public DiscoveredPolicyReport(Frame fr, ObjectEntry oe)
	{
		super(fr, oe);
	}

	public String getDisplayName()
	{

		return(Res.getString("DISCOVERED_POLICY_REPORT"));
	}

	public String getDescription()
	{
		return(Res.getString("DISCOVERED_POLICY_REPORT_DESC"));
	}

	public JPanel layoutSelectionPanel()
	{

		// Create a panel that does what the getter for this
		// panel is supposed to do
		// If we have not already created the panel, do so now

		if (reportCom == null)
		{
			// Built only once and then reused, using the connection settings held by the base
			// report.
			reportCom = new Common(super.m_parentComponent, super.m_databaseURL, super.m_databaseUser, super.m_databasePassword, super.m_databaseDriver  );
			// The order of these calls sets the order of the controls on the panel.
			reportCom.addPackageSelection();
			reportCom.addTypeSelection();
			reportCom.addDateSelection();
			
		}
		return reportCom.basePanel;
	}

	public String getReportName()
	{
		return("DiscoveredPolicies");
	} // File name of the report

	public boolean validateSelection()
	{
		return(true);
	}

	public String getReportQuery()
	{

		// The helper's result is either empty or starts with " AND ", so appending it to this
		// fixed condition on code 0 and action code 101 gives a valid condition.
		return("((POLICYACTION.CODE =0) AND (POLICYACTION.ACTIONCODE =101))"+reportCom.getReportQuery());
	}

	public String getReportParamValues()
	{
		return(reportCom.getReportParamValues());
	}

	public String getCatalogName()
	{
		return(new String("ZFS Reports"));
	}

	public String getCatalogDisplayName()
	{
		return(Res.getString("SERVER_POLICY_REPORTS"));				
	}

	public String getDatabaseServiceName()
	{
		return(Common.DB_NAME);
	}



   public void showHelp()
   {
      Frame fr=null;
      try
      {
         // A parent component that is not a Frame throws ClassCastException, which falls back to
         // m_parentFrame.
         fr = (Frame)super.m_parentComponent;
      }
      catch (Exception e)
      {
         fr = m_parentFrame;
      }
     
      m_shell.launchHelp(Common.ZFS_REPORTS_HELP_SET_ID,
                          "reports_discoveredpolicies",
                          fr);
   } // showHelp

			
}
