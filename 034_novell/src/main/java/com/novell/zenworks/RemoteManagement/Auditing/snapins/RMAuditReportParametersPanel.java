/*
 * Builds a form of labelled input fields for audit report parameters and reads the entries back
 * for a report. buildGUI must run first, because it fills the paramFields and fieldType arrays
 * that every other method reads by index. getInputValidity and getIntegerInputValidity check the
 * entries and return the index of the first bad field, or -1. getParamValues then turns the
 * entries into strings: field 0 is taken as a date, and ENUM fields at index 4 and 5 are turned
 * into numeric operation and status codes.
 */
package com.novell.zenworks.RemoteManagement.Auditing.snapins;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RMAuditReportParametersPanel extends JPanel 
                                    implements RMAuditReportConstants {
    private static final boolean DEBUG_ON = true;
    /**
     * The bundle is read once per instance; moduleName stays null if the loader returns none.
     */
    private ResourceBundle reportsBundle = RMAuditReportsResourceLoader.getBundle();

    private String moduleName ;

    private JComponent[] paramFields;
    private int[] fieldType;

  public RMAuditReportParametersPanel() {


    if ( reportsBundle != null)
      moduleName = reportsBundle.getString("REPORTS_MODULE_NAME");
  }

  /**
   * The fieldNames, defaultsValues and fieldType arrays must each hold at least numFields entries,
   * and the position of each entry is its field index in every later call.
   */
  public void buildGUI(int numFields,String[] fieldNames, 
                                        Object[] defaultsValues, 
                                        int[] fieldType,
                                        String title) {
    
    // The caller's fieldType array is kept as is, not copied, so getInputValidity and
    // getParamValues read whatever it holds when they run.
    this.fieldType = fieldType;
    paramFields = new JComponent[numFields];

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    setLayout(gbl);
    for (int i=0; i<numFields; i++) {
      JLabel label = new JLabel(fieldNames[i]);
      RMAuditReportingUtils.setLayoutConstraints(gbl, gbc, label,
                    gbc.WEST, gbc.NONE, 0, i, 1, 1,
                    new Insets(6, 14, 0, 6), 0, 0);
      add(label);
      
      paramFields[i] = getDisplayComponent(fieldType[i], defaultsValues[i]);
      // The input component sits in the same row as its label, and weightx 1 lets it take up the
      // extra width while the label keeps its own size.
      RMAuditReportingUtils.setLayoutConstraints(gbl, gbc, paramFields[i],
                    gbc.WEST, GridBagConstraints.HORIZONTAL, gbc.RELATIVE, i, 1, 1,
                    new Insets(6, 0, 0, 14), 1, 0);
      add(paramFields[i]);
    }
  }

  /**
   * A value fails if it is blank after trimming or holds a comma or a '|'; '|' is the separator
   * createParamString puts between names and values.
   */
  private boolean checkForValidity(String value) {
    if((value.trim().length() <= 0) 
                  || (value.indexOf(',') >=0)
                  || (value.indexOf('|') >=0) )
      return false;
    return true;
  }

  public void focusField(int index) {
    paramFields[index].requestFocus();
  }

  /**
   * An ENUM value must be an Object[] of choices, and null gives an empty list. Any type code not
   * handled in the switch returns null.
   */
  private JComponent getDisplayComponent(int type, Object value) {
      JComponent fld = null;
      switch(type) {
        case TEXT_FIELD:
          String str;
          if(value != null)
            str = value.toString();
          else
            str = "";
          fld = new JTextField(str);
          break;
        case INTEGER_FIELD:
          String defValue;
          if(value != null) {
            defValue = value.toString();
          }
          else 
            defValue = "0";
          fld = new NumberTextField(defValue);
          break;
        case ENUM_FIELD:
          Object[] enums;
          if(value != null) {
            enums = (Object[])value;
          }
          else 
            enums = new Object[0];
          JComboBox cbox = new JComboBox(enums);
          cbox.setEditable(false);
          fld = cbox;
          break;
      }

    return fld;
  }

  /**
   * Returns the index of the first bad field, or -1 if all are valid. Every type other than ENUM
   * is read as a JTextField.
   */
  public int getInputValidity() {
    
    String str;
    for(int i=0; i<paramFields.length; i++) {

      switch(fieldType[i]) {
        default:
          str = ((JTextField)paramFields[i]).getText();
          //check for date(i.e. starting time )
          if(i == 0)
            try {
              // "*" skips both the date check and checkForValidity.
              if(str.equals("*")) 
                  continue;
              SimpleDateFormat formatter = new SimpleDateFormat
                                                 ("MM/dd/yyyy");
                Date date = new Date();
                formatter.format(date);
                                               
                ParsePosition pos;
                pos = new ParsePosition(0);

                formatter.setLenient(false);
                // Strict parsing with a ParsePosition can stop before the end of the text, so the
                // scan below also checks every character. For example, "01/05/2003" passes, but
                // "01-05-2003" and "01/05/2003x" return 0.
                date = formatter.parse(str,pos);
                if(date == null) return 0;

                int slashCount = 0;
                for(int k=0; k<str.length(); k++) {
                  if((!Character.isDigit(str.charAt(k) )))
                    if(str.charAt(k) == '/')
                        slashCount ++;
                    else return 0;
                }

                if(slashCount != 2) return 0;
            } catch (Exception e) {
                  return 0;
            }

          if(!checkForValidity(str))
              return i;
          break;
        case ENUM_FIELD:
          if(!checkForValidity(((JComboBox)paramFields[i]).
                                    getSelectedItem().toString()) )
            return i;
      }
    }

    return -1;
  }
  
  /**
   * Takes the first two INTEGER fields, in field order, as a lower and an upper bound. It returns
   * 0 if the lower bound can't be parsed, is negative or is greater than the upper bound, and 1 if
   * the upper bound can't be parsed or is negative. For example, 5 and 3 give 0, and 3 and 5 give
   * -1.
   */
  public int getIntegerInputValidity() {
    
    int index = 0;
    String[] intValues = new String[2];
    int start=0, end=1;
    
     for(int i=0; i<paramFields.length; i++) {
      switch(fieldType[i]) {
        case INTEGER_FIELD:
          intValues[index++] = ((JTextField)paramFields[i]).getText();
          break;
      }
    }

        try {
            start = new Integer(intValues[0]).intValue();
        } catch(NumberFormatException nfe) {
          System.out.println("Invalid Number[lower bound] ");
          return 0;
        }
        System.out.println("First Int " + start);
        try {
            end = new Integer(intValues[1]).intValue();
        } catch(NumberFormatException nfe) {
          System.out.println("Invalid Number[upper bound] ");
            return 1;
        }
         System.out.println("Second Int " + end);
        if(start<0) return 0;
        if(end<0) return 1;
        int retValue = start > end ? 0 : -1; 
        System.out.println("Return value " + retValue);
        return retValue;

  }
  /**
   * Returns one string per field. It returns null if the date in field 0 can't be parsed, after
   * showing an error dialog.
   */
  public String[] getParamValues() {
   
    String[] values = new String[paramFields.length];
    for(int i = 0; i< paramFields.length; i++) {
      switch(fieldType[i]) {
        case ENUM_FIELD:
          values[i] = ((JComboBox)paramFields[i]).getSelectedItem().toString();
          switch (i) {
              // A choice text that matches no branch is kept as it is.
              case 4: //handle the case of PARAM_OPERATION
                if (values[i] == "*") {
                  values[i] = "0" ; //AUDIT_OPERATION_TYPE_NONE
                } else if (values[i]== "FTP") {
                  values[i] = "3";//AUDIT_OPERATION_TYPE_FTP
                } else if (values[i] == "REMOTE_CONTROL") {
                  values[i] = "1"; //AUDIT_OPERATION_TYPE_REMOTE_CONTROL
                } else if (values[i] == "REMOTE_EXECUTE") {
                  values[i] = "5"; //AUDIT_OPERATION_TYPE_REMOTE_EXECUTE
                } else if (values[i] == "DIAGNOSTICS") {
                  values[i] = "6"; //AUDIT_OPERATION_TYPE_DIAGNOSTICS
                } else if (values[i] == "REMOTE_VIEW") {
                  values[i] = "2"; //AUDIT_OPERATION_TYPE_REMOTE_VIEW
                }
                  break;
              case 5: //handle the case of operation status
                if (values[i] == "*") {
                   values[i] = "2"; //AUDIT_OPERATION_STATUS_BOTH
                } else if (values[i]== "SUCCESSFUL") {
                  values[i] = "1"; //AUDIT_OPERATION_STATUS_SUCCESSFUL
                } else if (values[i]== "UNSUCCESSFUL") {
                  values[i] = "0";//AUDIT_OPERATION_STATUS_UNSUCCESSFUL
                } 
                  break;

          }
          break;
        default:
          switch(i) {
            case 0: //handle date
              try {
                String dateStr = ((JTextField)paramFields[i]).getText();
                // "*" means no date and becomes "0".
                if(dateStr.equals("*")) {
                    values[i] = Long.toString(0L);
                    break;
                }
                SimpleDateFormat formatter = new SimpleDateFormat ("MM/dd/yyyy");
                Date date = new Date();
                formatter.format(date);
                                               
                ParsePosition pos;
                pos = new ParsePosition(0);

                formatter.setLenient(false);
                // An unparsable date leaves date null, so the getTime call throws and the catch
                // below handles it. A valid date becomes its milliseconds at local midnight; for
                // example, "01/15/2003" becomes the time value of that day's start.
                date = formatter.parse(dateStr,pos);
                values[i] = Long.toString(date.getTime());
              } catch(Exception e) {
                JOptionPane.showMessageDialog
                                      (null, 
                                       reportsBundle.getString("ERROR_IN_DATE_FORMAT"),
                                       moduleName, JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                return null;
              }
              break;

            default:
              values[i] = ((JTextField)paramFields[i]).getText();
              break;
          }
      }
        System.out.println("param....." + values[i]);
    }

    return values;
  }

}
