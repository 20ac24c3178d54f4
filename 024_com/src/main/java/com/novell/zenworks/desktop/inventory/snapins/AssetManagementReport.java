/*
 * Supplies one inventory report to the console: its display name, description, catalog heading,
 * parameter panel, validation and report parameters, all read at the fixed index REPORT.
 * layoutSelectionPanel must run first, because it creates the ParameterInput that the later calls
 * use. The cached database version picks the description set and is passed to the panel.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import javax.swing.JPanel;

public class AssetManagementReport extends AbstractSoftwareReport{
	private ParameterInput pi;
	private final int REPORT=6;
	/**
	 * Stays 1003 until getVersion finds a cached value, and callers look it up again only while it
	 * still holds 1003.
	 */
	private int dbversion=1003;
    /**
     * getDisplayName method returns the report's display name for the console.
     * 
     * @return string containing display name
     */
	public String
	getDisplayName()
	{
		String displayName =
            constResBundle.getStringArray("Key_String_DisplayNames")[REPORT];

		return displayName;
	}

	public String
	getDescription()
	{

		String[] description = constResBundle.getStringArray("Key_String_Description");
        if(dbversion==1003)
        	getVersion();            	    
        // For version 1001 the older description array is used, still read at index REPORT.
        if(dbversion==1001)
        { 	
        	description = constResBundle.getStringArray("Key_String_OldDescription");
        }
		return  (description[REPORT]);
	}

	/**
	 * from Report
	 */
	public JPanel
	layoutSelectionPanel()
	{
		pi = new ParameterInput(licensedProduct);
        pi.setParentFrame(m_parentComponent);
        if(dbversion==1003)
        	getVersion();
        pi.setProductVersion(dbversion);
		return (pi.getParameterPanel(REPORT));
	}

	/**
	 * from Report.
	 */
	public String
	getReportName()
	{
        // The flag is cleared on first use, so with it set and parameters below the maximum one
        // call returns pi.getReportName(36), and the next call returns ReportNames[6].
        if(MODIFY_REPORT)
          {
              MODIFY_REPORT=false;	
		      if(!pi.isParamMaximum())
				  return pi.getReportName(36);
		  }
		return ReportingConstants.ReportNames[REPORT];
	}
    
	public boolean
	validateSelection()
	{
		if(!super.validateSelection())
		  return false;
		pi.setDatabaseInfo(m_databaseURL, m_databaseUser, m_databasePassword,
        m_databaseDriver, m_databaseType);
		return pi.validateSelection(false); 
	}

	public ReportParameters[] getCrystalReportParameters()
	{
		return pi.getParameters();
	}
 
	public String
	getCatalogDisplayName()
	{
		String catString =
            constResBundle.getString("hardwareReport");

		return catString;
	}
    
	// Looks up the database version cached for the current database URL
	public void getVersion(){
	  try{ 
       // A missing entry leaves dbversion as it is, and any exception, such as a non-Integer
       // value, resets it to 1003.
       Integer version =(Integer)versions.get(m_databaseURL);
	    if(null!=version)
		dbversion=version.intValue(); 
	   }
	  catch(Exception e)
	  {
		dbversion=1003;
	  }
	  }
	
}
