package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.IOException;

	/**
	 * Class IconDirRes.  This is a package-private class.
	 * 
	 * All multi-byte ints must be stored with the LSB first (Intel format).
	 *
	 */	
final class IconDirRes implements Header
{
	  /**
	   * Resource form of an icon record. Its first eight bytes match IconDirEntry, but it ends in
	   * a 16-bit index instead of a 32-bit offset.
	   */
	  byte  width;           // width of the image (in pixels)
	  byte  height;          // height of the image (in pixels)
	  byte  colorCount;      // number of colors in image   (0 if >= 8bpp)
	  byte  unused;          // unused 
	
	  int   hotspotX;       // X of the Hotspot
	  int   hotspotY; 		// Y of the Hotspot

	  int  dibSize;         // size in bytes of the DIB bits in file
	  int   iconIndex;      // the icon order

	  /**
	   * 4 + 2 + 2 + 4 + 2 = 14, which is two bytes shorter than IconDirEntry because the index is
	   * word-sized.
	   */
	  static final int size = 14; //the size of this header in bytes


  /**
   * Constuctor
   *
   * @param stream The NStream used to read the data from.  
   * @throws IOException Thrown if the read fails.
   */
  public IconDirRes(NStream stream) throws IOException
  {
  	width = (byte) stream.read();
  	height = (byte) stream.read();
  	colorCount = (byte) stream.read();
  	unused = (byte) stream.read();
  	hotspotX = stream.readWord();
  	hotspotY = stream.readWord();
  	dibSize = stream.readDWord();
  	// The index is read as a word, not a dword. Changing this would shift every record that
  	// follows in the stream.
  	iconIndex = stream.readWord();
  }


  /**
   * Returns the size of the header in the stream.
   * 
   * @return integer    
   */
  public int getSize()
  {
    return size;
  }
  
  /***
   * returns a title for the record group.
   * 
   * @return String
   */
  public String getTitle()
  {
    return "Icon Dir Res";
  }
  
  /**
   * Returns the Fields for the header in a string array.  The fields
   * are in the order in which they appear in the stream.
   * 
   * @return String[]
   */
  public String[] getFields()
  {
    String[] fields = { "Width",
    		            "Height",
    		            "Color Count",
    		            "Unused",
    		            "Hotspot X",
    		            "Hotspot Y",
    		            "DIB Size",
    		            "Icon Index" 			 
    					 };
  	return fields;   
  }
  
  
  /**
   *  Returns the values for the header in a string array.  The fields
   *  are in the order in which they appear in the stream.
   * 
   * @return String[]
   */
  public String[] getValues()
  {
  	// The index is formatted as a word, matching how it is read.
  	String[] values = { "" + NStream.byteToHex(width),
  	                    "" + NStream.byteToHex(height),
  	                    "" + NStream.byteToHex(colorCount),
  	                    "" + NStream.byteToHex(unused),
  	                    "" + NStream.wordToHex(hotspotX),
  	                    "" + NStream.wordToHex(hotspotY),
  	                    "" + NStream.dwordToHex(dibSize),
  	                    "" + NStream.wordToHex(iconIndex)
  					  };
  	return values;  
  }

}
