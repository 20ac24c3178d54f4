/*
 * Generates template and script text for one attribute's editing control. init copies the
 * attribute's metadata from a UiHandlerContext and derives m_eDasRightsStandard. The print methods
 * read those fields, so init must run before them. Each print method writes lines to the
 * PrintWriter, each starting with the given indent. printLabelLeftOfControl and
 * printLabelAboveControl build table rows around printLabel, printUiCode and
 * printModeSelectorCode. Here printUiCode, printInitCode, printExitCode and printFocus write
 * nothing, and the shared-code getters return null.
 */
package com.novell.emframe.dev;

import com.novell.admin.ns.AttributeDefinition;

import java.io.PrintWriter;

import org.jdom.Document;

public class UiHandler
{
	protected String m_syntaxName = null;
	protected String m_attributeName = null;
	protected String m_client = null;
	protected String m_objectTypeName = null;
	protected String m_eDasName = null;   // used as principal variable within JS
	protected String m_encodedAttributeName = null;
	protected String m_eDasRights = null;
	public boolean m_readOnly = false;
	protected boolean m_singleValued = false;
	protected String m_eDasRightsStandard = null;
	public Document m_doc = null;
	protected String m_customLabel = null;
	protected AttributeDefinition m_attributeDefinition = null;

	public void init(UiHandlerContext context, Document doc)
	{
		m_doc = doc;
		m_syntaxName = context.getSyntaxName();
		m_attributeName = context.getAttributeName();
		m_client = context.getClient();
		m_objectTypeName = context.getObjectTypeName();
		m_readOnly = context.getReadOnly();
		m_eDasName = context.getEdasName();
		m_singleValued = context.getSingleValued();
		m_encodedAttributeName = context.getEncodedAttributeName();
		m_attributeDefinition = context.getAttributeDefinition();
		m_eDasRights = context.getEdasRights();
		// The rights value goes unquoted into a template condition that yields DISABLED for 'R' or
		// 'NONE'. For rights "r1" the result is "{IF r1=='R' || r1=='NONE'}DISABLED{ENDIF}".
		m_eDasRightsStandard = "{IF " + m_eDasRights + "=='R' || " + m_eDasRights + "=='NONE'}DISABLED{ENDIF}";
    }

	public void setCustomLabel(String label)
	{
		m_customLabel = label;
	}

	public void printLabel(PrintWriter pw, String indent)
	{
		// A label set through setCustomLabel replaces the template variable. Without one, the
		// label comes from the variable named by the encoded attribute name plus "DisplayName".
		if(null != m_customLabel)
		{
			pw.println( indent + m_customLabel + "&nbsp;");
		}
		else
		{
			pw.println(indent + "{VAR " + m_encodedAttributeName + "DisplayName}:&nbsp;&nbsp;");
		}
	}

	public void printMandatoryCheckCode(PrintWriter pw, String indent)
	{
		// The generated script treats the field named by m_eDasName as empty when its value lacks
		// '<value>'. It then alerts the localized mandatory-attribute message and returns false,
		// which stops the caller's check.
		pw.println(indent + "if(form." + m_eDasName + ".value.indexOf('<value>')<0)");
		pw.println(indent + "{"													   );
		pw.println(indent + "   alert(formatMessage(\"{STRING General.provideMandatoryAttribute}\", [\"{VAR toScript(" + m_encodedAttributeName + "DisplayName)}\"]));");
		pw.println(indent + "   return false;"									   );
		pw.println(indent + "}"													   );
	}

	public void printLabelLeftOfControl(PrintWriter pw, String indent)
	{
		pw.println(indent + "<TR>");
		pw.println(indent + "   <TD align=left>");
		printLabel                (pw, indent + "      "                         );
		pw.println(indent + "   </TD>");
		// For the "pocket" interface the row is closed and reopened, so the control falls below
		// the label instead of beside it.
		pw.println(indent + "   {IF User.interface==\"pocket\"}</TR><TR>{ENDIF}");
		pw.println(indent + "   <TD>");
		printUiCode               (pw, indent + "      "                         );
		pw.println(indent + "   </TD>");
		pw.println(indent + "   <TD valign=top>");
		printModeSelectorCode     (pw, indent + "      "                         );
		pw.println(indent + "   </TD>");
		pw.println(indent + "</TR>");
	}

	public void printLabelAboveControl(PrintWriter pw, String indent)
	{
		pw.println(indent + "<TR>");
		pw.println(indent + "   <TD align=left colspan=2>");
		printLabel                (pw, indent + "      "                         );
		pw.println(indent + "   </TD>");
		// The "\n" added to println leaves a blank line between the label row and the control row
		// in the output.
		pw.println(indent + "</TR>\n");
		pw.println(indent + "<TR>");
		pw.println(indent + "   <TD>");
		printUiCode               (pw, indent + "      "                         );
		pw.println(indent + "   </TD>");
		pw.println(indent + "   <TD valign=top>");
		printModeSelectorCode     (pw, indent + "      "                         );
		pw.println(indent + "   </TD>");
		pw.println(indent + "</TR>\n");
	}

	public void printInitCode(PrintWriter pw, String indent)
	{
	}

	public void printModeSelectorCode(PrintWriter pw, String indent)
	{
		// Single-valued attributes include ModeSelector.inc and multi-valued ones include
		// ModeSelectorMV.inc. Either is emitted only when Task.moo is 'true', and the selector is
		// named "_" plus the encoded attribute name plus "_mode".
		if(m_singleValued)
		{
			pw.println(indent + "{IF Task.moo=='true'}{SET ModeSelector.name = '_" + m_encodedAttributeName +"_mode'}&nbsp;&nbsp;{INCLUDE ../dev/ModeSelector.inc}{ENDIF}");
		}
		else
		{
			pw.println(indent + "{IF Task.moo=='true'}{SET ModeSelectorMV.name = '_" + m_encodedAttributeName +"_mode'}&nbsp;&nbsp;{INCLUDE ../dev/ModeSelectorMV.inc}{ENDIF}");
		}
	}

	public void printExitCode(PrintWriter pw, String indent)
	{
	}

	public void printFocus(PrintWriter pw, String indent)
	{
	}

	public void printUiCode(PrintWriter pw, String indent)
	{
	}



	/**
	 *  Returns null if there is no need to import code.
	 */
	public String[] getSharedHeaderCode()
	{
		return null;
	}


	/**
	 *  Returns null if there is no need to import code.
	 */
	public String[] getSharedFormCode()
	{
		return null;
	}


	/**
	 *  Returns null if there is no need to import code.
	 */
	public String[] getSharedStringtables()
	{
		return null;
	}


	public String getAttributeName()
	{
		return m_attributeName;
	}


	public String getSyntaxName()
	{
		return m_syntaxName;
	}
}
