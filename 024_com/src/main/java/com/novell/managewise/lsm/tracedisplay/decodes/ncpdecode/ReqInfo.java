/*
 * Holds what is kept about one request: its type, optional function and subfunction codes, and a
 * service-specific object that can be set after construction.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

/** Information kept about a Request: its basic type, its function and
  * subfunction codes, and any service-specific data.
  */

public class ReqInfo {
    /**
     * Boxed, so it stays null when the one-argument constructor is used and getFunctionCode then
     * returns null.
     */
    private Byte funcCode_;
    /**
     * Stays 0 unless the three-argument constructor sets it.
     */
    private byte subfuncCode_;

    /**
     * Null until setSpecificInfo is called.
     */
    private Object specificInfo_;
    private byte type_;

    public ReqInfo(byte type) {
            type_ = type;
    }

    public ReqInfo(byte type, byte funcCode) {
            type_ = type;
            funcCode_ = new Byte(funcCode);
    }

    public ReqInfo(byte type, byte funcCode, byte subfuncCode) {
            type_ = type;
            funcCode_ = new Byte(funcCode);
            subfuncCode_ = subfuncCode;
    }

    public Byte getFunctionCode() {
            return funcCode_;
    }

    public Object getSpecificInfo() {
            return specificInfo_;
    }

    public byte getSubfunctionCode() {
            return subfuncCode_;
    }

    public byte getType() {
            return type_;
    }

    public void setSpecificInfo(Object newInfo) {
            specificInfo_ = newInfo;
    }
}
