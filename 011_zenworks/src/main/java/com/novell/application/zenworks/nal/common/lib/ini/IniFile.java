package com.novell.application.zenworks.nal.common.lib.ini;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Top-level elements are lines before the first section followed by sections; every later line
 * belongs to the section above it.
 */
public class IniFile {

    private ArrayList elements = new ArrayList();
    /**
     * Counts sections found while parsing only; addSection and removeSection do not change it.
     */
    private int sectionCount;
    
    public IniFile(InputStream is) {
        parseIniFile(is);
    }

    /**
     * Save current parse ini file to the output stream
     * @param os
     */
    public void saveFile(PrintStream os) {
        // Output order is element order, so new sections appear after everything that was parsed.
        int size = elements.size();
        for (int i = 0; i < size; i++) {
            ((IniElement)elements.get(i)).writeLine(os);
        }   
    }
    
    /**
     * Set a value in the ini file or create it one does not exist
     * @param sectionName name of section the value belongs to
     * @param valueName name of value
     * @param valueData new value for that name
     */
    public IniValueElement setValue(String sectionName, String valueName, String valueData) {
        IniSectionElement section = null;
        IniValueElement value = null;
        int idx = getSectionIndex(sectionName);
        // A missing section is appended at the end of the file, then the value is added to it.
        if (idx == -1) {
            // Section does not exist - need to create it
            section = new IniSectionElement(sectionName);
            elements.add(section);
        } else {
            // Section exists so get it
            section = (IniSectionElement)elements.get(idx);
        }
        value = section.setValue(valueName, valueData);
        return value;
    }
    
    /**
     * Get value of a name in the given section
     * @param sectionName section tha value belongs to
     * @param valueName name of value to look for
     * @return string value found or null if does not exist
     */
    public String getValue(String sectionName, String valueName) {
        IniSectionElement section = null;
        int idx = getSectionIndex(sectionName);
        if (idx == -1) {
            return null;
        } else {
            section = (IniSectionElement)elements.get(idx);
        } 
        return section.getValue(valueName);
    }
    
    /**
     * Remove a value from the given section
     * @param sectionName section that value belongs to
     * @param valueName name to delete
     * @return true if found and removed, false otherwise
     */
    public boolean removeValue(String sectionName, String valueName) {
        boolean bRemoved = false;
        int idx = getSectionIndex(sectionName);
        if (idx > -1) {
            IniSectionElement section = (IniSectionElement)elements.get(idx);
            bRemoved = section.removeValue(valueName);
        }        
        return bRemoved;
    }

    /**
     * check to see if a section exists in the ini file or not
     * @param sectionName
     * @return true if exists false otherwise
     */
    public boolean sectionExists(String sectionName) {
        getSectionIndex(sectionName);
        return(getSectionIndex(sectionName) > -1);
    }
    
    /**
     * Get a section from the ini file.
     * @param sectionName name of section to fetch
     * @return null if section does not exist other wise return the section element
     */
    public IniSectionElement getSection(String sectionName) {
        IniSectionElement retVal = null;
        int idx = getSectionIndex(sectionName);
        if (idx > -1) {
            retVal = (IniSectionElement)elements.get(idx);
        }
        return retVal;
    }
    
    
    /**
     * Add a section. If the section exist everything stays the same
     * @param section name of section to add
     * @return null if section already exists other wise return the section element created
     */
    public IniSectionElement addSection(String section) {
        IniSectionElement retVal = null;
        if (getSectionIndex(section) == -1) {
            // Does not exist so add it
            retVal = new IniSectionElement(section);
            this.elements.add(retVal);
        }
        return retVal;
    }    
    
    /**
     * renames a section. If it does not even exist nothing happens
     * @param oldName old name of section
     * @param newName new name of section 
     * @return null if section does not exist otherwise the section element whos name has been changed
     */
    public IniSectionElement renameSection(String oldName, String newName){
        IniSectionElement retVal = null;
        int idx = getSectionIndex(oldName);
        if (idx > -1) {
            retVal = (IniSectionElement)elements.get(idx);
            retVal.setSectionName(newName);
        }
        return retVal;
    }

    /**
     * Remove a section
     * @param section name of section to delete
     * @return true if the section was deleted, false otherwise
     */
    public boolean removeSection(String section) {
        boolean bRemoved = false;
        int idx = getSectionIndex(section);
        if (idx > -1) {
            bRemoved = true;
            elements.remove(idx);
        }
        return bRemoved;
    }    

    /**
     * Give a iterator of all the sections in the ini file. 
     * @return an iterator of the sections elements
     */
    public Iterator getSections() {
        int size = elements.size();
        ArrayList sections = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            Object element = elements.get(i);
            if (element instanceof IniSectionElement) {
                sections.add(element);
            }
        }
        return sections.iterator();
    }
    
    /**
     * Give a iterator of all the names in a given section
     * @param sectionName section to get the names from
     * @return an iterator of the value elements of that section
     */
    public Iterator getValues(String sectionName) {        
        int idx = getSectionIndex(sectionName);
        if (idx > -1) {
            IniSectionElement section = (IniSectionElement)elements.get(idx);
            return section.getValues();
        } 
        ArrayList emptyList = new ArrayList(); 
        return(emptyList.iterator());
    }
    
    /**
     * Case-insensitive; the first match wins, so a repeated section name can only be reached
     * through its first occurrence.
     */
    private int getSectionIndex(String section) {
        int iRetVal = -1;
        int size = elements.size();
        for (int i = 0; i < size && iRetVal == -1; i++) {
            if (elements.get(i) instanceof IniSectionElement) {
                if (((IniSectionElement)elements.get(i)).getSectionName().equalsIgnoreCase(section)) {
                    iRetVal = i;
                }
            }
        }
        return iRetVal;
    }
    
    /**
     * A read error ends parsing quietly and keeps the elements read so far. The stream is always
     * closed, including the one passed in by the caller.
     */
    private void parseIniFile(InputStream is) {
        LineNumberReader lnr = new LineNumberReader(new InputStreamReader(is));
        String line;
        IniElement el;
        IniSectionElement currSect = null;
        
        try {
            while ((line = lnr.readLine()) != null) {
                // getLineNumber after readLine is the 1-based number of the line just read.
                el = this.parseLine(line, lnr.getLineNumber());
                if (el instanceof IniSectionElement) {
                    currSect = (IniSectionElement)el;
                    elements.add(el);
                    sectionCount++;
                } else {
                    // if we have no current section
                    if (currSect == null) {
                        // Just add the line to the top level collection
                        elements.add(el);
                    } else {
                        // Make the line part of the current section
                        currSect.addData(el);
                    }
                }
            }
        } catch (IOException io) {
        } finally {
            try {
                lnr.close();
            } catch (IOException io) {                
            }
        }
    }
    
    private IniElement parseLine(String line, int lineNum) {
        // The section test runs first, so "[a=b]" is a section header, not a value.
        if (IniSectionElement.isSection(line)) {
            return new IniSectionElement(line, lineNum);
        } else if (IniValueElement.isValue(line)) {
            return new IniValueElement(line, lineNum);
        } else {
            return new IniElement(line, lineNum); // comment like or the beginning of a multi value
        }
    }
    
    public static void main(String args[]) {
        String iniFile = "c:\\test.ini";
        
        // Takes at most one argument, the file to parse; more prints usage and exits with 2.
        if (args.length > 1) {
            System.out.println("java IniFile [iniFile]");
            System.out.println("\tiniFile is optional path to existing ini file to parse");
            System.exit(2);
        }
        
        if (args.length == 1) {
            iniFile = args[0];
        }
        
        FileInputStream fis = null;
        IniFile f = null;
        try {
            fis = new FileInputStream(iniFile);
            f = new IniFile(fis);
        } catch (FileNotFoundException exc) {
            exc.printStackTrace();
            System.exit(2);
            try {
                fis.close();
            } catch (IOException io) {
                io.printStackTrace();
            }
        }
        
        // Echoes the parsed file to stdout, which shows the round-trip result.
        f.saveFile(System.out);
        
    }
}
