package com.novell.managewise.reports;

import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Site report with no user options. The only parameter sent is the site name, under the report
 * name "CompSysOnSite".
 */
public class SiteCSoverSegmentReport extends Report implements ZfSReportingConstants, ActionListener {

	/*
	 * This method will return the name of this report. This name will show up in the
	 * catalog tree.
	 */
    public String getDisplayName() {
		return(ReportingCommon.report_res.getString("site CSoverSegmentReport Display Name") );
	}

	/*
	 * This method returns the description of this report.
	 */
	public String getDescription(){
		return(ReportingCommon.report_res.getString("site CSoverSegmentReport Description"));
	}

	/*
	 * This report needs no selection panel.
	 * @return null.
	 */
	public JPanel layoutSelectionPanel() {
		// Returning null means no panel is shown, so the report runs without user selections.
		return null;
	}

	/*
	 * This method returns the name of the report to identify the report to ship.
	 */
	public String getReportName() {
		return "CompSysOnSite";
	}

	/*
	 * Checks the user's selections before the report is generated.
	 * @return always true.
	 */
	public boolean validateSelection() {
		return true;
	}

	/*
	 * No report query is used; the parameters are passed through
	 * getCrystalReportParameters().
	 * @return null.
	 */
	public String getReportQuery() {
		return null;
	}


    /**
     * Returns an array of ReportParameters that will be used to construct a Crystal
     * Report query.  We are passsing all the parameters individually, instead of a
     * single string.
     *
     * @return		An array of ReportParameters for Crystal Report.
     */
    public ReportParameters[] getCrystalReportParameters() {
		int i, index;
        Vector tmp_vector;
		// One slot for the single NameOfSite parameter. A new parameter needs a larger array with
		// every slot filled, since the trace loop calls each one.
		ReportParameters params[];
		index = 0;

		//Create a instance of report parameter class
		params = new ReportParameters[1];


		// passing the site name
        params[index] = new ReportParameters();
        params[index].setParameterName("NameOfSite");
        params[index].setParameterType(0);
        tmp_vector = new Vector(1);
        // The site is the shell's display name for m_objectEntry. new String throws
        // NullPointerException if that name is null.
        tmp_vector.addElement(new String(m_shell.getDisplayName(m_objectEntry)));
        params[index].setParameterValues(tmp_vector);


		for (i=0; i < params.length; i++){
			ReportingCommon.tracer_.out(Tracer.DEBUG10, new String("Parameter "+i+
								  "= "+params[i].getParameterName() +
								  " " +params[i].getParameterValues()));
		}
		return params;
	}

	/*
	 * No parameter string is used for this report.
	 * @return null.
	 */
	public String getReportParamValues() {
		return null;
	}

	/*
	 * This method returns type of the report.
	 */
	public int getReportType() {
		return 1;
	}

	/*
	 * This method returns the catalog node of this report for the report tree to register.
	 * @return the name of a catalog node which will contain this report.
	 */
	public String getCatalogName() {
		return "Site";
	}

	/*
	 * This method returns a catalog node (which is folder) of this report for the report
	 * tree to regster.
	 * @return The display name of the catalog node which will be displayed in the report
	 *             tree.
	 */
	public String getCatalogDisplayName() {
		// The report sits under the "Site" catalog like the alarm reports, but uses the "Site
		// Catalog Display Name" resource instead of "Alarm Catalog Display Name".
		return(ReportingCommon.report_res.getString("Site Catalog Display Name") );
	}

	/*
	 * Return the data source name used by this report on the server.
	 * @return a string for data source name.
	 */
    public String getDataSourceName() {
    	return (new String("ZenworksMMS"));
    }


	public String getDatabaseServiceName(){
		return (new String("mw"));
	}

	public void showHelp(){
		m_shell.launchHelp("novellsvrmgmt.hs","viewreport", m_shell.getShellFrame());
	}
	public void actionPerformed(ActionEvent e){
	}
}
