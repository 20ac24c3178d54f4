package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.io.File;
import java.io.IOException;

	/**
	 * 
	 * Class BMPFile.
	 * 
	 * The headers of a bitmap file: the 14-byte file header ("BM") and the 40-byte info header
	 * that follows it. All multi-byte ints are stored with the LSB first (Intel format).
	 *
	 */
public class BMPFile
{
	 private static final int BF_TYPE = 0x4D42;	// "BM"

	 private int bfSize;				// The size, in bytes, of the bitmap file
	 private int bfOffBits;				// The offset of the bitmap bits from the file start

	 private int biSize;
	 private int biWidth;
	 private int biHeight;
	 private int biPlanes;
	 private int biBitCount;
	 private int biCompression;
	 private int biSizeImage;
	 private int biXPelsPerMeter;
	 private int biYPelsPerMeter;
	 private int biClrUsed;
	 private int biClrImportant;

	 /**
	  * Reads both headers of the file; a file that does not start with "BM" is refused.
	  */
	 public BMPFile(File file) throws IOException
	 {
		 NStream stream = new NStream(file, "r");
		 try
		 {
			 if (stream.readWord() != BF_TYPE)
				 throw new IOException(file + " is not a bitmap file");
			 bfSize = stream.readDWord();
			 stream.readWord();				// bfReserved1
			 stream.readWord();				// bfReserved2
			 bfOffBits = stream.readDWord();

			 biSize = stream.readDWord();
			 biWidth = stream.readDWord();
			 biHeight = stream.readDWord();
			 biPlanes = stream.readWord();
			 biBitCount = stream.readWord();
			 biCompression = stream.readDWord();
			 biSizeImage = stream.readDWord();
			 biXPelsPerMeter = stream.readDWord();
			 biYPelsPerMeter = stream.readDWord();
			 biClrUsed = stream.readDWord();
			 biClrImportant = stream.readDWord();
		 }
		 finally
		 {
			 stream.close();
		 }
	 }

	 public int getBiSize()
	 {
		 return biSize;
	 }

	 public int getBiWidth()
	 {
		 return biWidth;
	 }

	 public int getHeight()
	 {
		 return biHeight;
	 }

	 public int getPlanes()
	 {
		 return biPlanes;
	 }

	 public int getBitCount()
	 {
		 return biBitCount;
	 }

	 public int getCompression()
	 {
		 return biCompression;
	 }

	 public int getSizeImage()
	 {
		 return biSizeImage;
	 }

	 public int getXPelsPerMeter()
	 {
		 return biXPelsPerMeter;
	 }

	 public int getYPelsPerMeter()
	 {
		 return biYPelsPerMeter;
	 }

	 public int getClrUsed()
	 {
		 return biClrUsed;
	 }

	 public int getClrImportant()
	 {
		 return biClrImportant;
	 }
}
