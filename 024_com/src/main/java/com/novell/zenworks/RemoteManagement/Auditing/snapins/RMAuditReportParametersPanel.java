/*
 * Builds a form of labelled input rows from parallel arrays, then reads, checks and encodes what
 * the user entered as report parameter strings. buildGUI must run first, because it creates
 * paramFields and stores fieldType, which getParamValues, getInputValidity,
 * getIntegerInputValidity and focusField all read. Row 0 is a read-only date display with a button
 * that opens a date-time dialog. The chosen instant is kept as milliseconds in dateOfOperation
 * rather than read back from the field. Later rows take their bundle labels by position, and
 * getParamValues turns the combo choices in rows 4 and 5 into numeric codes.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Implementing the constants interface lets TEXT_FIELD, INTEGER_FIELD, ENUM_FIELD and
 * DEFAULT_STRING_VALUE be used without qualification.
 */
public class RMAuditReportParametersPanel extends JPanel implements RMAuditReportConstants
{

private static final boolean DEBUG_ON = true;

/**
 * Null when the loader cannot find the bundle; the constructor then leaves moduleName null.
 */
private ResourceBundle reportsBundle;
/**
 * Indexed by row, parallel to fieldType; buildGUI fills it and every reader assumes it is set.
 */
private JComponent [] paramFields;
private int [] fieldType;
private String moduleName;
private NDateTimeDlg dateDlg;
/**
 * Must stay in MM/dd/yyyy form, because buildGUI parses it with a strict formatter of that
 * pattern; a mismatch makes parse return null, and getTime on that null fails.
 */
private String defaultDate = "1/1/1900";
/**
 * The start-time parameter as a decimal count of milliseconds since 1970. buildGUI seeds it from
 * defaultDate, which gives a negative count because that date is before 1970, and an OK in the
 * date dialog overwrites it.
 */
private String dateOfOperation = null;

public RMAuditReportParametersPanel()
{

	reportsBundle	= RMAuditReportsResourceLoader.getBundle();
	if (reportsBundle != null)
	{
			moduleName 		= reportsBundle.getString("REPORTS_MODULE_NAME");
	}

}

/**
 * Every array must hold at least numberOfParams entries, with index i describing row i.
 * fieldType[0] must be TEXT_FIELD or INTEGER_FIELD, because row 0 is cast to JTextField.
 */
public void buildGUI(int numberOfParams, String [] names, Object [] values, int [] fieldType, String baseDN)
{

	System.out.println("DEBUG:: buildGUI called");
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
       	ParsePosition pos = new ParsePosition(0);
       	// Strict parsing rejects out-of-range parts such as month 13 instead of rolling them into
       	// the next year.
       	formatter.setLenient(false);

        Date dateValue = formatter.parse(defaultDate, pos);
	dateOfOperation = Long.toString(dateValue.getTime());
	this.fieldType = fieldType;
	paramFields = new JComponent[numberOfParams];
	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();

	this.setLayout(gbl);

	JLabel jb = new JLabel(names[0]);
	RMAuditReportingUtils.setLayoutConstraints(gbl,gbc,jb,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				0,	// Grid X
				0, // Grid Y
				1, 	// Grid Width
				1,	// Grid Height
				new Insets(6,14,0,6), // Insets
				0, // wtx
				0);	// wty

	// Row 0 shows values[0] only for display; what row 0 reports is dateOfOperation.
	paramFields[0] = getDisplayComponent(fieldType[0],values[0]);
	((JTextField)paramFields[0]).setEditable(false);
	// RELATIVE places the field to the right of the label in row 0, and the date button after it
	// becomes the third column.
	RMAuditReportingUtils.setLayoutConstraints(gbl,gbc,paramFields[0],
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.RELATIVE,// RELATIVE : means to the right of its preceding.	// Grid X
				0,	// Grid Y
				1, 	// Grid Width
				1,	// Grid Height
				new Insets(6,0,0,2), // Insets
				1, // wtx
				0);	// wty

         JButton dateButton = new JButton(uicommon.getImageIcon("DateTime.gif"));
         RMAuditReportingUtils.setLayoutConstraints(gbl,gbc,dateButton,GridBagConstraints.WEST,GridBagConstraints.NONE,
                                                   GridBagConstraints.RELATIVE,// RELATIVE : means to the right of its preceding.       // Grid X
                                                   0,   // Grid Y
                                                   1,   // Grid Width
                                                   1,   // Grid Height
                                                   new Insets(6,0,0,14), // Insets
                                                   0, // wtx
                                                   0);  // wty



	// Row 0's bundle text comes from STARTING_TIME, whatever names[0] says.
	Loc.setText (jb, dateButton, reportsBundle.getString("STARTING_TIME"));
	add(jb);
	add(paramFields[0]);
	add(dateButton);

        //To set the date
       	dateDlg = new NDateTimeDlg (this, Calendar.getInstance ());
       	dateDlg.keyTyped(null);
	// On OK, the field shows the date in the default locale's medium style for the user only.
	// dateOfOperation keeps the exact instant in milliseconds, and that is what getParamValues
	// returns for row 0.
	dateButton.addActionListener(new ActionListener()
      	{
        public void actionPerformed(ActionEvent e)
        {
                  // 1 is the dialog's OK result
                  if (dateDlg.launch() == 1)
                  {
                             java.util.Date finalDate = (dateDlg.getCalendar ()).getTime ();
                             String newDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format (finalDate);
                             System.out.println ("Date at the time of setting:: "+newDate);
                             ((JTextField) paramFields[0]).setText(newDate);
			     dateOfOperation = Long.toString(finalDate.getTime());

                  }
        }});

	// Row 0 is built above, so the loop starts at 1 and puts each later row i on grid row i.
	for(int i = 1; i < numberOfParams; i++)
	{
			jb = new JLabel(names[i]);
			RMAuditReportingUtils.setLayoutConstraints(gbl,gbc,jb,
				GridBagConstraints.WEST,
				GridBagConstraints.NONE,
				0,	// Grid X
				i, // Grid Y
				1, 	// Grid Width
				1,	// Grid Height
				new Insets(6,14,0,6), // Insets
				0, // wtx
				0);	// wty

			add(jb);
			paramFields[i] = getDisplayComponent(fieldType[i], values[i]);
			// A grid width of 2 makes the field span both the field column and the button column
			// of row 0, so its right edge lines up with the date button.
			RMAuditReportingUtils.setLayoutConstraints(gbl,gbc,paramFields[i],
				GridBagConstraints.WEST,
				GridBagConstraints.HORIZONTAL,
				GridBagConstraints.RELATIVE,// RELATIVE : means to the right of its preceding.	// Grid X
				i,	// Grid Y
				2, 	// Grid Width
				1,	// Grid Height
				new Insets(6,0,0,14), // Insets
				1, // wtx
				0);	// wty

			add(paramFields[i]);

			String x=null;

			// The bundle text is chosen by row position: 1 console DN, 2 console user, 3
			// workstation, 4 operation and 5 status. Any other row gets the literal
			// "Bad_parameter".
			switch (i)
			{
				case 1:
				x =  new String(reportsBundle.getString("CON_NAME"));
				break;
				case 2:
				x =  new String(reportsBundle.getString("CON_USER"));
				break;
				case 3:
				x =  new String(reportsBundle.getString("WS_NAME"));
				break;
				case 4:
				x =  new String(reportsBundle.getString("OPERATION"));
				break;
				case 5:
				x =  new String(reportsBundle.getString("STATUS"));
				break;
				default:
				x =  new String("Bad_parameter");
				
			}
			Loc.setText (jb, paramFields[i], x);
	}


} // END BUILDGUI METHOD



/**
 * Returns one string per row, in row order, and returns null when dateOfOperation is null. Only
 * ENUM rows 4 and 5 are recoded; every other combo row returns its selected item's text.
 */
public String[] getParamValues()
{

		String [] params = new String[paramFields.length];
		for(int i = 0; i < paramFields.length; i++)
		{
				switch (fieldType[i])
				{
							case ENUM_FIELD :
							params[i] = ((JComboBox)paramFields[i]).getSelectedItem().toString();
							switch(i)
							{
								// Row 4 operation codes are "*" to "0", FTP "3", REMOTE_CONTROL
								// "1", REMOTE_VIEW "2", REMOTE_EXECUTE "5" and DIAGNOSTICS "6".
								// For example, selecting the bundle's FTP text yields "3". A
								// choice that matches none of these keeps its display text, so
								// combo items must be these same bundle strings.
								case 4:
								if ( params[i].equals(DEFAULT_STRING_VALUE) )
								{
									params[i]="0";
									break;
								}
								if ( params[i].equals(reportsBundle.getString("FTP"))) { params[i]="3";  break; }
								if ( params[i].equals( reportsBundle.getString("REMOTE_CONTROL")) ) { params[i]="1"; break; }
								if ( params[i].equals( reportsBundle.getString("REMOTE_EXECUTE"))) { params[i]="5"; break; }
								if ( params[i].equals( reportsBundle.getString("DIAGNOSTICS"))) { params[i]="6";break; }
								if ( params[i].equals(reportsBundle.getString("REMOTE_VIEW"))) { params[i]="2"; break; }
								break;
								// Row 5 status codes are "*" to "2", SUCCESSFUL "1" and
								// UNSUCCESSFUL "0".
								case 5:
								if ( params[i].equals(DEFAULT_STRING_VALUE) ) { params[i]="2"; break; }
								if ( params[i].equals( reportsBundle.getString("SUCCESSFUL") )){ params[i]="1"; break; }
								if ( params[i].equals( reportsBundle.getString("UNSUCCESSFUL"))) { params[i]="0"; break; }
								break;

							}
							break;
							default:
                                                        switch (i)
                                                        {
							  	  // Row 0 returns dateOfOperation instead of the field text, so
							  	  // the displayed medium-style date never has to be parsed back.
							  	  case 0:
							  	  try
							  	  {
							  	  		params[i] =  dateOfOperation;
									 	if (dateOfOperation == null)
										{
												return null;
										}
							  	  }
								  catch (Exception e)
								  {
										JOptionPane.showMessageDialog(null,reportsBundle.getString("ERROR_IN_DATE_FORMAT"),moduleName,JOptionPane.ERROR_MESSAGE);
										e.printStackTrace();
									 	return null;	
								  }
								  break;
							  	  default:
                                                                  // The remaining non-enum rows return their text as
                                                                  // typed; the content checks live in
                                                                  // getInputValidity.
                                                                  params[i] = ((JTextField)paramFields[i]).getText();

							}
							break;

				} // SWITCH ENDS
				System.out.println("params....."+params[i]);
		}

		return params;

}


/**
 * index must be a valid row after buildGUI, such as the one getInputValidity returns.
 */
public void focusField(int index)
{

			paramFields[index].requestFocus();

}



/**
 * Returns the first row whose value fails checkForValidity, or -1 when every row passes. A text
 * row 0 is skipped because it only shows the date. Combos are checked in any row, so a "*"
 * selection passes.
 */
public int getInputValidity()
{

                        for (int i=0; i< paramFields.length; i++)
                        {
                                switch (fieldType[i])
                                {
					case ENUM_FIELD :
					if (!checkForValidity(((JComboBox)paramFields[i]).getSelectedItem().toString()) )
					{
						return i;
					}
					break;
                                        default:
					String value = ((JTextField)paramFields[i]).getText();
					if (i==0) break;
				  	if (!checkForValidity(value))
					{
							        return i;
					}
					break;
                                }
                        }
	
			return -1;
}

/**
 * A value fails when it is blank after trimming or contains ',' or '|'. For example, "  ", "a,b"
 * and "a|b" all fail. '|' is the separator that createParamString puts between names and values.
 */
private boolean checkForValidity(String value)
{
			if ( !(value.trim().length() > 0) || ( value.indexOf(',') >=0) || (value.indexOf('|')!=-1)  )
			{

				return false;
			}
			else
			{
				return true;

			}
}


/**
 * Reads the INTEGER_FIELD rows in row order as a lower and an upper bound; the array holds two, so
 * exactly two such rows are expected. Returns 0 when the lower bound is not an int, is negative or
 * exceeds the upper bound. Returns 1 when the upper bound is not an int or is negative. Returns -1
 * when 0 <= lower <= upper.
 */
public int getIntegerInputValidity()
{
			String enterIntegers[] = new String[2];
			int index=0;
			int result=-1;
                        for (int i=0; i< paramFields.length; i++)
                        {
                                switch (fieldType[i])
                                {
                                        case INTEGER_FIELD:
					enterIntegers[index] = ((JTextField)paramFields[i]).getText();
					index++;
					break;
                                        default:
                                }
                        }


			// For example, "10" and "5" give 0, "5" and "10" give -1, and "5" and "" give 1.
			// NumberTextField admits long-sized digit strings, so "9999999999" passes the field
			// but fails int parsing here and counts as invalid.
			try
			{
					// index is reused here to hold the lower bound.
					index = new Integer(enterIntegers[0]).intValue();
			}
			catch (NumberFormatException fe)
			{
					System.out.println("Invalid Number[lower bound] ");
					return 0;
			}
			System.out.println("First Int "+index);
			try
                        {
                                        result = new Integer(enterIntegers[1]).intValue();
                        }
                        catch (NumberFormatException fe)
                        {
                                        System.out.println("Invalid Number[upper bound] ");
                                        return 1;
                        }
			System.out.println("Second Int "+result);

			if (index < 0)
			{
					return 0;
			}

			if (result <0)
			{
					return 1;

			}

			// Equal bounds are allowed: "5" and "5" give -1.
			result = (index > result)?(0) : (-1);
			System.out.println("Return value "+result);
			return result;

}


/**
 * For TEXT_FIELD, makes a JTextField holding value's text, or empty text. For INTEGER_FIELD, makes
 * a NumberTextField that defaults to "0". For ENUM_FIELD, makes a non-editable combo whose items
 * are value cast to Object[], and which is empty for null. Any other format returns null.
 */
private JComponent getDisplayComponent(int format, Object value)
{

                        JComponent component = null;

                        String tempStr = "";
                        switch (format)
                        {
                                case TEXT_FIELD:
                                if (value != null)
                                {
                                        tempStr = value.toString();
                                }
                                JTextField tempJTextField = new JTextField(tempStr);
                                component = tempJTextField;
                                break;
                                case INTEGER_FIELD:
                                if (value != null)
                                {
                                        tempStr = value.toString();
                                }
                                else
                                {
                                        // Default value for JTextField
                                        tempStr = "0";
                                }
                                NumberTextField tempTextField = new NumberTextField(tempStr);
                                component = tempTextField;
                                break;
                                case ENUM_FIELD:
                                 Object [] enumArr = new Object[0];
                                if (value != null)
                                {
                                        enumArr = (Object []) value;
                                }
                                JComboBox msgTypeCombo = new JComboBox(enumArr);
                                msgTypeCombo.setEditable(false);
                                component = msgTypeCombo;
                                break;
                                default:
                        }
                        return component;
}


} // END RMAUDIREPORTPARMETERSPANEL CLASS
