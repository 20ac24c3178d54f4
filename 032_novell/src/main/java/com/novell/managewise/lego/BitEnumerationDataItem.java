package com.novell.managewise.lego;

import java.io.Serializable;

public class BitEnumerationDataItem extends DataItem implements Serializable {

    /**
     * Index 0 is used when no bit is set and indexes 1 to 8 map to the eight bits in scan order,
     * so the constructor's array needs at least 9 entries.
     */
    protected String[] stringForEachBit = new String[16]; //the first element (i==0) is what is given if no bits are set. 
    protected byte[] m_data;
    protected String finalString;
    protected boolean msb; //most significant bit - is it on the right or the left.
    
    private static final String SEPERATOR = ", ";
    
    /**
     * Constructor
     * @param strings - an array of strings for each bit.
     */
    public BitEnumerationDataItem(String[] strings, DataIdentifier id, boolean msb) {
        super.addDataIdentifier(id);
        stringForEachBit = strings;
        this.msb = msb;
    }
    /* (non-Javadoc)
     * @see com.novell.managewise.lego.DataItem#setParameters(java.lang.Object[])
     */
    public synchronized void setParameters(Object[] params) {
        try {
            // Any failure here, such as a missing parameter, a null identifier or unsupported
            // data, leaves m_data as it was.
            Object o = ((DataIdentifier) params[0]).getData();
            if (o instanceof String)
                m_data = ((String) o).getBytes();
            else if (o instanceof byte[])
                m_data = (byte[])o;
            else
                throw new IllegalArgumentException();
        } 
        catch (Exception e) {
            //Whatever happens, if one of them is not yet initialized we cannot do anything at this point so just ignore it.
            return;
        }
        
        
    }

    /**
     * @param b - uses the given byte interpret the result.
     */
    public void interpret(Byte b) {
        // Only the low 8 bits are tested, so the sign extension of a negative byte has no effect.
        int data = b.intValue();
        int mask = 1 << 7;
        boolean firstbit = false;
        boolean atLeastOneSet = false;
        finalString = "";
        
        // When msb is false the scan starts at bit 0. For 0x05 that gives strings[1] + ", " +
        // strings[3]. When msb is true the same byte gives strings[6] + ", " + strings[8].
        if (!msb) mask = 1;
        int maski; //used inside the loop
        for (int i=0; i<8; i++) {
            maski = mask & data;
            if (msb) mask = mask >>> 1;
            else mask = mask << 1;
            if (maski != 0) {
                atLeastOneSet = true;
                //the current bit is on, lets add it to the string
                if (!firstbit) {
                 firstbit = true;
                 finalString = finalString + stringForEachBit[i+1];
                } else
                 finalString = finalString + SEPERATOR + stringForEachBit[i+1];
            }
        }
        if (!atLeastOneSet) finalString = stringForEachBit[0]; //if nothing is set, returns the default string.
    }
    
    /* (non-Javadoc)
     * @see com.novell.managewise.lego.DataItem#toString()
     */
    public synchronized String toString() {
        if (m_data != null) {
            // Only the first byte is interpreted; empty data has no bit set. Each call
            // rebuilds finalString, which replaces any value given to setValue.
            byte b = m_data.length > 0 ? m_data[0] : 0;
            interpret(new Byte(b));
            return finalString;
        }
        return bundle.getString("Obtaining data");
    }
        
    /* (non-Javadoc)
     * @see com.novell.managewise.lego.DataItem#convertToProtocolData(java.lang.String)
     */
    public Object convertToProtocolData(String strValue) throws java.text.ParseException {
        return null;
    }


    /* (non-Javadoc)
     * @see com.novell.managewise.lego.DataItem#getValue()
     */
    public synchronized Object getValue() {
        // Returns the last interpreted or assigned string, or "" before either happens.
        if (finalString != null)
            return finalString;
        return "";
    }


    /* (non-Javadoc)
     * @see com.novell.managewise.lego.DataItem#setValue(java.lang.Object)
     */
    public synchronized void setValue(Object o) throws IllegalArgumentException {
        if (o instanceof String) {
            finalString = (String) o;
            setChangedData(true);
        }
        else
            throw new IllegalArgumentException();
    }

}
