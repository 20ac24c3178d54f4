package com.novell.admin.snapins.Dlu;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;

/**
 * This is the data used by the DLUPanel.
 * It holds the fields stored in the DLU attribute and
 * the custom groups attribute.
 */
class DLUParameters implements InputStreamFactory {

    /**
     * The DLU attribute and the custom groups attribute
     */
    protected AttributeWrapper dluAttr, cgAttr;

    protected OutputStreamWriter osw;

    /** 
     * Holds the most recently created attribute value
     */
    protected ByteArrayOutputStream baos;

    public boolean isEnabled = false;
    public boolean useNDSCredentials = false;
    public boolean manageExistingAccount = false;
    public boolean isVolatileUser = false;
    public String  localName = null; 
    public String  fullName = null; 
    public String  description = null; 

    /**
     * list of pre-assigned privileges to the user's account.
     */
    public DluGroupVector dluGroupVector = new DluGroupVector();

 

	// datatype constants
	
	public static final String WCHAR =              "WCHAR";
	public static final String WCHARMULTISTRING =   "WCHARMULTISTRING";
	public static final String DWORD =              "DWord";
	public static final String BOOLEAN =            "BOOLEAN";

	public static final int iBOOLEAN = 1;
	public static final int iDWORD = 4;
	public static final int iWCHAR = 260; 
	public static final int iWCHARMULTISTRING = 580; 

	public static final int DATA_TYPE=0;
	public static final int DATA_KEY_NAME=1;
	public static final int DATA_LENGTH=2;

	public static final int MAX_LOCALNAME    = 20;
	public static final int MAX_FULLNAME     = 256;
	public static final int MAX_DESCRIPTION  = 48;

	public static final int MAX_GROUPNAME    = 254;
	public static final int MAX_GROUPDESC    = 256; 

  		
    /**
     * Both attributes are parsed on construction. A value that fails to parse is printed and
     * skipped, so its fields keep their declared defaults.
     */
    public DLUParameters(AttributeWrapper dluWrapper, AttributeWrapper cgWrapper)  {
            dluAttr = dluWrapper;
            cgAttr = cgWrapper;

            readDSDlu();
            readDSCustomGroups();
    }
        
	/**
	 * This method is called to parse the stream and populate the class members
	 * This method parses the DLU attribute
	 */
    protected void readDSDlu()  {
       	Enumeration components = dluAttr.getValueComponents();
       	// Only the first value of the DLU attribute is read. Any further values are ignored.
       	if(components.hasMoreElements()) {
            try {
                // Retrieve the parameter data and store in this object instance
                ValueComponent comp = (ValueComponent)components.nextElement();

                // A component that is not a HexValue throws ClassCastException, which is caught
                // below and leaves the fields unchanged.
                byte[] bytes = ((HexValue)comp).getValue();   

                DataInputStream stream = new DataInputStream( 
                                               new ByteArrayInputStream(bytes));

                parseDluData(stream);
                stream.close();

            } catch (Exception e) {
                    e.printStackTrace();
            }

        }

    }

	 /**
	 * This method is called to parse the stream and populate the class members
	 * This method parses the CustomGroups attribute
	 */
    protected void readDSCustomGroups()  {
       	Enumeration components = cgAttr.getValueComponents();

        // Each value holds one custom group. The try is inside the loop, so a value that fails to
        // parse is skipped and the rest are still read.
        while(components.hasMoreElements()) {           
           try {
                // Retrieve the parameter data and store in this object instance
                ValueComponent comp = (ValueComponent)components.nextElement();

                byte[] bytes = ((HexValue)comp).getValue();   

                DataInputStream stream = new DataInputStream( 
                                               new ByteArrayInputStream(bytes));

                parseCustomGroupData(stream);
                stream.close();

            } catch (Exception e) {
                    e.printStackTrace();
            }

        }

    }


    /**
     *  Writes the parameters back to the DLU attribute, replacing the
     *  existing value only if it has changed.
     */                     
    public void rewriteDlu()  {
            // This rebuilds baos from the current fields, so it must run before baos is read
            // below.
            createDluStream();
            
            Enumeration components = dluAttr.getValueComponents();

            try {
                    ValueComponent osv 
                            = ((Syntax) NDSSyntax.SYN_OCTET_STRING)
                                .createValueComponent(baos.toByteArray());
     

                    if(components.hasMoreElements()) {
                        ValueComponent comp 
                                = (ValueComponent) components.nextElement();
                        
                        // The value is replaced only when the bytes differ, so an unchanged page
                        // leaves the attribute untouched.
                        if(false == comp.equals(osv)) {                            
                            dluAttr.replaceComponent(comp,osv);
                        }   
                    }     
                    else
                        dluAttr.addComponent(osv);

            } catch (ComponentCreationException e){}
    }

    
    /**
     *  Writes every custom group back to the CustomGroups attribute,
     *  one value per group.
     */                     

    public void rewriteCustomGroups()  {
       // All values are dropped and one value per group is re-added in index order. With zero
       // groups the attribute ends up empty.
       cgAttr.removeAllComponents();
       int len = dluGroupVector.getCustomGroupCount();
                 
       for( int i=0; i<len; i++) {
           createCustomGroupStream(i);
            
           try {
                    ValueComponent osv 
                            = ((Syntax) NDSSyntax.SYN_OCTET_STRING)
                                .createValueComponent(baos.toByteArray());

                    cgAttr.addComponent(osv);

            } catch (ComponentCreationException e){}
        }
    }

  
	/**
	 * This method returns an InputStream object representing the output of 
	 * this parameter object.
	 */
    public InputStream getInputStream() {
        // This returns whatever the last rewrite built. After rewriteCustomGroups that is only the
        // last group. baos is null until a rewrite method has run.
        byte[] output = baos.toByteArray();
        
      	return new DataInputStream(new ByteArrayInputStream(output));
    }


	/**
	 * Parses the DLU attribute value.
	 * 
	 * Two bytes for each character in the string (e.g unicode)
	 *  
	 */
   	private boolean parseDluData(DataInputStream stream) 
        throws IOException  {
        
        // The layout is four flag words, then the privilege bitfield, then three UTF-16LE fields
        // of MAX+1 chars each. That is 20 + 2*(21+257+49) = 674 bytes, and createDluStream writes
        // the same order.
        isEnabled = (0 != ByteStreamReader.Readnuint32(stream));
        useNDSCredentials =  (0 != ByteStreamReader.Readnuint32(stream));
        manageExistingAccount = (0 != ByteStreamReader.Readnuint32(stream));
        isVolatileUser =  (0 != ByteStreamReader.Readnuint32(stream));
        
            
        dluGroupVector.setIncludedFromBitfield( ByteStreamReader.Readnuint32(stream)); 

        char[] tmp = null;
        InputStreamReader isr= new InputStreamReader(stream, "UnicodeLittle");

        // Each field is MAX+1 chars because it includes room for a NUL terminator. GetString cuts
        // the field at the first NUL.
        tmp = new char[MAX_LOCALNAME+1];
        isr.read(tmp, 0, MAX_LOCALNAME+1);
        localName = GetString( new String(tmp) );

        tmp = new char[MAX_FULLNAME+1];
        isr.read(tmp, 0, MAX_FULLNAME+1);
        fullName = GetString( new String(tmp) );
        
        tmp = new char[MAX_DESCRIPTION+1];        
        isr.read(tmp, 0, MAX_DESCRIPTION+1);
        description = GetString( new String(tmp) );

        return true;

    }

   
	/**
	 * Parses one value of the CustomGroups attribute.
	 * 
	 * Two bytes for each character in the string (e.g unicode)
	 *  
	 */
   	private boolean parseCustomGroupData(DataInputStream stream) 
        throws IOException  {
        
        DluGroup dg = new DluGroup();
        // The layout is the flag, the bitfield and a spacer word, then name and description of 261
        // chars each. That is 12 + 2*2*261 = 1056 bytes, matching createCustomGroupStream.
        dg.included = (0 != ByteStreamReader.Readnuint32(stream));

        dg.privileges.setIncludedFromBitfield( ByteStreamReader.Readnuint32(stream)); 

        // unused spacer
        ByteStreamReader.Readnuint32(stream);
        
        InputStreamReader isr= 
            new InputStreamReader(stream, "UnicodeLittle");

        // name and description each take 257 characters plus 8 padding bytes
        char[] tmp = new char[MAX_GROUPDESC + 1 + 4];
        // The 8 trailing pad bytes are read as 4 extra chars. They are zero, so GetString drops
        // them even when the name fills all 257 chars.
        isr.read(tmp, 0, MAX_GROUPDESC + 1 + 4);
        dg.name = GetString( new String(tmp) );

        isr.read(tmp, 0, MAX_GROUPDESC + 1 + 4);
        dg.description = GetString( new String(tmp) );

        dluGroupVector.addAlphabetized(dg);
        
        return true;

    }


	/**
	 * Writes the string followed by zero padding up to maxLen characters.
	 * 
	 * Two bytes for each character in the string (e.g unicode)
	 * 
	 */
	private void WriteString(DataOutputStream stream, String data, int maxLen) 
        throws IOException 
    {
        // The UnicodeLittle writer emits a 2-byte byte order mark ahead of the text, which is
        // stripped below. data must not be null.
        OutputStreamWriter osw;
        ByteArrayOutputStream ost = new ByteArrayOutputStream();

        osw = new OutputStreamWriter(ost, "UnicodeLittle"); 
        // An empty string is skipped, because stripping a 2-byte mark from empty output would give
        // a negative length.
        if(false == data.equals(""))
        {       
            osw.write(data);
            osw.flush();
            byte[] blah = ost.toByteArray();
            // skip the byte order mark
            stream.write(blah, 2, blah.length-2);
        }   
        
        // Padding is counted in UTF-16 chars. For example, "Bob" with maxLen 21 gives 6 text bytes
        // plus 36 zero bytes, which is 42 bytes or 21 chars. If data.length() >= maxLen, no
        // padding is written and the field has no terminator, so callers keep strings under the
        // MAX limits.
        int diff = 2 * (maxLen -  data.length());
        if(0 < diff)
        {   
            stream.write( new byte[diff]);
        }

        stream.flush();
    }


	/**
	 * Truncates the string at the first null character.
	 */
    private String GetString(String szStr) 
    {
        // If the string has no NUL it is returned whole.
        StringBuffer strbf = new StringBuffer(szStr);
        int i = 0;
        
        while ( (i < szStr.length()) && (strbf.charAt(i) != 0))
            i++;
        
        strbf.setLength(i);
        return strbf.toString();
    }

        
    private int booleanToInt(boolean set) 
    {
        if(set)
            return(1);

        return(0);
    }


	
	/**
	 * This creates the stream for writing the DLU updates to DS
	 *
	 * Two bytes for each character in the string (e.g unicode) 
	 */
    private void createDluStream() {
        try {
            // A fresh buffer is created each call, so baos holds only this DLU value. The write
            // order must mirror parseDluData.
            baos = new ByteArrayOutputStream();
            DataOutputStream stream = new DataOutputStream(baos);
            
            
            ByteStreamReader.Writenuint32(stream, booleanToInt(isEnabled));
            ByteStreamReader.Writenuint32(stream, booleanToInt(useNDSCredentials));
            ByteStreamReader.Writenuint32(stream, booleanToInt(manageExistingAccount));
            ByteStreamReader.Writenuint32(stream, booleanToInt(isVolatileUser));
       
            ByteStreamReader.Writenuint32(stream, dluGroupVector.getBitfieldFromIncluded());
        
            OutputStreamWriter isr = new OutputStreamWriter(stream, "UnicodeLittle");


            // Each length is MAX+1, the same char count parseDluData reads per field.
            WriteString(stream, localName, MAX_LOCALNAME + 1);
        
        	WriteString(stream, fullName, MAX_FULLNAME + 1);
         	     	
        	WriteString(stream, description, MAX_DESCRIPTION + 1);
            
            isr.close();
      
        } catch (Exception e) {
                     e.printStackTrace();
        }

    }

    /**
     * sort helper
     */
    public static void swap(Vector v, int i, int j)
    { 
        Object o = v.elementAt(i);
        v.setElementAt(v.elementAt(j), i);
        v.setElementAt(o, j);
    }

    /**
     * sort helper
     */
    public static boolean lt(String s1, String s2) {
        // This uses String natural order, which is case-sensitive.
        return( s1.compareTo(s2) < 0);
    }

    // sort helper
    public static void quickSort(Vector v, int low, int high){
        // sort data into two groups
        int left=low;
        // Bounds are inclusive, so sort a whole Vector with quickSort(v, 0, v.size()-1). Every
        // element must be a String. A range of one or zero elements is a no-op.
        int right=high;
        
        if(high>low)
        {
            // get middle element
            String midtest = (String)v.elementAt( ( (low + high) / 2) );

            // search for elements on the left side that are bigger & right side
            // that are smaller and swap
            while (left<=right) {

                while( (left<high) && lt((String)v.elementAt(left), midtest)){
                    left=left+1;
                }

                while( (right>low) && lt(midtest, (String)v.elementAt(right))){
                   right=right- 1;
                }

                // The swap and the step on both sides keep left and right moving, so the partition
                // loop always ends.
                if (left<=right){
                    swap(v, left, right);
                    left=left+1;
                    right=right-1;
                }
            }

        // recurse on sorted data
        if(low<right)
           quickSort(v, low, right);

        if(left < high)
           quickSort(v, left, high);

        }
    }   

    /**
     * sort method for the default list model
     */

    public static void sortDefaultListModel(DefaultListModel dlm) {
        // This uses natural ordering, so all elements must be mutually Comparable. Sorted values
        // are written back into the same positions and the size is unchanged.
        Object[] o = dlm.toArray();
        Arrays.sort(o);
        for(int i=0;i< o.length; i++)
            dlm.set(i,o[i]);
    }
	
	
	/**
	 * This creates the single group's stream for writing the updates to DS
	 *
	 * Two bytes for each character in the string (e.g unicode) 
	 */
    private void createCustomGroupStream(int i) {
        try {
    		
            // baos is replaced per group, so rewriteCustomGroups must copy it before building the
            // next group.
            baos = new ByteArrayOutputStream();
            DataOutputStream stream = new DataOutputStream(baos);
            
            OutputStreamWriter isr = new OutputStreamWriter(stream, "UnicodeLittle");

            DluGroup group = dluGroupVector.getCustomGroupAt(i);
                        
            ByteStreamReader.Writenuint32(stream, booleanToInt(group.isIncluded()));
            ByteStreamReader.Writenuint32(stream, group.privileges.getBitfieldFromIncluded());
            // The spacer is always written as zero. parseCustomGroupData reads it and discards it.
            ByteStreamReader.Writenuint32(stream, 0);

            // 257 chars equals MAX_GROUPDESC+1. It is the name width parseCustomGroupData expects,
            // not MAX_GROUPNAME+1.
            WriteString(stream, group.getName(), 257);
            
            // The 8 zero bytes after each string are the 4 pad chars parseCustomGroupData reads as
            // part of each 261-char field.
            byte[] zeros = new byte[8];
            stream.write(zeros);

        	WriteString(stream, group.description, MAX_GROUPDESC + 1);
        
            stream.write(zeros);
            
           
        
            isr.close();
      
        } catch (Exception e) {
                     e.printStackTrace();
        }

    }


}
