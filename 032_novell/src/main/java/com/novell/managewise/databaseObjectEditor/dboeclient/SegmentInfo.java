package com.novell.managewise.databaseObjectEditor.dboeclient;

/**
 * This is a top level class that maintains segment information.
 *
 */
public class SegmentInfo {

   public SegmentInfo(){

   }

   public String segmentName;

   /**
    * Arrays, unlike the single network number held by Segment.
    */
   public String[] networkNumber;

   public String[] ipxnetworkNumber;

   public String segDesc;

   public String segmentClass;

   public String networkClass;

   public long segmentID;
}
