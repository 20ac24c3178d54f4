/*
 * Defines the health profile for an Ethernet network: thirteen numbered attribute types, each with
 * a resource-bundle key for its display label. The no-argument constructor fills the profile with
 * one TrendHealthAttribute per type, in type order, with labels looked up from the ProfileBundle
 * resources. The five-argument constructor passes its values to the superclass and adds no
 * attributes. getAttributeClassName maps a type number back to its localized label.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.report.ProfileType;

import java.io.Serializable;
import java.util.ResourceBundle;

public class EthernetProfile
extends TrendHealthProfile
implements Serializable {
  public static final int PERCENT_UTILIZATION = 1;
  public static final int TOTAL_OCTETS = 2;
  public static final int TOTAL_PACKETS = 3;
  public static final int GOOD_PACKETS = 4;
  public static final int ERROR_PACKETS = 5;
  public static final int BROADCASTS = 6;
  public static final int MULTICASTS = 7;
  public static final int UNICASTS = 8;
  public static final int CRC_ERRORS = 9;
  public static final int UNDERSIZED_ERRORS = 10;
  public static final int OVERSIZED_ERRORS = 11;
  public static final int FRAGMENTS = 12;
  public static final int JABBERS = 13;

  private static String PROFILE_TYPE_NAME = "Ethernet Network";
  /**
   * Loaded once at class initialization; if the bundle is missing, getBundle throws
   * MissingResourceException and the class fails to initialize.
   */
  private static ResourceBundle m_labels = ResourceBundle.
      getBundle("com.novell.managewise.report.health.resources.ProfileBundle");

  /* The Index 0 is filler, so that the attribute type *
   * constants can be used directly as indexes.        *
   */
  private static final String[]attributeNames = {
      "",
      "PERCENT_UTILIZATION",
      "TOTAL_OCTETS",
      "TOTAL_PACKETS",
      "GOOD_PACKETS",
      "ERROR_PACKETS",
      "BROADCASTS",
      "MULTICASTS",
      "UNICASTS",
      "CRC_ERRORS",
      "UNDERSIZED_ERRORS",
      "OVERSIZED_ERRORS",
      "FRAGMENTS",
      "JABBERS"
  };

  /**
   * Adds no attributes, unlike the no-argument constructor.
   */
  public EthernetProfile(long id, String name,
                         boolean enabled, String app,
                         ProfileType profile_type) {
    super(id, name, enabled, app, profile_type);
  }

  public EthernetProfile() {
    // Only this attribute and ERROR_PACKETS pass a nonzero fourth argument with both flags true;
    // TOTAL_PACKETS and GOOD_PACKETS set only the second flag, and every other attribute leaves
    // both flags false.
    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[PERCENT_UTILIZATION]),
        PERCENT_UTILIZATION,
        5,
        true, true,
        35, 20, 100));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[TOTAL_OCTETS]),
        TOTAL_OCTETS,
        0,
        false, false,
        0, 0, 0));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[TOTAL_PACKETS]),
        TOTAL_PACKETS,
        0,
        false, true,
        0, 0, 0));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[GOOD_PACKETS]),
        GOOD_PACKETS,
        0,
        false, true,
        0, 0, 0));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[ERROR_PACKETS]),
        ERROR_PACKETS,
        1,
        true, true,
        200, 100, 1500));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[BROADCASTS]),
        BROADCASTS,
        0,
        false, false,
        0, 0, 0));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[MULTICASTS]),
        MULTICASTS,
        0,
        false, false,
        0, 0, 0));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[UNICASTS]),
        UNICASTS,
        0,
        false, false,
        0, 0, 0));

    // This and the four attributes after it share the trailing values 20, 10, 100 but keep both
    // flags false.
    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[CRC_ERRORS]),
        CRC_ERRORS,
        0,
        false, false,
        20, 10, 100));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[UNDERSIZED_ERRORS]),
        UNDERSIZED_ERRORS,
        0,
        false, false,
        20, 10, 100));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[OVERSIZED_ERRORS]),
        OVERSIZED_ERRORS,
        0,
        false, false,
        20, 10, 100));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[FRAGMENTS]),
        FRAGMENTS,
        0,
        false, false,
        20, 10, 100));

    addProfileAttribute(new TrendHealthAttribute(0,
        m_labels.getString(attributeNames[JABBERS]),
        JABBERS,
        0,
        false, false,
        20, 10, 100));
  }

  /**
   * Valid arguments are 1 to 13; a negative or larger value throws ArrayIndexOutOfBoundsException,
   * and a key absent from the bundle throws MissingResourceException. For example, BROADCASTS (6)
   * looks up the key "BROADCASTS".
   */
  public static String getAttributeClassName(int attributeIndex) {
    return m_labels.getString( (attributeNames[attributeIndex]));
  }
}
