/*
 * Emits the fragments for a network address attribute shown as a single entry of the MVNetworkAddr
 * include. The init script loads the form control named by the encoded attribute name from the
 * stored XML with MVNetLoadList. The exit script reads that control back with NetGetEntryAsXml
 * into the hidden field that carries the plain name. printFocus focuses the same control.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 *
 * NetworkAddrUiHandler
 *
 */


public class NetworkAddrUiHandler extends UiHandler
{
	private static final String[] m_sharedCode =
	{ 
		"inc:dev/MVNetworkAddrScripts.inc",
		"inc:dev/XmlScripts.inc",
	};

 /** 
  *  Public method printExitCode. See UiHandler documentation.
  */
	public void printExitCode( PrintWriter out, String indent )
	{
		out.println( indent + "// exit for " + m_attributeName );
		out.println( indent + "form." + m_eDasName + ".value = NetGetEntryAsXml(form." + m_encodedAttributeName +
								");   // exit for " + m_attributeName );
	}


 /** 
  *  Public method printInitCode. See UiHandler documentation.
  */
  	public void printInitCode( PrintWriter out, String indent )
	{
		out.println( indent + "// exit for " + m_attributeName );
		out.println( indent + "MVNetLoadList(form." + m_encodedAttributeName + ", \"{VAR toScript(" +
							m_eDasName + ")}\" );   // init for " + m_attributeName );
	}


 /** 
  *  public method printUiCode,  See UiHandler documentation.
  */
	public  void printUiCode( PrintWriter out, String indent )
	{
		out.println( indent + "<INPUT name='" + m_eDasName + "' type=hidden value=\"{VAR toHtml(" +
						m_eDasName + ")}\">" );
		out.println( indent + "{SET MVNetworkAddr.name=\"" + m_encodedAttributeName + "\"}" );
		// Read-only is fixed when the attribute or the handler says so. Otherwise it is decided at
		// render time, from whether the rights variable is 'R' or 'NONE'.
		if (m_readOnly || m_attributeDefinition.isReadOnly())
			out.println( indent + "{SET MVNetworkAddr.readonly=\"true\"}" );
		else
			out.println( indent + "{IF " + m_eDasRights + "=='R' || " + m_eDasRights + "=='NONE'}{SET MVNetworkAddr.readonly='true'}{ENDIF}" );
		out.println( indent + "{SET MVNetworkAddr.mode=\"SINGLE\"}" );
		out.println( indent + "{INCLUDE ../dev/MVNetworkAddr.inc}" );
		// Clears mode and readonly after the include so that neither value stays set for template
		// content that follows.
		out.println( indent + "{SET MVNetworkAddr.mode=\"\"}" );
		out.println( indent + "{SET MVNetworkAddr.readonly=\"\"}" );
	}


 /** 
  *  Public method getSharedHeaderCode. See UiHandler documentation.
  */
	public String[] getSharedHeaderCode()
	{
		return m_sharedCode;
	}


 /** 
  *  Public method printFocus. See UiHandler documentation.
  */
	public void printFocus( PrintWriter out, String indent )
	{
		// A focus call is emitted only when the control is editable.
		if (!m_attributeDefinition.isReadOnly() && !m_readOnly)
			out.println( indent + "form." + m_encodedAttributeName + ".focus();" );
	}
}
