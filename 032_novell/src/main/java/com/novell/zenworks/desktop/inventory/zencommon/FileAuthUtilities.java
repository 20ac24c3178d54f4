package com.novell.zenworks.desktop.inventory.zencommon;

import com.novell.utility.trace.Tracer;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

/**
 * <p>Description: FileAuthUtilities</p>
 */
public class FileAuthUtilities implements AuthenticationConstants {
    /**
     * Attribute names looked up by getPolicy; each is appended to the object name to form the
     * lookup key.
     */
    private static String rollupPolicy = "Rollup_Policy";
    private static String databasePolicy = "DatabaseLocation_Policy";
    private static String zfsPolicy = "ZfSPolicy";
    
    /**
     * Hashtable containing attributes of directory objects
     * The key for this hashtable is the name of the object followed by the attribute name
     * For eg: if the value of the attribute mail has to be found for the user
     * CN=someuser in ROOT.Novell, then the key is
     * ROOT.Novell.CN=someuser.mail
     * This is used only in the case of the file based User store
     */
    private static Hashtable directoryData = null;
    
    /**
     * Hashtable containing the scan number information of workstations
     * The key for this hashtable is the full dn of the workstation
     * This is used only in the case of the file based User store
     */    
    private static Hashtable workstationData = null; 
    
    /**
     * Static block
     * calls the function to read properties from the text file with extension .properties
     */    
    static {
        // Runs once at class load, so both tables exist before any method runs. The file path
        // comes from the DirectoryData system property.
        readDirectoryDataProperties();
    }
    
    /**
     * The file store keeps no session. Every call returns a new handle built from 0 and nulls,
     * whatever the arguments are.
     */
    static public DirHandle authenticate(String theDN, String password,
                                         DirectoryAccessProperties accessProperties, Tracer tracer) {
        return new DirHandle(0, null, null, null, null);
    } 

    /**
     * Reads through a handle do not consult the file data; the result is always a new empty
     * AttributesReturn.
     */
    static public AttributesReturn getAttributes(DirHandle dirHandle, String distinguishedName,
                                                 String rawAttr[], Tracer tracer) {
        return new AttributesReturn();                                                
    }

    /**
     * To get the attributes which are required from the file
     * The key looked up for each attribute is the object name followed by "."
     * and the attribute name.
     * The return value is 100 if all attributes were found, otherwise 0.
     */
    static public AttributesReturn getAttributes(String objectToGetAttrFrom,
                                                 String asAttr[],
                                                 DirectoryAccessProperties authProperties, Tracer tracer) {
        AttributesReturn attrs = new AttributesReturn();
        // Starts at 100 and drops to 0 on the first missing attribute. It stays 0 even if later
        // attributes are found.
        attrs.returnValue = 100;
        // Holds one entry per requested name, in request order, even when a name is missing, so
        // callers can match results by position.
        Vector directAtt = new Vector(asAttr.length);
        //Looping through all the required attributes, to fetch the values from the hashtable
        for(int i=0;i<asAttr.length;i++){
          DirectoryAttribute dirAtt = new DirectoryAttribute();
          // Key is object name, a dot, then the attribute name, e.g. "ROOT.Novell.CN=someuser" and
          // "mail" give "ROOT.Novell.CN=someuser.mail".
          String nameVal = new String(new StringBuffer(objectToGetAttrFrom).
                                      append(".").append(asAttr[i]));
          // The table is empty if the file could not be read, so every lookup then misses and
          // returnValue ends at 0.
          String att = (String)directoryData.get(nameVal);
          tracer.out(TracerConstants.DEVELOPER,
                     new StringBuffer(
                     "The name value got from the hashtable is ").append(nameVal)
                     .append(" value").append(att).toString());
          if(att == null){
            attrs.returnValue = 0;
            // A missing attribute still gets an entry, with a null attribute.
            dirAtt.attribute = null;
            tracer.out(TracerConstants.DEVELOPER, "The value is not there in the file");
          }else {
               // Only the text after the last ';' is kept, e.g. "octetstring;ABC" gives "ABC".
               // That text becomes both the id and, as bytes, the value.
               if(att.indexOf("octetstring") != -1)
               {
                   tracer.out(TracerConstants.DEVELOPER, "It is an octet string");
                  StringTokenizer st = new StringTokenizer(att,";");
                  String valueToBeAdded = null;
                  while(st.hasMoreTokens())
                    valueToBeAdded = st.nextToken();
           
                  tracer.out(TracerConstants.DEVELOPER, new StringBuffer("Octet String data is").append(valueToBeAdded).append("end").toString());
                  // Uses the platform default charset.
                  byte [] def = valueToBeAdded.getBytes(); 
                  dirAtt.attribute = new BasicAttribute(valueToBeAdded,def);
              
               }else if(att.indexOf("networkaddress") != -1){
                       tracer.out(TracerConstants.DEVELOPER, "The value is a network address");
                      StringTokenizer st = new StringTokenizer(att,";");
                      String valueToBeAdded = null;
                      while(st.hasMoreTokens())
                        valueToBeAdded = st.nextToken();
                      
                      tracer.out(TracerConstants.DEVELOPER, new StringBuffer("Octet String data is").append(valueToBeAdded).append("end").toString());
                      BasicAttribute netAtt = null;
                      StringTokenizer st1 = new StringTokenizer(valueToBeAdded,".");
                      NetAddressValue netAttVal = null;
                      // The id is the dotted text. The single value added below is the raw 4-byte
                      // array.
                      netAtt = new BasicAttribute(valueToBeAdded);
                      int tempInt;
                      byte addressData [] = new byte[4];
                      int tempi = 0; 
                      // Dotted address parts are stored as the 4 address bytes
                      while(st1.hasMoreTokens())
                      {
                          try{
                              // A non-numeric part is traced and skipped without advancing the
                              // byte index, so unfilled bytes stay 0.
                              tempInt = (new Integer(st1.nextToken())).intValue();
                              tracer.out(TracerConstants.DEVELOPER, new StringBuffer("the int value is").append(tempInt).append("bytevalue").append((byte)tempInt).toString());
                              // Values above 127 wrap, e.g. 200 is stored as -56. A fifth numeric
                              // part throws out of bounds inside the try and is only traced.
                              addressData[tempi] = (byte)tempInt;
                              tempi++;
                          }
                          catch(Exception e){
                              tracer.out(TracerConstants.DEVELOPER, "Exception", e);
                          }
                          
                      }
                      netAtt.add(addressData);
                      dirAtt.attribute = netAtt;
                      
                      
               }else{
                // Plain values use the file text as both id and value.
                dirAtt.attribute = new BasicAttribute(att,att); 
               }
          }
          directAtt.add(dirAtt);  
        }
        attrs.directoryAttributes = directAtt;
        return attrs;                                                
    } 

    /**
     * When two attributes are requested with the marker 999, the sequence number
     * and modification time stored for the object by modifyAttributes are returned.
     * Otherwise, or when nothing is stored, the attributes are read from the file data.
     */
    static public AttributesReturn getAttributes(String objectToGetAttrFrom, 
                                                 String asAttr[],
                                                 DirectoryAccessProperties authProperties,
                                                 Tracer tracer, 
                                                 int dummy){
        // With marker 999 and exactly two names, the names themselves are not looked up. The
        // result is the sequence number first, then the modification time.
        if(asAttr.length == 2 && dummy == 999){
           // Keyed by the object name exactly as given to modifyAttributes. Entries live only in
           // memory for this process.
           ScanNumberInfo scanNumInfo = (ScanNumberInfo)workstationData.get(objectToGetAttrFrom);
           if(scanNumInfo == null){
               tracer.out(TracerConstants.SUPPORT, "Not having the data in the hashtable so going to the file");
               return getAttributes(objectToGetAttrFrom, asAttr, authProperties, tracer);
           }else{
            AttributesReturn attrs = new AttributesReturn();
            attrs.returnValue = 100;
            Vector directAtt = new Vector(2);
            DirectoryAttribute dirAtt = new DirectoryAttribute();
            // The id and value are the decimal text, e.g. sequence number 7 gives "7".
            String seqNum = (new Integer(scanNumInfo.seqNum)).toString();
            tracer.out(TracerConstants.DEVELOPER, new StringBuffer("  the seqnum").append(seqNum).toString());
            BasicAttribute attTemp = new BasicAttribute(seqNum,seqNum);
            if(attTemp == null)
              dirAtt.attribute = null;
            else{
                 dirAtt.attribute = attTemp;
            }
            directAtt.add(dirAtt);      
            dirAtt = new DirectoryAttribute();
            String modTime = (new Long(scanNumInfo.modificationTime)).toString();
            tracer.out(TracerConstants.DEVELOPER, new StringBuffer("  the modification").append(modTime).toString());
            attTemp = new BasicAttribute(modTime,modTime);
            if(attTemp == null)
              dirAtt.attribute = null;
            else{
                 dirAtt.attribute = attTemp;
            }
            directAtt.add(dirAtt);      
            attrs.directoryAttributes = directAtt;
            return attrs;
           }
           
        }
        return getAttributes(objectToGetAttrFrom, asAttr, authProperties, tracer);
    }
    
    /**
     * Reads the attributes of the object given by allContainerNames from the file data.
     */
    static public AttributesReturn getAttributes(String objectToGetAttrFrom, 
                                                 String asAttr[],
                                                 DirectoryAccessProperties authProperties, 
                                                 String allContainerNames, Tracer tracer)
 {
        // objectToGetAttrFrom is ignored; allContainerNames is used as the key prefix.
        return getAttributes(allContainerNames, asAttr, authProperties, tracer);
    }                                                 
    
    /**
     * Splits the object name at the dots into its components.
     */
    static public String[] getNameComponents(String objectToGetAttrFrom, 
                                                DirectoryAccessProperties authProperties, 
	                                               Tracer tracer)
	{
        String components[] = null;
        // Empty parts are dropped, e.g. "a..b." gives {"a", "b"}, and an empty name gives an empty
        // array.
        StringTokenizer st = new StringTokenizer(objectToGetAttrFrom,".");
        int noOfTokens =  st.countTokens();
        components = new String[noOfTokens];
        for(int i=0;i<noOfTokens;i++){
          components[i] = st.nextToken();
        }                                               
        return components;
    }
    
    /**
     * Reads a policy attribute of the object from the file data.
     * 400 is the database location policy, 401 the rollup policy and 402 the ZfS policy.
     */
    static public AttributesReturn getPolicy(String objectToGetAttrFrom, 
                                             int whichPolicy, 
	                                            DirectoryAccessProperties dirProp,
	                                            Tracer tracer)
	{
        // Any other code leaves the name null. StringBuffer then appends "null", so the key
        // becomes the object name followed by ".null".
        String policyName = null;
        if(whichPolicy == 400)
          policyName = databasePolicy;
        else if(whichPolicy == 401)
          policyName = rollupPolicy;
        else if(whichPolicy == 402)
          policyName = zfsPolicy;

        String[] names = new String[1];
        names[0] = policyName;
        tracer.out(TracerConstants.DEVELOPER," Getting from the file");
        return getAttributes(objectToGetAttrFrom,
                                                    names, dirProp, tracer);
    }
    
    static public AttributesReturn getPolicy(String itemDN, 
                                             long oid, 
	                                                 long serialNumber,
	                                                 String userDN,
	                                                 String containerDN,
	                                                 DirectoryAccessProperties dirProperties,
	                                                 Tracer tracer)
	{
        tracer.out(TracerConstants.DEVELOPER, "FileAuthUtilities: getPolicy - returning null.");
        // Returns null rather than an empty result, so callers must check for null.
        return null;
	}
    
    static public boolean iseDir85OrHigher(DirectoryAccessProperties dirProperties, Tracer tracer) {
        
        return false;                                        
    }    
    
    static public boolean modifyAttributes(DirHandle dirHandle, String distinguishedName,
            int controls, BasicAttributes attributes, Tracer tracer) {
        return false;
    }

    /**
     * Only traces the attributes to be modified; nothing is written.
     */
    static public boolean modifyAttributes(String distinguishedName,
            int controls, BasicAttributes attributes, DirectoryAccessProperties dirAccessProp,Tracer tracer) {
        // Returns true even for an empty set. A null set, or an attribute with no values, ends in
        // the catch and returns false.
        try{  
            NamingEnumeration attrEnum = attributes.getAll();
            while(attrEnum.hasMore()){
             BasicAttribute attrib = (BasicAttribute)attrEnum.next();
             tracer.out(TracerConstants.DEVELOPER,
                        new StringBuffer("Modify Attributes - FileSystem  dn used ").
                        append(distinguishedName).append(" attrib.toString()").
                        append(attrib.toString()).append(" attrib.value").append(attrib.get()).toString());
            }
            attrEnum.close();
            return true;
        }catch(Exception e){
            return false;
        }
    }
    
    /**
     * When two attributes are given with the marker 999, the modification time and
     * sequence number are stored in memory for the object.
     */
    static public boolean modifyAttributes(String objectToGetAttrFrom, 
                                           int controls, 
					                       BasicAttributes attributes,
					                       DirectoryAccessProperties dirProp, Tracer tracer, int dummy)
	{
        // The first enumerated attribute must hold a Long, the modification time, and the second
        // an Integer, the sequence number. A wrong type throws before anything is stored, and
        // false is returned.
        if(attributes.size() == 2 && dummy == 999){
            try{
                // Only traces; its result is not checked.
                modifyAttributes(objectToGetAttrFrom, controls, attributes, dirProp, tracer);
                //get the values out of the basic attribute and put them in the hashtable
                ScanNumberInfo scanNumInfo = new ScanNumberInfo();
                NamingEnumeration nEnum = attributes.getAll();
                BasicAttribute attrib = (BasicAttribute)nEnum.next();
                if(attrib != null)
                   scanNumInfo.modificationTime = ((Long)attrib.get()).longValue();
                attrib = (BasicAttribute)nEnum.next();
                if(attrib != null)
                  scanNumInfo.seqNum = ((Integer)attrib.get()).intValue();   
                // Replaces any earlier entry for the same object.
                workstationData.put(objectToGetAttrFrom, scanNumInfo);
                tracer.out(TracerConstants.DEVELOPER,
                            new StringBuffer("Modify Attributes put to hashtable - FileSystem  dn used ").
                            append(objectToGetAttrFrom).append(" attrib.toString()").
                            append(attrib.toString()).append(" attrib.value").append(attrib.get()).toString());
                nEnum.close();
                return true;
            }catch(NamingException ne){
                tracer.out(TracerConstants.DEVELOPER, ne);
                return false;
            }
            catch(Exception e){
                tracer.out(TracerConstants.DEVELOPER, e);
                return false;
            }
        }
        // Without the marker nothing is stored; the attributes are only traced.
        return modifyAttributes(objectToGetAttrFrom, controls, attributes, dirProp, tracer);
	}
    
    /**
     * This function is called to read the properties from the DirectoryData properties file
     * The key for the hashtable DirectoryData is the distinguished name of the object, followed by
     * the attribute name for which the value has to be found.
     */    
	private static void readDirectoryDataProperties()
	{
        // Both tables are created before the file is opened, so they are never null even when
        // reading fails.
        directoryData = new Hashtable();
        workstationData = new Hashtable();
        BufferedReader bstream = null;
	    try
		{
            String line = null;
		    // If the DirectoryData property is unset, the exception falls through to the last
		    // catch and the tables stay empty.
		    bstream = new BufferedReader(new FileReader(System.getProperty("DirectoryData")));
            line = new String();
			int index;
                while(line != null)
                {
				    line = bstream.readLine();
                    if(line == null)
                    {
                        break;
                    }
					// Blank lines have no '=' and are skipped below.
					line = line.trim();
                   
                    // Comment starts with ; or #
                    if (line.startsWith("#") || line.startsWith(";"))
                        continue;
					
					// Splits at the first '=', so values may contain '=', e.g. "a.mail=x=y" maps
					// "a.mail" to "x=y". A repeated key keeps the later line's value.
					if ((index = line.indexOf("=")) != -1)
					{
                        directoryData.put(line.substring(0, index).trim(), line.substring(index + 1).trim());
					}
                }
				bstream.close();
                return;
		}
		catch(FileNotFoundException propFileExc)
		{
            // No tracer exists during class loading, so messages go to standard output.
            System.out.println("Could not find DirectoryData.properties file ...");
		}
		catch(IOException ioExc)
		{
            System.out.println("Corrupted DirectoryData.properties file...");
            ioExc.printStackTrace();
		}
		catch(Exception e)
		{
            System.out.println("Got some other exception while reading DirectoryData.properties file...");
            e.printStackTrace();
		}
    }    

    static public Vector search(DirHandle dirHandle, SearchProperties searchProperties,
          Tracer tracer) {
        // dirHandle must not be null; only its access properties are passed on.
        return search(searchProperties, dirHandle.accessProps, tracer);
    }

    /**
     * Arguments are ignored. The result is always one empty AttributesReturn in a one-element
     * Vector.
     */
    static public Vector search(SearchProperties searchProperties,
            DirectoryAccessProperties accessProperties, Tracer tracer) {
        AttributesReturn ret = new AttributesReturn();
        Vector vect = new Vector(1);
        vect.add(ret);
        return vect;
    }

    static public Vector search(String theDN, SearchProperties searchProperties,
         DirectoryAccessProperties accessProperties, Tracer tracer) {
        // theDN is ignored.
        return search(searchProperties, accessProperties, tracer);
    }

    static public boolean unauthenticate(DirHandle dirHandle, Tracer tracer) {
        // Always succeeds; the file store holds nothing to release.
        return true;
    }

    
    /**
     * Sequence number and modification time of one workstation, as held in workstationData.
     */
    public static class ScanNumberInfo{
        
        public int seqNum = 0;
        public long modificationTime;
        
        public ScanNumberInfo(){
        }
        
        public ScanNumberInfo(int seqNum, long time){
                 this.seqNum = seqNum;
                 this.modificationTime = time;
        }
    }
}
