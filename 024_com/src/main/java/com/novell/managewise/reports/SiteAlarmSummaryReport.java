package com.novell.managewise.reports;

import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.managewise.reports.gui.AlarmSummarySelectionPanel;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Alarm summary report for a site. It sends three parameters: the current time, the chosen time
 * duration and the site name.
 */
public class SiteAlarmSummaryReport
     extends	Report
     implements	ZfSReportingConstants,
				ActionListener {
	AlarmSummarySelectionPanel selection_panel;

	/*
	 * This method will return the name of this report. This name will show up in the
	 * catalog tree.
	 */
    public String getDisplayName() {
		return(ReportingCommon.report_res.getString("Site Alarm Summary Report Display Name"));
	}

	/*
	 * This method returns the description of this report.
	 */
	public String getDescription(){
		return(ReportingCommon.report_res.getString("Site Alarm Summary Report Description"));
	}

	/*
	 * This method returns the panel in which users choose the time duration of the report.
	 */

	public JPanel layoutSelectionPanel() {

		// The panel is kept because getCrystalReportParameters reads the spinner from it. This
		// method must run first, or that one throws NullPointerException.
		this.selection_panel=new AlarmSummarySelectionPanel();

		return (this.selection_panel.getPanel());

	}

	public String getReportName() {
		return "AlarmSummary";
	}

	/**
	 * No checks are made; any spinner value is accepted.
	 */
	public boolean validateSelection() {
		return true;
	}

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
		int	i;
		int	index;
		int	time_duration;
        Vector	tmp_vector;
	    // Three slots, one per parameter below. The trace loop calls every slot, so the size must
	    // match the number of parameters filled.
	    ReportParameters	params[];

		index = 0;
		//Create a instance of report parameter class
		params = new ReportParameters[3];

		i = 0;

		// pass the current time
		params[index] = new ReportParameters();
		// This is named "CurrentTime" here, while the detail report sends the same value as
		// "GetCurrentTime".
		params[index].setParameterName("CurrentTime");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement((new Long(System.currentTimeMillis())).toString());
		params[index].setParameterValues(tmp_vector);
		index++;

		// this is the timeduration
				params[index] = new ReportParameters();
				params[index].setParameterName("TimeDuration");
				params[index].setParameterType(0);
				tmp_vector = new Vector(1);
				time_duration = selection_panel.getSpinnerValue();
				// The spinner value is sent as a decimal string. For example, 7 becomes "7".
				tmp_vector.addElement(new String((new Integer(time_duration)).toString()));
				params[index].setParameterValues(tmp_vector);
				index++;

        // passing the site name
        params[index] = new ReportParameters();
        params[index].setParameterName("NameOfSite");
        params[index].setParameterType(0);
        tmp_vector = new Vector(1);
        tmp_vector.addElement(new String(m_shell.getDisplayName(m_objectEntry)));
        // No index++ follows, because this is slot 2, the last.
        params[index].setParameterValues(tmp_vector);

	    for (i=0; i < params.length; i++) {

			ReportingCommon.tracer_.out(Tracer.DEBUG10,
						new String("Parameter "+i+"= "+params[i].getParameterName() +
								      " " +params[i].getParameterValues())
								   );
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
		return(ReportingCommon.report_res.getString("Alarm Catalog Display Name"));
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
