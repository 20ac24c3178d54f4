package com.novell.application.zenworks.nal.common.lib.ini;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Section header plus its owned lines (values, comments, blanks), kept in file order.
 */
public class IniSectionElement extends IniElement {

    private String sectionName;
    private ArrayList data;
    private int valueCount;
    
    public IniSectionElement(String line, int lineNum) {
        super(line, lineNum);
        
        // The raw line must begin with '[' and end with ']'; leading whitespace makes it invalid.
        if (!isSection(line)) {
            throw new IllegalArgumentException("Argument is not a valid INI section header");
        }
        // "[Main]" yields "Main".
        sectionName = line.trim().substring(1, line.length() - 1);
        data = new ArrayList();
        
    }
    
    /**
     * Create a pesudo section name
     * @param sectionName
     */
    public IniSectionElement(String sectionName) {
        this("[" + sectionName + "]", LINE_NUM_NEW_ENTRY);
    }
    
    /**
     * Return the name of this section
     * @return sectionName
     */
    public String getSectionName() {
        return this.sectionName;
    }
    
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
    
    /**
     * Get the number of values contained in this section. 
     * @return number of name=value pairs in this section
     */
    public int getValueCount() {
        return this.valueCount;
    }
    
    /**
     * Only value elements count towards valueCount; comments and blanks are stored but not
     * counted.
     */
    public void addData(IniElement el) {
        data.add(el);
        if (el instanceof IniValueElement) {
            this.valueCount++;
        }
    }
    
    /**
     * This method set the value of a name in the current section or create a new name value pair in the section if necessary
     * @param valueName name of the value 
     * @param valueData value text that will be set in the section
     * @return IniValueElement that represents the nv pair just modified or added to the section
     */
    public IniValueElement setValue(String valueName, String valueData) {        
        IniValueElement value = null;
        int idx = getValueIndex(valueName);
        // An existing value keeps its position and comment. A new one goes after everything
        // already in the section, including trailing comments.
        if (idx > -1) {
            // name exist
            value = (IniValueElement)data.get(idx);
            value.setValue(valueData);
        } else { 
            value = new IniValueElement(valueName, valueData);
            addData(value);
        }
        return value;
    }
    
    /**
     * Get the value for a given name in a section
     * @param valueName name of the value
     * @return null if no name in section or the value for that name
     */
    public String getValue(String valueName) {        
        int idx = getValueIndex(valueName);
        if (idx == -1) {
            return null;
        } else {
            return((IniValueElement)data.get(idx)).getValue();
        }        
    }
    
    /**
     * Remove a name from the given section
     * @param valueName value to be deleted
     * @return true if the name was deleted false otherwise
     */
    public boolean removeValue(String valueName) {
        // Only the first matching name is removed; later duplicates stay and become visible.
        boolean bRemoved = false;
        int idx = getValueIndex(valueName);
        if (idx > -1) {
            bRemoved = true;
            data.remove(idx);
            this.valueCount--;
        }
        return bRemoved;
    }
    
    /**
     * Give an iterator of all the nv elements in this section
     * @return iterator of the collection
     */
    public Iterator getValues() {        
        int size = data.size();
        ArrayList values = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            Object element = data.get(i);
            if (element instanceof IniValueElement) {
                values.add(element);
            }
        }
        return values.iterator();
    }
    
    /**
     * Case-insensitive, first match wins.
     */
    private int getValueIndex(String valueName) {
        int iRetVal = -1;
        int size = data.size();
        for (int i = 0; i < size && iRetVal == -1; i++) {
            if (data.get(i) instanceof IniValueElement) {
                if (((IniValueElement)data.get(i)).getName().equalsIgnoreCase(valueName)) {
                    iRetVal = i;
                }
            }
        }
        return iRetVal;
    }
    
    public static boolean isSection(String line) {
        return(line != null && line.startsWith("[") && line.endsWith("]"));
    }

    /**
     * Write the section to the output stream provided
     * @param ps
     */
    public void writeLine(PrintStream ps) {
        ps.println("[" + sectionName + "]");
        // Write all the elements of this section
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ((IniElement)data.get(i)).writeLine(ps);
        }
    }
    
}
