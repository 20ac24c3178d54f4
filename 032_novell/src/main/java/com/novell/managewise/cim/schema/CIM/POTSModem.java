/*
 * Holds the properties of a telephone-line modem device as nullable boxed values, with
 * synchronized accessors so readers and writers on this object do not interleave. Plain properties
 * are stored and returned as given. The reset time is kept as a CIM-formatted string and converted
 * on each access. The two string arrays are copied on the way in and out, so callers never hold
 * the stored array itself. dumpMembers appends every property, in declaration order, after the
 * parent's members.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Datetime;
import com.novell.managewise.cim.schema.Dump;

public class POTSModem extends LogicalDevice {
    public static final String $CIMClassName = "CIM_POTSModem";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    /**
     * Each property is a wrapper type, so null stands for a value that was never set, and the
     * getters pass that null straight through.
     */
    private Short ModulationScheme;
    private Integer MaxBaudRateToSerialPort;
    private Integer MaxBaudRateToPhone;
    private Boolean SupportsSynchronousConnect;
    private Short CompressionInfo;
    private Short DialType;
    private Short ErrorControlInfo;
    private Integer InactivityTimeout;
    /**
     * Stored in its CIM string form rather than as a Datetime, so setTimeOfLastReset and
     * getTimeOfLastReset must convert in both directions.
     */
    private String TimeOfLastReset;
    private Short SpeakerVolumeInfo;
    private String[] CountriesSupported;
    private String CountrySelected;
    private Byte RingsBeforeAnswer;
    private Short MaxNumberOfPasswords;
    private String[] CurrentPasswords;
    private Boolean SupportsCallback;
    private Short AnswerMode;

    public synchronized Short getModulationScheme() {
	return ModulationScheme;
    }

    public synchronized void setModulationScheme(Short v) {
	ModulationScheme = v;
    }

    public synchronized Integer getMaxBaudRateToSerialPort() {
	return MaxBaudRateToSerialPort;
    }

    public synchronized void setMaxBaudRateToSerialPort(Integer v) {
	MaxBaudRateToSerialPort = v;
    }

    public synchronized Integer getMaxBaudRateToPhone() {
	return MaxBaudRateToPhone;
    }

    public synchronized void setMaxBaudRateToPhone(Integer v) {
	MaxBaudRateToPhone = v;
    }

    public synchronized Boolean getSupportsSynchronousConnect() {
	return SupportsSynchronousConnect;
    }

    public synchronized void setSupportsSynchronousConnect(Boolean v) {
	SupportsSynchronousConnect = v;
    }

    public synchronized Short getCompressionInfo() {
	return CompressionInfo;
    }

    public synchronized void setCompressionInfo(Short v) {
	CompressionInfo = v;
    }

    public synchronized Short getDialType() {
	return DialType;
    }

    public synchronized void setDialType(Short v) {
	DialType = v;
    }

    public synchronized Short getErrorControlInfo() {
	return ErrorControlInfo;
    }

    public synchronized void setErrorControlInfo(Short v) {
	ErrorControlInfo = v;
    }

    public synchronized Integer getInactivityTimeout() {
	return InactivityTimeout;
    }

    public synchronized void setInactivityTimeout(Integer v) {
	InactivityTimeout = v;
    }

    public synchronized Datetime getTimeOfLastReset() {
	// A new Datetime is parsed from the stored string on every call, so changing the returned
	// object does not alter the field; null stays null.
	return (TimeOfLastReset != null) ? new Datetime(TimeOfLastReset) : null;
    }

    public synchronized void setTimeOfLastReset(Datetime v) {
	TimeOfLastReset = (v != null) ? v.toCIMString() : null;
    }

    public synchronized Short getSpeakerVolumeInfo() {
	return SpeakerVolumeInfo;
    }

    public synchronized void setSpeakerVolumeInfo(Short v) {
	SpeakerVolumeInfo = v;
    }

    public synchronized String[] getCountriesSupported() {
	// Returns a copy, so writing into the result leaves the stored list unchanged. Use the indexed
	// setter to change one entry.
	return (CountriesSupported != null) ? CountriesSupported.clone() : null;
    }

    public synchronized String getCountriesSupported(int i)
	throws ArrayIndexOutOfBoundsException {
	// Rejects an array that was never set as well as an index outside 0..length-1. For a
	// three-entry array, i = 3 and i = -1 both throw.
	if ((CountriesSupported == null) || (i < 0) || (i >= CountriesSupported.length)) {
	    throw new ArrayIndexOutOfBoundsException();
	}
	return CountriesSupported[i];
    }

    public synchronized void setCountriesSupported(String[] v) {
	// Copies the caller's array so later edits to it do not reach this object. Only the array is
	// copied; the String entries are shared.
	CountriesSupported = (v != null) ? v.clone() : null;
    }

    public synchronized void setCountriesSupported(int i, String v)
	throws ArrayIndexOutOfBoundsException {
	// Replaces one existing entry in place. It cannot grow the array, so
	// setCountriesSupported(String[]) must first have been called with enough entries.
	if ((CountriesSupported == null) || (i < 0) || (i >= CountriesSupported.length)) {
	    throw new ArrayIndexOutOfBoundsException();
	}
	CountriesSupported[i] = v;
    }

    public synchronized String getCountrySelected() {
	return CountrySelected;
    }

    public synchronized void setCountrySelected(String v) {
	CountrySelected = v;
    }

    public synchronized Byte getRingsBeforeAnswer() {
	return RingsBeforeAnswer;
    }

    public synchronized void setRingsBeforeAnswer(Byte v) {
	RingsBeforeAnswer = v;
    }

    public synchronized Short getMaxNumberOfPasswords() {
	return MaxNumberOfPasswords;
    }

    public synchronized void setMaxNumberOfPasswords(Short v) {
	MaxNumberOfPasswords = v;
    }

    public synchronized String[] getCurrentPasswords() {
	// Copy on read, as with CountriesSupported. A null field gives null rather than an empty
	// array.
	return (CurrentPasswords != null) ? CurrentPasswords.clone() : null;
    }

    public synchronized String getCurrentPasswords(int i)
	throws ArrayIndexOutOfBoundsException {
	if ((CurrentPasswords == null) || (i < 0) || (i >= CurrentPasswords.length)) {
	    throw new ArrayIndexOutOfBoundsException();
	}
	return CurrentPasswords[i];
    }

    public synchronized void setCurrentPasswords(String[] v) {
	CurrentPasswords = (v != null) ? v.clone() : null;
    }

    public synchronized void setCurrentPasswords(int i, String v)
	throws ArrayIndexOutOfBoundsException {
	// The index must already exist in an array set through setCurrentPasswords(String[]); with no
	// array set, any index throws.
	if ((CurrentPasswords == null) || (i < 0) || (i >= CurrentPasswords.length)) {
	    throw new ArrayIndexOutOfBoundsException();
	}
	CurrentPasswords[i] = v;
    }

    public synchronized Boolean getSupportsCallback() {
	return SupportsCallback;
    }

    public synchronized void setSupportsCallback(Boolean v) {
	SupportsCallback = v;
    }

    public synchronized Short getAnswerMode() {
	return AnswerMode;
    }

    public synchronized void setAnswerMode(Short v) {
	AnswerMode = v;
    }

    public String getCIMClassName() {
	return $CIMClassName;
    }

    protected void dumpMembers(Dump od) {
	super.dumpMembers(od);

	// Numeric properties go through Dump.uint and booleans through Dump.bool. Values that were
	// never set reach these helpers as null.
	od.add("ModulationScheme", Dump.uint(getModulationScheme()));
	od.add("MaxBaudRateToSerialPort", Dump.uint(getMaxBaudRateToSerialPort()));
	od.add("MaxBaudRateToPhone", Dump.uint(getMaxBaudRateToPhone()));
	od.add("SupportsSynchronousConnect", Dump.bool(getSupportsSynchronousConnect()));
	od.add("CompressionInfo", Dump.uint(getCompressionInfo()));
	od.add("DialType", Dump.uint(getDialType()));
	od.add("ErrorControlInfo", Dump.uint(getErrorControlInfo()));
	od.add("InactivityTimeout", Dump.uint(getInactivityTimeout()));
	// getTimeOfLastReset rebuilds a Datetime from the stored string, so a time that was never set
	// arrives here as null.
	od.add("TimeOfLastReset", Dump.datetime(getTimeOfLastReset()));
	od.add("SpeakerVolumeInfo", Dump.uint(getSpeakerVolumeInfo()));
	// getCountriesSupported hands a copy to the dump, so the dump cannot change the stored array.
	od.add("CountriesSupported", Dump.stringArray(getCountriesSupported()));
	od.add("CountrySelected", Dump.string(getCountrySelected()));
	od.add("RingsBeforeAnswer", Dump.uint(getRingsBeforeAnswer()));
	od.add("MaxNumberOfPasswords", Dump.uint(getMaxNumberOfPasswords()));
	od.add("CurrentPasswords", Dump.stringArray(getCurrentPasswords()));
	od.add("SupportsCallback", Dump.bool(getSupportsCallback()));
	od.add("AnswerMode", Dump.uint(getAnswerMode()));
    }
}
