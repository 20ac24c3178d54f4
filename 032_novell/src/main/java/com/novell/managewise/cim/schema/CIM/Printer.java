package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Datetime;
import com.novell.managewise.cim.schema.Dump;

/**
 * Class CIM_Printer
 */
public class Printer extends LogicalDevice {

    /**
     * The CIM class name that getCIMClassName returns. A subclass must override that method to
     * report its own name.
     */
    public final static String $CIMClassName = "CIM_Printer";
    public final static String $version = "V2.1";
    public final static String $revision = null;

    /**
     * Every property is a boxed type, so null can mean the property has no value. The setters
     * accept null and do no range checks.
     */
    private Short PrinterStatus;
    private Short DetectedErrorState;
    private Short[] PaperSizesSupported;
    private Short[] LanguagesSupported;
    private Integer JobCountSinceLastReset;
    /**
     * Held in CIM string form rather than as a Datetime, so no Datetime object held by a caller
     * can change the stored value.
     */
    private String TimeOfLastReset;
    private Short[] Capabilities;
    private String[] CapabilityDescriptions;
    private Integer HorizontalResolution;
    private Integer VerticalResolution;

    /**
     * Accessor method for the PrinterStatus 
     * @return
     */
    public synchronized Short getPrinterStatus() {
        return PrinterStatus;
    }

    /**
     * Mutator method for the PrinterStatus 
     * @param value 
     */
    public synchronized void setPrinterStatus(Short value) {
        PrinterStatus = value;
    }

    /**
     * Accessor method for the DetectedErrorState 
     * @return
     */
    public synchronized Short getDetectedErrorState() {
        return DetectedErrorState;
    }

    /**
     * Mutator method for the DetectedErrorState 
     * @param value 
     */
    public synchronized void setDetectedErrorState(Short value) {
        DetectedErrorState = value;
    }

    /**
     * Accessor method for the PaperSizesSupported 
     * @return Short[]
     */
    public synchronized Short[] getPaperSizesSupported() {
        // Returns a copy, so changing the returned array leaves this object unchanged. The copy is
        // shallow, which is enough because Short values are immutable.
        return PaperSizesSupported != null ? PaperSizesSupported.clone() : null;
    }

    /**
     * Accessor single value array method for the PaperSizesSupported 
     * @return Short
     */
    public synchronized Short getPaperSizesSupported(int index)
      throws ArrayIndexOutOfBoundsException {
        // A null array throws here rather than returning null. With a three-element array only
        // indexes 0, 1 and 2 return a value; any other index ends in
        // ArrayIndexOutOfBoundsException, from this check or from the access below.
        if (PaperSizesSupported == null || index < 0 ||
          index > PaperSizesSupported.length) {
            throw (new ArrayIndexOutOfBoundsException());
        }
        return PaperSizesSupported[index];
    }

    /**
     * Mutator array method for the PaperSizesSupported
     * @param value 
     */
    public synchronized void setPaperSizesSupported(Short[] value) {
        // Stores a copy, so later changes to the caller's array are not seen here. Null clears the
        // property.
        PaperSizesSupported = value != null ? value.clone() : null;
    }

    /**
     * Mutator single value array method for the PaperSizesSupported
     * @param value 
     */
    public synchronized void setPaperSizesSupported(int index, Short value)
      throws ArrayIndexOutOfBoundsException {
        // This cannot grow or create the array. It needs an earlier
        // setPaperSizesSupported(Short[]) that is long enough for the index.
        if (PaperSizesSupported == null || index < 0 ||
          index > PaperSizesSupported.length) {
            throw (new ArrayIndexOutOfBoundsException());
        }
        // Writes into this object's own copy. The array the caller gave to the array setter stays
        // unchanged.
        PaperSizesSupported[index] = value;
    }

    /**
     * Accessor method for the LanguagesSupported 
     * @return Short[]
     */
    public synchronized Short[] getLanguagesSupported() {
        // Same copy-on-read rule as getPaperSizesSupported().
        return LanguagesSupported != null ? LanguagesSupported.clone() : null;
    }

    /**
     * Accessor single value array method for the LanguagesSupported 
     * @return Short
     */
    public synchronized Short getLanguagesSupported(int index)
      throws ArrayIndexOutOfBoundsException {
        // Same null and bounds rule as getPaperSizesSupported(int).
        if (LanguagesSupported == null || index < 0 ||
          index > LanguagesSupported.length) {
            throw (new ArrayIndexOutOfBoundsException());
        }
        return LanguagesSupported[index];
    }

    /**
     * Mutator array method for the LanguagesSupported
     * @param value 
     */
    public synchronized void setLanguagesSupported(Short[] value) {
        // Stores a copy. Null clears the property.
        LanguagesSupported = value != null ? value.clone() : null;
    }

    /**
     * Mutator single value array method for the LanguagesSupported
     * @param value 
     */
    public synchronized void setLanguagesSupported(int index, Short value)
      throws ArrayIndexOutOfBoundsException {
        // The array must already exist from setLanguagesSupported(Short[]); this never grows it.
        if (LanguagesSupported == null || index < 0 ||
          index > LanguagesSupported.length) {
            throw (new ArrayIndexOutOfBoundsException());
        }
        LanguagesSupported[index] = value;
    }

    /**
     * Accessor method for the JobCountSinceLastReset 
     * @return
     */
    public synchronized Integer getJobCountSinceLastReset() {
        return JobCountSinceLastReset;
    }

    /**
     * Mutator method for the JobCountSinceLastReset 
     * @param value 
     */
    public synchronized void setJobCountSinceLastReset(Integer value) {
        JobCountSinceLastReset = value;
    }

    /**
     * Accessor method for the TimeOfLastReset 
     * @return Datetime type
     */
    public synchronized Datetime getTimeOfLastReset() {
        // Builds a new Datetime from the stored string on every call, so callers never share
        // stored state. Null means the value was never set.
        return TimeOfLastReset != null ?
          new Datetime(TimeOfLastReset) : null;
    }

    /**
     * Mutator method for the TimeOfLastReset 
     * @param value
     */
    public synchronized void setTimeOfLastReset(Datetime value) {
        // Converted to the CIM string form here; getTimeOfLastReset parses it back.
        TimeOfLastReset = (value != null) ? value.toCIMString() : null;
    }

    /**
     * Accessor method for the Capabilities 
     * @return Short[]
     */
    public synchronized Short[] getCapabilities() {
        // Returns a copy. Capabilities and CapabilityDescriptions are stored separately, and
        // nothing here keeps their lengths or order matched.
        return Capabilities != null ? Capabilities.clone() : null;
    }

    /**
     * Accessor single value array method for the Capabilities 
     * @return Short
     */
    public synchronized Short getCapabilities(int index)
      throws ArrayIndexOutOfBoundsException {
        // Same null and bounds rule as getPaperSizesSupported(int).
        if (Capabilities == null || index < 0 ||
          index > Capabilities.length) {
            throw (new ArrayIndexOutOfBoundsException());
        }
        return Capabilities[index];
    }

    /**
     * Mutator array method for the Capabilities
     * @param value 
     */
    public synchronized void setCapabilities(Short[] value) {
        // Stores a copy and does not touch CapabilityDescriptions.
        Capabilities = value != null ? value.clone() : null;
    }

    /**
     * Mutator single value array method for the Capabilities
     * @param value 
     */
    public synchronized void setCapabilities(int index, Short value)
      throws ArrayIndexOutOfBoundsException {
        // The array must already exist and be long enough; this never grows it.
        if (Capabilities == null || index < 0 ||
          index > Capabilities.length) {
            throw (new ArrayIndexOutOfBoundsException());
        }
        Capabilities[index] = value;
    }

    /**
     * Accessor method for the CapabilityDescriptions 
     * @return String[]
     */
    public synchronized String[] getCapabilityDescriptions() {
        // Returns a shallow copy, which is enough because String is immutable.
        return CapabilityDescriptions != null ? CapabilityDescriptions.clone() : null;
    }

    /**
     * Accessor single value array method for the CapabilityDescriptions 
     * @return String
     */
    public synchronized String getCapabilityDescriptions(int index)
      throws ArrayIndexOutOfBoundsException {
        // Same null and bounds rule as getPaperSizesSupported(int).
        if (CapabilityDescriptions == null || index < 0 ||
          index > CapabilityDescriptions.length) {
            throw (new ArrayIndexOutOfBoundsException());
        }
        return CapabilityDescriptions[index];
    }

    /**
     * Mutator array method for the CapabilityDescriptions
     * @param value 
     */
    public synchronized void setCapabilityDescriptions(String[] value) {
        // Stores a copy and does not touch Capabilities.
        CapabilityDescriptions = value != null ? value.clone() : null;
    }

    /**
     * Mutator single value array method for the CapabilityDescriptions
     * @param value 
     */
    public synchronized void setCapabilityDescriptions(int index, String value)
      throws ArrayIndexOutOfBoundsException {
        // The array must already exist from setCapabilityDescriptions(String[]).
        if (CapabilityDescriptions == null || index < 0 ||
          index > CapabilityDescriptions.length) {
            throw (new ArrayIndexOutOfBoundsException());
        }
        CapabilityDescriptions[index] = value;
    }

    /**
     * Accessor method for the HorizontalResolution 
     * @return
     */
    public synchronized Integer getHorizontalResolution() {
        return HorizontalResolution;
    }

    /**
     * Mutator method for the HorizontalResolution 
     * @param value 
     */
    public synchronized void setHorizontalResolution(Integer value) {
        HorizontalResolution = value;
    }

    /**
     * Accessor method for the VerticalResolution 
     * @return
     */
    public synchronized Integer getVerticalResolution() {
        return VerticalResolution;
    }

    /**
     * Mutator method for the VerticalResolution 
     * @param value 
     */
    public synchronized void setVerticalResolution(Integer value) {
        VerticalResolution = value;
    }

    /**
     * Return the wbem CIM class name
     * @return CIM Class Name
     */
    public String getCIMClassName() {
        return $CIMClassName;
    }

    /**
     * Dump a Printer object
     * @see Dump
     * @param writer Dump destination
     */
    protected void dumpMembers(Dump writer) {
        // Superclass members are written first, so inherited properties come before these in the
        // dump.
        super.dumpMembers(writer);
        // Each getter takes the lock separately and this method is not synchronized, so a setter
        // on another thread can run between two of these lines.
        writer.add("PrinterStatus", Dump.uint(getPrinterStatus()));
        writer.add("DetectedErrorState", Dump.uint(getDetectedErrorState()));
        writer.add("PaperSizesSupported", Dump.uintArray(getPaperSizesSupported()));
        writer.add("LanguagesSupported", Dump.uintArray(getLanguagesSupported()));
        writer.add("JobCountSinceLastReset", Dump.uint(getJobCountSinceLastReset()));
        writer.add("TimeOfLastReset", Dump.datetime(getTimeOfLastReset()));
        writer.add("Capabilities", Dump.uintArray(getCapabilities()));
        writer.add("CapabilityDescriptions", Dump.stringArray(getCapabilityDescriptions()));
        writer.add("HorizontalResolution", Dump.uint(getHorizontalResolution()));
        writer.add("VerticalResolution", Dump.uint(getVerticalResolution()));
    } // dumpMembers
} // Printer
