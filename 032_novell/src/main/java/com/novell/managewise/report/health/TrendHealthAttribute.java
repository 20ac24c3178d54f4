package com.novell.managewise.report.health;

import java.io.Serializable;

/**
 * @purpose - Trend health attribute is a class that holds all the information
 *            concerning a single attribute of a specific target. This class is
 *            part of a health profile.
 * 
 */

public class TrendHealthAttribute implements Serializable {

    /**
     * TrendDataProcessor reads the thresholds and weight this way. A yellow threshold above the
     * red one means larger values are healthier; otherwise smaller ones are. A positive weight
     * scales this attribute in the overall health average, while 0 or less adds it unscaled and
     * outside the divisor.
     */
    private long    m_id;
    private String  m_trendIdentifier; // human understandable description
    // of the attribute
    private int     m_attributeClass; // attribute class id
    private int     m_weight; // an integer describing the impact of this
    // health parameter on the overall health
    private long    m_redThreshold;
    private long    m_yellowThreshold;
    /**
     * Copied onto each matching trend data set as its maximum value, and used as the top end of
     * the health scale.
     */
    private long    m_maximumValue; // maximum value of this attribute
    private boolean m_inHealthCalculation;
    private boolean m_onReport;
    /**
     * Every setter except setId sets this flag. Constructors leave it false, and only
     * clearChangeFlag resets it.
     */
    private boolean m_changeFlag = false; // used to flag modifications of this
    // health attribute

    // default constructor
    public TrendHealthAttribute () {
        super ();
    }

    /**
     * @purpose - creates a dummy instance of an attribute that has only its
     *          trend identifier and weight specified.
     */

    public TrendHealthAttribute (String attributeTrendIdentifier, int weight) {
        // Fields not given keep their defaults: zero, null and false.
        super ();
        m_trendIdentifier = attributeTrendIdentifier;
        m_weight = weight;
    }

    public TrendHealthAttribute (int attributeClass, int weight) {
        super ();
        m_attributeClass = attributeClass;
        m_weight = weight;
    }

    public TrendHealthAttribute (
        long id,
        String attributeTrendIdentifier, 
        int attributeClass, 
        int weight,
        boolean inHealth,
        boolean onReport,
        long redThreshold, 
        long yellowThreshold, 
        long maximumValue) 
    {

        // The change flag stays false, so a freshly built attribute does not count as modified.
        m_id = id;
        m_trendIdentifier = attributeTrendIdentifier;
        m_attributeClass = attributeClass;
        m_weight = weight;
        m_inHealthCalculation = inHealth;
        m_onReport = onReport;
        m_redThreshold = redThreshold;
        m_yellowThreshold = yellowThreshold;
        m_maximumValue = maximumValue;
    }

    public String getTrendIdentifier () {
        return m_trendIdentifier;
    }

    public void setTrendIdentifier (String newTrendIdentifier) {
        m_trendIdentifier = newTrendIdentifier;
        m_changeFlag = true;
    }

    public int getWeight () {
        return m_weight;
    }

    public void setWeight (int w) {
        m_weight = w;
        m_changeFlag = true;
    }

    public long getRedThreshold () {
        return m_redThreshold;
    }

    public void setRedThreshold (long r) {
        m_redThreshold = r;
        m_changeFlag = true;
    }

    public long getYellowThreshold () {
        return m_yellowThreshold;
    }

    public void setYellowThreshold (long y) {
        m_yellowThreshold = y;
        m_changeFlag = true;
    }

    public long getMaximumValue () {
        return m_maximumValue;
    }

    public void setMaximumValue (long max) {
        m_maximumValue = max;
        m_changeFlag = true;
    }

    public int getAttributeClass () {
        return m_attributeClass;
    }

    public void setAttributeClass (int attributeClass) {
        m_attributeClass = attributeClass;
        m_changeFlag = true;
    }

    public void setId (long id) {
        // Unlike the other setters, this does not mark the attribute as changed.
        m_id = id;
    }

    public long getId () {
        return m_id;
    }

    public void clearChangeFlag () {
        m_changeFlag = false;
    }

    public boolean isChangeFlagSet () {
        return m_changeFlag;
    }

    public void setInHealthCalculation (boolean s) {
        m_inHealthCalculation = s;
        m_changeFlag = true;
    }

    public boolean isInHealthCalculation () {
        return m_inHealthCalculation;
    }

    public void setOnReport (boolean s) {
        m_onReport = s;
        m_changeFlag = true;
    }

    public boolean isOnReport () {
        return m_onReport;
    }

    // equal when it is the same object or both have the same non-zero id
    public boolean equals (Object compare) {
        // An attribute with id 0 is equal only to itself.
        if (compare == this) {
            return true;
        }
        if (compare != null 
            && (compare instanceof TrendHealthAttribute)
            && ((TrendHealthAttribute)compare).getId () != 0
            && ((TrendHealthAttribute)compare).getId () == m_id) {

            return true;
        }
        return false;
    }

    public int hashCode () {
        return (int) (m_id ^ (m_id >>> 32));
    }

    public String toString() {
        return new StringBuffer().append ("Id: ").append (m_id)
            .append (" TrendIdentifier: ").append (m_trendIdentifier)
            .append (" Weight: ").append (m_weight)
            .append (" AtributeClass: ").append (m_attributeClass)
            .append (" InHealthCalculation: ").append (m_inHealthCalculation)
            .append (" OnReport: ").append (m_onReport)
            .append (" RedThreshold: ").append (m_redThreshold)
            .append (" YellowThreshold: ").append (m_yellowThreshold)
            .append (" MaximumValue: ").append (m_maximumValue)
            .append (" ChangeFlag: ").append (m_changeFlag)
            .toString ();
    }
}
