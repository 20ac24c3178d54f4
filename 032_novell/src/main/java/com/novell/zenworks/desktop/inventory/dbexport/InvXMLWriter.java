package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Class to write (export) ZENworks inventory information into zmd file
 * with Xml format (file with .xml extention).
 *
 */
public class InvXMLWriter extends DBExportWriter implements DBExportConstants{

    /**
     * A null namespace writes elements and attributes without a namespace prefix.
     */
    private static final String NAMESPACE = null;  // namespace is required by Serailizer
    public static final String indent = "   ";
    public static final boolean m_bAddNewLine = true;
    /**
     * docdecl writes this text right after the DOCTYPE keyword, hence the leading space. The
     * element structure declared here has to match what writeDevice and the Machine tags produce.
     */
    public static final String DTD_DECLARATION = " InventoryInformation [<!ELEMENT Attribute (value)>\n<!ATTLIST Attribute\n\tname CDATA #REQUIRED\n\ttype (custom | regular) #REQUIRED\n\tunits CDATA #IMPLIED\n>\n<!ELEMENT Class (Attribute*)>\n<!ATTLIST Class\n\tname CDATA #REQUIRED\n\tinstance CDATA #REQUIRED\n>\n<!ELEMENT InventoryInformation (Machine+)>\n<!ELEMENT Machine (Class+)>\n<!ATTLIST Machine\n\tname CDATA #REQUIRED\n>\n<!ELEMENT value (#PCDATA)>]\n";
    public static final String[] INVALID_CHARS = {"\n", "\r"};
    private XmlSerializer serializer = null; // Instance of Xml Serializer
    private ArrayList visitedUserClasses = null; // visited user classes
    private UserClass[] userClass = null;

    /**
     * Instantiates an InvXMLWriter object.
     *
     * @param    zmdFileName   name of the file to write.
     * @param    encoding      encoding of the file.
     * @throws   DBExportException   on any
     *                               DBExportWriter.DBExportWriter()
     * @throws   DBExportException   if unable to create serializer
     */
    public InvXMLWriter(String zmdFileName,String encoding) throws DBExportException{
        super(zmdFileName,encoding);
        visitedUserClasses         = new ArrayList(20);
        // Must run after the super constructor, which provides bufWriter, m_encoding and fileName
        // used here.
        this.xmlInit();
    }

    /**
     * Do xml specific initialization like writting &lt;?xml..?&gt;, document header.
     *
     * @throws   DBExportException   if unable to create serializer
     */
    protected void xmlInit() throws DBExportException {
        try{
            // create a serializer
            XmlPullParserFactory factory =
                XmlPullParserFactory.newInstance
                    (System.getProperty
                        (XmlPullParserFactory.PROPERTY_NAME), null);
            serializer = factory.newSerializer();

            // setup serializer properties
            String FEATURE =
                    "http://xmlpull.org/v1/doc/properties.html#serializer-indentation";
            // Indentation is a serializer property, so an implementation without it fails here
            // with an exception.
            serializer.setProperty(FEATURE, indent);

            // setup output stream
            serializer.setOutput(bufWriter);

            // Only "UNICODE", in any case, is kept in the declaration; every other encoding,
            // including an empty one, is declared as UTF-8.
            if ((m_encoding.equalsIgnoreCase("UNICODE"))){
                serializer.startDocument("UNICODE", null);
            }
            else{
                serializer.startDocument("UTF-8", null);
            } // if ((m_encoding.equalsIgnoreCase("UNICODE")))
            // m_bAddNewLine is a constant true, so the newline branch of every such expression is
            // the one written.
            serializer.ignorableWhitespace(m_bAddNewLine ? "\n\n" : " ");

            serializer.docdecl(DTD_DECLARATION);

            serializer.text((m_bAddNewLine ? "\n" : " "));
            // This root element is left open for the whole export and is closed by endDocument in
            // close().
            startTag("InventoryInformation"); // <InventoryInformation> start tag
        }
        catch(XmlPullParserException ex){
            throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1134"),
                                                                   1134,
                                                                   (byte)1);

        }
        catch(java.io.IOException e){
            DBExportUtility.trace(e.getMessage());
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"),
                                                             new Object[]{fileName}),
                                                             1111,(byte)1);
        }catch(Exception e){
        	e.printStackTrace();
        	throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1134"),
        	                                                       1134,
        	                                                       (byte)1);
        }
    }

    /**
     * Write Device details. Used to write the 'extra' user classes
     * such as Second_ClassName and *ClassName.
     *
     * @param userclass       The User Class object.
     * @param record          Vector holding the attribute values.
     * @param attributePos    Position of Attribute Index to iterate if attributes
     *                        is non-contiguous.
     * @throws   IOException   if unable to write to ZMD
     */
    private void writeDevice(UserClass userclass,Vector record, int attributePos)
        throws IOException{
        // Values are read from record starting at attributePos, one per attribute. names and units
        // must have at least as many elements as the readable attribute names.
        Vector attributeNames = userclass.getReadableAttributeNames();
        int attributesCount = attributeNames.size();
        Vector units = userclass.getUnits();
        String attributeName = null;
        String unit  = null;
        String attributeValue = null;
        for(int i = 0; i < attributesCount; i++){
            attributeName = (String)attributeNames.elementAt(i);
            unit = (String)units.elementAt(i);
             // A record shorter than expected is not an error; the missing values are treated as
             // empty and not written.
             if(record.size() > attributePos){
                attributeValue = (String) record.elementAt(attributePos++);
                attributeValue = DBExportUtility.unQuoteString(attributeValue);
             }
             else
                attributeValue = null;
             // Unlike the main class values, these values are written without trimming.
             if((attributeValue == null) || attributeValue.equals("")){
            // empty values are not written
            continue;
             }

            //<Attribute

            serializer.startTag(NAMESPACE,"Attribute");

            //name=...
            serializer.attribute(NAMESPACE,"name",attributeName);
            //type=...
            serializer.attribute(NAMESPACE,"type",
                                 (userclass.getIsCustomClass() ? "custom" : "regular"));
            //units=...
            if(unit != null)
                serializer.attribute(NAMESPACE,"units",unit);

            //>
            serializer.text((m_bAddNewLine ? "\n" : " "));

            //<value>elementValue</value>
            serializer.startTag(NAMESPACE,"value").
                    text(attributeValue).endTag(NAMESPACE,"value");

            //newline
            serializer.text((m_bAddNewLine ? "\n" : " "));

            //</Attribute>
            serializer.endTag(NAMESPACE,"Attribute");
        }
    }

    /**
     * Function to write device information into zmd.
     *
     * @param    userClasses   an array of UserClass.
     * @param    records   an array of UserClass associated records,
     *                     i.e. attribute value.
     * @param    userSelection  an instance of UserSelection, containing
     *                          all the user defined exports selection.
     * @throws   DBExportException   if unable to write to ZMD or
     *                               any other exception occurs
     */
    public void writeDevice(UserClass[] userClasses,
                            Vector[] records,
                            UserSelection userSelection)
        throws DBExportException {
        try{
            // userClasses and records are parallel arrays: records[i] holds the rows for
            // userClasses[i]. The indexes from userSelection address both.
            int   ucSize     = userClasses.length;
            // Reset already processed user class information map
            visitedUserClasses.clear();

            // ***************************************
            // first iteration over all user classes
            for(int ucCount = 0; ucCount < ucSize; ucCount++){
                UserClass userClass = userClasses[ucCount];
                String    User_Class_Name = userClass.getUserClassName();
                DBExportUtility.trace("InvXMLWriter:writeDevice, " + User_Class_Name);

                // check if user class is already handled. Precaution to
                // aviod twice export.
                if(checkIfUserClassAlreadyProcessed(User_Class_Name)){
                    // already handled. let go to a next ...
                    continue;
                }

                Vector attributeNames = userClass.getReadableAttributeNames();
                int attributesCount = attributeNames.size();
                Vector units = userClass.getUnits();
                // flag and index value to control the 'second class' attributes are
                // coming..
                boolean hasSecondDevice = userClass.getHasSecondDevice();
                Integer defaultIndex = null;
                // Marking the companion name means a later entry with that name in userClasses is
                // skipped. An entry placed before this class has already been written as its own
                // Class.
                if(hasSecondDevice){
                    String secondClassName = "Second_" + User_Class_Name;
                    // A null index means the Second_ class is not among the selected classes; it
                    // is checked before use below.
                    defaultIndex   = userSelection.getUserClassIndex(secondClassName);
                    // Add this user class to the handled table, so we don't process this again
                    visitedUserClasses.add(secondClassName);
                }

                boolean allDevice    = false;
                String  allClassName = "*" + User_Class_Name;
                Integer allIndex     = userSelection.getUserClassIndex(allClassName);
                if(allIndex != null){
                    allDevice = true;
                    // Add this user class to the handled table, so we don't process this again
                    visitedUserClasses.add(allClassName);
                }

                Vector recordLine = null;
                int allAttributesCount = 0;
                boolean hasRecords = false;

                // Only the first row is read; the values of all instances sit one after another in
                // that single row.
                Vector userclassRecord =records[ucCount];
                // With no rows, allAttributesCount stays 0 and the loop below never runs, so
                // neither this class nor its Second_ or * companions produce a Class element.
                if(userclassRecord.size() > 0){
                    recordLine = (Vector) userclassRecord.elementAt(0);
                    allAttributesCount = recordLine.size();
                    hasRecords = true;
                }

                DBExportUtility.trace(userClass.getUserClassName() + ", Instance Count (divide by attributesCount): "
                                      + allAttributesCount
                                      + ", Attr. Count:" + attributesCount);

                // The record line holds the values of all instances one after
                // another; the instance number is the current position divided
                // by the attribute count. The position is advanced while the
                // attributes of an instance are written.
                // Second class and * class will follow only if there are records !
                int    aCountMemory      = 0;
                int    allDeviceIndex = 0;
                // Each pass writes one Class element and consumes attributesCount values from
                // recordLine, since ai only advances in the inner loop. The length of recordLine
                // must be a multiple of attributesCount. For example, 6 values with 3 attributes
                // gives passes at ai=0 and ai=3, that is instances 1 and 2.
                for(int ai = 0; ai < allAttributesCount; ) {
                    serializer.startTag(NAMESPACE,"Class");

                    //name=
                    serializer.attribute(NAMESPACE,"name",userClass.getReadableDeviceName());

                    //instance=
                    serializer.attribute(NAMESPACE,"instance",String.valueOf(
                                        (ai == 0 ? 1 : (ai / attributesCount) + 1))
                                                    );
                    //>
                     serializer.text((m_bAddNewLine ? "\n" : " "));


                    if(hasRecords) {
                        // main record
                        for(int aCount = 0; aCount < attributesCount; aCount++) {
                            String attributeName = (String)attributeNames.elementAt(aCount);
                            String unit = (String)units.elementAt(aCount);
                            // ai is advanced before the empty check, so a skipped empty value
                            // still takes its position and the next instance starts at the right
                            // offset.
                            String attributeValue = (String) recordLine.elementAt(ai++);

                            // wrapped with double quote in function
                            attributeValue = DBExportUtility.unQuoteString(attributeValue);
                            if((attributeValue == null) || attributeValue.equals("")){
                                // empty values are not written
                                continue;
                            }

                            // Only main class values are trimmed; Second_ and * values are written
                            // as unquoted.
                            String trimmedAttributeValue = attributeValue.trim();

                                  //<Attribute
                                  serializer.startTag(NAMESPACE,"Attribute");

                                  //name=...
                                  serializer.attribute(NAMESPACE,"name",attributeName);
                                  //type=...
                                  serializer.attribute(NAMESPACE,"type",
                                                       (userClass.getIsCustomClass() ? "custom" : "regular"));
                                  //units=...
                                  if(unit != null)
                                      serializer.attribute(NAMESPACE,"units",unit);

                                  //>
                                  serializer.text((m_bAddNewLine ? "\n" : " "));

                                  //<value>elementValue</value>
                                  serializer.startTag(NAMESPACE,"value").
                                          text(trimmedAttributeValue).endTag(NAMESPACE,"value");

                                  //newline
                                  serializer.text((m_bAddNewLine ? "\n" : " "));

                                  //</Attribute>
                                  serializer.endTag(NAMESPACE,"Attribute");
                        } // for
                    }
                    // seconds flag is set, it means that Second_Class is available..
                    if(hasSecondDevice && (defaultIndex != null)) {
                        // Second_ values come from the first row of the Second_ class, one block
                        // of secondAttrCount values per instance. aCountMemory is the block
                        // offset, so with 2 attributes instance 1 reads positions 0-1 and instance
                        // 2 reads 2-3.
                        UserClass secondClass   = userClasses[defaultIndex.intValue()];
                        Vector    secondRecords = records[defaultIndex.intValue()];
                        // let's check IF this userclass has records...
                        if(secondRecords.size() > 0){
                            Vector    secondRecordLine = (Vector)secondRecords.elementAt(0); //right now, only one row...
                            int       secondAttrCount  = secondClass.getReadableAttributeNames().size();
                            DBExportUtility.trace(secondClass.getUserClassName() + " size: " +
                                                  secondRecordLine.size() + " attrCount:" + secondAttrCount);
                            // The Second_ attributes are written inside the current Class element,
                            // after the main attributes.
                            writeDevice(secondClass, secondRecordLine, aCountMemory);
                            aCountMemory += secondAttrCount;
                        }

                    }

                    // *Class
                    if(allDevice){
                        // The * class follows the same block scheme as Second_, with
                        // allDeviceIndex as its own offset. It is written inside the same Class
                        // element as the main values.
                        UserClass     allUserClass  = userClasses[allIndex.intValue()];
                        Vector        allRecordsSet = records[allIndex.intValue()];
                        // let's check IF this userclass has records...
                        if(allRecordsSet.size() > 0){
                          Vector    allRecordLine = (Vector)allRecordsSet.elementAt(0); //right now, only one row...
                          int       allAttrCount  = allUserClass.getReadableAttributeNames().size();
                          DBExportUtility.trace(allUserClass.getUserClassName() + " size: " +
                                              allRecordLine.size() + " attrCount:" + allAttrCount);
                          writeDevice(allUserClass, allRecordLine, allDeviceIndex);
                          allDeviceIndex += allAttrCount;
                        } // if
                    } // if
                    // One Class element is closed per instance, followed by a line break.
                    serializer.endTag(NAMESPACE,"Class");
                    serializer.text((m_bAddNewLine ? "\n" : " "));
                } //for (allAttributesCount)
            } //for
        }
        catch(java.io.IOException e){
            DBExportUtility.trace(e.getMessage());
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"),
                                                             new Object[]{fileName}),
                                                             1111,(byte)1);
        }
    }

    /**
     * This function (per Database duty) is used to see if the user class has
     * already been handled. It is used to stop twice handling of user classes
     * such as DiskProperties, *DiskProperties and Second_DiskProperties.
     *
     * @param   userClassName     The user class name whose occurance is to be
     *                            checked.
     * @return false if occurence is first time, true for the successive ocuurances.
     *
     */
    public boolean checkIfUserClassAlreadyProcessed(String userClassName){
        // The check also records the name, so the first call for a name returns false and every
        // later call returns true until the list is cleared.
        if(visitedUserClasses.contains(userClassName))
          return true;
      visitedUserClasses.add(userClassName);
      return false;
    }

    /**
     * Starts a tag.
     * @param tagName the tag name to be written.
     * @param attributeName the attribute name to write.
     * @param value the value to be assigned.
     * @throws   DBExportException
     */
    public void startTag(String tagName,String attributeName,String value)
                  throws DBExportException{

        // Wraps the single pair so that the vector version does the writing.
        Vector attributeNames = new Vector(1);
        attributeNames.addElement(attributeName);
        Vector values         = new Vector(1);
        values.addElement(value);

        startTag(tagName,attributeNames,values);

    }

    /**
     * Starts a tag.
     * @param tagName the tag name to be written.
     * @param attributeNames the attribute names to write.
     * @param values the values to be assigned.
     * @throws   DBExportException
     */
    public void startTag(String tagName, Vector attributeNames, Vector values)
                  throws DBExportException{
         try{
            serializer.startTag(NAMESPACE,tagName);

            // Null vectors write the tag without attributes. values must hold at least as many
            // elements as attributeNames, matched by position.
            if(attributeNames != null && values != null){
                int size = attributeNames.size();
                for(int i=0; i<size; i++){
                    String attribute = (String)attributeNames.elementAt(i);
                    String value     = (String)values.elementAt(i);
                    serializer.attribute(NAMESPACE,attribute,value);
                }
            }
            // Each start tag is flushed right away so the file grows as machines are written.
            flush();

        }catch(IOException e){
            DBExportUtility.trace(e.getMessage());
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"),
                                                             new Object[]{fileName}),
                                                             1111,(byte)1);
        }

    }

    /**
     * Ends a tag. Only the Machine tag is ended here.
     * @param tagName the tag name to be ended.
     * @throws   DBExportException
     */
    public void endTag(String tagName)
                  throws DBExportException{
        try{
            // Other tag names are only flushed: InventoryInformation is closed by close(), and
            // Class and Attribute are closed inside writeDevice.
            if(tagName == "Machine"){
                serializer.endTag(NAMESPACE,tagName);
            }
            flush();
        }catch(IOException e){
            DBExportUtility.trace(e.getMessage());
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"),
                                                             new Object[]{fileName}),
                                                             1111,(byte)1);
        }

    }

    /**
     * Starts a tag.
     * @param tagName the tag name to be started.
     * @throws   DBExportException
     */
    public void startTag(String tagName)throws DBExportException{
         try{
             serializer.startTag(NAMESPACE,tagName);
             flush();
        }catch(IOException e){
            DBExportUtility.trace(e.getMessage());
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"),
                                                             new Object[]{fileName}),
                                                             1111,(byte)1);
        }

    }

    /**
     * Closes the zmd (xml) file.
     *
     * @throws   DBExportException   If unable to close zmd
     */
    protected void close() throws DBExportException{
        try{
            // Pending output is flushed first so nothing buffered is lost before the document is
            // finished.
            flush();
            // endDocument closes every tag still open, including InventoryInformation and an
            // unclosed Machine, before the underlying writer is closed.
            serializer.endDocument();
            bufWriter.close();

        }catch(IOException e){
            DBExportUtility.trace(e.getMessage());
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1112"),
                                                             new Object[]{fileName}),
                                                             1112,(byte)1);
        }finally{
            try{
                bufWriter.close();
            }catch(IOException ignored){
            }
        }
    }

     /**
     * Flush the buffer and associated serializer.
     * The flushed information is written to associated zmd (xml) file.
     * @throws   DBExportException   if unable to flush
     */
    protected void flush()throws DBExportException{
        try{
            // bufWriter is flushed before the serializer, so output the serializer releases here
            // reaches the file on the next flush or on close.
            bufWriter.flush();
            serializer.flush();
        }catch(IOException e){
            DBExportUtility.trace(e.getMessage());
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1111"),
                                                             new Object[]{fileName}),
                                                             1111,(byte)1);
        }
    }

    public static void main(String args[])throws Exception{
        // An empty encoding falls back to the UTF-8 declaration.
        InvXMLWriter invXML = new InvXMLWriter("D:\\MyExport.xml","");
        invXML.close();
    }

}
