package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.PixelGrabber;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

	/**
	 * 
	 * Class IconFile.
	 * 
	 * All multi-byte ints must be stored with the LSB first (Intel format).
	 *
	 */
public class IconFile extends Component
{
	  /**
	   * Sizes of the BMP file header and info header. bfSize adds both to the pixel byte count.
	   */
	  private static final int BITMAPFILEHEADER_SIZE  = 14;
	private static final int BITMAPINFOHEADER_SIZE = 40;

	 private byte [] bitmapFileHeader = new byte[BITMAPFILEHEADER_SIZE];
	 private byte [] bfType = {0x42,0x4D}; //BM
	 
	 private int bfSize = 0; 			// The size, in bytes, of the bitmap file
	 private int bfReserved1 = 0; 		// Reserved; must be zero
	 private int bfReserved2 = 0;		// Reserved; must be zero
	 /**
	  * 54 = 14 + 40, so pixels follow both headers directly. There is no colour table at 24 bits
	  * per pixel.
	  */
	 private int bfOffBits = 54;         // The offset, in bytes, from the beginning of the BITMAPFILEHEADER 
	 // structure to the bitmap bits.
	 
	 private byte[] bitmapInfoHeader = new byte[BITMAPINFOHEADER_SIZE];
	 private int biSize = 40;            // Specifies the number of bytes required by the 
     // structure.
	 private int biWidth = 0;			// Specifies the width of the bitmap, in pixels
	 private int biHeight = 0;			// Specifies the height of the bitmap, in pixels
	 private int biPlanes = 1;			// Specifies the number of planes for the target 
	 // device. This value must be set to 1.
	 private int biBitCount = 24;        // Specifies the number of bits-per-pixel. The biBitCount 
     // member of the BITMAPINFOHEADER structure determines 
     // the number of bits that define each pixel and the maximum 
     // number of colors in the bitmap.
	 private int biCompression = 0;      // Specifies the type of compression for a compressed bitmap.
     // If biCompression equals BI_RGB, the bitmap is uncompressed.
	 private int biSizeImage = 196608;        // Specifies the size, in bytes, of the image.
	 private int biXPelsPerMeter = 0;    // Specifies the horizontal resolution, in pixels-per-meter, 
     // of the target device for the bitmap. 
	 private int biYPelsPerMeter = 0;    // Specifies the vertical resolution, in pixels-per-meter, 
     // of the target device for the bitmap.
	 private int biClrUsed = 0;          // Specifies the number of color indexes in the color table 
     // that are actually used by the bitmap. If this value is 
     // zero, the bitmap uses the maximum number of colors 
     // corresponding to the value of the biBitCount member for 
     // the compression mode specified by biCompression.
	 private int biClrImportant = 0;     // Specifies the number of color indexes that are considered 
     // important for displaying the bitmap. If this value is zero, 
     // all colors are important.
	 
	 public int[] bitmap;
	 private DataOutputStream fo; 
	
	 /**
	  * getters for iconFile
	  * 
	  */
	 public int getBiSize()
	 {
	 	return this.biSize;
	 }
	  
	 public int getBfSize()
	 {
		 return this.bfSize;
	 }
	 
	 public int setBfSize(int size)
	 {
		 this.bfSize=size;
		 return size;
	 }
	 
	 public int getBiWidth()
	 {
		 return this.biWidth;
	 }
	 
	 public int getHeight()
	 {
		 return this.biHeight;
	 }
	 
	 public int getPlanes()
	 {
		 return this.biPlanes;
	 }
	 
	 public int getBitCount()
	 {
		 return this.biBitCount;
	 }
	 
	 public int getCompression()
	 {
		 return this.biCompression;
	 }
	 
	 public int getSizeImage()
	 {
		 return this.biSizeImage;
	 }
	 
	 public int getXPelsPerMeter()
	 {
		 return this.biXPelsPerMeter;
	 }
	 
	 public int getYPelsPerMeter()
	 {
		 return this.biYPelsPerMeter;
	 }
	 
	 public int getClrUsed()
	 {
		 return this.biClrUsed;
	 }
	 
	 public int getClrImportant()
	 {
		 return this.biClrImportant;
	 }
	 
	 public int[] getBitmap()
	 {
		 return this.bitmap;
	 }
	 
	 /**
	  * This method sets fo stream refrence.
	  * @param outFileStream
	  */
	 public void setFO(DataOutputStream outFileStream)
	 {
		 fo = outFileStream;
	 }
	 
	 /**
	  * Grabs the pixels of an image and computes the bitmap sizes.
	  * @param parImage input image.
	  * @param parWidth width of input image.
	  * @param parHeight height of input image.
	  */
	 public boolean convertImage(Image parImage, int parWidth, int parHeight)
	 {
		 int pad;

		 // One ARGB int per pixel, filled row by row starting at the top left.
		 this.bitmap = new int[parWidth*parHeight+1];
		 
		 PixelGrabber pg =
			 new PixelGrabber(parImage, 0, 0, parWidth, parHeight, this.bitmap, 0, parWidth);
		 try
		 {
			 // An interrupted grab returns false before any size field changes, so the previous
			 // sizes stay in place.
			 pg.grabPixels();
		 }
		 catch (InterruptedException e)
		 {
			 e.printStackTrace();
			 return false;
		 }

		 // Each row is padded to a multiple of 4 bytes. Width 3 gives 9 bytes, 9 % 4 = 1, so pad
		 // is 3. Width 4 gives 12 % 4 = 0, so pad is 4, which is reset to 0.
		 pad = 4 - (parWidth * 3) % 4;
		 if(pad == 4)
			 pad = 0;
		 pad = pad * parHeight;
		 
		 // Graphic sizes.
		 this.biSizeImage = parWidth*parHeight*3 + pad;
		 // For 32 x 32: biSizeImage = 3072, and bfSize = 3072 + 14 + 40 = 3126.
		 this.bfSize = this.biSizeImage + BITMAPFILEHEADER_SIZE+ BITMAPINFOHEADER_SIZE;
		 this.biWidth = parWidth;
		 this.biHeight = parHeight;
		 
		 return true;
	 }
	 
	 
	/**
	 * 14 bytes: "BM", the file size, two reserved words, then the pixel offset.
	 */
	private void writeBitmapFileHeader()
	{
		try
		{
			fo.write(bfType);
			fo.write(intToDWord(this.bfSize));
			fo.write(intToWord(this.bfReserved1));
			fo.write(intToWord(this.bfReserved2));
			fo.write(intToDWord(this.bfOffBits));
		}
		catch(Exception wbfh)
		{
			wbfh.printStackTrace();
		}
	}
	
	public void writeBitmapInfoHeader()
	{
		try
		{
			// Writes to fo, so setFO must be called first.
			fo.write(intToDWord(this.biSize));
			fo.write(intToDWord(this.biWidth));
			// ICO images give the height as twice the image height, because the colour rows and
			// the AND mask rows are counted together. A height of 32 is written as 64.
			fo.write(intToDWord((this.biHeight)*2));
			fo.write(intToWord(this.biPlanes));
			fo.write(intToWord(this.biBitCount));
			fo.write(intToDWord(this.biCompression));
			fo.write(intToDWord(this.biSizeImage));
			fo.write(intToDWord(this.biXPelsPerMeter));
			fo.write(intToDWord(this.biYPelsPerMeter));
			fo.write(intToDWord(this.biClrUsed));
			fo.write(intToDWord(this.biClrImportant));
		}
		catch(Exception wbih)
		{
			wbih.printStackTrace();
			throw new RuntimeException(wbih);
		}
	}
	
	private byte[] intToWord(int parValue)
	{
		byte retValue[] = new byte[2];
		
		retValue[0] = (byte)(parValue & 0xFF);
		retValue[1] = (byte)((parValue >> 8) & 0xFF);
		
		return retValue;
	}
	
	private byte[] intToDWord(int parValue)
	{
		byte retValue[] = new byte[4];
		
		retValue[0] = (byte)(parValue & 0xFF);
		retValue[1] = (byte)((parValue >> 8) & 0xFF);
		retValue[2] = (byte)((parValue >> 16) & 0xFF);
		retValue[3] = (byte)((parValue >> 24) & 0xFF);
		
		return retValue;
	}
	
	/**
	 * This saves icon image to stream.
	 * @param iconStream.
	 * @param selectedImage
	 */
	public void saveImageToIconStream(DataOutputStream iconStream,Image selectedImage)
	{
		try
		{
			 //Write icon directory.
			 IconDir iconDir = new IconDir(0,1,1); //1 file 1 image.
			 // Six-byte directory made of the reserved, type and image count words.
			 iconStream.write(intToWord(iconDir.reserved));
			 iconStream.write(intToWord(iconDir.type));
			 iconStream.write(intToWord(iconDir.count));
			 
			 //Write Icon Image data
			 //Convert selected image and bitmap info header.
			 convertImage(selectedImage,selectedImage.getWidth(null),selectedImage.getHeight(null));			 
			 BmpInfoHeader bitmapInfo = new BmpInfoHeader(this);
			 bitmapInfo.compressionMethod = 0;
			 bitmapInfo.horizRes = 0;
			 bitmapInfo.vertRes = 0;
			 bitmapInfo.numColors = 0;
			 bitmapInfo.numSigColors = 0;
			 
			 
			 //write icon directory entry.
			 IconDirEntry newIconDirEntry = new IconDirEntry(bitmapInfo);
			 int andMaskSize = ((this.biWidth + 31) / 32) * 4 * this.biHeight; //1 bit per pixel, rows padded to 4 bytes.
			 newIconDirEntry.bytesInRes = this.getSizeImage() + andMaskSize; //pixels and AND mask.
			 newIconDirEntry.bytesInRes += BITMAPINFOHEADER_SIZE;//including BITMAPINFOHEADER in image size.
			 // Image data starts after the 6-byte directory and one 16-byte entry per image, so 6
			 // + 16 * 1 = 22.
			 newIconDirEntry.imageOffset = 6 + (IconDirEntry.size * iconDir.count);
			 iconStream.write(newIconDirEntry.width);
			 iconStream.write(newIconDirEntry.height);
			 iconStream.write(newIconDirEntry.colorCount);
			 iconStream.write(newIconDirEntry.reserved);
			 iconStream.write(intToWord(newIconDirEntry.planes));
			 iconStream.write(intToWord(newIconDirEntry.bitCount));
			 iconStream.write(intToDWord(newIconDirEntry.bytesInRes));
			 iconStream.write(intToDWord(newIconDirEntry.imageOffset));
			 
			 // The info header and pixels must follow the entry directly so that they start at
			 // imageOffset.
			 setFO(iconStream);
			 writeBitmapInfoHeader();
			 writeIconImage(iconStream,newIconDirEntry);
			 for(int m = 0; m < andMaskSize; m++)
				 iconStream.write(0); //AND mask, all pixels opaque.
		 }
		catch(IOException ex)
		{
			Util.msg("IO Exception in writing icon stream ");
			throw new RuntimeException(ex);
		}
		
		return;
	}
	
	/**
	 * This writes bitmap data to output stream after converting numeric
	 * values to array of bytes.
	 * Bottom up write, read conversion from java top down to C style bottom up.
	 *
	 */
	public void writeIconImage(DataOutputStream iconStream,IconDirEntry newIconDirEntry)
	{
		int i, j;
		int width = 0, height = 0;
		int value;
		byte[] rgb = new byte[3];
		
		// Width and height are the size convertImage grabbed into bitmap.
		width = this.biWidth;
		height = this.biHeight;
		
		int size = width * height;
		int pad = 4 - (width * 3) % 4;
		if(pad == 4)
			 pad = 0;

		int rowCount = 1; //Current width count.
		int padCount = 0; //Track how many paddings so far.
		// Rows are written bottom up. For a 2 x 2 image the pixel order is 2, 3, 0, 1.
		int rowIndex = size - width;  //start of last row
		int lastRowIndex = rowIndex;  //start of last row
		
		try
		{
			for(j=0; j < size; j++)
			{
				value = bitmap[rowIndex]; // Define pixel value

				// The low three bytes of each ARGB int are written as blue, green, red. Alpha is
				// dropped.
				rgb[0] = (byte)(value & 0xFF);  // blue
				rgb[1] = (byte)((value >> 8) & 0xFF);  // green
				rgb[2] = (byte)((value >> 16) & 0xFF);  // red
				
				iconStream.write(rgb);		// RGB 24-bit Bitmap
				
				if(rowCount == width)	//reached end of row
				{
					 padCount = padCount + pad;
					 for(i=1; i <=  pad; i++)
					 	iconStream.write(0);
					 
					 rowCount = 1;
					 rowIndex = lastRowIndex - width;
					 // After the top row, lastRowIndex - width is negative. Clamping keeps the
					 // index in range, and the loop ends on that same step.
					 if(rowIndex < 0)
					 	rowIndex = 0;
					 lastRowIndex = rowIndex;
				}
				else
				{
					rowCount++;
					rowIndex++;
				}
			}//for
			
			this.bfSize = this.bfSize + padCount - pad * height; //padding already counted in convertImage
			this.biSizeImage = this.biSizeImage + padCount - pad * height; //padding already counted in convertImage
			
			size = width * height;
			rowCount = 1; //Current width count.
			padCount = 0; //Track how many paddings so far.
			rowIndex = size - width;  //start of last row
			lastRowIndex = rowIndex;  //start of last row
		}
		catch(Exception wb)
		{
			wb.printStackTrace();
			throw new RuntimeException(wb);
		}		 
		
	}//writeIconImage

	
	/**
	 * This saves icon images to output stream.
	 * @param fileName temporary fileName with complete path.
	 * @param iconOutStream
	 */
	public void saveIconsToStream(String fileName, DataOutputStream iconOutStream)
	{
		int imageBytes=0;
		byte[] buffer = new byte[1024];
		FileInputStream tmpStream = null;

		try
		{
			File tmpFile = new File(fileName);
			tmpStream = new FileInputStream(tmpFile);
			
			// Copies the temporary file through a 1024-byte buffer, writing only the count each
			// read returns. A failed read inside the loop is reported and ends the copy.
			while(tmpStream.available() != 0)
			{
			    try
				{
			    	imageBytes = tmpStream.read(buffer);
			    	iconOutStream.write(buffer,0,imageBytes);
				}
				catch (IOException ioEx)
				{
					Util.msg("saveIconsToStream 1:IO Exception in reading stream");
					throw ioEx;
				}
			}
		}
		catch(IOException ex)
		{
			Util.msg("saveIconsToStream 2:IO Exception in reading stream");
		}
		finally
		{
			try
			{
				if(tmpStream != null)
					tmpStream.close();
			}
			catch(IOException closeEx)
			{
				Util.msg("saveIconsToStream 3:IO Exception in closing stream");
			}
		}
		
		return;
	}
	
}//class
