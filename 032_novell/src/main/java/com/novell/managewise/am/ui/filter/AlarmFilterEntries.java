/*
 * Builds the list of filter entries that an alarm view offers, one per alarm attribute. The
 * constructor asks a FilterData for the given domain and agent host for value lists. It then wraps
 * each attribute in a FilterEntry that pairs a DefaultDataType (name, operator set, cell editor)
 * with initial data. The entries are added in a fixed order: Severity, Generator Type, Category,
 * Type, Source Address, Affected Object, Alarm Owner, Alarm Summary. getFilterEntries hands back
 * that list.
 */
package com.novell.managewise.am.ui.filter;

import com.novell.managewise.util.filter.DefaultDataType;
import com.novell.managewise.util.filter.DefaultFilterCellEditor;
import com.novell.managewise.util.filter.FilterEntry;
import com.novell.managewise.util.filter.StringDataType;

import java.util.Vector;

import javax.swing.JTextField;

/**
 *  AlarmView related filter definitions.
 */
public class AlarmFilterEntries {
	/**
	 * Holds the entries in the order they are built. The constructor replaces this Vector with a
	 * fresh one, and the getter returns that same instance.
	 */
	Vector filterEntries = new Vector(10);
	Vector templates;
	String domainName;
	String domainAgentHost;

	/**
	 * Except for ALARM_AFFTECTED_OBJ_ID and ALARM_ACTIVE_STATE, each key equals the name of one
	 * entry built by the constructor, though the constructor repeats the string literals instead
	 * of reading these fields.
	 */
	public static String ALARM_TYPE = "Type";
	public static String ALARM_CATEGORY = "Category";
	public static String ALARM_GENERATOR_TYPE = "Generator Type";
	public static String ALARM_SOURCE_ADDRESS = "Source Address";
	public static String ALARM_SEVERITY = "Severity";
	public static String ALARM_AFFTECTED_OBJ_ID = "affected_obj_id";
	public static String ALARM_AFFECTED_OBJ_NAME = "Affected Object";
	public static String ALARM_OWNER_KEY = "Alarm Owner";
	public static String ALARM_SUMMARY_KEY = "Alarm Summary";
	public static String ALARM_ACTIVE_STATE = "active_state";

	/**
	 * These are the Severity entry's initial values, added severest first (SEVERE, MAJOR, MINOR,
	 * INFORMATIONAL, UNKNOWN), an order that differs from the declaration order here.
	 */
	public static String SEVERE_ALARM = "SEVERE";
	public static String MINOR_ALARM = "MINOR";
	public static String MAJOR_ALARM = "MAJOR";
	public static String INFORMATIONAL_ALARM = "INFORMATIONAL";
	public static String UNKNOWN_ALARM = "UNKNOWN";

	public static String TRUE = "TRUE";
	public static String FALSE = "FALSE";

public AlarmFilterEntries(String domainName, String domainAgentHost) {
	this.domainName = domainName;
	this.domainAgentHost = domainAgentHost;

	// FilterData is queried once, and each returned Vector is passed as is to setInitialData on
	// its matching entry.
	FilterData filterData = new FilterData(domainName, domainAgentHost);
	Vector generatorTypes = filterData.getGeneratorTypes();
	Vector categories = filterData.getCategories();
	Vector types = filterData.getTypes();
	Vector fromSourceMachine = filterData.getFromSourceMachine();
	Vector sourceAddress = filterData.getSourceAddress();
	Vector owner = filterData.getOwner();
	Vector summary = filterData.getSummary();

	// Create a string editor, to be used by all string-based entries
	new StringDataType();
	// This single text field is wrapped by every DefaultFilterCellEditor below, so all eight
	// entries edit through the same component.
	JTextField sComponent = new JTextField("");
	FilterEntry theEntry;
	filterEntries = new Vector(10);

	// First entry will be Severity
	DefaultDataType ddt = new DefaultDataType("Severity", SeverityOperator.getAllSeverityOperators(), new DefaultFilterCellEditor(sComponent));
	theEntry = new FilterEntry("Severity", ddt);
	Vector theData = new Vector();
	theData.addElement(SEVERE_ALARM);
	theData.addElement(MAJOR_ALARM);
	theData.addElement(MINOR_ALARM);
	theData.addElement(INFORMATIONAL_ALARM);
	theData.addElement(UNKNOWN_ALARM);
	theEntry.setInitialData(theData);
	// Every entry built here gets setNewDataAllowed(true), not just Severity.
	theEntry.setNewDataAllowed(true);
	this.filterEntries.addElement(theEntry);


	// Set up the generator type operator
	ddt = new DefaultDataType("Generator Type", StringEqualOperator.getAllOperators(), new DefaultFilterCellEditor(sComponent));
	theEntry = new FilterEntry("Generator Type", ddt);
    theEntry.setInitialData(generatorTypes);
	theEntry.setNewDataAllowed(true);
	this.filterEntries.addElement(theEntry);

	// Set up the category type operator
	ddt = new DefaultDataType("Category", StringEqualOperator.getAllOperators(), new DefaultFilterCellEditor(sComponent));
	theEntry = new FilterEntry("Category", ddt);
	theEntry.setInitialData(categories);
	theEntry.setNewDataAllowed(true);
	this.filterEntries.addElement(theEntry);

	// Set up the type operator
	ddt = new DefaultDataType("Type", StringEqualOperator.getAllOperators(), new DefaultFilterCellEditor(sComponent));
	theEntry = new FilterEntry("Type", ddt);
	theEntry.setInitialData(types);
	theEntry.setNewDataAllowed(true);
	this.filterEntries.addElement(theEntry);

	// Set up the source address operator
	ddt = new DefaultDataType("Source Address", StringEqualOperator.getAllOperators(), new DefaultFilterCellEditor(sComponent));
	theEntry = new FilterEntry("Source Address", ddt);
	theEntry.setInitialData(sourceAddress);
	theEntry.setNewDataAllowed(true);
	this.filterEntries.addElement(theEntry);

	// Set up the affected object string operator
	ddt = new DefaultDataType("Affected Object", StringOperator.getAllStringOperators(), new DefaultFilterCellEditor(sComponent));
	theEntry = new FilterEntry("Affected Object", ddt);
	// The Affected Object entry is seeded from getFromSourceMachine, not from a list named for
	// affected objects.
	theEntry.setInitialData(fromSourceMachine);
	theEntry.setNewDataAllowed(true);
	this.filterEntries.addElement(theEntry);

	// Set up the owner string operator
	ddt = new DefaultDataType("Alarm Owner", StringOperator.getAllStringOperators(), new DefaultFilterCellEditor(sComponent));
	theEntry = new FilterEntry("Alarm Owner", ddt);
	theEntry.setInitialData(owner);
	theEntry.setNewDataAllowed(true);
	this.filterEntries.addElement(theEntry);

	// Set up the summary string operator
	ddt = new DefaultDataType("Alarm Summary", StringOperator.getAllStringOperators(), new DefaultFilterCellEditor(sComponent));
	theEntry = new FilterEntry("Alarm Summary", ddt);
	theEntry.setInitialData(summary);
	theEntry.setNewDataAllowed(true);
	this.filterEntries.addElement(theEntry);
}
/**
 * @return java.util.Vector
 */
public Vector getFilterEntries() {
	// Returns the live Vector rather than a copy, so changes a caller makes are seen by this
	// object.
	return filterEntries;
}
}
