package com.novell.application.zenworks.nal.common.services.scheduler.ui;

/**
 *
 * Simple wrapper class for a combo box.
 *
 */
class ScheduleSelect
{
	/** The string to display in the combo box */
	public String m_displayString;
	
	/** The type of the schedule */
	public int m_scheduleType;

	/**
	 * Constructor for the ScheduleSelect.
	 *
	 * @param displayString the string to display in the combo box
	 * @param scheduleType the type of the schedule
	 */
	public ScheduleSelect(String displayString, int scheduleType)
	{
		// Both fields are public and mutable; toString always reflects the current
		// m_displayString.
		m_displayString = displayString;
		m_scheduleType = scheduleType;
	}

	/**
	 * Returns the string to display in the combo box.
	 *
	 * @return the String to display
	 */
	public String toString()
	{
		// The combo box's default renderer shows items through toString, so this text is what the
		// user sees.
		return m_displayString;
	}
}
