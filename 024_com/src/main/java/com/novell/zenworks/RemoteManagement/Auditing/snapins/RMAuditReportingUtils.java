/*
 * Static helpers for the report panel. One applies a full set of GridBag constraints to a
 * component, and one joins parameter names and values into a single '|'-separated string. Two more
 * print debug output only when the interface's DEBUG_ON is set; as declared it is false, so they
 * print nothing.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class RMAuditReportingUtils implements RMAuditReportConstants
{

                /**
                 * Callers can pass the same gbc every time, because setConstraints stores a copy;
                 * later changes to gbc do not move components placed earlier.
                 */
                public	static void setLayoutConstraints(GridBagLayout gbl,
						GridBagConstraints gbc,
						Component comp,
						int anchor,
						int fill,
						int gridx,
						int gridy,
						int gridwidth,
						int gridheight,
						Insets insets,
						int wtx,
						int wty)
		{

				gbc.anchor = anchor;
				gbc.fill = fill;
				gbc.gridx = gridx;
				gbc.gridy = gridy;
				gbc.gridwidth = gridwidth;
				gbc.gridheight = gridheight;

				// A null insets argument keeps whatever insets the shared gbc held from the
				// previous call.
				if ( insets!= null )
				{
					gbc.insets = insets;
				}

				// The int weights widen to double: 0 takes no extra space when the panel grows,
				// and 1 takes a share of it.
				gbc.weightx = wtx;
				gbc.weighty = wty;

				gbl.setConstraints(comp,gbc);
		}


                /**
                 * Joins the pairs as name|value|name|value. For example, two params with names a
                 * and b and values 1 and 2 give "a|1|b|2". numParams must be at least 1 and no
                 * more than either array's length; a null value is appended as "null".
                 */
                public static String createParamString(int numParams, String paramName[], Object[] paramValues)
                {


                                StringBuffer strBuff = new StringBuffer();

                                for (int i=0; i< numParams-1; i++)
                                {
                                                strBuff.append(paramName[i]).append("|").append(paramValues[i]).append("|");
                                }


                                strBuff.append(paramName[numParams-1]).append("|").append(paramValues[numParams-1]);
				System.out.println("String is "+strBuff.toString());
                                return strBuff.toString();
                }


                public static void printMessage(String message)
                {
                        if (DEBUG_ON)
                        {
                                System.out.println("DEBUG:: "+message);

                        }
                }
		public static void printException(Exception e)
                {
                        if (DEBUG_ON)
                                e.printStackTrace();
                }

} // END UTILS CLASS
