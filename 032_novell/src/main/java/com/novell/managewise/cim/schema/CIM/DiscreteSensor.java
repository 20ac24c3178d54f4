package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * Sensor whose reading and value sets are strings. The array accessors copy on whole-array get and
 * set.
 */
public class DiscreteSensor extends Sensor {

    public static final String $CIMClassName = "CIM_DiscreteSensor";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    //<********** BEGIN ATTRIBUTES **********>

    private String CurrentReading;
    private String[] PossibleValues;
    private String[] AcceptableValues;

    //<********** END ATTRIBUTES **********>

    
    //<********** BEGIN ACCESSORS **********>

    public synchronized String getCurrentReading() { return CurrentReading; }
    public synchronized void setCurrentReading(String CurrentReading) { this.CurrentReading = CurrentReading; }
    public synchronized String[] getPossibleValues() {
        // Returns a copy, so a caller can't change the stored array through it. If nothing is set,
        // null is returned.
        return PossibleValues != null ? PossibleValues.clone() : null;
    }
    /**
     * Throws rather than returning null when no array is set.
     */
    public synchronized String getPossibleValues(int i) throws ArrayIndexOutOfBoundsException {
        // element-wise get; assert not null & throw if null; assert in range & throw array bounds if out of range
        if (PossibleValues == null || i < 0 || i > PossibleValues.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return PossibleValues[i];
    }
    public synchronized void setPossibleValues(String[] PossibleValues) {
        // Stores a copy, so later changes to the caller's array don't reach this sensor.
        this.PossibleValues = PossibleValues != null ? PossibleValues.clone() : null;
    }
    public synchronized void setPossibleValues(int i, String val) throws ArrayIndexOutOfBoundsException {
        // element-wise set without clone; assert not null & throw if null; assert in range & throw array bounds if out of range
        if (PossibleValues == null || i < 0 || i > PossibleValues.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Writes into the stored array in place. Copies handed out earlier by the getter don't see
        // the change.
        PossibleValues[i] = val;
    }
    public synchronized String[] getAcceptableValues() {
        // Copy on return, the same as getPossibleValues. Null stays null.
        return AcceptableValues != null ? AcceptableValues.clone() : null;
    }
    public synchronized String getAcceptableValues(int i) throws ArrayIndexOutOfBoundsException {
        // element-wise get; assert not null & throw if null; assert in range & throw array bounds if out of range
        if (AcceptableValues == null || i < 0 || i > AcceptableValues.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return AcceptableValues[i];
    }
    public synchronized void setAcceptableValues(String[] AcceptableValues) {
        // Stores a copy, the same as setPossibleValues.
        this.AcceptableValues = AcceptableValues != null ? AcceptableValues.clone() : null;
    }
    public synchronized void setAcceptableValues(int i, String val) throws ArrayIndexOutOfBoundsException {
        // element-wise set without clone; assert not null & throw if null; assert in range & throw array bounds if out of range
        if (AcceptableValues == null || i < 0 || i > AcceptableValues.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        AcceptableValues[i] = val;
    }

    //<********** END ACCESSORS **********>

    public String getCIMClassName() {
        return "CIM_DiscreteSensor";
    }
    
    protected void dumpMembers(Dump $d) {
        super.dumpMembers($d);
        $d.add("CurrentReading",Dump.string(getCurrentReading()));
        // The arrays reach the dump through the getters, so the dump gets copies.
        $d.add("PossibleValues",Dump.stringArray(getPossibleValues()));
        $d.add("AcceptableValues",Dump.stringArray(getAcceptableValues()));
    }

}
