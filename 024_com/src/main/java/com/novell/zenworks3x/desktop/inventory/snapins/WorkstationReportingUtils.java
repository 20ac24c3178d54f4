/*
 * Gathers static helpers for the report snap-ins: packing parameter names and values into
 * ReportParameters, debug output gated by DEBUG_ON, GridBag layout setup, and building a parameter
 * string whose format depends on the report version.
 */
package com.novell.zenworks3x.desktop.inventory.snapins;

import com.novell.application.zenworks.common.snapins.reporting.ReportParameters;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

/**
 * Helper methods for the workstation reports. 
 *
 */

public class WorkstationReportingUtils implements WorkstationReportConstants{

	/**
	 * Builds one DISCRETE parameter per index, each holding its value in a one-element Vector; len
	 * must not exceed the length of either array.
	 */
	public static ReportParameters[] getParameters(int len, String[] params, String[] values){
		ReportParameters[] rParams = new ReportParameters[len];
		ReportParameters rParam = null; 
		for( int index = 0; index < len; index += 1){
			rParam = new ReportParameters(); 
			rParam.setParameterName( params[index]	);
			Vector v = new Vector(1);
			v.addElement( values[index]	);
			rParam.setParameterValues( v	);
			rParam.setParameterType(ReportParameters.DISCRETE );
		    rParams[index] =  rParam;		    
		}
		return rParams;
	}
	
	/** 
	 * Outputs the message to stdout when debugging is on. 
	 * @param message message to be logged
	 */
	public static void printMessage(String message) {
		if(DEBUG_ON == false)
			return;

		System.out.println(message);
	}

	public static void printException(Exception e){
		if ( DEBUG_ON == false)
			return; 
		e.printStackTrace();
	}


	/**
	 *  Set constraints on the layout. 
	 */
	public static void setLayoutConstraints(GridBagLayout gb, 
	                                 GridBagConstraints gbc, 
											  Component comp, 
											  int anchor,
											  int fill, 
											  int x, 
											  int y, 
											  int width, 
											  int height, 
											  Insets insets, 
											  int weightx, 
											  int weighty) {
	    gbc.anchor = anchor;
	    gbc.fill = fill;

	    gbc.gridx = x;
	    gbc.gridy = y;

	    gbc.gridwidth = width;
	    gbc.gridheight = height;

	    // Null insets leave whatever insets the reused gbc already holds from an earlier call.
	    if (insets != null) {
		gbc.insets = insets;
	    }

	    gbc.weightx = weightx;
	    gbc.weighty = weighty;

	    gb.setConstraints(comp, gbc);
	}

	public static String createParamString(int NUM_PARAMS,
			String[] PARAM_NAMES, String[] params, double version) {

	    // Only exact 1.2 and 1.5 are handled. For 1.5, with names {"Network_Adapter","DBSiteName"}
	    // and values {"*","*"}, the result is "Network_Adapter=*,DBSiteName=*". For 1.2 the same
	    // values give "*,*", and any other version yields null.
	    if	(version == 1.2){	
	    	
		/* build the parameter string */
		StringBuffer paramString = new StringBuffer();
		int index; 
		
		for ( index = 0; index< (NUM_PARAMS-1); index++){
			paramString.append(params[index]);
			paramString.append(',');				
		}
		// After the loop, index is NUM_PARAMS-1, so the last value is added without a trailing
		// comma; NUM_PARAMS must be at least 1.
		paramString.append(params[index]);
	    return paramString.toString(); 
	} else if (version == 1.5) { 
		String paramString = null; 
		/* build the parameter string */
		int index;
		StringBuffer ps = new StringBuffer();
		for ( index = 0; index< (NUM_PARAMS-1); index++){
			ps.append(PARAM_NAMES[index]).append('=').append(params[index]).append(',');
		}
		ps.append(PARAM_NAMES[index]).append('=').append(params[index]);
		paramString = ps.toString();
		return paramString;
	 }
	 return null; 
    }
}
