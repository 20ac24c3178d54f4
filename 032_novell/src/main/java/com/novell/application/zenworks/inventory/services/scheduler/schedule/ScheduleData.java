/*
 * Holds the raw fields of one schedule and moves them to and from a byte stream through NIOUtil.
 * setValuesFromStream and write handle the same fields in the same order, with the two due times
 * going through readnuint64/writenuint64 and the event ID through the string helpers. Because of
 * that shared order, toByteArray output parses back into an equal object. The copy constructor
 * (which clone uses), init and both stream methods each cover every field, so a new field must be
 * added to all of them and, if it defines the schedule, to isSameSchedule.
 */
package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import com.novell.application.zenworks.inventory.zencommon.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * This class is responsible for maintaining schedule data. This data is either
 * read off of or written onto a stream.
 */
public class ScheduleData implements Serializable, Cloneable {

	/**
	 * Sets every field through init, so a new object is local-time with an empty event ID rather
	 * than a null one.
	 */
	public ScheduleData() {
		super();
		init();
	}

	/**
	 * Copy constructor
	 */
	public ScheduleData(ScheduleData rhs) {
		// Copies field by field; m_eventID refers to the same String, which needs no deep copy
		// because Java Strings cannot change.
		m_type = rhs.m_type;
		m_flags = rhs.m_flags;
		m_daysBitmap = rhs.m_daysBitmap;
		m_day = rhs.m_day;
		m_week = rhs.m_week;
		m_month = rhs.m_month;
		m_year = rhs.m_year;
		m_beginHour = rhs.m_beginHour;
		m_beginMinute = rhs.m_beginMinute;
		m_beginSecond = rhs.m_beginSecond;
		m_endHour = rhs.m_endHour;
		m_endMinute = rhs.m_endMinute;
		m_endSecond = rhs.m_endSecond;
		m_repeats = rhs.m_repeats;
		m_repeatDays = rhs.m_repeatDays;
		m_repeatHours = rhs.m_repeatHours;
		m_repeatMinutes = rhs.m_repeatMinutes;
		m_repeatSeconds = rhs.m_repeatSeconds;
		m_dueTime = rhs.m_dueTime;
		m_lastDueTime = rhs.m_lastDueTime;
		m_eventType = rhs.m_eventType;
		m_eventID = rhs.m_eventID;
		m_isGMT = rhs.m_isGMT;
	}

	/**
	 * Constructor that reads data from a stream. The data read is not verified.
	 */
	public ScheduleData(InputStream in) throws IOException {
		// No init runs first: every field comes from the stream, and an IOException from a short
		// stream makes the constructor fail.
		setValuesFromStream(in);
	}

	public Object clone() {
		// Built with the copy constructor rather than Object.clone, so no
		// CloneNotSupportedException handling is needed.
		return new ScheduleData(this);
	}

	/**
	 * Initializes the member variables to default values
	 */
	public void init() {
		m_type = (0x00000000);
		m_flags = 0;
		m_daysBitmap = (0);
		m_day = (0);
		m_week = (0);
		m_month = 0;
		m_year = (0);
		m_beginHour = 0;
		m_beginMinute = 0;
		m_beginSecond = 0;
		m_endHour = 0;
		m_endMinute = 0;
		m_endSecond = 0;
		m_repeats = 0;
		m_repeatDays = 0;
		m_repeatHours = 0;
		m_repeatMinutes = 0;
		m_repeatSeconds = 0;
		m_dueTime = 0;
		m_lastDueTime = 0;
		m_eventType = 0;
		m_eventID = "";
		// A new schedule defaults to local time; isGMT stays false until m_isGMT equals
		// RELATIVE_TO_GMT.
		m_isGMT = RELATIVE_TO_LOCAL;
	}

	public boolean isGMT() {
		// Any value other than RELATIVE_TO_GMT, not just RELATIVE_TO_LOCAL, counts as local time.
		return m_isGMT == RELATIVE_TO_GMT;
	}

	public boolean isSameSchedule(ScheduleData rhs) {
		// Compares the definition only. m_dueTime and m_lastDueTime are left out, so two copies of
		// one schedule at different points in their runs still match. m_eventID must not be null
		// here.
		if (m_type == rhs.m_type && m_flags == rhs.m_flags
				&& m_daysBitmap == rhs.m_daysBitmap && m_day == rhs.m_day
				&& m_week == rhs.m_week && m_month == rhs.m_month
				&& m_year == rhs.m_year && m_beginHour == rhs.m_beginHour
				&& m_beginMinute == rhs.m_beginMinute
				&& m_beginSecond == rhs.m_beginSecond
				&& m_endHour == rhs.m_endHour
				&& m_endMinute == rhs.m_endMinute
				&& m_endSecond == rhs.m_endSecond && m_repeats == rhs.m_repeats
				&& m_repeatDays == rhs.m_repeatDays
				&& m_repeatHours == rhs.m_repeatHours
				&& m_repeatMinutes == rhs.m_repeatMinutes
				&& m_repeatSeconds == rhs.m_repeatSeconds
				&& m_eventType == rhs.m_eventType
				&& m_eventID.equals(rhs.m_eventID)
				&& m_isGMT == rhs.m_isGMT) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Sets the schedule data read off the stream. This is only a set facility
	 * no data verification is performed.
	 */
	public void setValuesFromStream(InputStream in) throws IOException {
		// The order of these reads is the wire format and must match write exactly; one field read
		// out of order would shift every later value.
		m_type = NIOUtil.readnuint32(in);
		m_flags = NIOUtil.readnuint32(in);
		m_daysBitmap = NIOUtil.readnuint32(in);
		m_day = NIOUtil.readnuint32(in);
		m_week = NIOUtil.readnuint32(in);
		m_month = NIOUtil.readnuint32(in);
		m_year = NIOUtil.readnuint32(in);
		m_beginHour = NIOUtil.readnuint32(in);
		m_beginMinute = NIOUtil.readnuint32(in);
		m_beginSecond = NIOUtil.readnuint32(in);
		m_endHour = NIOUtil.readnuint32(in);
		m_endMinute = NIOUtil.readnuint32(in);
		m_endSecond = NIOUtil.readnuint32(in);
		m_repeats = NIOUtil.readnuint32(in);
		m_repeatDays = NIOUtil.readnuint32(in);
		m_repeatHours = NIOUtil.readnuint32(in);
		m_repeatMinutes = NIOUtil.readnuint32(in);
		m_repeatSeconds = NIOUtil.readnuint32(in);
		m_dueTime = NIOUtil.readnuint64(in);
		m_lastDueTime = NIOUtil.readnuint64(in);
		m_eventType = NIOUtil.readnuint32(in);
		m_eventID = NIOUtil.readString(in);
		m_isGMT = NIOUtil.readnuint32(in);
	}

	/**
	 * Returns a representation of this object as a byte array. This byte array
	 * will parse into another ScheduleData object that is equivalent to this
	 * object.
	 */
	public byte[] toByteArray() {
		ByteArrayOutputStream bos = null;
		byte[] b = null;
		try {
			bos = new ByteArrayOutputStream();
			// Reuses write so the byte layout stays the one setValuesFromStream expects.
			write(bos);
			bos.close();
			b = bos.toByteArray();
		} catch (IOException e) {
			// On failure the caller gets an empty array rather than an exception, so it must check
			// the length.
			b = new byte[0];
			e.printStackTrace();
		}
		return b;
	}

	public void write(OutputStream out) throws IOException {
		NIOUtil.writenuint32(out, m_type);
		NIOUtil.writenuint32(out, m_flags);
		NIOUtil.writenuint32(out, m_daysBitmap);
		NIOUtil.writenuint32(out, m_day);
		NIOUtil.writenuint32(out, m_week);
		NIOUtil.writenuint32(out, m_month);
		NIOUtil.writenuint32(out, m_year);
		NIOUtil.writenuint32(out, m_beginHour);
		NIOUtil.writenuint32(out, m_beginMinute);
		NIOUtil.writenuint32(out, m_beginSecond);
		NIOUtil.writenuint32(out, m_endHour);
		NIOUtil.writenuint32(out, m_endMinute);
		NIOUtil.writenuint32(out, m_endSecond);
		NIOUtil.writenuint32(out, m_repeats);
		NIOUtil.writenuint32(out, m_repeatDays);
		NIOUtil.writenuint32(out, m_repeatHours);
		NIOUtil.writenuint32(out, m_repeatMinutes);
		NIOUtil.writenuint32(out, m_repeatSeconds);
		NIOUtil.writenuint64(out, m_dueTime);
		NIOUtil.writenuint64(out, m_lastDueTime);
		NIOUtil.writenuint32(out, m_eventType);
		NIOUtil.writeString(out, m_eventID);
		NIOUtil.writenuint32(out, m_isGMT);
	}

	public int m_type;

	/**
	 * Flags that modify the schedule
	 */
	public int m_flags;

	public int m_daysBitmap;

	public int m_day;

	public int m_week;

	public int m_month;

	public int m_beginHour;

	public int m_beginMinute;

	public int m_beginSecond;

	public int m_endHour;

	public int m_endMinute;

	public int m_endSecond;

	public int m_repeats;

	public int m_repeatDays;

	public int m_repeatHours;

	public int m_repeatMinutes;

	public int m_repeatSeconds;

	/**
	 * Time of next timed event
	 */
	public long m_dueTime;

	/**
	 * Time of last timed event
	 */
	public long m_lastDueTime;

	public int m_eventType;

	public String m_eventID;

  /**
   * Holds RELATIVE_TO_LOCAL or RELATIVE_TO_GMT, and it is the last value written to the stream.
   */
  public int m_isGMT;

	public static int RELATIVE_TO_LOCAL = 0;
	public static int RELATIVE_TO_GMT = 1;	
  
	/**
	 * Declared last but written right after m_month; the stream order comes from write, not from
	 * where fields are declared.
	 */
	public int m_year;

}
