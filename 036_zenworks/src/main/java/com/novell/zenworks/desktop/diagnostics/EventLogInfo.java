/*
 * Holds one event log record filled in field by field, and localizes parts of it on the way in or
 * out. Category and description are rewritten when set if they carry the literal None or Unknown
 * markers, while the numeric event type becomes a label only when read. Date and time are stored
 * as separate strings and are never derived from eventGeneratedTime.
 */
package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

public class EventLogInfo
{
	private int    eventGeneratedTime;
	private int    recordNumber;
	private int    eventId;
	private short  eventType;
	private String eventCategory;
	private String sourceName;
	private String computerName;
	private String description;
	private String time;
	private String date;

	/**
	* Default constructor for this class
	*/
	public EventLogInfo()
	{
	}

	public void setEventGeneratedTime(int eventGeneratedTime)
	{
		this.eventGeneratedTime = eventGeneratedTime;
	}

	public void setRecordNumber(int recordNumber)
	{
		this.recordNumber = recordNumber;
	}

	public void setEventId(int eventId)
	{
		this.eventId = eventId;
	}

	public void setEventType(short eventType)
	{
		this.eventType = eventType;
	}

	public void setEventCategory(String eventCategory)
	{
		// Only an exact, case-sensitive match on None or Unknown is swapped for its localized
		// text; other strings are kept as they are, and a null argument throws
		// NullPointerException.
		if(eventCategory.compareTo("None")==0)
			this.eventCategory = Bundle.getStrValue("Key_String_None");
		else if(eventCategory.compareTo("Unknown")==0)
			this.eventCategory = Bundle.getStrValue("Key_String_Unknown");
		else
			this.eventCategory = eventCategory;
	}

	public void setSourceName(String sourceName)
	{
		this.sourceName = sourceName;
	}

	public void setComputerName(String computerName)
	{
		this.computerName = computerName;
	}

	public void setDescription(String description)
	{
		// A leading None is replaced by a localized incomplete-description prefix and the rest is
		// kept, e.g. "None: 42" becomes that prefix plus ": 42"; the match is case-sensitive, and
		// a null argument throws NullPointerException.
		if(description.startsWith("None"))
		{
			int length = description.length();
			this.description = Bundle.getStrValue("Key_String_Incomplete_Event_Description") + description.substring(4,length);
		}
		else
			this.description = description;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public void setTime(String time)
	{
		this.time = time;
	}

	public int getEventGeneratedTime()
	{
		return eventGeneratedTime;
	}

	public int getRecordNumber()
	{
		return recordNumber;
	}

	public int getEventId()
	{
		return eventId;
	}

	public short getEventType()
	{
		return eventType;
	}

	public String getEventTypeValue()
	{
		// Type codes are the single bits 1, 2, 4, 8 and 16; any other value, including a
		// combination such as 3 or the unset default 0, gives the unknown label.
		switch(eventType)
		{
			case 1:
				return Bundle.getStrValue("Key_String_Event_Error");

			case 2:
				return Bundle.getStrValue("Key_String_Event_Warning");

			case 4:
				return Bundle.getStrValue("Key_String_Event_Information");

			case 8:
				return Bundle.getStrValue("Key_String_Event_Success");

			case 16:
				return Bundle.getStrValue("Key_String_Event_Failure");

			default:
				return Bundle.getStrValue("TableColumnUnknown");
		}
	}

	public String getEventCategory()
	{
		return eventCategory;
	}

	public String getSourceName()
	{
		return sourceName;
	}

	public String getComputerName()
	{
		return computerName;
	}

	public String getDescription()
	{
		return description;
	}

	public String getDate()
	{
		return date;
	}

	public String getTime()
	{
		return time;
	}
}
