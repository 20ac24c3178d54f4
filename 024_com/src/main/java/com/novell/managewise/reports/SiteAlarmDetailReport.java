package com.novell.managewise.reports;

import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.managewise.reports.gui.AlarmDetailReportSettings;
import com.novell.managewise.reports.gui.ReportSettingConstant;
import com.novell.managewise.reports.gui.ReportSettings;
import com.novell.managewise.reports.gui.SelectionPanel;
import com.novell.utility.trace.Tracer;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Alarm detail report for a site. The user picks fields, sort order and filters in a
 * SelectionPanel, and getCrystalReportParameters turns them into 32 named parameters, the last
 * being the site name.
 */
public class SiteAlarmDetailReport extends Report implements ZfSReportingConstants,
													  ActionListener,ReportSettingConstant {

	SelectionPanel selectionPanel;
	ReportSettings setting;
	AlarmDetailReportSettings rpt_setting;
	String AlarmSeverityDispStr;
	/*
	 * This method will return the name of this report. This name will show up in the
	 * catalog tree.
	 */
    public String getDisplayName() {
		return(ReportingCommon.report_res.getString("Site Alarm's Detail Report Display Name") );
	}

	/*
	 * This method returns the description of this report.
	 */
	public String getDescription(){
		return(ReportingCommon.report_res.getString("Site Alarm's Detail Report Description"));
	}

	/*
	 * This method returns a user interface panel which allows users to make some selections
	 * before kicking off a report.
	 * @return A user interace panel which allows users to select report options.
	 */
	public JPanel layoutSelectionPanel() {
		// The panel is kept because getCrystalReportParameters reads the selections from it.
		// Calling that method before this one throws NullPointerException.
		this.selectionPanel = new SelectionPanel();
		// m_parentComponent must be a Frame, or this cast throws ClassCastException.
		return (this.selectionPanel.createSelectionPanel((Frame)m_parentComponent, m_shell));
	}

	/*
	 * This method returns the name of the report to identify the report to ship.
	 */
	public String getReportName() {
		return "AlarmDetail";
	}

	/*
	 * Checks the user's selections before the report is generated.
	 * @return always true.
	 */
	public boolean validateSelection() {
		// No checks are made; every selection is accepted.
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

	/*
	 * Returns an array of ReportParameters that will be used to construct a Crystal
	 * Report query.  We are passsing all the parameters individually, instead of a
	 * single string.
	 *
	 * @return An array of ReportParameters for Crystal Report.
	 */
	public ReportParameters[] getCrystalReportParameters() {
		// Settings are read again on each call, so setting and rpt_setting hold the latest
		// selections.
		setting = selectionPanel.getSelectedReportSettings();
		rpt_setting = new AlarmDetailReportSettings(setting);

		// The array gets exactly 32 slots, one per parameter below. Adding or removing a parameter
		// means changing that size. The trace loop at the end calls every slot, so an unfilled
		// slot throws NullPointerException, and a write past slot 31 throws
		// ArrayIndexOutOfBoundsException.
		ReportParameters[] params;
		String[] selected_fields;
		String[] node_sorting;
		String[] attributes_operator;
		String[] attributes_value;
		String temp;
		int i, index;
		index = 0;
		Vector array = null;
		// create a set of report parameters
		params = new ReportParameters[32];

		// The four arrays share one column numbering, as used below: 0 severity, 1 source address,
		// 2 owner, 3 received time, 4 type, 5 category, 6 generator, 7 alarm state, 8 affected
		// object name, 9 affected object state. selected_fields and both filtering arrays need at
		// least 10 entries, and node_sorting needs at least 9.
		selected_fields = rpt_setting.getSelectedFields();

		node_sorting = rpt_setting.getSortingFields();

		attributes_operator = rpt_setting.getFilteringFieldsOperator();

		attributes_value = rpt_setting.getFilteringFieldsValue();

		// alarm generator
		params[index] = new ReportParameters();
		// Parameters are added in a fixed order that does not follow the column numbering.
		// Generator is column 6 but goes first.
		params[index].setParameterName("Alarm generator");
		params[index].setParameterType(0);
		Vector tmp_vector = new Vector(1);
		tmp_vector.addElement(selected_fields[6]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// alarm category
		params[index] = new ReportParameters();
		params[index].setParameterName("Alarm Category");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(selected_fields[5]);
		params[index].setParameterValues(tmp_vector);
		index++;

		// source address
		params[index] = new ReportParameters();
		params[index].setParameterName("Source Address");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(selected_fields[1]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// alarm type
		params[index] = new ReportParameters();
		params[index].setParameterName("Alarm Type");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(selected_fields[4]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// Name of AffectedObject
		params[index] = new ReportParameters();
		params[index].setParameterName("AffectedObjectName");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(selected_fields[8]);
		params[index].setParameterValues(tmp_vector);
		index++;
                                   // owner
		params[index] = new ReportParameters();
		params[index].setParameterName("Owner");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(selected_fields[2]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// severity
		params[index] = new ReportParameters();
		params[index].setParameterName("Severity");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(selected_fields[0]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// alarm state
		params[index] = new ReportParameters();
		params[index].setParameterName("AlarmState");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(selected_fields[7]);
		params[index].setParameterValues(tmp_vector);
		index++;

		// receiving time
		params[index] = new ReportParameters();
		params[index].setParameterName("ReceivedAt");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(selected_fields[3]);
		params[index].setParameterValues(tmp_vector);
		index++;

		// this is the 1st sort field
		params[index] = new ReportParameters();
		// Sort fields 1st to 8th take node_sorting[0] to [7]. The 9th comes after the affected
		// object state parameter.
		params[index].setParameterName("SortField1st");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(node_sorting[0]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// this is the 2nd sort field
		params[index] = new ReportParameters();
		params[index].setParameterName("SortField2nd");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(node_sorting[1]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// this is the 3rd sort field
		params[index] = new ReportParameters();
		params[index].setParameterName("SortField3rd");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(node_sorting[2]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// this is the 4th sort field
		params[index] = new ReportParameters();
		params[index].setParameterName("SortField4th");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(node_sorting[3]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// this is the 5th sort field
		params[index] = new ReportParameters();
		params[index].setParameterName("SortField5th");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(node_sorting[4]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// this is the 6th sort field
		params[index] = new ReportParameters();
		params[index].setParameterName("SortField6th");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(node_sorting[5]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// this is the 7th sort field
		params[index] = new ReportParameters();
		params[index].setParameterName("SortField7th");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(node_sorting[6]);
		params[index].setParameterValues(tmp_vector);
		index++;
		// this is the 8th sort field
		params[index] = new ReportParameters();
		params[index].setParameterName("SortField8th");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(node_sorting[7]);
		params[index].setParameterValues(tmp_vector);
		index++;

		// affected object state
		params[index] = new ReportParameters();
		params[index].setParameterName("AffectedObjState");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(selected_fields[9]);
		params[index].setParameterValues(tmp_vector);
		index++;


        // this is the 9th sort field
		params[index] = new ReportParameters();
		params[index].setParameterName("SortField9th");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(node_sorting[8]);
		params[index].setParameterValues(tmp_vector);
		index++;

		// this is get alarm generator
		params[index] = new ReportParameters();
		params[index].setParameterName("GetAlarmGenerator");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		// Generator, owner, alarm state and affected object state each have their own formatter on
		// rpt_setting. Source address, category, type and affected object name share
		// getFilteringReportParamString.
		tmp_vector.addElement(rpt_setting.getGeneratorReportValue(
		attributes_operator[6],
		attributes_value[6]));
		params[index].setParameterValues(tmp_vector);
		index++;

		// this is get alarm owner
		params[index] = new ReportParameters();
		params[index].setParameterName("GetAlarmOwner");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(rpt_setting.getOwnerReportValue(attributes_operator[2],attributes_value[2]));
		params[index].setParameterValues(tmp_vector);
		index++;

		// this is get alarm state
		params[index] = new ReportParameters();
		params[index].setParameterName("GetAlarmState");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(rpt_setting.getAlarmStateReportValue(
		attributes_operator[7],
		attributes_value[7]));
		params[index].setParameterValues(tmp_vector);
		index++;

          // this is get source address
		params[index] = new ReportParameters();
		params[index].setParameterName("GetSourceAddress");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(rpt_setting.getFilteringReportParamString(
		attributes_operator[1],
		attributes_value[1]));
		params[index].setParameterValues(tmp_vector);
		index++;

		// get severity display string
		params[index] = new ReportParameters();
		params[index].setParameterName("GetAlarmSeverityDispStr");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		// The display text is operator, a space, then value. For example, operator ">=" and value
		// "Major" give ">= Major". Unlike the other filters, it does not go through rpt_setting.
		temp = attributes_operator[0] + " "
			 + attributes_value[0];
		tmp_vector.addElement(new String(temp));
		params[index].setParameterValues(tmp_vector);
		index++;

        // this is get alarm category
		params[index] = new ReportParameters();
		params[index].setParameterName("GetAlarmCategory");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(rpt_setting.getFilteringReportParamString(
		attributes_operator[5],
		attributes_value[5]));
		params[index].setParameterValues(tmp_vector);
		index++;
        // this is get alarm type
		params[index] = new ReportParameters();
		params[index].setParameterName("GetAlarmType");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(rpt_setting.getFilteringReportParamString(
		attributes_operator[4],
		attributes_value[4]));
		params[index].setParameterValues(tmp_vector);
		index++;

		// this is get name of AffectedObject
		params[index] = new ReportParameters();
		params[index].setParameterName("GetAffectedObjectName");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(rpt_setting.getFilteringReportParamString(
								   attributes_operator[8],
								   attributes_value[8]));
		params[index].setParameterValues(tmp_vector);
		index++;

		// this is get time
		params[index] = new ReportParameters();
		params[index].setParameterName("GetAlarmTime");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		// Only the filter value for column 3 is sent; attributes_operator[3] is not used.
		tmp_vector.addElement(attributes_value[3]);
		params[index].setParameterValues(tmp_vector);
		index++;

		// this is get affected object state
		params[index] = new ReportParameters();
		params[index].setParameterName("GetAffectedObjectState");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		tmp_vector.addElement(rpt_setting.getAffectedObjectStateReportValue(
		attributes_operator[9],
		attributes_value[9]));
		params[index].setParameterValues(tmp_vector);
		index++;

		// severity value
		params[index] = new ReportParameters();
		params[index].setParameterName("GetAlarmSeverityValue");
		params[index].setParameterType(0);
		array = null;
		// This vector is passed as rpt_setting returns it, not wrapped in a one-element vector
		// like the other parameters.
		array = rpt_setting.getSeverityValue(
		attributes_operator[0],
		attributes_value[0]);
		params[index].setParameterValues(array);
		index++;

		// get the current time
		params[index] = new ReportParameters();
		params[index].setParameterName("GetCurrentTime");
		params[index].setParameterType(0);
		tmp_vector = new Vector(1);
		// Milliseconds since the epoch as a decimal string. For example, 1000000000000 ms becomes
		// "1000000000000".
		tmp_vector.addElement((new Long(System.currentTimeMillis())).toString());
		params[index].setParameterValues(tmp_vector);
		index++;

		// passing the site name
        params[index] = new ReportParameters();
        params[index].setParameterName("NameOfSite");
        params[index].setParameterType(0);
        tmp_vector = new Vector(1);
        // The site is the shell's display name for m_objectEntry. new String throws
        // NullPointerException if that name is null.
        tmp_vector.addElement(new String(m_shell.getDisplayName(m_objectEntry)));
        // No index++ follows, because this is slot 31, the last of the 32.
        params[index].setParameterValues(tmp_vector);


		// trace each parameter
	    for (i=0; i < params.length; i++){
			// Each parameter is logged at DEBUG10. The values print as the Vector's bracketed
			// list, for example "[Major]".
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
		return(ReportingCommon.report_res.getString("Alarm Catalog Display Name") );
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
	 * Required by ActionListener; events are ignored.
	 */
	public void actionPerformed(ActionEvent e){
	}
}
