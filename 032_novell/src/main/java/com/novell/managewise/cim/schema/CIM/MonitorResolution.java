/*
 * Holds one display mode as a Setting subtype: horizontal and vertical resolution, a refresh rate
 * with its minimum and maximum, and a scan mode code. Each is a nullable boxed value behind
 * synchronized accessors. dumpMembers appends the inherited SettingID with a third argument, then
 * the six properties as unsigned integers. MonitorSetting in this package accepts only this type
 * as its setting.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class MonitorResolution extends Setting {

   public static final String $CIMClassName = "CIM_MonitorResolution";
   public static final String $version = "V2.1";
   public static final String $revision = null;

   private Integer HorizontalResolution;

   private Integer VerticalResolution;

   /**
    * Nothing ties this value to the minimum and maximum fields: a rate of 85 with a maximum of 75
    * is stored as given, as is null.
    */
   private Integer RefreshRate;

   private Integer MinRefreshRate;

   private Integer MaxRefreshRate;

   /**
    * A numeric code stored without a range check.
    */
   private Short ScanMode;

   public synchronized Integer getHorizontalResolution() {

      return HorizontalResolution;
   }

   public synchronized void setHorizontalResolution(Integer HorizontalResolution) {

      this.HorizontalResolution = HorizontalResolution;
   }

   public synchronized Integer getVerticalResolution() {

      return VerticalResolution;
   }

   public synchronized void setVerticalResolution(Integer VerticalResolution) {

      this.VerticalResolution = VerticalResolution;
   }

   public synchronized Integer getRefreshRate() {

      return RefreshRate;
   }

   public synchronized void setRefreshRate(Integer RefreshRate) {

      this.RefreshRate = RefreshRate;
   }

   public synchronized Integer getMinRefreshRate() {

      return MinRefreshRate;
   }

   public synchronized void setMinRefreshRate(Integer MinRefreshRate) {

      this.MinRefreshRate = MinRefreshRate;
   }

   public synchronized Integer getMaxRefreshRate() {

      return MaxRefreshRate;
   }

   public synchronized void setMaxRefreshRate(Integer MaxRefreshRate) {

      this.MaxRefreshRate = MaxRefreshRate;
   }

   public synchronized Short getScanMode() {

      return ScanMode;
   }

   public synchronized void setScanMode(Short ScanMode) {

      this.ScanMode = ScanMode;
   }

   public String getCIMClassName() {

      return $CIMClassName;
   }

   protected void dumpMembers(com.novell.managewise.cim.schema.Dump dump) {

      super.dumpMembers(dump);
      // SettingID comes from the inherited getter and is the only entry here passed a third
      // argument.
      dump.add("SettingID", Dump.string(getSettingID()), "SettingID");
      dump.add("HorizontalResolution", Dump.uint(getHorizontalResolution()));
      dump.add("VerticalResolution", Dump.uint(getVerticalResolution()));
      dump.add("RefreshRate", Dump.uint(getRefreshRate()));
      dump.add("MinRefreshRate", Dump.uint(getMinRefreshRate()));
      dump.add("MaxRefreshRate", Dump.uint(getMaxRefreshRate()));
      dump.add("ScanMode", Dump.uint(getScanMode()));
   }

   /**
    * All six properties start as null.
    */
   public MonitorResolution() {

   }
}
