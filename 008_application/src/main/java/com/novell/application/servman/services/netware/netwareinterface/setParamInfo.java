package com.novell.application.servman.services.netware.netwareinterface;

/**
 * This is mostly used with the function calls to the netware interface NLM
 * It contains information from the calls to the netware nlm from the java service.
 * These fields are used to get the information back about the NetWarevariables from the NLM
 */
public final class setParamInfo {
	/**
	 * Plain mutable holder with public fields that are read and written directly. The default
	 * constructor leaves the strings null, so callers preset them before passing the object on, as
	 * GetParams does.
	 */
	public int scanCategory;
	public int scanSequence;
	public String rParameterName;
	public int rType;
	public int rFlags;
	public int rCategory;
	public String rParameterDescription;
	public String rCurrentValueString;
	public int rCurrentValueInt;
	public int rLowerLimit;
	public int rUpperLimit;

	/**
         * Default constructor; all fields keep their default values.
         */
	public setParamInfo() {
	}

	/**
         * Constructor that sets every field from the given values.
         */
	public setParamInfo(int scanCategory, int scanSequence, String rParameterName, int rType, int rFlags, int rCategory,
		String rParameterDescription, String rCurrentValueString, int rCurrentValueInt, int rLowerLimit, int rUpperLimit) {
	    	// Copies each argument as given, with no checks, so nothing enforces rLowerLimit being
	    	// at most rUpperLimit.
	    	this.scanCategory = scanCategory;
		this.scanSequence = scanSequence;
		this.rParameterName = rParameterName;
		this.rType = rType;
		this.rFlags = rFlags;
		this.rCategory = rCategory;
		this.rParameterDescription = rParameterDescription;
		this.rCurrentValueString = rCurrentValueString;
		this.rCurrentValueInt = rCurrentValueInt;
		this.rLowerLimit = rLowerLimit;
		this.rUpperLimit = rUpperLimit;
	}

}
