package com.novell.managewise.mib.mibapi;

/**
  * This is the object which contains an SNMP enumeration label
  * and its associated numeric value.
 */
public class EnumDataEntry {
    String label;
    int number;

    /**
     * Holds one label/value pair of an SNMP enumeration; toString gives, for example, "up(1)".
     */
    public EnumDataEntry(String label, int number) {
        this.label = label;
        this.number = number;
    }

    public String toString() {
        return label + "(" + number + ")";
    }

}
