/*
 * Stores an XML policy text as a CMF entry of type 1101 with subtype 0. Read fills the text from a
 * length-prefixed string. Write encodes it as UTF-8, sets m_iSize from the header plus the
 * payload, and then lets Entry write the header before the string.
 */
package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RogueEntry extends Entry {
    public static final int TYPE_ROGUE_POLICY = 1101;

    public RogueEntry(Entry other) {
        super (other);
    }

    public RogueEntry(String strXMLText) {
        super();
        m_iType = TYPE_ROGUE_POLICY;
        m_iSubType = 0;
        m_iSize = 0;
        m_xmlData = strXMLText;
    }

    public RogueEntry() {
        super();
        m_iType = TYPE_ROGUE_POLICY;
        m_iSubType = 0;
        m_iSize = 0;
    }

    public String getXMLData() {
        return m_xmlData;
    }

    public void Read(DataInputStream i, boolean overrideV2) throws IOException {
        // The overrideV2 argument is ignored, and false is always passed to ReadOctetString.
        m_xmlData = ReadOctetString(i, false);
    }

    public void Write(DataOutputStream o) throws IOException {
        byte[] bName = null;
        // A null XML text is written as a zero-length string.
        bName = m_xmlData != null ? m_xmlData.getBytes("UTF8") : new byte[0];
        // size = header + length field + string
        m_iSize = CalcHeaderSize() + 4 + bName.length;
        // m_iSize must be set before this call, which writes the header.
        super.Write(o);
        WriteOctetString(o, bName);
    }

    private String m_xmlData;
}
