package com.novell.gw.admin.ui;

import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/**
 * Edits a date attribute held as a DOS date: (year - 1980) << 9 | month << 5 | day, 0 for none.
 */
public class DosDateEditor
	extends DateTimeEditor
{
	private ArrayList timeListeners = new ArrayList();

	public DosDateEditor(DsuiLayout lm, Component parent, boolean showEnableBox)
	{
		super(lm, parent, showEnableBox);
	}

	public void addTimeControlListener(TimeControlListener l)
	{
		super.addTimeControlListener(l);
		timeListeners.add(l);
	}

	/** The DOS date shown, 0 when none is. */
	public int getIntValue()
	{
		Object value = getValue();
		return value instanceof Integer ? ((Integer) value).intValue() : 0;
	}

	/** Shows the DOS date date (0 clears it); notify passes it on to the model as a user change would. */
	public void setIntValue(int date, boolean notify)
	{
		setValue(new Integer(date));
		if (notify) {
			TimeControlEvent ev = new TimeControlEvent(dateCtrl);
			for (int i = 0; i < timeListeners.size(); i++) {
				((TimeControlListener) timeListeners.get(i)).timeControlChanged(ev);
			}
		}
	}

	/**
	 * The DOS date of the release date written in a version text as month/day/year (e.g.
	 * "6.5.1 4/6/2001"), 0 where it has none.
	 */
	public static int getDateFromVersion(String version)
	{
		if (version == null) {
			return 0;
		}
		StringTokenizer words = new StringTokenizer(version, " \t()");
		while (words.hasMoreTokens()) {
			StringTokenizer parts = new StringTokenizer(words.nextToken(), "/");
			if (parts.countTokens() != 3) {
				continue;
			}
			try {
				int month = Integer.parseInt(parts.nextToken());
				int day = Integer.parseInt(parts.nextToken());
				int year = Integer.parseInt(parts.nextToken());
				if (year < 100) {
					year += year < 80 ? 2000 : 1900;
				}
				if (year >= 1980 && month >= 1 && month <= 12 && day >= 1 && day <= 31) {
					return toDosDate(year, month, day);
				}
			}
			catch (NumberFormatException e) {
				// not a date
			}
		}
		return 0;
	}

	private static int toDosDate(int year, int month, int day)
	{
		return ((year - 1980) << 9) | (month << 5) | day;
	}

	protected void setDate(int date)
	{
		Calendar cal = new GregorianCalendar(((date >> 9) & 0x7f) + 1980, ((date >> 5) & 0x0f) - 1,
											 date & 0x1f);
		dateCtrl.setDate(cal.getTime());
	}

	protected Integer getDate()
	{
		Calendar cal = new GregorianCalendar();
		cal.setTime(dateCtrl.getDate());
		return new Integer(toDosDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
									 cal.get(Calendar.DAY_OF_MONTH)));
	}
}
