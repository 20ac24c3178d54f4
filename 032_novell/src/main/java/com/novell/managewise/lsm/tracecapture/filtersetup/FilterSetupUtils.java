package com.novell.managewise.lsm.tracecapture.filtersetup;

import com.novell.managewise.lego.ControlRowDataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DataListener;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OID;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.UninitializedDataDefinitionException;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.MonitoredSegRec;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;
import com.novell.managewise.lsm.tracecapture.traces.Trace;
import com.novell.utility.trace.Tracer;

import java.util.Calendar;
import java.util.Properties;
import java.util.StringTokenizer;


/**
 * Utility methods for the filter setup.
 *
 */

public class FilterSetupUtils   {

   // Errors

  public static final int FILTER_SETUP_NO_EXCEPTION          = 0;

  public FilterSetupUtils()  {
  }

  public static int max ( int x, int y )  {
     return (x >= y) ? x : y;
  }

  public static int min ( int x, int y )  {
     return (x <= y) ? x : y;
  }

  /**
   * Sets an integer value on the agent asynchronously; the result is
   * delivered to the given data listener.
   */

  public static void setDataDefinition (String requestId,
      String baseOID, int instID, int intData, MonitoredSegRec mSegRec, DataListener dListener) throws Exception  {

    TextDataDefinition ucdsnmp = new TextDataDefinition ();
    ucdsnmp.setRequestIdentifier (requestId);
    // No dot is inserted, so baseOID must already end with the separator; "1.3.6.1.4." with instID
    // 7 gives "1.3.6.1.4.7".
    SnmpIdentifier snmpId = new SnmpIdentifier (new OID (baseOID + instID, 1));
    // Type 1 pairs with IntegerDataItem, the same pairing that createTextDataDef uses.
    snmpId.setSnmpType (1);
    IntegerDataItem item = new IntegerDataItem (snmpId);
    item.setValue (new Integer (intData));
    ucdsnmp.setDataItem (item);
    ucdsnmp.setProtocolProperties (buildProtocolProperties (mSegRec));
    ucdsnmp.addDataListener (dListener);
    try  {
      ucdsnmp.setAgentData ();
         }  catch (Exception e)  {
        TCCommonInfo.tracer_.out (Tracer.BRIEF,  "TC row creation" + e.getMessage (), e);
      // The failure is logged and rethrown so the caller still sees it.
      throw e;
    }
  }

  /**
   *  This method is the synchronous version of the above method. No data
   *  listener is added. Returns the error status of the request, -1 if the
   *  proxy does not respond and -1000 on any other failure.
   */

  public static int syncSetDataDefinition (String requestId,
      String baseOID, int instID, int intData, MonitoredSegRec mSegRec)  {

    TextDataDefinition ucdsnmp = new TextDataDefinition ();
    ucdsnmp.setRequestIdentifier (requestId);
    SnmpIdentifier snmpId = new SnmpIdentifier (new OID (baseOID + instID, 1));
    snmpId.setSnmpType (1);
    IntegerDataItem item = new IntegerDataItem (snmpId);
    item.setValue (new Integer (intData));
    ucdsnmp.setDataItem (item);
    ucdsnmp.setProtocolProperties (buildProtocolProperties (mSegRec));

    try  {
  ucdsnmp.syncSetAgentData ();
         }  catch (ProxyNotRespondingException e)  {
        TCCommonInfo.tracer_.out (Tracer.BRIEF,  "TC row creation" + e.getMessage (), e);
      return -1;
    }  catch (Exception e)  {
        TCCommonInfo.tracer_.out (Tracer.BRIEF,  "TC row creation" + e.getMessage (), e);
      return -1000;
    }

    return ucdsnmp.getErrorStatus ();
  }

  /**
   * Utility method to Build the default Protocol Properties to be used to talk
   * to the agents.
   */
  public static Properties buildProtocolProperties(MonitoredSegRec mSegRec) {
     return(mSegRec.getProtocolProperties());
  }

  /**
   *  Creates a Text Data Definition Obj based on OID and Snmp Type of the
   *  last component(id value for scalar) of the data item.
   */

  public static TextDataDefinition createTextDataDef (OID oidValue, int snmpIdType)  {

    TextDataDefinition tempTextDataDef = new TextDataDefinition ();
    SnmpIdentifier snmpId = new SnmpIdentifier (oidValue);
    snmpId.setSnmpType (snmpIdType);
    DataItem tmpDtItem = null;

    // Only types 1 and 3 are supported. Any other type returns null, which callers must check.
    switch (snmpIdType)  {
      case 1:
    tmpDtItem = (DataItem) new IntegerDataItem (snmpId);
        break;

      case 3:
    tmpDtItem = (DataItem) new OctetStringDataItem (snmpId);
        break;

      default:
        return null;
    }
    tempTextDataDef.setDataItem (tmpDtItem);
    return tempTextDataDef;
  }

  /**
   *  Creates a Text Data Definition Obj based on OID, Snmp Type of the
   *  last component(id value for scalar) of the data item and the value.
   */

  public static TextDataDefinition createTextDataDef (OID oidValue, int snmpIdType, int setValue)  {

    TextDataDefinition tempTextDataDef = new TextDataDefinition ();
    SnmpIdentifier snmpId = new SnmpIdentifier (oidValue);
    snmpId.setSnmpType (snmpIdType);
    DataItem tmpDtItem = null;

    switch (snmpIdType)  {
      case 1:
        tmpDtItem = (DataItem) new IntegerDataItem (snmpId);
        break;

      case 3:
        tmpDtItem = (DataItem) new OctetStringDataItem (snmpId);
        break;

      default:
        return null;
    }
    tmpDtItem.setValue (new Integer (setValue));
    tempTextDataDef.setDataItem (tmpDtItem);
    return tempTextDataDef;
  }

  /**
   * Utility method to set the control Row on the agent.
   */
  public static int setControlRowOnAgent(ControlRowDataDefinition cRow, String rowDesc, MonitoredSegRec mSegRec, DataListener dListener, Trace trace) {

    // Returns 0 on success, 6 when the proxy address is unset or the definition is uninitialized,
    // and -1 when the proxy does not respond. Each failure code is also passed to
    // trace.displayErrorStatus.
    int errorCode = 0;

    cRow.setProtocolProperties(FilterSetupUtils.buildProtocolProperties(mSegRec));
    cRow.addDataListener(dListener);

     TCCommonInfo.tracer_.out (LSMUtilities.TRACER_DEBUG, rowDesc);
    try  {
      cRow.createControlRow ();

    } catch (ProxyAddressNotSetException proxyAddrNotSet) {
        TCCommonInfo.tracer_.out (Tracer.BRIEF,  rowDesc + proxyAddrNotSet.getMessage (), proxyAddrNotSet);
      trace.displayErrorStatus (null, 6);
      errorCode = 6;
    }  catch (ProxyNotRespondingException proxyNotResp)  {
        TCCommonInfo.tracer_.out (Tracer.BRIEF,  rowDesc + proxyNotResp.getMessage (), proxyNotResp);
      trace.displayErrorStatus (null, -1);
      errorCode = -1;
    }  catch (UninitializedDataDefinitionException uninitDDE)  {
        TCCommonInfo.tracer_.out (Tracer.BRIEF,  rowDesc + uninitDDE.getMessage (), uninitDDE);
      trace.displayErrorStatus (null, 6);
      errorCode = 6;
    }
    return errorCode;
  }

   /**
    * Convert a Hex String to a Byte Array.
    */
  public static byte[] byteValue(String text)  {
     // Two hex digits make one byte, so "0aFF" gives {10, -1}. An odd length makes substring
     // throw, and a non-hex pair throws NumberFormatException.
     int len = text.length();
     byte[] data = new byte[len/2];
     int j = 0;
     text = text.toLowerCase();
     for (int i=0; i < len; i+=2, j++)
         data[j] = Integer.valueOf(text.substring(i,i+2), 16).byteValue();
     return(data);
   }

   /**
    * Convert a Hex String into the given Byte Array, starting at startIdx.
    */
  public static void byteValue(String text, byte[] arrayToBeFilled, int startIdx)  {
     // The caller must leave room for length/2 bytes from startIdx, or the array store throws
     // ArrayIndexOutOfBoundsException.
     int len = text.length();
     int j = startIdx;
     text = text.toLowerCase();
     for (int i=0; i < len; i+=2, j++)
         arrayToBeFilled[j] = Integer.valueOf(text.substring(i,i+2), 16).byteValue();
   }

   /**
    * Convert a string of the type '10.1.2.3' into a byte array of 4 bytes.
    * In case of any error return a null array.
    */
  public static byte[] parseIPAddress(String ipAddrString)  {

    int numBytesInIPAddr = 4;
    byte[] ip = null;

    if (ipAddrString == null)
      return null;

    ip = new byte[numBytesInIPAddr];
    StringTokenizer st = new StringTokenizer(ipAddrString, ".", false);

    int numParsedTokens = 0;
    while(st.hasMoreTokens())  {
      String token = st.nextToken();
      byte[] b = toByte(token);
      // A token outside 0 to 255, or a fifth token, makes the whole result null.
      if (b != null && numParsedTokens < numBytesInIPAddr)
        ip[numParsedTokens++] = b[0];
      else
        return null;
    }

    if(numParsedTokens != numBytesInIPAddr)  {
      return null;
    }
    return ip;
}

  private static final byte[] toByte(String tokenValue)  {

    byte returnVal[] = new byte[1];
    int token;

    if (tokenValue == null)
      return null;

    try  {
        token = (Integer.parseInt(tokenValue));
    }
    catch (NumberFormatException nfe)  {
      return null;
    }
    if (token > 255 || token < 0)  {
      return null;
    }
    returnVal[0] = toByte(token);
    return returnVal;
  }

  private static final byte toByte(int value)  {
    // Maps 128 to 255 onto the signed byte range, so 200 becomes -56.
    if (value > 127)
      return (byte) (value - 256);
    else
      return (byte) value;
  }

  /**
   *  Convert the Byte array to Hex String for UI Purposes
   */

static public String createHexString(byte[] byteValueArray, String glue)  {

  String tmpString = new String();

  if (byteValueArray == null)  {
    // A null array yields a single space, not an empty string.
    return (" ");
  }

  int arrayLength = byteValueArray.length;
  StringBuffer strBuff = new StringBuffer();

  for(int i=0; i < arrayLength; i++)  {

    int tmpInt = toInt(byteValueArray[i]);
    // Each byte is padded to two lowercase digits, so {10, -1} with glue ":" gives "0a:ff". No
    // glue follows the last byte.
    if (tmpInt < 16)  {
      strBuff.append("0");
      strBuff.append(Integer.toHexString(tmpInt));
    }
    else  {
      strBuff.append(Integer.toHexString(tmpInt));
    }
    if (i < (arrayLength - 1))
      strBuff.append(glue);
  }

  return strBuff.toString();
}

private static final int toInt(byte number)  {
  // Reads the byte as unsigned, so -1 becomes 255.
  if (number < 0)
    return ((int)number + 256);
  else
    return (int)number;
}

  /**
   * Convert a string of the type '0001:1234567890ab' into a specific byte array.
   * If a part cannot be parsed return a null array.
  */

public static byte[] parseIPXAddress(String ipxAddrString)  {

  int numBytesInNWAddress = 4;
  int numBytesInNodeAddress = 6;
  int numBytesInIPXAddress = numBytesInNWAddress + numBytesInNodeAddress;
  byte[] ipxAddr = null;

  if (ipxAddrString == null)
    return null;

  ipxAddr = new byte[numBytesInIPXAddress];
  // Expects "network:node" with exactly 8 and 12 hex digits; "00000001:1234567890ab" gives the 10
  // bytes 00 00 00 01 12 34 56 78 90 ab.
  StringTokenizer st = new StringTokenizer(ipxAddrString, ":", false);
  byte[] netAddr = st.hasMoreTokens() ? parseHexAddrStr(st.nextToken(), numBytesInNWAddress) : null;

  if (netAddr != null)
    System.arraycopy(netAddr, 0, ipxAddr, 0, numBytesInNWAddress);
  else
    return null;

  byte[] nodeAddr = st.hasMoreTokens() ? parseHexAddrStr(st.nextToken(), numBytesInNodeAddress) : null;

  if(nodeAddr != null)
    System.arraycopy(nodeAddr, 0, ipxAddr, numBytesInNWAddress, numBytesInNodeAddress);
  else
    return null;

  return ipxAddr;
}

public static byte[] parseHexAddrStr(String hexAddrStr, int maxNumBytes)  {

  if (hexAddrStr == null)
    return null;

  // Each hex number represents 1/2 a byte.
  int maxStrLen = (maxNumBytes * 2);
  // The length must match exactly, and a shorter address is not padded.
  if (hexAddrStr.length() != maxStrLen)
    return null;

  int radix = 16;
  int numParsedBytes = 0;
  Integer hexInt;
  byte[] retArray = new byte[maxNumBytes];

  for(int i = 0; i < maxNumBytes; i++)  {
    String tmpStr = hexAddrStr.substring(i*2, (i+1)*2);
    try  {
      hexInt = Integer.parseInt(tmpStr, radix);
    }catch (NumberFormatException e)  {
      return null;
    }
    // byteValue keeps the low 8 bits, so "ff" is stored as -1.
    retArray[i] = hexInt.byteValue();
  }
  return retArray;
}

  public static long getMillisSinceMidNight()  {

    // Midnight here is in the default time zone of Calendar.getInstance, so 01:30:00 local time
    // gives 5,400,000.
    Calendar tmpCal = Calendar.getInstance();
    long millisSinceEpoch = tmpCal.getTime().getTime();
    // The current time is read before the fields are cleared, since set overwrites it.
    tmpCal.set(Calendar.HOUR_OF_DAY, 0);
    tmpCal.set(Calendar.MINUTE, 0);
    tmpCal.set(Calendar.SECOND, 0);
    tmpCal.set(Calendar.MILLISECOND, 0);
    long millisSinceMidNight = tmpCal.getTime().getTime();
    return millisSinceEpoch - millisSinceMidNight;

  }
}
