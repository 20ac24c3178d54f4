package com.novell.managewise.reports;

import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Site report with no user options. Its single parameter is the site name, under the report name
 * "RoutersOnSite".
 */
public class SiteRouterReport
     extends	Report
     implements	ZfSReportingConstants,
				ActionListener {

	/*
	 * This method will return the name of this report. This name will show up in the
	 * catalog tree.
	 */
    public String getDisplayName() {
		return(ReportingCommon.report_res.getString("site RouterInfoReport Display Name") );
	}

	/*
	 * This method returns the description of this report.
	 */
	public String getDescription(){
		return(ReportingCommon.report_res.getString("site RouterInfoReport Description"));
	}


	/**
	 * Returning null means no selection panel is shown, so validateSelection has nothing to check
	 * and returns true.
	 */
	public JPanel layoutSelectionPanel() {
		return null;
	}

	/*
	 * This method returns the name of the report to identify the report to ship.
	 */

	public String getReportName() {
		return "RoutersOnSite";
	}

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
		// One slot for NameOfSite. Adding a parameter needs a larger array, and each slot must be
		// set because the trace loop calls every one.
		ReportParameters params[];
		index = 0;


		//Create a instance of report parameter class
		params = new ReportParameters[1];


		// passing the site name
        params[index] = new ReportParameters();
        params[index].setParameterName("NameOfSite");
        params[index].setParameterType(0);
        tmp_vector = new Vector(1);
        // new String throws NullPointerException if the shell returns a null display name for
        // m_objectEntry.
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
	/**
	 * Required by ActionListener; no action is taken.
	 */
	public void actionPerformed(ActionEvent e){
	}
}
