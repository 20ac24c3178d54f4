package com.novell.admin.snapins.RoamProf;

/**
 * Five settings kept as text by slot index 0 to 4. Other indices throw
 * ArrayIndexOutOfBoundsException.
 */
class RoamProfParam
{
	protected Object[] rpData = new Object [5];

	// ************************************************************************
	/**
	 Create a RoamProf parameter object.
	 Initialize the page default values here
	**/
	public RoamProfParam()
	{
		// Defaults are flags off and location home directory. Slot 3 (path) stays null and reads
		// as "".
		this.rpData[0] = new String ("0");
		this.rpData[1] = new String ("0");
		this.setValue(2, RoamProf.PROFILE_LOCATION_HOME_DIRECTORY);
		this.rpData[4] = new String ("0");
	}

	// ************************************************************************
	/**
	 Return the string value associated with the given key in this object.
	 @return the string value associated with the given key.
	**/
	public String getStringValue (int period)
	{
		Object value = null;
		
		value = this.rpData[period];
		
		if (value == null)
			return ("");
		else
			return (value.toString());
	}

	// ************************************************************************
	/**
	 Return the string array associated with the given key in this object.
	 @return the string array associated with the given key.
	**/
	public String[] getStringArray (int period)
	{
			// Throws ClassCastException unless the slot holds a String[].
			return ((String[])this.rpData[period]);
   	}

	// ************************************************************************
	/**
	 Return the integer value associated with the given key in this object.
	 @return the integer value associated with the given key.
	**/
	public int getIntValue (int period)
	{
		try
		{
			// Empty or non-numeric text, e.g. an unset slot, reads as 0.
			return (new Integer (this.getStringValue (period)).intValue());
		}
		catch (NumberFormatException ex)
		{
			return 0;
		}
	}

	// ************************************************************************
	/**
	 Return the boolean value associated with the given key in this object.
	 @return the boolean value associated with the given key.
	**/
	public boolean getBooleanValue (int period)
	{
		// Only the exact string "1" is true. "true" and " 1" read as false.
		if (this.getStringValue(period).compareTo("1") == 0)
			return (true);
		return (false);
	}

	// ************************************************************************
	/**
	 Return the object stored at the given key, offset by 8.
	 @return the object associated with the given key.
	**/
	public Object getObject (int period)
	{
		// Keys here are offset by 8, so valid keys are 8 to 12.
		return (this.rpData [period - 8]);
	}

	// ************************************************************************
	/**
	 Return the long value associated with the given key in this object.
	 @return the long value associated with the given key.
	**/
	public long getLongValue (int period)
	{
		try
		{
			return (new Long (this.getStringValue (period)).longValue());
		}
		catch (NumberFormatException ex)
		{
			return 0;
		}
	}

	public void setValue (int period, long value)
	{
		// Numbers are stored as decimal text, e.g. 2 becomes "2", so every getter parses strings.
		this.setValue(period, new Long (value).toString());
	}

	public void setValue (int period, String value)
	{
		this.rpData[period] = value;
	}

	public void setValue (int period, Object value)
	{
		this.rpData [period] = value;
	}
}
