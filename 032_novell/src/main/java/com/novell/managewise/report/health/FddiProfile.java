/*
 * Defines the health profile for an FDDI network: twenty-one numbered attribute types, each tied
 * by position to a resource-bundle key for its display label. The no-argument constructor adds one
 * TrendHealthAttribute per type, 1 through 21 in order, with labels read from the ProfileBundle
 * resources. The five-argument constructor only hands its values to the superclass.
 * getAttributeClassName turns a type number into its localized label, and the class also holds two
 * fixed OIDs.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.lego.OID;
import com.novell.managewise.report.ProfileType;

import java.io.Serializable;
import java.util.ResourceBundle;

public class FddiProfile extends TrendHealthProfile implements Serializable {
    /**
     * Each constant is also the index of its key in attributeNames, so adding a type means
     * appending both the constant and its key at the same position.
     */
    public static final int PERCENT_UTILIZATION = 1;
    public static final int TOTAL_OCTETS = 2;
    public static final int TOTAL_PACKETS = 3;
    public static final int ECHO_PACKETS = 4;
    public static final int ERROR_PACKETS = 5;
    public static final int BROADCASTS = 6;
    public static final int MULTICASTS = 7;
    public static final int UNICASTS = 8;
    public static final int MAC_OCTETS = 9;
    public static final int MAC_PACKETS = 10;
    public static final int SMT_OCTETS = 11;
    public static final int SMT_PACKETS = 12;
    public static final int CLAIM_TOKENS = 13;
    public static final int RING_WRAPS = 14;
    public static final int ELASTICITY_BUFFER_ERRORS = 15;
    public static final int CRC_ERRORS = 16;
    public static final int UNDERSIZED_ERRORS = 17;
    public static final int OVERSIZED_ERRORS = 18;
    public static final int BEACONS = 19;
    public static final int LOST_FRAME_ERRORS = 20;
    public static final int FRAM_NOT_COPIED_COUNT = 21;

    /* The Index 0 is filler, so that the attribute type *
     * constants can be used directly as indexes.        *
     */
    private static final String[] attributeNames = { "", "PERCENT_UTILIZATION", "TOTAL_OCTETS", "TOTAL_PACKETS", "ECHO_PACKETS", "ERROR_PACKETS",
            "BROADCASTS", "MULTICASTS", "UNICASTS", "MAC_OCTETS", "MAC_PACKETS", "SMT_OCTETS", "SMT_PACKETS", "CLAIM_TOKENS", "RING_WRAPS",
            "ELASTICITY_BUFFER_ERRORS", "CRC_ERRORS", "UNDERSIZED_ERRORS", "OVERSIZED_ERRORS", "BEACONS", "LOST_FRAME_ERRORS",
            "FRAM_NOT_COPIED_COUNT" };

    /**
     * Static final, so each OID is built once at class initialization and shared by all instances.
     */
    private static final OID CONTROL_TABLE_OID = new OID(".1.3.6.1.4.1.23.4.16.1.1");
    private static final OID HISTORY_TABLE_OID = new OID(".1.3.6.1.4.1.23.4.16.3.1");

    private static String PROFILE_TYPE_NAME = "FDDI Network";
    /**
     * Loaded when the class is initialized; a missing bundle makes getBundle throw
     * MissingResourceException and class initialization fail.
     */
    private static ResourceBundle m_labels = ResourceBundle.getBundle("com.novell.managewise.report.health.resources.ProfileBundle");

    /**
     * Adds no attributes itself, unlike the no-argument constructor.
     */
    public FddiProfile(long id, String name, boolean enabled, String app, ProfileType profile_type) {
        super(id, name, enabled, app, profile_type);
    }

    public FddiProfile() {
        // Only this attribute and ERROR_PACKETS get a nonzero fourth argument with both flags
        // true.
        addProfileAttribute(
                new TrendHealthAttribute(0, m_labels.getString(attributeNames[PERCENT_UTILIZATION]), PERCENT_UTILIZATION, 5, true, true, 35, 20, 100));

        // Both flags false and all trailing values zero; TOTAL_PACKETS, just below, is the only
        // attribute that sets the second flag alone.
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[TOTAL_OCTETS]), TOTAL_OCTETS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[TOTAL_PACKETS]), TOTAL_PACKETS,
                0, false, true, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[ECHO_PACKETS]), ECHO_PACKETS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[ERROR_PACKETS]), ERROR_PACKETS, 1, true, true, 200, 100, 1500));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[BROADCASTS]), BROADCASTS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[MULTICASTS]), MULTICASTS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[UNICASTS]), UNICASTS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[MAC_OCTETS]), MAC_OCTETS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[MAC_PACKETS]), MAC_PACKETS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[SMT_OCTETS]), SMT_OCTETS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[SMT_PACKETS]), SMT_PACKETS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[CLAIM_TOKENS]), CLAIM_TOKENS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[RING_WRAPS]), RING_WRAPS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[ELASTICITY_BUFFER_ERRORS]), ELASTICITY_BUFFER_ERRORS, 0, false,
                false, 0, 0, 0));

        // CRC_ERRORS, UNDERSIZED_ERRORS and OVERSIZED_ERRORS share the trailing 20, 10, 100, and
        // LOST_FRAME_ERRORS uses 100, 50, 1000; apart from PERCENT_UTILIZATION and ERROR_PACKETS,
        // the remaining attributes pass zeros.
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[CRC_ERRORS]), CRC_ERRORS, 0, false, false, 20, 10, 100));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[UNDERSIZED_ERRORS]), UNDERSIZED_ERRORS, 0, false, false, 20, 10,
                100));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[OVERSIZED_ERRORS]), OVERSIZED_ERRORS, 0, false, false, 20, 10,
                100));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[BEACONS]), BEACONS, 0, false, false, 0, 0, 0));

        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[LOST_FRAME_ERRORS]), LOST_FRAME_ERRORS, 0, false, false, 100, 50,
                1000));

        // Added last, so attributes follow the same order as the type constants.
        addProfileAttribute(new TrendHealthAttribute(0, m_labels.getString(attributeNames[FRAM_NOT_COPIED_COUNT]), FRAM_NOT_COPIED_COUNT, 0, false, false, 0, 0,
                0));
    }

    /**
     * Meant for 1 to 21; values outside 0 to 21 throw ArrayIndexOutOfBoundsException, and a key
     * missing from the bundle throws MissingResourceException. For example, RING_WRAPS (14) looks
     * up the key "RING_WRAPS".
     */
    public static String getAttributeClassName(int attributeIndex) {
        return m_labels.getString((attributeNames[attributeIndex]));
    }
}
