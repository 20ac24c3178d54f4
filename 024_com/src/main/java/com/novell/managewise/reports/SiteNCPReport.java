/*
 * Defines a site-level report that takes no user options. It gives the report engine its name, its
 * "Site" catalog node, its data source and database service, and one parameter: the display name
 * of the selected site object, read from the shell. Display text comes from the shared resource
 * bundle in ReportingCommon.
 */
package com.novell.managewise.reports;

import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;

public class SiteNCPReport extends Report implements ZfSReportingConstants, ActionListener {


    public String getDisplayName() {
		return(ReportingCommon.report_res.getString("site SegmentNCPReport Display Name") );
	}


	public String getDescription(){
		return(ReportingCommon.report_res.getString("site SegmentNCPReport Description"));
	}


	/**
	 * No options are collected, so this returns null, and validateSelection accepts every run.
	 */
	public JPanel layoutSelectionPanel() {
		return null;
	}


	public String getReportName() {
		return "NCPServersOnSite";
	}


	public boolean validateSelection() {
		return true;
	}


	public String getReportQuery() {
		return null;
	}


    /**
     * Builds one NameOfSite parameter whose only value is the shell's display name for
     * m_objectEntry. Adding a parameter needs a larger array, since writing to index 1 would go
     * out of bounds.
     */
    public ReportParameters[] getCrystalReportParameters() {
		int i, index;
        Vector tmp_vector;
		ReportParameters params[];
		index = 0;

		//Create a instance of report parameter class
		params = new ReportParameters[1];


		// passing the site name
        params[index] = new ReportParameters();
        params[index].setParameterName("NameOfSite");
        params[index].setParameterType(0);
        tmp_vector = new Vector(1);
        tmp_vector.addElement(new String(m_shell.getDisplayName(m_objectEntry)));
        params[index].setParameterValues(tmp_vector);


		// Every array slot must be filled before this loop runs, because an empty slot would throw
		// here.
		for (i=0; i < params.length; i++){
			ReportingCommon.tracer_.out(Tracer.DEBUG10, new String("Parameter "+i+
								  "= "+params[i].getParameterName() +
								  " " +params[i].getParameterValues()));
		}
		return params;
	}


	public String getReportParamValues() {
		return null;
	}


	public int getReportType() {
		return 1;
	}


	public String getCatalogName() {
		return "Site";
	}


	public String getCatalogDisplayName() {
		return(ReportingCommon.report_res.getString("Site Catalog Display Name") );
	}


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
