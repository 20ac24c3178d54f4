package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

	/**
	 * Class IconDirEntry.  This is a package-private class.
	 * 
	 * All multi-byte ints must be stored with the LSB first (Intel format).
	 *
	 */			
final class IconDirEntry implements Header
{
	/**
	 * One 16-byte icon directory record. It holds four single bytes, two 16-bit words and two
	 * 32-bit ints, in this order for both reading and writing.
	 */
	byte  width;               // Width, in pixels, of the image
	byte  height;              // Height, in pixels, of the image
	byte  colorCount;          // Number of colors in image   (0 if >= 8bpp)
	byte  reserved;            // Reserved

	int   planes;             // Color Planes
	int   bitCount;           // Bits per pixel

	int  bytesInRes;          // how many bytes in this resource?
	int   imageOffset;        // where in the file is this image?
	
  /**
   * 4 + 2 + 2 + 4 + 4 = 16. IconFile uses this value to compute where image data starts.
   */
  static final int size = 16; //the size of this header in bytes


  /**
   * Constuctor
   *
   * @param stream The NStream used to read the data from.  
   * @throws IOException Thrown if the read fails.
   */
  public IconDirEntry(NStream stream) throws IOException
  {
    // Each read value is narrowed to a signed Java byte, so 200 is held as -56. The eight bits
    // stay the same, and writeValues writes them back unchanged.
    width = (byte) stream.read();
    height = (byte) stream.read();
    colorCount = (byte) stream.read();
    reserved = (byte) stream.read();
    planes = stream.readWord();
    bitCount = stream.readWord();
    bytesInRes = stream.readDWord();
    imageOffset = stream.readDWord();
  }
  
/**
 * Constructor for building an iconDirEntry from explicit field values.
 * @param parWidth
 * @param parHeight
 * @param parColorCount
 * @param parReserved
 * @param parPlanes
 * @param parBitCount
 * @param parBytesInRes
 * @param parImageOffset
 */
  public IconDirEntry(byte parWidth, 
                      byte parHeight,
                      byte parColorCount,
                      byte parReserved,
                      int parPlanes,
              		  int parBitCount,
              		  int parBytesInRes,
              		  int parImageOffset)
  {
	  this.width = parWidth;
	  this.height = parHeight;
	  this.colorCount = parColorCount;
	  this.reserved = parReserved;
	  this.planes = parPlanes;
	  this.bitCount = parBitCount;
	  this.bytesInRes = parBytesInRes;
	  this.imageOffset = parImageOffset;
  }
  
  /**
   * Constructor from a bitmap info header.
   * @param parBitmapInfo
   */
  public IconDirEntry(BmpInfoHeader parBitmapInfo)
	{
		// Narrowing keeps only the low eight bits, so a width of 256 is stored as 0 and a width of
		// 300 as 44.
		this.width = (byte)  parBitmapInfo.width;
      	this.height = (byte) parBitmapInfo.height;
      	this.colorCount = (byte) parBitmapInfo.numColors;
      	this.reserved = 0;
      	this.planes = parBitmapInfo.numPlanes;
      	this.bitCount = parBitmapInfo.bitCount;
      	// The info header alone does not give the size and offset, so the caller must set both
      	// before writing.
      	this.bytesInRes = 0;
      	this.imageOffset = 0;	
	}

  /**
   * Constructor for building an iconDirEntry from an icon resource entry.
   * @param iconDirRes iconDirRes instance.
   */
  public IconDirEntry(IconDirRes iconDirRes)
  {
	  this.width = iconDirRes.width;
	  this.height = iconDirRes.height;
	  this.colorCount = iconDirRes.colorCount;
	  this.reserved = 0;
	  // IconDirRes holds two words at the same positions this record uses for planes and bit
	  // count, so they are copied across by position.
	  this.planes = iconDirRes.hotspotX;
 	  this.bitCount = iconDirRes.hotspotY;
 	  this.bytesInRes = iconDirRes.dibSize;
 	  this.imageOffset = 0;	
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
    return "Icon Directory Entry";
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
    		            "Reserved",
    		            "Planes",
    		            "Bit Count",
    		            "Bytes in Res", 
    		            "Image Offset"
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
  	String[] values = { "" + NStream.byteToHex(width),
  						"" + NStream.byteToHex(height),
  						"" + NStream.byteToHex(colorCount),
  						"" + NStream.byteToHex(reserved),
  						"" + NStream.wordToHex(planes),
  						"" + NStream.wordToHex(bitCount),
  						"" + NStream.dwordToHex(bytesInRes),
  						"" + NStream.dwordToHex(imageOffset)
  					  };
  	return values;  
  }

  /**
   * prints values for header
   *
   */
  public int printValues()
  {
	  System.out.println("width" + NStream.byteToHex(width));
	  System.out.println("height" + NStream.byteToHex(height));
	  System.out.println("colorCount" + NStream.byteToHex(colorCount));
	  System.out.println("reserved" + NStream.byteToHex(reserved));
	  System.out.println("planes" + NStream.wordToHex(planes));
	  System.out.println("bitCount" + NStream.wordToHex(bitCount));
	  System.out.println("bytesInRes" + NStream.dwordToHex(bytesInRes));
	  System.out.println("imageOffset" + NStream.dwordToHex(imageOffset));	  
	  return 0;
  }
  
  /**
   * Writes the entry values to the given stream.
   * @param fo
   */
  public void writeValues(FileOutputStream fo)
  {
	  // Writes the same 16-byte layout that the stream constructor reads. A failed write is only
	  // printed, and the caller is not told.
	  try
	  {
		  fo.write(this.width);
		  fo.write(this.height);
		  fo.write(this.colorCount);
		  fo.write(this.reserved);
		  fo.write(intToWord(this.planes));
		  fo.write(intToWord(this.bitCount));
		  fo.write(intToDWord(this.bytesInRes));
		  fo.write(intToDWord(this.imageOffset));
	  }
	  catch(Exception wbih)
	  {
		  wbih.printStackTrace();
	  }
  }//writeValues

	/**
	 * Low byte first, so 0x1234 becomes {0x34, 0x12}. Bits above the low 16 are dropped.
	 */
	private byte[] intToWord(int parValue)
	{
		byte retValue[] = new byte[2];
		
		retValue[0] = (byte)(parValue & 0xFF);
		retValue[1] = (byte)((parValue >> 8) & 0xFF);
		
		return retValue;
	}

	/**
	 * Four bytes, low byte first, so 0x00000436 becomes {0x36, 0x04, 0x00, 0x00}. A negative value
	 * writes its two's-complement bytes.
	 */
	private byte[] intToDWord(int parValue)
	{
		byte retValue[] = new byte[4];
		
		retValue[0] = (byte)(parValue & 0xFF);
		retValue[1] = (byte)((parValue >> 8) & 0xFF);
		retValue[2] = (byte)((parValue >> 16) & 0xFF);
		retValue[3] = (byte)((parValue >> 24) & 0xFF);
		
		return retValue;
	}//intToDWord

	
}//class
