/*
 * Generates the browser-side parts of an editor for one attribute whose value is XML holding a
 * distinguished name, a level and an interval. printUiCode emits a hidden input that carries the
 * whole XML value, plus three text inputs. printInitCode emits script that parses the stored value
 * and fills those inputs, and printExitCode emits script that rebuilds the XML from them and
 * writes it back into the hidden input. All three build form field names from
 * m_encodedAttributeName and m_eDasName, so a name changed in one must be changed in the other
 * two. The getters list the include files and string table that the emitted code relies on.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/** UiHandler for a typed name attribute: distinguished name, level and interval. */
public class TypedNameUiHandler extends UiHandler {
    
	/**
	 * Returned by getSharedHeaderCode; the emitted script calls helpers such as parseXml,
	 * XmlElement and initMooMode that it does not define itself.
	 */
	private static final String[] m_sharedCode = { "inc:dev/XmlScripts.inc", "inc:dev/ValidateIntegerScripts.inc", "inc:dev/OSScripts.inc" };
	private static final String[] m_formCode = { "inc:dev/OSHeader.inc" };
	private static final String[] m_stringtables = { "FwResources" };

	/**
	 * Only the first child of the parsed value is read, so any extra value elements are ignored,
	 * and when the value has no children the inputs keep their defaults. The raw XML string is
	 * still passed to initMooMode together with the mode select's name.
	 */
	public void printInitCode(PrintWriter pw, String indent) {
		pw.println(indent + "// init for " + m_attributeName);
		// The attribute's current value is put into the script by the page template's VAR
		// substitution when the page is rendered, not by this Java code.
		pw.println(indent + "var xStr=\"{VAR toScript(" + m_eDasName + ")}\";");
		pw.println(indent + "var xml = parseXml(xStr);");
        pw.println(indent + "var e = xml.getChildren();");
		pw.println(indent + "if ((e != null) && (e.length > 0))");
		pw.println(indent + "{");
		pw.println(indent + "\tform._" + m_encodedAttributeName + "DistinguishedName.value=xml.getChildren()[0].getChildTextTrim(\"distinguished-name\");");
		pw.println(indent + "\tform._" + m_eDasName + "Level.value=xml.getChildren()[0].getChildTextTrim(\"level\");");
		pw.println(indent + "\tform._" + m_eDasName + "Interval.value=xml.getChildren()[0].getChildTextTrim(\"interval\");");
		pw.println(indent + "}");
		pw.println(indent + "initMooMode(\"_" + m_encodedAttributeName + "_mode\", xStr);");
		pw.println();		
	}
    
	/**
	 * The old value is replaced only when the distinguished name or the level is non-empty; if
	 * both are blank, the parsed original is written back unchanged even if an interval was typed.
	 * Replacing clears all children and adds a single value element, so an original with several
	 * values collapses to one.
	 */
	public void printExitCode(PrintWriter pw, String indent) {
		pw.println(indent + "var xml = parseXml(\"{VAR toScript(" + m_eDasName + ")}\");");
        pw.println(indent + "if(form._" + m_encodedAttributeName + "DistinguishedName.value || form._" + m_eDasName + "Level.value)");
		pw.println(indent + "{");
		pw.println(indent + "\txml.clearChildren();");
		pw.println(indent + "\tvar val = new XmlElement(\"value\");");
		pw.println(indent + "\tval.add(new XmlElement(\"distinguished-name\",form._" + m_encodedAttributeName + "DistinguishedName.value));");
		pw.println(indent + "\tval.add(new XmlElement(\"level\",form._" + m_eDasName + "Level.value));");
		pw.println(indent + "\tval.add(new XmlElement(\"interval\",form._" + m_eDasName + "Interval.value));");
		pw.println(indent + "\txml.add(val);");
        pw.println(indent + "}");
		// The mode attribute is set only when the form has a mode select, using its selected
		// option, and it goes on the root whichever branch above ran.
		pw.println(indent + "if(form._" + m_encodedAttributeName + "_mode)");
        pw.println(indent + "{");
        pw.println(indent + "   var s=form._" + m_encodedAttributeName + "_mode");
        pw.println(indent + "   xml.addAttribute('mode', s[s.selectedIndex].value);");
        pw.println(indent + "}");
        pw.println(indent + "form." + m_eDasName + ".value=xml.toString();");
	} 
    
	public void printUiCode(PrintWriter pw, String indent) {
        pw.println(indent + "<INPUT name='" + m_eDasName + "' type=hidden>");
        // The editable table is used only when both the handler and the attribute definition allow
        // writing; otherwise the same three inputs are emitted DISABLED.
        if(!m_readOnly && !m_attributeDefinition.isReadOnly())
        {
		    pw.println(indent + "<table border=0 cellpadding=0 cellspacing=0 class=\"mediumtext\">");
		    pw.println(indent + "\t<tr>");
		    pw.println(indent + "\t\t<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Distinguishedname}</td>");
            pw.println(indent + "\t\t<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.textboxPixel}\" name=\"_" + m_encodedAttributeName + "DistinguishedName\" " + m_eDasRightsStandard + " >");
            // The template engine evaluates this condition at render time: the object selector
            // include is added only when the rights value is neither R nor NONE, while the
            // read-only branch below always includes it.
            pw.println(indent + "      {IF "+ m_eDasRights +"!='R' && " + m_eDasRights +"!='NONE'}"); 
        	pw.println(indent + "\t\t   {SET OS.Control=\"_" + m_encodedAttributeName + "DistinguishedName" + "\"}");
        	pw.println(indent + "\t\t   {INCLUDE ../dev/OS.inc}</td>");
            pw.println(indent + "      {ENDIF}");
        	pw.println(indent + "\t</tr>");
            pw.println(indent + "\t<tr>");
            pw.println(indent + "\t\t<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Level}</td>");
			pw.println(indent + "\t\t<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.numberboxPixel}\" name=\"_" + m_eDasName + "Level\"  " + m_eDasRightsStandard + "  ></td>");
		    pw.println(indent + "\t</tr>");
            pw.println(indent + "\t<tr>");
            pw.println(indent + "\t\t<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Interval}</td>");
			pw.println(indent + "\t\t<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.numberboxPixel}\" name=\"_" + m_eDasName + "Interval\"   " + m_eDasRightsStandard + " ></td>");
		    pw.println(indent + "\t</tr>");
		    pw.println(indent + "</table>");
        }
        else
        {
            pw.println(indent + "<table border=0 cellpadding=0 cellspacing=0 class=\"mediumtext\">");
            pw.println(indent + "\t<tr>");
            pw.println(indent + "\t\t<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Distinguishedname}</td>");
			pw.println(indent + "\t\t<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.textboxPixel}\" name=\"_" + m_encodedAttributeName + "DistinguishedName\" DISABLED>");
            pw.println(indent + "\t\t{SET OS.Control=\"_" + m_encodedAttributeName + "DistinguishedName" + "\"}");
        	pw.println(indent + "\t\t{INCLUDE ../dev/OS.inc}</td>");
        	pw.println(indent + "\t</tr>");
            pw.println(indent + "\t<tr>");
            pw.println(indent + "\t\t<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Level}</td>");
			pw.println(indent + "\t\t<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.numberboxPixel}\" name=\"_" + m_eDasName + "Level\" DISABLED></td>");
			pw.println(indent + "\t</tr>");
            pw.println(indent + "\t<tr>");
            pw.println(indent + "\t\t<td>&nbsp;&nbsp;&nbsp;{STRING UIHandler.Interval}</td>");
        	pw.println(indent + "\t\t<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.numberboxPixel}\" name=\"_" + m_eDasName + "Interval\" DISABLED></td>");
            pw.println(indent + "\t</tr>");
            pw.println(indent + "</table>");
        }
	}
    
	/**
	 * All three getters return the static arrays themselves, so a caller that writes into one
	 * changes it for every instance.
	 */
	public String[] getSharedHeaderCode() {
		return m_sharedCode;
	}

	public String[] getSharedStringtables() {
		return m_stringtables;
	}

	public String[] getSharedFormCode() {
		return m_formCode;
	}
}
