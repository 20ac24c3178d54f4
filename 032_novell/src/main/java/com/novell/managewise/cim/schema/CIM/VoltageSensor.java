/*
 * Defines the CIM_VoltageSensor class as a NumericSensor subclass that adds no fields of its own.
 * It reports its CIM class name, and when dumped it appends the sensor's readings, ranges and
 * thresholds, read through inherited getters, after the superclass entries.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class VoltageSensor extends NumericSensor {
    /**
     * Keep this in step with the literal returned by getCIMClassName, which repeats the string
     * instead of referring to this constant.
     */
    public static final String $CIMClassName = "CIM_VoltageSensor";
    public static final String $version = "V2.1";
    public static final String $revision = null;


    public VoltageSensor() {
    }


    public String getCIMClassName() {
        return "CIM_VoltageSensor";
    }

    
    /**
     * Dump members.
     * 
     * @param d <code>Dump</code>
     */
    protected void dumpMembers(Dump d) {
        // The superclass runs first, so its entries come before the voltage readings in the dump.
        super.dumpMembers(d);
        d.add("CurrentReading", Dump.sint(getCurrentReading()),
            "CurrentReading");
        d.add("NominalReading", Dump.sint(getNominalReading()),
            "NominalReading");
        d.add("NormalMax", Dump.sint(getNormalMax()), "NormalMax");
        d.add("NormalMin", Dump.sint(getNormalMin()), "NormalMin");
        d.add("MaxReadable", Dump.sint(getMaxReadable()), "MaxReadable");
        d.add("MinReadable", Dump.sint(getMinReadable()), "MinReadable");
        // Resolution is the only value here passed through Dump.uint; every other reading and
        // threshold goes through Dump.sint.
        d.add("Resolution", Dump.uint(getResolution()), "Resolution");
        d.add("Tolerance", Dump.sint(getTolerance()), "Tolerance");
        d.add("Accuracy", Dump.sint(getAccuracy()), "Accuracy");
        // The six thresholds are added as lower/upper pairs: non-critical first, then critical,
        // then fatal.
        d.add(
            "LowerThresholdNonCritical", 
            Dump.sint(getLowerThresholdNonCritical()), 
            "LowerThresholdNonCritical");
        d.add(
            "UpperThresholdNonCritical", 
            Dump.sint(getUpperThresholdNonCritical()), 
            "UpperThresholdNonCritical");
        d.add(
            "LowerThresholdCritical", 
            Dump.sint(getLowerThresholdCritical()), 
            "LowerThresholdCritical");
        d.add(
            "UpperThresholdCritical", 
            Dump.sint(getUpperThresholdCritical()), 
            "UpperThresholdCritical");
        d.add(
            "LowerThresholdFatal", 
            Dump.sint(getLowerThresholdFatal()), 
            "LowerThresholdFatal");
        d.add(
            "UpperThresholdFatal", 
            Dump.sint(getUpperThresholdFatal()), 
            "UpperThresholdFatal");
    }

}
