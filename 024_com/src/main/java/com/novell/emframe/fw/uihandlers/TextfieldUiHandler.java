/*
 * Generates a single-line input box with its hidden field and script, sized and checked according
 * to the attribute's syntax name. Counter, Integer and Interval get a number box with an integer
 * range check, and Interval also gets a seconds label. Other syntaxes get a text box with
 * maxlength and an optional length check. For Distinguished Name, extra header and form includes
 * are returned and the editable box is followed by an included picker block. The exit script
 * writes the value back only when the field is editable.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class TextfieldUiHandler extends UiHandler
{
   private static final String[] m_sharedCode =
   {
      "inc:dev/XmlScripts.inc",
      "inc:dev/ValidateIntegerScripts.inc"
   };
   private static final String[] m_dnSharedCode =
   {
     "inc:dev/XmlScripts.inc",
     "inc:dev/ValidateIntegerScripts.inc",
     "inc:dev/OSScripts.inc"
   };
   private static final String[] m_dnFormCode =
   {
      "inc:dev/OSHeader.inc"
   };

   /**
    * Text field.
    */
   public TextfieldUiHandler()
   {
   }

   /**
    * Get shared code that should be copied into our code sections.
    */
   public String[] getSharedHeaderCode()
   {
      if (m_syntaxName.equals("Distinguished Name"))
      {
         return m_dnSharedCode;
      }
      else
      {
         return m_sharedCode;
      }
   }

   /**
    * Get shared code that should be copied into our form tag.
    */
   public String[] getSharedFormCode()
   {
      if (m_syntaxName.equals("Distinguished Name"))
      {
         return m_dnFormCode;
      }
      else
      {
         // Other syntaxes add nothing to the form tag, which is signalled by null rather than by
         // an empty array.
         return null;
      }
   }


   /**
    * Print the initialization code for the attribute.
    */
   public void printInitCode(PrintWriter pw, String indent)
   {
      pw.println(indent + "initWidgetFromXml(form._" +  m_encodedAttributeName + ", \"{VAR toScript(" +  m_eDasName + ")}\");");
   }

   /**
    * Print the exit code for the attribute.
    */
   public void printExitCode(PrintWriter pw, String indent)
   {
      // Matches printUiCode, which writes the hidden field only in this same editable case, so a
      // read-only form has no hidden field to fill.
      if (!m_readOnly && !m_attributeDefinition.isReadOnly())
      {
         pw.println(indent + "form." + m_eDasName + ".value = " +
            "getWidgetValueAsXml(form._" + m_encodedAttributeName + ");");
      }
   }


   /**
    * Print the HTML form.
    */
   public void printUiCode(PrintWriter pw, String indent)
   {
      if (!m_readOnly && !m_attributeDefinition.isReadOnly())
      {
         pw.println(indent + "<INPUT name=\"" + m_eDasName + "\" " +
            "type=hidden value=\"{VAR " + m_eDasName + "}\">");
      }

      String numberValidation = " ";
      String charLengthString = " ";
      String controlWidth     = "";
      String controlPixelWidth     = "";

      // For numeric syntaxes with bounds 1 and 10, the check becomes
      // onChange='validateIntegerField(this, 1, 10)'. An unsized numeric attribute gets no check.
      if(m_syntaxName.equals("Counter") || m_syntaxName.equals("Integer") || m_syntaxName.equals("Interval"))
      {
         controlWidth = "{STRING UI.numberboxSize}";
         controlPixelWidth = "{STRING UI.numberboxPixel}";
         if (m_attributeDefinition.isSized())
         {
            long low = m_attributeDefinition.getLowerBound();
            long high = m_attributeDefinition.getUpperBound();
            numberValidation = "onChange='validateIntegerField(this, "+low+", "+high+")' ";
         }
      }
      else
      {
         controlWidth = "{STRING UI.textboxSize}";
         controlPixelWidth = "{STRING UI.textboxPixel}";
         if(m_attributeDefinition.isSized())
         {
            long high = m_attributeDefinition.getUpperBound();
            charLengthString = " maxlength="+high+" ";

            long low = m_attributeDefinition.getLowerBound();
            // maxlength alone enforces the upper bound, and the change check is added only for a
            // positive lower bound. So low 0 and high 64 gives just maxlength=64, while low 2 and
            // high 64 also adds validateLengthField(this, 2, 64).
            if(low > 0)
            {
               charLengthString = " maxlength="+high+" " + "onChange='validateLengthField(this, "+low+", "+high+")' ";
            }
         }
      }

      if (!m_readOnly && !m_attributeDefinition.isReadOnly())
      {
         // Uses print, not println, so the picker block or the Interval seconds label follows on
         // the same output line; the final println ends it.
         pw.print(indent + "<INPUT type=text name=\"_" + m_encodedAttributeName + "\" " +
            "size=" + controlWidth + " " +
            "style=\"width:" + controlPixelWidth + "\" " +
            numberValidation +
            charLengthString +
            m_eDasRightsStandard + " " +
            ">");


         if (m_syntaxName.equals("Distinguished Name"))
         {
            // The picker include is emitted inside a template condition that skips it when the
            // rights are R or NONE.
            pw.println(indent + "{IF " + m_eDasRights + "!='R' && " + m_eDasRights + "!='NONE'}");
            pw.println(indent + "   {SET OS.Control=\"_" + m_encodedAttributeName + "\"}");
            pw.println(indent + "   {INCLUDE ../dev/OS.inc}");
            pw.println(indent + "{ENDIF}");
         }
      }
      else
      {
         pw.println(indent + "<INPUT type=text name=\"_" + m_encodedAttributeName + "\" " +
            "size=" + controlWidth + " " +
            "style=\"width:" + controlPixelWidth + "\" " +
            "DISABLED" +
            ">");
      }

      if (m_syntaxName.equals("Interval"))
      {
         pw.print("{STRING UIHandler.Second}");
      }
      pw.println();
   }

   /**
    * Print the focus code for the attribute.
    */
   public void printFocus(PrintWriter pw, String indent)
   {
      // Focus only moves to an editable box.
      if (!m_attributeDefinition.isReadOnly() && !m_readOnly)
      {
         pw.println(indent + "form._" +  m_encodedAttributeName + ".focus();");
      }
   }
}
