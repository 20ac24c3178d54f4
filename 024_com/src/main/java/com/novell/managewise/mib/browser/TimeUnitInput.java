/*
 * Pairs a number field with a time-unit combo box so that a period can be typed in a readable unit
 * and stored as whole seconds. initializeValue fills both controls from seconds, isInputValid
 * checks the number against the chosen unit's range, and getPeriodDefined converts it back. Both
 * controls report to one shared ActionHandler, which can call containsGeneratedEvent to tell
 * whether this input fired.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class TimeUnitInput 
{
	public JComboBox combo;
	public JTextField tf;
	public JLabel label;
	
	public TimeUnitInput(String title, ActionHandler ah)
	{
		label = new JLabel(title);
		label.setHorizontalAlignment(SwingConstants.RIGHT);
		tf = new JTextField();
		NConeFactory.makeRelation(label, tf);
		tf.addActionListener(ah);
		// The combo's item indexes are used directly as indexes into TimeConstant.constants, so
		// names and constants must stay in the same order.
		combo = new JComboBox(TimeConstant.names);
		NConeFactory.novellJComboBox(combo, label.getText(), "");
		combo.addActionListener(ah);
	}

	/** Initialize period defined.
	 * Find suitable time units for numberOfSeconds and overwrites period defined.
	 */
    protected void initializeValue(long numberOfSeconds)
    {
    	int itemIdx = 0;
    	double auxNumberOfSeconds = numberOfSeconds;
    	// The loop stops at the first unit longer than the value and keeps the last unit it
    	// passed. With units of 1 and 60 seconds, 150 selects index 1 and shows 2.5. A value below
    	// the first unit leaves index 0 and shows the raw seconds.
    	for(int i=0; i<TimeConstant.constants.length && numberOfSeconds>=TimeConstant.constants[i].numberOfSeconds; i++)
    	{
    		itemIdx = i;
    		auxNumberOfSeconds = ((double)numberOfSeconds)/TimeConstant.constants[i].numberOfSeconds;
    	}
    	combo.setSelectedIndex(itemIdx);
    	tf.setText(String.valueOf(auxNumberOfSeconds));
    }

    /**
     * Check for user input validate according to selected time unit.
     *
     */
	protected boolean isInputValid() 
	{
		int itemIdx = combo.getSelectedIndex();
		String auxPeriod = tf.getText();
	    try 
	    {
	    	double val = Double.valueOf(auxPeriod).doubleValue(); 
	        return TimeConstant.constants[itemIdx].isInRange(val);
	    } 
	    catch (NumberFormatException exc) 
	    {
	        System.out.println("Invalid value. Ignoring.");
	        return false;
	    }
	}
	
	/**
	 * Retrieve the period defined in seconds. 
	 */
	protected long getPeriodDefined() 
	{
		int itemIdx = combo.getSelectedIndex();
		String auxPeriod = tf.getText();
	    try 
	    {
	    	double val = Double.valueOf(auxPeriod).doubleValue(); 
	        System.out.println("Defined Period"+val);
	        // The value is scaled before rounding, e.g. "2.5" in a 60-second unit gives 150.
	        return Math.round(val * TimeConstant.constants[itemIdx].numberOfSeconds);
	    } 
	    catch (NumberFormatException exc) 
	    {
	        System.out.println("Invalid value. Ignoring.");
	        return 5;
	    }
	}    

	/** To check whether this generated the event.
	 */
	protected boolean containsGeneratedEvent(ActionEvent e) 
	{
		Object o = e.getSource();		
		if (combo != o && tf!=o)
		{
			return false;
		}
		return true;
	}	
}
