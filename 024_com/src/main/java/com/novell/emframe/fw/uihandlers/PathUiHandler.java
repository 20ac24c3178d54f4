package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

/**
 * UIHandler for path values, edited as a volume and a path
 *  
 */

public class PathUiHandler extends UiHandler
{

   private static final String[] m_sharedCode = new String[]
   {"inc:dev/XmlScripts.inc"};
   private static final String[] m_stringtables = new String[]
   {"FwResources"};

   public void printInitCode(PrintWriter pw, String indent)
   {
      //create the initialization code that will set the values appropriately
      pw.println(indent + "// init for " + m_attributeName);
      // Only the first child's volume and path are shown, and an empty value leaves both boxes
      // blank.
      pw.println(indent + "var xStr=\"{VAR toScript(" + m_eDasName + ")}\";");

      pw.println(indent + "var xml = parseXml(xStr);");
      pw.println(indent + "if(xml.getChildren().length>0)");
      pw.println(indent + "{");
      pw.println(indent + "\tform._" + m_eDasName + "Volume.value=xml.getChildren()[0].getChildTextTrim(\"volume\");");
      pw.println(indent + "\tform._" + m_eDasName + "Path.value=xml.getChildren()[0].getChildTextTrim(\"path\");");
      pw.println(indent + "}");
      // The mode field _<encoded>_mode is read back in printExitCode when present.
      pw.println(indent + "initMooMode(\"_" + m_encodedAttributeName + "_mode\", xStr);");

      pw.println();

   } //printInitCode

   //exit code does the reverse, writing values back to the attribute
   public void printExitCode(PrintWriter pw, String indent)
   {
      // The hidden field written below exists only in editable mode.
      if (!m_readOnly && !m_attributeDefinition.isReadOnly())
      {
         pw.println(indent + "// exit for " + m_attributeName);
         // Starts from the stored XML so that root attributes survive and only the children are
         // replaced.
         pw.println(indent + "var xml = parseXml(\"{VAR toScript(" + m_eDasName + ")}\");");
         // Clears the children so the result holds at most one value element, even if the stored
         // XML had several.
         pw.println(indent + "xml.clearChildren();");
         // If both boxes are empty, no new value is built and the stored value is removed.
         pw.println(indent + "if(form._" + m_eDasName + "Volume.value || form._" + m_eDasName + "Path.value)");
         pw.println(indent + "{");
         pw.println(indent + "\tvar val = new XmlElement(\"value\");");
         // The type is always written as "0" and is never read from the form.
         pw.println(indent + "\tval.add(new XmlElement(\"type\",\"0\"));");
         pw.println(indent + "\tval.add(new XmlElement(\"volume\",form._" + m_eDasName + "Volume.value));");
         pw.println(indent + "\tval.add(new XmlElement(\"path\",form._" + m_eDasName + "Path.value));");
         pw.println(indent + "\txml.add(val);");
         pw.println(indent + "}");

         // The mode select may be absent, so its value is added only when the field exists.
         pw.println(indent + "if(form._" + m_encodedAttributeName + "_mode)");
         pw.println(indent + "{");

         pw
            .println(indent
               + "   var s=form._" + m_encodedAttributeName + "_mode");
         pw
            .println(indent
               + "   xml.addAttribute('mode', s[s.selectedIndex].value);");

         pw.println(indent + "}");

         // The serialized XML goes into the hidden field named after the attribute.
         pw.println(indent + "form." + m_eDasName + ".value=xml.toString();");
         pw.println();
      } //if it is not read only
   } //printExitCode

   //two text boxes, one for the volume and one for the path
   public void printUiCode(PrintWriter pw, String indent)
   {
      // The box names _<eDasName>Volume and _<eDasName>Path must match those used in the init and
      // exit code.
      if (!m_readOnly && !m_attributeDefinition.isReadOnly())
      {
         //create the necessary html code
         pw.println(indent + "<INPUT name='" + m_eDasName + "' type=hidden>");
         pw.println(indent + "<table border=0 cellpadding=0 cellspacing=0 class=\"mediumtext\">");
         pw.println(indent + "\t<tr>");
         // The label keys are resolved from the string tables returned by getSharedStringtables.
         pw.println(indent + "\t\t<td>{STRING PathUiHandlerVolume}: </td>");
         pw.println(indent + "\t\t<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.textboxPixel}\" name=\"_" + m_eDasName + "Volume\"  " + m_eDasRightsStandard + "  ></td>");
         pw.println(indent + "\t</tr>");
         pw.println(indent + "\t<tr>");
         pw.println(indent + "\t\t<td>{STRING PathUiHandlerPath}: </td>");
         pw.println(indent + "\t\t<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.textboxPixel}\" name=\"_" + m_eDasName + "Path\"   " + m_eDasRightsStandard + " ></td>");
         pw.println(indent + "\t</tr>");
         pw.println(indent + "</table>");
      }
      else
      {
         //create the necessary html code
         pw.println(indent + "<table border=0 cellpadding=0 cellspacing=0 class=\"mediumtext\">");
         pw.println(indent + "\t<tr>");
         pw.println(indent + "\t\t<td>{STRING PathUiHandlerVolume}: </td>");
         pw.println(indent + "\t\t<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.textboxPixel}\" name=\"_" + m_eDasName + "Volume\" DISABLED></td>");
         pw.println(indent + "\t</tr>");
         pw.println(indent + "\t<tr>");
         pw.println(indent + "\t\t<td>{STRING PathUiHandlerPath}: </td>");
         pw.println(indent + "\t\t<td><INPUT type=text size=\"{STRING UI.textboxSize}\" style=\"width:{STRING UI.textboxPixel}\" name=\"_" + m_eDasName + "Path\" DISABLED></td>");
         pw.println(indent + "\t</tr>");
         pw.println(indent + "</table>");
      } //if-else
   } //printUiCode

   /**
    * Get the javascript file that is necessary for the ui widget
    */
   public String[] getSharedHeaderCode()
   {
      return m_sharedCode;
   } //getSharedHeaderCode

   public String[] getSharedStringtables()
   {
      return m_stringtables;
   }

}
