/*
 * Emits the HTML and script fragments that edit one boolean attribute as a True/False radio pair.
 * printUiCode writes two radio buttons that share the underscore-prefixed name, plus a hidden
 * field with the bare name. The init script selects one button from the stored XML value. The exit
 * script writes 'true' or 'false' back into the hidden field, adding the mode value when Task.moo
 * is 'true'.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 *
 * BooleanRadioUiHandler
 *
 */


public class BooleanRadioUiHandler extends UiHandler
{
	//****************************************************************
	//  Method Detail
	//****************************************************************
 /** 
  *  Public method printInitCode. See UiHandler documentation.
  */
  	public void printInitCode( PrintWriter out, String indent )
	{
			out.println( indent + "// init for " + m_attributeName );
			out.println( indent + "var xStr=\"{VAR toScript(" + m_eDasName + ")}\";" );
			out.println( indent + "if(getValueFromXml(xStr) == 'true')" );
			// Both radios share one name, so the script addresses them as an array. Index 0 is
			// True and index 1 is False, matching the order in which printUiCode writes them.
			out.println( indent + "	form._" + m_eDasName + "[0].checked=true;" );
			// Any value other than 'true', an empty one included, selects False, so after init one
			// of the two buttons is checked.
			out.println( indent + "else" );
			out.println( indent + "	form._" + m_eDasName + "[1].checked=true;" );
			out.println( indent + "initMooMode(\"_" + m_encodedAttributeName + "_mode\", xStr);" );

			out.println( );
	}


 /** 
  *  Public method printExitCode. See UiHandler documentation.
  */
	public void printExitCode( PrintWriter out, String indent )
	{
			out.println( indent + "// exit for " + m_attributeName );
			out.println( indent + "if(form._" + m_eDasName + "[0].checked)" ); 
			out.println( indent + "	form." + m_eDasName + 
			    ".value = toXmlString('true' {IF Task.moo=='true'}, form._" + m_encodedAttributeName + "_mode.value{ENDIF});" );

			// When True is not checked, this branch stores 'false'; that includes the case where
			// neither button is selected.
			out.println( indent + "else" ); 
			out.println( indent + "	form." + m_eDasName +
				".value = toXmlString('false' {IF Task.moo=='true'}, form._" + m_encodedAttributeName + "_mode.value{ENDIF});" );
	}


 /** 
  *  public method printUiCode,  See UiHandler documentation.
  */
	public  void printUiCode( PrintWriter out, String indent )
	{
		// Read-only output disables both radios and omits the rights attributes.
		if ( m_readOnly || m_attributeDefinition.isReadOnly() )
			out.println( indent + 
						"<INPUT name=\"_" + m_eDasName + 
						"\" type=radio DISABLED>True&nbsp;&nbsp;&nbsp;" +
						"<INPUT name='_" + m_eDasName + 
						"' type=radio DISABLED>False" );
						
		else
			out.println( indent + 
							"<INPUT name=\"_" + m_eDasName + "\" type=radio " + 
							m_eDasRightsStandard + ">True&nbsp;&nbsp;&nbsp;" +
							"<INPUT name=\"_" + m_eDasName + "\" type=radio " + 
							m_eDasRightsStandard + ">False" );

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
