/*
 * Emits the HTML and script fragments that edit one interval attribute as separate days, hours and
 * minutes text boxes. The value passes through two hidden fields. The init script copies the XML
 * value into the underscore-prefixed hidden field and passes that field's name to unpackInterval.
 * The exit script calls packInterval with that field and the three boxes, then converts the field
 * into XML in the bare-named hidden field. The three static arrays are handed out through the
 * getShared methods, so the page loads the script includes, the form include and the string table
 * these fragments rely on.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 *
 * IntervalUiHandler
 *
 */


public class IntervalUiHandler extends UiHandler
{
	private static final String[] m_sharedCode =
	{ 
		"inc:dev/XmlScripts.inc",
		"inc:dev/ValidateIntegerScripts.inc",
		"inc:dev/OSScripts.inc",
		"js:dev/Interval.js",				
	};

	private static final String[] m_formCode =
	{
		"inc:dev/OSHeader.inc",
	};

	/**
	 * Returned by getSharedStringtables, so the page loads this table alongside the {STRING
	 * UIHandler.*} keys that printUiCode emits.
	 */
	private static final String[] m_stringtables =
	{
		"FwResources",
	};

//****************************************************************
//  Method Detail
//****************************************************************
 /** 
  *  public method printInitCode. See UiHandler documentation.
  */
 	public void printInitCode( PrintWriter out, String indent )
	{
		out.println( indent + "// init for " + m_attributeName );
		out.println( indent + "var xStr=\"{VAR toScript(" + m_eDasName + ")}\";" );
		// The value goes into the underscore-prefixed hidden field first, and unpackInterval below
		// is then given that field's name, so these two steps must stay in this order.
		out.println( indent + "form._" + m_eDasName + ".value=getValueFromXml(xStr)");
		out.println( indent + "initMooMode(\"_" + m_encodedAttributeName + "_mode\", xStr);" );

		out.println( indent + "unpackInterval(\"_" + m_eDasName + "\");" );
		out.println( );
	}


 /** 
  *  Public method printExitCode. See UiHandler documentation.
  */
  	public void printExitCode( PrintWriter out, String indent )
	{
			// packInterval receives the underscore-prefixed hidden field and the three boxes. The
			// next statement reads that same field, so packing has to come first.
			out.println( indent + "packInterval(form._" +
			    m_eDasName  + ", form._" + m_eDasName + "Days, form._" + m_eDasName +
			    "Hours, form._" + m_eDasName + "Minutes);" );

		// Uses print rather than println and leaves out indent, so this statement and the comment
		// printed by the next line end up on one output line.
		out.print( "form." + m_eDasName + ".value = toXmlString(form._" +
			m_eDasName + ".value {IF Task.moo=='true'}, " +
			"form._" + m_encodedAttributeName + "_mode.value{ENDIF});" );

		out.println( "   // exit for " + m_attributeName );
	}


 /** 
  *  public method printUiCode,  See UiHandler documentation.
  */
	public  void printUiCode( PrintWriter out, String indent )
	{
		// Both hidden fields are written whether or not the control is read-only, because the init
		// and exit scripts refer to them in every case.
		out.println( indent + "<INPUT name='" + m_eDasName + "' type=hidden>" );
		out.println( indent + "<INPUT name='_" + m_eDasName + "' type=hidden>" );

		// In the editable case each box carries the rights attributes and checks its text with
		// validateNumericString on change. The box names are the underscore name plus Days, Hours
		// or Minutes, which are the names the exit script passes to packInterval.
		if ( !m_readOnly && !m_attributeDefinition.isReadOnly() )
		{
			out.println( indent + "<table border=0 cellpadding=0 cellspacing=0 class=\"mediumtext\">" );
			out.println( indent + "	<tr>" );
			out.println( indent + "		<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Days}</td>" );
			out.println( indent + "		<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.numberboxPixel}\" name=\"_" + m_eDasName + "Days\" " +
				m_eDasRightsStandard + "  onChange='validateNumericString(this, \"{STRING UIHandler.OnlyDigits} \")'></td>" );
			out.println( indent + "	</tr>" );
			out.println( indent + "	<tr>" );
			out.println( indent + "		<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Hours}</td>" );
			out.println( indent + "		<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.numberboxPixel}\" name=\"_" + m_eDasName + "Hours\"  " +
				m_eDasRightsStandard + "  onChange='validateNumericString(this, \"{STRING UIHandler.OnlyDigits} \")'></td>" );
			out.println( indent + "	</tr>" );
			out.println( indent + "	<tr>" );
			out.println( indent + "		<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Minutes}</td>" );
			out.println( indent + "		<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.numberboxPixel}\" name=\"_" + m_eDasName + "Minutes\"   " +
				m_eDasRightsStandard + " onChange='validateNumericString(this, \"{STRING UIHandler.OnlyDigits} \")'></td>" );
			out.println( indent + "	</tr>" );
			out.println( indent + "</table>" );
		}
		else
		{
			// The read-only case writes the same three rows and box names, but disabled and
			// without validation, so the init script's unpackInterval call still finds boxes with
			// matching names.
			out.println( indent + "<table border=0 cellpadding=0 cellspacing=0 class=\"mediumtext\">" );
			out.println( indent + "	<tr>" );
			out.println( indent + "		<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Days}</td>" );
			out.println( indent + "		<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.numberboxPixel}\" name=\"_" + m_eDasName + "Days\" DISABLED></td>" );
			out.println( indent + "	</tr>" );
			out.println( indent + "	<tr>" );
			out.println( indent + "		<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Hours}</td>" );
			out.println( indent + "		<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.numberboxPixel}\" name=\"_" + m_eDasName + "Hours\" DISABLED></td>" );
			out.println( indent + "	</tr>" );
			out.println( indent + "	<tr>" );
			out.println( indent + "		<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Minutes}</td>" );
			out.println( indent + "		<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.numberboxPixel}\" name=\"_" + m_eDasName + "Minutes\" DISABLED></td>" );
			out.println( indent + "	</tr>" );
			out.println( indent + "</table>" );
		}
	}


 /** 
  *  Public method getSharedHeaderCode. See UiHandler documentation.
  */
	public String[] getSharedHeaderCode()
	{
		return m_sharedCode;
	}


 /** 
  *  Public method getSharedStringtables. See UiHandler documentation.
  */
	public String[] getSharedStringtables()
	{
		return m_stringtables;
	}


 /** 
  *  public method getSharedFormCode. See UiHandler documentation.
  */
	public String[] getSharedFormCode()
	{
		return m_formCode;
	}
}
