package com.novell.managewise.reports;

import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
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
 * Class which provides all required definition for the "Segment Alarm's Detail"
 * report.
 */
public class SegmentAlarmDetailReport extends Report
                                 implements ZfSReportingConstants, ActionListener, ReportSettingConstant
{
    /**
     * Set only by layoutSelectionPanel and read by getCrystalReportParameters, so the panel must
     * be laid out before parameters are requested or a NullPointerException follows.
     */
    SelectionPanel  selectionPanel;
    /**
     * This and rpt_setting are rebuilt on every getCrystalReportParameters call, so they hold the
     * choices of the last call only.
     */
    ReportSettings  setting;
    AlarmDetailReportSettings  rpt_setting;

    String AlarmSeverityDispStr;


// -----------------------------------------------------------------------
// Public Methods
// -----------------------------------------------------------------------

    /**
    * Returns a displayable name for this report. This method always returns
    * a String value which should be internationalized by fetching the
    * translated value from ResourceBundle.
    *
    * @return String - A displayable name for the report.
    */
    public String getDisplayName()
    {
        return ReportingCommon.report_res.getString("Segment Alarm's Detail Report Display Name");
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
        return ReportingCommon.report_res.getString("Segment Alarm's Detail Report Description");
    }

    /**
    * Creates and returns the JPanel displaying the selection criteria
    * for the report.
    *
    * @return JPanel - The selection panel for the report configuration.
    */
    public JPanel layoutSelectionPanel()
    {
        // A new panel replaces any earlier one; parameters are later read from this newest panel.
        selectionPanel = new SelectionPanel();
        // m_parentComponent must be a Frame, otherwise the cast throws ClassCastException.
        return selectionPanel.createSelectionPanel((Frame) m_parentComponent, m_shell);
    }

    /**
    * Returns the name of the report. This name should match with the name
    * of the corresponding crystal report.
    *
    * @return String - the name of the report
    */
    public String getReportName()
    {
        return "SegAlarmDetail";
    }

    /**
    * Validates the selection criteria for the current report.
    * Every selection is accepted, so <b> true</b> is returned.
    *
    * @return true if selection criteria are valid, otherwise false.
    */
    public boolean validateSelection()
    {
        // No check is made, so whatever the panel returns flows straight into
        // getCrystalReportParameters.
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
        ReportingCommon.tracer_.out(Tracer.DEBUG10, ("---------- Segment alarm detail report ----------"));

        // Reads the panel's current choices; nothing is cached between calls.
        setting = selectionPanel.getSelectedReportSettings();

        rpt_setting = new AlarmDetailReportSettings(setting);

        // All 32 slots are filled below and the trace loop dereferences each one, so adding a
        // parameter means growing this size and filling the new slot.
        ReportParameters parameters[] = new ReportParameters[32];


	// selectedFields and both filtering arrays share one index per alarm field: 0 severity, 1
	// source address, 2 owner, 3 received time, 4 type, 5 category, 6 generator, 7 alarm state, 8
	// affected object name, 9 affected object state. Each needs at least 10 entries.
	String[] selectedFields = rpt_setting.getSelectedFields();
	// Needs at least 9 entries, read in order into SortField1st through SortField9th.
	String[] sortingFields = rpt_setting.getSortingFields();
	String filteringFieldsOperator[] = rpt_setting.getFilteringFieldsOperator();
	String filteringFieldsValue[] = rpt_setting.getFilteringFieldsValue();	


 	// 1) Generator
	parameters[0] = new ReportParameters();
	// Slot order does not follow the field index, e.g. slot 0 carries selectedFields[6]; the
	// parameter name is what ties each slot to the Crystal report.
	parameters[0].setParameterName("Alarm generator");
	parameters[0].setParameterType(0);
        Vector parameterValue  = new Vector(1);
       	parameterValue.addElement(selectedFields[6]);
	parameters[0].setParameterValues(parameterValue);
	

        // 2) Category
	parameters[1] = new ReportParameters();
	parameters[1].setParameterName("Alarm Category");
	parameters[1].setParameterType(0);
        Vector parameterValue1  = new Vector(1);
       	parameterValue1.addElement(selectedFields[5]);
	parameters[1].setParameterValues(parameterValue1);
       	
	// 3) SourceAddress
	parameters[2] = new ReportParameters();	
	parameters[2].setParameterName("Source Address");
	parameters[2].setParameterType(0);
        Vector parameterValue2  = new Vector(1);
       	parameterValue2.addElement(selectedFields[1]);
	parameters[2].setParameterValues(parameterValue2);
	
	// 4) Type
	parameters[3] = new ReportParameters();
	parameters[3].setParameterName("Alarm Type");
	parameters[3].setParameterType(0);
        Vector parameterValue3  = new Vector(1);
       	parameterValue3.addElement(selectedFields[4]);
	parameters[3].setParameterValues(parameterValue3);
	
	// 5) AffectedObjectName
	parameters[4] = new ReportParameters();
	parameters[4].setParameterName("AffectedObjectName");
	parameters[4].setParameterType(0);
        Vector parameterValue4  = new Vector(1);
       	parameterValue4.addElement(selectedFields[8]);
	parameters[4].setParameterValues(parameterValue4);	
	
	// 6) Owner
	parameters[5] = new ReportParameters();
	parameters[5].setParameterName("Owner");
	parameters[5].setParameterType(0);
        Vector parameterValue5  = new Vector(1);
       	parameterValue5.addElement(selectedFields[2]);	
	parameters[5].setParameterValues(parameterValue5);	
	
	// 7) Severity
	parameters[6] = new ReportParameters();
	parameters[6].setParameterName("Severity");
	parameters[6].setParameterType(0);
        Vector parameterValue6  = new Vector(1);
       	parameterValue6.addElement(selectedFields[0]);		
	parameters[6].setParameterValues(parameterValue6);
	
	// 8) AlarmState
	parameters[7] = new ReportParameters();
	parameters[7].setParameterName("AlarmState");
	parameters[7].setParameterType(0);
        Vector parameterValue7  = new Vector(1);
       	parameterValue7.addElement(selectedFields[7]);		
	parameters[7].setParameterValues(parameterValue7);
	
	// 9) ReceivedAt
	parameters[8] = new ReportParameters();
	parameters[8].setParameterName("ReceivedAt");
	parameters[8].setParameterType(0);
        Vector parameterValue8  = new Vector(1);
       	parameterValue8.addElement(selectedFields[3]);
	parameters[8].setParameterValues(parameterValue8);
	
	// 10) sortingField0
	parameters[9] = new ReportParameters();	
	parameters[9].setParameterName("SortField1st");
	parameters[9].setParameterType(0);
        Vector parameterValue9  = new Vector(1);
       	parameterValue9.addElement(sortingFields[0]);
	parameters[9].setParameterValues(parameterValue9);

	// 11) sortingField1
	parameters[10] = new ReportParameters();
	parameters[10].setParameterName("SortField2nd");
	parameters[10].setParameterType(0);
        Vector parameterValue10  = new Vector(1);
       	parameterValue10.addElement(sortingFields[1]);
	parameters[10].setParameterValues(parameterValue10);

	// 12) sortingField2
	parameters[11] = new ReportParameters();	
	parameters[11].setParameterName("SortField3rd");
	parameters[11].setParameterType(0);
        Vector parameterValue11  = new Vector(1);
       	parameterValue11.addElement(sortingFields[2]);
	parameters[11].setParameterValues(parameterValue11);
	
	
	// 13) sortingField3
	parameters[12] = new ReportParameters();	
	parameters[12].setParameterName("SortField4th");
	parameters[12].setParameterType(0);
        Vector parameterValue12  = new Vector(1);
       	parameterValue12.addElement(sortingFields[3]);	
	parameters[12].setParameterValues(parameterValue12);	
	
	
	// 14) sortingField4	
	parameters[13] = new ReportParameters();	
	parameters[13].setParameterName("SortField5th");
	parameters[13].setParameterType(0);
        Vector parameterValue13  = new Vector(1);
       	parameterValue13.addElement(sortingFields[4]);		
	parameters[13].setParameterValues(parameterValue13);

	
	// 15) sortingField5
	parameters[14] = new ReportParameters();	
	parameters[14].setParameterName("SortField6th");
	parameters[14].setParameterType(0);
        Vector parameterValue14  = new Vector(1);
       	parameterValue14.addElement(sortingFields[5]);
	parameters[14].setParameterValues(parameterValue14);
	
	// 16) sortingField6
	parameters[15] = new ReportParameters();	
	parameters[15].setParameterName("SortField7th");
	parameters[15].setParameterType(0);
        Vector parameterValue15  = new Vector(1);
       	parameterValue15.addElement(sortingFields[6]);
	parameters[15].setParameterValues(parameterValue15);
	
	// 17) sortingField7
	parameters[16] = new ReportParameters();	
	parameters[16].setParameterName("SortField8th");
	parameters[16].setParameterType(0);
        Vector parameterValue16  = new Vector(1);
       	parameterValue16.addElement(sortingFields[7]);
	parameters[16].setParameterValues(parameterValue16);
	
	// 18) AffectedObjState
	parameters[17] = new ReportParameters();
	// AffectedObjState sits between SortField8th and SortField9th; moving it shifts every later
	// slot index.
	parameters[17].setParameterName("AffectedObjState");
	parameters[17].setParameterType(0);
        Vector parameterValue17  = new Vector(1);
       	parameterValue17.addElement(selectedFields[9]);
	parameters[17].setParameterValues(parameterValue17);	

	// 19) sortingField8
	parameters[18] = new ReportParameters();	
	parameters[18].setParameterName("SortField9th");
	parameters[18].setParameterType(0);
        Vector parameterValue18  = new Vector(1);
       	parameterValue18.addElement(sortingFields[8]);	
	parameters[18].setParameterValues(parameterValue18);
	
	// 20) GetAlarmGenerator
	parameters[19] = new ReportParameters();
	parameters[19].setParameterName("GetAlarmGenerator");
	parameters[19].setParameterType(0);
        Vector parameterValue19  = new Vector(1);
       	// Generator, owner, alarm state and affected object state each use their own converter;
       	// source address, category, type and affected object name go through
       	// getFilteringReportParamString.
       	parameterValue19.addElement(rpt_setting.getGeneratorReportValue(filteringFieldsOperator[6], filteringFieldsValue[6]));	
	parameters[19].setParameterValues(parameterValue19);	

	// 21) GetAlarmOwner
        parameters[20] = new ReportParameters();
        parameters[20].setParameterName("GetAlarmOwner");
        parameters[20].setParameterType(0);
        Vector parameterValue20  = new Vector(1);
        parameterValue20.addElement(rpt_setting.getOwnerReportValue(filteringFieldsOperator[2], filteringFieldsValue[2]));	
        parameters[20].setParameterValues(parameterValue20);	
        	
	// 22) GetAlarmState
        parameters[21] = new ReportParameters();
        parameters[21].setParameterName("GetAlarmState");
        parameters[21].setParameterType(0);
        Vector parameterValue21  = new Vector(1);
        parameterValue21.addElement(rpt_setting.getAlarmStateReportValue(filteringFieldsOperator[7], filteringFieldsValue[7]));	
        parameters[21].setParameterValues(parameterValue21);
 

	// 23) GetSourceAddress
        parameters[22] = new ReportParameters();
        parameters[22].setParameterName("GetSourceAddress");
        parameters[22].setParameterType(0);
        Vector parameterValue22  = new Vector(1);        
        parameterValue22.addElement(rpt_setting.getFilteringReportParamString(filteringFieldsOperator[1], filteringFieldsValue[1]));
        parameters[22].setParameterValues(parameterValue22);
        
	// 24) GetAlarmSeverityDispStr
        parameters[23] = new ReportParameters();
        parameters[23].setParameterName("GetAlarmSeverityDispStr");
        parameters[23].setParameterType(0);
        Vector parameterValue23  = new Vector(1);
        // Plain concatenation with one space, e.g. operator "op" and value "v" give "op v"; a null
        // part prints as "null". This local hides the field of the same name, which stays
        // untouched.
        String AlarmSeverityDispStr = filteringFieldsOperator[0]+" "+filteringFieldsValue[0];
        parameterValue23.addElement(new String(AlarmSeverityDispStr));
        parameters[23].setParameterValues(parameterValue23);        
        
	// 25) GetAlarmCategory
        parameters[24] = new ReportParameters();
        parameters[24].setParameterName("GetAlarmCategory");
        parameters[24].setParameterType(0);
        Vector parameterValue24  = new Vector(1);        
        parameterValue24.addElement(rpt_setting.getFilteringReportParamString(filteringFieldsOperator[5], filteringFieldsValue[5]));
        parameters[24].setParameterValues(parameterValue24);        
 	
 	// 26) GetAlarmType
        parameters[25] = new ReportParameters();
        parameters[25].setParameterName("GetAlarmType");
        parameters[25].setParameterType(0);
        Vector parameterValue25  = new Vector(1);        
        parameterValue25.addElement(rpt_setting.getFilteringReportParamString(filteringFieldsOperator[4], filteringFieldsValue[4]));
        parameters[25].setParameterValues(parameterValue25);
 	        
 	// 27) GetAffectedObjectName
        parameters[26] = new ReportParameters();
        parameters[26].setParameterName("GetAffectedObjectName");
        parameters[26].setParameterType(0);
        Vector parameterValue26  = new Vector(1);        
        parameterValue26.addElement(rpt_setting.getFilteringReportParamString(filteringFieldsOperator[8], filteringFieldsValue[8]));
        parameters[26].setParameterValues(parameterValue26);
 	        
 	// 28) GetAlarmTime
        parameters[27] = new ReportParameters();
        parameters[27].setParameterName("GetAlarmTime");
        parameters[27].setParameterType(0);
        Vector parameterValue27  = new Vector(1);        
        // Only the value at index 3 is passed; the operator at that index is not used.
        parameterValue27.addElement(filteringFieldsValue[3]);
        parameters[27].setParameterValues(parameterValue27);

	// 29) GetAffectedObjectState
        parameters[28] = new ReportParameters();
        parameters[28].setParameterName("GetAffectedObjectState");
        parameters[28].setParameterType(0);
        Vector parameterValue28  = new Vector(1);        
        parameterValue28.addElement(rpt_setting.getAffectedObjectStateReportValue(filteringFieldsOperator[9], filteringFieldsValue[9]));
        parameters[28].setParameterValues(parameterValue28); 
        
	// 30) GetAlarmSeverityValue
        parameters[29] = new ReportParameters();
        parameters[29].setParameterName("GetAlarmSeverityValue");
        parameters[29].setParameterType(0);
        Vector parameterValue29;
        
        AlarmSeverityDispStr = null;
        // The Vector from getSeverityValue is passed as returned, not wrapped in a new one-element
        // Vector like the other parameters.
        parameterValue29 = rpt_setting.getSeverityValue(filteringFieldsOperator[0], filteringFieldsValue[0]);        
        parameters[29].setParameterValues(parameterValue29);
        
	// 31) CurrentTime
	parameters[30] = new ReportParameters();	
	parameters[30].setParameterName("GetCurrentTime");
	parameters[30].setParameterType(0);
        Vector parameterValue30  = new Vector(1);
	// Milliseconds since the epoch written in decimal, e.g. 1500 ms after it becomes "1500".
	long CurrentTime = System.currentTimeMillis();
       	parameterValue30.addElement((new Long(CurrentTime)).toString());
	parameters[30].setParameterValues(parameterValue30);	

	// 32) Segment Id 
	parameters[31] = new ReportParameters();		
	// Named "SegmentIdString", not "SegIdString" as in the other segment reports; it must match
	// this Crystal report's own parameter.
	parameters[31].setParameterName("SegmentIdString");
	parameters[31].setParameterType(0);
        Vector parameterValue31  = new Vector(1);
	// Same decimal conversion of the CIM object id as in the other segment reports.
	Long segmentId = new Long(ManagewiseView.getCIMObjectId(m_objectEntry));
       	parameterValue31.addElement(new String(segmentId.toString()));                                    
	parameters[31].setParameterValues(parameterValue31);
	
	

	
        // Each line shows the Vector's toString, e.g. "Parameter 31= SegmentIdString [4711]".
        for (int index = 0; index < parameters.length; index++)
        {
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
        return "Segment";
    }
    /**
    * Returns the display name of the catalog used for this report.
    *
    * @return String - The Display Name of the catalog
    */
    public String getCatalogDisplayName()
    {
        // The display name comes from the alarm catalog key while getCatalogName still returns
        // "Segment".
        return ReportingCommon.report_res.getString("Alarm Catalog Display Name");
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
