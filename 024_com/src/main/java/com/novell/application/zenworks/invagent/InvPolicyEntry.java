/*
 * Holds one server inventory policy record as a subclass of Entry and moves it to and from a
 * binary data stream. Read and Write handle the same fixed field order: the service DN, two ints,
 * the scan file path, the server DN, a proxy flag with an optional address and port, two scan
 * ints, then six flag/blob pairs where a blob follows only when its flag is 1. Write sets each
 * flag from whether its array is present, computes m_iSize, and then emits the fields, so the
 * flags are kept consistent with the data. The Entry-taking constructor turns a header that was
 * already read into this type after checking its type and subtype. main round-trips one policy
 * through a file.
 */
package com.novell.application.zenworks.invagent;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.console.Console;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DateFormat;
import java.util.Date;

/**
 *
 * The <code>InvPolicyEntry</code> class represents CMF Server Inventory Policy
 * It contains implementation of Read and Write methods that read \ write data
 * streams for this entry type
 */

public class InvPolicyEntry extends Entry
{
   private static final int SERVERINVENTORYPOLICY_VERSION_3x = 1050;
    /**
     * This value doubles as the CMF type that each from-scratch constructor stores in m_iType, and
     * the downcast constructor rejects any entry whose type differs from it.
     */
    private static final int SERVERINVENTORYPOLICY_VERSION_6x = 2050;
   private static final String productName = "Inventory";
   private static final String moduleName = "InvAgent";
   /**
    * Set to the 6x value by the no-argument constructor or to the caller's value by the int
    * constructor; in both cases m_iType still gets the 6x value.
    */
   private int m_iServerInventoryPolicyVersion = 0;
    /**
     * Every debug block in Read only runs when this equals 1; it starts at 0 and nothing in this
     * class assigns it, so tracing needs this initializer changed.
     */
    private int debug = 0;

    /**
     * Server Inventory Policy subtypes
     */
    public static final int SUBTYPE_SERVERINVENTORY = 1;
    /**
     * Only SUBTYPE_SERVERINVENTORY is assigned by the constructors and accepted by the downcast
     * check, so an entry carrying subtype 2 is rejected there.
     */
    public static final int SUBTYPE_XFSSERVERINVENTORY = 2;

   /**
    * This empty constructor initializes version and type
    */
   public InvPolicyEntry()
   {
      // The data arrays stay null here and the two set-rules flags keep their field default of the
      // 6x value, so the three required arrays must be set before Write or toPrintStream, which
      // dereference them.
      super.m_iType = SERVERINVENTORYPOLICY_VERSION_6x;
      super.m_iSubType = SUBTYPE_SERVERINVENTORY;
      m_iServerInventoryPolicyVersion = SERVERINVENTORYPOLICY_VERSION_6x;
   }

   /**
    * Only the remembered version varies with the argument; the type and subtype written to the
    * base entry are the same as in the default constructor.
    */
   public InvPolicyEntry (int version)
   {
      super.m_iType = SERVERINVENTORYPOLICY_VERSION_6x;
      super.m_iSubType = SUBTYPE_SERVERINVENTORY;
      m_iServerInventoryPolicyVersion = version;
   }

   /**
    * Downcast constructor from a Policy Entry into InvPolicyEntry
    * @param inPolicy
    */

   public InvPolicyEntry(Entry inPolicy) throws IOException
   {
       // The base constructor copies the header first, and the checks then run on the source
       // entry; a mismatch throws IOException, so callers get either a correctly typed entry or no
       // object at all.
       super(inPolicy);
       if(inPolicy.m_iType != SERVERINVENTORYPOLICY_VERSION_6x)
           throw new IOException("Inventory Agent: Invalid Server Inventory CMF Type");
       if(inPolicy.m_iSubType != SUBTYPE_SERVERINVENTORY)
           throw new IOException("Inventory Agent: Invalid Server Inventory CMF Sub-Type");
   }

   /**
    * Overloaded constructor receiving the policy fields.
    * The last three values are not used.
    *
    * @param serviceDN
    * @param disableScansCopy
    * @param scanType
    * @param scanFilePathCopy
    * @param invServerDN
    * @param doSWScan
    * @param SWProductScan
    */
   public InvPolicyEntry(String serviceDN, int disableScansCopy, int scanType,
                         String scanFilePathCopy, String invServerDN, int doSWScan, int SWProductScan,int setCustomRulesSWItems,int setRulesHWItems,
                                              int param5)
   {
        // The last three int arguments are never read; the two set-rules flags are cleared to 0
        // below regardless of what is passed.
        super.m_iType = SERVERINVENTORYPOLICY_VERSION_6x;
        super.m_iSubType = SUBTYPE_SERVERINVENTORY;
        // getBytes uses the platform default charset, so a string's byte length can differ between
        // machines; a null argument here or in the two string arguments below throws
        // NullPointerException.
        m_serviceDN = serviceDN.getBytes();
        m_disableScansCopy = disableScansCopy;
        m_scanType = scanType;
        m_scanFilePathCopy = scanFilePathCopy.getBytes();
        m_invServerDN = invServerDN.getBytes();
        // All optional flags are reset to 0 and their arrays to null; Write recomputes the flags
        // from the arrays, so assigning an array through a setter later is enough to include it.
        m_proxyItems = 0;
        m_invServerProxyAddress  = null;
        m_invServerProxyXmlRpcPort = null;
        m_doSWScan = doSWScan;
        m_SWProductScan= SWProductScan;
        m_rulesSWListItems = 0;
        m_rulesSWList = null;
        m_customSWListItems = 0;
        m_customSWList = null;
        m_AssetInfoItems = 0;
        m_AssetInfo = null;
        m_ZipInfoItems = 0;
        m_ZipInfo = null;
        m_setCustomRulesSWItems = 0;
        m_setCustomRulesSWList = null;
        m_setRulesHWItems = 0;
        m_setRulesHWList = null;
    }

    // Entry Read and Write methods

    /**
     * This method implements reading data streams required for this entry type
     *
     * @param dInStream
     * @throws java.io.IOException
     */

    public void Read(DataInputStream dInStream) throws IOException
    {
        // Fields must be consumed in exactly the order Write emits them; a read out of order
        // shifts every later field and misreads the flags.
        m_serviceDN = ReadByteArray(dInStream, true);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "invServiceDN="+new String(m_serviceDN),4);
        }
        // Ints are read with Readnuint32 and the strings with ReadByteArray, mirroring
        // Writenuint32 and WriteByteArray in Write.
        m_disableScansCopy = Readnuint32(dInStream);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "disableScansCopy="+m_disableScansCopy,4);
        }
        m_scanType = Readnuint32(dInStream);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "scanType="+m_scanType,4);
        }
        m_scanFilePathCopy = ReadByteArray(dInStream, true);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "scanFilePathCopy="+m_scanFilePathCopy,4);
        }
        m_invServerDN = ReadByteArray(dInStream, true);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "invServerDN="+new String(m_invServerDN),4);
        }
        m_proxyItems = Readnuint32(dInStream);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "proxy="+m_proxyItems,4);
        }
        // The address and port follow only when the flag is exactly 1; any other value means the
        // next field is doSWScan, so the proxy arrays keep their previous values.
        if(m_proxyItems == 1)
        {
            m_invServerProxyAddress = ReadByteArray(dInStream, true);
            if(debug == 1)
            {
                Date now = new Date(System.currentTimeMillis());
                Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "proxy address="+ new String(m_invServerProxyAddress),4);
            }
            m_invServerProxyXmlRpcPort = ReadByteArray(dInStream, true);
            if(debug == 1)
            {
                Date now = new Date(System.currentTimeMillis());
                Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "proxy port="+ new String(m_invServerProxyXmlRpcPort),4);
            }
        }
        m_doSWScan = Readnuint32(dInStream);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "doSWScan="+m_doSWScan,4);
        }
        m_SWProductScan = Readnuint32(dInStream);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "SWProductScan="+m_SWProductScan,4);
        }
        m_rulesSWListItems = Readnuint32(dInStream);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "rulesSWListItems="+m_rulesSWListItems,4);
        }
        // Each of the six flag/blob pairs works the same way: only a flag of 1 means a byte array
        // follows, and for other values the array field is left as it was.
        if(m_rulesSWListItems == 1)
        {
            m_rulesSWList = ReadByteArray(dInStream, true);
        }
        m_customSWListItems = Readnuint32(dInStream);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "customSWListItems="+m_customSWListItems,4);
        }
        if(m_customSWListItems == 1)
        {
            m_customSWList = ReadByteArray(dInStream, true);
        }
        m_AssetInfoItems = Readnuint32(dInStream);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "AssetInfoItems="+m_AssetInfoItems,4);
        }
        if(m_AssetInfoItems == 1)
        {
            m_AssetInfo = ReadByteArray(dInStream, true);

        }
        m_ZipInfoItems = Readnuint32(dInStream);
        if(debug == 1)
        {
            Date now = new Date(System.currentTimeMillis());
            Console.Output(productName + "("+ moduleName + "):" + DateFormat.getDateTimeInstance().format(now) + ": " + "ZipInfoItems="+m_ZipInfoItems,4);
        }
        if(m_ZipInfoItems == 1)
        {
            m_ZipInfo = ReadByteArray(dInStream, true);
        }
        // The custom software rules flag comes after the zip info pair and before the hardware
        // rules pair, matching the write order.
        m_setCustomRulesSWItems = Readnuint32(dInStream);
          if (debug == 1) {
              Date now = new Date(System.currentTimeMillis());
              Console.Output(productName + "(" + moduleName + "):" +DateFormat.getDateTimeInstance().format(now) + ": " +"setCustomRulesSWItems="+ m_setRulesHWItems, 4);
        }
        if(m_setCustomRulesSWItems == 1)
        {
            m_setCustomRulesSWList = ReadByteArray(dInStream, true);
        }
        m_setRulesHWItems = Readnuint32(dInStream);
          if (debug == 1) {
              Date now = new Date(System.currentTimeMillis());
              Console.Output(productName + "(" + moduleName + "):" +DateFormat.getDateTimeInstance().format(now) + ": " +"setRulesHWItems="+ m_setRulesHWItems, 4);
        }
        if(m_setRulesHWItems == 1)
        {
            m_setRulesHWList = ReadByteArray(dInStream, true);
        }
    }

    /**
     * This method implements writing data streams required for this entry type
     *
     * @param dOutStream
     * @throws java.io.IOException
     */

    public void Write(DataOutputStream dOutStream) throws IOException
    {
        // local references used for calculating the entry length
        byte [] _serviceDN = m_serviceDN;
        // The length calculation below reads these local references, while the write calls further
        // down use the fields directly.
        byte [] _scanFilePathCopy = m_scanFilePathCopy;
        byte [] _invServerDN = m_invServerDN;

        byte [] _invServerProxyAddress = m_invServerProxyAddress;
        byte [] invServerProxyXmlRpcPort = m_invServerProxyXmlRpcPort;

        byte [] _setCustomRulesSWList = m_setCustomRulesSWList;
        byte [] _setRulesHWList = m_setRulesHWList;
        byte [] _rulesSWList = m_rulesSWList;
        byte [] _customSWList = m_customSWList;
        byte [] _AssetInfo = m_AssetInfo;
        byte [] _ZipInfo = m_ZipInfo;
        // These lengths stay 0 unless the matching array is present, so absent optional data adds
        // nothing to m_iSize.
        int _invServerProxyAddress_Length = 0;
        int _invServerProxyXmlRpcPort_Length = 0;
        int _rulesSWList_Length = 0;
        int _customSWList_Length = 0;
        int _AssetInfo_Length = 0;
        int _ZipInfo_Length = 0;
        int _setCustomRulesSWList_Length = 0;
        int _setRulesHWList_Length = 0;

        // These summary lines go to standard output on every call, independently of the debug
        // field used by Read.
        System.out.println("Inventory Service DN= " + new String (m_serviceDN));
        System.out.println("Disable Scans Copy= " + m_disableScansCopy);
        System.out.println("Scan Type= " + m_scanType);
        System.out.println("Scan File Path Copy= " + new String(m_scanFilePathCopy));
        System.out.println("Inventory Server Address= " + new String (m_invServerDN));
        System.out.println("Do Software Scan= " + m_doSWScan);
        System.out.println("Software Product Scan= " + m_SWProductScan);
        if (m_rulesSWList != null && m_rulesSWList.length > 0)
            System.out.println("SW Rules exists");
        if (m_customSWList != null && m_customSWList.length > 0)
            System.out.println("Custom SW dictionary exists");
        if (m_ZipInfo != null && m_ZipInfo.length > 0)
            System.out.println("Zipped Names information exists");
        if (m_AssetInfo != null && m_AssetInfo.length > 0)
            System.out.println("Asset information exists");

        // A non-empty list forces its flag to 1 here. A null list is forced to 0 further down. An
        // empty non-null array leaves the flag unchanged, and for a default-constructed entry that
        // is the 6x value.
        if (m_setCustomRulesSWList != null && m_setCustomRulesSWList.length > 0)
        {
            m_setCustomRulesSWItems = 1;
            System.out.println("Software Custom List exists");
        }
        if(m_setCustomRulesSWItems == 1)
        {
            System.out.println("Software Custom List definitions");
        }

        if (m_setRulesHWList != null && m_setRulesHWList.length > 0)
        {
            m_setRulesHWItems = 1;
            System.out.println("Hardware Rules List exists");
        }
        if(m_setRulesHWItems == 1)
        {
            System.out.println("Hardware Rules List definitions");
        }


        int _invServerProxyXmlRpcLength = 0;
        // Presence of the address alone decides the proxy flag, and the port's length is then read
        // unconditionally, so setting an address requires a port as well or this throws
        // NullPointerException.
        if (_invServerProxyAddress != null)
        {
            m_proxyItems = 1;
            _invServerProxyAddress_Length = _invServerProxyAddress.length;
            _invServerProxyXmlRpcPort_Length = invServerProxyXmlRpcPort.length;
            _invServerProxyXmlRpcLength = _invServerProxyAddress_Length + _invServerProxyXmlRpcPort_Length;
        }
        else
        {
            m_proxyItems = 0;
        }

        int _invAssetInfoLength = 0;
        // Unlike the set-rules lists, asset, zip, software rules and custom dictionary flags
        // become 1 for any non-null array, including an empty one, which is then written as a
        // zero-length array.
        if (_AssetInfo != null)
        {
            m_AssetInfoItems = 1;
            _AssetInfo_Length = _AssetInfo.length;
            _invAssetInfoLength = _AssetInfo_Length;
        }
        else
        {
            m_AssetInfoItems = 0;
        }

        int _invZipInfoLength = 0;
        if (_ZipInfo != null)
        {
            m_ZipInfoItems = 1;
            _ZipInfo_Length = _ZipInfo.length;
            _invZipInfoLength = _ZipInfo_Length;
        }
        else
        {
            m_ZipInfoItems = 0;
        }

        int _invRulesSWLength = 0;
        if (_rulesSWList != null)
        {
            m_rulesSWListItems = 1;
            _rulesSWList_Length = _rulesSWList.length;
            _invRulesSWLength = _rulesSWList_Length;
        }
        else
        {
            m_rulesSWListItems = 0;
        }

        int _invCustomSWLength = 0;
        if (_customSWList != null)
        {
            m_customSWListItems = 1;
            _customSWList_Length = _customSWList.length;
            _invCustomSWLength = _customSWList_Length;
        }
        else
        {
            m_customSWListItems = 0;
        }

        int _invsetRulesHWLength = 0;
        // The hardware list's length counts only when its flag is 1; this relies on the earlier
        // non-empty check having already set the flag, so that block must run before this one.
        if (_setRulesHWList != null)
        {
            if(m_setRulesHWItems == 1)
            {
                _setRulesHWList_Length = _setRulesHWList.length;
                _invsetRulesHWLength=_setRulesHWList_Length;
            }
        }
        else
        {
            m_setRulesHWItems = 0;
        }
        int _invsetCustomRulesSWLength = 0;
        // Same rule as the hardware list: a non-null array counts only when its flag is 1, and a
        // null array clears the flag so Write emits 0 with no blob.
        if (_setCustomRulesSWList != null)
        {
            if(m_setCustomRulesSWItems == 1)
            {
                _setCustomRulesSWList_Length = _setCustomRulesSWList.length;
                _invsetCustomRulesSWLength=_setCustomRulesSWList_Length;
            }
        }
        else
        {
            m_setCustomRulesSWItems = 0;
        }
        // calculate total length
        m_iSize = 8 +
                  _serviceDN.length +
                  4 +
                  _scanFilePathCopy.length +
                  _invServerDN.length +
                  4 +  //proxy
                  _invServerProxyXmlRpcLength +
                  4 + 4 +
                  _invRulesSWLength +
                  4 +
                  _invCustomSWLength +
                  4 +
                  _invAssetInfoLength +
                  4 +
                  _invZipInfoLength +
                  4 +
                  _invsetCustomRulesSWLength +
                  4 +
                  _invsetRulesHWLength;

        //Write out all the fields to a data output stream

        WriteByteArray(dOutStream, m_serviceDN);
        // m_iSize above adds 44 fixed bytes to the array lengths. For example, with a 10-byte
        // service DN, a 5-byte path, a 12-byte server DN and nothing optional, it gives 44 + 27 =
        // 71. Writing then follows the flags just computed, in the order Read expects.
        Writenuint32(dOutStream, m_disableScansCopy);
        Writenuint32(dOutStream, m_scanType);
        WriteByteArray(dOutStream, m_scanFilePathCopy);
        WriteByteArray(dOutStream, m_invServerDN);
        Writenuint32(dOutStream, m_proxyItems);
        // The proxy blobs are written only under the flag set above, so the address and port
        // always appear together in the stream.
        if (m_proxyItems == 1)
        {
            WriteByteArray(dOutStream, m_invServerProxyAddress);
            WriteByteArray(dOutStream, m_invServerProxyXmlRpcPort);
        }
        Writenuint32(dOutStream, m_doSWScan);
        Writenuint32(dOutStream, m_SWProductScan);
        Writenuint32(dOutStream, m_rulesSWListItems);
        if(m_rulesSWListItems == 1)
        {
            WriteByteArray(dOutStream, m_rulesSWList);
        }
        Writenuint32(dOutStream, m_customSWListItems);
        if(m_customSWListItems == 1)
        {
            WriteByteArray(dOutStream, m_customSWList);
        }
        Writenuint32(dOutStream, m_AssetInfoItems);
        if(m_AssetInfoItems == 1)
        {
            WriteByteArray(dOutStream, m_AssetInfo);
        }
        Writenuint32(dOutStream, m_ZipInfoItems);
        if(m_ZipInfoItems == 1)
        {
            WriteByteArray(dOutStream, m_ZipInfo);
        }
        Writenuint32(dOutStream, m_setCustomRulesSWItems);
        if(m_setCustomRulesSWItems == 1)
        {
            WriteByteArray(dOutStream, m_setCustomRulesSWList);
        }
        Writenuint32(dOutStream, m_setRulesHWItems);
        if(m_setRulesHWItems == 1)
        {
            WriteByteArray(dOutStream, m_setRulesHWList);
        }
    }


  /**
   * The base entry prints its own fields first. Optional lists are reported only by their
   * presence, except that the custom software list is also printed as text.
   */
  public void toPrintStream(PrintStream out)
  {
    super.toPrintStream(out);
    out.println("Server Inventory Policy: Inventory Service DN= " + new String(m_serviceDN));
    out.println("Server Inventory Policy: Disable Scans Copy= " + m_disableScansCopy);
    out.println("Server Inventory Policy: Scan Type= " + m_scanType);
    out.println("Server Inventory Policy: Scan File Path Copy= " + new String(m_scanFilePathCopy));
    out.println("Server Inventory Policy: Inventory Server= " + new String(m_invServerDN));
    // m_proxyItems changes only in Read, Write and the field constructor, so an address set
    // through the setter shows here only after one of those has run.
    if (m_proxyItems == 1)
    {
        out.println("Server Inventory Policy: Inventory Server Proxy Address= " + new String(m_invServerProxyAddress));
        out.println("Server Inventory Policy: Inventory Server Proxy XmlRpc Port= " + new String(m_invServerProxyXmlRpcPort));
    }
    out.println("Server Inventory Policy: Do Software Scan= " + m_doSWScan);
    out.println("Server Inventory Policy: Software Product Scan= " + m_SWProductScan);
    if (m_rulesSWList != null && m_rulesSWList.length > 0)
        out.println("Server Inventory Policy: Software Rules exist");
    if (m_customSWList != null && m_customSWList.length > 0)
        out.println("Server Inventory Policy: Custom Software dictionary exists");
    if (m_AssetInfo != null && m_AssetInfo.length > 0)
        out.println("Server Inventory Policy: Asset Information exists");
    if (m_ZipInfo != null && m_ZipInfo.length > 0)
        out.println("Server Inventory Policy: Zipped Names Information exists");
    if (m_setCustomRulesSWList != null && m_setCustomRulesSWList.length > 0)
        out.println("Server Inventory Policy: Software Custom List exists "+ new String(m_setCustomRulesSWList));
    if (m_setRulesHWList != null && m_setRulesHWList.length > 0)
        out.println("Server Inventory Policy: Hardware Rules List exists");
}


    // getter / setter methods

    public void setServiceDN(byte [] inValue)
    {
        // Setters copy the caller's array, so later changes to the argument do not affect the
        // entry; a null argument throws NullPointerException on inValue.length.
        m_serviceDN = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_serviceDN, 0, inValue.length);
    }

    public byte[] getServiceDN()
    {
        // Getters return the stored array itself, so a caller that modifies the result changes the
        // entry and what Write emits.
        return m_serviceDN;
    }

    public int getDisableScansCopy()
    {
        return m_disableScansCopy;
    }

    public void setDisableScansCopy(int inValue)
    {
        m_disableScansCopy = inValue;
    }

    public int getScanType()
    {
        return m_scanType;
    }

    public void setScanType(int inValue)
    {
        m_scanType = inValue;
    }

    public byte[] getScanFilePathCopy()
    {
        return m_scanFilePathCopy;
    }

    public void setScanFilePathCopy(byte [] inValue)
    {
        m_scanFilePathCopy = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_scanFilePathCopy, 0, inValue.length);
    }

    public byte[] getInvServerDN()
    {
        return m_invServerDN;
    }

    public void setInvServerDN(byte [] inValue)
    {
        m_invServerDN = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_invServerDN, 0, inValue.length);
    }

    /**
     * Returns the proxy flag, which is 1 when proxy address and port are present in the last
     * stream read or written.
     */
    public int getXmlRpcProxy()
    {
        return m_proxyItems;
    }

    public byte[] getInvServerProxyXmlRpcPort()
    {
        return m_invServerProxyXmlRpcPort;
    }

    /**
     * Setting the port alone does not enable the proxy; Write enables it only when the address is
     * non-null.
     */
    public void setInvServerProxyXmlRpcPort(byte [] inValue)
    {
        m_invServerProxyXmlRpcPort = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_invServerProxyXmlRpcPort, 0, inValue.length);
    }

    public byte[] getInvServerProxyAddress()
    {
        return m_invServerProxyAddress;
    }

    public void setInvServerProxyAddress(byte [] inValue)
    {
        m_invServerProxyAddress = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_invServerProxyAddress, 0, inValue.length);
    }


    public int getDoSoftwareScan()
    {
        return m_doSWScan;
    }

    public void setDoSoftwareScan(int inValue)
    {
        this.m_doSWScan = inValue;
    }

    public int getSoftwareProductScan()
    {
        return m_SWProductScan;
    }

    public void setSoftwareProductScan(int inValue)
    {
        this.m_SWProductScan = inValue;
    }

    public int getsetRulesHWScan()
    {
        return m_setRulesHWItems;
    }

    /**
     * Write overrides this flag: it becomes 1 for a non-empty list and 0 for a null list, so a
     * value set here persists only when the list is a non-null empty array.
     */
    public void setsetRulesHWScan(int inValue)
    {
        this.m_setRulesHWItems = inValue;
    }

    public byte[] getsetRulesHWList()
    {
        return m_setRulesHWList;
    }

    public void setsetRulesHWList(byte [] inValue)
    {
        this.m_setRulesHWList = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_setRulesHWList, 0, inValue.length);
    }

    public int getCustomRulesSWItems()
    {
        return m_setCustomRulesSWItems;
    }

    /**
     * Subject to the same overriding in Write as the hardware rules flag.
     */
    public void setCustomRulesSWItems(int inValue)
    {
        this.m_setCustomRulesSWItems = inValue;
    }

    public byte[] getCustomRulesSWList()
    {
        return m_setCustomRulesSWList;
    }

    public void setCustomRulesSWList(byte [] inValue)
    {
        this.m_setCustomRulesSWList = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_setCustomRulesSWList, 0, inValue.length);
    }

    public byte[] getRulesSWList()
    {
        return m_rulesSWList;
    }

    public void setRulesSWList(byte [] inValue)
    {
        this.m_rulesSWList = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_rulesSWList, 0, inValue.length);
    }

    public byte[] getCustomSWList()
    {
        return m_customSWList;
    }

    public void setCustomSWList(byte [] inValue)
    {
        this.m_customSWList = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_customSWList, 0, inValue.length);
    }


    public byte[] getAssetInfo()
    {
        return m_AssetInfo;
    }

    public void setAssetInfo(byte [] inValue)
    {
        this.m_AssetInfo = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_AssetInfo, 0, inValue.length);
    }

    public byte[] getZipInfo()
    {
        return m_ZipInfo;
    }

    public void setZipInfo(byte [] inValue)
    {
        this.m_ZipInfo = new byte[inValue.length];
        System.arraycopy(inValue, 0, this.m_ZipInfo, 0, inValue.length);
    }

   public String toString()
   {
      // A null service DN is shown as the text "null" instead of throwing.
      return "Server Inventory Policy associated with " + (this.m_serviceDN == null ? null : new String(this.m_serviceDN));
   }

   /**
    * Round-trips one policy through a file in the working directory and prints what was read back.
    */
   public static void main(String [] args)
   {
      try
      {
         // write
         File outFile = new File("testipol.dat");
         FileOutputStream outFStream = new FileOutputStream(outFile);
         DataOutputStream outDStream = new DataOutputStream(outFStream);
         // The stream stamp is written before the entry; on the read side VerifyStream checks it
         // before anything else is read.
         Entry.StampStream(outDStream);
         InvPolicyEntry inPolicy = new InvPolicyEntry("ZENworks \u00b5L\u00aak\u00b4M\u00a7\u00e4.OU",
                                                      0, 2,
                                                      "\\\\TEST\\testPath",
                                                      "203.0.113.45",
                                                      1,
                                                      2,
                                                      0,
                                                      1,
                                                      1);
         // Only the policy's own fields are written here, through the overridden Write.
         inPolicy.Write(outDStream);
         outDStream.close();
         // read
         FileInputStream inFStream = new FileInputStream(outFile);
         DataInputStream inDStream = new DataInputStream(inFStream);
         // Reading uses the base-then-downcast sequence: a plain Entry reads the header, the
         // checking constructor converts it, and Read then consumes the policy fields.
         Entry inEntry = new Entry();
         Entry.VerifyStream(inDStream);
         inEntry.Read(inDStream);
         InvPolicyEntry outPolicy = new InvPolicyEntry(inEntry);
         outPolicy.Read(inDStream);
         inDStream.close();
         // see output
         System.out.println("Inventory Service DN= " + new String (outPolicy.m_serviceDN));
         System.out.println("Disable Scans Copy= " + outPolicy.m_disableScansCopy);
         System.out.println("Scan Type= " + outPolicy.m_scanType);
         System.out.println("Scan File Path Copy= " + new String(outPolicy.m_scanFilePathCopy));
         System.out.println("Inventory Server Address= " + new String (outPolicy.m_invServerDN));
       if (outPolicy.m_proxyItems == 1)
            {
                System.out.println("Inventory Server Proxy Address= " + new String (outPolicy.m_invServerProxyAddress));
                System.out.println("Inventory Server Proxy XmlRpc Port= " + new String (outPolicy.m_invServerProxyXmlRpcPort));
            }
            System.out.println("Do Software Scan= " + outPolicy.m_doSWScan);
         System.out.println("Software Product Scan= " + outPolicy.m_SWProductScan);
            if (outPolicy.m_rulesSWList != null && outPolicy.m_rulesSWList.length > 0)
                System.out.println("SW Rules exists");
            if (outPolicy.m_customSWList != null && outPolicy.m_customSWList.length > 0)
                System.out.println("Custom SW dictionary exists");
            if (outPolicy.m_ZipInfo != null && outPolicy.m_ZipInfo.length > 0)
                System.out.println("Zipped Names information exists");
            if (outPolicy.m_AssetInfo != null && outPolicy.m_AssetInfo.length > 0)
                System.out.println("Asset information exists");
            if (outPolicy.m_setCustomRulesSWList != null && outPolicy.m_setCustomRulesSWList.length > 0)
                System.out.println("Software Custom List referral exists "+ new String(outPolicy.m_setCustomRulesSWList));
            if (outPolicy.m_setRulesHWList != null && outPolicy.m_setRulesHWList.length > 0)
                System.out.println("Hardware Rules List exists");

      }
      catch (Exception e)
      {
         // Any failure during the write or the read-back ends up here and is printed, and main
         // returns normally.
         System.out.println(e.getMessage());
         e.printStackTrace();
      }
   }

    // entry members

    public  byte []  m_serviceDN      = null;   // DN
    public  int      m_disableScansCopy;
    public  int      m_scanType;
    public  byte []  m_scanFilePathCopy   = null;   // string
    public  byte []  m_invServerDN = null;   // DN
    /**
     * 1 means proxy address and port are present, 0 means they are absent; Write recomputes it
     * from m_invServerProxyAddress.
     */
    public  int      m_proxyItems;
    public  byte []  m_invServerProxyAddress   = null;   // string
    public  byte []  m_invServerProxyXmlRpcPort   = null;   // string
    public int      m_doSWScan;
    public int      m_SWProductScan;
    public int      m_rulesSWListItems;                                   //signifies that there is a rules SW List
    public byte []  m_rulesSWList   = null;
    public int      m_customSWListItems;                                //signifies that there is a Custom SW List
    public byte []  m_customSWList  = null;
    public  int      m_AssetInfoItems;                                   //signifies that there is a Asset Info
    public byte []  m_AssetInfo   = null;
    public  int      m_ZipInfoItems;                                    //signifies that there is a Zip File info
    public byte []  m_ZipInfo   = null;                                     //zip file information
    /**
     * Starts at the 6x value rather than 0, and any value other than 1 means no list follows in
     * the stream, so the flag is usually settled by Write or Read before it means anything.
     */
    public int      m_setCustomRulesSWItems = SERVERINVENTORYPOLICY_VERSION_6x;                           //signifies that there is a set custom soft rules
    public byte []  m_setCustomRulesSWList   = null;                                  // set custom software rules
    /**
     * Like the custom rules flag, its initial 6x value counts as "absent" when written or read.
     */
    public int      m_setRulesHWItems = SERVERINVENTORYPOLICY_VERSION_6x;                        //signifies that there is a set hardware rules
    public byte []  m_setRulesHWList   = null;                               //set HW rules

}
