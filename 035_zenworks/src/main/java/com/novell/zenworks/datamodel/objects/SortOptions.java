/*
 * Holds an ordered, duplicate-free list of sort field names and an int options value; the
 * single-name and array setters both go through setFieldNames.
 */
package com.novell.zenworks.datamodel.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortOptions implements Serializable {

	private List<String> fieldNames;
	private int options;

	public SortOptions() {}

	public SortOptions(java.lang.String FieldNameVal, int OptionsVal) {

		setFieldName(FieldNameVal);
		setOptions(OptionsVal);

	}

	public SortOptions(String[] fields, int OptionsVal) {

		setFieldNames(fields);

		setOptions(OptionsVal);



	}

	public java.lang.Object getAny0() {

		return null;

	}

	public void setAny0(java.lang.Object any0) {}

	public void setFieldName(java.lang.String FieldNameVal) {

		setFieldNames(FieldNameVal==null?null:new String[]{FieldNameVal});

	}
	
	public String[] getFieldNames() {
		// Returns a new array on each call, so changing it does not alter the stored list.
		return fieldNames==null?null:fieldNames.toArray(new String[fieldNames.size()]);
	}

	/**
	 * Clears and reuses the list, keeping only the first occurrence of each name in order, so [a,
	 * b, a] gives [a, b]. A null argument leaves an empty list rather than null, so getFieldNames
	 * then returns an empty array; only an instance whose names were never set returns null.
	 */
	public void setFieldNames(String[] fieldNames) {
		if( this.fieldNames == null ) {
			this.fieldNames = new ArrayList<>( );
		} else {
			this.fieldNames.clear();
		}
		
		if (fieldNames != null) {
			for (String  fieldName : fieldNames) {
				if (!this.fieldNames.contains(fieldName)) {
					this.fieldNames.add(fieldName);
				}
			}
		}
	}

	public int getOptions() {
		return options;
	}

	public void setOptions(int OptionsVal) {
		this.options = OptionsVal;
	}

	@Override
	public java.lang.String toString() {

		return "Field names = " + fieldNames + ", options = " + options;
	}
}
