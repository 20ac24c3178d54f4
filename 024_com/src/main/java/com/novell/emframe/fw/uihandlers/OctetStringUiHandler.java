package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * UIHandler for hex string
 *  
 */

public class OctetStringUiHandler extends UiHandler
{

   private static final long MAX_DN_CHARS = 256;

   private static final String[] m_sharedCode = new String[]
   {"inc:dev/XmlScripts.inc", "inc:dev/OctetStringTextBoxScripts.inc"};

   public void printInitCode(PrintWriter pw, String indent)
   {
      // Targets the box by its encoded name, which must match the _<encoded> text box emitted in
      // printUiCode.
      pw.println(indent
         + "initWidgetFromXml(form._"
         + m_encodedAttributeName
         + ",\"{VAR toScript("
         + m_eDasName
         + ")}\")");
   } //printInitCode

   //exit code does the reverse, writing values back to the attribute
   public void printExitCode(PrintWriter pw, String indent)
   {
      // Only editable attributes get the hidden field (see printUiCode), so read-only ones must
      // emit no write to form.<eDasName>.
      if (!m_readOnly && !m_attributeDefinition.isReadOnly())
      {
         pw.println(indent
            + "form."
            + m_eDasName
            + ".value = getWidgetValueAsXml(form._"
            + m_encodedAttributeName
            + ");   // exit for "
            + m_encodedAttributeName);
      }
   } //printExitCode

   //simple text box, maximum length of 256 unless the attribute is sized
   public void printUiCode(PrintWriter pw, String indent)
   {
      //default to a number of characters
      long upper = OctetStringUiHandler.MAX_DN_CHARS; // dn max length

      //use the attribute's upper bound when it is sized
      if (m_attributeDefinition.isSized())
      {
         upper = m_attributeDefinition.getUpperBound();
      } //if

      if (m_readOnly || m_attributeDefinition.isReadOnly())
      {
         // Read-only mode emits no hidden field, which is why printExitCode skips this case.
         pw.println(indent + "<INPUT type=text name=\"_" + m_encodedAttributeName + "\" size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.textboxPixel}\" DISABLED>\n");
      }
      else
      {
         pw.println(indent
            + "<INPUT name='"
            + m_eDasName
            + "' type=hidden>");
         // checkHexInput comes from OctetStringTextBoxScripts.inc; maxlength counts characters,
         // not bytes.
         pw.println(indent
            + "<INPUT type=text name=\"_"
            + m_encodedAttributeName
            + "\" size=\"{STRING UI.textboxSize}\" onKeyPress=\"return checkHexInput(event)\" style=\"width:{STRING UI.textboxPixel}\" maxlength=\""
            + upper + "\"  " + m_eDasRightsStandard + " >");
         // The editor link appears only when the rights are neither 'R' nor 'NONE'; this is
         // evaluated when the template is rendered.
         pw.println(indent
            + "{IF " + m_eDasRights + "!='R' && " + m_eDasRights + "!='NONE'}");
         // Tells the included editor link which box to edit, so it must match the text box name
         // above.
         pw.println(indent
            + "   {SET Textbox.name=\"_" + m_encodedAttributeName + "\"}");
         pw.println(indent
            + "   {INCLUDE ../dev/OctetStringEditorLink.inc}");
         pw.println(indent + "{ENDIF}");

      } //if-else
   } //printUiCode

   public String[] getSharedHeaderCode()
   {
      return m_sharedCode;
   } //getSharedHeaderCode

   public String[] getSharedFormCode()
   {
      // The same includes serve both the header and the form.
      return m_sharedCode;
   } //getSharedFormCode

} //class
