package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
* The class access the data to be manipulated. Also incorporated
* are methods for reading and writing data back to NDS directly.
* <BR>
* The scan Attributes are written to NDS. Here the CustomAttribute Editor
* data is stored in a multi-valued attribute of the object passed in.
* The data extraction from the file and NDS is done here.
* <BR><BR> The Data written to the NDS looks like this :
* <BR> className=customAttribute,1;customAttribute,1;...<BR>
* className=customAttribute,1;customAttribute,1;...<BR>
* className=customAttribute,1;customAttribute,1;...<BR>
*/
public class CustomAttributeData implements CustomAttributeConstantsInterface
{

    /**
     * Maps each class name to a Vector of custom attribute names; only customHash is filled from
     * user files and from NDS.
     */
    private Hashtable customHash;
    /**
     * Maps each class name to the Vector of regular attributes read from Cimmaps.ini; custom names
     * may not repeat these.
     */
    private Hashtable regularAttributeHash;
    /**
     * Maps each allowed CIM class name to a one-element Vector of the text after '=' in
     * CIMClasses.ini; only key presence is checked.
     */
    private Hashtable allowableClassHash;

    private NSObject nsObj;
    private ResourceBundle resource;
    private ResourceBundle reason;
    private int numLine;
    /**
     * The three flags pick how populateCustomAttributeStructure parses a line, so each must be
     * cleared once its load ends.
     */
    private boolean regularAttributeFlag;
    private boolean regularClassFlag = false;
    private boolean readingFromNDSFlag = false;
    private NDSObjectAttribute wkInvCustomScanPolicyAttrib = null;

    /**
     * Multi-valued NDS attribute holding one "className=attr,1;attr,1;" string per class.
     */
    private static final String CUSTOMSCAN="zeninvCustomAttributeList";

/**
* Constructor
* @param nsObj The NSObject instance
*/

    public CustomAttributeData(NSObject nsObj) throws CustomAttributeScanException
    {
        try
        {
            resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor.CustomAttributeResourceBundle", Locale.getDefault());
            reason = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor.CustomAttributeReasonBundle", Locale.getDefault());

            this.nsObj = nsObj;
            customHash = new Hashtable();
            regularAttributeHash = new Hashtable();
            allowableClassHash = new Hashtable();

            // Both files must be loaded before any custom data, because validation looks up the
            // class in allowableClassHash and the attributes in regularAttributeHash. Cimmaps.ini
            // can come first since regular attribute lines skip class name checks.
            importCIMRegularAttributes("Cimmaps.ini");
            importCIMRegularClasses("CIMClasses.ini");
        }
        catch(MissingResourceException e)
        {
            // A missing bundle is reported as error code 2; file and data problems use 1, 3 and 4.
            throw new CustomAttributeScanException(2, e.getMessage());
        }
        catch(CustomAttributeScanException e)
        {
            throw e;
        }
    }

/**
* imports the regular CIM attributes CIM map file
* @param fileName The name of the File
*/
    private void importCIMRegularAttributes(String fileName) throws CustomAttributeScanException
    {
        regularAttributeFlag = true;
        try
        {
            populateValues(fileName);
        }
        catch(CustomAttributeScanException e)
        {
            throw e;
        }
        regularAttributeFlag = false;
    }

/**
* imports the regular CIM class details from the CIM classes file
* @param fileName The name of the File
*/
    private void importCIMRegularClasses(String fileName) throws CustomAttributeScanException
    {
        regularClassFlag = true;
        try
        {
            populateValues(fileName);
        }
        catch(CustomAttributeScanException e)
        {
            throw e;
        }
        regularClassFlag = false;
    }

/**
* Read values from NDS.
*/
    public void initializeFromNDS() throws CustomAttributeScanException
    {
        /* read values from NDS as an array of strings */
        String[] arrData = readFromNDS(nsObj);

        // Set only around the parse so that values stored as "attr,1" lose their ",1" suffix; file
        // imports keep tokens whole.
        readingFromNDSFlag = true;

        try
        {
            importDataFromString(arrData);
        }
        catch(CustomAttributeScanException e)
        {
            // Cleared on failure too, or a later file import would cut every token at a comma.
            readingFromNDSFlag = false;
            throw e;
        }

        readingFromNDSFlag = false;
    }

/**
* Read values from the given file. This method can be used to read data from
* CIM map files and CIM classes files.
* @param fileName The name of the File
*/
    private void populateValues(String fileName) throws CustomAttributeScanException
    {
        try
        {
            // The name is resolved by the class loader relative to this class's package, not the
            // working directory.
            InputStream is = this.getClass().getResourceAsStream(fileName);

            BufferedReader readStream = new BufferedReader( new InputStreamReader(is) );
            importDataFromFile(readStream);
        }
        catch(CustomAttributeScanException e)
        {
            throw e;
        }
    }

/**
* Imports the Custom Attribute List from the File.
* For Custom Attribute file format refer to importDataFromFile method
* @param fileName The name of the File
*/
    public void importValues(String fileName) throws CustomAttributeScanException
    {
        try
        {
            // A relative name is opened against the process working directory.
            BufferedReader readStream = new BufferedReader(new FileReader(fileName));
            importDataFromFile(readStream);
        }
        catch(FileNotFoundException e)
        {
            String errorMsg = resource.getString("INVALID_FILE")
                              + reason.getString("ERROR_IMPORT_DATA")
                              + e.getMessage();
            throw new CustomAttributeScanException(1, errorMsg);
        }
        catch(CustomAttributeScanException e)
        {
            throw e;
        }
    }

/**
* Imports the Data from the File.
* Each line holds a class name followed by '=' and its attributes
* separated by ';'.
* Example<br>
*   Win32_BIOS=attr1;attr2;attr3<br>
*   Win32_LogicalDisk=attr1;attr2;attr3;attr4<br>
*
* @param readStream  Input stream to read from
*/
    public void importDataFromFile(BufferedReader readStream) throws CustomAttributeScanException
    {
        String temp;
        try
        {
            // The first line is passed on untrimmed, even when blank. An empty stream passes null,
            // which populateCustomAttributeStructure reports as invalid data, code 1.
            temp = readStream.readLine(); /* read the first line of the input stream */

            populateCustomAttributeStructure(temp); /* create hashtable */

            while (temp != null)
            {
                temp = readStream.readLine(); /* read the next lines */

                // Later lines are trimmed and blank ones skipped.
                if ((temp != null) && (!temp.trim().equals("")))
                {
                    temp = temp.trim();
                    populateCustomAttributeStructure(temp); /* create hashtable */
                }
            }
            readStream.close();
        }
        catch(CustomAttributeScanException e)
        {
            try
            {
                readStream.close();
            }
            catch(IOException ioe)
            {
            }
            throw e;
        }
        catch(IOException e)
        {
            String errorMsg = resource.getString("INVALID_FILE")
                              + reason.getString("ERROR_IMPORT_DATA")
                              + e.getMessage();

            throw new CustomAttributeScanException(1, errorMsg);
        }
        catch(NullPointerException e)
        {
            String errorMsg = resource.getString("INVALID_FILE")
                            + reason.getString("ERROR_IMPORT_DATA")
                            + e.getMessage();
            throw new CustomAttributeScanException(1, errorMsg);
        }
    }

/**
* Imports the Scan values from the StringArray.
*/
    private void importDataFromString(String[] arrData) throws CustomAttributeScanException
    {
        try
        {
            for (int i=0; i<arrData.length; i++)
            {
                populateCustomAttributeStructure(arrData[i]);
            }
        }
        catch(CustomAttributeScanException e)
        {
            System.out.println("Something is wrong in importDataFromString");
            throw e;
        }
    }

/**
* Populates the Custom Attribute List and other structures as required
* Example of passed data if it is a regular CIM class and is read from file
* <BR> CIM className=className
* <BR> Regular Attribute(for a particular class in the Cim Map File)=
*      attribute name=CIM Mapped Class name or attribute name
* <BR> Custom Attribute (for a particular class)=attribute list
*/
    private void populateCustomAttributeStructure(String strVal) throws CustomAttributeScanException
    {
        try
        {
            Vector attribute = new Vector();

            if (regularClassFlag == false)
            {
                // Line format is "className=a;b;c". A line without '=' is rejected with code 1.
                int index = strVal.indexOf("=");
                if (index == -1)
                {
                    String errorMsg = resource.getString("INVALID_FILE")
                                        + reason.getString("ERROR_IMPORT_DATA");

                    throw new CustomAttributeScanException(1, errorMsg);
                }

                String className = strVal.substring(0, index).trim();

                // Regular attribute lines from Cimmaps.ini are not checked against the class list;
                // custom lines must name a class from CIMClasses.ini (code 3).
                if ((regularAttributeFlag == false) && (isValidCIMClassName(className) == false))
                {
                    String errorMsg = resource.getString("INVALID_CIM_CLASS_NAME")
                                      + className;

                    throw new CustomAttributeScanException(3, errorMsg);
                }

                String strAttr = strVal.substring(index+1);

                // StringTokenizer drops empty tokens, so a trailing ';' or ";;" adds no blank
                // attribute.
                StringTokenizer attr = new StringTokenizer(strAttr, ";");
                String value;

                while(attr.hasMoreTokens())
                {
                    value = attr.nextToken();

                    if (readingFromNDSFlag == true)
                    /*
                    if the attribute is read from NDS, keep only the
                    attribute name before the first comma
                    */
                    {
                        // Example: the NDS token "Owner,1" becomes "Owner".
                        value = value.substring(0,value.indexOf(","));
                    }

                    /* if an attribute already exists leave it and don't add it to the vector */
                    if (duplicate(attribute, value) == false)
                    {

                        attribute.addElement(value);
                    }
                }

                if (regularAttributeFlag == true)
                {
                    // A later line for the same class replaces the earlier list rather than
                    // merging with it.
                    regularAttributeHash.put(className, attribute);
                }
                else
                {
                    // Every name must be alphanumeric and absent from the class's regular
                    // attributes, or the whole line fails with code 4.
                    if (isValidCustomAttributeName(className, attribute))
                    {
                        putValues(className, attribute);
                    }
                    else
                    {
                        String errorMsg = resource.getString("INVALID_CUSTOM_ATTR_NAME")
                                          + className;
                        throw new CustomAttributeScanException(4, errorMsg);
                    }
                }
            }
            else
            {
                // CIMClasses.ini lines are "className=text". A repeated class keeps only the last
                // text.
                int index = strVal.indexOf("=");
                String className = strVal.substring(0, index).trim();
                String temp = strVal.substring(index+1).trim();

                Vector vectorTemp = new Vector();
                vectorTemp.addElement(temp);
                allowableClassHash.put(className, vectorTemp);
            }
        }
        catch(NullPointerException e)
        {
            String errorMsg = resource.getString("INVALID_FILE_DATA")
                              + reason.getString("ERROR_IMPORT_DATA")
                              + e.getMessage();
            throw new CustomAttributeScanException(1, errorMsg);
        }
    }

/**
* exports the Data
*
* @param    filename The name of the file to write the data
*
* @param    hashtable The data in the form of Hashtable
*/
    public void exportDataToFile(String filename, Hashtable hashtable)
                     throws CustomAttributeScanException
    {
        StringBuffer temp = new StringBuffer();
        try
        {
            // FileWriter truncates an existing file.
            BufferedWriter writeStream = new BufferedWriter(new FileWriter(filename));

            temp = hastableToStringBuffer(hashtable);

            writeStream.write(temp.toString(), 0, temp.length());
            writeStream.close();
        }
        catch(FileNotFoundException e)
        {
            String errorMsg = resource.getString("INVALID_FILE")
                              + reason.getString("ERROR_EXPORT_DATA")
                              + e.getMessage();
            throw new CustomAttributeScanException(1, errorMsg);
        }
        catch(IOException e)
        {
            String errorMsg = resource.getString("INVALID_FILE")
                              + reason.getString("ERROR_EXPORT_DATA")
                              + e.getMessage();
            throw new CustomAttributeScanException(1, errorMsg);
        }
        catch(NullPointerException e)
        {
            String errorMsg = resource.getString("INVALID_FILE")
                              + reason.getString("ERROR_EXPORT_DATA")
                              + e.getMessage();
            throw new CustomAttributeScanException(1, errorMsg);
        }
    }

/**
* write Data back to the NDS
*
* @param   nsObj  The NSObject instance
*
* @param   hashtable The data to be written to NDS in the form of a Hashtable
*/
    public void writeToNDS(NSObject nsObj, Hashtable hashtable) throws Exception
    {
        // Fetched again here so the decision to add or replace reflects the object's current
        // state.
        wkInvCustomScanPolicyAttrib = (NDSObjectAttribute)nsObj.getAttribute(CUSTOMSCAN);

        String[] arrayToWrite = hashtableToStringArray(hashtable);

        // null means no class has any attribute. The NDS attribute is then removed rather than
        // written empty.
        if (arrayToWrite==null)
        {
            try
            {
                if (wkInvCustomScanPolicyAttrib != null)
                {
                    nsObj.deleteAttribute(CUSTOMSCAN);
                }

                return;
            }
            catch(Exception e)
            {
                throw e;
            }
        }

        ObjectEntry  objEntry = nsObj.getObjectEntry();

        NDSNamespace ns = (NDSNamespace)objEntry.getObjectType().getNamespace();

        ValueComponent sv = null;
        ValueList vl1 = new ValueList(NDSSyntax.SYN_CI_LIST);

        ValueList vl2 = CaseIgnoreListFacade.createValueList(arrayToWrite);

        try
        {
            if (wkInvCustomScanPolicyAttrib == null)
            {
                // First write: a new attribute is built from the schema definition for CUSTOMSCAN
                // and given the whole list as one value.
                wkInvCustomScanPolicyAttrib = new NDSObjectAttribute((NDSAttributeDefinition)ns.getAttributeDefinition(objEntry, CUSTOMSCAN));

                ( (ObjectAttribute)wkInvCustomScanPolicyAttrib).addComponent(vl2);

                nsObj.addAttribute(wkInvCustomScanPolicyAttrib);
            }
            else
            {
                Enumeration comp = ( (ObjectAttribute)wkInvCustomScanPolicyAttrib).getValueComponents();

                // Only the first value component is replaced with the new list; the loop never
                // goes past one element.
                while (comp.hasMoreElements())
                {
                    sv = (ValueComponent)comp.nextElement();

                    ( (ObjectAttribute)wkInvCustomScanPolicyAttrib).replaceComponent(sv, vl2);
                    break;
                }
            }
        }
        catch(Exception e)
        {
            System.out.println("Something is wrong in WriteToNDS()");
            throw e;
        }

    }

/**
* read Data from NDS. Data is returned in the form of String Array
*
* @param   nsObj  The NSObject instance
*/
    public String[] readFromNDS(NSObject nsObj)
    {
        System.out.println("Reading Data from NDS");
        ValueList vl1 = new ValueList(NDSSyntax.SYN_CI_LIST);
        CaseIgnoreListFacade vl2 = null;

        // Also updates the shared wkInvCustomScanPolicyAttrib field as a side effect.
        wkInvCustomScanPolicyAttrib = (NDSObjectAttribute)nsObj.getAttribute(CUSTOMSCAN);

        if (wkInvCustomScanPolicyAttrib != null)
        {
            Enumeration comp = ( (ObjectAttribute)wkInvCustomScanPolicyAttrib).getValueComponents();

            // Only the first value component is read. Each string in it is one class line.
            if (comp.hasMoreElements())
            {
                try
                {
                    vl1 = (ValueList)comp.nextElement();
                }
                catch(Exception e)
                {
                    System.out.println("AN Exception is thrown in readCSEDataFromNDS");
                }
            }

            try
            {

                vl2 = new CaseIgnoreListFacade(vl1);
            }
            catch(IncompatibleComponentException e)
            {

                System.out.println(" Incompatible types found ");

            }

            return vl2.getStrings();
        }
        else
        {

            // An object without the attribute yields an empty array, so initializeFromNDS adds
            // nothing.
            return new String[0];
        }
    }

/**
* converts a hashtable to String Buffer which is used for exporting and writting to File
*
* @param    hashtable The data to be written to FIle in the form of a Hashtable

* Hastable structure for Custom Attributes.
* Custom Attributes are stored in the form of a StringBuffer.
*  className=<Att1(s);Attr2(s);Attr3(s)> <BR>
*
*/
    private StringBuffer hastableToStringBuffer(Hashtable hashtable)
    {
        StringBuffer strBuffer = new StringBuffer();
        Enumeration keys = hashtable.keys();

        while (keys.hasMoreElements())
        {
            String className = (String)keys.nextElement();
            Vector vecAttrList = (Vector)hashtable.get(className);

            /* don't write if anything is empty */
            if (vecAttrList.size() == 0)
            {
                continue;
            }

            strBuffer.append(className);
            strBuffer.append("=");

            for (int j=0; j<vecAttrList.size(); j++)
            {
                strBuffer.append( (String)vecAttrList.elementAt(j));
                strBuffer.append(";");
            }

            strBuffer.append("\r\n");
        }
        return strBuffer;
    }

/**
* converts a hashtable to String Array which is used for writting to NDS
*
* @param    hashtable The data to be written to NDS in the form of a Hashtable
*
* Hastable structure for Custom Attributes.
* Custom Attributes are stored in the form of a String Array
*  className=<Att1(s),1;Attr2(s),1;Attr3(s),1> <BR>
*
*/
    private String[] hashtableToStringArray(Hashtable hashtable)
    {
        StringBuffer tempStr = new StringBuffer();
        Vector vector = new Vector();

        Enumeration keys = hashtable.keys();

        while (keys.hasMoreElements())
        {
            String className = (String)keys.nextElement();
            Vector vecAttrList = (Vector)hashtable.get(className);

            /* don't write if anything is empty */
            if (vecAttrList.size() == 0)
            {
                continue;
            }

            tempStr = new StringBuffer();

            tempStr.append(className);
            tempStr.append("=");

            for (int j=0; j<vecAttrList.size(); j++)
            {
                tempStr.append( (String)vecAttrList.elementAt(j));
                tempStr.append(",");
                tempStr.append("1");
                tempStr.append(";");
            }

            vector.addElement(tempStr.toString()); /* add to vector as string */

        }
        if(vector.size()==0)
        {
            return null;
        }

        String[] temp = new String[vector.size()];

        for(int i=0; i< vector.size();i++)
        {
            temp[i]=(String)vector.elementAt(i);
        }

        return temp;

    }

/**
* Validates the CustomAttributeName
* @param className The name of the class
* @param attribute The name of the existing vector of attributes entered by the user
* @return True if valid, false otehrwise
*/
    public boolean isValidCustomAttributeName(String className, Vector attribute)
    {
        Object value = null;
        Vector compare = (Vector)regularAttributeHash.get(className);

        for (int i = 0; i < attribute.size(); i++)
        {
            String str = (String)attribute.elementAt(i);

            if (validAttribute(str) == false)
            {
                return false;
            }
            else
            if (compare.contains(str) == true)
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns false when attribute matches one of the class's regular attributes, ignoring case.
     * The class must have an entry in regularAttributeHash.
     */
    public boolean isValidName(String className, String attribute)
    {
        Vector compare = (Vector)regularAttributeHash.get(className);

        for (int i = 0; i < compare.size(); i++)
        {
            if(attribute.equalsIgnoreCase((String)compare.elementAt(i)))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true when the name is not reserved, and false when it equals an entry of
     * reservedNames, ignoring case.
     */
    public boolean isReservedName(String attribute)
    {
        for (int i = 0; i < reservedNames.length; i++)
        {
            if(attribute.equalsIgnoreCase(reservedNames[i]))
            {
                return false;
            }
        }

        return true;
    }


    /**
     * Only ASCII letters and digits pass; an empty string passes.
     */
    public boolean validAttribute(String attribute)
    {
        for (int j=0; j<attribute.length(); j++)
        {
            char x = attribute.charAt(j);
            if ( ( (x < 'a') || (x > 'z')) && ( (x < 'A') || (x > 'Z')) && ( (x < '0') || (x > '9')))
            {
	            return false;
	        }
        }
        return true;
    }



    /**
     * Up to 253 characters pass, matching the INVALID_ATTRIBUTE_LENGTH message.
     */
    public boolean validAttributeLength(String attribute)
    {
    
        if (attribute.length() > 253)
        {
	        return false;
        }    
        
        return true;
    }

/**
* Validates a CIM Class name against the list of allowable class names.
* @param strVal The value of the class name taken from the CIM Mapping File
* @return True if valid, false otehrwise
*/
    private boolean isValidCIMClassName(String strVal)
    {
        Vector vec = (Vector)allowableClassHash.get(strVal);

        if (vec == null)
        {
            return false;
        }

        return true;
    }

/**
* Checks whether the given value is already present in the vector,
* ignoring case.
*/
    private boolean duplicate(Vector vector, String val)
    {
        if ((vector.isEmpty()))
        {
            return false;
        }

        for (int i=0; i<vector.size(); i++)
        {
            if( ( (String)vector.elementAt(i)).equalsIgnoreCase(val) )
            {
                return true;
            }
        }

        return false;
    }

//----------------------------------------------------------------------
//               Getter & Setter Methods
//----------------------------------------------------------------------

    public Hashtable getCustomHash()
    {
        return customHash;
    }

    /**
     * Replaces the table instead of clearing it, so references from getCustomHash keep the old
     * data.
     */
    public void modifyCustomHash()
    {
        customHash = new Hashtable();
    }

    /**
     * Returns the live table, not a copy.
     */
    public Hashtable getClassHash()
    {
        return allowableClassHash;
    }

/**
* Put the values into Hashtable, if any class data exists previously
* append the new values(vector) to the alreated existing vector
* This avoids the overwriting of existing data in the hashtable
* 
*/
    private void putValues(String classMap, Vector attributeList)
    {

        
        
        // Merges with a new Vector rather than changing the stored one. The contains check is
        // case-sensitive, unlike duplicate(), so "Asset" and "ASSET" can both be kept.
        if( customHash.get(classMap) != null )
        {
                       
            Vector tempVec = (Vector)customHash.get(classMap);
            Vector tempVecName = new Vector();
            tempVecName.addAll(tempVec);
         
            for(int i=0; i<attributeList.size();i++)
            {
                if(!tempVec.contains(attributeList.elementAt(i)))   
                {
                	tempVecName.addElement(attributeList.elementAt(i));
                }    
        
            }
            customHash.put(classMap, tempVecName);
        }
        else
        {
            // A new class stores the caller's Vector itself.
            customHash.put(classMap, attributeList);
        }
    }

}
