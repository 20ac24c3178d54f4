package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Represents the registry filter entries for a filter
 */
public class FilterRegistryEntry extends Entry {
	/**
	 * Body: flags, reserved and root type words, then the key; subtypes 2 and 3 add the value, and
	 * subtype 3 adds the data after it.
	 */
	public int m_Flags;
	public int	m_Reserved;
	public int m_RegType;
	public byte[] m_Key;
	public byte[] m_Value;
	public byte[] m_Data;

	/**
	 * Filter Registry Entry default ctor
	 */
	public FilterRegistryEntry() {
		// type 36 is the registry filter entry
		super(36,0,0);
	}
	
	/**
	 * Filter Registry Entry ctor that creates an entry based off a generic entry
	 */
	public FilterRegistryEntry(Entry entry) throws IOException {
		super(entry);
		// Any type but 36 is rejected.
		if (entry.m_iType != 36) {
			throw (new IOException("INVALID AOT TYPE"));
		}
	}

	/**
	 * Constructs an FilterRegistryEntry object with expicit fields
	 * @param subtype - subtype of this object
	 * @param flags - flags for the entry
	 * @param Reserved
	 * @param RegType - registry root type
	 * @param Key - key used in the filtering process
	 * @param Value - if subtype is 2 or 3 then represents the value to filter on
	 * @param Data - if subtype is 3 then represents the data apart of the value to filter on
	 */
	public FilterRegistryEntry (int subType, int flags, int Reserved, int RegType, byte[] Key, byte[] Value, byte[] Data) {
		super(36,subType,0);
		m_Flags = flags;
		m_Reserved = Reserved;
		m_RegType = RegType;
		m_Key = Key;	
		m_Value = Value;
		m_Data = Data;
	}
	
	/**
	 * Gets the string representation of this object
	 * 
	 * @return string - representing this object
	 */
	public String toString() {
		return (new String(super.toString() + ";" + m_Flags + ";" + m_Reserved + ";" + m_RegType + ";" + m_Key + ";" + m_Value + ";" + m_Data));
	}

	/**
	 * Writes the binary data of this object
	 * 
	 * @param dos - DataOutputStream to write to the file
	 */
	public void Write (DataOutputStream dos) throws IOException{

		int size = CalcHeaderSize();
        // Three words plus the key's 4-byte length and bytes; e.g. subtype 3 with 5, 3 and 2 byte
        // key, value and data gives header + 34.
        m_iSize = size + 4 + 4 + 4 + 4 + m_Key.length;
        if ((m_iSubType == 2) || (m_iSubType == 3)){
        	m_iSize += 4 + m_Value.length;
        	if (m_iSubType == 3){
        		m_iSize += 4 + m_Data.length;
        	}
        }
        
        // Must branch on the same subtypes as the size sum and Read, or the stored size and the
        // bytes disagree.
        super.Write(dos);
        Writenuint32(dos,m_Flags);
        Writenuint32(dos,m_Reserved);
        Writenuint32(dos,m_RegType);
        WriteOctetString(dos,m_Key);
        if ((m_iSubType == 2) || (m_iSubType == 3)){
        	WriteOctetString(dos,m_Value);
        	if (m_iSubType == 3){
        		WriteOctetString(dos,m_Data);
        	}
        }
	}

	/**
	 * Reads the binary data from the DataInputStream for this object
	 * 
	 * @param dis - DataInputStream to read from the file
	 */	
	public void Read (DataInputStream dis) throws IOException{
		m_Flags = Readnuint32(dis);
		m_Reserved = Readnuint32(dis);
		m_RegType = Readnuint32(dis);
		m_Key = ReadByteArray(dis);
		// Relies on m_iSubType already set from the header; subtype 1 stops after the key.
		if ((m_iSubType == 2) || (m_iSubType == 3)){
			m_Value = ReadByteArray(dis);
			if (m_iSubType == 3){
				m_Data = ReadByteArray(dis);
			}
		}
	}
}
