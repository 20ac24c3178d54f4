package com.novell.application.zenworks.nal.snapins.application;

/**
 * This class is used to set and store the individual system requirement node
 * entries that accumulate to make up the table settings in the System
 * Requirements screen.
 * 
 */
 
public class SystemReqNode {
  
	/**
	 * Every field starts as an empty string, so the getters return non-null values unless a caller
	 * passes null.
	 */
	private String showAnyways = "";
	private String type = "";
	private String subject = "";
	private String operator = "";
	private String value = "";
  
	public SystemReqNode() {
		
	}

	/**
	 * Stores the strings exactly as given; nothing here checks or parses them.
	 */
	public SystemReqNode(String theShowAnyways, String theType, 
						String theSubject, String theOperator, 
						String theValue) {
		showAnyways = theShowAnyways;
		type = theType;
		subject = theSubject;
		operator = theOperator;
		value = theValue;
	}
	
	public void setShowAnyways(String newShowAnyways)
	{
		showAnyways = newShowAnyways;
	}
	
	public String getShowAnyways()
	{
		return showAnyways;
	}
	
	public void setType(String newType)
	{
		type = newType;
	}
	
	public String getType()
	{
		return type;
	}
		
	public void setSubject(String newSubject)
	{
		subject = newSubject;
	}
	
	public String getSubject()
	{
		return subject;
	}

	public void setOperator(String newOperator)
	{
		operator = newOperator;
	}
	
	public String getOperator()
	{
		return operator;
	}
	
	public void setValue(String newValue)
	{
		value = newValue;
	}
	
	public String getValue()
	{
		return value;
	}	
}
