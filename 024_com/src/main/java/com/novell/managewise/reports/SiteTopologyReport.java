package com.novell.managewise.reports;

import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Report of the topology of one site, run through Crystal rather than SQL, so the query methods
 * return null and the parameter method does the work. It takes no user input, and its only
 * parameter is the name of the site the report was opened on.
 */
public class SiteTopologyReport extends Report implements ZfSReportingConstants, ActionListener
{
    /**
     * The display name of the report that will appear in brackets after the service name in the snapin tree.
     */
    public String getDisplayName()
    {
        return ReportingCommon.report_res.getString("Site Topology Report Display Name");
    }

    /**
     * The description of the report that appears in the tool tip on the report in Details Tab and in Report Wizard's report selection page. 
     */
    public String getDescription()
    {
        return ReportingCommon.report_res.getString("Site Topology Report Description");
    }

    /**
     * The user can select various reports' parameters like Date for a date report
     * and implementor of this method can display appropriate UI to the user.
     * The UI should be returned as JPanel.
     * If no UI is needed for user's selection then null is returned.
     */
    public JPanel layoutSelectionPanel()
    {
        // Null means the wizard shows no selection page for this report.
        return null;
    }

    /**
     * The name of the report for a type. This "type" can be a name like "Disk".
     */
    public String getReportName()
    {        
        return SITE_TOPOLOGY_REPORT_NAME;
    }

    /**
     * Confirms the user input to make sure it is all valid from selection page.
     * The implementor should return true if ReportingPlugin can continue with
     * getReportQuery() and return false if there is an error.
     */
    public boolean validateSelection()
    {
        // With no selection panel there is nothing to check, so the report can always go ahead.
        return (true);
    }

    /**
     * The SQL query used to create a report.
     */
    public String getReportQuery()
    {
        // No SQL because getReportType returns CRYSTAL_CONSTANT; the Crystal parameters are used
        // instead.
        return null;
    }

    /**
     * If the report is crystal report then the implementation should
     * return proper information otherwise it should return null.
     */
    public ReportParameters[] getCrystalReportParameters()
    {
        // Exactly one parameter: the display name of the object the report is run against, under
        // the name NameOfSite.
        ReportParameters[] reportParameterArray = new ReportParameters[1];
        reportParameterArray[0] = new ReportParameters();
        reportParameterArray[0].setParameterName("NameOfSite");
        reportParameterArray[0].setParameterType(0);
        Vector parameterValues = new Vector(1);
		parameterValues.addElement(new String(m_shell.getDisplayName(m_objectEntry)));
		reportParameterArray[0].setParameterValues(parameterValues);
        // Logs each name and value at DEBUG10 so the values sent to the report can be checked in a
        // trace.
        for ( int i=0;i<reportParameterArray.length; i++) {
			ReportingCommon.tracer_.out(
				Tracer.DEBUG10,
				new String(
					"Parameter "
						+i
						+"= "
						+ reportParameterArray[i].getParameterName()
						+" "
						+ reportParameterArray[i].getParameterValues()
						)
				);
		}
        return reportParameterArray;
    }

    /**
     * The values of the parameters used to create a report.
     *
     */
    public String getReportParamValues()
    {
        //if any parameters are used in query, they should be listed here.
	    return null;
    }

    /**
     * Should return ReportPlugin.CRYSTAL_CONSTANT or ReportPlugin.SQL_CONSTANT
     */
    public int getReportType()
    {
        // Choosing Crystal here is what makes getCrystalReportParameters, not getReportQuery,
        // supply the input.
        return CRYSTAL_CONSTANT;
    }

    /**
     * The name of the category for a report that will be used to create a subdirectory
     * under the Report Directory. This "Category" can be a name like "System".
     */
    public String getCatalogName()
    {       
        // Shares the Site directory with the other site reports, so they sit in one subdirectory
        // and one catalog.
        return SITE_REPORT_DIR_NAME;
    }

    /**
     * The name of the category for a report that is displayed in the tree on the report wizard's selection page.
     * This can be for example "System Reports"
     */
    public String getCatalogDisplayName()
    {
        return ReportingCommon.report_res.getString("Site Catalog Display Name");
    }

    /**
     * The name of the datasource used for Crystal's Report.
     */
    public String getDataSourceName()
    {
		return new String("ZenworksMMS");
    }

    /**
     * The name of the service database name used for the Crystal report. This database
     * will be loaded and a connection will be made to the database.
     */
    public String getDatabaseServiceName()
    {
		return new String("mw");
    }

    /**
     * When help button is pressed from the Create report wizard or Details tab this API is called.
     * The implementor should call for example m_shellServices.launchHelp("sampleonetoonereport.hs","viewreport").
     */
    public void showHelp()
    {
        m_shell.launchHelp( NOVELL_SRVR_MGMT_HS, VIEWREPORT, m_shell.getShellFrame() );        
    }

    /**
     * Required by ActionListener; the report reacts to no events.
     */
    public void actionPerformed(ActionEvent ae)
    {
        
    } 
}
