/*
 * Serialises a JDOM document as indented UTF-8 XML onto an output stream. output writes the XML
 * declaration and a fixed comment header, then outputElement walks the tree recursively from the
 * root element. write and newLine are chained helpers that encode every string as UTF-8. The
 * buffered stream is kept in a field only for the duration of one output call, which is why that
 * method is synchronized. Namespace prefixes given to the constructor are written as a default
 * xmlns declaration instead of as a prefix.
 */
package com.novell.zenworks.datamodel.configuration;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Special XML outputter that indents its output.
 * 
 */
public class CustomXMLOutputter
{
   /**
    * Exact prefixes, compared by expandNamespace, whose elements are written with an unprefixed
    * name and an xmlns attribute.
    */
   private List<String> namespacesToExpand;

   /**
    * Non-null only while output runs; output's finally block resets it to null.
    */
   private OutputStream stream;

   private static final String INDENT = "   ";
   
   private String lineSeparator = "\n";

   public CustomXMLOutputter(String[] namespacesToExpand)
   {
      this.namespacesToExpand =
            new ArrayList<String>();
      // A null array leaves the list empty, so no prefix is expanded.
      if (namespacesToExpand != null)
      {
         for (int i = 0; i < namespacesToExpand.length; i++)
         {
            this.namespacesToExpand.add(namespacesToExpand[i]);
         }
      }
   }

   public synchronized void output(Document doc, OutputStream stream)
         throws IOException
   {
      // Wrapping in a buffer makes the many small writes collect in memory. The caller's stream is
      // flushed at the end but not closed.
      this.stream = new BufferedOutputStream(stream);
      try
      {
         write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>").newLine();
         write("<!--").newLine();
         write("  Copyright (c) 2007 Example Software Corp.  All Rights Reserved.").newLine();
         write("").newLine();
         write("  THIS WORK IS AN UNPUBLISHED WORK AND CONTAINS CONFIDENTIAL PROPRIETARY").newLine();
         write("  AND TRADE SECRET INFORMATION OF EXAMPLE SOFTWARE CORP. ACCESS  TO  THIS  WORK IS").newLine();
         write("  RESTRICTED TO (I) EXAMPLE SOFTWARE CORP.  EMPLOYEES WHO HAVE A NEED TO  KNOW HOW").newLine();
         write("  TO  PERFORM  TASKS WITHIN  THE SCOPE  OF  THEIR   ASSIGNMENTS AND (II)").newLine();
         write("  ENTITIES OTHER  THAN  EXAMPLE SOFTWARE CORP.  WHO  HAVE ENTERED INTO APPROPRIATE").newLine();
         write("  LICENSE   AGREEMENTS.  NO  PART  OF  THIS WORK MAY BE USED, PRACTICED,").newLine();
         write("  PERFORMED COPIED, DISTRIBUTED, REVISED, MODIFIED, TRANSLATED, ABRIDGED,").newLine();
         write("  CONDENSED, EXPANDED, COLLECTED, COMPILED, LINKED,  RECAST, TRANSFORMED").newLine();
         write("  OR ADAPTED  WITHOUT THE PRIOR WRITTEN CONSENT OF EXAMPLE SOFTWARE CORP.  ANY USE").newLine();
         write("  OR EXPLOITATION  OF  THIS WORK WITHOUT AUTHORIZATION COULD SUBJECT THE").newLine();
         write("  PERPETRATOR  TO CRIMINAL AND CIVIL LIABILITY.").newLine();
         write("-->").newLine();

         Element element = doc.getRootElement();

         outputElement(element, "");
      }
      finally
      {
         // Flushing in finally pushes whatever was already written to the caller's stream even if
         // serialisation fails, and clearing the field drops the reference.
         this.stream.flush();
         this.stream = null;
      }
   }

   private void outputElement(Element element, String indent)
         throws IOException
   {
      write(indent);

      String name = element.getName();
      Namespace namespace = element.getNamespace();

      // Prefixed element: for example prefix p with name Item becomes <Item xmlns="..." when p is
      // in the expand list, otherwise <p:Item. Elements without a prefix are written with their
      // bare name.
      if (namespace != null && namespace.getPrefix() != null
            && namespace.getPrefix().length() > 0)
      {
         if (expandNamespace(namespace.getPrefix()))
         {
            write("<").write(name).write(" xmlns=\"").write(
                  namespace.getURI()).write("\" ");
         }
         else
         {            
            name = namespace.getPrefix() + ":" + name;
            write("<").write(name).write(" ");
         }
      }
      else
      {         
         write("<").write(name).write(" ");
      }

      List list = element.getAdditionalNamespaces();

      if (list != null)
      {
         for (int i = 0; i < list.size(); i++)
         {
            Namespace additionalNamespace = (Namespace) list.get(i);

            write("xmlns:").write(additionalNamespace.getPrefix()).write(
                  "=\"").write(additionalNamespace.getURI()).write(
                  "\" ");
         }
      }

      list = element.getAttributes();

      if (list != null)
      {
         for (int i = 0; i < list.size(); i++)
         {
            Attribute attr = (Attribute) list.get(i);

            write(attr.getName()).write("=\"").write(escape(attr.getValue(), true)).write(
                  "\" ");
         }
      }

      boolean closed = false;
      // Text is trimmed and written directly after the start tag, before any children. An element
      // with both text and children therefore has all of its text first.
      String content = element.getTextTrim();

      if (content != null && content.length() > 0)
      {
         write(">").write(escape(content, false));
         closed = true;
      }

      list = element.getChildren();

      if (list != null && list.size() > 0)
      {
         if (!closed)
         {
            write(">").newLine();
            closed = true;
         }
         else
         {
            newLine();
         }

         for (int i = 0; i < list.size(); i++)
         {
            Element child = (Element) list.get(i);

            outputElement(child, indent + INDENT);
         }
      }

      // With no text and no children the tag self-closes. Every name and attribute is followed by
      // a space, so the result looks like <Item a="1" />.
      if (!closed)
      {
         write("/>").newLine();
      }
      else
      {
         // The closing tag is indented only when children were written, so a text-only element
         // stays on one line, e.g. <x >hi</x> at an empty indent.
         write(list != null && list.size() > 0 ? indent : "").write("</").write(name).write(">").newLine();
      }
   }

   private boolean expandNamespace(String name)
   {
      for (int i = 0; i < namespacesToExpand.size(); i++)
      {
         if (name.equals(namespacesToExpand.get(i)))
         {
            return true;
         }
      }
      return false;
   }

   /**
    * Escapes &, < and > everywhere, and the double quote only inside attribute values. Other
    * characters, apostrophes included, pass through unchanged.
    */
   private static String escape(String value, boolean attribute)
   {
      StringBuilder sb = new StringBuilder(value.length());
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         switch (c)
         {
            case '&':
               sb.append("&amp;");
               break;
            case '<':
               sb.append("&lt;");
               break;
            case '>':
               sb.append("&gt;");
               break;
            case '"':
               sb.append(attribute ? "&quot;" : "\"");
               break;
            default:
               sb.append(c);
         }
      }
      return sb.toString();
   }

   private CustomXMLOutputter write(String string) throws IOException
   {
      // Encoding as UTF-8 matches the declaration written by output.
      stream.write(string.getBytes("UTF8"));

      return this;
   }


   private CustomXMLOutputter newLine() throws IOException
   {
      return write(lineSeparator);
   }

}
