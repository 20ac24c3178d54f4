/*
 * Extends Sensor with a numeric reading, its normal and readable bounds, precision figures and six
 * thresholds, all stored as nullable wrappers where null means the value was never set. Every
 * accessor is synchronized on the instance and does no range check, so a lower threshold may
 * exceed an upper one or a reading may fall outside MinReadable and MaxReadable. dumpMembers
 * writes Sensor's entries and then these sixteen properties in declaration order.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * public class NumericSensor extends Sensor: 
 * Sensor
 *    |____NumericSensor
 *
 */
public class NumericSensor extends Sensor {
    public static final String $CIMClassName = "CIM_NumericSensor";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Null in any of these Integer fields stands for an unset property rather than zero, and it is
     * what the getters return until a setter is called.
     */
    private Integer CurrentReading;
    private Integer NominalReading;
    private Integer NormalMax;
    private Integer NormalMin;
    /**
     * MaxReadable and MinReadable are independent of NormalMax and NormalMin; no check ties a
     * reading to either pair.
     */
    private Integer MaxReadable;
    private Integer MinReadable;
    private Integer Resolution;
    private Integer Tolerance;
    private Integer Accuracy;
    /**
     * Boolean wrapper, so the linear flag can be true, false or unset.
     */
    private Boolean IsLinear;
    /**
     * The threshold pairs are separate fields; setting one bound never adjusts its partner.
     */
    private Integer LowerThresholdNonCritical;
    private Integer UpperThresholdNonCritical;
    private Integer LowerThresholdCritical;
    private Integer UpperThresholdCritical;
    private Integer LowerThresholdFatal;
    private Integer UpperThresholdFatal;

    /**
     * Synchronized like every accessor here, so a single read never overlaps a write from another
     * thread, though reading several fields in turn can still mix values from different updates.
     */
    public synchronized Integer getCurrentReading() {
        return CurrentReading;
    }

    public synchronized void setCurrentReading(Integer CurrentReading) {
        this.CurrentReading = CurrentReading;
    }
    public synchronized Integer getNominalReading() {
        return NominalReading;
    }

    public synchronized void setNominalReading(Integer NominalReading) {
        this.NominalReading = NominalReading;
    }
    public synchronized Integer getNormalMax() {
        return NormalMax;
    }

    /**
     * Stores whatever is passed, including null or a value below NormalMin.
     */
    public synchronized void setNormalMax(Integer NormalMax) {
        this.NormalMax = NormalMax;
    }
    public synchronized Integer getNormalMin() {
        return NormalMin;
    }

    public synchronized void setNormalMin(Integer NormalMin) {
        this.NormalMin = NormalMin;
    }
    public synchronized Integer getMaxReadable() {
        return MaxReadable;
    }

    public synchronized void setMaxReadable(Integer MaxReadable) {
        this.MaxReadable = MaxReadable;
    }
    public synchronized Integer getMinReadable() {
        return MinReadable;
    }

    public synchronized void setMinReadable(Integer MinReadable) {
        this.MinReadable = MinReadable;
    }
    public synchronized Integer getResolution() {
        return Resolution;
    }

    public synchronized void setResolution(Integer Resolution) {
        this.Resolution = Resolution;
    }
    public synchronized Integer getTolerance() {
        return Tolerance;
    }

    public synchronized void setTolerance(Integer Tolerance) {
        this.Tolerance = Tolerance;
    }
    public synchronized Integer getAccuracy() {
        return Accuracy;
    }

    public synchronized void setAccuracy(Integer Accuracy) {
        this.Accuracy = Accuracy;
    }
    public synchronized Boolean getIsLinear() {
        return IsLinear;
    }

    public synchronized void setIsLinear(Boolean IsLinear) {
        this.IsLinear = IsLinear;
    }
    public synchronized Integer getLowerThresholdNonCritical() {
        return LowerThresholdNonCritical;
    }

    public synchronized void setLowerThresholdNonCritical(Integer LowerThresholdNonCritical) {
        this.LowerThresholdNonCritical = LowerThresholdNonCritical;
    }
    public synchronized Integer getUpperThresholdNonCritical() {
        return UpperThresholdNonCritical;
    }

    public synchronized void setUpperThresholdNonCritical(Integer UpperThresholdNonCritical) {
        this.UpperThresholdNonCritical = UpperThresholdNonCritical;
    }
    public synchronized Integer getLowerThresholdCritical() {
        return LowerThresholdCritical;
    }

    public synchronized void setLowerThresholdCritical(Integer LowerThresholdCritical) {
        this.LowerThresholdCritical = LowerThresholdCritical;
    }
    public synchronized Integer getUpperThresholdCritical() {
        return UpperThresholdCritical;
    }

    public synchronized void setUpperThresholdCritical(Integer UpperThresholdCritical) {
        this.UpperThresholdCritical = UpperThresholdCritical;
    }
    public synchronized Integer getLowerThresholdFatal() {
        return LowerThresholdFatal;
    }

    public synchronized void setLowerThresholdFatal(Integer LowerThresholdFatal) {
        this.LowerThresholdFatal = LowerThresholdFatal;
    }
    public synchronized Integer getUpperThresholdFatal() {
        return UpperThresholdFatal;
    }

    public synchronized void setUpperThresholdFatal(Integer UpperThresholdFatal) {
        this.UpperThresholdFatal = UpperThresholdFatal;
    }
    public String getCIMClassName() {
        return $CIMClassName;
    }
    /**
     * Each value goes through a Dump helper before being added under a label string written out by
     * hand, so renaming a field does not rename its entry.
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);

        d.add("CurrentReading", Dump.sint(getCurrentReading()));
        d.add("NominalReading", Dump.sint(getNominalReading()));
        d.add("NormalMax", Dump.sint(getNormalMax()));
        d.add("NormalMin", Dump.sint(getNormalMin()));
        d.add("MaxReadable", Dump.sint(getMaxReadable()));
        d.add("MinReadable", Dump.sint(getMinReadable()));
        // Resolution alone among the integers here is passed through Dump.uint; the other Integer
        // properties use Dump.sint.
        d.add("Resolution", Dump.uint(getResolution()));
        d.add("Tolerance", Dump.sint(getTolerance()));
        d.add("Accuracy", Dump.sint(getAccuracy()));
        // IsLinear is the only Boolean here and goes through Dump.bool.
        d.add("IsLinear", 
Dump.bool(getIsLinear()));
        d.add("LowerThresholdNonCritical", Dump.sint(getLowerThresholdNonCritical()));
        d.add("UpperThresholdNonCritical", Dump.sint(getUpperThresholdNonCritical()));
        d.add("LowerThresholdCritical", Dump.sint(getLowerThresholdCritical()));
        d.add("UpperThresholdCritical", Dump.sint(getUpperThresholdCritical()));
        d.add("LowerThresholdFatal", Dump.sint(getLowerThresholdFatal()));
        d.add("UpperThresholdFatal", Dump.sint(getUpperThresholdFatal()));
    }


}
