package com.novell.zenworks3x.desktop.inventory.snapins;

import com.novell.zenworks3x.desktop.inventory.snapins.utility.NumberTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Snap-in UI to accept parameters for an InventoryReport.
 *
 */
public class WorkstationReportParametersPanel extends JPanel implements WorkstationReportConstants{
	private static final boolean DEBUG_ON = true;
	private JComponent[] paramFields;
    private int [] fieldType;
	
	public WorkstationReportParametersPanel() {		
	}

	/**
	 * Each array is indexed from 0 to NUM_PARAMS-1, so each needs at least NUM_PARAMS entries.
	 * This must run before the validity and value getters, which read paramFields.
	 */
	public void buildGUI(int NUM_PARAMS, String[] LABEL_NAMES, Object[] DEFAULT_VALUES,int[] FIELD_TYPES, String NOTE){
		
        fieldType = FIELD_TYPES; 
        //create label fields and input fields and set them in the constraints
        paramFields = new JComponent[NUM_PARAMS];

        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        this.setLayout(gb);
        for(int index =0; index< NUM_PARAMS; index++) {
        	JLabel label = new JLabel(LABEL_NAMES[index]);
        	WorkstationReportingUtils.setLayoutConstraints(gb, gbc, label,
					GridBagConstraints.WEST,
					GridBagConstraints.NONE,
					0, index, 1, 1,
					new Insets(6, 14, 0, 6), 0, 0);
        	this.add(label);
        	
        	paramFields[index] = getDisplayComponent(FIELD_TYPES[index], DEFAULT_VALUES[index]);
        	
        	// A gridx of RELATIVE puts the field right after its label on the same row. A weightx of 1
        	// lets only the fields widen.
        	WorkstationReportingUtils.setLayoutConstraints(gb, gbc, paramFields[index],
					GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL,
					GridBagConstraints.RELATIVE, index, 1, 1,
					new Insets(6, 0, 0, 14),1 , 0);
        	this.add(paramFields[index]);
        }
        
        if (NOTE != null){
        	// Add the note
        	JLabel note = new JLabel(NOTE);
        	// With width and height REMAINDER, the note spans the whole grid below the rows. A
        	// weighty of 1 takes the spare height, so the rows stay at the top.
        	WorkstationReportingUtils.setLayoutConstraints(gb, gbc,
        						note ,
        						GridBagConstraints.NORTHWEST,
        						GridBagConstraints.HORIZONTAL,
        						0, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,
								new Insets(6, 14, 14, 14), 1 , 1);
        	this.add(note);
        }
	}
	
	/**
	 * Blank input fails, and so does any input with a comma, such as "a,b". createParamString
	 * joins values with ',', so a comma would split one value into two.
	 */
	private boolean checkForValidity(String value){
		 if ( value.trim().length() > 0 && value.indexOf(',') < 0){
			 return true;
		 }
		  
		 return false;
	}

	/**
	 * An integer field with no value starts at "0". An ENUM_FIELD value must be an Object[] of
	 * choices. An unknown type yields null.
	 */
	private JComponent getDisplayComponent(int fieldType, Object value){
			JComponent component = null; 
			
			 switch(fieldType){
			 	case TEXT_FIELD:{
			    	  //create a string input field
			    	  String s = (value != null)?value.toString():"";
			    	  component = new JTextField(s);
			    	  break;
			    }
			    case INTEGER_FIELD:{
			    	  //create an integer input field
			    	  String s = (value != null)?value.toString():"0";
			    	  component = new NumberTextField(s);
			    	  break;
			    }
			    case ENUM_FIELD:{
			    	  //create an editable combo box input field
			    	  Object[] objs = (value != null)?(Object[]) value : null;
			    	  component = new JComboBox(objs);
			    	  ((JComboBox) component).setEditable(true);
			    	  break;
			    }
		    }
		 
			return component; 
	}
	
	/**
	 * Checks whether the string fields are valid. Returns the
	 * number of the control which does not have valid input else
	 * returns -1.	 
	 */
	public int getInputValidity() {
		
		int index;
		for (index = 0; index < paramFields.length; index += 1) {
			switch(fieldType[index]){
				case ENUM_FIELD:	  
					if (!checkForValidity(((JComboBox)paramFields[index]).getSelectedItem().toString()))
						 return index; 
					break; 
				default:
					// Integer fields land here too, so the cast relies on NumberTextField being a
					// JTextField.
					if (!checkForValidity(((JTextField)paramFields[index]).getText()))
						 return index; 
				
			}
	   }
     
		return -1;
	}
	
	/**
	 * Checks whether the integer fields have valid input. Returns the
	 * number of the control which does not have valid input, else
	 * returns -1
	 */
	public int getIntegerInputValidity() {
		
		int index;
		int numberField  = 0;
		String[] values = new String[2]; 
		
		for (index = 0; index < paramFields.length ; index += 1){
			switch(fieldType[index]){
				case INTEGER_FIELD:
					values[numberField] = ((JTextField)paramFields[index]).getText();
					numberField = numberField + 1; 
					break; 
		     }
		}
		index = 0; 
		try {
			int l = (new Integer(values[0])).intValue();
			System.out.println("First Int " + l);
			// Advanced after the first parse, so the catch reports the bound that failed.
			index = 1; 
			int u =  (new Integer(values[1])).intValue();
			System.out.println("Second Int " + u);
			if ((l < 0)){				
				return 0;
		    }
			else if ( u < 0){
				return 1; 
			} else if (l > u) {
				System.out.println("Return value " + 0);
				return 0; 
			}
		} catch( NumberFormatException nfe){
			System.out.println("Invalid Number[" + ((index == 0)?"lower bound":"upper bound") + "] ");
			return index; 
		}
		System.out.println("Return value " + -1); 
		return -1 ; 
	
	}
	
	/**
	 * Values come back untrimmed, in field order, matching PARAM_NAMES by position.
	 */
	public String [] getParamValues() {
		String [] paramValues = new String[paramFields.length];
		
		for( int index = 0; index < paramValues.length ; index += 1){
			switch(fieldType[index]) {
				case ENUM_FIELD:
					paramValues[index] = ((JComboBox)paramFields[index]).getSelectedItem().toString();
					break; 
				default:
					paramValues[index] = ((JTextField)paramFields[index]).getText();
					break; 					
			}
		}
		return paramValues;
			
	}


}
