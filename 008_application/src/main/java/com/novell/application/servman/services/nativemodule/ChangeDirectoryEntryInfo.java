/*
 * Collects new attribute, date, time, owner and inheritance-mask values for a directory entry, and
 * the whole object is passed to the native ChangeDirectoryEntry in Services. Date and time setters
 * pack calendar values into 16-bit DOS form through the two static converters. Other setters store
 * their argument as given, except the int mask overloads, which keep only the low 16 bits.
 */
package com.novell.application.servman.services.nativemodule;

public class ChangeDirectoryEntryInfo {

  int ModifyBits;
  String MModifyName;
  int MFileAttributes;
  int MFileAttributesMask;
  short MCreateDate;
  short MCreateTime;
  int MOwnerID;
  short MLastArchivedDate;
  short MLastArchivedTime;
  int MLastArchivedID;
  short MLastUpdatedDate;
  short MLastUpdatedTime;
  int MLastUpdatedID;
  short MLastAccessedDate;
  short MInheritanceGrantMask;
  short MInheritanceRevokeMask;
  int MMaximumSpace;
  int MLastUpdatedInSeconds;
  /**
   * SetLastUpdatedTime sets this because DOS time stores seconds halved, so an odd second such as
   * 31 would otherwise come back as 30.
   */
  boolean MIsOddLastUpdatedTime = false;


  public ChangeDirectoryEntryInfo(){}

  public ChangeDirectoryEntryInfo(int ModifyBits){
    this.ModifyBits = ModifyBits;
  }
  public void SetModifyBits(int modifyBits){
    ModifyBits= modifyBits;
  }
  public void SetModifyName(String modifyName){
    MModifyName = modifyName;
  }
  public void SetFileAttributes(int fileAttributes){
    MFileAttributes = fileAttributes;
  }
  public void SetFileAttributesMask(int fileAttributesMask){
    MFileAttributesMask = fileAttributesMask;
  }
  public void SetCreateDate(int month, int day, int year){
    MCreateDate = ConvertToDOSDate((short)month,(short)day,year);
  }
  /**
   * Callers pass hour, minute, second, but ConvertToDOSTime takes them in the reverse order, so
   * the arguments are swapped here; the other time setter does the same.
   */
  public void SetCreateTime(int hour, int minute, int second){
    MCreateTime = ConvertToDOSTime((short)second,(short)minute,(short)hour);
  }
  public void SetOwnerID(int ownerID){
    MOwnerID = ownerID;
  }
  public void SetLastArchivedDate(int month, int day, int year){
    MLastArchivedDate = ConvertToDOSDate((short)month,(short)day,year);
  }
  public void SetLastArchivedTime(int hour, int minute, int second){
    MLastArchivedTime = ConvertToDOSTime((short)second,(short)minute,(short)hour);
  }
  public void SetLastArchivedID(int lastArchivedID){
    MLastArchivedID = lastArchivedID;
  }
  public void SetLastUpdatedDate(int month, int day, int year){
    MLastUpdatedDate = ConvertToDOSDate((short)month,(short)day,year);
  }
  public void SetLastUpdatedTime(int hour, int minute, int second){
    MIsOddLastUpdatedTime = ((second & 1) == 1);
    MLastUpdatedTime = ConvertToDOSTime((short)second,(short)minute,(short)hour);
  }
  public void SetLastUpdatedID(int lastUpdatedID){
    MLastUpdatedID = lastUpdatedID;
  }
  public void SetLastAccessedDate(int month, int day, int year){
    MLastAccessedDate = ConvertToDOSDate((short)month,(short)day,year);
  }
  public void SetInheritanceGrantMask(short inheritanceGrantMask){
    MInheritanceGrantMask = inheritanceGrantMask;
  }

  /**
   * Keeps only the low 16 bits, so 0x1FFFF becomes 0xFFFF, which is -1 as a short.
   */
  public void SetInheritanceGrantMask(int inheritanceGrantMask){
    MInheritanceGrantMask = (short) inheritanceGrantMask;
  }
  public void SetInheritanceRevokeMask(short inheritanceRevokeMask) {
    MInheritanceRevokeMask = inheritanceRevokeMask;
  }
  public void SetInheritanceRevokeMask(int inheritanceRevokeMask) {
    MInheritanceRevokeMask = (short)inheritanceRevokeMask;
  }
  public void SetMaximumSpace(int MaximumSpace){
    MMaximumSpace = MaximumSpace;
  }
  public void SetLastUpdatedInSeconds(int LastUpdatedInSeconds){
    MLastUpdatedInSeconds = LastUpdatedInSeconds;
  }


  /**
   * Packs day into bits 0-4, month into bits 5-8 and year minus 1980 into bits 9-15; 15 March 2000
   * gives 15 | 96 | 10240 = 10351. Values are not range-checked, so a day above 31 spills into the
   * month bits.
   */
  public static short ConvertToDOSDate(short month, short day, int year){
    short dosDate=0;
    month <<= 5;
    short tmp = (short)(year-1980);
    tmp <<=9;
    dosDate = (short)(day | month | tmp);
    return dosDate;
  }

  /**
   * Packs seconds halved into bits 0-4, minute into bits 5-10 and hour into bits 11-15; 13:45:31
   * gives 15 | 1440 | 26624 = 28079. Hours 16 and above set the sign bit, so the short is negative
   * but its bits are intact.
   */
  public static short ConvertToDOSTime(short second, short minute, short hour){
    short dosTime=0;
    dosTime = (short)((second/2) | (minute << 5) | (hour<<11));
    return dosTime;
  }
}
