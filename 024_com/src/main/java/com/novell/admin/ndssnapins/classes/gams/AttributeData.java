package com.novell.admin.ndssnapins.classes.gams;

/**
 * One table row: an attribute name, its label, and whether the label still has to be written.
 * Attribute and label never change after construction; a changed label replaces the whole object.
 */
class AttributeData
{
   private String attribute;
   private String label;
   private boolean modified;

   /*****************************************************************************
   * constructor for AttributeData
   *
   * @param attribute  String of the attribute name
   * @param label  String of the label name
   *****************************************************************************
   */
   AttributeData( String attribute, String label )
   {
      // Rows read from the store start unmodified.
      this.attribute = attribute;
      this.label = label;
      this.modified = false;
   }  // end of constructor

   /*****************************************************************************
   * constructor for AttributeData
   *****************************************************************************
   */
   AttributeData( String attribute, String label, boolean modified )
   {
      this.attribute = attribute;
      this.label = label;
      // Used when a label is edited, with modified set to true, so the next save writes this row.
      this.modified = modified;
   }  // end of constructor

   /*****************************************************************************
   * getAttribute
   *
   * @return attribute name
   *****************************************************************************
   */
   public String getAttribute()
   {
      // Returns a copy of the stored string, not the field itself.
      return ( new String( attribute ) );
   }  // end of getAttribute

   /*****************************************************************************
   * getLabel
   *
   * @return label name
   *****************************************************************************
   */
   public String getLabel()
   {
      return ( new String( label ) );
   }  // end getLabel

   /*****************************************************************************
   * getModified
   *****************************************************************************
   */
   public boolean getModified()
   {
      return ( modified );
   }  // end getModified

   /*****************************************************************************
   * setModified
   *****************************************************************************
   */
   public void setModified( boolean modified )
   {
      this.modified = modified;
   }  // end of setModified

}  // end of AttributeData
