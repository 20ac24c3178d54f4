/*
 * Loads three RADIUS attributes of a directory object into an "original" snapshot, lets the UI
 * edit a separate "working" copy, and writes back only the differences. Call getNDSData first to
 * fill the originals, then makeUserResElementCopy and makeLookupContextCopy to seed the working
 * state; the UI reads or replaces that state through the getters and setters. putNDSData compares
 * working against original, edits the object's attributes and calls the namespace update; on
 * success it moves the working values into the originals, so an immediate second save finds no
 * change. Load and save methods report failure by returning false instead of throwing.
 */
package com.novell.admin.bm.snapins.dialaccesssystem.das;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.Enumeration;
import java.util.Vector;

public class DasUserResUIData {

   /**
    * Both context lists start empty, so until a load runs every working context counts as new when
    * saving.
    */
   public DasUserResUIData( NDSNamespace ns, NSObject obj ) {
      nsObj = obj;
      ndsNameSpace = ns;
      originalContexts = new Vector( 1 );
      workingContexts = new Vector( 1 );
      originalUserRes = new DasUserResElement();
      workingUserRes = new DasUserResElement();
   }

   /**
    * Assigns originalContexts only if the whole read succeeds. Any exception, such as a value that
    * is not a StringValue, leaves the previous list in place and returns false. A missing
    * attribute yields an empty list and true.
    */
   public boolean getLookupContextData() {
      boolean bOK = true;
      Vector vec = new Vector( 1 );

    try {
    ObjectAttribute objAttr = nsObj.getAttribute( DAS_LOOKUP_CONTEXTS_ATTR );
    if ( objAttr != null ) {
           Enumeration attrValueEnum = objAttr.getValueComponents();
           while ( attrValueEnum.hasMoreElements() ) {
              StringValue strValue =
            ( StringValue )attrValueEnum.nextElement();
              DasUserResLookupContext context =
            new DasUserResLookupContext( strValue.getValue() );
          vec.addElement( context );
           }
        }
    }
    catch( Exception e ) {
      bOK = false;
    }

    if ( bOK )
       originalContexts = vec;
      return bOK;
   }

   /**
    * Stops at the first failure, so contexts are not read when the user-res attributes fail.
    */
   public boolean getNDSData() {
      boolean bOK = getUserResElementData();
      if ( !bOK )
         return bOK;
      bOK = getLookupContextData();
      return bOK;

   }

   /**
    * Writes straight into originalUserRes, so values set before an exception stay set. If an
    * attribute holds several values, the last one enumerated wins. The Long is narrowed with
    * intValue, so values outside int range wrap.
    */
   public boolean getUserResElementData() {
      boolean bOK = true;

    try {
    ObjectAttribute objAttr1 = nsObj.getAttribute( DAS_COMMON_NAME_RESOLUTION_ATTR );
    if ( objAttr1 != null ) {
           Enumeration attrValueEnum = objAttr1.getValueComponents();
           while ( attrValueEnum.hasMoreElements() ) {
              LongValue value =
            ( LongValue )attrValueEnum.nextElement();
              Long lValue = value.getLongValue();
              int iValue = lValue.intValue();
              originalUserRes.setCommonNameResolution( iValue );
        }
    }
    ObjectAttribute objAttr2 = nsObj.getAttribute( DAS_ENABLE_COMMON_NAME_LOGIN_ATTR );
    if ( objAttr2 != null ) {
           Enumeration attrValueEnum = objAttr2.getValueComponents();
           while ( attrValueEnum.hasMoreElements() ) {
              BooleanValue value =
            ( BooleanValue )attrValueEnum.nextElement();
              boolean bVal = value.getValue();
              originalUserRes.setEnableCommonNameLogin( bVal );
        }
    }
    }
    catch( Exception e ) {
      bOK = false;
    }

      return bOK;
   }

   /**
    * Returns the live vector, so edits made through it are what putLookupContextData compares
    * against the originals.
    */
   public Vector getWorkingLookupContextData() {
      return workingContexts;
   }

   public DasUserResElement getWorkingUserResElement() {
      return workingUserRes;
   }

   /**
    * Linear search that stops at the first element for which DasUserResLookupContext.equals
    * returns true. A null src gives false.
    */
   public boolean inList( DasUserResLookupContext src, Vector list ) {
      if ( src == null )
         return false;

      boolean found = false;
      for (int i = 0; ( i < list.size() ) && !found; i++ ) {
         DasUserResLookupContext dest =
      ( DasUserResLookupContext )list.elementAt( i );
         found = DasUserResLookupContext.equals( src, dest );
      }

      return found;
   }

   private DasUserResElement makeCopy( DasUserResElement src ) {
      DasUserResElement dest = new DasUserResElement();

      dest.setCommonNameResolution( src.getCommonNameResolution() );
      dest.setEnableCommonNameLogin( src.getEnableCommonNameLogin() );
      return dest;
   }

   /**
    * Each element is cloned so that edits to working entries leave the originals untouched.
    */
   private Vector makeCopy( Vector src ) {
      Vector dest = new Vector( 1 );
      for ( int i = 0; i < src.size(); i++ ) {
    DasUserResLookupContext data = ( DasUserResLookupContext )src.elementAt( i );
    dest.addElement( data.clone() );
      }
      return dest;
   }

   public boolean makeLookupContextCopy() {
      workingContexts = makeCopy( originalContexts );
      return true;
   }

   public boolean makeUserResElementCopy() {
      workingUserRes = makeCopy( originalUserRes );
      return true;
   }

   /**
    * Runs two passes. The first removes each attribute value whose text equals the name of an
    * original context that is no longer in the working list. The second adds each working context
    * not found among the originals as a distinguished-name value. An edited entry therefore shows
    * up as one removal plus one addition. update runs only when something changed, and
    * originalContexts is refreshed only after update returns.
    */
   public boolean putLookupContextData() {
      boolean bOK = true;
      boolean bChanged = false;

    try{
    ObjectAttribute objAttr = nsObj.getAttribute( DAS_LOOKUP_CONTEXTS_ATTR );

    // get rid of any thing that has been deleted.
    for( int i = 0; i < originalContexts.size(); i++ ){
     DasUserResLookupContext data = ( DasUserResLookupContext )originalContexts.elementAt( i );
       if ( !inList( data, workingContexts ) ) {
      bChanged = true;
           if ( objAttr != null ) {
          Enumeration attrValueEnum = objAttr.getValueComponents();
               while ( attrValueEnum.hasMoreElements() ) {
            StringValue strValue = ( StringValue )attrValueEnum.nextElement();
            String strContext = strValue.getValue();
          // Matching is by exact string, so every value with that text is removed.
          if ( strContext.equals( data.getContextName() ) ) {
             objAttr.removeComponent( strValue );
          }
              }
        }
          }
        }
        // loop thru new & changed data and add them
        for( int i = 0; i < workingContexts.size(); i++ ){
     DasUserResLookupContext data = ( DasUserResLookupContext )workingContexts.elementAt( i );
    if ( !inList( data, originalContexts ) ){
       bChanged = true;
       String strContextNew = data.getContextName();
       StringValue strValue = new StringValue( NDSSyntax.SYN_DIST_NAME, strContextNew );
       // Only the first new context creates and attaches the attribute; later iterations see a
       // non-null objAttr and simply add to it.
       if ( objAttr == null ) {
    NDSAttributeDefinition adef =
         ( NDSAttributeDefinition )( ( AdminNamespace )ndsNameSpace ).getAttributeDefinition( nsObj.getObjectEntry(), DAS_LOOKUP_CONTEXTS_ATTR );
          objAttr = new ObjectAttribute( adef );
    objAttr.addComponent( strValue );
    nsObj.addAttribute( objAttr );
       }
       else
          objAttr.addComponent( strValue );
        }
        }
    if ( bChanged ) {
      ( ( AdminNamespace )ndsNameSpace ).update( nsObj );
      originalContexts = makeCopy( workingContexts );
    }
    }
    catch( Exception e ) {
      bOK = false;
    }
      return bOK;
   }

   /**
    * Both parts are saved even if the first fails, because putLookupContextData is placed before
    * the && so it always runs.
    */
   public boolean putNDSData() {
      boolean bOK = true;

      bOK = putUserResElementData();
      bOK = putLookupContextData() && bOK;

      return bOK;
   }

   /**
    * For each of the two attributes: if the attribute exists and the working value differs, the
    * component built from the original value is removed and one built from the working value is
    * added. For example, original resolution 2 and working 5 removes integer 2 and adds integer 5.
    * An absent attribute is created holding the working value and always counts as a change.
    */
   public boolean putUserResElementData() {
      boolean bOK = true;
    boolean bChanged = false;

    try {
    ObjectAttribute objAttr1 = nsObj.getAttribute( DAS_COMMON_NAME_RESOLUTION_ATTR );
    if ( objAttr1 != null ) {
      if ( originalUserRes.getCommonNameResolution() !=
          workingUserRes.getCommonNameResolution() ){
    bChanged = true;
    int iCommon = originalUserRes.getCommonNameResolution();
    // The int reaches the Long by way of its decimal string.
    String strCommon = new Integer( iCommon ). toString();
          LongValue value = new LongValue( NDSSyntax.SYN_INTEGER, new Long( strCommon ) );
          objAttr1.removeComponent( value );
    iCommon = workingUserRes.getCommonNameResolution();
    strCommon = new Integer( iCommon ). toString();
          value = new LongValue( NDSSyntax.SYN_INTEGER, new Long( strCommon ) );
             objAttr1.addComponent( value );
    }
    }
    else{
    bChanged = true;
    NDSAttributeDefinition adef =
         ( NDSAttributeDefinition )( ( AdminNamespace )ndsNameSpace ).getAttributeDefinition( nsObj.getObjectEntry(), DAS_COMMON_NAME_RESOLUTION_ATTR );
          objAttr1 = new ObjectAttribute( adef );
    int iCommon = workingUserRes.getCommonNameResolution();
    String strCommon = new Integer( iCommon ). toString();
          LongValue value = new LongValue( NDSSyntax.SYN_INTEGER, new Long( strCommon ) );
          objAttr1.addComponent( value );
    nsObj.addAttribute( objAttr1 );
    }

    ObjectAttribute objAttr2 = nsObj.getAttribute( DAS_ENABLE_COMMON_NAME_LOGIN_ATTR );
    if ( objAttr2 != null ) {
      if ( originalUserRes.getEnableCommonNameLogin() !=
          workingUserRes.getEnableCommonNameLogin() ){
    bChanged = true;
    boolean bVal = originalUserRes.getEnableCommonNameLogin();
          BooleanValue value = new BooleanValue( NDSSyntax.SYN_BOOLEAN, new Boolean( bVal ) );
          objAttr2.removeComponent( value );
    bVal = workingUserRes.getEnableCommonNameLogin();
          value = new BooleanValue( NDSSyntax.SYN_BOOLEAN, new Boolean( bVal ) );
             objAttr2.addComponent( value );
    }
    }
    else{
    bChanged = true;
    NDSAttributeDefinition adef =
         ( NDSAttributeDefinition )( ( AdminNamespace )ndsNameSpace ).getAttributeDefinition( nsObj.getObjectEntry(), DAS_ENABLE_COMMON_NAME_LOGIN_ATTR );
          objAttr2 = new ObjectAttribute( adef );
    boolean bVal = workingUserRes.getEnableCommonNameLogin();
          BooleanValue value = new BooleanValue( NDSSyntax.SYN_BOOLEAN, new Boolean( bVal ) );
          objAttr2.addComponent( value );
    nsObj.addAttribute( objAttr2 );
    }

    // The originals are updated only after update returns; if update throws, they are left
    // unchanged and the next save detects the same differences again.
    if ( bChanged ) {
      ( ( AdminNamespace )ndsNameSpace ).update( nsObj );
      originalUserRes.setCommonNameResolution( workingUserRes.getCommonNameResolution() );
      originalUserRes.setEnableCommonNameLogin( workingUserRes.getEnableCommonNameLogin() );
    }
    }
    catch( Exception e ) {
      bOK = false;
    }
      return bOK;
   }

   /**
    * Stores the caller's vector itself, so later edits the caller makes to it change the working
    * state.
    */
   public void setWorkingLookupContextData( Vector vec ) {
      workingContexts = vec;
   }

   /**
    * Copies the two values into the existing working object instead of keeping the caller's
    * reference.
    */
   public void setWorkingUserResElement( DasUserResElement userRes ) {
      workingUserRes.setCommonNameResolution( userRes.getCommonNameResolution() );
      workingUserRes.setEnableCommonNameLogin( userRes.getEnableCommonNameLogin() );
   }

    public static final String DAS_LOOKUP_CONTEXTS_ATTR =
        "RADIUS:Lookup Contexts";

    public static final String DAS_COMMON_NAME_RESOLUTION_ATTR =
        "RADIUS:Common Name Resolution";

    public static final String DAS_ENABLE_COMMON_NAME_LOGIN_ATTR =
        "RADIUS:Enable Common Name Login";

    protected NSObject nsObj;
    protected NDSNamespace ndsNameSpace;

    /**
     * The originals mirror what was last read or saved; the working fields hold UI edits.
     */
    DasUserResElement originalUserRes;
    DasUserResElement workingUserRes;
    Vector originalContexts;
    Vector workingContexts;

}
