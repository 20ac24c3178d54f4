/*
 * Stores the settings and timing state of one schedule as public fields, and converts them to and
 * from a byte stream. An instance is filled in one of three ways: init() sets defaults with both
 * due times at the current instant, the copy constructor or clone() duplicates another instance,
 * or setValuesFromStream() reads what write() produced. write() and setValuesFromStream() share
 * one fixed field order: 32-bit values, then the two 64-bit due times, the event type, the event
 * ID string, a count, and that many 64-bit specified days. toByteArray() runs write() into memory,
 * and isSameSchedule() compares settings while ignoring the due times.
 */
package com.novell.application.zenworks.nal.common.services.scheduler.schedule;

import com.novell.application.zenworks.nal.common.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

/**
 * Class to provide persistent storage of schedule information
 */
public class ScheduleData implements Serializable, Cloneable
{
    public int    m_type;
    public int    m_flags;

    public int    m_daysBitmap;
    public int    m_day;

    public int    m_week;
    public int    m_month;

    public int    m_beginHour;
    public int    m_beginMinute;
    public int    m_beginSecond;


    public int    m_endHour;
    public int    m_endMinute;
    public int    m_endSecond;
    public int    m_repeats;
    public int    m_repeatDays;
    public int    m_repeatHours;
    public int    m_repeatMinutes;
    public int    m_repeatSeconds;
    public int    m_year;
    /**
     * Milliseconds since the epoch, as returned by Date.getTime(); the schedule subclasses
     * overwrite it, and the time and specified-day schedules set it to 0 when no further run
     * exists.
     */
    public long   m_dueTime;
    public long   m_lastDueTime;
    public int    m_eventType;
    public String m_eventID;
    /**
     * Serialized as a count followed by one 64-bit value per entry; init() makes it empty rather
     * than null.
     */
    public long[] m_specifiedDays;

    public ScheduleData()
    {
        init();
    }

    /**
     * Does not call init(), so every field comes from the stream; an IOException from any read, or
     * a negative day count, leaves the object partly filled.
     */
    public ScheduleData(InputStream is) throws IOException
    {
        setValuesFromStream(is);
    }

    /**
     * Copies field by field; the days array is rebuilt element by element, so the copy and the
     * source never share it, and a source whose array is null throws NullPointerException.
     */
    public ScheduleData(ScheduleData schedObj)
    {
        m_type     = schedObj.m_type;
        m_flags    = schedObj.m_flags;

        m_daysBitmap    = schedObj.m_daysBitmap;
        m_day           = schedObj.m_day;

        m_week          = schedObj.m_week;
        m_month         = schedObj.m_month;
        m_year          = schedObj.m_year;

        m_beginHour     = schedObj.m_beginHour;
        m_beginMinute   = schedObj.m_beginMinute;
        m_beginSecond   = schedObj.m_beginSecond;

        m_endHour       = schedObj.m_endHour;
        m_endMinute     = schedObj.m_endMinute;
        m_endSecond     = schedObj.m_endSecond;

        m_repeats       = schedObj.m_repeats;
        m_repeatDays    = schedObj.m_repeatDays;
        m_repeatHours   = schedObj.m_repeatHours;
        m_repeatMinutes = schedObj.m_repeatMinutes;
        m_repeatSeconds = schedObj.m_repeatSeconds;

        m_dueTime       = schedObj.m_dueTime;
        m_lastDueTime   = schedObj.m_lastDueTime;
        m_eventType     = schedObj.m_eventType;
        m_eventID       = schedObj.m_eventID;

        m_specifiedDays = new long[schedObj.m_specifiedDays.length];

        for( int i=0; i<schedObj.m_specifiedDays.length; i++ )
        {
            m_specifiedDays[i] = schedObj.m_specifiedDays[i];
        }
    }

    /**
     * One Date supplies both due times, so right after init() m_dueTime and m_lastDueTime are
     * equal.
     */
    public void init()
    {
        Date initDate = new Date();

        m_type            = 0;
        m_flags           = 0;

        m_daysBitmap      = 0x007F;   // All days
        m_day             = 0;

        m_week            = 0;
        m_month           = 0;
        m_year            = 0;

        m_beginHour       = 0;
        m_beginMinute     = 0;
        m_beginSecond     = 0;

        m_endHour         = 0;
        m_endMinute       = 0;
        m_endSecond       = 0;

        m_repeats         = 0;
        m_repeatDays      = 0;
        m_repeatHours     = 0;
        m_repeatMinutes   = 0;
        m_repeatSeconds   = 0;

        m_dueTime         = initDate.getTime();
        m_lastDueTime     = initDate.getTime();
        m_eventType       = 0;
        m_eventID         = "";
        m_specifiedDays   = new long[0];
    }

    /**
     * Leaves out m_dueTime and m_lastDueTime, so one schedule at two points in its run still
     * counts as the same; the specified-days arrays are compared by length only.
     */
    public boolean isSameSchedule(ScheduleData other)
    {
        return ((m_type == other.m_type) &&
          (m_flags == other.m_flags) &&

          (m_daysBitmap == other.m_daysBitmap) &&
              (m_day == other.m_day) &&

          (m_week == other.m_week) &&
              (m_month == other.m_month) &&
              (m_year == other.m_year) &&

          (m_beginHour == other.m_beginHour) &&
              (m_beginMinute == other.m_beginMinute) &&
              (m_beginSecond == other.m_beginSecond) &&

          (m_endHour == other.m_endHour) &&
              (m_endMinute == other.m_endMinute) &&
              (m_endSecond == other.m_endSecond) &&

          (m_repeats == other.m_repeats) &&
              (m_repeatDays == other.m_repeatDays) &&
              (m_repeatHours == other.m_repeatHours) &&
              (m_repeatMinutes == other.m_repeatMinutes) &&
              (m_repeatSeconds == other.m_repeatSeconds) &&

          (m_eventType == other.m_eventType) &&
              (m_eventID.equals(other.m_eventID)) &&
          (m_specifiedDays.length == other.m_specifiedDays.length));
    }

    /**
     * The order of these writes is the stored format and must match setValuesFromStream() exactly;
     * reordering either method makes stored data read back into the wrong fields.
     */
    public void write(OutputStream os) throws IOException
    {
        NIOUtil.writenuint32(os,m_type);
        NIOUtil.writenuint32(os,m_flags);
        NIOUtil.writenuint32(os,m_daysBitmap);
        NIOUtil.writenuint32(os,m_day);
        NIOUtil.writenuint32(os,m_week);
        NIOUtil.writenuint32(os,m_month);
        NIOUtil.writenuint32(os,m_year);
        NIOUtil.writenuint32(os,m_beginHour);
        NIOUtil.writenuint32(os,m_beginMinute);
        NIOUtil.writenuint32(os,m_beginSecond);
        NIOUtil.writenuint32(os,m_endHour);
        NIOUtil.writenuint32(os,m_endMinute);
        NIOUtil.writenuint32(os,m_endSecond);
        NIOUtil.writenuint32(os,m_repeats);
        NIOUtil.writenuint32(os,m_repeatDays);
        NIOUtil.writenuint32(os,m_repeatHours);
        NIOUtil.writenuint32(os,m_repeatMinutes);
        NIOUtil.writenuint32(os,m_repeatSeconds);
        NIOUtil.writenuint64(os,m_dueTime);
        NIOUtil.writenuint64(os,m_lastDueTime);
        NIOUtil.writenuint32(os,m_eventType);
        NIOUtil.writeString(os,m_eventID);
        // The count goes before the entries so the reader knows how many 64-bit values follow.
        NIOUtil.writenuint32(os,m_specifiedDays.length);

        for( int i=0; i<m_specifiedDays.length; i++ )
        {
            NIOUtil.writenuint64(os,m_specifiedDays[i]);
        }
    }

    /**
     * On an IOException this prints the stack trace and returns an empty array instead of
     * throwing, so a length of 0 is the only sign of failure.
     */
    public byte[] toByteArray()
    {
        byte[] theData;

        try
        {
            ByteArrayOutputStream os = new ByteArrayOutputStream();

            write(os);

            os.close();

            theData = os.toByteArray();
        }
        catch (IOException ex)
        {
            theData = new byte[0];

            ex.printStackTrace();
        }

        return theData;
    }

    public void setValuesFromStream(InputStream is) throws IOException
    {
        m_type          = NIOUtil.readnuint32(is);
        m_flags         = NIOUtil.readnuint32(is);
        m_daysBitmap    = NIOUtil.readnuint32(is);
        m_day           = NIOUtil.readnuint32(is);
        m_week          = NIOUtil.readnuint32(is);
        m_month         = NIOUtil.readnuint32(is);
        m_year          = NIOUtil.readnuint32(is);
        m_beginHour     = NIOUtil.readnuint32(is);
        m_beginMinute   = NIOUtil.readnuint32(is);
        m_beginSecond   = NIOUtil.readnuint32(is);
        m_endHour       = NIOUtil.readnuint32(is);
        m_endMinute     = NIOUtil.readnuint32(is);
        m_endSecond     = NIOUtil.readnuint32(is);
        m_repeats       = NIOUtil.readnuint32(is);
        m_repeatDays    = NIOUtil.readnuint32(is);
        m_repeatHours   = NIOUtil.readnuint32(is);
        m_repeatMinutes = NIOUtil.readnuint32(is);
        m_repeatSeconds = NIOUtil.readnuint32(is);
        m_dueTime       = NIOUtil.readnuint64(is);
        m_lastDueTime   = NIOUtil.readnuint64(is);
        m_eventType     = NIOUtil.readnuint32(is);
        m_eventID       = NIOUtil.readString(is);

        // A negative count is rejected here because it cannot be a valid length.
        int size        = NIOUtil.readnuint32(is);

        if( size < 0 )
        {
            throw new IOException("Invalid specified days count: " + size);
        }

        // grow the array as entries are actually read from the stream
        long[] days = new long[Math.min(size, 64)];

        for( int i=0; i<size; i++ )
        {
            if( i == days.length )
            {
                // The doubling is done in long so that twice a length above 2^30 cannot overflow
                // int before being capped at size.
                days = Arrays.copyOf(days, (int)Math.min((long)size, 2L * days.length));
            }

            days[i] = NIOUtil.readnuint64(is);
        }

        // The field is replaced only after every entry has been read, so a failure in the loop
        // keeps the old array while the fields above are already overwritten.
        m_specifiedDays = days;
    }

    /**
     * Create copy of the schedule.
     * @return Object. The schedule.
     */
    public Object clone()
    {
        // Uses the copy constructor rather than super.clone(), so the clone gets its own days
        // array and no CloneNotSupportedException can occur.
        return new ScheduleData(this);
    }
}
