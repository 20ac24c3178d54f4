/*
 * Turns a collected set of trend series into report data: for each series whose attribute class is
 * in the health profile and whose error status is zero, it may add a straight-line approximation,
 * count availability for one chosen attribute type, and map values onto a banded health scale. The
 * constructor indexes the profile's attributes by class in a hashtable of AttributeHealth holders.
 * processTrendDataCollection fills each holder's health series, taking the pointwise minimum
 * across series of the same class, then sums them by weight into an overall health series added
 * under class 0 with its own straight line. The holders' series are cleared during that summing
 * pass, so one processor can be reused for successive collections.
 */
package com.novell.managewise.report.health;

import com.novell.managewise.report.HealthReportRes;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * @purpose - The purpose of this class is to process the data collection
 *            comming from the collector. This class adds to the trend data
 *            collection all the auxilary data it needs and it also computes the
 *            health chart serie for the health calculation attributes and the
 *            sum of the health charts and devides by the total weight of the
 *            health calculation attributies and computes the overall health.
 * 
 */

public class TrendDataProcessor {

    /**
     * Supplies the band tops, the availability attribute type and the report options, all read
     * afresh on each processing call.
     */
    private TrendHealthProfile   m_trendProfile;               // trend health profile
    /**
     * Keyed by AttributeClass so the int class of each incoming series finds its holder; the
     * holder values carry health series only for the length of one processing call.
     */
    private Hashtable            m_allAttributes;              // hashtable of health 
                                                               // attributes (AttributeClass,
                                                               // AttributeHealth)

    static int[] computeHealthSeries (TrendHealthAttribute attribute,
                                      long[] data, int greenTop,
                                      int yellowTop, int redTop) 
    {
        // Maps each data point linearly within bands: the red band spans 0..redTop, yellow spans
        // redTop..yellowTop, and green spans yellowTop..greenTop. The attribute's thresholds set
        // where each band starts and whether higher values are healthier (yellow above red) or
        // worse (yellow at or below red). Returns a new array the length of data.
        long yellowThreshold = attribute.getYellowThreshold ();
        long redThreshold = attribute.getRedThreshold ();
        long maximumValue = attribute.getMaximumValue ();
        int[] healthSeries = new int[data.length];
        // Band widths, e.g. tops 100/60/30 give greenRange 40, yellowRange 30 and redRange 30.
        int greenRange = greenTop - yellowTop;
        int yellowRange = yellowTop - redTop;
        int redRange = redTop;

        // Higher values are healthier in this branch.
        if (yellowThreshold > redThreshold) {
            long redToCritical = yellowThreshold - redThreshold;
            long yellowToMax = maximumValue - yellowThreshold; 

            /* Negative data points are mapped to zero rather than to
               increasingly negative health values.  */
            int i = data.length;
            while (i-- > 0) {
                long nextValue = data[i];

                if (nextValue < 0) {
                    healthSeries[i] = 0;

                } else if (nextValue <= redThreshold) {
                    // A value of 0 maps to 0 and a value equal to redThreshold maps to redTop.
                    healthSeries[i] =
                        Math.round (
                            redTop - ((redThreshold - nextValue)
                                / (float)redThreshold)	* redRange);
                } else if (nextValue <= yellowThreshold) {
                    // Example with red=20, yellow=50, max=100 and tops 100/60/30: value 35 gives
                    // round(60 - (15/30)*30) = 45.
                    healthSeries[i] =
                        Math.round (
                            yellowTop - ((yellowThreshold - nextValue)
                                / (float)redToCritical)	* yellowRange);
                } else if (nextValue <= maximumValue) {
                    healthSeries[i] =
                        Math.round (
                            greenTop - ((maximumValue - nextValue)
                                    / (float)yellowToMax)	* greenRange);
                } else {
                    // Values above the attribute maximum score 0, the same as negatives.
                    healthSeries[i] = 0;
                }
            }
        } else {
            // attibute behaves oposite of above

            long maxToRed = maximumValue - redThreshold;
            // Lower values are healthier here: at redThreshold the score is redTop and it falls to
            // 0 at maximumValue.
            long redToYellow = redThreshold - yellowThreshold;
            int i = data.length;

            while (i-- > 0) {
                long nextValue = data[i];

                // Testing the red band first means a value equal to both thresholds lands in red,
                // so the yellow branch divides by redToYellow only when red exceeds yellow.
                if (nextValue >= redThreshold) {
                    // Example with yellow=50, red=80, max=100 and tops 100/60/30: value 90 gives
                    // round(30 - (10/20)*30) = 15.
                    healthSeries[i] =
                        Math.round (
                            redTop - ((nextValue - redThreshold) 
                                / (float)maxToRed) * redRange);
                } else if (nextValue >= yellowThreshold) {
                    healthSeries[i] =
                        Math.round (
                            yellowTop - ((nextValue - yellowThreshold)
                                / (float)redToYellow) * yellowRange);
                } else if (nextValue >= 0) {
                    // 0 maps to greenTop and a value just under yellowThreshold approaches
                    // yellowTop.
                    healthSeries[i] =
                        Math.round (
                            greenTop - (nextValue / (float)yellowThreshold) 
                                * greenRange);
                } else {
                    healthSeries[i] = 0;
                }
            }
        }
        return healthSeries;
    }

    // --- CONSTRUCTORS ---

    public TrendDataProcessor (TrendHealthProfile profile) {

        // Walks the vector from its end, so when two profile attributes share a class, the one
        // earlier in the vector is put last and wins.
        Vector v = profile.getProfileAttributes ();
        int i = v.size ();
        m_trendProfile = profile;
        m_allAttributes = new Hashtable ();
        while (i-- > 0) {
            TrendHealthAttribute nextAttribute =
                (TrendHealthAttribute)v.elementAt (i);
            m_allAttributes.put (
                new AttributeClass (nextAttribute.getAttributeClass ()),
                new AttributeHealth (nextAttribute));
        }
    }

    // --- PUBLIC ---

    public void processTrendDataCollection (
                    TrendDataCollection trendDataCollection) 
    {

        // (this object is re-used)
        AttributeClass currentAttributeClass =
            new AttributeClass ();

        long[] time = trendDataCollection.getTime ();
        int greenTop = m_trendProfile.getGreenThreshold ();
        int yellowTop = m_trendProfile.getYellowThreshold ();
        int redTop = m_trendProfile.getRedThreshold ();
        ReportOptions ro = m_trendProfile.getReportOptions ();
        // Both outputs default to on when the profile carries no report options.
        boolean doStraightLine = true;
        boolean doHealthChart = true;
        int attributeTypeForAvailability =
            m_trendProfile.getAttributeTypeForAvailability ();
        int availabilityNumerator = 0;
        int availabilityDenomenator = 0;

        // Returns before availability is set, so the collection keeps whatever availability value
        // it already had.
        if (time == null) { // must have data otherwise cannot process
            return;
        }

        if (ro != null) {
            doStraightLine = ro.includeStraightLineApproximation ();
            doHealthChart = ro.includeHealthChart ();
        }

        // for each group
        Enumeration it = trendDataCollection.getAllGroups ();
        while (it.hasMoreElements ()) {
            // for each trend data in group 
            Enumeration tit = (Enumeration)it.nextElement ();
            while (tit.hasMoreElements ()) {

                TrendData tdata = (TrendData)tit.nextElement ();
                // Mutating this probe is allowed because it is only passed to get and never stored
                // as a map key.
                currentAttributeClass.m_attributeClass =
                    tdata.getAttributeType ();
                AttributeHealth ah = 
                    (AttributeHealth)m_allAttributes.get (
                        currentAttributeClass);

                // Skipped series contribute neither to availability nor to any health series.
                if (ah == null 
                    || tdata.getErrorStatus () != 0) {
                    continue; // not one of the ones of interest or in
                              // error: go to next attribute
                }

                TrendHealthAttribute hattr = ah.m_healthAttribute;
                tdata.setAttributeMaxValue (hattr.getMaximumValue ());

                // compute availability here
                long[] dataValues = tdata.getData (); 
                if (currentAttributeClass.m_attributeClass == 
                    attributeTypeForAvailability) {

                    // Every point counts in the denominator and each -1 point is taken back out of
                    // the numerator, e.g. 10 points with two -1 values give 8 over 10.
                    availabilityDenomenator += dataValues.length;
                    availabilityNumerator += dataValues.length;
                    int i = dataValues.length;
                    while (i-- > 0) {
                        if (dataValues[i] == -1) {
                            availabilityNumerator--;
                        }
                    }
                }

                if ((hattr.isOnReport ()) && doStraightLine) {
                    TrendData ld = tdata.createStraightLineTrendData (time);
                    ld.setInstanceName (
                        new StringBuffer ().append (tdata.getInstanceName ())
                            .append (HealthReportRes.getString (
                                " - Straight Line Approximation")).toString ());
                    // The approximation is placed in the same group as the series it was derived
                    // from.
                    trendDataCollection.add (ld, tdata.getGroupId ());
                }

                if ((hattr.isInHealthCalculation ()) 
                    && doHealthChart) 
                {
                    int[] newHealthSeries =
                        computeHealthSeries (hattr, 
                            dataValues, greenTop, yellowTop, redTop);
                    // The first series seen for a class is adopted as is; later series of that
                    // class can only lower its points.
                    if (ah.m_healthSeries == null) {
                        ah.m_healthSeries = newHealthSeries;

                    } else {
                        // conservatively we take the minimum
                        int[] cs = ah.m_healthSeries;
                        // Bounded by the stored series' length, so later series of the same class
                        // must be at least that long.
                        int i = cs.length;
                        while (i-- > 0) {
                            if (cs[i] > newHealthSeries[i]) {
                                cs[i] = newHealthSeries[i];
                            }
                        }
                    }
                }
            } 
        }

        // -1 marks that no usable series of the availability type was seen.
        if (availabilityDenomenator <= 0) {
            trendDataCollection.setAvailability (-1);
        } else {
            // Integer division truncates, e.g. 8*100/10 = 80 and 2*100/3 = 66.
            trendDataCollection.setAvailability (
                (availabilityNumerator * 100) / availabilityDenomenator);
        }

        // Without the health chart no holder series were filled, so there is nothing to combine.
        if (!doHealthChart) {
            return;
        }

        // compute all the overall health series
        it = m_allAttributes.keys ();
        int totalWeight = 0;
        // One slot per time point; every holder series is read at these indices, so each must be
        // at least time.length long.
        long[] summedHealthSeries = new long[time.length];
        int m = summedHealthSeries.length;
        while (m-- > 0) {
            summedHealthSeries[m] = 0;
        }

        while (it.hasMoreElements ()) {

            Object nextKey = it.nextElement ();
            AttributeHealth ah = 
                (AttributeHealth)m_allAttributes.get (nextKey);

            if (!ah.m_healthAttribute.isInHealthCalculation ()) {
                continue;
            }

            // sum up weighted health
            int[] myData = ah.m_healthSeries;
            // Cleared before the weight test so every class in the calculation starts the next
            // call with no series, whatever its weight.
            ah.m_healthSeries = null;
            int weight = ah.m_healthAttribute.getWeight ();

            // Only positive weights enter totalWeight; a series with weight zero or less is still
            // added once, unweighted, without adding to the divisor.
            if (weight > 0) {
                if (myData != null) {
                    totalWeight += weight;
                    m = summedHealthSeries.length;
                    while (m-- > 0) {
                        summedHealthSeries[m] += weight * myData[m];
                    }
                }
                continue;
            }

            if (myData != null) {
                m = summedHealthSeries.length;
                while (m-- > 0) {
                    summedHealthSeries[m] += myData[m];
                }
            }
        }

        if (totalWeight > 0) {

            m = summedHealthSeries.length;
            while (m-- > 0) {
                // Example: weights 2 and 1 with health 90 and 30 at one point give (180 + 30) / 3
                // = 70, truncated.
                summedHealthSeries[m] /= totalWeight;
            }

        } else {
            // With no positive weight the sums stay undivided, and setting 1 lets the block below
            // run.
            totalWeight = 1;
        }

        // the collector needs an attribute class for each collection
        // use 0 for all the health ones.
        int attributeClass = 0;

        /* Even if there is no weighted data, an overall health graph
           is still plotted.  */
        if (totalWeight > 0) {
            TrendData overallHealth = new TrendData ();
            overallHealth.setInstanceName (
                HealthReportRes.getString ("Overall Health"));
            overallHealth.setGroupId (attributeClass);
            overallHealth.setAttributeType (attributeClass);
            // The overall series gets a fixed maximum of 100 rather than one taken from a profile
            // attribute.
            overallHealth.setAttributeMaxValue (100);
            overallHealth.setData (time, summedHealthSeries);
            TrendData healthStraightLine =
                overallHealth.createStraightLineTrendData (time);
            healthStraightLine.setInstanceName (
                new StringBuffer ().append (overallHealth.getInstanceName ())
                .append (HealthReportRes.getString (
                    " - Straight Line Approximation")).toString ());

            // Both the overall series and its approximation go into group 0.
            trendDataCollection.add (overallHealth, attributeClass);
            trendDataCollection.add (healthStraightLine, attributeClass);
        }
        return;
    }

    // --- INTERNAL CLASSES ---

    // container for data that
    // is the health of an attribute class
    static class AttributeHealth {
        /**
         * Profile attribute supplying the thresholds, weight and report flags for this class.
         */
        TrendHealthAttribute m_healthAttribute;
        /**
         * During one call, holds the pointwise minimum of all health series of this class.
         */
        int[] m_healthSeries;

        // the health series is allowed to be null
        // (null just means no data has been collected -- yet)
        AttributeHealth (TrendHealthAttribute attribute) {
            super ();
            m_healthAttribute = attribute;
        }
    }

    // class that implements hashable
    // necessary because ints are used for the
    // attribute class on the collections
    static class AttributeClass {
        /**
         * The only state: equals and hashCode both use it, so two instances holding the same int
         * match as keys; it must not change while an instance sits in the table.
         */
        int m_attributeClass;

        public AttributeClass () {
            super ();
        }

        public AttributeClass (int ac) {
            m_attributeClass = ac;
        }

        /**
         * Returning the int itself keeps equal instances hashing alike, as equals requires.
         */
        public int hashCode () {
            return m_attributeClass;
        }

        public boolean equals (Object comparisonObject) {
            if (comparisonObject instanceof AttributeClass) {
                if (m_attributeClass 
                    != ((AttributeClass)comparisonObject).m_attributeClass) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }
}
