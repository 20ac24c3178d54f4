/*
 * Emits the HTML and script fragments that edit one boolean attribute as a checkbox on a generated
 * page. printUiCode writes a visible checkbox whose name has a leading underscore, plus a hidden
 * field with the bare name. printInitCode writes script that ticks the box when the stored XML
 * value reads 'true'. printExitCode writes script that copies the box state back into the hidden
 * field as an XML string. The two row layout methods wrap the checkbox, its label and the mode
 * selector in one table row.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 *
 * BooleanCheckboxUiHandler
 *
 */


public class BooleanCheckboxUiHandler extends UiHandler
{
	//****************************************************************
	//      Methods
	//****************************************************************
/** 
 *  Public method printLabelLeftOfControl. See UiHandler documentation.
 */
	public void printLabelLeftOfControl( PrintWriter out, String indent )
	{
		out.println( indent +  "<TR>" );
		out.println( indent +  "   <TD align=left colspan=2>" );
		// The checkbox is printed before the label, so the box sits left of its text inside the
		// cell that spans two columns.
		printUiCode( out, indent +  "      " );
		printLabel( out, indent +  "      " );
		out.println( indent +  "   </TD>" );
		out.println( indent +  "   <TD>" );
		printModeSelectorCode( out, indent +  "      " );
		out.println( indent +  "   </TD>" );
		out.println( indent +  "</TR>\n" );
	}


/** 
 *  Public method printLabelAboveControl. See UiHandler documentation.
 */
	public void printLabelAboveControl( PrintWriter out, String indent )
	{
		out.println( indent +  "<TR>" );
		out.println( indent +  "   <TD align=left>" );
		printUiCode( out, indent );
		printLabel( out, indent );
		out.println( indent +  "   </TD>" );
		out.println( indent +  "   <TD>" );
		printModeSelectorCode( out, indent +  "      " );
		out.println( indent +  "   </TD>" );
		out.println( indent +  "</TR>\n" );
		out.println( );
	}


/** 
 *  public method printLabel. See UiHandler documentation.
 */
	public void printLabel( PrintWriter out, String indent )
	{
		// Prints only a {VAR} placeholder built from the encoded attribute name; the text is
		// filled in when the template is rendered.
		out.println( indent	+ "{VAR " + m_encodedAttributeName + "DisplayName}" );
	}


/** 
 *  Public method printInitCode. See UiHandler documentation.
 */
 	public void printInitCode( PrintWriter out, String indent )
	{
			out.println( indent + "// init for " + m_attributeName );
			out.println( indent + "var xStr=\"{VAR toScript(" + m_eDasName + ")}\";" );
			// Only an exact 'true' ticks the box; any other value, including an empty one, leaves
			// it unchecked as rendered.
			out.println( indent + "if(getValueFromXml(xStr) == 'true')" );
			out.println( indent + "	form._" + m_eDasName + ".checked=true;" );
			out.println( indent + "initMooMode(\"_" + m_encodedAttributeName + "_mode\", xStr);" );

			out.println( );
	}


/** 
 *  Public method printExitCode. See UiHandler documentation.
 */
	public void printExitCode( PrintWriter out, String indent )
	{
		// The {IF Task.moo=='true'} block adds the mode field as a second toXmlString argument
		// only when that template condition holds.
		out.println( indent + "form." + m_eDasName + ".value = toXmlString((form._" +
		m_eDasName + ".checked?'true':'false'){IF Task.moo=='true'}, " +
			"form._" + m_encodedAttributeName + "_mode.value{ENDIF});");
	}


/** 
 *  public method printUiCode,  See UiHandler documentation.
 */
	public  void printUiCode( PrintWriter out, String indent )
	{
		// Either read-only flag disables the checkbox, and in that case no rights attributes are
		// appended.
		if ( m_readOnly || m_attributeDefinition.isReadOnly() )
			out.println( indent + "<INPUT name=\"_" + m_eDasName + "\" type=checkbox DISABLED>" ); 
		else
			out.println( indent + "<INPUT name=\"_" + m_eDasName + "\" type=checkbox " + 
											m_eDasRightsStandard + " >" );

		// This bare-named hidden field is the one the exit script fills with the XML string.
		out.println( indent + "<INPUT name=\"" + m_eDasName + "\" type=hidden>" );


	}


	private static final String[] m_sharedCode =
	{ 
		"inc:dev/XmlScripts.inc",
	};

/** 
 *  Public method getSharedHeaderCode. See UiHandler documentation.
 */
	public String[] getSharedHeaderCode()
	{
		return m_sharedCode;
	}

}
