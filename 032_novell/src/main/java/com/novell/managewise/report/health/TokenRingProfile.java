/*
 * Defines a trend-health profile whose default attribute list covers 23 token ring counters. Each
 * counter has an int type code from 1 to 23, and that same number indexes attributeNames, whose
 * entries are keys into the ProfileBundle resource bundle that supplies the display labels. The
 * no-argument constructor builds the default list by passing, for each code, its looked-up label
 * and threshold settings to addProfileAttribute, inherited from TrendHealthProfile; only
 * utilization and total errors start enabled. The five-argument constructor adds no attributes and
 * only forwards its values to the superclass. getAttributeClassName maps a type code back to the
 * same label.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.lego.OID;
import com.novell.managewise.report.ProfileType;

import java.io.Serializable;
import java.util.ResourceBundle;

public class TokenRingProfile extends TrendHealthProfile implements 
                                                          Serializable {

    /**
     * Type codes start at 1 and run without gaps to 23, so each code is also its own index into
     * attributeNames. Adding a counter means adding both a constant and a name at the same
     * position.
     */
    public static final int PERCENT_UTILIZATION = 1;
    public static final int DATA_OCTETS         = 2;
    public static final int DATA_PACKETS        = 3;
    public static final int BROADCASTS          = 4;
    public static final int MULTICASTS          = 5;
    public static final int UNICASTS            = 6;
    public static final int MAC_OCTETS          = 7;
    public static final int MAC_PACKETS         = 8;
    public static final int RING_PURGES         = 9;
    public static final int CLAIM_TOKENS        = 10;
    public static final int BEACON_EVENTS       = 11;
    public static final int TOTAL_ERRORS        = 12;
    public static final int RING_POLL_FAILURES  = 13;
    public static final int LINE_ERRORS         = 14;
    public static final int INTERNAL_ERRORS     = 15;
    public static final int BURST_ERRORS        = 16;
    public static final int AC_ERRORS           = 17;
    public static final int ABORT_DELIMITERS    = 18;
    public static final int LOST_FRAME_ERRORS   = 19;
    public static final int RECEIVE_CONGESTIONS = 20;
    public static final int FREQUENCY_ERRORS    = 21;
    public static final int TOKEN_ERRORS        = 22;
    public static final int FRAME_COPIED_ERRORS = 23;

    /**
     * Resource keys indexed by type code; slot 0 is a placeholder so that code 1 lands on index 1.
     * Two keys are spelled differently from their constants: code 11 (BEACON_EVENTS) uses
     * "BEACONS" and code 12 (TOTAL_ERRORS) uses "ERROR_PACKETS". The array is public and mutable,
     * so writing into it changes every later label lookup.
     */
    public static final String[] attributeNames = { "",
                                                    "PERCENT_UTILIZATION", 
                                                    "DATA_OCTETS",
                                                    "DATA_PACKETS",
                                                    "BROADCASTS",
                                                    "MULTICASTS",
                                                    "UNICASTS",
                                                    "MAC_OCTETS",
                                                    "MAC_PACKETS",
                                                    "RING_PURGES",
                                                    "CLAIM_TOKENS",
                                                    "BEACONS",
                                                    "ERROR_PACKETS",
                                                    "RING_POLL_FAILURES",
                                                    "LINE_ERRORS",
                                                    "INTERNAL_ERRORS",
                                                    "BURST_ERRORS",
                                                    "AC_ERRORS",
                                                    "ABORT_DELIMITERS",
                                                    "LOST_FRAME_ERRORS",
                                                    "RECEIVE_CONGESTIONS",
                                                    "FREQUENCY_ERRORS",
                                                    "TOKEN_ERRORS",
                                                    "FRAME_COPIED_ERRORS"
    };


    private static final OID CONTROL_TABLE_OID = new
                                                       OID(".1.3.6.1.4.1.23.4.16.1.1");
    private static final OID HISTORY_TABLE_OID = new
                                                       OID(".1.3.6.1.4.1.23.4.16.3.1");

    private static String PROFILE_TYPE_NAME = "Token Ring Network";
    /**
     * Loaded once, when the class initializes. ResourceBundle.getBundle throws
     * MissingResourceException if the bundle cannot be found, which makes class initialization
     * fail, and getString throws the same exception for any key the bundle lacks.
     */
    private static ResourceBundle
        m_labels = ResourceBundle.getBundle("com.novell.managewise.report.health.resources.ProfileBundle");


    /**
     * Hands every value straight to TrendHealthProfile and adds no attributes, unlike the
     * no-argument constructor.
     */
    public TokenRingProfile(long id, 
                            String profileName, 
                            boolean userProfile, 
                            String comment, 
                            ProfileType profileType) {

        super(id, profileName, userProfile, comment, profileType);
    }

    /**
     * Runs the superclass no-argument constructor implicitly, then adds one attribute per type
     * code, in order from 1 through 23. Every label is resolved through m_labels during
     * construction, so a missing key stops construction with MissingResourceException.
     * Utilization, code 1, comes first and is one of only two entries added enabled: both boolean
     * flags true, warning threshold 35, critical value 20, maximum 100, and 5 as the unlabelled
     * fifth argument.
     */
    public TokenRingProfile() {

        // Create the Generic Attributes
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[1]),
                                                                   PERCENT_UTILIZATION,
                                                                   5,
                                                                   true, // severity
                                                                   // on
                                                                   // or off
                                                                   true, // enabled
                                                                   35, // warning threshold
                                                                   20, // critical value
                                                                   100 // maximum
                                                     ));
    
    
        // DATA_OCTETS, code 2, reads key attributeNames[2]. From here on, each disabled counter
        // shares one pattern: both booleans false, and the fifth argument, warning threshold,
        // critical value and maximum all zero.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[2]),
                                                                   DATA_OCTETS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));
        
        // Code 3 and index 3 both name DATA_PACKETS. It gets the same disabled, all-zero settings
        // as the octet counter above, so no threshold values are set for it.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[3]),
                                                                   DATA_PACKETS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));

        // BROADCASTS, code 4. The label comes from attributeNames by a literal index while the
        // type comes from the constant, so renumbering a constant means changing its index here as
        // well.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[4]),
                                                                   BROADCASTS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));
        
    
        // MULTICASTS, code 5, is added disabled with zero thresholds and a zero maximum, like
        // every traffic counter from code 2 through code 11.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[5]),
                                                                   MULTICASTS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));
    
        // UNICASTS, code 6. The label index and the constant are written separately in each call,
        // so both must stay equal when this call is edited.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[6]),
                                                                   UNICASTS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));
    
        // MAC_OCTETS, code 7, begins the MAC-level pair. It is created with the severity flag and
        // enabled flag off and zero for every numeric setting.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[7]),
                                                                   MAC_OCTETS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));

        // MAC_PACKETS, code 8, pairs with MAC_OCTETS and is configured identically: both booleans
        // false and all four numeric arguments zero.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[8]),
                                                                   MAC_PACKETS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));
    
        // RING_PURGES, code 9, takes its label from attributeNames[9] and is added switched off
        // with no thresholds.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[9]),
                                                                   RING_PURGES,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));

        // CLAIM_TOKENS, code 10, is added disabled. Its id argument is 0L, as in every other call
        // in this constructor.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[10]),
                                                                   CLAIM_TOKENS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));
    
        // BEACON_EVENTS is code 11, but its label key is "BEACONS", so the bundle must hold that
        // key rather than one spelled like the constant. Its settings are the disabled, all-zero
        // ones.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[11]),
                                                                   BEACON_EVENTS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));

    
        // TOTAL_ERRORS, code 12, is the second and last enabled default: both booleans true,
        // warning threshold 200, critical value 100, maximum 1500 and fifth argument 1. Its label
        // key is "ERROR_PACKETS", not the constant's spelling. Changing these numbers changes the
        // defaults that every profile built with the no-argument constructor starts with.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[12]),
                                                                   TOTAL_ERRORS,
                                                                   1,
                                                                   true, // severity
                                                                   // on
                                                                   // or off
                                                                   true, // enabled
                                                                   200, // warning threshold
                                                                   100, // critical value
                                                                   1500 // maximum
                                                     ));

        
        // RING_POLL_FAILURES, code 13, starts the run of error counters that, unlike TOTAL_ERRORS,
        // are added disabled with zero settings.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[13]),
                                                                   RING_POLL_FAILURES,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));


        // LINE_ERRORS, code 14, is disabled, with all four numeric settings zero and the severity
        // flag off.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[14]),
                                                                   LINE_ERRORS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));


        // INTERNAL_ERRORS, code 15. Index 15 of attributeNames holds the key of the same spelling,
        // and the attribute is added disabled.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[15]),
                                                                   INTERNAL_ERRORS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));



        // BURST_ERRORS, code 16, is configured like the other disabled error counters: both
        // booleans false and no thresholds or maximum.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[16]),
                                                                   BURST_ERRORS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));

        // AC_ERRORS, code 17, is added with both booleans false and every threshold and the
        // maximum at zero.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[17]),
                                                                   AC_ERRORS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));


        // ABORT_DELIMITERS, code 18, takes its label from index 18 and is disabled by default with
        // all-zero numbers.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[18]),
                                                                   ABORT_DELIMITERS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));


        // LOST_FRAME_ERRORS, code 19, is disabled, with zero warning threshold, critical value and
        // maximum.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[19]),
                                                                   LOST_FRAME_ERRORS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));


        // RECEIVE_CONGESTIONS, code 20, is disabled with all-zero settings; its label key matches
        // the constant's spelling.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[20]),
                                                                   RECEIVE_CONGESTIONS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));


        // FREQUENCY_ERRORS, code 21, is added disabled with the severity flag off and zero
        // numbers.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[21]),
                                                                   FREQUENCY_ERRORS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));


        // TOKEN_ERRORS, code 22, is disabled with zero thresholds and a zero maximum.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[22]),
                                                                   TOKEN_ERRORS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));


        // FRAME_COPIED_ERRORS, code 23, is the last code and uses the last array index, so
        // attributeNames.length is 24. A new counter would need code 24 and a 25th name, plus its
        // own call here.
        addProfileAttribute(new TrendHealthAttribute(0L, // id
                                                     m_labels.
                                                         getString(attributeNames[23]),
                                                                   FRAME_COPIED_ERRORS,
                                                                   0,
                                                                   false, // severity
                                                                   // on
                                                                   // or off
                                                                   false, // enabled
                                                                   0, // warning threshold
                                                                   0, // critical value
                                                                   0 // maximum
                                                     ));

    }

    /**
     * Looks up the display label for a type code through the same attributeNames index the
     * constructor uses, so getAttributeClassName(12) returns the bundle text for "ERROR_PACKETS",
     * the TOTAL_ERRORS label. Codes 1 to 23 map to real keys. A negative code or one above 23
     * throws ArrayIndexOutOfBoundsException, and a key missing from the bundle throws
     * MissingResourceException. Code 0 passes the placeholder slot's key.
     */
    public static String getAttributeClassName(int attributeType) {

        return m_labels.getString(attributeNames[attributeType]);
    }
}
