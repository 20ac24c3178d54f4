package com.novell.managewise.reports;

import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Class which provides all required definition for the "CS over Segment"
 * report.
 */
public class SegCSoverSegmentReport extends Report
								 implements ZfSReportingConstants, ActionListener
{

	/**
	 * Returns a displayable name for this report. This method always returns
	 * a String value which should be internationalized by fetching the
	 * translated value from ResourceBundle.
	 *
	 * @return String - A displayable name for the report.
	 */
	public String getDisplayName()
	{
		return ReportingCommon.report_res.getString("segment CSoverSegmentReport Display Name");
	}

	/**
	 * Returns a description for this report. This method always returns
	 * a String value which should be internationalized by fetching the
	 * translated value from ResourceBundle.
	 *
	 * @return String - Description for the report.
	 */
	public String getDescription()
	{
		return ReportingCommon.report_res.getString("segment CSoverSegmentReport Description");
	}

	/**
	 * Returns the JPanel displaying the selection criteria for the report.
	 * This report has no selection criteria, so <b> null</b> is returned.
	 *
	 * @return JPanel - The selection panel for the report configuration.
	 */
	public JPanel layoutSelectionPanel()
	{
		return null;
	}

	/**
	 * Returns the name of the report. This name should match with the name
	 * of the corresponding crystal report.
	 *
	 * @return String - the name of the report
	 */
	public String getReportName()
	{
		// Must match the Crystal report name exactly; the segment reports differ mainly in this
		// name and their resource keys.
		return "CompSysOnSeg";
	}

	/**
	 * Validates the selection criteria for the current report.
	 * This report has no selection criteria, so <b> true</b> is returned.
	 *
	 * @return true if selection criteria are valid, otherwise false.
	 */
	public boolean validateSelection()
	{
		return true;
	}

	/**
	 * Returns the query for getting the report information.
	 * This report uses no query, so <b> null</b> is returned.
	 *
	 * @return String - the query for report
	 */
	public String getReportQuery()
	{
		return null;
	}

	/**
	 * Creates and returns the parameters in a ReportParameters array.
	 * This method allows loose mapping between the UI selection
	 * criteria and the actual parameters for the crystal report.
	 *
	 * @return ReportParameters[] - An array of the parameters for the
	 * crystal report.
	 *
	 */
	public ReportParameters[] getCrystalReportParameters()
	{
		// Banner traced at DEBUG10 so the parameter lines below can be told apart from other
		// reports' output.
		ReportingCommon.tracer_.out(Tracer.DEBUG10, ("---------- Segment CS over segment report ----------"));

		// Creates the parameter array for the current report
		ReportParameters parameters[] = new ReportParameters[1];

		// The array holds exactly one entry, and the trace loop below dereferences every slot, so
		// any slot added to the array must be filled before return.
		parameters[0] = new ReportParameters();

		// Sets the parameter name as key for crystal report
		parameters[0].setParameterName("SegIdString");
		// Type 0 is used for every parameter in these reports; the segment id travels as a string,
		// not a number.
		parameters[0].setParameterType(0);

		// Sets the parameter value as key from the source view
		Vector parameterValue = new Vector(1);

		// Stores the segment Id converted into a string
		String idsegment = new Long(ManagewiseView.getCIMObjectId(m_objectEntry)).toString();
		// The id is the long from getCIMObjectId written in decimal, e.g. 4711 becomes "4711"; the
		// Vector holds only this value.
		parameterValue.addElement(idsegment);
		// "SegIdString" must match the parameter declared in the Crystal report; the alarm detail
		// report names its id "SegmentIdString" instead.
		parameters[0].setParameterValues(parameterValue);

		// Prints the report parameters
		for (int index = 0; index < parameters.length; index++)
		{
			// Prints the Vector's toString, so a value of "4711" traces as "Parameter 0=
			// SegIdString [4711]".
			ReportingCommon.tracer_.out(Tracer.DEBUG10,
					new String("Parameter " + index + "= " + parameters[index].getParameterName() + " " + parameters[index].getParameterValues()));
		}
		return parameters;
	}

	/**
	 * Returns various values required for Crystal Report in String.
	 * This report returns <b> null</b>.
	 *
	 * @return String - The parameter for the report.
	 */
	public String getReportParamValues()
	{
		return null;
	}

	/**
	 * Returns the report type required for launching the report viewer.
	 *
	 * @return int - The type of the report.
	 */
	public int getReportType()
	{
		// Type 1, the same value the other segment reports return.
		return 1;
	}

	/**
	 * Returns the name of the catalog which will be used in creating
	 * the report server.
	 *
	 * @return String - The catalog name for the reports
	 */
	public String getCatalogName()
	{
		// Catalog, data source and database service names are the same in every segment report.
		return "Segment";
	}

	/**
	 * Returns the display name of the catalog used for this report.
	 *
	 * @return String - The Display Name of the catalog
	 */
	public String getCatalogDisplayName()
	{
		return ReportingCommon.report_res.getString("Segment Catalog Display Name");
	}

	/**
	 * Returns the name of the data source which will be used in creating
	 * the report server.
	 *
	 * @return String - The data source name for the reports
	 */
	public String getDataSourceName()
	{
		return new String("ZenworksMMS");
	}

	/**
	 * Returns the name of the database service which will be used in creating
	 * the report server.
	 *
	 * @return String - The service name for the reports
	 */
	public String getDatabaseServiceName()
	{
		return new String("mw");
	}

	/**
	 * Launches the help window for viewing reports.
	 */
	public void showHelp()
	{
		m_shell.launchHelp("novellsvrmgmt.hs","viewreport", m_shell.getShellFrame());
	}

	/**
	 * Does nothing; this report handles no actions.
	 *
	 * @param evt - the actionEvent object provided by the ActionListener.
	 */
	public void actionPerformed(ActionEvent evt)
	{
	}
}
