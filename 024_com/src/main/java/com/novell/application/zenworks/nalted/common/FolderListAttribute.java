/*
 * Decodes one folder list value into its level, refresh interval and name, lets callers compare or
 * change those fields, and encodes them back into a new value. The constructor and
 * getNewListAttribute use the same byte layout: two uint32 fields followed by an octet string.
 */
package com.novell.application.zenworks.nalted.common;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.zenworks.common.util.io.NIOUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class FolderListAttribute {

//	level of the hierarchy in the folder
  private int level = 0;
//	Contains number of seconds to update folder view
  private int interval = 0;
//	Name of the folder
  private String	name = "";

  private Syntax listSyntax;
  private HexValue m_folderList = null;
  private ByteArrayInputStream is = null;
  private ByteArrayOutputStream os = null;

 /**
     * Reads the level, interval and name from a folder list value
     * @param folderList the folder list value
     *
     * @roseuid 3BAFAEB60213
     */
    public FolderListAttribute(HexValue folderList) throws IOException {

    	this.m_folderList = folderList;


    	// The syntax is kept so that getNewListAttribute builds its value with the same syntax as
    	// the value it was read from.
    	listSyntax = ((ValueComponent)m_folderList).getSyntax();

    	is = new ByteArrayInputStream(m_folderList.getValue());

    	level = NIOUtil.readnuint32(is);

    	interval = NIOUtil.readnuint32(is);

    	  byte[] data = null;

    	  data = NIOUtil.readOctetString(is);

    		String fName = null;

    	    fName =  new String(data);

    	    // trim also strips a trailing NUL, since it removes every char up to U+0020, so the
    	    // stored name has no terminator. The bytes are decoded with the platform default
    	    // charset, the same one getBytes uses on write.
    	    name = fName.trim();

    	  is.close();

  	}

  public int getLevel(){

      return level;

  	}

  public int getInterval(){

      return interval;

  	}

  public String getName(){

      return name;

  	}


  public boolean levelMatch(int submittedLevel){

	  boolean isLevelMatch = false;

      if(this.level == submittedLevel)
    	  isLevelMatch = true;

    	return isLevelMatch;
  	}

  public boolean intervalMatch(int submittedInterval){

	  boolean isLevelMatch = false;

  	if(this.interval == submittedInterval)
  		isLevelMatch = true;

  	return isLevelMatch;
   }


public boolean nameMatch(String submittedName){

    boolean isNameMatch = false;

	  if(this.name.equals(submittedName))
		  isNameMatch = true;

	  return isNameMatch;
	}

public void setLevel(int level){
  this.level = level;
}

public void setInterval(int interval){
  this.interval = interval;
}

public void setName(String name){
  this.name = name;
}

public HexValue getNewListAttribute(){

    os = new ByteArrayOutputStream();

    HexValue newAttribute = null;

    byte[] data = null;

    try{
    	NIOUtil.writenuint32(os,level);
    	NIOUtil.writenuint32(os,interval);
    	// Restores the NUL terminator that trim removed. This also changes the name field itself,
    	// so later nameMatch calls compare against the terminated name.
    	if(name.indexOf("\0") == -1){
    		name = name + "\0";
    	}
    	NIOUtil.writeOctetString(os,name.getBytes());
    	os.flush();

    	data = os.toByteArray();

    	newAttribute = new HexValue(listSyntax, data);

    	os.close();
    }catch(IOException ioe){
    }

	// Stays null if writing throws an IOException, because the catch block ignores it.
	return newAttribute;
  }

}
