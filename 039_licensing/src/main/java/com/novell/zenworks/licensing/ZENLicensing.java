/*
 * Decides whether each of three products (ZFD, ZFS, ZFH) is licensed or still in evaluation for a
 * directory tree, and records install dates and activation codes. The tree holds, on a
 * ZENWorksLicenses object looked up from the tree root, one octet-string attribute per product,
 * with separate attribute sets for the 6.5 and 7 schemas. Each value is the base64 form of either
 * "DATE" plus a millisecond time or "ACTIVATIONCODE" plus a code. getLicenseInfo reads and
 * interprets that value, and readProductLicense caches the result per tree and product in a local
 * HashFile that is refreshed at most daily. The checkLicensing methods use that cache to decide on
 * nag dialogs and on blocking after 89 days, while saving a code writes the 7 attributes first,
 * then the matching 6.5 code, and updates the shared static cache record.
 */
package com.novell.zenworks.licensing;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.io.HashFile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

/**
 * All members are static, and the two static fields below hold state shared by every caller in the
 * JVM, so the license cache file and the last-read license record are global to the process.
 */
public class ZENLicensing
{
   
    /**
     * Product ids. They index attributeTable65 and attributeTable7 directly and pick the cache key
     * suffix. The if/else product switches treat any value other than ZFD or ZFS as ZFH, while the
     * array lookups in readLicenseObject need exactly 1, 2 or 3.
     */
    public static final int ZFD = 1;
    public static final int ZFS = 2;
    public static final int ZFH = 3;
    /**
     * Version selectors passed to readLicenseObject and saveZENActivationCode; VERSION_7x and
     * VERSION_65x below carry the same numbers, so either pair can be passed.
     */
    public static final int ZEN6_5 = 65;
    public static final int ZEN7 = 70;
    
    /**
     * Cache file of per-tree, per-product license records, opened once by readProductLicense and
     * left null if opening fails, so the next read retries; writeProductLicense does nothing while
     * it is null.
     */
    static HashFile productLicensesHashTable = null;
    /**
     * Record from the most recent single-product check. saveZENActivationCode clears its
     * evaluation flag and writes it back to the cache, which happens only after some check has
     * filled it.
     */
    static ZENProductLicenseInfo productLicense = null;
    
    // Object type name of handheld policy packages.
    static final String C_ZEN_HANDHELD_PACKAGE = "zenHandheldPackage";
    // The object the license and eval install date attributes are saved on.
    static final String ZENWORKS_LICENSE_OBJECT = "ZENWorksLicenses";
    
    /**
     * Version 6.5 attribute names on the license object, one per product.
     */
    static final String ZFD_LICENSE_ATTRIBUTE = "ZFDLicenseInfo";
    static final String ZFS_LICENSE_ATTRIBUTE = "ZFSLicenseInfo";
    static final String ZFH_LICENSE_ATTRIBUTE = "ZFHLicenseInfo";

    // new extended ZEN7 schema with separate attribute for each product...
    static final String ZFD_7_LICENSE_ATTRIBUTE = "ZFD7LicenseInfo";
    static final String ZFS_7_LICENSE_ATTRIBUTE = "ZFS7LicenseInfo";
    static final String ZFH_7_LICENSE_ATTRIBUTE = "ZFH7LicenseInfo";

    // 7.0 Full Activation Codes / 7.0 90-Day Extensions...
    static final String SUITE_7_ACTIVATION_CODE = "A7C178B8-F75F03023224";
    static final String ZFD_7_ACTIVATION_CODE = "20538A35-D093C66B9BC6";
    static final String ZFS_7_ACTIVATION_CODE = "9FC06944-F3981C2A83E5";
    static final String ZFH_7_ACTIVATION_CODE = "D2214FA3-FE2B1130534B";
    /**
     * Only this 7 extension code is compared by validate90DayExtension, and the comparison ignores
     * case.
     */
    static final String VALID_7_90_DAY_EXTENSION = "294163E4-0EC061B2F8FE";
    
    // The activation codes that represent the ZENworks suite and various products (6.5)...
    static final String SUITE_ACTIVATION_CODE = "2A175B60-C61D466EEDDC";
    static final String ZFD_ACTIVATION_CODE = "F2C5F0E1-2C484F20AC8B";
    static final String ZFS_ACTIVATION_CODE = "DB201F2A-DB06ECE2D5CF";
    static final String ZFH_ACTIVATION_CODE = "BD802B42-5B0048346662";
    static final String VALID_90_DAY_EXTENSION = "F2101F8E-03998FD2A343";
    

    
  // 6.5/7.0
    private static String attributeTable65[] = null;
    /**
     * Map a product id to its attribute name for each schema generation; the static block fills
     * them.
     */
    private static String attributeTable7[] = null;

    /**
     * Return values of getLicenseType, which classifies a decoded license string by its prefix.
     */
    public static final int TYPE_EVAL = 0;
    public static final int TYPE_CODE = 1;
    public static final int TYPE_UNKNOWN = 2;
    public static final int VERSION_7x = 70;
    public static final int VERSION_65x = 65;

    /**
     * The arrays have four slots so that ZFD, ZFS and ZFH (1, 2, 3) index them directly; slot 0
     * stays null, and indexes above 3 throw ArrayIndexOutOfBoundsException.
     */
    static
    {
  	  attributeTable65 = new String[4];
  	  attributeTable65[ZFD] = ZFD_LICENSE_ATTRIBUTE;
  	  attributeTable65[ZFS] = ZFS_LICENSE_ATTRIBUTE;
  	  attributeTable65[ZFH] = ZFH_LICENSE_ATTRIBUTE;
  	  
  	  attributeTable7 = new String[4];
  	  attributeTable7[ZFD] = ZFD_7_LICENSE_ATTRIBUTE;
  	  attributeTable7[ZFS] = ZFS_7_LICENSE_ATTRIBUTE;
  	  attributeTable7[ZFH] = ZFH_7_LICENSE_ATTRIBUTE;
    }
    
/**
	*  Retrieves the license or installation date, depending on if the product is licensed or not.
	*  <p>
	*  The product license information is stored in the tree as an attribute of the ZENWorksLicenses object.
	*  @param nsObj The NSObject that allows access to the corresponding NDS object.
	*  @param product For now just be one of the following values, until a better system of defining new
    *		 ZENworks products is devised: ZFD, ZFS or ZFH.
	*  @return licenseInfo The object that contains the data to be returned.
	*/

	public static ZENLicenseInfo getLicenseInfo( NSObject nsObj, 
	                                             int product )
	{
	  // Delegates to the ObjectEntry overload with the entry behind the NSObject.
	  return getLicenseInfo( nsObj.getObjectEntry(), product );
	}

    /**
     * Expects the decoded string, not the base64 text stored in the tree. A value such as
     * "DATE12345" gives TYPE_EVAL, "ACTIVATIONCODE" plus a code gives TYPE_CODE, anything else
     * gives TYPE_UNKNOWN, and null throws NullPointerException.
     */
    static public int getLicenseType( String licenseString )
    {
        if ( licenseString.startsWith( "DATE" ) )
        {
            return TYPE_EVAL;
        }
        else if ( licenseString.startsWith( "ACTIVATIONCODE" ) )
        {
            return TYPE_CODE;
        }
        return TYPE_UNKNOWN;
    }

    static public String getLicenseCode( String licenseString )
    {
        if ( licenseString.startsWith( "ACTIVATIONCODE" ) )
        {
            // Strips the 14-character prefix, so "ACTIVATIONCODE" followed by a code returns just
            // the code. The prefix test is case-sensitive, and a string with any other prefix
            // yields null.
            return licenseString.substring( "ACTIVATIONCODE".length(),
                                            licenseString.length() );
        }
        return null;
    }


    /**
     * Returns the decoded license string stored on the license object
     * for the given product and version.
     */
    @SuppressWarnings("deprecation")
    public static String readLicenseObject( ObjectEntry rootOE,
                                            int product,
                                            int version )
            throws SPIException
    {
        NDSNamespace ns = (NDSNamespace) rootOE.getNamespace();
        // Looks up the license object from the tree root; SPIExceptions from this and the later
        // directory calls are not caught and reach the caller, as the method declares.
        ObjectEntry licenseObjectEntry =
                ((AdminNamespace) ns).getObjectEntry( rootOE,
                                                      ZENWORKS_LICENSE_OBJECT );

        NSObject licenseNsObj;
        NDSObjectAttribute attrib;
        String attributeName;
        // The attribute name comes from the table for the requested version, and only if all three
        // attributes of that generation are defined in the schema. Any other version, or an
        // unextended schema, returns null without reading the object.
        if ( ( version == ZEN7 ) && extendedZEN7LicenseSchema( ns, rootOE ) )
        {
            attributeName = attributeTable7[ product ];
        }
        else if ( ( version == ZEN6_5 ) &&
                  extendedZEN65LicenseSchema( ns, rootOE ) )
        {
            attributeName = attributeTable65[ product ];
        }
        else
        {
            return null;
        }

        // Details are fetched only after a valid attribute name has been chosen.
        licenseNsObj = ((AdminNamespace) ns).getDetails( licenseObjectEntry );
        attrib =
                (NDSObjectAttribute) licenseNsObj.getAttribute( attributeName );

        // A missing attribute and an attribute with no readable octet value both give null, so
        // callers cannot tell them apart from an unextended schema.
        if ( attrib != null )
        {
            String licenseString;
            byte[] authURLBytes =
                    CAttribReader.readOCTET_STRING( attrib, null );

            if ( authURLBytes != null )
            {
                // The octet value holds base64 text. It is turned into a String with the platform
                // charset and decoded to the plain "DATE..." or "ACTIVATIONCODE..." form that
                // getLicenseType and getLicenseCode expect.
                licenseString = new String( authURLBytes );
                licenseString = base64.decode( licenseString );

                return licenseString;
            }
        }
        return null;

    }

    /**
     * Builds a ZENLicenseInfo for one product: it picks the attribute and activation code for the
     * newest extended schema, reads the stored value, and reports licensed, evaluation days or a
     * configuration error. When no date is stored it also writes one through
     * saveEvaluationInstallDate, so reading can modify the tree. Only SPIException is caught;
     * other runtime exceptions, such as a malformed date, reach the caller.
     */
    public static ZENLicenseInfo getLicenseInfo( ObjectEntry theObject,
                                          int product )
   	{
        ZENLicenseInfo ret = new ZENLicenseInfo();
        ObjectEntry licenseObject = null;
        NSObject licenseNsObj;
        NDSObjectAttribute installTimeAttrib = null;
        // Captured once, so the day count and the eval start reported here use the same instant.
        long currentTime = System.currentTimeMillis();
        byte [] installTimeBytes = new byte[256];
        String installTimeString;
        long installTime = 0;
        // Needs an NDSNamespace behind the object's type; another namespace type fails this cast
        // before the try block is entered.
        NDSNamespace ns = (NDSNamespace) theObject.getObjectType().getNamespace();
        
          try
          {
              ObjectEntry rootOE = theObject.getRoot();
              String attributeName;
              String productActivationCode;
              // The 7 schema is checked first, so when both generations are extended, the 7
              // attributes and 7 codes are used and the 6.5 ones are ignored.
              if( extendedZEN7LicenseSchema( ns, rootOE ) )
              {	
              	System.out.println("ZEN 7 schema - product = " + product );	
                // Any product value other than ZFD or ZFS is treated as ZFH.
                if ( product == ZFD ) 
                {
                    attributeName = ZFD_7_LICENSE_ATTRIBUTE;
                    productActivationCode = ZFD_7_ACTIVATION_CODE;
                } 
                else if ( product == ZFS ) 
                {
                    attributeName = ZFS_7_LICENSE_ATTRIBUTE;
                    productActivationCode = ZFS_7_ACTIVATION_CODE;
                } 
                else 
                {
                    attributeName = ZFH_7_LICENSE_ATTRIBUTE;
                    productActivationCode = ZFH_7_ACTIVATION_CODE;
                }                    
              }
              else if( extendedZEN65LicenseSchema( ns, rootOE ) )
              {                    		
              	System.out.println("ZEN 6.5 schema - product = " + product );
              	if ( product == ZFD ) 
                {
                    attributeName = ZFD_LICENSE_ATTRIBUTE;
                    productActivationCode = ZFD_ACTIVATION_CODE;
                } 
                else if ( product == ZFS ) 
                {
                    attributeName = ZFS_LICENSE_ATTRIBUTE;
                    productActivationCode = ZFS_ACTIVATION_CODE;
                } 
                else 
                {
                    attributeName = ZFH_LICENSE_ATTRIBUTE;
                    productActivationCode = ZFH_ACTIVATION_CODE;
                }                                     	
              }
              else
              {  
                System.out.println( "ERROR schema not extended " );
                // Neither schema generation has all three attributes, so this reports configError
                // with schemaExtended false and stops before touching the license object.
                ret.schemaExtended = false;
                ret.configError = true;
                return ret;
              }
              
              // Without the license object nothing is read or written here. configError is set so
              // that readProductLicenseFromNDS does not cache this result.
              if( !( ( AdminNamespace )ns ).doesExist( rootOE, ZENWORKS_LICENSE_OBJECT ) )
              {
           	    ret.licenseObjExist = false;
           	    ret.configError = true;
           	    return ret;
              }
              
              licenseObject = ( ( AdminNamespace )ns ).getObjectEntry( rootOE, ZENWORKS_LICENSE_OBJECT );
		      licenseNsObj = ( ( AdminNamespace )ns ).getDetails( licenseObject );
              // A null attribute means this product has no recorded value on the object, which
              // leads to the branch that stores a new eval date.
              installTimeAttrib = (NDSObjectAttribute)licenseNsObj.getAttribute( attributeName );
        
              if(installTimeAttrib != null)
              {
        	     // An attribute that is present but has no readable value leaves installTime at
        	     // zero and records nothing.
        	     installTimeBytes = CAttribReader.readOCTET_STRING( installTimeAttrib, null );
        	     if( installTimeBytes == null )
        	     {
        	         // no value stored, the install time is left at zero.
        		     installTime = 0;    		
        	     }
        		 else
        		 {
        		   // The octet value is base64 text; it is converted with the platform charset and
        		   // decoded back to the plain "DATE..." or "ACTIVATIONCODE..." string.
        		   installTimeString = new String( installTimeBytes );
        		   new base64();
                   String encodedBytes = installTimeString;
                   String decodedString = base64.decode(encodedBytes);
                   installTimeString = decodedString;     		          		
        	      if( installTimeString.startsWith( "DATE" ) )
                  {
                     // Index 4 skips the "DATE" prefix and the rest is parsed as milliseconds, so
                     // "DATE86400000" gives 86400000. A non-numeric remainder throws
                     // NumberFormatException, which the SPIException handler does not catch.
                     String time = installTimeString.substring( 4, installTimeString.length() );
                     installTime = 0;
                     installTime = Long.parseLong( time );
                  }
                  else if( installTimeString.startsWith( "ACTIVATIONCODE" ) )
                  {
                      // Index 14 is the length of "ACTIVATIONCODE", which leaves only the code.
                      String number = installTimeString.substring( 14, installTimeString.length() );
                  	  // Matching ignores case and accepts the product code of the chosen schema
                  	  // generation or either suite code. Under the 7 schema a 6.5 product code is
                  	  // not accepted, but the 6.5 suite code is. A code that matches none of these
                  	  // is not treated as licensed.
                  	  if(( number.compareToIgnoreCase( productActivationCode ) == 0 ) 
                  	  		|| ( number.compareToIgnoreCase( SUITE_7_ACTIVATION_CODE ) == 0 ) 
                  	  		|| ( number.compareToIgnoreCase( SUITE_ACTIVATION_CODE ) == 0 ))
                  	  {  	  	  	
                  	     // Returns at once, so the eval day count and start time keep the defaults
                  	     // of ZENLicenseInfo.
                  	     ret.isLicensed = true;
                  	     return ret;
                  	  }
                  }
                  else
                  {
                      // we don't have the install date, go with the current time and add attribute to tree
                      // to make sure near time is how we record the install date.
                      saveEvaluationInstallDate( theObject, product );
                      installTime = currentTime;
                  }
        	    }
              }
              else
              {         	      
                // we don't have the install date, go with the current time and add attribute to tree
                // to make sure near time is how we record the install date.
                saveEvaluationInstallDate( theObject, product );
                installTime = currentTime;
              }  
          }
          catch( SPIException SPI )
        	  {
            	  // A directory failure anywhere above reports configError and skips the day
            	  // count.
            	  SPI.printStackTrace();
            	  ret.configError = true;
            	  return ret;
        	  }
          

          ret.isLicensed = false;
          // Counts whole days elapsed, truncated. 1000*60*60*24 is 86,400,000 ms, so a start 3.5
          // days ago (302,400,000 ms) gives 3. The int product fits without overflow before the
          // cast to long.
          ret.numberOfDaysSinceEvalInstall = (( currentTime - installTime )) / ((long)( 1000 * 60 * 60 * 24 ));
          ret.timeOfEvalStart = installTime;
          
          return ret;
	}
	
	/**
	 * True only when the schema defines all three 7 attributes. The && chain stops at the first
	 * missing one, and a message is printed whenever the answer is false.
	 */
	public static boolean extendedZEN7LicenseSchema( AdminNamespace ns, ObjectEntry treeOE )
	{
		if( checkSimpleSchema( ns, treeOE, ZFD_7_LICENSE_ATTRIBUTE ) &&
		    checkSimpleSchema( ns, treeOE, ZFS_7_LICENSE_ATTRIBUTE ) &&
		    checkSimpleSchema( ns, treeOE, ZFH_7_LICENSE_ATTRIBUTE ) )
	    {
		            
	        return true;  
	    }
	    else
	    {
		    System.out.println("ERROR -- ZEN 7 licensing schema has not been extended yet");
		    return false;
	    }
	}

	/**
	 * Same test as extendedZEN7LicenseSchema, for the three 6.5 attribute names.
	 */
	public static boolean extendedZEN65LicenseSchema( AdminNamespace ns, ObjectEntry treeOE )
	{
		if( checkSimpleSchema( ns, treeOE, ZFD_LICENSE_ATTRIBUTE ) &&
		    checkSimpleSchema( ns, treeOE, ZFS_LICENSE_ATTRIBUTE ) &&
		    checkSimpleSchema( ns, treeOE, ZFH_LICENSE_ATTRIBUTE ) )
	    {
		            
	        return true;  
	    }
	    else
	    {
		    System.out.println("ERROR -- ZEN 6.5 licensing schema has not been extended yet");
		    return false;
	    }
	}

	/**
	 * Any exception from the definition lookup, not only a missing attribute, is reported as not
	 * found.
	 */
	private static boolean checkSimpleSchema( AdminNamespace ns, ObjectEntry treeOE, String attribute ){
		boolean found = false;
		try {				
			ns.getAttributeDefinition( treeOE, attribute );				
			found = true;
		} catch( Exception e ) {
		}
		return found;
	}
    
    
    /**
     * Delegates to the ObjectEntry overload.
     */
    public static boolean saveEvaluationInstallDate( NSObject nsObj, int product )
	{
 	    return saveEvaluationInstallDate( nsObj.getObjectEntry(), product );
	}
	
    /**
     * Writes "DATE" plus the current time into the product's 7 attribute on the license object,
     * creating the object if needed; it uses only the 7 attribute names. Returns true once the
     * update or create succeeds, and false on any caught failure.
     */
    public static boolean saveEvaluationInstallDate( ObjectEntry theObject, int product )
	{
		String attributeName;
			
		if ( product == ZFD ) {
            attributeName = ZFD_7_LICENSE_ATTRIBUTE;
        } else if ( product == ZFS ) {
            attributeName = ZFS_7_LICENSE_ATTRIBUTE;
        } else {
            attributeName = ZFH_7_LICENSE_ATTRIBUTE;
        }
        
		long currentTime = 0;		
		currentTime = System.currentTimeMillis();
		
		// construct the data to be written out to the NDS object.
		String lcString = new String( "DATE" + currentTime );
		String encodedString;
		byte [] encodedBytes;
		
		try
		{
			new base64();
			encodedString = base64.encode(lcString);
			// The encoded text is stored as bytes in the platform charset, which matches the new
			// String(bytes) used when reading.
			encodedBytes = encodedString.getBytes();
			
			AdminNamespace ns = ( AdminNamespace )theObject.getObjectType().getNamespace();		
			ObjectEntry rootOE = theObject.getRoot();
				        
			// Two paths: update the existing license object, or create it with a CN and this
			// single attribute.
			boolean doesExist = ns.doesExist( rootOE, ZENWORKS_LICENSE_OBJECT );
			if( doesExist ){
				try
				{ 						
					ObjectEntry oe = ns.getObjectEntry( rootOE, ZENWORKS_LICENSE_OBJECT );							
					NSObject nsObject = ns.getDetails( oe );
						
					// set the value into the correct attribute being extended.
					NDSObjectAttribute attrib = null;							
					attrib = (NDSObjectAttribute)nsObject.getAttribute( attributeName );	
					// A null attribute is created with the value; an existing one is modified in
					// place.
					if(attrib == null)
					{ 
						// we need to create the attribute for the first time.
						attrib = CAttribCreator.createOCTET_STRING( nsObject, attributeName, encodedBytes, null );
					}
					else
					{ 
						// modify the value.
						CAttribModifier.modifyOCTET_STRING( attrib, encodedBytes );
					}					
						
					// Nothing reaches the directory until update commits the changed NSObject.
					ns.update( nsObject );					
					return true;
				}
				catch( SPIException SPI )
		        {
					// Failures are only printed, and control falls through to the final return
					// false.
					System.out.println(SPI);
		        }
				catch( AdminError adminE )
				{
					System.out.println( "Exception e" + adminE );
				}
				catch( Exception e )
				{
					System.out.println( "Exception e" + e );
				}
			}
			else
			{
				try{
					// Builds the new object's attributes: first its CN naming value, then the
					// product attribute, each with a value component made by that attribute's own
					// syntax.
					Vector attrs = new Vector();															
					AttributeDefinition def = ns.getAttributeDefinition( rootOE, "CN" );							
					ValueComponent comp = def.getSyntax().createValueComponent( ZENWORKS_LICENSE_OBJECT );
					ObjectAttribute attrib = new NDSObjectAttribute( def, new ValueComponent[]{ comp } );
					attrs.addElement( attrib );
						
					def = ns.getAttributeDefinition( rootOE, attributeName );							
					comp = def.getSyntax().createValueComponent( encodedBytes );
					attrib = new NDSObjectAttribute( def, new ValueComponent[]{ comp } );
					attrs.addElement( attrib );
						
					// The same constant is passed for both name arguments. createNSObject attaches
					// the attributes and create commits the new object.
					ObjectEntry oe = ns.createObjectEntry(rootOE, ZENWORKS_LICENSE_OBJECT, ZENWORKS_LICENSE_OBJECT );							
					NSObject nsO = ns.createNSObject( oe, attrs );							
					ns.create( nsO );												
					return true;
				}
				catch( SPIException SPI )
		        {
					System.out.println(SPI);
		        }
				catch( Exception e )
				{					
					System.out.println( "Exception " + e );
				}
			}
		
		}
		catch( SPIException SPI )
        {
			System.out.println(SPI);
        }
		
		// Reached only when a caught exception prevented both the update and the create.
		return false;
	}

    
    /**
    * validate90DayExtension method.
    * @param aCode
    * @return boolean 
    */    
    public static boolean validate90DayExtension( String aCode )
    {
        // Compares, ignoring case, against the 7 extension code only; a null code throws
        // NullPointerException.
        if( aCode.compareToIgnoreCase( VALID_7_90_DAY_EXTENSION ) == 0)
        	return true;
        else
        	return false;
    }
    
    /**
    * validateActivationCode method.
    * @param aCode
    * @return boolean 
    */    
    public static boolean validateActivationCode( String aCode, int product )
    {
        // Accepts the product's 7 code or the 7 suite code, ignoring case. 6.5 codes are not
        // accepted here, and product values other than ZFD and ZFS are checked as ZFH.
        String validCode;
        if ( product == ZFD ) {
            validCode = ZFD_7_ACTIVATION_CODE;
        } else if (product == ZFS) {
            validCode = ZFS_7_ACTIVATION_CODE;
        } else {
            validCode = ZFH_7_ACTIVATION_CODE;
        }   
        
        if((aCode.compareToIgnoreCase( validCode ) == 0)
        	|| (aCode.compareToIgnoreCase( SUITE_7_ACTIVATION_CODE ) == 0) )
        	return true;
        else
        	return false;
    }

    /**
     * Delegates to the ObjectEntry overload.
     */
    public static boolean saveActivationCode( NSObject nsObj,
                                              String aCode,
                                              int product )
    {
        return saveActivationCode( nsObj.getObjectEntry(),
                                   aCode,
                                   product );
    }

    /**
     * Validates the code as validateActivationCode does, then stores it in the 7 attributes and
     * afterwards stores the equivalent 6.5 code in the 6.5 attributes. Returns false for an
     * unknown code or when either write fails.
     */
    public static boolean saveActivationCode( ObjectEntry theObject,
                                              String aCode,
                                              int product )
    {
        String validCode;
        if ( product == ZFD )
        {
            validCode = ZFD_7_ACTIVATION_CODE;
        }
        else if ( product == ZFS )
        {
            validCode = ZFS_7_ACTIVATION_CODE;
        }
        else
        {
            validCode = ZFH_7_ACTIVATION_CODE;
        }

        boolean isSuite = false;

        // The suite test runs first, so a suite code marks all three products whatever the product
        // argument is.
        if ( aCode.compareToIgnoreCase( SUITE_7_ACTIVATION_CODE ) == 0 )
        {
            isSuite = true;
        }
        else if ( aCode.compareToIgnoreCase( validCode ) == 0 )
        {
            isSuite = false;
        }
        else
        {
            return false;
        }
        // The 6.5 write is tried only after the 7 write succeeded. If it then fails, the 7
        // attributes keep the new code while the method returns false.
        if ( saveZEN7ActivationCode( theObject,
                                     aCode,
                                     isSuite,
                                     product ) )
        {
            return saveZEN6_5ActivationCodeToAttribute( theObject,
                                                        isSuite,
                                                        product );

        }
        return false;
    }

    /**
     * Translates the result into a 6.5 code: the 6.5 suite code when isSuite is set, otherwise the
     * product's 6.5 code. It then saves that code with ZEN6_5.
     */
    private static boolean saveZEN6_5ActivationCodeToAttribute( ObjectEntry theObject,
                                                                boolean isSuite,
                                                                int product )
    {
        
        String zen6_5Code = null;
        
        if( isSuite ) {
            zen6_5Code = SUITE_ACTIVATION_CODE;
        }
        else if ( product == ZFD ) {
            zen6_5Code = ZFD_ACTIVATION_CODE;
        }
        else if ( product == ZFS ) {
            zen6_5Code = ZFS_ACTIVATION_CODE;
        }
        else {
            zen6_5Code = ZFH_ACTIVATION_CODE;
        }
        
        return saveZENActivationCode( theObject, zen6_5Code, isSuite, product, ZEN6_5 ); 
    }

    
    /**
     * Saves the caller's code unchanged with ZEN7.
     */
    private static boolean saveZEN7ActivationCode( ObjectEntry theObject,
                                                   String aCode,
                                                   boolean isSuite, 
                                                   int product)
    {
       return saveZENActivationCode( theObject, aCode, isSuite, product, ZEN7 ); 
    }

    /**
     * Writes "ACTIVATIONCODE" plus aCode, base64 encoded, into one product attribute or, for a
     * suite, into all three attributes of the chosen generation, creating the license object when
     * it is absent. For ZEN7 it also marks the cached productLicense as non-evaluation and writes
     * it to the cache file under each affected product before the directory is touched.
     */
    private static boolean saveZENActivationCode( ObjectEntry theObject, 
                                                  String aCode,
                                                  boolean isSuite, 
                                                  int product, 
                                                  int zenVersion )
    {
        String attributes[];
        // The tree's full name is the prefix of the cache keys written by writeProductLicense.
        String treeName = theObject.getRoot().getFullName();
        
        boolean isZEN7 = (zenVersion == ZEN7);
        
        if ( isSuite )
        {
            if(isZEN7) {
                attributes =
                        new String[] { ZFD_7_LICENSE_ATTRIBUTE, ZFS_7_LICENSE_ATTRIBUTE, ZFH_7_LICENSE_ATTRIBUTE };
            }    
            else { 
                attributes =
                        new String[] { ZFD_LICENSE_ATTRIBUTE, ZFS_LICENSE_ATTRIBUTE, ZFH_LICENSE_ATTRIBUTE };
            }
                        
            // The same productLicense object is written under all three keys, so each product's
            // cache record takes its nag and eval fields from the product checked last.
            if(isZEN7 && productLicense != null) {
                productLicense.isEvaluationVersion = false;
                writeProductLicense(treeName, ZFD, productLicense);
                writeProductLicense(treeName, ZFS, productLicense);
                writeProductLicense(treeName, ZFH, productLicense);
            }

        }
        else if ( product == ZFD )
        {
            if( isZEN7) {
                attributes = new String[] { ZFD_7_LICENSE_ATTRIBUTE };
            }
            else {
                attributes = new String[] { ZFD_LICENSE_ATTRIBUTE };
            }
            
            if(isZEN7 && productLicense != null) {
                productLicense.isEvaluationVersion = false;
                writeProductLicense(treeName, product, productLicense);
            }
        }
        else if ( product == ZFS )
        {
            if( isZEN7) {
                attributes = new String[] { ZFS_7_LICENSE_ATTRIBUTE };
            }
            else {
                attributes = new String[] { ZFS_LICENSE_ATTRIBUTE };
            }
            
            if(isZEN7 && productLicense != null) {
                productLicense.isEvaluationVersion = false;
                writeProductLicense(treeName, product, productLicense);
            }
        }
        else
        {
            if( isZEN7) {
                attributes = new String[] { ZFH_7_LICENSE_ATTRIBUTE };
            }
            else{
                attributes = new String[] { ZFH_LICENSE_ATTRIBUTE };
            }
            
            if(isZEN7 && productLicense != null) {
                productLicense.isEvaluationVersion = false;
                writeProductLicense(treeName, product, productLicense);
            }
        }
        
        // For example, a code X becomes "ACTIVATIONCODEX" before encoding; getLicenseInfo strips
        // the 14-character prefix when reading.
        String licenseNumber = new String( "ACTIVATIONCODE" + aCode );
        
        try
        {
            // Encoded the same way as eval dates, so getLicenseInfo can read either form from the
            // same attribute.
            new base64();
            String encodedString =
                    base64.encode( licenseNumber );
            byte[] encodedBytes = encodedString.getBytes();
                    
            AdminNamespace ns =
                    (AdminNamespace) theObject.getObjectType().getNamespace();
            ObjectEntry rootOE = theObject.getRoot();

            boolean doesExist =
                    ns.doesExist( rootOE,
                                  ZENWORKS_LICENSE_OBJECT );
            // Existing object: create or modify each listed attribute, then commit once. Missing
            // object: create it with a CN and all listed attributes.
            if ( doesExist )
            {
                ObjectEntry licenseObject =
                        ns.getObjectEntry( rootOE,
                                           ZENWORKS_LICENSE_OBJECT );
                try
                {
                    NSObject licenseNsObj =
                            ns.getDetails( licenseObject );

                    // set the value into the correct attribute being extended.
                    NDSObjectAttribute attrib = null;
                    // All listed attributes get the same encoded value, so a suite save writes the
                    // one suite code into each product attribute.
                    for ( int i = 0; i < attributes.length; i++ )
                    {
                        attrib =
                                (NDSObjectAttribute) licenseNsObj.getAttribute( attributes[ i ] );
                        if ( attrib == null )
                        {
                            // we need to create the attribute for the first time.
                            attrib =
                                    CAttribCreator.createOCTET_STRING( licenseNsObj,
                                                                       attributes[ i ],
                                                                       encodedBytes,
                                                                       null );
                        }
                        else
                        {
                            // modify the value.
                            CAttribModifier.modifyOCTET_STRING( attrib,
                                                                encodedBytes );
                        }
                    }

                    // One update commits all the attribute changes together.
                    ns.update( licenseNsObj );
                    return true;
                }
                catch ( SPIException SPI )
                {
                    System.out.println( SPI );
                }
                catch ( Exception e )
                {
                    System.out.println( "Exception " + e );
                }
            }
            else
            {
                try
                {
                    Vector attrs = new Vector();
                    AttributeDefinition def =
                            ns.getAttributeDefinition( rootOE,
                                                       "CN" );
                    ValueComponent comp =
                            def.getSyntax()
                                    .createValueComponent( ZENWORKS_LICENSE_OBJECT );
                    ObjectAttribute attrib =
                            new NDSObjectAttribute( def,
                                                    new ValueComponent[] { comp } );
                    attrs.addElement( attrib );
                    // Each listed attribute's definition is fetched from the schema to build its
                    // value; an exception here is caught below and nothing is created.
                    for ( int i = 0; i < attributes.length; i++ )
                    {
                        def = ns.getAttributeDefinition( rootOE,
                                                         attributes[ i ] );
                        comp =
                                def.getSyntax()
                                        .createValueComponent( encodedBytes );
                        attrib =
                                new NDSObjectAttribute( def,
                                                        new ValueComponent[] { comp } );
                        attrs.addElement( attrib );
                    }
                    // Both name arguments receive the same constant, as in
                    // saveEvaluationInstallDate.
                    ObjectEntry licenseObject =
                            ns.createObjectEntry( rootOE,
                                                  ZENWORKS_LICENSE_OBJECT,
                                                  ZENWORKS_LICENSE_OBJECT );
                    NSObject licenseNsObj =
                            ns.createNSObject( licenseObject,
                                               attrs );
                    ns.create( licenseNsObj );
                    return true;
                }
                catch ( SPIException spi )
                {
                    spi.printStackTrace();
                }
                catch ( Exception e )
                {
                    e.printStackTrace();
                }
            }

        }
        catch ( SPIException spi )
        {
            spi.printStackTrace();
        }
        
        // Any caught failure ends here with false.
        return false;
    }
	
	
	/**
	 * Returns the cached license record for a tree and product, opening the cache file on first
	 * use. It falls back to the directory through readProductLicenseFromNDS when no record is
	 * cached, when the record is more than a day old, or when it holds an error. Every path
	 * returns a non-null record.
	 */
	static ZENProductLicenseInfo readProductLicense(ObjectEntry oe, String treeName, int product, String shortLicenseFileName) {
		ZENProductLicenseInfo info = null;
		byte bytes[] = null;		
		
		// The cache location is chosen only once per JVM; later calls reuse the open file even if
		// shortLicenseFileName differs.
		if( productLicensesHashTable == null ) {
			String parent = null;
		
			File hF = null;
		
			File dir = null;
			// The location depends on os.name, compared in lower case by prefix.
			String osName = System.getProperty("os.name");
			osName = osName.toLowerCase();
			
			// For this OS prefix the file goes in a fixed lib directory if that exists, otherwise
			// in a fixed parent directory.
			if(osName.startsWith("netware")) {
				// we handle the netware case
				dir = new File("sys:\\public\\mgmt\\consoleone\\1.2\\lib\\zen");
				if(dir.exists()) {
					hF = new File(dir, shortLicenseFileName );
				} else {
					hF = new File("sys:\\public\\mgmt", shortLicenseFileName );
				}
			} else if(osName.startsWith("windows")) {
				// we handle the windows case
				dir = new File("c:\\");
				// If the c: root is missing, the drive letter of user.dir is used, and in this
				// branch the file name is always licenses.read. A null or empty user.dir leaves hF
				// null.
				if(!dir.exists()) {
					// just use the same drive that user.dir is set to.
					String userPath = System.getProperty("user.dir");
					if(userPath != null && userPath.length() > 0) {
						// save just the drive
						String userDrive = userPath.substring(0,1);
                        // all the following code saves the licenses.read file in a different 
                        // location when running under windows.
                        dir = new File(userDrive + ":\\novell\\consoleone\\1.2\\lib\\zen");
                        if(dir.exists() && dir.isDirectory()){
                            // we create the licenses.read file in <driveletter>:\novell\consoleone\1.2\lib\zen
                            hF = new File(userDrive + ":\\novell\\consoleone\\1.2\\lib\\zen\\licenses.read");
                        }
                        else{
                            dir = new File(userDrive + ":\\novell");
                            if(dir.exists() && dir.isDirectory())
                                // we create the licenses.read file in <driveletter>:\novell
                                hF = new File(userDrive + ":\\novell\\licenses.read");
                            else
                                // we create the licenses.read file in <driveletter>:\
                                hF = new File(userDrive + ":\\licenses.read");
                        }
					}
				} else {
					// Uses the deepest directory of the fixed chain that exists, falling back to
					// the c: root.
					dir = new File("c:\\novell\\consoleone\\1.2\\lib\\zen");
					if(dir.exists() && dir.isDirectory()) {
						// we create the license file in c:\novell\consoleone\1.2\lib\zen
						hF = new File(dir, shortLicenseFileName);
					} else {
						dir = new File("c:\\novell");
						if(dir.exists() && dir.isDirectory()) {
							// we create the license file in c:\novell
							hF = new File(dir, shortLicenseFileName);
						} else {
							// we create the license file in c:\
							hF = new File("c:\\", shortLicenseFileName );
						}
					}
				}
			} else {                
				// we will handle the linux/unix case as well here...
				// create a temporary file so we can find the temporary directory...
				try {
				  // A temporary file is created only to learn the temp directory; if that fails,
				  // the root directory is used.
				  File tempFile = File.createTempFile("test", "test");
                  parent = tempFile.getParent();
                } catch( java.io.IOException e ) {
                  parent = "/";
                }
                hF = new File( parent, shortLicenseFileName );
			}
		
			try {		
				// Opens the cache file at the chosen path; the second argument is passed through
				// as given.
				productLicensesHashTable = new HashFile( hF, 10);
			} catch( Exception ex)
			{								
				// On failure the table stays null, so the next call tries again. The returned
				// record marks an evaluation with a config error and zero days, without asking the
				// directory.
				productLicensesHashTable = null;

			 	info = new ZENProductLicenseInfo();
			 	info.timeOfLastNag = 0;
			 	info.isEvaluationVersion = true;
			 	info.timeInfoLastRead = System.currentTimeMillis();
			 	info.numberOfDaysSinceEvalInstall = 0;
			 	info.configError = true;
			 	info.timeOfEvalStart = 0;
			 	return info;
			}
		}
		// Keys are the tree name, a space and the product tag, so tree T and ZFS give "T ZFS". An
		// IOException from the lookup is handled like a missing record.
		try {
			if(product == ZFD) {
				bytes = productLicensesHashTable.get(treeName + " " + "ZFD" );
			} else if(product == ZFS) {
				bytes = productLicensesHashTable.get(treeName + " " + "ZFS" );
			} else {
				bytes = productLicensesHashTable.get(treeName + " " + "ZFH" );
			}			
		} catch(java.io.IOException e ) {
			// no such license in the file, we will now read it from NDS and save 
			// it off
			return readProductLicenseFromNDS(treeName, product, oe);
		}
	
		if( bytes != null ) {
			info = new ZENProductLicenseInfo();
			info.setFromBytes(bytes);		
			
			// found it, check the time of last read and if we need to get new info on the license
			long timeNow = System.currentTimeMillis();
			
			// Refreshes when the record was last read more than a day ago (24*60*60*1000 =
			// 86,400,000 ms) or when it carries configError. Otherwise the cached record is
			// returned as it is, including its stored day count.
			if(timeNow > (info.timeInfoLastRead + (24 * 60 * 60 * 1000)) || info.configError ) {
				// haven't read it in a day or if we had an error the last time we read it
				// go re-read it one more time.
				ZENProductLicenseInfo infoRead = readProductLicenseFromNDS(treeName, product, oe);
				// A failed refresh keeps the cached record but recomputes its day count from the
				// stored start, so a start 10.5 days before now gives 10.
				if(infoRead.configError) {
					// if we are still getting an error then we will return what we had as it 
					// knows more about the evaluation
                    info.numberOfDaysSinceEvalInstall = (int)((timeNow - info.timeOfEvalStart)/(1000*60*60*24));
					return info;
				} else {
					return infoRead;
				}
			} else {
				return info;
			}			
		} else {
			// no such license in the file, we will now read it from NDS and save 
			// it off
			return readProductLicenseFromNDS(treeName, product, oe);
		}
	}
	
	/**
	 * Converts a fresh getLicenseInfo result into a cache record with no nag time and a read time
	 * of now. It writes the record to the cache only when it has no configError, so error results
	 * are retried on the next read. Because getLicenseInfo may store an eval date, this call can
	 * write to the tree.
	 */
	static ZENProductLicenseInfo readProductLicenseFromNDS(String treeName, int product, ObjectEntry oe) {
	    ZENLicenseInfo zli = getLicenseInfo( oe, product );
	
	    ZENProductLicenseInfo info = null;
	
	    // if we are in an error condition we do not write the info out to the license file.
	    
	    info = new ZENProductLicenseInfo();
	    info.timeOfLastNag = 0;
	    info.isEvaluationVersion = !zli.isLicensed;
	    info.timeInfoLastRead = System.currentTimeMillis();
	    info.numberOfDaysSinceEvalInstall = zli.numberOfDaysSinceEvalInstall;
	    info.configError = zli.configError;
	    info.timeOfEvalStart = zli.timeOfEvalStart;
	    if( info.configError == false)
		    writeProductLicense(treeName, product, info);
		
		return info;
	}
		
	/**
	 * Stores the record's bytes under the tree and product key. It does nothing while the cache
	 * file is unopened, and I/O errors are dropped.
	 */
	static void writeProductLicense(String treeName, int product, ZENProductLicenseInfo info) {
		try {
			if(productLicensesHashTable != null){				
				if(product == ZFD) {
				    productLicensesHashTable.put(treeName + " " + "ZFD", info.toBytes() );
				} else if(product == ZFS) {
					productLicensesHashTable.put(treeName + " " + "ZFS", info.toBytes() );
				} else {
					productLicensesHashTable.put(treeName + " " + "ZFH", info.toBytes() );
				}
			}
		} catch(IOException e) {
			// just swallow it
		} 
	}
	
	
	// Authenticates to the tree as the given user and checks the license for that tree.
	
	public static boolean checkLicensingFromC1WithNag(Shell shell, String treeName, String userFDN, String serverToAuthenticateTo, String pwd, int product) {
	    // Loads the namespace implementation by class name, authenticates as the user against
	    // tree/server, and checks the license with the nag enabled. A missing or non-instantiable
	    // implementation returns true, so the check is skipped; directory errors and access errors
	    // return false.
	    try {
	        Class c = Class.forName("com.novell.admin.ns.nds.jndi.NDSNamespaceImpl");

	        AdminNamespace ns = (AdminNamespace)c.newInstance();
	        ((AuthenticationNamespace)ns).authenticate( userFDN, treeName + "/" + serverToAuthenticateTo, pwd);
			// The user's entry is addressed as tree/userFDN and serves only to reach the tree root
			// and its license object.
			ObjectEntry oe = ns.getObjectEntry( treeName + "/" + userFDN );
	
			return checkLicensingFromC1WithNag(shell, oe, product, true);
		} catch ( IllegalAccessException e ) {
		    System.out.println( "The ZENWorks license could not be checked becaue of the following exception: " + e.getMessage());
		    return false;
		} catch ( SPIException e ) {
			System.out.println( "The ZENWorks license could not be checked becaue of the following exception: " + e.getMessage());
			return false;
		} catch (ClassNotFoundException e) {
		    // the NDS namespace implementation is not available, the check is skipped.
		    System.out.println( "The ZENWorks license could not be checked becaue of the following exception: " + e.getMessage());
		    return true;
		    
		} catch (InstantiationException e) {
		    System.out.println( "The ZENWorks license could not be checked becaue of the following exception: " + e.getMessage());
		    return true;
		}
	}
	
	/**
	 * Both NSObject overloads pass the underlying entry on; this shorter one enables the nag.
	 */
	public static boolean checkLicensingFromC1WithNag(Shell shell, NSObject nsObj, int product)
	{
 	    return checkLicensingFromC1WithNag( shell, nsObj.getObjectEntry(), product, true );
	}

	public static boolean checkLicensingFromC1WithNag(Shell shell, NSObject nsObj, int product, boolean displayNag)
	{
 	    return checkLicensingFromC1WithNag( shell, nsObj.getObjectEntry(), product, displayNag );
	}

	/**
	 * Same as the overload below, with the nag enabled.
	 */
	public static boolean checkLicensingFromC1WithNag(Shell shell, ObjectEntry oe, int product) {
		return checkLicensingFromC1WithNag(shell, oe, product, true);
	}
	
	/**
	 * Single-product check. It returns true for a licensed product; otherwise it may show the
	 * evaluation dialog, and it returns false once the evaluation is past 89 days or the record
	 * has a config error. The record read here is kept in productLicense for
	 * saveZENActivationCode.
	 */
	public static boolean checkLicensingFromC1WithNag(Shell shell, ObjectEntry oe, int product, boolean displayNag) {
		String treeName = oe.getRoot().getFullName();
		
		// The file name passed here matters only on the first read in the JVM, when the cache file
		// is opened.
		productLicense = readProductLicense(oe, treeName, product, "licenses7.read");
		// Only evaluation records go through the nag and limit checks; for example, 95 days with
		// the dialog cancelled stays an evaluation at 95 and returns false.
		if(productLicense.isEvaluationVersion){ 
			long timeNow = System.currentTimeMillis();

			// A nag is due when the last one is more than a day old (86,400,000 ms), when the
			// evaluation has reached day 90, or when the record has a config error.
			if( (timeNow > productLicense.timeOfLastNag + (24 * 60 * 60 * 1000)) || (productLicense.numberOfDaysSinceEvalInstall > 89)
					|| productLicense.configError ) {
			    // The 5000 ms guard stops repeated dialogs on calls in quick succession, even
			    // though the day-90 or error condition is true on every call. With displayNag
			    // false no dialog is shown, but the limit below still applies.
			    if (displayNag && timeNow > productLicense.timeOfLastNag + 5000) {
			        // never nag more than every 5 secs...
			        productLicense.timeOfLastNag = timeNow;
			        // The nag time is cached before the dialog opens, so the daily timer restarts
			        // even if the dialog is dismissed.
			        writeProductLicense( treeName, product, productLicense );
			    
			        // too old a version in the file... show the dialog and check again.
			        EvaluationVersionDlg dlg = new EvaluationVersionDlg( shell, oe, productLicense, product, 
							                                             treeName );
			        dlg.launch();
			        
			        // we re-read the product license to get the latest activation code.
			        productLicense = readProductLicense( oe, treeName, product, "licenses7.read" );
			    }
			}
	
			// At this point either they have canceled the GUI dialog or entered a bum activation code.
			// Either way we do not allow them to proceed.
			if( productLicense.configError == true || ( productLicense.isEvaluationVersion == true &&
			    productLicense.numberOfDaysSinceEvalInstall > 89) )
				return false;
		} 
		
		// Licensed products, and evaluations within 89 days without a config error, pass.
		return true;
	}
	    
	public static boolean checkLicensingFromC1WithNag(Shell shell, NSObject nsObj) {
	    return checkLicensingFromC1WithNag(shell, nsObj.getObjectEntry(), true);
	}
	
	public static boolean checkLicensingFromC1WithNag(Shell shell, NSObject nsObj, boolean displayNag) {
	    return checkLicensingFromC1WithNag(shell, nsObj.getObjectEntry(), displayNag);
	}
	
	public static boolean checkLicensingFromC1WithNag(Shell shell, ObjectEntry oe) {
		return checkLicensingFromC1WithNag(shell, oe, true);
	}
	
	/**
	 * Multi-product check: it reads the cache record of all three products and passes at once if
	 * any of them is licensed. Otherwise it runs the single-product check for one product: ZFH for
	 * handheld packages, else the product nagged most recently.
	 */
	public static boolean checkLicensingFromC1WithNag(Shell shell, ObjectEntry oe, boolean displayNag) {
		String treeName = oe.getRoot().getFullName();
		
		// Each read can reach the directory and create eval dates for products that have none
		// recorded.
		ZENProductLicenseInfo zfdProductLicense = readProductLicense(oe, treeName, ZFD, "licenses7.read");
		ZENProductLicenseInfo zfsProductLicense = readProductLicense(oe, treeName, ZFS, "licenses7.read");
		ZENProductLicenseInfo zfhProductLicense = readProductLicense(oe, treeName, ZFH, "licenses7.read");
			
		// if any product is licensed... then no need to complain or check at all.
		if( zfdProductLicense.isEvaluationVersion && zfsProductLicense.isEvaluationVersion && zfhProductLicense.isEvaluationVersion)
		{		    	
            // if we are displaying a handheld object then we must make sure to 
            // show that nag... (we assume that handheld objects can rely on handheld checks).
            String objectName = oe.getObjectType().getName();
            // The object's type name is compared with the handheld package type.
            if(objectName.equals(C_ZEN_HANDHELD_PACKAGE))
            {
                return checkLicensingFromC1WithNag(shell, oe, ZFH, displayNag);
            }
            else {
    		    // check the product whose nag was shown most recently
    		    if( zfdProductLicense.timeOfLastNag >= zfsProductLicense.timeOfLastNag ) {
    		        // Ties favour ZFD, then ZFS over ZFH; nag times of 100, 200 and 200 for ZFD,
    		        // ZFS and ZFH pick ZFS.
    		        if( zfdProductLicense.timeOfLastNag >= zfhProductLicense.timeOfLastNag ) {
    		        	return checkLicensingFromC1WithNag(shell, oe, ZFD, displayNag);
    		        } else {
    		        	return checkLicensingFromC1WithNag(shell, oe, ZFH, displayNag);
    		        }
    		    } else {
    		        if( zfsProductLicense.timeOfLastNag >= zfhProductLicense.timeOfLastNag ) {
    		        	return checkLicensingFromC1WithNag(shell, oe, ZFS, displayNag);
    		        } else {
    		        	return checkLicensingFromC1WithNag(shell, oe, ZFH, displayNag);
    		        }
    		    }
            }
		}
		
		// At least one product is licensed.
		return true;
	}	
	
	public static boolean checkLicensingFromIMgrWithNag(NSObject nsObj, int product, ZENLicenseInfo returnLicenseInfo)
	{
			return checkLicensingFromIMgrWithNag(nsObj.getObjectEntry(), product, returnLicenseInfo);
	}

	/**
	 * Copies the product's cached state into returnLicenseInfo, which must not be null. Returns
	 * true when the caller should show a nag: the product is in evaluation, and either the last
	 * nag is more than a day old or the evaluation has reached day 90. Unlike the console check it
	 * never blocks, shows nothing itself and has no 5000 ms guard.
	 */
	public static boolean checkLicensingFromIMgrWithNag(ObjectEntry theObject, int product, ZENLicenseInfo returnLicenseInfo) {
		String treeName = theObject.getRoot().getFullName();
		
		productLicense = readProductLicense(theObject, treeName, product, "licenses7.read");
		// Filled before any nag decision, so the caller gets the state even when false is
		// returned.
		returnLicenseInfo.isLicensed = !productLicense.isEvaluationVersion;
		returnLicenseInfo.numberOfDaysSinceEvalInstall = productLicense.numberOfDaysSinceEvalInstall;
		returnLicenseInfo.configError = productLicense.configError;
		returnLicenseInfo.timeOfEvalStart = productLicense.timeOfEvalStart;
		
		if(productLicense.isEvaluationVersion){ 
			long timeNow = System.currentTimeMillis();

			// The nag time is recorded now. From day 90 onward every call returns true, while
			// before day 90 only one call per day does.
			if( (timeNow > productLicense.timeOfLastNag + (24 * 60 * 60 * 1000)) || (productLicense.numberOfDaysSinceEvalInstall > 89) ) {
			    // record the nag time; the caller shows the nag.
			    productLicense.timeOfLastNag = timeNow;
			    writeProductLicense( treeName, product, productLicense );
				return true;
			}
		} 
			
		// Licensed products, and evaluations already nagged within the last day before day 90,
		// return false.
		return false;
	}

    /**
    * @param ns
    * @param treeOE
    * @param driverVector
    * @return Vector
    * @description
    *   save IDM2 for all.
    *
    */
    public static Vector saveIDM2LicenseToAllForiManager(NDSNamespace ns, ObjectEntry treeOE,
                                                         Vector driverVector)
    {
        // Saves the fixed IDM2 credential on each driver named in driverVector, looked up from
        // treeOE by DN string. Returns null when every save succeeds or when the vector or
        // namespace is null; otherwise it returns a Vector of the DNs that failed.
        Vector retVector = null;
        String dn = null;
        ObjectEntry eachOE = null;

        if (driverVector != null && ns != null) {
            //Traverse the vector.
            int size = driverVector.size();
            // Each driver is handled on its own; a failure is printed and recorded without
            // stopping the loop.
            for (int i = 0; i < size; i++) {
                try {
                    dn = (String) driverVector.elementAt(i);

                    eachOE = ((AdminNamespace) ns).getObjectEntry(treeOE, dn);
                    saveIDM2License(ns, eachOE);
                }
                catch (Exception e) {
                	e.printStackTrace();
                    if (retVector == null)
                        retVector = new Vector();

                    retVector.add(dn);
                }
            }

        }

        return retVector;
    }

    /**
     * Adds the given octet list as a value of the attribute on the object.
     * @param ndsNS
     * @param oe
     * @param ol
     * @param attrName
     * @throws ComponentCreationException
     * @throws NamespaceException
     * @throws SnapinVetoException
     * @throws SPIException
     */
    public static void setOctetList(NDSNamespace ndsNS, ObjectEntry oe,
            Vector ol, String attrName)
        throws ComponentCreationException, NamespaceException,
            SnapinVetoException, SPIException
    {
        // A null namespace, or a null or empty list, makes this a no-op.
        int ols = (null == ol) ? 0 : ol.size();
        if ((null == ndsNS) || (0 == ols))
        {
            return;
        }
        NSObject nso = ((AdminNamespace) ndsNS).getDetails(oe);
        NDSObjectAttribute attrib =
            (NDSObjectAttribute) nso.getAttribute(attrName);
        // When the object has no such attribute yet, its definition is taken from this object's
        // schema and a new empty attribute is built.
        boolean newAttrib = (null == attrib);

        if (newAttrib)
        {
            SchemaDefinition sd = ((AdminNamespace) ndsNS).getSchemaDefinition(oe);
            AttributeDefinition ad = sd.getAttributeDefinition(attrName);
            attrib = new NDSObjectAttribute((NDSAttributeDefinition) ad);
        }
        // The whole list becomes one octet-list value that is appended to the attribute, so any
        // values already present are kept.
        ValueComponent vc = ((Syntax) NDSSyntax.SYN_OCTET_LIST).createValueComponent(ol);
        ((ObjectAttribute) attrib).addComponent(vc);
        // Only a new attribute has to be attached; update then commits the change in either case.
        if (newAttrib)
        {
            nso.addAttribute(attrib);
        }
        ((AdminNamespace) ndsNS).update(nso);
    }

    /**
    * @param ns
    * @param idm2DriverOE
    * @exception SPIException
    * @exception SnapinVetoException
    * @exception NamespaceException
    * @exception ComponentCreationException
    *
    */
    public static void saveIDM2License(NDSNamespace ns, ObjectEntry idm2DriverOE)
            throws SPIException, SnapinVetoException, NamespaceException,
            				ComponentCreationException
    {
        // Attribute that receives the credential as a single octet-list value.
        String attributeName = "DirXML-Act3";

        Vector ol = new Vector();
        byte[] data = null;
        try
		{
			// The credential text is converted to UTF-8 bytes.
			data = ("-----BEGIN PRODUCT ACTIVATION CREDENTIAL-----\r\n"
			   + "QWN0aXZhdG9yVmVyc2lvbjo6AAAABSAxLjAKUHJvZHVjdElEOjoAAAAIIERJUlhN\r\n"
			   + "TApQcm9kdWN0VmVyc2lvbjo6AAAABSAyLjAKS2V5TnVtYmVyOjoAAAADIDEKUHJv\r\n"
			   + "ZHVjdERvbWFpbkRlc2NyaXB0aW9uOjoAAAA3IEZvciBVc2UgYnkgdGhlIE5zdXJl\r\n"
			   + "IElkZW50aXR5IE1hbmFnZXIgMiBDdXN0b21lciBPbmx5CkFjdGl2YXRpb25UeXBl\r\n"
			   + "OjoAAAAMIFJlZ2lzdGVyZWQKQ29tcGFueU5hbWU6OgAAACogTk9WRUxMIE5TVVJF\r\n"
			   + "IElERU5USVRZIE1BTkFHRVIgMiBDVVNUT01FUgpVbml0czo6AAAAAyAxClByb2R1\r\n"
			   + "Y3RDb21wb25lbnQ6OgAAACogMjpFRElSOjI6MFg6RGlyWE1MIERyaXZlciBmb3Ig\r\n"
			   + "ZURpcmVjdG9yeQpQcm9kdWN0Q29tcG9uZW50OjoAAABAIDM6QUQ6MzowWDpEaXJY\r\n"
			   + "TUwgRHJpdmVyIGZvciBBY3RpdmUgRGlyZWN0b3J5IGFuZCBFeGNoYW5nZSAyMDAw\r\n"
			   + "ClByb2R1Y3RDb21wb25lbnQ6OgAAACcgMzpOVDoxOjRYOkRpclhNTCBEcml2ZXIg\r\n"
			   + "Zm9yIE5UIERvbWFpbgpQcm9kdWN0Q29tcG9uZW50OjoAAAA+IDE6TEVHQUNZTkRT\r\n"
			   + "OjE6MDpOc3VyZSBJZGVudGl0eSBNYW5hZ2VyIERyaXZlciBmb3IgTGVnYWN5IE5E\r\n"
			   + "UwpQcm9kdWN0Q29tcG9uZW50OjoAAAAmIDI6RElSWE1MVEQ6MjowOkRpclhNTCBF\r\n"
			   + "bmdpbmUgTGltaXRlZApNaW50RGF0ZTo6AAAACiAxMTE5MjAwNApTZXJpYWxOdW1i\r\n"
			   + "ZXI6OgAAABEgMDAyMDAwMDAwMDEzMzM1ClNpZ0tleUlEOjoAAAAWXyqUXmrLCq9f\r\n"
			   + "tBuDg/5xgenylU0vClNpZ25hdHVyZTo6AAABAl9qYt8JxOtpeU1vl29Y0mRJS/5X\r\n"
			   + "YU8235omktGE3wnNsssVF54AmBw2UUrNoOdKt+p19sGXb7C1TAEsDnOdFuET3yZa\r\n"
			   + "tcQWDYJcqPYriDTHOi0sKaTUjj4AJofSKUkPTHXVnqU8/aLwfuHLcNtyYqdwlDw5\r\n"
			   + "eJmJnEgXcqj6p/ygmpCnbVqbPWMX89AF4YlxcRxi8K3Yii6afxQKAQAljSdxq/9m\r\n"
			   + "SXVv+QsrbK2LXrnIqeCb4SYstghg+S+OB370SAWq9/Z60hIrgq0qi0jbNe5zKGGY\r\n"
			   + "GjVF+lM8Wp8SprRkkfv2kPePoCXHzjcQqQ3KoPGW1Cwk5Ge3OYycb3rBiIWGCg==\r\n"
			   + "-----END PRODUCT ACTIVATION CREDENTIAL-----\r\n").getBytes("UTF8");
		} catch (UnsupportedEncodingException e)
		{
			// Fallback when the UTF8 charset name is not supported: the same text in the platform
			// default charset.
			data = ("-----BEGIN PRODUCT ACTIVATION CREDENTIAL-----\r\n"
				   + "QWN0aXZhdG9yVmVyc2lvbjo6AAAABSAxLjAKUHJvZHVjdElEOjoAAAAIIERJUlhN\r\n"
				   + "TApQcm9kdWN0VmVyc2lvbjo6AAAABSAyLjAKS2V5TnVtYmVyOjoAAAADIDEKUHJv\r\n"
				   + "ZHVjdERvbWFpbkRlc2NyaXB0aW9uOjoAAAA3IEZvciBVc2UgYnkgdGhlIE5zdXJl\r\n"
				   + "IElkZW50aXR5IE1hbmFnZXIgMiBDdXN0b21lciBPbmx5CkFjdGl2YXRpb25UeXBl\r\n"
				   + "OjoAAAAMIFJlZ2lzdGVyZWQKQ29tcGFueU5hbWU6OgAAACogTk9WRUxMIE5TVVJF\r\n"
				   + "IElERU5USVRZIE1BTkFHRVIgMiBDVVNUT01FUgpVbml0czo6AAAAAyAxClByb2R1\r\n"
				   + "Y3RDb21wb25lbnQ6OgAAACogMjpFRElSOjI6MFg6RGlyWE1MIERyaXZlciBmb3Ig\r\n"
				   + "ZURpcmVjdG9yeQpQcm9kdWN0Q29tcG9uZW50OjoAAABAIDM6QUQ6MzowWDpEaXJY\r\n"
				   + "TUwgRHJpdmVyIGZvciBBY3RpdmUgRGlyZWN0b3J5IGFuZCBFeGNoYW5nZSAyMDAw\r\n"
				   + "ClByb2R1Y3RDb21wb25lbnQ6OgAAACcgMzpOVDoxOjRYOkRpclhNTCBEcml2ZXIg\r\n"
				   + "Zm9yIE5UIERvbWFpbgpQcm9kdWN0Q29tcG9uZW50OjoAAAA+IDE6TEVHQUNZTkRT\r\n"
				   + "OjE6MDpOc3VyZSBJZGVudGl0eSBNYW5hZ2VyIERyaXZlciBmb3IgTGVnYWN5IE5E\r\n"
				   + "UwpQcm9kdWN0Q29tcG9uZW50OjoAAAAmIDI6RElSWE1MVEQ6MjowOkRpclhNTCBF\r\n"
				   + "bmdpbmUgTGltaXRlZApNaW50RGF0ZTo6AAAACiAxMTE5MjAwNApTZXJpYWxOdW1i\r\n"
				   + "ZXI6OgAAABEgMDAyMDAwMDAwMDEzMzM1ClNpZ0tleUlEOjoAAAAWXyqUXmrLCq9f\r\n"
				   + "tBuDg/5xgenylU0vClNpZ25hdHVyZTo6AAABAl9qYt8JxOtpeU1vl29Y0mRJS/5X\r\n"
				   + "YU8235omktGE3wnNsssVF54AmBw2UUrNoOdKt+p19sGXb7C1TAEsDnOdFuET3yZa\r\n"
				   + "tcQWDYJcqPYriDTHOi0sKaTUjj4AJofSKUkPTHXVnqU8/aLwfuHLcNtyYqdwlDw5\r\n"
				   + "eJmJnEgXcqj6p/ygmpCnbVqbPWMX89AF4YlxcRxi8K3Yii6afxQKAQAljSdxq/9m\r\n"
				   + "SXVv+QsrbK2LXrnIqeCb4SYstghg+S+OB370SAWq9/Z60hIrgq0qi0jbNe5zKGGY\r\n"
				   + "GjVF+lM8Wp8SprRkkfv2kPePoCXHzjcQqQ3KoPGW1Cwk5Ge3OYycb3rBiIWGCg==\r\n"
				   + "-----END PRODUCT ACTIVATION CREDENTIAL-----\r\n").getBytes();
		}
        // The list holds one element, the credential bytes.
        ol.addElement(data);
        setOctetList(ns, idm2DriverOE, ol, attributeName);
    }

    /**
     * This method returns the stack trace of the place where it is called.
     * 
     * @return the current stack trace as a string
     */
    public static String getCurrentStackTrace()
    {
	    // The Throwable is never thrown; it only captures the current stack, whose top frame is
	    // this method.
	    Throwable t = new Throwable();
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
	    PrintStream ps = new PrintStream(baos);
	    t.printStackTrace(ps);
	    // The stack text is written and read back with the platform default charset.
	    String stackTraceStr = new String(baos.toByteArray());
	    return stackTraceStr;
    }
}
