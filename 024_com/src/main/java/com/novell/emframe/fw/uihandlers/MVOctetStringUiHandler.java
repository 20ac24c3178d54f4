/*
 * Emits the fragments for a multi-valued octet string attribute, handing the editing widget to the
 * MVOctetStringTextbox include. printUiCode sets the widget's name and read-only flag through
 * {SET} tags before including it. The init script loads the widget from the stored XML with
 * mvselLoadFromXml, and the exit script writes mvselGetValuesAsXml back into the hidden field.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 *
 * MVOctetStringUiHandler
 *
 */


public class MVOctetStringUiHandler extends UiHandler
{
	private static final String[] m_sharedCode =
	{ 
		"inc:dev/OctetStringTextBoxScripts.inc",
		"inc:dev/XmlScripts.inc",
	};


 /** 
  *  public method printExitCode. See UiHandler documentation.
  */
	public void printExitCode( PrintWriter out, String indent )
	{
		// No exit script is written for read-only use, so the hidden field keeps the value it was
		// rendered with.
		if (!m_readOnly && !m_attributeDefinition.isReadOnly())
		{
			out.println( indent + "form." + m_eDasName + ".value = mvselGetValuesAsXml(\"_" + m_encodedAttributeName +
									"\");   // exit for " + m_attributeName );
		}
	}


 /** 
  *  public method printInitCode. See UiHandler documentation.
  */
 	public void printInitCode( PrintWriter out, String indent )
	{
		out.println( indent + "mvselLoadFromXml(\"_" + m_encodedAttributeName + "\", \"{VAR toScript(" +
							m_eDasName + ")}\" );   // init for " + m_attributeName );
	}


 /** 
  *  public method printUiCode,  See UiHandler documentation.
  */
	public  void printUiCode( PrintWriter out, String indent )
	{
		out.println( indent + "<INPUT name=\"" + m_eDasName + "\" type=hidden value=\"{VAR toHtml(" + m_eDasName + ")}\">" );
		// The {SET} tags come before the {INCLUDE} so that the include sees this attribute's name
		// and read-only flag.
		out.println( indent + "{SET MVTextbox.name=\"_" + m_encodedAttributeName + "\"}" );

		if (m_readOnly || m_attributeDefinition.isReadOnly())
			out.println( indent + "{SET MVTextbox.readonly=\"true\"}" );
		
		out.println( indent + "{INCLUDE ../dev/MVOctetStringTextbox.inc}" );
	}


 /** 
  *  Public method getSharedHeaderCode. See UiHandler documentation.
  */
	public String[] getSharedHeaderCode()
	{
		return m_sharedCode;
	}
}
