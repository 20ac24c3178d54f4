/*
 * Converts alarm-report filter, sort and field choices between the localized captions shown to the
 * user and the plain tokens and codes passed to a report. The caption and operator lists supply
 * the choices, and each matching report-value method maps a chosen caption back to a fixed English
 * token, which getFilteringReportParamString then wraps according to the chosen operator. Field,
 * sort and filter arrays are read from the ReportSettings held in setting, using one column
 * numbering shared by getSelectedFields and getSortingString. Severity is handled separately:
 * checkSeverityValue rejects operator and value pairs that can match nothing, and getSeverityValue
 * expands a pair into the severity codes it covers.
 */
package com.novell.managewise.reports.gui;

import com.novell.managewise.reports.ReportingCommon;
import com.novell.utility.trace.Tracer;

import java.util.Vector;

/**
 * Apart from setting, nothing is stored; each localized caption is looked up again from
 * ReportingCommon.resources on every call, so matching depends on the shown text and the compared
 * text coming from the same resource keys.
 */
public class AlarmDetailReportSettings implements ReportSettingConstant {
	/**
	 * Source of field selections, sort order and filter operators and values; getSelectedFields,
	 * getSortingFields, getFilteringFieldsOperator and getFilteringFieldsValue dereference it, so
	 * it must be set before they are called.
	 */
	ReportSettings setting;
	
	/**
	 * Leaves setting null, so only the caption, operator, mapping and severity methods, which
	 * never read setting, can be used on such an instance.
	 */
	public AlarmDetailReportSettings() { }

	/**
	 * Keeps the given settings object by reference, so later changes to it show up in the arrays
	 * built from it.
	 */
	public AlarmDetailReportSettings(ReportSettings readFromReg) {
		setting = readFromReg;
	}

	/**
	 * The first entry is the plain equals sign and the other three are the localized captions that
	 * getFilteringReportParamString matches to decide where asterisks go around a value.
	 */
	public String[] getStringOperator() {
		String[] operator = { 
			"=", 
			ReportingCommon.resources.getString(
				"Filter tab string operator contains"), 
			ReportingCommon.resources.getString(
				"Filter tab string operator starts with"), 
			ReportingCommon.resources.getString(
				"Filter tab string operator ends with") 
			};
		return operator;
	}
	
	/**
	 * Plain symbols that toBeAdded recognises one for one when comparing severity positions.
	 */
	public String[] getSeverityOperator() {
		String[] sevrOperator = { "=", "!=", ">", ">=", "<", "<="};
		return sevrOperator;
	}
	
	/**
	 * Positions 1 to 5 here are the display positions that getSeverityValue pairs with severity
	 * codes; position 0 is the shared localized 'any' caption.
	 */
	public String[] getSeverityDisplayValue() {
		String[] sevrValue = new String[6];
		//Any Severity -- default
		sevrValue[0] = new String(
			ReportingCommon.resources.getString("Default report filter field value")
			);
		//Unknown Severity - 5
		sevrValue[1] = new String(
			ReportingCommon.resources.getString("Filter tab unknown alarm severity")
			);
		//Informational Severity - 1
		sevrValue[2] = new String(
			ReportingCommon.resources.getString("Filter tab informational alarm severity")
			);
		//Minor Severity - 2
		sevrValue[3] = new String(
			ReportingCommon.resources.getString("Filter tab minor alarm severity")
			);
		//Major Severity - 3
		sevrValue[4] = new String(
			ReportingCommon.resources.getString("Filter tab major alarm severity")
			);
		//Severe Severity - 4
		sevrValue[5] = new String(
			ReportingCommon.resources.getString("Filter tab severe alarm severity")
			);

		return sevrValue;
	}
	
	public String[] getGeneratorDisplayValue() {
		String[] genValue = new String[2];
		//Any Generator -- default
		genValue[0] = new String(
			ReportingCommon.resources.getString("Default report filter field value")
			);
		//SNMP generator
		genValue[1] = new String(
			ReportingCommon.resources.getString("Filter tab SNMP alarm generator")
			);

		return genValue;		
	}
	
	/**
	 * Starts from the caption itself so free text passes through unchanged, swaps in 'Any' or
	 * 'SNMP' when it matches a known caption ignoring case, then wraps by operator; for example
	 * the SNMP caption with the starts-with operator yields 'SNMP*'.
	 */
	public String getGeneratorReportValue(String genOperator,String genDisplayValue) {
		String reportGeneratorValue = new String(genDisplayValue);
		//Any Generator -- default
		if(genDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value"))) {
			reportGeneratorValue = "Any";
		}
		//SNMP generator
		if(genDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Filter tab SNMP alarm generator"))) {
			reportGeneratorValue = "SNMP";
		}
		return (getFilteringReportParamString(genOperator,reportGeneratorValue));

	}

	/**
	 * Position 0 is the shared 'any' caption; getAlarmStateReportValue maps the captions at
	 * positions 1 and 2 back to Active and Handled.
	 */
	public String[] getAlarmStateDisplayValue() {
		String[] alarmStateValue = new String[3];
		//Any AlarmState -- default
		alarmStateValue[0] = new String(
			ReportingCommon.resources.getString("Default report filter field value")
			);
		//Active AlarmState
		alarmStateValue[1] = new String(
			ReportingCommon.resources.getString("Filter tab active alarm state")
			);
		//Handled AlarmState
		alarmStateValue[2] = new String(
			ReportingCommon.resources.getString("Filter tab handled alarm state")
			);
		return alarmStateValue;		
	}
	
	/**
	 * Same scheme as getGeneratorReportValue: the Active caption with '=' gives 'Active', while an
	 * unmatched caption with the contains operator comes back surrounded by asterisks.
	 */
	public String getAlarmStateReportValue(String alarmStateOperator,String alarmStateDisplayValue) {
		String reportAlarmStateValue = new String(alarmStateDisplayValue);
		//Any AlarmState -- default
		if(alarmStateDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value"))) {
			reportAlarmStateValue = "Any";
		}
		//Active AlarmState
		if(alarmStateDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Filter tab active alarm state"))) {
			reportAlarmStateValue = "Active";
		}
		//Handled AlarmState
		if(alarmStateDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Filter tab handled alarm state"))) {
			reportAlarmStateValue = "Handled";
		}
		return (getFilteringReportParamString(alarmStateOperator,reportAlarmStateValue));
	}

	public String[] getOwnerDisplayValue() {
		String[] ownerValue = new String[2];
		//Any Owner -- default
		ownerValue[0] = new String(
			ReportingCommon.resources.getString("Default report filter field value")
			);
		//SYSTEM AlarmOwner
		ownerValue[1] = new String(
			ReportingCommon.resources.getString("Filter tab SYSTEM alarm owner")
			);
		return ownerValue;		
	}
	
	/**
	 * Maps the 'any' and SYSTEM captions to fixed tokens before operator wrapping; any other owner
	 * text is kept as entered.
	 */
	public String getOwnerReportValue(String ownerOperator,String ownerDisplayValue) {
		String reportOwnerValue = new String(ownerDisplayValue);
		//Any Owner -- default
		if(ownerDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value"))) {
			reportOwnerValue = "Any";
		}
		//SYSTEM AlarmOwner
		if(ownerDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Filter tab SYSTEM alarm owner"))) {
			reportOwnerValue = "SYSTEM";
		}
		return (getFilteringReportParamString(ownerOperator,reportOwnerValue));
	}

	public String[] getAffectedObjectStateDisplayValue() {
		String[] affObjstateValue = new String[4];
		//Any state -- default
		affObjstateValue[0] = new String(
			ReportingCommon.resources.getString("Default report filter field value")
			);
		//Operational state
		affObjstateValue[1] = new String(
			ReportingCommon.resources.getString("Filter tab operational affected object state")
			);
		//Degraded state
		affObjstateValue[2] = new String(
			ReportingCommon.resources.getString("Filter tab degraded affected object state")
			);
		//Unoperational state
		affObjstateValue[3] = new String(
			ReportingCommon.resources.getString("Filter tab unoperational affected object state")
			);
		return affObjstateValue;		
	}
	
	/**
	 * Four captions map to Any, Operational, Degraded and Unoperational; the checks are separate
	 * ifs, so if two captions were equal the later token would win.
	 */
	public String getAffectedObjectStateReportValue(String affobjOperator,String affobjDisplayValue) {
		String reportAffObjectValue = new String(affobjDisplayValue);
		//Any state -- default
		if(affobjDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value"))) {
			reportAffObjectValue = "Any";
		}
		//Operational state
		if(affobjDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Filter tab operational affected object state"))) {
			reportAffObjectValue = "Operational";
		}
		//Degraded state
		if(affobjDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Filter tab degraded affected object state"))) {
			reportAffObjectValue = "Degraded";
		}
		//Unoperational state
		if(affobjDisplayValue.equalsIgnoreCase(ReportingCommon.resources.getString("Filter tab unoperational affected object state"))) {
			reportAffObjectValue = "Unoperational";
		}
		return (getFilteringReportParamString(affobjOperator,reportAffObjectValue));
	}

	/**
	 * Only one localized caption is offered for time filtering, unlike the lists returned for the
	 * other fields.
	 */
	public String getTimeOperator() {
		String timeOperator = new String(ReportingCommon.resources.getString(
				"Filter tab time operator")
				);		
		return timeOperator;
	}

	/**
	 * Slot i holds a label when column i is selected and an empty string otherwise, with 0
	 * severity, 1 source address, 2 owner, 3 received time, 4 type, 5 category, 6 generator, 7
	 * state, 8 affected object and 9 affected object state; all ten slots are filled, so none is
	 * null.
	 */
	public String[] getSelectedFields() {
		String[] fieldsSelected = new String[10];
		if(setting.getFieldSelection(6)) {
			fieldsSelected[6] = new String("Alarm generator:");
		} else {
			fieldsSelected[6] = new String("");
		}
		if(setting.getFieldSelection(2)) {
			fieldsSelected[2] = new String("Owner:");
		} else {
			fieldsSelected[2] = new String("");
		}
		if(setting.getFieldSelection(7)) {
			fieldsSelected[7] = new String("Alarm State:");
		} else {
			fieldsSelected[7] = new String("");
		}
		if(setting.getFieldSelection(1)) {
			fieldsSelected[1] = new String("Source Address:");
		} else {
			fieldsSelected[1] = new String("");
		}
		if(setting.getFieldSelection(0)) {
			fieldsSelected[0] = new String("Severity:");
		} else {
			fieldsSelected[0] = new String("");
		}
		if(setting.getFieldSelection(5)) {
			fieldsSelected[5] = new String("Alarm Category:");
		} else {
			fieldsSelected[5] = new String("");
		}
		if(setting.getFieldSelection(4)) {
			fieldsSelected[4] = new String("Alarm Type:");
		} else {
			fieldsSelected[4] = new String("");
		}
		if(setting.getFieldSelection(8)) {
			fieldsSelected[8] = new String("Affected Object:");
		} else {
			fieldsSelected[8] = new String("");
		}
		if(setting.getFieldSelection(3)) {
			fieldsSelected[3] = new String("Received at (GMT):");
		} else {
			fieldsSelected[3] = new String("");
		}
		if(setting.getFieldSelection(9)) {
			fieldsSelected[9] = new String("Affected object state:");
		} else {
			fieldsSelected[9] = new String("");
		}

		return fieldsSelected;
	}

	/**
	 * Reads sort positions 0 to 8 and turns each column code into a caption; code 10, or any code
	 * outside 0 to 10, becomes an empty string, so unused sort positions appear as blanks.
	 */
	public String[] getSortingFields() {
		String[] sortFields = new String[9];
		sortFields[0] = new String(
				getSortingString(setting.getSortField(0)));
		sortFields[1] = new String(
				getSortingString(setting.getSortField(1)));
		sortFields[2] = new String(
				getSortingString(setting.getSortField(2)));
		sortFields[3] = new String(
				getSortingString(setting.getSortField(3)));
		sortFields[4] = new String(
				getSortingString(setting.getSortField(4)));
		sortFields[5] = new String(
				getSortingString(setting.getSortField(5)));
		sortFields[6] = new String(
				getSortingString(setting.getSortField(6)));
		sortFields[7] = new String(
				getSortingString(setting.getSortField(7)));
		sortFields[8] = new String(
				getSortingString(setting.getSortField(8)));
		return sortFields;
	}
	
	/**
	 * Uses the same column numbering as getSelectedFields; unknown codes fall through the switch
	 * to the initial empty string, so the result is never null.
	 */
	private String getSortingString(int columnValue) {
		String sortingCaption = new String();
		switch(columnValue) {
		case 1:
			sortingCaption = "Source address: ";
			break;
		case 0:
			sortingCaption = "Severity: ";
			break;
		case 5:
			sortingCaption = "Alarm category: ";
			break;
		case 4:
			sortingCaption = "Alarm type: ";
			break;
		case 8:
			sortingCaption = "Affected object: ";
			break;
		case 3:
			sortingCaption = "Received time: ";
			break;
		case 2:
			sortingCaption = "Alarm owner: ";
			break;
		case 6:
			sortingCaption = "Alarm generator: ";
			break;
		case 7:
			sortingCaption = "Alarm state: ";
			break;
		case 9:
			sortingCaption = "Affected object state: ";
			break;
		case 10:
			sortingCaption = "";
			break;
		default:
		}
		return sortingCaption;
	}

	/**
	 * Fills the operator for columns 0 to 9 except 3, the received-time column, whose slot stays
	 * null; callers indexing this array must allow for that.
	 */
	public String[] getFilteringFieldsOperator() {
		String[] filterFieldOperator = new String[10];
		filterFieldOperator[6] = setting.getFilterField(6).getOperator();
		filterFieldOperator[2] = setting.getFilterField(2).getOperator();
		filterFieldOperator[7] = setting.getFilterField(7).getOperator();
		filterFieldOperator[1] = setting.getFilterField(1).getOperator();
		filterFieldOperator[0] = setting.getFilterField(0).getOperator();
		filterFieldOperator[5] = setting.getFilterField(5).getOperator();
		filterFieldOperator[4] = setting.getFilterField(4).getOperator();
		filterFieldOperator[8] = setting.getFilterField(8).getOperator();
		filterFieldOperator[9] = setting.getFilterField(9).getOperator();
		return filterFieldOperator;
	}
	
	/**
	 * Every column, including 3, gets its stored value, with the localized 'any' caption replaced
	 * by the literal 'Any' so the report receives a language-independent token.
	 */
	public String[] getFilteringFieldsValue() {
		String[] filterFieldValue = new String[10];
		filterFieldValue[6] = setting.getFilterField(6).getValue().equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value")) ? "Any" : setting.getFilterField(6).getValue();
		filterFieldValue[2] = setting.getFilterField(2).getValue().equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value")) ? "Any" : setting.getFilterField(2).getValue();
		filterFieldValue[7] = setting.getFilterField(7).getValue().equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value")) ? "Any" : setting.getFilterField(7).getValue();
		filterFieldValue[1] = setting.getFilterField(1).getValue().equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value")) ? "Any" : setting.getFilterField(1).getValue();
		filterFieldValue[0] = setting.getFilterField(0).getValue().equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value")) ? "Any" : setting.getFilterField(0).getValue();
		filterFieldValue[5] = setting.getFilterField(5).getValue().equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value")) ? "Any" : setting.getFilterField(5).getValue();
		filterFieldValue[4] = setting.getFilterField(4).getValue().equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value")) ? "Any" : setting.getFilterField(4).getValue();
		filterFieldValue[8] = setting.getFilterField(8).getValue().equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value")) ? "Any" : setting.getFilterField(8).getValue();
		filterFieldValue[3] = setting.getFilterField(3).getValue().equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value")) ? "Any" : setting.getFilterField(3).getValue();
		filterFieldValue[9] = setting.getFilterField(9).getValue().equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value")) ? "Any" : setting.getFilterField(9).getValue();
		return filterFieldValue;
	}

	/**
	 * Each operator is tested in turn and the last match decides; for the value 'Disk', contains
	 * gives '*Disk*', starts with gives 'Disk*', ends with gives '*Disk', '=' gives 'Disk', and
	 * any other operator such as '!=' leaves the result null.
	 */
	public String getFilteringReportParamString(String operator, String operVal) {
		String filteringParameterString = null;
		//For equals operation
		if(operator.equalsIgnoreCase("=")) {
			filteringParameterString = new String(operVal);
		}
		//For Contains operation
		if(operator.equalsIgnoreCase(ReportingCommon.resources.getString(
								"Filter tab string operator contains"))) {
			filteringParameterString = new String("*"+operVal+"*");
		}
		//For Starts With operation
		if(operator.equalsIgnoreCase(ReportingCommon.resources.getString(
								"Filter tab string operator starts with"))) {
			filteringParameterString = new String(operVal+"*");
		}
		//For Ends With operation
		if(operator.equalsIgnoreCase(ReportingCommon.resources.getString(
								"Filter tab string operator ends with"))) {
			filteringParameterString = new String("*"+operVal);
		}
		return filteringParameterString;
	}
	
	/**
	 * Rejects pairs that would select no severity under the position order used by
	 * getSeverityValue, where unknown is lowest (1) and severe highest (5): 'any' with anything
	 * but '=', unknown with '<', and severe with '>'. Null inputs are traced and rejected; every
	 * other pair passes.
	 */
	public boolean checkSeverityValue(String severityOper, String severityValues) {
		if(severityOper == null || severityValues == null) {
			ReportingCommon.tracer_.out(Tracer.BRIEF, "Operator or Value is null. Cannot check severity value.");
			return false;
		}
		//Check for Any
		if(severityValues.equalsIgnoreCase(ReportingCommon.resources.getString("Default report filter field value"))) {
			//If "=" selected then all records should come, so return true
			if(severityOper.equalsIgnoreCase("=")) {
				return true;
			} else {
				String str = new String(ReportingCommon.resources.getString(
						"Report settings severity any operator problem"));
				ReportingCommon.tracer_.reportSync(Tracer.ERROR, str);
				return false;
			}
		}
		//Check for Unknown
		if(severityValues.equalsIgnoreCase(ReportingCommon.resources.getString("Filter tab unknown alarm severity"))) {
			//If "<" then no records will come in, so return false
			if(severityOper.equalsIgnoreCase("<")) {
				String str = new String(ReportingCommon.resources.getString(
						"Report settings severity unknown operator problem"));
				ReportingCommon.tracer_.reportSync(Tracer.ERROR, str);
				return false;
			} else {
				return true;
			}
		}
		//Check for Severe			
		if(severityValues.equalsIgnoreCase(ReportingCommon.resources.getString("Filter tab severe alarm severity"))) {
			//If ">" then no records will come in, so return false
			if(severityOper.equalsIgnoreCase(">")) {
				String str = new String(ReportingCommon.resources.getString(
						"Report settings severity severe operator problem"));
				ReportingCommon.tracer_.reportSync(Tracer.ERROR, str);
				return false;
			} else {
				return true;
			}
		}
		return true;
	}
	
	/**
	 * Turns an operator and a severity caption into the severity codes, as strings, that the
	 * filter covers; a caption matching none of the five levels is treated like 'any', and an
	 * operator toBeAdded does not know yields an empty Vector.
	 */
	public Vector getSeverityValue(String operator, String value) {
		Vector severityValues = new Vector();
		// First value in the array is the enum for SEVERITY and second value is the 
		// corresponding String position index 

		final int[] Unknown       = {5, 1};
		// Each pair is {severity code, display position}; comparisons use the position, giving the
		// order unknown 1, informational 2, minor 3, major 4, severe 5, while the codes added to
		// the result are 5, 1, 2, 3 and 4 respectively.
		final int[] Informational = {1, 2};
		final int[] Minor         = {2, 3};
		final int[] Major         = {3, 4};
		final int[] Severe        = {4, 5};

		// The possible display values are browsed and the selected one checked
		int severityValueSelected = 0;		// initialize to Any
		// Any = 0 by default, to avoid any value specification
		if(value.equalsIgnoreCase(ReportingCommon.resources.getString(
								"Default report filter field value"))) {
			severityValueSelected = 0;
		}
		if( value.equalsIgnoreCase(ReportingCommon.resources.getString(
								"Filter tab unknown alarm severity"))) {
			severityValueSelected = Unknown[1];
		}
		if( value.equalsIgnoreCase(ReportingCommon.resources.getString(
								"Filter tab informational alarm severity"))) {
			severityValueSelected = Informational[1];
		}
		if( value.equalsIgnoreCase(ReportingCommon.resources.getString(
								"Filter tab minor alarm severity"))) {
			severityValueSelected = Minor[1];
		}
		if( value.equalsIgnoreCase(ReportingCommon.resources.getString(
								"Filter tab major alarm severity"))) {
			severityValueSelected = Major[1];
		}
		if( value.equalsIgnoreCase(ReportingCommon.resources.getString(
								"Filter tab severe alarm severity"))) {
			severityValueSelected = Severe[1];
		}

		// Any selected: all severities are added
		if(severityValueSelected == 0) {
			// For 'any', all five codes are returned in the order 5, 1, 2, 3, 4 and the operator
			// is not consulted.
			severityValues.addElement(new Integer(Unknown[0]).toString());
			severityValues.addElement(new Integer(Informational[0]).toString());
			severityValues.addElement(new Integer(Minor[0]).toString());
			severityValues.addElement(new Integer(Major[0]).toString());
			severityValues.addElement(new Integer(Severe[0]).toString());
			return severityValues;
		}

		// add Unknown checked with operation
		if(toBeAdded(Unknown[1], operator, severityValueSelected)) {
			// Levels are tested by position; for '>=' with the major caption (position 4), major
			// and severe pass, giving ['3', '4'], and for '<' with minor (position 3), unknown and
			// informational pass, giving ['5', '1'].
			severityValues.addElement(new Integer(Unknown[0]).toString());
		}
		// add Informational checked with operation
		if(toBeAdded(Informational[1], operator, severityValueSelected)) {
			severityValues.addElement(new Integer(Informational[0]).toString());
		}
		// add Minor checked with operation
		if(toBeAdded(Minor[1], operator, severityValueSelected)) {
			severityValues.addElement(new Integer(Minor[0]).toString());
		}
		// add Major checked with operation
		if(toBeAdded(Major[1], operator, severityValueSelected)) {
			severityValues.addElement(new Integer(Major[0]).toString());
		}
		// add Severe checked with operation
		if(toBeAdded(Severe[1], operator, severityValueSelected)) {
			severityValues.addElement(new Integer(Severe[0]).toString());
		}
		return severityValues;
	}

	/**
	 * Compares a level's display position with the selected position using one of the six symbols
	 * from getSeverityOperator, matched as text; unrecognised text returns false, so that level is
	 * left out.
	 */
	private boolean toBeAdded(int valuesInSev, String oper, int selected) {
		if(oper.equalsIgnoreCase("=")) {
			if(valuesInSev == selected) {
				return true;
			}
			else	return false;
		}
		if(oper.equalsIgnoreCase("!=")) {
			if(valuesInSev != selected) {
				return true;
			}
			else	return false;
		}
		if(oper.equalsIgnoreCase(">")) {
			if(valuesInSev > selected) {
				return true;
			}
			else	return false;
		}
		if(oper.equalsIgnoreCase("<")) {
			if(valuesInSev < selected) {
				return true;
			}
			else	return false;
		}
		if(oper.equalsIgnoreCase(">=")) {
			if(valuesInSev >= selected) {
				return true;
			}
			else	return false;
		}
		if(oper.equalsIgnoreCase("<=")) {
			if(valuesInSev <= selected) {
				return true;
			}
			else	return false;
		}
		return false;
	}

}
