/*
 * Gathers the constants shared by the XML utility classes: integer codes for value types, element
 * names for the service-description and value documents, servlet paths, localhost identifiers,
 * certificate setting keys and the keep-alive timeout. The timeout is 300000 milliseconds, which
 * ServiceObj.isStillAlive compares against the time since the last keep-alive.
 */
package com.novell.application.zenworks.services.utils;

/**
 * Contains constants needed by the XMLUtils classes
 *
 *
 */
public class XMLConstants 
{
  /**  
   * XML Types that are supported by the utility
   */
  public static final int INTEGER = 0;
  /**
   * The type codes run from 0 to 8 in the same order as the value tag names below: INTEGER,
   * BOOLEAN, STRING, DOUBLE, DATETIME, STRUCT, ARRAY, BASE64, NIL.
   */
  public static final int BOOLEAN = 1;
  public static final int STRING = 2;
  public static final int DOUBLE = 3;
  public static final int DATETIME = 4;
  public static final int STRUCT = 5;
  public static final int ARRAY = 6;
  public static final int BASE64 = 7;
  public static final int NIL = 8;

  /**
   * XMLUtils(String) writes this header first into each file it creates.
   */
  public static final String XMLHEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
  public static final String XMDF_DOC = "xmdf";
  public static final String XSS_DOC = "xss";

  /**
   * These are the same tag names that Service, Method and Parameter toXML write as string
   * literals, for example "method" and "params".
   */
  public static final String ELEM_SERVICE = "service";
  public static final String ELEM_NAME = "name";
  public static final String ELEM_DISPLAY_NAME = "displayName";
  public static final String ELEM_HELP_STRING = "helpString";
  public static final String ELEM_METHOD = "method";
  public static final String ELEM_RETURN_TYPE = "returnType";
  public static final String ELEM_RETURN_STRING = "returnString";
  public static final String ELEM_PARAMS = "params";
  public static final String ELEM_PARAM = "param";
  public static final String ELEM_PORT = "port";

  public static final String ELEM_VALUE = "value";
  public static final String ELEM_INTEGER = "int";
  public static final String ELEM_BOOLEAN = "boolean";
  public static final String ELEM_STRING = "string";
  public static final String ELEM_DOUBLE = "double";
  /**
   * The dots are part of the tag name itself and do not separate path parts.
   */
  public static final String ELEM_DATETIME = "dateTime.iso8601";
  public static final String ELEM_STRUCT = "struct";
  public static final String ELEM_ARRAY = "array";
  public static final String ELEM_BASE64 = "base64";
  public static final String ELEM_NIL = "nil";
  public static final String ELEM_METHOD_NAME = "methodName";
  public static final String ELEM_FAULT_CODE = "faultCode";
  public static final String ELEM_FAULT_STRING = "faultString";
  public static final String ELEM_METHOD_RESPONSE = "methodResponse";
  public static final String ELEM_FAULT = "fault";
  public static final String ELEM_MEMBER = "member";

  /**
   * Each path starts with a slash, so it can follow a host and port directly.
   */
  public static final String SERVLET_URL = "/XMLRPCServlet/servlet/XMLRPCServlet";
  public static final String PROXY_SERVLET_URL = "/XMLProxyServlet/servlet/XMLProxyServlet";
  public static final String CA_SERVLET_URL = "/ZenCAServlet/servlet/ZenCAServlet";
  public static final String LOCALHOST_IP = "127.0.0.1";
  public static final String LOCALHOST_NAME = "localhost";

  /**
   * Certificate settings
   */
  public static final String XMLSECURITYDIR = "XMLSecurityDir";
  public static final String CACERT = "CACERT";
  public static final String XMLCERT = "XMLCERT";

  // 5 minutes
  public static final int KEEP_ALIVE_TIMEOUT = 5*60*1000;
}
