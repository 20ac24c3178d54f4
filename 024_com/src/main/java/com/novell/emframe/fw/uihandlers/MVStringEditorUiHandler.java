/*
 * Emits the fragments for a multi-valued string attribute edited through the MVStringEditor
 * include, configured from the attribute's syntax name and size bounds. printUiCode sets a series
 * of MVStringEditor.* template variables and then includes the editor. The init and exit scripts
 * move the XML value between the hidden field and the editor with mvLoadFromXml and
 * mvGetValuesAsXml. Distinguished Name syntax adds OSScripts to the header and returns an OSHeader
 * form include, together with the dnMode that printUiCode switches on.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 *
 *  MVStringEditorUiHandler
 *
 */


public class MVStringEditorUiHandler extends UiHandler
{
	private static final String[] m_sharedCode =
	{ 
		"inc:dev/MVStringEditorScripts.inc",
		"inc:dev/XmlScripts.inc",
		"inc:dev/ValidateIntegerScripts.inc",
	};

	private static final String[] m_dnHeaderCode =
	{ 
		"inc:dev/MVStringEditorScripts.inc",
		"inc:dev/XmlScripts.inc",
		"inc:dev/ValidateIntegerScripts.inc",
		"inc:dev/OSScripts.inc",
	};

	private static final String[] m_dnFormCode =
	{ 
		"inc:dev/OSHeader.inc",
	};


/** 
 *  Public method getSharedHeaderCode. See UiHandler documentation.
 */
	public String[] getSharedHeaderCode()
	{
		// This is an exact, case-sensitive match on the syntax name; any other syntax gets the
		// list without OSScripts.
		if (m_syntaxName.equals( "Distinguished Name" ) )
			return m_dnHeaderCode;
		else
			return m_sharedCode;
	}


/** 
 * @see com.novell.emframe.dev.UiHandler#getSharedFormCode()
 */
	public String[] getSharedFormCode()
	{
		// For any syntax other than Distinguished Name this returns null, not an empty array.
		if (m_syntaxName.equals( "Distinguished Name" ) )
			return m_dnFormCode;
		else
			return null;
	}


 /** 
  *  public method printExitCode. See UiHandler documentation.
  */
	public void printExitCode( PrintWriter out, String indent )
	{
		out.println( indent + "form." + m_eDasName + ".value = mvGetValuesAsXml(\"_" +
							m_encodedAttributeName + "\" );" );
	}


 /** 
  *  public method printInitCode. See UiHandler documentation.
  */
 	public void printInitCode( PrintWriter out, String indent )
	{
		out.println( indent + "mvLoadFromXml(\"_" + m_encodedAttributeName + "\", \"{VAR toScript(" +
							m_eDasName + ")}\");" );
	}


 /** 
  *  public method printUiCode,  See UiHandler documentation.
  */
	public  void printUiCode( PrintWriter out, String indent )
	{
		out.println( indent + "<INPUT name=\"" + m_eDasName + "\" type=hidden value=\"{VAR toHtml(" + m_eDasName + ")}\">" );
		out.println( indent + "{SET MVStringEditor.name=\"_" + m_encodedAttributeName + "\"}" );
		out.println( indent + "{SET MVStringEditor.xml=" + m_eDasName + "}" );

		if (m_readOnly || m_attributeDefinition.isReadOnly())
		{
			out.println( indent + "{SET MVStringEditor.readonly=\"true\"}" );
		}
		else  // not read only so enforce  output restrictions 
		{
			// For Counter, Integer and Interval the bounds are a numeric range; for every other
			// syntax they are length limits. For example, bounds 1 and 64 on a Case Ignore String
			// become minLength 1 and maxLength 64.
			if (m_attributeDefinition.isSized())
			{
				long lowerBound = m_attributeDefinition.getLowerBound();
				long upperBound = m_attributeDefinition.getUpperBound();

				if (m_syntaxName.equals("Counter") ||
					m_syntaxName.equals("Integer") ||
					m_syntaxName.equals("Interval"))
				{
					out.println( indent + "{SET MVStringEditor.numbersOnly=\"true\"}" );
					out.println( indent + "{SET MVStringEditor.lowerBound=\"" + lowerBound + "\"}" );
					out.println( indent + "{SET MVStringEditor.upperBound=\"" + upperBound + "\"}" );
				}
				else
				{
					out.println( indent + "{SET MVStringEditor.minLength=\"" + lowerBound + "\"}" );
					out.println( indent + "{SET MVStringEditor.maxLength=\"" + upperBound + "\"}" );
				}
			}
			
			if (m_syntaxName.equals( "Case Ignore String" ) )
			{	// case handling
				out.println( indent + "{SET MVStringEditor.ignoreCase=\"true\"}" );
			}
			else if (m_syntaxName.equals( "Distinguished Name" ) )
			{
				out.println( indent + "{SET MVStringEditor.dnMode=\"true\"}" );
				out.println( indent + "{SET MVStringEditor.objectTypeName=\"*\"}" );
			}

			// Set for every editable syntax, whichever branches above were taken.
			out.println( indent + "{SET MVStringEditor.enforceUnique=\"true\"}" );

			// Adds a check at render time: if the rights variable is 'R' or 'NONE', the editor
			// becomes read-only even though the attribute itself is writable.
			out.println( indent + "{IF " + m_eDasRights + "=='R' || " + m_eDasRights + "=='NONE'}{SET MVStringEditor.readonly='true'}{ENDIF}" );
		}

		out.println( indent + "{INCLUDE ../dev/MVStringEditor.inc}" );
	}

}
