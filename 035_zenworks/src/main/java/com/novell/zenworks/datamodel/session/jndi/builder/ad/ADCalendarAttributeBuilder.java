package com.novell.zenworks.datamodel.session.jndi.builder.ad;

import com.novell.zenworks.datamodel.session.jndi.builder.DateAttributeBuilder;
import com.novell.zenworks.datamodel.utils.hibernate.UTCDateType;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class ADCalendarAttributeBuilder extends DateAttributeBuilder {

	/**
	 * One pattern instance does both parsing and formatting: four-digit year through seconds, then
	 * a fraction after a dot, then a literal Z.
	 */
	static private DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");
	
	public ADCalendarAttributeBuilder(String attributeName) {
		super(attributeName);
	}
	
	/**
	 * Use the format above to parse the date
	 */
	protected Calendar createDate(String value) throws ParseException {
		// The parsed instant goes through UTCDateType.toJavaDate, so createString must apply the
		// inverse toDatabaseDate for a value to round-trip unchanged.
		Calendar cal = new GregorianCalendar();
		// The timestamp is in UTC, so we need to convert to our internal date format
		synchronized (format) {
			cal.setTime(UTCDateType.toJavaDate(format.parse(value)));
		}
		return cal;
	}

	/**
	 * Format the date using the format above
	 */
	protected String createString(Calendar date) {
		// The timestamp is in UTC, so we need to convert to UTC
		synchronized (format) {
			return format.format(UTCDateType.toDatabaseDate(date.getTime()));
		}
	}
}
