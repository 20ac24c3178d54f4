/*
 * Generates the hidden field, multi-line text area and script for a single text value stored as
 * XML. The init script pulls the text out of the stored XML into the text area. The exit script
 * turns the text back into XML and adds the mode selector's value only when the template condition
 * Task.moo is true.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class TextareaUiHandler extends UiHandler
{
   private static final long MAX_DN_CHARS = 256;

   private static final String[] m_sharedCode =
   {
      "inc:dev/XmlScripts.inc",
      "inc:dev/ValidateIntegerScripts.inc"
   };


   /**
    * Text area.
    */
   public TextareaUiHandler()
   {
   }

   /**
    * Print the initialization code for the attribute.
    */
   public void printInitCode(PrintWriter pw, String indent)
   {
      pw.println(indent + "// init for " +  m_attributeName);
      pw.println(indent + "var xStr=\"{VAR toScript(" +  m_eDasName + ")}\";");
      // The visible text area is named with an underscore before the hidden field's name, and the
      // exit script reads it back under that same name.
      pw.println(indent + "form._" + m_eDasName + ".value=getValueFromXml(xStr)");
      pw.println(indent + "initMooMode(\"_" +  m_encodedAttributeName + "_mode\", xStr);");
      pw.println();
   }

   /**
    * Print the exit code for the attribute.
    */
   public void printExitCode(PrintWriter pw, String indent)
   {
      // This line ignores indent, and the exit comment for the attribute ends the same emitted
      // line.
      pw.println("form." + m_eDasName + ".value = toXmlString(form._" + m_eDasName + ".value " +
         "{IF Task.moo=='true'}, form._" + m_encodedAttributeName + "_mode.value" +
         "{ENDIF});   // exit for " + m_attributeName);
   }


   /**
    * Print the HTML form.
    */
   public void printUiCode(PrintWriter pw, String indent)
   {
      String lengthValidation = " ";

      // Sized attributes get a length check on change. For bounds 1 and 64 the attribute becomes
      // onChange='validateLengthField(this, 1, 64)'.
      if(m_attributeDefinition.isSized())
      {
         long low = m_attributeDefinition.getLowerBound();
         long high = m_attributeDefinition.getUpperBound();
         lengthValidation = "onChange='validateLengthField(this, "+low+", "+high+")' ";
      }

      pw.println(indent + "<INPUT name=\"" + m_eDasName + "\" " +
         "type=hidden " +
         "value=\"{VAR toHtml(" + m_eDasName + ")}\">");
      if (!m_readOnly && !m_attributeDefinition.isReadOnly())
      {
         pw.println(indent + "<TEXTAREA name=\"_" + m_eDasName + "\" " +
            "size=\"{STRING UI.textboxSize}\" " +
            "style=\"width:{STRING UI.textboxPixel}\" " +
            "rows={STRING UI.textareaRows} " +
            "cols={STRING UI.textareaCols} " +
            lengthValidation +
            m_eDasRightsStandard + " " +
            ">" +
            "</TEXTAREA>");
      }
      else
      {
         // The disabled text area gets neither the length check nor the rights text.
         pw.println(indent + "<TEXTAREA name=\"_" + m_eDasName + "\" " +
            "size=\"{STRING UI.textboxSize}\" " +
            "style=\"width:{STRING UI.textboxPixel}\" " +
            "rows={STRING UI.textareaRows} " +
            "cols={STRING UI.textareaCols} " +
            "DISABLED" +
            ">" +
            "</TEXTAREA>");
      }
   }

   /**
    * Get shared code that should be copied into our code sections.
    */
   public String[] getSharedHeaderCode()
   {
      return m_sharedCode;
   }
}
