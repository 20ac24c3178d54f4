package com.novell.zenworks.desktop.inventory.snapins.CustomAttributeEditor;

/**
 * Implemented by listeners told which class and attribute to select after a change.
 */
public interface CustomAttributeInterface {

/**
*   Method to receive whether data is modified 
*   
*   @param classToBegin Class Name which is selected in the 
*           ClassList in the Custom Attribute Editor
*
*   @param attributeToBegin Attribute which is selected in 
*           the Attribute list
*           
*/
    
    public void dataModified(String classToBegin, String attributeToBegin);
    
}
