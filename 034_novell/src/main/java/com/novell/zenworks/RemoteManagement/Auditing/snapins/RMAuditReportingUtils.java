package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Helpers for the report panels: one joins parameter names and values into a single '|'-separated
 * string, and one applies GridBag constraints to a component.
 */
public class RMAuditReportingUtils implements RMAuditReportConstants {

  /**
   * Writes name|value pairs joined by '|' with no separator at the end, so names and values
   * 'a','b' and 1,2 give "a|1|b|2". The length argument must be at least 1 and no larger than
   * either array.
   */
  public static String createParamString(int length, String[] paramNames, Object[] paramValues ) {
    StringBuffer buf = new StringBuffer();
    for(int i=0; i<length-1; i++)
      buf.append(paramNames[i]).append("|").append(paramValues[i]).append("|");

    buf.append(paramNames[length-1]).append("|").append(paramValues[length-1]);
    System.out.println("String is " + buf.toString());
    return buf.toString();
  }

  public static void setLayoutConstraints(GridBagLayout gbl, 
                                              GridBagConstraints gbc,
                                              Component com,
                                              int anchor,
                                              int fill,
                                              int gridx,
                                              int gridy,
                                              int gridwidth,
                                              int gridheight,
                                              Insets insets,
                                              int weightx,
                                              int weighty) {

	// The same GridBagConstraints object is reused across calls; the layout keeps its own copy of
	// the settings for each component.
	gbc.anchor = anchor;
	gbc.fill = fill;
	gbc.gridx = gridx;
	gbc.gridy = gridy;
	gbc.gridwidth = gridwidth;
	gbc.gridheight = gridheight;
	// A null insets argument keeps the insets left in the shared object from the previous call.
	if(insets != null)
	  gbc.insets = insets;
	gbc.weightx = weightx;
	gbc.weighty = weighty;

	gbl.setConstraints(com, gbc);
  }
  
  public static void printException(Exception e) {
  }

  public static void printMessage(String str) {
  }
}
