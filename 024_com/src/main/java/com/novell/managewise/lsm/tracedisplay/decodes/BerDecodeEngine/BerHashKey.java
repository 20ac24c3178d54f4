package com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine;

/**
 *******************************************************************************
 *******************************************************************************
 * Instances of this class are <code>keys of the BerTypeFormatTable</code>.
 * This type is constructed from the BerType read, which has the tag class and
 * the tag value as the data members.<br>
 * @see BerTypeFormatTable
 * @see com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.BerType
 */
public class BerHashKey{
  private int  tagClass;
  private long tagValue;

  /**
   * Constructor for a BerTypeKey. 
   * Note: could get the tag value in ushort type here and then supply the key
   *       the correct way for hashing.
   */
  public BerHashKey(int tag, long tagval){
    tagClass = tag;
    tagValue = tagval;
  }

  /**
   * Method needed for achieving a custom hashing.
   */
  public boolean equals(Object thisObject){
      // Keys are equal only when both tag class and full tag value match.
      if(thisObject instanceof BerHashKey){
          if( ( (BerHashKey) thisObject).tagClass == tagClass &&
              ( (BerHashKey) thisObject).tagValue == tagValue) {
              return true;
          }
      }
      return false;
  }
    
    /**
     * Right now we use the integer part of the tagval and the tagclass
     * to achieve basic hash code that'll give us distinct number for
     * every entity under a tag class
     */
    public int hashCode() {
        int returnCode;
        // Equal keys give equal codes, but different keys can collide: class 0 value 100 and class
        // 1 value 0 both give 100. The int cast drops the high bits of tagValue; equals still
        // separates such keys.
        returnCode =(int)tagValue + tagClass*100;
        return returnCode;
    }    
}
