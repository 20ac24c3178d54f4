package com.novell.zenworks.desktop.zfd3.diagnostics;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;

/** This class is a bean containing System Event Log Information.
 */
public class EventLogInfo {

  /**
   * Holds one event log record exactly as set. The date and time strings are stored separately
   * from the int eventGeneratedTime, and no setter derives one from the other.
   */
  private int eventGeneratedTime;
  private int recordNumber;
  private int eventId;
  private String eventCategory;
  private short eventType;
  private String sourceName;
  private String computerName;
  private String description;
  private String date;
  private String time;

  /** Returns the name of the computer generating the event
   */
  public String getComputerName() {

    return computerName;
  }

  /** Returns the date when the event was generated
   */
  public String getDate() {

    return date;
  }

  /** Returns the description of the event generated
   */
  public String getDescription() {

    return description;
  }

  /** Returns the event Category
   */
  public String getEventCategory() {

    return eventCategory;
  }

  /** Returns the event generated time
   */
  public int getEventGeneratedTime() {

    return eventGeneratedTime;
  }

  /** Returns the event ID
   */
  public int getEventId() {

    return eventId;
  }

  /** Returns the event type
   */
  public short getEventType() {

    return eventType;
  }

  /** Returns the event type as a String
   */
  public String getEventTypeValue() {

    // Each type is matched as a single exact value. A combination such as 0x0003, or 0, has no
    // case and reaches the unknown label below.
    switch(eventType) {

      case 0x0001:
        return Bundle.getStrValue("Key_String_Event_Error");

      case 0x0002:
        return Bundle.getStrValue("Key_String_Event_Warning");

      case 0x0004:
        return Bundle.getStrValue("Key_String_Event_Information");

      case 0x0008:
        return Bundle.getStrValue("Key_String_Event_Success");

      case 0x0010:
        return Bundle.getStrValue("Key_String_Event_Failure");
    } // switch

    // Reached only for values with no case above, since every case returns.
    return Bundle.getStrValue("TableColumnUnknown");
  }

  /** Returns the record number
   */
  public int getRecordNumber() {

    return recordNumber;
  }

  /** Returns the name of the Source generating the event 
   */
  public String getSourceName() {

    return sourceName;
  }

  /** Returns the time when the event was generated 
   */
  public String getTime() {

    return time;
  }

  /** Sets the name of the source computer.
   */
  public void setComputerName(String computerName) {

    this.computerName = computerName;
  }

  /** Sets the date for the event.
   */
  public void setDate(String date) {

    this.date = date;
  }

  /** Sets the description for the event.
   */
  public void setDescription(String description) {

    this.description = description;
  }

  /** Sets the event category information.
   */
  public void setEventCategory(String eventCategory) {

    this.eventCategory = eventCategory;
  }

  /** Sets the time at which the event was generated.
   */
  public void setEventGeneratedTime(int eventGeneratedTime) {

    this.eventGeneratedTime = eventGeneratedTime;
  }

  /** Sets the event id.
   */
  public void setEventId(int eventId) {

    this.eventId = eventId;
  }

  /** Set the event type.
   */
  public void setEventType(short eventType) {

    this.eventType = eventType;
  }

  /** Sets the record number.
   */
  public void setRecordNumber(int recordNumber) {

    this.recordNumber = recordNumber;
  }

  /** Sets the source name of the source for the event.
   */
  public void setSourceName(String sourceName) {

    this.sourceName = sourceName;
  }

  /** Sets the time at which the event was generated.
   */
  public void setTime(String time) {

    this.time = time;
  }
}
