package com.novell.managewise.lsm;

import com.novell.managewise.lego.MathDataItem;

public class UtilDataItem extends MathDataItem
{
	/**
	 * constructor for the object
	 */
	public UtilDataItem()
	{
        super();
	}

	/**
	 * constructor which takes the label to be displayed in the GUI
	 */
	public UtilDataItem(String aLabel)
	{
        super(aLabel);
	}

	/**
	 * override the superclasses setParameters to do the normalization of the value.
	 * The value must be between (0 and 100) otherwise clip it to be within
	 * the range.
	 */
	public void setParameters(Object[] data)
	{
        // Clamping runs after the superclass has stored the data, so it checks and overwrites the
        // stored value.
        super.setParameters(data);
        checkAndValidate();
    }

    /**
     * This method makes sure that the value is between 0 and 100.
     */
    private void checkAndValidate()
    {
		String strObj;
		try
		{
			Object obj = super.getValue();
			if (obj == null)
				return;

			strObj = obj.toString();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return;
		}

		long value = 0L;
		try
		{
			// Only whole-number text counts: "12.5" fails parsing and becomes 0. 150 becomes 100
			// and -3 becomes 0, while values from 0 to 100 are left as stored.
			value = Long.parseLong(strObj);
		}
		catch (NumberFormatException nfe)
		{
			//there is not much we can do here, so return 0 and move on!
			super.setValue(new Long(0L));
			return;
		}
		if(value<0||value>100)
		{
			if(value<0)
			{
				// set the value to be 0
				super.setValue(new Long(0L));
			}
			else
			{
				// set the value to be 100
				super.setValue(new Long(100L));
			}				
		}
    }
}
