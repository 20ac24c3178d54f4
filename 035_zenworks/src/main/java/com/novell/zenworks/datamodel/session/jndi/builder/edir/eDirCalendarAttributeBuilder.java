package com.novell.zenworks.datamodel.session.jndi.builder.edir;

import com.novell.zenworks.datamodel.session.jndi.builder.DateAttributeBuilder;
import com.novell.zenworks.datamodel.utils.hibernate.UTCDateType;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class eDirCalendarAttributeBuilder extends DateAttributeBuilder {

	/**
	 * Same layout as the AD pattern but with no fractional-seconds part between the seconds and
	 * the literal Z.
	 */
	static private DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
	
	public eDirCalendarAttributeBuilder(String attributeName) {
		super(attributeName);
	}
	
	/**
	 * Use the format above to parse the date
	 */
	protected Calendar createDate(String value) throws ParseException {
		// The parsed value is shifted with UTCDateType.toJavaDate, and createString applies the
		// inverse toDatabaseDate, so a parse followed by a format gives back the same text.
		Calendar cal = new GregorianCalendar();
		// The timestamp is in UTC, so we need to convert it our internal date format
		synchronized (format) {
			cal.setTime(UTCDateType.toJavaDate(format.parse(value)));
		}
		return cal;
	}

	/**
	 * Format the date using the format above
	 */
	protected String createString(Calendar date) {
		// The timestamp is stored in UTC, so we need to store it in UTC, not our internal format
		synchronized (format) {
			return format.format(UTCDateType.toDatabaseDate(date.getTime()));
		}
	}
}
