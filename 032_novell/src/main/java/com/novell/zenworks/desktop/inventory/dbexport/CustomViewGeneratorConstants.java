/*
 * Holds shared constants for the custom view generators: separator characters and strings, the SQL
 * keyword AND, names for the unitary computer system class, a classpath resource path, a schema
 * name, and several key strings.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

public interface CustomViewGeneratorConstants 
{
	public static final char COMMA = ',';
	/**
	 * Holds three spaces, not a tab character.
	 */
	public static final String TAB = "   ";
	public static final String DOT = ".";
	public static final String SPACE = " ";
	public static final String UNDERSCORE = "_";
	public static final char SEMICOLON = ';';
	public static final String AND = "AND";
	public static final String UCSNAME = "CIM.UnitaryComputerSystem.name";
	public static final String UCS = "CIM.UnitaryComputerSystem";
	public static final String CUSTOMPROPERTIES = "/com/novell/zenworks/desktop/inventory/dbexport/CustomView.prop";
	public static final String ZENWORKS_SCHEMA = "MW_DBA";
	public static final String ATTRIBUTECLASSNAME = "AttributeClassName";
	public static final String MACHINENAME = "MachineName";
	public static final String CLASSNAME = "classname";
	public static final String INTERNALVIEWNAME = "internalviewname";
	public static final String INTERNAL = "Internal";
	public static final String ZENVIEWS = "ZENViews";
}
