/*
 * Generates the HTML and script for editing a postal address that is stored as an XML value of six
 * parts. printUiCode writes a hidden field named after the attribute and six text boxes named with
 * an underscore prefix and the suffixes item0 to item5. printInitCode writes script that parses
 * the stored XML and fills those boxes. printExitCode writes script that rebuilds the XML from the
 * boxes and stores it back in the hidden field. All three outputs must therefore agree on these
 * field names, while getSharedHeaderCode and getSharedStringtables return fixed include and string
 * table names for the page.
 */
package com.novell.emframe.fw.uihandlers;

import com.novell.emframe.dev.UiHandler;

import java.io.PrintWriter;

public class PostalAddressUiHandler extends UiHandler
{
   /**
    * Include list returned by getSharedHeaderCode. The same static array instance is handed out on
    * every call, so a caller that changed it would change it for every instance of this handler.
    */
   private static final String[] m_sharedCode =
   {
      "inc:dev/XmlScripts.inc"
   };

   /**
    * The one string table name this form uses, returned as it stands by getSharedStringtables.
    */
   private static final String[] m_stringtables =
   {
      "FwResources"
   };


   /**
    * Postal address.
    */
   public PostalAddressUiHandler()
   {
   }

   /**
    * Print the initialization code for the attribute.
    */
   public void printInitCode(PrintWriter pw, String indent)
   {
      // The emitted script reads the stored value from the template text {VAR toScript(...)}, not
      // from the hidden field, because printUiCode writes that field without a value.
      pw.println(indent + "// init for " +  m_attributeName);
      pw.println(indent + "var xStr=\"{VAR toScript(" +  m_eDasName + ")}\";");
      pw.println(indent + "var xml = parseXml(xStr);");
      // Values are only copied when the root has at least one child. For an empty value the six
      // boxes keep what printUiCode gave them, which is no value.
      pw.println(indent + "if(xml.getChildren().length>0)");
      pw.println(indent + "{");
      // Boxes item0 to item5 take the text of children 0 to 5 of the root's first child, so the
      // stored value is read as six items in a fixed order. Any further children, and any value
      // element after the first, are ignored.
      pw.println(indent + "   form._" + m_eDasName + "item0.value=xml.getChildren()[0].getChildren()[0].getText();");
      pw.println(indent + "   form._" + m_eDasName + "item1.value=xml.getChildren()[0].getChildren()[1].getText();");
      pw.println(indent + "   form._" + m_eDasName + "item2.value=xml.getChildren()[0].getChildren()[2].getText();");
      pw.println(indent + "   form._" + m_eDasName + "item3.value=xml.getChildren()[0].getChildren()[3].getText();");
      pw.println(indent + "   form._" + m_eDasName + "item4.value=xml.getChildren()[0].getChildren()[4].getText();");
      pw.println(indent + "   form._" + m_eDasName + "item5.value=xml.getChildren()[0].getChildren()[5].getText();");
      pw.println(indent + "}");
      // Sets up the mode selector named _<encoded name>_mode from the same XML string;
      // printExitCode reads that selector back.
      pw.println(indent + "initMooMode(\"_" +  m_encodedAttributeName + "_mode\", xStr);");
      pw.println();
   }

   /**
    * Print the exit code for the attribute.
    */
   public void printExitCode(PrintWriter pw, String indent)
   {
      // The emitted script parses the same stored text that printInitCode starts from, then
      // replaces its content.
      pw.println(indent + "// exit for " +  m_attributeName);
      pw.println(indent + "var xml = parseXml(\"{VAR toScript(" +  m_eDasName + ")}\");");
      // The old children are cleared first so that the result holds at most one value element.
      pw.println(indent + "xml.clearChildren();");
      // Items 0 to 5 decide whether the value is rebuilt. When they are all empty, the stored
      // value is removed.
      pw.println(indent + "if(form._" + m_eDasName + "item0.value || form._" + m_eDasName + "item1.value || form._" + m_eDasName + "item2.value || form._" + m_eDasName + "item3.value || form._" + m_eDasName + "item4.value || form._" + m_eDasName + "item5.value)");
      pw.println(indent + "{");
      // The rebuilt value always holds six item children, empty ones included, so positions line
      // up with what printInitCode reads back. For example, with only item0 and item3 filled, it
      // still has six items, and items 1, 2, 4 and 5 are empty.
      pw.println(indent + "\tvar val = new XmlElement(\"value\");");
      pw.println(indent + "   val.add(new XmlElement(\"item\",form._" + m_eDasName + "item0.value));");
      pw.println(indent + "   val.add(new XmlElement(\"item\",form._" + m_eDasName + "item1.value));");
      pw.println(indent + "   val.add(new XmlElement(\"item\",form._" + m_eDasName + "item2.value));");
      pw.println(indent + "   val.add(new XmlElement(\"item\",form._" + m_eDasName + "item3.value));");
      pw.println(indent + "   val.add(new XmlElement(\"item\",form._" + m_eDasName + "item4.value));");
      pw.println(indent + "   val.add(new XmlElement(\"item\",form._" + m_eDasName + "item5.value));");
      pw.println(indent + "\txml.add(val);");
      pw.println(indent + "}");
      // The mode attribute is only added when the selector exists in the form, and it takes the
      // value of the selected option.
      pw.println(indent + "if(form._" + m_encodedAttributeName + "_mode)");
      pw.println(indent + "{");
      pw.println(indent + "   var s=form._" + m_encodedAttributeName + "_mode");
      pw.println(indent + "   xml.addAttribute('mode', s[s.selectedIndex].value);");
      pw.println(indent + "}");
      // The edited address reaches the hidden field only through this assignment. When every box
      // is empty, it is a root with no children plus any mode attribute.
      pw.println(indent + "form." + m_eDasName + ".value=xml.toString();");
      pw.println();
   }


   /**
    * Print the HTML form.
    */
   public void printUiCode(PrintWriter pw, String indent)
   {
      // The hidden field carries the XML built by printExitCode and is written in both branches.
      pw.println(indent + "<INPUT name='" + m_eDasName + "' type=hidden>");

      // The boxes are editable only when neither this handler nor the attribute definition is
      // read-only. Otherwise the same six boxes are written with the readonly attribute instead.
      if (!m_readOnly && !m_attributeDefinition.isReadOnly())
      {
         pw.println(indent + "<table border=0 cellpadding=0 cellspacing=0 class=\"mediumtext\">");
         pw.println(indent + "   <tr>");
         // The first row's label comes from the key PostalAddressUiHandlerN, and the other rows
         // take theirs from PostalAddressItem1 to PostalAddressItem5.
         pw.println(indent + "      <td>{STRING PostalAddressUiHandlerN}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item0\"  " + m_eDasRightsStandard + "  ></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressItem1}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item1\"  " + m_eDasRightsStandard + "  ></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressItem2}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item2\"  " + m_eDasRightsStandard + "  ></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressItem3}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item3\"  " + m_eDasRightsStandard + "  ></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressItem4}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item4\"  " + m_eDasRightsStandard + "  ></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressItem5}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item5\"  " +  m_eDasRightsStandard + "  ></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "</table>");
      }
      else
      {
         // Uses the same six names as the editable branch, so the script from printInitCode and
         // printExitCode works unchanged in read-only mode. The readonly attribute stops typing
         // into the boxes.
         pw.println(indent + "<table border=0 cellpadding=0 cellspacing=0 class=\"mediumtext\">");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressUiHandlerN}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item0\" readonly></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressItem1}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item1\" readonly></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressItem2}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item2\" readonly></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressItem3}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item3\" readonly></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressItem4}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item4\" readonly></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "   <tr>");
         pw.println(indent + "      <td>{STRING PostalAddressItem5}: </td>");
         pw.println(indent + "      <td><INPUT type=text " +
                               "size=\"{STRING UI.textboxSize}\" " +
                               "style=\"width:{STRING UI.textboxPixel}\" " +
                               "name=\"_" + m_eDasName + "item5\" readonly></td>");
         pw.println(indent + "   </tr>");
         pw.println(indent + "</table>");
      }
   }

   /**
    * Get shared code that should be copied into our code sections.
    */
   public String[] getSharedHeaderCode()
   {
      // Returns the shared static array itself, not a copy.
      return m_sharedCode;
   }

   /**
    * Returns a list of string tables used in the form.
    * @return List of string table names.
    */
   public String[] getSharedStringtables()
   {
      return m_stringtables;
   }
}
