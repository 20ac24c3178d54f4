package com.novell.application.zfh.admin.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zfh.util.HHAppScheduleInfo;
import com.novell.application.zfh.util.HandheldApplication;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 *
 * Class for holding commonly used functions.
 *
 */
public final class AppUtil
{
		// Constants

		// Char displayed for enabled days.
	private static final char ENABLED_DAY_CHAR = ' ';	// space char

		// String separated used for listing days
	private static final String DAY_SEPARATOR = ",";

		// Mapping between schedule day of week index and java.util.Calendar day of week
	private static final int[] DAY_CONSTANTS =
	{
		Calendar.SUNDAY,
		Calendar.MONDAY,
		Calendar.TUESDAY,
		Calendar.WEDNESDAY,
		Calendar.THURSDAY,
		Calendar.FRIDAY,
		Calendar.SATURDAY
	};

                /**
	 * Returns the destination description string corresponding to the specified destination type.
	 *
	 * @param		destinationType	The destination type (0 = WinCE, 1 = Palm, 2 = BlackBerry, 3 = temporary).
	 * @return	 String	The destination description, or an empty string for an unknown type.
	 */
	public static String getDestinationDescriptionString(int destinationType)
	{
		// Any type outside 0 to 3 gives an empty string.
		String descrType = "";

                switch (destinationType)
		{
                   	case 0:
				descrType = application.getString("DESTINATIONDESCRIPTION_WINCE");
				break;
			case 1:
				descrType = application.getString("DESTINATIONDESCRIPTION_PALM");
				break;
                        case 2:
				descrType = application.getString("DESTINATIONDESCRIPTION_BBERRY");
				break;
			case 3:
				descrType = application.getString("DESTINATIONDESCRIPTION_TEMPORARY");
				break;
			default:
				break;
		}
		return descrType;
	}

	/**
	 * Returns the string description of the schedule type corresponding to the specified integer,
	 * which represents an enumeration type as found on Schedule structure.
	 *
	 * @param		schedType	The integer type as found on a Schedule structure.
	 * @return	 String	The schedule type as a string.
	 */
	public static String getScheduleTypeString(int schedType)
	{
		// The values 1 to 4 match the cases handled in getScheduleString.
		String descrType = "";

		switch (schedType)
		{
			case 1:
				descrType = application.getString("SCHEDULE_TYPE_DAILY_LABEL");
				break;

			case 2:
				descrType = application.getString("SCHEDULE_TYPE_WEEKLY_LABEL");
				break;

			case 3:
				descrType = application.getString("SCHEDULE_TYPE_MONTHLY_LABEL");
				break;

			case 4:
				descrType = application.getString("SCHEDULE_TYPE_YEARLY_LABEL");
				break;

			default:
				break;
		}
		return descrType;
	}

	/**
	 * Returns the Application Schedule information as a string for displaying with the Application object.
	 *
     	 * @return String	The Application Schedule info as a string.
	 */
	public static String getScheduleString(HandheldApplication hhApp)
	{
		String schedAsString = "";

		try
		{
			Date currentDate = new Date();
			Date availabilityStart = hhApp.getAvailabilityStart();
			Date availabilityEnd = hhApp.getAvailabilityEnd();
			com.novell.application.zfh.util.HHAppScheduleInfo scheduleInfo = hhApp.getScheduleInfo();

				// Not yet available condition
			if ((availabilityStart != null) && currentDate.compareTo(availabilityStart) < 0)
			{
					// The schedule is not yet available because the date is before the availability startg date
				String format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(availabilityStart);
				Object[] args = {format};
				schedAsString = MessageFormat.format(application.getString("SCHEDULE_NOT_AVAILABLE_FORMAT"), args);
			}

				// Expired condition
			else if ((availabilityEnd != null) && currentDate.compareTo(availabilityEnd) > 0)
			{
					// The schedule has expired because the date is after the availability ending date
				String format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(availabilityEnd);
				Object[] args = {format};
				schedAsString = MessageFormat.format(application.getString("SCHEDULE_EXPIRED_FORMAT"), args);
			}
				// Available condition
			else
			{
					// If the schedule is enabled, display as enabled with additional interval info based on schedule type
				if (scheduleInfo.isEnabled())
				{
					// An unknown type leaves the result empty.
					switch (scheduleInfo.type())
					{
						case 1:
						{
							String daysString = getDaysAsString(scheduleInfo.getDisabledDays());
							String timeString = getTimeAsString(scheduleInfo.getTimeHours(), scheduleInfo.getTimeMinutes());
							Object[] args = {daysString, timeString};
							schedAsString = MessageFormat.format(application.getString("SCHEDULE_DESCR_DAILY_FORMAT"), args);
                                                }
							break;
						case 2:
						{
							String daysString = getWeeklyDayAsString(scheduleInfo.getDayOfWeekIndex());
							String timeString = getTimeAsString(scheduleInfo.getTimeHours(), scheduleInfo.getTimeMinutes());
							Object[] args = {daysString, timeString};
							schedAsString = MessageFormat.format(application.getString("SCHEDULE_DESCR_WEEKLY_FORMAT"), args);
							break;
                                                }
						case 3:
						{
							// Only the first day of month is shown. A value of 32 is shown as the
							// last day.
							String daysString = getMonthlyDayAsString(scheduleInfo.getDayOfMonth(0));
							String timeString = getTimeAsString(scheduleInfo.getTimeHours(), scheduleInfo.getTimeMinutes());
							Object[] args = {daysString, timeString};
							schedAsString = MessageFormat.format(application.getString("SCHEDULE_DESCR_MONTHLY_FORMAT"), args);
                                                }
                                                        break;
						case 4:
						{
							String dateString = getYearlyDateAsString(scheduleInfo.getMonthOfYear(), scheduleInfo.getDayOfMonth(0));
							String timeString = getTimeAsString(scheduleInfo.getTimeHours(), scheduleInfo.getTimeMinutes());
							Object[] args = {dateString, timeString};
							schedAsString = MessageFormat.format(application.getString("SCHEDULE_DESCR_YEARLY_FORMAT"), args);
							break;
						}
						default:
							break;
					}
				}
				else
					schedAsString = application.getString("SCHEDULE_DESCR_NONE");
			}
		}
		catch (SPIException e)
		{
			// On failure the string built so far is returned, usually empty.
			e.printStackTrace();
        }
		return schedAsString;
	}

	/**
	 * Returns a String representing the enabled days based on the specified mask where
	 * each character corresponds to a particular day.
	 *
	 * @param		daysMask	A string in which a space character marks the corresponding day as enabled.
	 * @return	 String	A string representing the days by their abbreviations.
	 */
	private static String getDaysAsString(String daysMask)
	{
		String enabledDays = "";

			// No days specified
		if (daysMask.indexOf(ENABLED_DAY_CHAR) == -1)
			return application.getString("NO_DAYS_SELECTED");

		StringBuffer daysBuff = new StringBuffer();
		DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
		String[] shortDaysOfWeek = dateFormatSymbols.getShortWeekdays();
		
		for (int i = 0; i < daysMask.length(); i++)
		{
			if (daysMask.charAt(i) == ENABLED_DAY_CHAR)
			{
				if (i < shortDaysOfWeek.length)
				{
					if (daysBuff.length() > 0)
						daysBuff.append(DAY_SEPARATOR);
					
					// DAY_CONSTANTS turns the position into a Calendar constant, because the
					// symbol arrays leave index 0 empty and start Sunday at 1.
					daysBuff.append(shortDaysOfWeek[DAY_CONSTANTS[i]]);
				}
			}
		}
		return daysBuff.toString();
	}

	/**
	 * Returns a formatted string representing the specified time.
	 *
	 * @return	 String	A string representing the time by an hours and minutes with localized format.
	 */
	private static String getTimeAsString(int hours, int minutes)
	{
		String timeString = "";

		Calendar cal = new GregorianCalendar();
		DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
		// Today's date carries the time. Only the short time pattern is printed, e.g. hours 14 and
		// minutes 5 give "2:05 PM" in a US locale.
		cal.set(Calendar.HOUR_OF_DAY, hours);
		cal.set(Calendar.MINUTE, minutes);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		timeString = df.format(cal.getTime());

		return timeString;
	}

	/**
	 * Returns a String representing a weekly schedule day of the week based on the specified index.
	 *
	 * @param		dayIndex	The schedule index of the weekly scheduled day.
	 * @return	 String	A string representing the day of week by its full name.
	 */
	private static String getWeeklyDayAsString(int dayIndex)
	{
		String weeklyDay = "";

		DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
		String[] daysOfWeek = dateFormatSymbols.getWeekdays();

		if (dayIndex < daysOfWeek.length)
			weeklyDay = daysOfWeek[DAY_CONSTANTS[dayIndex]];

		return weeklyDay;
	}

	/**
	 * Returns a String representing a monthly schedule day of the month based on the specified day of month.
	 * The specified value represents the numeric day of month (e.g., 1, 15, 31).
	 * The value of 32 is translated into the last day of the month.
	 *
	 * @param		dayOfMonth The scheduled day of the month - a numeric value between 1 and 31 inclusive or value = 32 for "last day of month".
	 * @return	 String	A string representing the day of the month.
	 */
	private static String getMonthlyDayAsString(int dayOfMonth)
	{
		String format = "";
		// 32 is the marker for the last day of the month.
		if (dayOfMonth == 32)
			format = application.getString("MONTHLY_LAST_DAY");
		else
		{
			Object[] args = {new Integer(dayOfMonth)};
			format = MessageFormat.format(application.getString("MONTHLY_DAY_FORMAT"), args);
		}
		return format;
	}

	/**
	 * Returns a String representing a yearly schedule date based on the specified day of the month and month values.
	 * The date is returned as a short month name, followed by a space, followed by day of month as a numeric (e.g., Mar 3, Jul 21).
	 *
	 * @param		month	The scheduled month represented a zero-based numeric index equivalent to a java.util.Calendar month index (e.g., 0=January, 11=December).
	 * @param		day The scheduled day of the month.
	 * @return	 String	A string representing the date of the year.
	 */
	private static String getYearlyDateAsString(int month, int day)
	{
		StringBuffer buff = new StringBuffer();

		DateFormatSymbols dateFormatSymbols = new DateFormatSymbols();
		String[] monthsAsStrings = dateFormatSymbols.getShortMonths();

		// The month is zero-based. Example: month 2 and day 3 give "Mar 3" in an English locale.
		buff.append(monthsAsStrings[month]);
		buff.append(' ');
		buff.append(day);

		return buff.toString();
	}
}
