package com.novell.application.zenworks.services.cmf;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * This class dumps the contents of a CMF file to the screen.
 *
 */
public class Dump
{

   /**
    * Program entry point
    * @param args Program arguments
    */
   public static void main(String[] args)
   {
     
      String inputFilename = args[0];

      try
      {
	 int   iEntry = 0;

         FileInputStream fis = new FileInputStream(inputFilename);
         DataInputStream in = new DataInputStream(fis);
	 try
	 {
	    Entry.VerifyStream(in);

	    while (true)
	    {
	      Entry e = new Entry();
	       e.ReadHeader(in);
	       System.out.println(e);
	       e.Skip(in);
	       System.out.println("");
	       iEntry++;
	    }
	 }
	 catch (IOException ioe)
	 {
	      System.out.println("Not a valid CMF File");

	      System.out.println("Entries Processed = " + iEntry);
	 }
      }
      catch (Exception ex)
      {
	  ex.printStackTrace();
      }

   }
}
