/*
 * Holds the 40-byte bitmap information header of a BMP or icon image. It can be filled by reading
 * the fields in order from an NStream, by copying the getters of a BMPFile or IconFile, or from
 * explicit values. getFields and getValues return matching arrays for display, with the values in
 * hex. writeValues serializes the fields back in the same order the stream constructor reads them.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.FileOutputStream;
import java.io.IOException;

//File: BmpInfoHeader.java
final class BmpInfoHeader implements Header
{
	/**
	 * Each field's trailing comment gives its width on disk. Nine four-byte fields and two
	 * two-byte fields sum to the 40 that getSize returns.
	 */
	int headerSize;				//4 Byte
	int width;					//4 Byte
	int height;					//4 Byte
	int numPlanes;				//2 Byte
	int bitCount;				//2 Byte
	int compressionMethod;		//4 Byte
	int bitmapSize;				//4 Byte
	int horizRes;				//4 Byte
	int vertRes;				//4 Byte
	int numColors;				//4 Byte
	int numSigColors;			//4 Byte

	/**
	 * Reads the fields in file order, so the stream must be positioned at the start of the header.
	 * This read order and the write order in writeValues must stay in step.
	 */
	public BmpInfoHeader(NStream stream)throws IOException
	{
		headerSize = stream.readDWord();
		width = stream.readDWord();
		height = stream.readDWord();
		numPlanes = stream.readWord();
		bitCount = stream.readWord();
		compressionMethod = stream.readDWord();
		bitmapSize = stream.readDWord();
		horizRes = stream.readDWord();
		vertRes = stream.readDWord();
		numColors = stream.readDWord();
		numSigColors = stream.readDWord();
	}

	// For BMP files
	public BmpInfoHeader (BMPFile parBitmapFile)
	{
	   headerSize = parBitmapFile.getBiSize ();
	   width = parBitmapFile.getBiWidth ();
	   height = parBitmapFile.getHeight ();
	   numPlanes = parBitmapFile.getPlanes ();
	   bitCount = parBitmapFile.getBitCount ();
	   compressionMethod = parBitmapFile.getCompression ();
	   bitmapSize = parBitmapFile.getSizeImage ();
	   horizRes = parBitmapFile.getXPelsPerMeter ();
	   vertRes = parBitmapFile.getYPelsPerMeter ();
	   numColors = parBitmapFile.getClrUsed ();
	   numSigColors = parBitmapFile.getClrImportant ();
	} // BmpInfoHeader (File)

       // For icon files
       public BmpInfoHeader (IconFile parBitmapFile) {

           headerSize = parBitmapFile.getBiSize ();
	   width = parBitmapFile.getBiWidth ();
	   height = parBitmapFile.getHeight ();
	   numPlanes = parBitmapFile.getPlanes ();
	   bitCount = parBitmapFile.getBitCount ();
	   compressionMethod = parBitmapFile.getCompression ();
	   bitmapSize = parBitmapFile.getSizeImage ();
	   horizRes = parBitmapFile.getXPelsPerMeter ();
	   vertRes = parBitmapFile.getYPelsPerMeter ();
	   numColors = parBitmapFile.getClrUsed ();
	   numSigColors = parBitmapFile.getClrImportant ();
       }

	/**
	 * Stores each argument unchanged. No value is checked against its field width, and writeValues
	 * later keeps only the low bytes.
	 */
	public BmpInfoHeader(int parHeaderSize,
						 int parWidth,
						 int parHeight,
						 int parNumPlanes,
						 int parBitCount,
						 int parCompressionMethod,
						 int parBitmapSize,
						 int parHorizRes,
						 int parVertRes,
						 int parNumColors,
						 int parNumSigColors)
	{
		headerSize = parHeaderSize;
		width = parWidth;
		height = parHeight;
		numPlanes = parNumPlanes;
		bitCount = parBitCount;
		compressionMethod = parCompressionMethod;
		bitmapSize = parBitmapSize;
		horizRes = parHorizRes;
		vertRes = parVertRes;
		numColors = parNumColors;
		numSigColors = parNumSigColors;
	}

	public String getTitle()
	{

		return "Bitmap File Information Header";
	}

	/**
	 * Fixed size: 9 fields × 4 bytes plus 2 fields × 2 bytes gives 36 + 4 = 40, matching what
	 * writeValues emits.
	 */
	public int getSize()
	{
		return 40;
	}

	/**
	 * The names are in the same order as getValues, so index i of one array labels index i of the
	 * other.
	 */
	public String[] getFields()
	{
		return new String[]{"Header Size", "Width", "Height",
			"Number of Planes", "Bits Per Pixel", "Compression Method", "Bitmap Size",
			"Horizontal Resolution", "Vertical Resolution", "Number of Colors",
			"Number of Significant Colors"};
	}

	public String[] getValues()
	{
		// numPlanes and bitCount use the two-byte hex form; every other field uses the four-byte
		// form.
		String[] values = {
				""+NStream.dwordToHex(headerSize),
				""+NStream.dwordToHex(width),
				""+NStream.dwordToHex(height),
				""+NStream.wordToHex(numPlanes),
				""+NStream.wordToHex(bitCount),
				""+NStream.dwordToHex(compressionMethod),
				""+NStream.dwordToHex(bitmapSize),
				""+NStream.dwordToHex(horizRes),
				""+NStream.dwordToHex(vertRes),
				""+NStream.dwordToHex(numColors),
				""+NStream.dwordToHex(numSigColors)};
		return values;
	}

	/**
	 * Prints each field name directly followed by its hex value, with no separator, and always
	 * returns 0.
	 */
	public int printValues()
	{
		System.out.println("headerSize" + NStream.dwordToHex(headerSize));
		System.out.println("width" + NStream.dwordToHex(width));
		System.out.println("height" + NStream.dwordToHex(height));
		System.out.println("numPlanes" + NStream.wordToHex(numPlanes));
		System.out.println("bitCount" + NStream.wordToHex(bitCount));
		System.out.println("compressionMethod" + NStream.dwordToHex(compressionMethod));
		System.out.println("bitmapSize" + NStream.dwordToHex(bitmapSize));
		System.out.println("horizRes" + NStream.dwordToHex(horizRes));
		System.out.println("vertRes" + NStream.dwordToHex(vertRes));
		System.out.println("numColors" + NStream.dwordToHex(numColors));
		System.out.println("numSigColors" + NStream.dwordToHex(numSigColors));
	return 0;
	}

	/**
	 * This writes 40 bytes low byte first, in read order. An exception is rethrown unchecked,
	 * so the caller learns of a partial write.
	 */
	public void writeValues(FileOutputStream fo)
	{
		// Two-byte fields go through intToWord, so only their low 16 bits are written.
		try{
			fo.write(intToDWord(headerSize));
			fo.write(intToDWord(width));
			fo.write(intToDWord(height));
			fo.write(intToWord(numPlanes));
			fo.write(intToWord(bitCount));
			fo.write(intToDWord(compressionMethod));
			fo.write(intToDWord(bitmapSize));
			fo.write(intToDWord(horizRes));
			fo.write(intToDWord(vertRes));
			fo.write(intToDWord(numColors));
			fo.write(intToDWord(numSigColors));
		}
		catch(Exception wbih)
		{
			throw new RuntimeException(wbih);
		}
	}

	/**
	 * Little-endian low 16 bits: 0x0108 gives the bytes 0x08, 0x01, and higher bits, such as the 1
	 * in 0x10008, are dropped.
	 */
	private byte[] intToWord(int parValue)
	   {
	      byte[] retValue = new byte[2];
	      retValue[0] = (byte) (parValue & 0x00FF);
	      retValue[1] = (byte) ((parValue>>8) & 0x000000FF);
	      return retValue;
	   }

	/**
	 * Little-endian four bytes, low byte first: 0x12345678 gives 0x78, 0x56, 0x34, 0x12.
	 */
	private byte[] intToDWord(int parValue)
	   {
	      byte[] retValue = new byte[4];
	      retValue[0] = (byte) (parValue &	0x000000FF);
	      retValue[1] = (byte) ((parValue >>8 ) & 0x000000FF);
	      retValue[2] = (byte) ((parValue >>16) & 0x000000FF);
	      retValue[3] = (byte) ((parValue >>24) & 0x000000FF);
	      return retValue;
	   }
}
