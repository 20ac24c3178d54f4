/*
 * Builds the list of TrendSeries that feed one trend chart for a network segment. Its inputs are
 * the segment type, agent version, stats indices, interface speed and duration given to the
 * constructor, plus the attribute classes set afterwards. getCurrentSeriesList picks one of three
 * builders by segment type. Each builder maps the duration to the interval at which the agent
 * keeps history, then turns every selected attribute class into a series over one OID, or over a
 * list of OIDs with a combining object. Every series shares the same three GTrend table OIDs and
 * the same properties object, and setAttributeClasses must run before any builder is reached.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.lego.TrendSeries;
import com.novell.managewise.report.HealthDbUtility;

import java.util.Properties;
import java.util.Vector;

/** This class returns a list of TrendSeries that are to be
 * displayed in a particular chart.
 *
 * Description of variables:
 *
 * <pre>
 * attributeClasses   - attribute classes selected by the user for
 *                      the chart selected
 * segmentType        - segment type for which the chart will be displayed
 * agentVersion       - version of the netscout agent
 * statsIndices       - stats indices for calculating the attributes
 * ifSpeed            - ifspeed of the segment
 * duration           - duration for which history will be collected
 *                      for the chart
 * protocolProperties - properties handed to every TrendSeries
 * </pre>
 */

class GTrendUtility {

   /**
    * Durations counted in seconds, since a minute is 60: ONE_HOUR is 3600, ONE_DAY 86400, ONE_WEEK
    * 604800 and ONE_MONTH 2592000 (thirty days). The builders test duration against these exact
    * values in switch cases, so a duration such as 90000 matches none of them and takes the
    * default branch.
    */
   public static final int ONE_MINUTE = 60;
   public static final int ONE_HOUR = 3600;
   public static final int ONE_DAY = 24*ONE_HOUR;
   public static final int ONE_WEEK = 7*ONE_DAY;
   public static final int ONE_MONTH = 30*ONE_DAY;

   /**
    * Attribute-class strings passed as the second TrendSeries argument. Ethernet series always use
    * the Ether string and FDDI series always use Fddi. Token ring series use one of the two
    * RFC1513 strings, or TRing for attribute class 12.
    */
   private static final String ETHER_ATTR_CLASS
                               = "Ether";
   private static final String NOVELL_TR_ATTR_CLASS
                               = "TRing";
   private static final String STD_TR_P_ATTR_CLASS
                               = "RFC1513P";
   private static final String STD_TR_ML_ATTR_CLASS
                               = "RFC1513ML";
   private static final String FDDI_ATTR_CLASS
                               = "Fddi";

   /**
    * Base OIDs of the per-segment statistics tables. Each series OID is a base, then a column,
    * then the segment's stats index; for example, ETHER_STATS_OID + ".4." + 7 gives
    * .1.3.6.1.2.1.16.1.1.1.4.7. Most classes use the RP_ bases when the history interval is not
    * one minute and the other bases when it is, but several classes use one table regardless of
    * interval.
    */
   private static final String ETHER_STATS_OID
                               = ".1.3.6.1.2.1.16.1.1.1";
   private static final String RP_ETHER_STATS_OID
                               = ".1.3.6.1.4.1.23.2.13.1.1.1.1";
   private static final String STD_TR_ML_STATS_OID
                               = ".1.3.6.1.2.1.16.1.2.1";
   private static final String STD_TR_P_STATS_OID
                               = ".1.3.6.1.2.1.16.1.3.1";
   private static final String RP_TR_STATS_OID
                               = ".1.3.6.1.4.1.23.2.13.1.1.2.1";
   private static final String FDDI_STATS_OID
                               = ".1.3.6.1.4.1.23.2.69.1.1.1";
   private static final String RP_FDDI_STATS_OID
                               = ".1.3.6.1.4.1.23.2.13.1.1.3.1";

   /**
    * Table OIDs handed unchanged to every TrendSeries built here. The constructor calls pass them
    * in the order control, history, object, which differs from the order they are declared in, so
    * keep that argument order when adding a series.
    */
   private static final String GTREND_CONTROL_TABLE_OID
      = ".1.3.6.1.4.1.23.4.16.1.1";
   private static final String GTREND_OBJECT_TABLE_OID
      = ".1.3.6.1.4.1.23.4.16.2.1";
   private static final String GTREND_HISTORY_TABLE_OID
      = ".1.3.6.1.4.1.23.4.16.3.1";

   /**
    * Numeric attribute classes chosen for the chart, and null until setAttributeClasses runs.
    * Every builder reads its length first, so reaching a builder before the setter has been called
    * throws NullPointerException.
    */
   private int[] attributeClasses;
   private String segmentType;
   private String agentVersion;
   /**
    * The Ethernet and FDDI builders read only element 0. The token ring builder reads elements 1
    * and 2, and element 0 for attribute class 12, so a token ring array needs at least three
    * elements. There, an index of zero or less drops the classes that depend on it.
    */
   private int[] statsIndices;
   /**
    * Compared for equality with the ONE_* constants to choose the agent history interval; any
    * value not listed in a builder's switch gets the one-day default.
    */
   private int duration;
   /**
    * Read only by the utilization combiners built for attribute class 1 in each builder.
    */
   private long ifSpeed;
   /**
    * This class only passes this object along; the same reference goes into every series it
    * builds.
    */
   private Properties protocolProperties;


   /**
    * Constructor
    *
    * @param segmentType - valid values are Ethernet, token ring and FDDI
    * @param agentVersion - version of netscout agent on the segment
    * @param statsIndices - stats indices for the given segment
    * @param ifSpeed - ifspeed of the segment
    * @param duration - duration for which history will be collected
    *                   for the chart
    * @param protocolProperties - properties handed to every TrendSeries
    */

   public  GTrendUtility (String segmentType, String agentVersion,
      int[] statsIndices, long ifSpeed, int duration,
      Properties protocolProperties) {
      // References are stored as given, without copying, so later changes the caller makes to the
      // statsIndices array are seen by the builders.
      this.segmentType = segmentType;
      this.agentVersion = agentVersion;
      this.statsIndices = statsIndices;
      this.ifSpeed = ifSpeed;
      this.duration = duration;
      this.protocolProperties = protocolProperties;
   }

   /**
    * Stores the array reference with no copy or check. Values that a builder's switch does not
    * cover are ignored, and a value listed twice yields two separate series.
    */
   public void setAttributeClasses( int[] attributeClasses ) {
       this.attributeClasses = attributeClasses;
   }

   /**
    * Get all the TrendSeries that are to be displayed in a given chart
    *
    * @return Vector   list of requested TrendSeries, or null for an
    *                  unknown segment type or a token ring agent older
    *                  than version 1.3
    *
    */

   public Vector getCurrentSeriesList () {
      // String equality against the profile names, so segmentType must not be null. A name that
      // differs in case or spacing matches none of the three and ends at the null return.
      if( this.segmentType.equals (HealthDbUtility.ETHERNET_PROFILE_NAME) ) {
         return getSeriesForEtherLongTerm();
      }
      else if( this.segmentType.equals(
                    HealthDbUtility.TOKEN_RING_PROFILE_NAME) ) {

         // String.compareTo orders the text character by character: "1.3" and "1.4" pass and "1.2"
         // does not. A null agentVersion throws NullPointerException here.
         if( agentVersion.compareTo("1.3") >= 0) {
            return getSeriesForStdTRLongTerm();
         }
         else {
            // Older token ring agents get null rather than an empty Vector, so callers must check
            // for null as well as for an empty list.
            return null;
         }
      }
      else if( this.segmentType.equals(
                    HealthDbUtility.FDDI_PROFILE_NAME) ) {
         return getSeriesForFDDILongTerm();
      }
      // Every other segment type also yields null, and it does so before attributeClasses is read.
      return null;

   } //end getCurrentSeriesList

   /**
    * Get all the TrendSeries that are to be displayed in
    * Ethernet protocol
    *
    * @return Vector consists of requested TrendSeries
    *
    */


   private Vector getSeriesForEtherLongTerm() {
      TrendSeries currentSeries = null;
      // The capacity matches the number of requested classes. The list can end up shorter, because
      // classes with no case add nothing.
      Vector seriesList = new Vector(attributeClasses.length);
      Vector objectList;

      // The switch below sets this to ONE_HOUR, ONE_MINUTE or ONE_DAY. Later code only tests
      // equality with ONE_MINUTE, so ONE_HOUR and ONE_DAY lead to the same columns.
      int agentHistCounterInterval;

      //Find the interval that agent is collecting history
      switch( duration ) {
         // A month or a week of duration means hourly history. For example, duration 2592000 gives
         // ONE_HOUR, so the RP_ETHER_STATS_OID columns are used below.
         case GTrendUtility.ONE_MONTH:
            agentHistCounterInterval = GTrendUtility.ONE_HOUR;
            break;
         case GTrendUtility.ONE_WEEK:
            agentHistCounterInterval = GTrendUtility.ONE_HOUR;
            break;
         // A one-day duration means per-minute history. Duration 86400 gives ONE_MINUTE, so the
         // standard ETHER_STATS_OID columns are used below.
         case GTrendUtility.ONE_DAY:
            agentHistCounterInterval = GTrendUtility.ONE_MINUTE;
            break;
         // Any other duration, ONE_HOUR included, gets ONE_DAY here; since only ONE_MINUTE is
         // tested later, it behaves the same as the week and month cases.
         default:
            agentHistCounterInterval = GTrendUtility.ONE_DAY;
      } //end switch

      //process for all the attributes that have been selected
      for( int counter = 0;counter < attributeClasses.length ; counter ++) {

         // Reset on every pass, so a class with no matching case leaves null and is skipped at the
         // end instead of adding the previous series again.
         currentSeries = null;

         //based on long term or short term history other object list
         //is selected.
         switch( attributeClasses[counter] ) {

            // Class 1 pairs two counters from the same row with a TrendEtherUtilization built from
            // ifSpeed. Per-minute history reads columns 4 and 5 of the standard table; otherwise
            // it reads columns 3 and 4 of the RP_ table. Vector keeps insertion order, so the two
            // OIDs reach the series in the order added.
            case 1:
               objectList = new Vector(2);
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               objectList.addElement(ETHER_STATS_OID + ".4." +
                  statsIndices[0]);
               objectList.addElement(ETHER_STATS_OID + ".5." +
                  statsIndices[0]);
               }
               else {
               objectList.addElement(RP_ETHER_STATS_OID + ".3." +
                  statsIndices[0]);
               objectList.addElement(RP_ETHER_STATS_OID + ".4." +
                  statsIndices[0]);
               }
               TrendEtherUtilization utilization =
                              new TrendEtherUtilization(ifSpeed);
               // List form of the constructor: several object OIDs plus a combining object,
               // followed by the trailing 5 that every series in this class receives.
               currentSeries = new TrendSeries(objectList,ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               utilization,
                               5);

               break;
            // Class 2 is the first counter of class 1 on its own, as a single-OID series with no
            // combiner: column 4 of the standard table or column 3 of the RP_ table.
            case 2:
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               currentSeries = new TrendSeries(ETHER_STATS_OID + ".4." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               else {
               currentSeries = new TrendSeries(RP_ETHER_STATS_OID + ".3." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               break;

            // Class 3 is the second counter of class 1 on its own: column 5 of the standard table
            // or column 4 of the RP_ table.
            case 3:
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               currentSeries = new TrendSeries(ETHER_STATS_OID + ".5." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               else {
               currentSeries = new TrendSeries(RP_ETHER_STATS_OID + ".4." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               break;

            // Class 4 passes a list to TrendDifference, and three lists are possible. Per-minute
            // history with agent 1.3 or later gives standard column 5, then RP_ column 2.
            // Per-minute history with an older agent gives standard column 5, then columns 8 to
            // 12. Hourly or daily history gives RP_ columns 4 and 2 whatever the version. In every
            // case the first element is the counter that class 3 reads for the same interval.
            case 4:
               {
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               // The version test sits inside the interval test, so an older agent changes the
               // list only for per-minute history.
               if(agentVersion.compareTo("1.3") >= 0) {
                  objectList = new Vector(2);
                  objectList.addElement(ETHER_STATS_OID + ".5." +
                     statsIndices[0]);
                  objectList.addElement(RP_ETHER_STATS_OID + ".2." +
                     statsIndices[0]);
               }
               else {
                  objectList = new Vector(6);
                  objectList.addElement(ETHER_STATS_OID + ".5." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".8." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".9." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".10." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".11." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".12." +
                     statsIndices[0]);
               }
               }
               else {
               objectList = new Vector(2);
               objectList.addElement(RP_ETHER_STATS_OID + ".4." +
                  statsIndices[0]);
               objectList.addElement(RP_ETHER_STATS_OID + ".2." +
                  statsIndices[0]);
               }

               // This diffObject is declared inside the braces opened after case 4. That keeps its
               // scope apart from the diffObject declared in case 8 of the same switch; removing
               // the braces would make the second declaration a compile error.
               TrendDifference diffObject = new TrendDifference();
               currentSeries = new TrendSeries( objectList,
                               ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID,
                               GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID,
                               this.protocolProperties,
                               diffObject,
                               5);
               }
               break;

            // Class 5 depends on the agent version but not on the interval. Agents at 1.3 or later
            // read RP_ column 2 as a single OID. Older agents get standard columns 8 to 12 passed
            // to a TrendSummation, the same extra columns that class 4 uses for older agents.
            case 5:
               if ( agentVersion.compareTo("1.3") >= 0 ) {
                  currentSeries = new TrendSeries(RP_ETHER_STATS_OID + ".2." +
                                  statsIndices[0], ETHER_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                                  5);
               }
               else {
                  objectList = new Vector(5);
                  objectList.addElement(ETHER_STATS_OID + ".8." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".9." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".10." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".11." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".12." +
                     statsIndices[0]);

                  TrendSummation sumObject = new TrendSummation();
                  currentSeries = new TrendSeries( objectList,
                                  ETHER_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  sumObject,
                                  5);
               }
               break;

            // Class 6 reads column 6 of the standard table per minute, otherwise column 5 of the
            // RP_ table.
            case 6:
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               currentSeries = new TrendSeries(ETHER_STATS_OID + ".6." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               else {
               currentSeries = new TrendSeries(RP_ETHER_STATS_OID + ".5." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               break;

            // Class 7 reads column 7 of the standard table per minute, otherwise column 6 of the
            // RP_ table.
            case 7:
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               currentSeries = new TrendSeries(ETHER_STATS_OID + ".7." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               else {
               currentSeries = new TrendSeries(RP_ETHER_STATS_OID + ".6." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               break;

            // Classes 9 to 13 each read one standard column, 8 to 12 in turn, whatever the
            // interval. These are the columns class 5 passes to TrendSummation for older agents,
            // each as its own series.
            case 9:
               currentSeries = new TrendSeries(ETHER_STATS_OID + ".8." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 10:
               currentSeries = new TrendSeries(ETHER_STATS_OID + ".9." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 11:
               currentSeries = new TrendSeries(ETHER_STATS_OID + ".10." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 12:
               currentSeries = new TrendSeries(ETHER_STATS_OID + ".11." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 13:
               currentSeries = new TrendSeries(ETHER_STATS_OID + ".12." +
                               statsIndices[0], ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            // Class 8 appears after class 13 in the source; case order does not affect matching.
            // It passes the columns of classes 3, 6 and 7 for the same interval to
            // TrendDifference, in that order: standard 5, 6, 7 or RP_ 4, 5, 6.
            case 8:
               objectList = new Vector(3);
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
                  objectList.addElement(ETHER_STATS_OID + ".5." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".6." +
                     statsIndices[0]);
                  objectList.addElement(ETHER_STATS_OID + ".7." +
                     statsIndices[0]);
               }
               else {
                  objectList.addElement(RP_ETHER_STATS_OID + ".4." +
                     statsIndices[0]);
                  objectList.addElement(RP_ETHER_STATS_OID + ".5." +
                     statsIndices[0]);
                  objectList.addElement(RP_ETHER_STATS_OID + ".6." +
                     statsIndices[0]);
               }
               // Legal only because case 4's diffObject is enclosed in its own block.
               TrendDifference diffObject = new TrendDifference();
               currentSeries = new TrendSeries( objectList,
                               ETHER_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID,
                               GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID,
                               this.protocolProperties,
                               diffObject,
                               5);
               break;

         } //end switch for attribute class

         // Only a matched class produces a series. Its numeric class is recorded on it before it
         // is appended, so the list follows the order of attributeClasses; for example, {3, 1}
         // gives the class 3 series first.
         if( currentSeries != null ) {
            //directly store the long term attr class value
            currentSeries.setAttributeClass(attributeClasses[counter]);
            seriesList.addElement(currentSeries);
         }

      } //end for loop

      // Returns an empty Vector, not null, when the array is empty or no class matched.
      return seriesList;

   } //end getSeriesForEtherLongTerm


   /**
    * Get all the TrendSeries that are to be
    * displayed in Standard Token Ring protocol
    *
    * @return Vector consists of requested TrendSeries
    *
    */

   private Vector getSeriesForStdTRLongTerm() {

      TrendSeries currentSeries = null;
      // Built with the default capacity. Like the Ethernet list, it holds one series for each
      // class that matched and was not dropped.
      Vector seriesList = new Vector();
      Vector objectList;
      boolean skipProcess = false;

      // Same mapping from duration to interval as the Ethernet builder, ONE_HOUR again falling to
      // the default, and again only equality with ONE_MINUTE is tested afterwards.
      int agentHistCounterInterval;

      //Find the interval that agent is collecting history
      switch( duration ) {
         case GTrendUtility.ONE_MONTH:
            agentHistCounterInterval = GTrendUtility.ONE_HOUR;
            break;
         case GTrendUtility.ONE_WEEK:
            agentHistCounterInterval = GTrendUtility.ONE_HOUR;
            break;
         case GTrendUtility.ONE_DAY:
            agentHistCounterInterval = GTrendUtility.ONE_MINUTE;
            break;
         default:
            agentHistCounterInterval = GTrendUtility.ONE_DAY;
      } //end switch

      //process for all the attributes that have been selected
      for( int counter = 0;counter < attributeClasses.length ; counter ++) {

         // Reset on every pass, so a dropped or unmatched class adds nothing instead of repeating
         // the previous series.
         currentSeries = null;

         //based on long term or short term history other object list
         //is selected.
         switch( attributeClasses[counter] ) {

            // Classes 1 to 6 read the RFC1513P row at statsIndices[1] and are dropped when that
            // index is zero or negative, which leaves currentSeries null. Class 1 pairs two
            // counters with a TrendTRUtilization built from ifSpeed: standard columns 4 and 5 per
            // minute, RP_TR_STATS_OID columns 3 and 4 otherwise.
            case 1:
               if( statsIndices[1] <= 0) {
                  skipProcess = true;
               }
               else {
                  objectList = new Vector(2);
                  if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
                  objectList.addElement(STD_TR_P_STATS_OID + ".4." +
                     statsIndices[1]);
                  objectList.addElement(STD_TR_P_STATS_OID + ".5." +
                     statsIndices[1]);
                  }
                  else {
                  objectList.addElement(RP_TR_STATS_OID + ".3." +
                     statsIndices[1]);
                  objectList.addElement(RP_TR_STATS_OID + ".4." +
                     statsIndices[1]);
                  }
                  TrendTRUtilization utilization = new TrendTRUtilization(ifSpeed);
                  currentSeries = new TrendSeries(objectList,STD_TR_P_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties, utilization,
                                  5);
               }
               break;

            // Class 2 is the first counter of class 1 on its own: column 4 per minute, otherwise
            // RP_ column 3.
            case 2:
               if( statsIndices[1] <= 0) {
                  skipProcess = true;
               }
               else {
                  if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
                  currentSeries = new TrendSeries(STD_TR_P_STATS_OID + ".4." +
                                  statsIndices[1], STD_TR_P_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
                  }
                  else {
                  currentSeries = new TrendSeries(RP_TR_STATS_OID + ".3." +
                                  statsIndices[1], STD_TR_P_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
                  }
               }
               break;

            // Class 3 is the second counter of class 1 on its own: column 5 per minute, otherwise
            // RP_ column 4.
            case 3:
               if( statsIndices[1] <= 0) {
                  skipProcess = true;
               }
               else {
                  if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
                  currentSeries = new TrendSeries(
                                  STD_TR_P_STATS_OID + ".5." +
                                  statsIndices[1],
                                  STD_TR_P_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
                  }
                  else {
                  currentSeries = new TrendSeries(
                                  RP_TR_STATS_OID + ".4." +
                                  statsIndices[1],
                                  STD_TR_P_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
                  }
               }
               break;

            // Class 4 reads column 6 per minute, otherwise RP_ column 5. For classes 2 to 6 the
            // RP_ column is always one below the standard column.
            case 4:
               if( statsIndices[1] <= 0) {
                  skipProcess = true;
               }
               else {
                  if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
                  currentSeries = new TrendSeries(
                                  STD_TR_P_STATS_OID + ".6." +
                                  statsIndices[1],
                                  STD_TR_P_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
                  }
                  else {
                  currentSeries = new TrendSeries(
                                  RP_TR_STATS_OID + ".5." +
                                  statsIndices[1],
                                  STD_TR_P_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
                  }
               }
               break;

            // Class 5 reads column 7 per minute, otherwise RP_ column 6.
            case 5:
               if( statsIndices[1] <= 0) {
                  skipProcess = true;
               }
               else {
                  if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
                  currentSeries = new TrendSeries(
                                  STD_TR_P_STATS_OID + ".7." +
                                  statsIndices[1],
                                  STD_TR_P_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
                  }
                  else {
                  currentSeries = new TrendSeries(
                                  RP_TR_STATS_OID + ".6." +
                                  statsIndices[1],
                                  STD_TR_P_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
                  }
               }
               break;

            // Class 6 passes the columns of classes 3, 4 and 5 for the same interval to
            // TrendDifference, in that order: standard 5, 6, 7 or RP_ 4, 5, 6.
            case 6:
               if( statsIndices[1] <= 0) {
                  skipProcess = true;
               }
               else {
                  objectList = new Vector(3);
                  if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
                  objectList.addElement(STD_TR_P_STATS_OID + ".5." +
                     statsIndices[1]);
                  objectList.addElement(STD_TR_P_STATS_OID + ".6." +
                     statsIndices[1]);
                  objectList.addElement(STD_TR_P_STATS_OID + ".7." +
                     statsIndices[1]);
                  }
                  else {
                  objectList.addElement(RP_TR_STATS_OID + ".4." +
                     statsIndices[1]);
                  objectList.addElement(RP_TR_STATS_OID + ".5." +
                     statsIndices[1]);
                  objectList.addElement(RP_TR_STATS_OID + ".6." +
                     statsIndices[1]);
                  }
                  TrendDifference diffObject = new TrendDifference();
                  currentSeries = new TrendSeries( objectList,
                                  STD_TR_P_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  diffObject,
                                  5);
               }
               break;

            // Classes 7 to 11 and 13 to 23 each read one column of the RFC1513ML table at
            // statsIndices[2]. The OID is the same whatever the interval, and these classes are
            // dropped when that index is zero or negative. Class 7 reads column 4.
            case 7:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".4." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            // Class 8 reads column 5.
            case 8:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".5." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            // Class 9 reads column 7, skipping column 6.
            case 9:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".7." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            // Classes 10 and 11 read columns 11 and 10, the reverse of the class order.
            case 10:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".11." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            case 11:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".10." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            // Class 12 is the only token ring class that uses statsIndices[0]. It reads
            // RP_TR_STATS_OID column 2 with the TRing attribute-class string whatever the
            // interval, and it is dropped when that index is zero or negative.
            case 12:
               if( statsIndices[0] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  RP_TR_STATS_OID + ".2." +
                                  statsIndices[0],
                                  NOVELL_TR_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            // Class 13 reads column 25, out of sequence with the classes around it.
            case 13:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".25." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            // Classes 14 to 20 read the column with the same number as the class.
            case 14:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".14." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            case 15:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".15." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            case 16:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".16." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            case 17:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".17." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            case 18:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".18." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            case 19:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".19." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            case 20:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".20." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            // Classes 21, 22 and 23 read columns 22, 23 and 21; the numbers rotate rather than
            // match.
            case 21:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".22." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            case 22:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".23." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

            case 23:
               if( statsIndices[2] <= 0) {
                  skipProcess = true;
               }
               else {
                  currentSeries = new TrendSeries(
                                  STD_TR_ML_STATS_OID + ".21." +
                                  statsIndices[2],
                                  STD_TR_ML_ATTR_CLASS,
                                  GTREND_CONTROL_TABLE_OID,
                                  GTREND_HISTORY_TABLE_OID,
                                  GTREND_OBJECT_TABLE_OID,
                                  this.protocolProperties,
                                  5);
               }
               break;

         } //end switch for attribute classes

         //add the current series to the main list
         if( currentSeries != null ) {
            //directly store the long term attr class value
            currentSeries.setAttributeClass(attributeClasses[counter]);
            // Appended only after setAttributeClass, so a dropped class leaves no gap. For
            // example, with classes {1, 7} and statsIndices[2] equal to 0, the result holds a
            // single series, for class 1.
            seriesList.addElement(currentSeries);
         }
         skipProcess = false;
      }

     // An empty Vector when every requested class was unmatched or dropped.
     return seriesList;

   } //end getSeriesForStdTRLongTerm

   /**
    * Get all the TrendSeries that are to be displayed in FDDI protocol
    *
    * @return Vector consists of requested TrendSeries
    *
    */

   private Vector getSeriesForFDDILongTerm() {

      TrendSeries currentSeries = null;
      // The capacity equals the request count; unmatched classes leave the list shorter.
      Vector seriesList = new Vector(attributeClasses.length);
      Vector objectList;

      // Set to ONE_HOUR, ONE_MINUTE or ONE_DAY below; only equality with ONE_MINUTE matters
      // afterwards.
      int agentHistCounterInterval;

      //Find the interval that agent is collecting history
      switch( duration ) {
         // A week or a month maps to hourly history, and any duration not listed gets the one-day
         // default.
         case GTrendUtility.ONE_MONTH:
            agentHistCounterInterval = GTrendUtility.ONE_HOUR;
            break;
         case GTrendUtility.ONE_WEEK:
            agentHistCounterInterval = GTrendUtility.ONE_HOUR;
            break;
         // Unlike the other two builders, ONE_HOUR falls through into ONE_DAY here. For example,
         // duration 3600 selects FDDI_STATS_OID columns below rather than RP_FDDI_STATS_OID ones.
         case GTrendUtility.ONE_HOUR:
         case GTrendUtility.ONE_DAY:
            agentHistCounterInterval = GTrendUtility.ONE_MINUTE;
            break;
         default:
            agentHistCounterInterval = GTrendUtility.ONE_DAY;
      } //end switch

      //process for all the attributes that have been selected
      for( int counter = 0;counter < attributeClasses.length ; counter ++) {

         // Reset on every pass so that an unmatched class adds nothing.
         currentSeries = null;

         //based on long term or short term history other object list
         //is selected.
         switch( attributeClasses[counter] ) {

            // Class 1 passes six OIDs, all at statsIndices[0], to a TrendFDDIUtilization built
            // from ifSpeed. Per minute they are standard columns 21, 4, 9, 22, 5, 10. Otherwise
            // the first and fourth are replaced by RP_FDDI_STATS_OID columns 3 and 4, and the
            // other four stay on the standard table, so each position holds the same kind of entry
            // in both branches.
            case 1:
               objectList = new Vector(6);
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               objectList.addElement(FDDI_STATS_OID + ".21." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".4." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".9." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".22." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".5." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".10." +
                  statsIndices[0]);
               }
               else {
               objectList.addElement(RP_FDDI_STATS_OID + ".3." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".4." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".9." +
                  statsIndices[0]);
               objectList.addElement(RP_FDDI_STATS_OID + ".4." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".5." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".10." +
                  statsIndices[0]);
               }
               TrendFDDIUtilization utilization = new TrendFDDIUtilization(ifSpeed);
               currentSeries = new TrendSeries(objectList,FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID,
                               GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID,
                               this.protocolProperties, utilization,
                               5);

               break;

            // Class 2 reads column 21 per minute, otherwise RP_ column 3, matching the first
            // element of class 1's list.
            case 2:
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".21." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               else {
               currentSeries = new TrendSeries(RP_FDDI_STATS_OID + ".3." +
                                  statsIndices[0],FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               break;

            // Class 3 reads column 22 per minute, otherwise RP_ column 4, matching the fourth
            // element of class 1's list.
            case 3:
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".22." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               else {
               currentSeries = new TrendSeries(RP_FDDI_STATS_OID + ".4." +
                               statsIndices[0],FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               break;

            // Class 4 reads standard column 19 for every interval.
            case 4:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".19." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            // Class 5 depends on the agent version only. Version 1.3 or later reads RP_ column 2.
            // Older agents pass eight standard columns (6, 13, 14, 15, 25, 26, 27, 28) to a
            // TrendSummation.
            case 5:
               if( agentVersion.compareTo("1.3") >= 0 ) {
               currentSeries = new TrendSeries(RP_FDDI_STATS_OID + ".2." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               else {
               // The capacity of 8 matches the eight OIDs added below.
               objectList = new Vector(8);
               objectList.addElement(FDDI_STATS_OID + ".6." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".13." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".14." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".15." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".25." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".26." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".27." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".28." +
                  statsIndices[0]);
               TrendSummation sumObject = new TrendSummation();
               currentSeries = new TrendSeries( objectList,
                               FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID,
                               GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID,
                               this.protocolProperties,
                               sumObject,
                               5);
               }
               break;

            // Class 6 reads column 23 per minute, otherwise RP_ column 5.
            case 6:
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".23." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               else {
               currentSeries = new TrendSeries(RP_FDDI_STATS_OID + ".5." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               break;

            // Class 7 reads column 24 per minute, otherwise RP_ column 6.
            case 7:
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".24." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               else {
               currentSeries = new TrendSeries(RP_FDDI_STATS_OID + ".6." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               }
               break;

            // Class 8 passes the columns of classes 3, 6 and 7 for the same interval to
            // TrendDifference, in that order: standard 22, 23, 24 or RP_ 4, 5, 6.
            case 8:
               objectList = new Vector(3);
               if( agentHistCounterInterval == GTrendUtility.ONE_MINUTE ) {
               objectList.addElement(FDDI_STATS_OID + ".22." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".23." +
                  statsIndices[0]);
               objectList.addElement(FDDI_STATS_OID + ".24." +
                  statsIndices[0]);
               }
               else {
               objectList.addElement(RP_FDDI_STATS_OID + ".4." +
                  statsIndices[0]);
               objectList.addElement(RP_FDDI_STATS_OID + ".5." +
                  statsIndices[0]);
               objectList.addElement(RP_FDDI_STATS_OID + ".6." +
                  statsIndices[0]);
               }

               TrendDifference diffObject = new TrendDifference();
               currentSeries = new TrendSeries( objectList,
                               FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID,
                               GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID,
                               this.protocolProperties,
                               diffObject,
                               5);
               break;

            // Classes 9 to 21 each read one standard column whatever the interval, and the column
            // numbers do not follow the class numbers. Classes 9 to 12 read 4, 5, 9 and 10, the
            // standard columns that appear in class 1's list.
            case 9:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".4." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 10:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".5." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 11:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".9." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 12:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".10." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 13:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".8." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            // Classes 14 to 21 read 13, 15, 27, 25, 26, 6, 28 and 14. Together these are the eight
            // columns that class 5 sums for older agents, each offered as its own series.
            case 14:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".13." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 15:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".15." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 16:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".27." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 17:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".25." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 18:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".26." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 19:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".6." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 20:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".28." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

            case 21:
               currentSeries = new TrendSeries(FDDI_STATS_OID + ".14." +
                               statsIndices[0], FDDI_ATTR_CLASS,
                               GTREND_CONTROL_TABLE_OID, GTREND_HISTORY_TABLE_OID,
                               GTREND_OBJECT_TABLE_OID, this.protocolProperties,
                               5);
               break;

         } //end switch for attribute classes

         //add the current series to the main list
         if( currentSeries != null ) {
            //directly store the long term attr class value
            currentSeries.setAttributeClass(attributeClasses[counter]);
            // Appended in request order with the numeric class recorded. Values with no case, such
            // as 0 or 22, add nothing.
            seriesList.addElement(currentSeries);
         }
      }

     // Never null here; the Vector is empty when nothing matched.
     return seriesList;

   } //end getSeriesForFDDILongTerm

} //end GTrendUtility
