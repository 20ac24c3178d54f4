package com.novell.managewise.mib.mibapi;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This is the object  that manages all SNMP label
 * and value enumeration pairs of a MIB node.
 */
public class MibEnumData {
  //Vector of type EnumDataEntry
    protected Vector i_enumDataEntry;

    /**
     * Starts with an empty list; entries keep the order in which they are added.
     */
    public MibEnumData() {
        super();
        i_enumDataEntry = new Vector();
    }
   /**
     *  Add a new enumeration value to the object.
     *  <BR>
     *  @param label = label being added
     *  @param number  = associated value
     */
    public void addElement(String label, int number) {
       // Duplicate labels or values are kept; the lookups below return the first match.
       EnumDataEntry enumennt = new EnumDataEntry(label, number);
       i_enumDataEntry.addElement(enumennt);
    }

   /**
     *  This method returns the SNMP enumeration value whose associated SNMP label is specified
     *  <BR>
     *  @param lbl  
     *  
     *  @return  an enumeration value,  -1 if this is an undefined value.
     */
    public int getNumber(String lbl) {
        // Linear search in insertion order; the first entry with an equal label wins, and a null
        // label throws NullPointerException on any non-empty list.
        EnumDataEntry temp;
        Enumeration e = i_enumDataEntry.elements();
        while (e.hasMoreElements()) {
            temp = (EnumDataEntry) e.nextElement();
            if (temp.label.equals(lbl))
                return temp.number;
        }
        // -1 is also what a label whose value really is -1 returns, so the two cases look the same
        // to the caller.
        return -1;
    }
  
 /**
     *  This method returns the SNMP label whose associated SNMP value is specified.
     *  <BR>
     *  @param num  
     *  
     * @return  the SNMP label, a string; null if the value is not part of this enumeration list.
     */   
    public String getLabel(int num) {
        // Linear search; when several labels share a value, the one added first is returned.
        EnumDataEntry temp;
        Enumeration e = i_enumDataEntry.elements();
        while (e.hasMoreElements()) {
            temp = (EnumDataEntry) e.nextElement();
            if (temp.number == num)
                return temp.label;
        }
        return null;
    }

   public String toString() {
      EnumDataEntry temp;
      // Output looks like "{up(1),\ndown(2),\n"; each entry ends with a comma and newline.
      String str  = new  String("{");
      Enumeration e = i_enumDataEntry.elements();
      while(e.hasMoreElements()) {
          temp = (EnumDataEntry) e.nextElement();
          str += temp.label + "(" + Integer.toString(temp.number) +  ")," + "\n";
      }      
      return str;
    }
 
    /**
     * This method exposes the internal representation of this object.
    */
    public Vector getEnumData() {
        // Returns the live list, so changes made through it change this object.
        return i_enumDataEntry;
    }

}
