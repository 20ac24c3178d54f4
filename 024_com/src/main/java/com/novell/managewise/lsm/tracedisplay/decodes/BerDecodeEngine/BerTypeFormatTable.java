package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;

import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 *******************************************************************************
 *******************************************************************************
 * This is the lookup table for formatting each type of protocol data unit.<br>
 * BerTypeFormatTable is the class extending key-element pair based lookup
 * mechanism to provide a registration service where BER format formatClasses
 * can register the protocols they want to handle.They have to identify the
 * format class for the type that they want to register by passing a triplet of
 * tagClass, tagValue and formatClassName. Later the BerFormatter objects
 * delegate to this Table to get the right Format classes for the type of pdu
 * that is present in the ber data to be formatted.<br>
 * <br>
 * The BerTypeFormatTable is also used to get the name of the particular type
 * associated with a tag class and a tag value pair. Both are kept in one
 * hashtable of BerHashKey-BerTypeTableElement pairs.<br>
 * <br>
 * @see BerHashKey
 * @see BerTypeTableElement
 * @see com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.BerType
 */

public class BerTypeFormatTable {
  /**
   * Keys are BerHashKey and values are BerTypeTableElement.
   */
  public Hashtable berTypeTable     ;


  /**
   * Constructor
   */
  public BerTypeFormatTable(){
      berTypeTable = new Hashtable(10);
  }

  /**
   * Method to check whether the entry is available in the BerTypeTable. It
   * constructs a BerHashKey with the supplied tag class and tag value pair and
   * tries to get a TypeElement for this fabricated key from the underlying
   * hashtable.
   * @param   typeObject Ber type object, that contains the tag class and the
   *          tag value that'll be used to perform the lookup.
   * @return  Format class handling this particular data unit.
   */
  public FormatIfc getFormat(BerType typeObject){

    // A freshly built key finds the stored entry because BerHashKey compares and hashes by value.
    BerHashKey handyHashKey = new BerHashKey(typeObject.tagClass,typeObject.tagVal);
    BerTypeTableElement handyElement    = (BerTypeTableElement)berTypeTable.get(handyHashKey);

    /**
     * handle the case if the format class is not found by returning a default
     * one
     */
    try{
        // An unregistered type leaves handyElement null; the resulting exception, like any failure
        // resolving the format class, yields a new HDumpFormat.
        return (FormatIfc)handyElement.formatClass.getReference();
    }catch(Exception techEx){
        return new HDumpFormat();
    }
  }

  /**
   * Method for getting the name of the type being decoded. Used for coloring
   * field-value portion of the data being decoded. It looks up the type name
   * registered in berTypeTable and resolves it through the registry bundle.
   * @param   berType       Ber type object, that contains the tag class and the
   *                        tag value that'll be used to perform the lookup.
   * @param   registry      Resource Bundle for looking up the name in registry?
   * @param   berResources  Resource bundle for looking up the name in protocol specific resources.
   * @return  The name of the data unit if it is found to be installed
   */
  public String getName(BerType berType, ResourceBundle registry, ResourceBundle berResources ){
    BerHashKey handyHashKey = new BerHashKey(berType.tagClass, berType.tagVal);
    BerTypeTableElement handyElement    = (BerTypeTableElement)berTypeTable.get(handyHashKey);

    try{
        // If the type or its registry name is missing, the fallback is the tag-class text from
        // berResources followed by the tag number. Exceptions raised while building the fallback
        // are not caught and reach the caller.
        return registry.getString(handyElement.typeName.toString());
    }catch(Exception ex){
        String tagClassString = new String();
        switch(berType.tagClass){
        case 0:
            tagClassString = berResources.getString("BER_UNIVERSAL");
            break;
        case 1:
            tagClassString = berResources.getString("BER_APPLICATION");
            break;
        case 2:
            tagClassString = berResources.getString("BER_CONTEXT_SPECIFIC");
            break;
        case 3:
            tagClassString = berResources.getString("BER_PRIVATE");
            break;
        default:
            // Classes outside 0-3 are shown as the number followed by two spaces.
            tagClassString = berType.tagClass +"  ";
        }

        return tagClassString+Long.toString(berType.tagVal);
    }
  }

  /**
   * Method for incrementally building up the berTypeTable.
   * Whenever a protocol data unit is going to be handled, it should perform this
   * registration so that it becomes eligible.<br>
   * <p>
   * Using this, a BerHashKey-BerTypeTableElement pair is added to berTypeTable.
   * @param tagClass      Tag class of this registered protocol
   * @param tagVal   Tag value
   * @param typeName      String representing the name of the protocol
   * @param formatClass   Name of the format class handling this type
   *        
   * @return true if no entry was registered for this key before
   */
  public boolean registerType(int tagClass, int tagVal, String typeName, String formatClass) {
     // tagVal is widened to long, so this key matches keys built from BerType.tagVal.
     BerHashKey handyReferenceKey = new BerHashKey(tagClass, tagVal);
     BerTypeTableElement handyElement = new BerTypeTableElement(typeName, formatClass);
     // put replaces any earlier entry for the same key, so the last registration wins; false means
     // one was overwritten.
     return (berTypeTable.put(handyReferenceKey, handyElement) == null);
  }

}
