package com.novell.application.zenworks.services.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.StringTokenizer;

import uk.co.wilson.xml.MinML;

/**
 * Utility to create XML tags on the fly
 *
 *
 */
public class XMLUtils 
{
  private Stack elemStack;
  private String xmlFileName = null;
  private PrintWriter pw = null;


  /**
   * Allows caller to add value directly to the stack 
   */
  public XMLUtils() {
    elemStack = new Stack();
  }

  /**
   * Initiate the xml stack with a file to write
   */
  public XMLUtils(String fileName) {
    elemStack = new Stack();
    xmlFileName = fileName;

    try {
      File f = new File(xmlFileName);
      f.createNewFile();
      pw = new PrintWriter(new FileOutputStream(f), true);
      pw.write(XMLConstants.XMLHEADER);
    } catch (IOException e) {
      throw new IllegalArgumentException("Cannot open file " + xmlFileName + ": " + e);
    }
  }

  public void addElement(String tag) {
    addElement(tag, null);
  }

  public void addElement(String tag, String value) {
    if (value == null)
      addElement(tag, value, false);
    else
      addElement(tag, value, true);
  }

  public void addElement(String tag, String value, Hashtable ht, boolean closeElem) {
    pw.write("<"+tag);
    Enumeration e = ht.keys();
    while (e.hasMoreElements()) {
      String key = (String)e.nextElement();
      String val = (String)ht.get(key);
      pw.write(" "+key+"= "+"\""+val+"\"");
    }
    if (value != null)
      pw.write(">"+value);
    else 
      pw.write(">");

    elemStack.push(tag);
    if (closeElem) {
      closeElement();
    } 
  }

  public void addElement(String tag, String value, boolean closeElem) {
    if (value != null)
      pw.write("<"+tag+">"+value);
    else 
      pw.write("<"+tag+">");
    elemStack.push(tag);
    if (closeElem) {
      closeElement();
    } 
  }

  public void closeElement() {
    if (!elemStack.isEmpty()) {
      String tag = (String)elemStack.pop();
      pw.println("</"+tag+">");
    }
  }

  /**
   * When the object gets destroyed, close the stream
   */
  protected void finalize() throws Throwable {
    while (!elemStack.isEmpty())
      closeElement();
    pw.flush();
    pw.close();
  }

  /**
   * Return the current working dir for the calling
   * class.  Basically does a wildcard search of the 
   * java.class.path property and finds the proper entry
   * and strips out everything at the end of the string
   * after the "/".  Must ensure that file name passed in
   * is a file and not just a directory (i.e folder1/folder2 instead 
   * of folder1/folder2/) or it will pull off the last folder 
   */
  public static String getWorkingDir(String classnameStr) {
    String classpath = null;
    StringTokenizer st = null;
    String delim = System.getProperty("path.separator");
    String fs = System.getProperty("file.separator");
    String s = null;
    String workingdir = new String();

    classpath = System.getProperty("java.class.path");

    st = new StringTokenizer(classpath, delim);
    while (st.hasMoreTokens()) {
      s = new String(st.nextToken());
      if (s.toLowerCase().endsWith(classnameStr.toLowerCase())) {
        int i = s.lastIndexOf(fs);
        if (i >= 0)
          workingdir = s.substring(0, i);
        break;
      }
    }

    return workingdir;
  }

  /**
   * Uses the passed in xml string and parses it into
   * a hashtable using the passed in xss string.  
   */
  public static Hashtable parse(String xml, String xss) 
  {
    ZenXmlHandler zh = new ZenXmlHandler();

    try {
      // parse the XML request first
      MinML parser = new MinML();
      parser.setDocumentHandler(zh);
      parser.parse(new StringReader(xml));

	  // now, parse the xss and extract the appropriate parts
	  zh.setProcessingXSS(true);
	  MinML p2 = new MinML();
	  p2.setDocumentHandler(zh);
	  p2.parse(new StringReader(xss));

	  return zh.getHashTable();
    } catch (Exception e) {
	  e.printStackTrace();
	  return null;
    }
  }

  /**
   * Any incoming <,>,& symbols are preprocessed so that they can not
   * be interpreted to contain any commands ('<' becomes '&lt;',
   * '>' becomes '&gt;' and ampersand '&' becomes '&amp;')
   */
  public static String preProcessString(String s)
  {
    String theString = new String();
    String less = "&lt;";
    String greater = "&gt;";
    String ampersand = "&amp;";
    StringTokenizer st = new StringTokenizer(s, "<>&", true);
    while (st.hasMoreTokens()) {
      String tmp = st.nextToken();
      if (tmp.compareTo("<") == 0) {
        theString += less;
      } else if (tmp.compareTo(">") == 0) {
        theString += greater;
      } else if (tmp.compareTo("&") == 0) {
        theString += ampersand;
      } else {
        theString += tmp;
      }
    }

    return theString;
  }
}
