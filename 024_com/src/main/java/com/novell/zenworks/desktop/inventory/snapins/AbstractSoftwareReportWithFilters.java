package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.inventory.reports.ReportFilter;
import com.novell.zenworks.inventory.reports.ReportFilterConstants;
import com.novell.zenworks.inventory.reports.ReportFilterOptions;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Provides some of the standard interface methods for inventory reports.
 * Most inventory reports containnng some form of filters inherit from this class.
 */
public class AbstractSoftwareReportWithFilters extends AbstractGenericSoftwareReport
{
	JPanel newPanel;
	
	ReportFilter rf = null;
	
	// Array that stores all the Filter options.
	ReportFilterOptions [] RFOptions = null;
		
	protected String [] Report_Parameter_Labels = null;
	
	// Are the Report Parameter internal names. Internal names are
	// used by the Report SQLs.
	protected String [] Report_Parameter_Names = null;
	
	// Control types of the parameters; 1 is a single select combo box
	// and 4 is a date time.
	protected int [] Report_Parameter_Types = null;
	
	// Contains all the Possible values for the Parameters.
	protected String [][] Report_Parameter_Values = null;
	
	// Contains all the Default Values for the Parameters.
	protected String [] Report_Parameter_Def_Values = null;
	
	protected boolean isTimeOffsetRequired = false;
	
	protected boolean isInfSourceIdsRequired = false;
	// Variables to handle Enterprise / Work Station only products reports.
	// If an report is meant only for a specific product then setWorkstationOnlyReport or
	// setServerOnlyReport functions can be used in the constructor to set the variable
	// appropriately.
	protected final int NONE = 0;
	protected final int WS_ONLY = 1;
	protected final int SERVER_ONLY = 2;
	/**
	 * NONE means the report is offered whatever product is installed.
	 */
	protected int isSpecificProductReport = NONE;
	
	protected final String Default_Min_Time_Label = constResBundle.getString("MIN_LAST_SCAN_TIME_STRING");
	protected final String Default_Max_Time_Label = constResBundle.getString("MAX_LAST_SCAN_TIME_STRING");
	
	protected final String Default_Min_Time_Name = "MinLastScanTime";
	protected final String Default_Max_Time_Name = "MaxLastScanTime";
	protected Date Default_Min_Time_In_DATE = new Date(0);
	/**
	 * 0x7fffffffL seconds times 1000 gives 2147483647000 ms. Together with Date(0), the default
	 * scan-time range covers every instant a signed 32-bit seconds count can hold.
	 */
	protected Date Default_Max_Time_In_DATE = new Date(0x7fffffffL * 1000);
	
	protected String Default_Min_Time_In_Long = Long.toString(Default_Min_Time_In_DATE.getTime());
	protected String Default_Max_Time_In_Long = Long.toString(Default_Max_Time_In_DATE.getTime());
	
	protected static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy hh:mm aa");
	
	protected String formatDateToLocale(Date date)
	{
		return simpleDateFormat.format(date);
	}
	
	/**
	 * Initializes the Report Filter Options array (RFOptions).
	 */
	public int initializeReportFilterOptions()
	{
		int nParameters = 0;
		
		// With no extra parameters only the two scan-time filters are built.
		if (Report_Parameter_Names == null)
		{
			nParameters = 0;
		}
		else
		{
			nParameters = Report_Parameter_Names.length;
		}
				
		// Slots 0 and 1 always hold the min and max last-scan-time filters, so parameter i lives
		// at slot i+2. The label, type and default arrays must be at least as long as
		// Report_Parameter_Names.
		RFOptions = new ReportFilterOptions[nParameters + 2];
		
		// Add Date Min Time
		RFOptions[0] = new ReportFilterOptions();
		RFOptions[0].setControlType(ReportFilterConstants.DATE);
		RFOptions[0].setControlLabel(Default_Min_Time_Label);
		RFOptions[0].setDefaultValues(new Object[] { Default_Min_Time_In_DATE });
		
		// Add Date Max Time
		RFOptions[1] = new ReportFilterOptions();
		RFOptions[1].setControlType(ReportFilterConstants.DATE);
		RFOptions[1].setControlLabel(Default_Max_Time_Label);
		RFOptions[1].setDefaultValues(new Object[] { Default_Max_Time_In_DATE });
		
		for (int i = 0; i < nParameters; i++)
		{
			RFOptions[i+2] = new ReportFilterOptions();
			RFOptions[i+2].setControlType(Report_Parameter_Types[i]);
			RFOptions[i+2].setControlLabel(Report_Parameter_Labels[i]);
			
			if(Report_Parameter_Types[i] == 4)
			{	
				// Defaults for date parameters are stored as millisecond strings. A default that
				// does not parse as a long throws NumberFormatException here.
				RFOptions[i+2].setDefaultValues(new Object[] { new Date(new Long(Report_Parameter_Def_Values[i]).longValue()) });
			}
			else
			{
				RFOptions[i+2].setDefaultValues(new String [] { Report_Parameter_Def_Values[i] });
			}
		}
				
		return 0;
	}
	
	/**
	 * Stores the Latest Values in the ReportFilterOptions array as the new default values.
	 */
	public int resetReportFilterDefaults()
	{
		if (rf == null)
		{
			return 0;
		}
		
		// This local array shadows the field and holds the values the dialog returned.
		ReportFilterOptions [] RFOptions = rf.getFilterValues();
		
		int nParameters = 0;
		
		if (Report_Parameter_Names == null)
		{
			nParameters = 0;
		}
		else
		{
			nParameters = Report_Parameter_Names.length;
		}
				
		// For date controls the chosen Date is read from element 1 of the user-selected values.
		// Element 0 is only printed for debugging.
		Default_Min_Time_In_DATE = (Date) RFOptions[0].getUserSelectedValues().get(1);
		Default_Max_Time_In_DATE = (Date) RFOptions[1].getUserSelectedValues().get(1);

		Default_Min_Time_In_Long = (new Long( ((Date) RFOptions[0].getUserSelectedValues().get(1)).getTime() ) ).toString();
		Default_Max_Time_In_Long = (new Long( ((Date) RFOptions[1].getUserSelectedValues().get(1)).getTime() ) ).toString();
 
		for (int i = 0; i < nParameters; i++)
		{
			// Only types 0 and 4 carry the user's choice into the defaults. Combo parameters (type
			// 1) keep their previous default.
			switch(Report_Parameter_Types[i])
			{
				case 0:
					
					Report_Parameter_Def_Values[i] = RFOptions[i+2].getUserSelectedValues().get(0).toString();
					break;
					
				case 4:
			
					Report_Parameter_Def_Values[i] = 
					(new Long( ((Date) RFOptions[i+2].getUserSelectedValues().get(1)).getTime() ) ).toString();
					break;
					
				default:
					// Do Nothing.
					break;
			}
		}
				
		return 0;
	}
	
	public JPanel layoutSelectionPanel()
	{
		pi = new ParameterInput(false, m_databaseURL, m_databaseUser, m_databasePassword, m_databaseDriver, m_databaseType, licensedProduct);
		
		pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword, m_databaseDriver, m_databaseType);
		
		pi.setParentFrame(m_parentComponent);
		
		newPanel = pi.getParameterPanel(38);
		
		GridBagConstraints constraints = new GridBagConstraints();
		
		JButton moreFiltersButton = new JButton(constResBundle.getString("MORE_FILTERS_STRING"));
		Loc.setText(moreFiltersButton, constResBundle.getString("MORE_FILTERS_STRING"));
				
		moreFiltersButton.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The options are rebuilt from the current defaults on every click, so the dialog
				// reopens with the user's previous choices.
				initializeReportFilterOptions();
				
				rf = new ReportFilter( 0, m_databaseUser, m_databasePassword, m_databaseDriver, m_databaseURL, m_parentComponent,
				RFOptions);
				rf.setVisible(true);
				
				// This runs after setVisible returns and copies the dialog's selections into the
				// defaults that the next click will use.
				resetReportFilterDefaults();
				printValues();
			}
		});
		
		// The panel returned by getParameterPanel must use a GridBagLayout, or the cast below
		// throws ClassCastException.
		LayoutManager lm = newPanel.getLayout();
		
		// Places the button in column 1, row 6 of the parameter panel, right-aligned, without
		// stretching.
		constraints.gridx = 1;
		constraints.gridy = 6;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.insets = new Insets(8, 14 , 0, 6);
		((GridBagLayout)lm).setConstraints(moreFiltersButton, constraints);
		newPanel.add(moreFiltersButton);				  
		
		return newPanel;
	}
	
	public ReportParameters[] getCrystalReportParameters()
	{
		// The vector holds alternating name and value entries, with the two scan-time pairs always
		// first.
		Vector vParameters = new Vector();
		
		ReportParameters lrp[];
				
		int nParameters = 0;
		
		if (Report_Parameter_Names == null)
		{
			nParameters = 0;
		}
		else
		{
			nParameters = Report_Parameter_Names.length;
		}
				
		// rf is only set once the More Filters dialog has been opened. Until then, the stored
		// defaults are sent.
		if (rf == null)
		{
			// Add the Default Values. 0th and 1st fields are for Date Min Time
			// and Date Max Time.
			vParameters.addElement(Default_Min_Time_Name);
			vParameters.addElement(Default_Min_Time_In_Long);
			
			vParameters.addElement(Default_Max_Time_Name);
			vParameters.addElement(Default_Max_Time_In_Long);
			
			for (int i = 0; i < nParameters; i++)
			{	
				System.out.println("DEBUG: sending Date = " + Report_Parameter_Names[i] + ", " + Report_Parameter_Def_Values[i] );
				
				vParameters.addElement(Report_Parameter_Names[i]);
				if (Report_Parameter_Types[i] == 1)
					vParameters.addElement(getComboParameterValue(Report_Parameter_Def_Values[i], i));
				else
					vParameters.addElement(Report_Parameter_Def_Values[i]);
			}
		}
		else
		{
			ReportFilterOptions [] RFOptions = rf.getFilterValues();		
			DateFormat df = DateFormat.getDateTimeInstance();
			

			// Add the Date Time Values. 0th and 1st index are for
			// Date Min time and Date Max time.
			// The date time values are sent as longs instead of dates.
			vParameters.addElement(Default_Min_Time_Name);
			long time_value = ((Date) RFOptions[0].getUserSelectedValues().get(1)).getTime();
			// Times are sent as millisecond strings, not Date objects.
			vParameters.addElement(new Long(time_value).toString()); //  utcMillisValue
			
			vParameters.addElement(Default_Max_Time_Name);
			time_value = ((Date) RFOptions[1].getUserSelectedValues().get(1)).getTime();
			vParameters.addElement(new Long(time_value).toString()); //  utcMillisValue
			
			for (int i = 0; i < nParameters; i++)
			{	
				vParameters.addElement(Report_Parameter_Names[i] );
				
				switch(Report_Parameter_Types[i])
				{
					case 1:
					
						String value = (String) RFOptions[i+2].getUserSelectedValues().get(0);
						String paramVal = getComboParameterValue(value, i);
						vParameters.addElement(paramVal);
						break;
					
					case 0:
						
						vParameters.addElement(RFOptions[i+2].getUserSelectedValues().get(0));
						break;
						
					case 4:
						
						time_value = ((Date) RFOptions[i+2].getUserSelectedValues().get(1)).getTime();
						System.out.println("DEBUG: sending Date = " + RFOptions[i+2].getUserSelectedValues().get(0) + ", " +
							(new Long(time_value).toString()));
						vParameters.addElement(new Long(time_value).toString());
						
						break;
					
					default:
						// Do Nothing.
						break;
				}
			}
		}
		// Call different functions depending on report type.
		if (isTimeOffsetRequired)
			lrp = super.pi.getSWReportParametersWithTimeOffset(vParameters);
		else if(isInfSourceIdsRequired) {
			lrp = super.pi.getSWReportParametersWithInfSourceIds(vParameters);
		} else {
			lrp = super.pi.getSWReportParameters(vParameters);
		}
				
		return lrp;
	}
	
	/**
	 * Checks if a report is compatible with the the version of the database and
	 * the version of the product installed.
	 * @returns true if report is compatible else returns false.
	 */
	public boolean isReportValid()
	{
		int dbVersion = getDBVersion();
		
		// Any database version other than 1000 makes every report invalid, whatever product
		// restriction is set.
		if (dbVersion != 1000)
			return false;
		
		int result = getValidInstalledProduct();
		
		// Installed-product result 2 rejects workstation-only reports and result 1 rejects
		// server-only reports. Every other combination is accepted.
		if (isSpecificProductReport == NONE)
		{
			return true;
		}
		else if (result == 2 &&
			 isSpecificProductReport == WS_ONLY)
		{
			System.out.println("invalidating WS only report=" + getDisplayName() + ", dbver=" +
				dbVersion + ", instype=" + result + ", spprod = " + isSpecificProductReport);
			return false;
		}
		else if (result == 1 &&
			 isSpecificProductReport == SERVER_ONLY)
		{
			System.out.println("invalidating Server only report=" + getDisplayName() + ", dbver=" +
				dbVersion + ", instype=" + result + ", spprod = " + isSpecificProductReport);
			return false;
		}

		return true;
	}
	
	/**
	 * Sets the report as a Workstation product specific report.
	 */
	public void setWorkstationOnlyReport()
	{
		isSpecificProductReport = WS_ONLY;
	}
	
	/**
	 * Sets the report as a Server product specific report.
	 */
	public void setServerOnlyReport()
	{
		isSpecificProductReport = SERVER_ONLY;
	}
	
	/**
	 * Returns the values that should be passed into the combo box parameter for
	 * the report.  The selection in the combo box alone will not sufficiently supply the
	 * value needed for the report - so this routine looks up the value in the
	 * Report_Parameter_Values array.
	 * @returns a String value.
	 */
	public String getComboParameterValue(String selectedValue, int paramIndex)
	{
		int numOfValues = (Report_Parameter_Values[paramIndex]).length;
		ArrayList parameterValues = new ArrayList(numOfValues);
		
		for(int j=0; j < numOfValues; j++)
		{
			parameterValues.add(Report_Parameter_Values[paramIndex][j]);
		}
				
		// The position in Report_Parameter_Values is shifted down by one. The value at position 1
		// is sent as "0" and the value at position 0 as "-1". A value not in the list gives
		// indexOf -1 and is sent as "-2".
		return Integer.toString(parameterValues.indexOf(selectedValue) - 1);
	}
	
	public boolean getIsInfSourceIdsRequired() {
		return isInfSourceIdsRequired;
	}

	public void setIsInfSourceIdsRequired(boolean isInfSourceIdsRequired) {
		this.isInfSourceIdsRequired = isInfSourceIdsRequired;
	}
	
	/**
	 * Returns true if this report needs this time offset parameter
	 */
	public boolean getIsTimeOffsetRequired()
	{
		return isTimeOffsetRequired;
	}
	
	/**
	 * Sets whether this report needs the time offset parameter
	 */
	public void setIsTimeOffsetRequired(boolean isCreate)
	{
		isTimeOffsetRequired = isCreate;
	}
	
	protected void printValues()
	{
		// Needs rf to be non-null. It is called only from the button handler, after rf has been
		// assigned.
		ReportFilterOptions [] RFOptions = rf.getFilterValues();
		
		System.out.println("RF Launcher:printValues() called");
		for(int i = 0; i < RFOptions.length; i++)
		{
			ArrayList values = RFOptions[i].getUserSelectedValues();
			System.out.println("label: " + RFOptions[i].getControlLabel() + ", " + values.size());
			for(int j = 0; j < values.size(); j++)
			{
				System.out.println("RFOptions[" + i + "]=" + values.get(j));
			}
		}
	}
	
}
