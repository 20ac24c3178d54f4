package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * UIHandler for numeric string.  This supports UI widget generating only one widget
 *  
 */
public class NumericStringUiHandler extends UiHandler
{

   /**
    * Fallback maxlength for the text box when the attribute definition is not sized.
    */
   private static final long MAX_DN_CHARS = 256;

   /**
    * Script includes the page needs for the generated calls, such as getValueFromXml, initMooMode
    * and validateNumericString.
    */
   private static final String[] m_sharedCode = new String[]
   {"inc:dev/XmlScripts.inc", "inc:dev/ValidateIntegerScripts.inc"};

   public void printInitCode(PrintWriter pw, String indent)
   {
      pw.println(indent + "// init for " + m_attributeName);
      // The attribute value arrives as an XML string, expanded on the server by the VAR tag, and
      // is unwrapped into the visible box.
      pw.println(indent + "var xStr=\"{VAR toScript(" + m_eDasName + ")}\";");
      pw.println(indent + "form._" + m_eDasName + ".value=" + "getValueFromXml(xStr)");
      // The mode field name _<encoded>_mode must match the one passed to toXmlString in the exit
      // code.
      pw.println(indent + "initMooMode(\"_" + m_encodedAttributeName + "_mode\", xStr);");
      pw.println();
   }

   //exit code does the reverse, writing values back to the attribute
   public void printExitCode(PrintWriter pw, String indent)
   {
      pw
         .println("form."
            + m_eDasName
            + ".value = toXmlString(form._"
            + m_eDasName
            + ".value {IF Task.moo=='true'}, form._"
            + m_encodedAttributeName
            + "_mode.value{ENDIF});   // exit for "
            + m_attributeName);
   }

   //simple text box, maximum length of 256 unless the attribute is sized
   public void printUiCode(PrintWriter pw, String indent)
   {
      //default to a number of characters
      long upper = NumericStringUiHandler.MAX_DN_CHARS; // dn max length

      //use the attribute's upper bound when it is sized
      if (m_attributeDefinition.isSized())
      {
         // A sized attribute overrides the 256 default, e.g. an upper bound of 10 gives
         // maxlength=10.
         upper = m_attributeDefinition.getUpperBound();
      } //if

      // The hidden input is emitted in both modes because the exit code writes the XML back into
      // it.
      pw.println(indent + "<INPUT name='" + m_eDasName + "' type=hidden value=\"{VAR toHtml(" + m_eDasName + ")}\">");

      if (m_readOnly || m_attributeDefinition.isReadOnly())
      {
         pw.println(indent + "<INPUT type=text name=_" + m_eDasName + " size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.textboxPixel}\" DISABLED>");
      }
      else
      {
         pw
            .println(indent
               + "<INPUT type=text name=_"
               + m_eDasName
               + " size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.textboxPixel}\" maxlength="
               + upper
               + " onChange='validateNumericString(this, \"{STRING UIHandler.OnlyNumbers} \")' "
               + m_eDasRightsStandard + " >");
      }
   } //printUiCode

   public String[] getSharedHeaderCode()
   {
      // Returns the static array itself, so callers must not modify it.
      return m_sharedCode;
   } //getSharedHeaderCode

   //focus the widget
   public void printFocus(PrintWriter pw, String indent)
   {
      if (!m_attributeDefinition.isReadOnly() && !m_readOnly)
      {
         pw.println(indent + "form._" + m_eDasName + ".focus();");
      } //if it is not read only
   } //printFocus

} //class
