/*
 * Parses every non-null value of a multi-valued folder list attribute into FolderListAttribute
 * objects, kept in enumeration order, and gives access to them by 1-based position. size is fixed
 * once the constructor ends, so both indexed lookups check against the count parsed then.
 */
package com.novell.application.zenworks.nalted.common;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.ObjectAttribute;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class FolderListAttributeHelper
{

  private ObjectAttribute m_folderList = null;

  private Vector components;


private int size = 0;

 /**
     * Construct
     * @param m_folderList the multi-valued folder list attribute
     *
     * @roseuid 3BAFAEB60213
     */
    public FolderListAttributeHelper(ObjectAttribute m_folderList ) throws IOException{

    FolderListAttribute attribute = null;

    components = new Vector();

  	this.m_folderList = m_folderList;

  	Enumeration en = m_folderList.getValueComponents();

    while(en.hasMoreElements()) {

    	HexValue value = (HexValue) en.nextElement();

          // Null values are skipped, so positions count only parsed values and can shift against
          // the attribute's own value order.
          if (value == null) {
              continue;
          }

          attribute = new FolderListAttribute(value);

    	  components.add(attribute);
       }

    size = components.size();

  }

/**
 * Returns the folder list attribute
 * @return m_folderListAttribute
 *
 * @roseuid 3BAFAEB60213
 */
  public ObjectAttribute getFolerListAttribute() {

      return m_folderList;

  }

/**
 * Returns the parsed folder list components
 * @return components
 *
 * @roseuid 3BAFAEB60213
 */
  public Vector getAttributes() {

    return this.components;

   }



  public  FolderListAttribute getAttributeInfo(int attrNum){

	FolderListAttribute attribute = null;

	// Positions are 1-based: with three entries, attrNum 3 reads element 2, while 0 or 4 returns
	// null.
	if(size >= attrNum && attrNum !=0){
		attribute = (FolderListAttribute)components.elementAt(attrNum-1);
	}

	return attribute;
  }


  public boolean AttributeCompare(int attNum , FolderListAttribute newAttr) {
     FolderListAttribute companerComponent = null;

     boolean Matched = false;

     if(size >= attNum && attNum != 0){


    	 companerComponent = (FolderListAttribute)components.get(attNum-1);

    	 if(companerComponent != null){


    		 // Matches only when interval, level and name all equal those of newAttr; a position
    		 // out of range gives false.
    		 if(companerComponent.intervalMatch(newAttr.getInterval()) &&
    				 companerComponent.levelMatch(newAttr.getLevel()) &&
    				 companerComponent.nameMatch(newAttr.getName())){

    			 Matched = true;
    		 }
    	 }
     }
   return Matched;
  }

}
