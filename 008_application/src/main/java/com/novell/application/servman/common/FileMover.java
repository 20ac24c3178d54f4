package com.novell.application.servman.common;

import com.novell.application.servman.services.file.NFile;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Streams a file's bytes unchanged into a caller's DataOutputStream. The source file is left on
 * disk, so this is a copy.
 */
public class FileMover
{
   /**
    * Move a file from disk to an Output Data Stream
    *
    * @param pathname  Full Pathname of the file to Move
    * @param dOut      Output Data Stream
    *
    * @exception IOException
    */
   public static void MoveFile( String pathname, DataOutputStream dOut )
      throws IOException
   {
      // Delegates with compress set to false.
      MoveFile(pathname, dOut, false);
   }
   public static void MoveFile( String pathname, DataOutputStream dOut, boolean compress )
      throws IOException
   {
      MoveFile(pathname, dOut, compress, null);
   }
/**
    * Move a file from disk to an Output Data Stream
    *
    * @param pathname  Full Pathname of the file to Move
    * @param dOut      Output Data Stream
    * @param filterName        Unused
    *
    * @exception IOException
    */
   public static void MoveFile( String pathname, DataOutputStream dOut, boolean compress, Object filterName)
      throws IOException
   {
      // Declared outside the try so the copy step after it can use the opened stream.
      BufferedInputStream buff_istream = null;
      FileInputStream     istream      = null;
      File source = null;

       String os = System.getProperty( "os.name" );

      try
      {
         source = new File( pathname );

         /** Verify that we're dealing with a file */
         if (!source.isFile())
            throw new IOException("Not a file: " + pathname );

         // When the JVM reports the file unreadable, only NetWare gets a second check against the
         // native attributes. On every other OS this fails at once.
         if (!source.canRead())
         {
            if (!os.startsWith( "NetWare" ))
               throw new IOException("Unable to read file: " + pathname );
            /** On NetWare, check the file attributes directly */
            else
            {
               try
               {
                  NFile nf = new NFile( pathname );
                  // The native call is given forward slashes. A clear bit 2 in the returned
                  // attributes is treated as unreadable.
                  if ( (Services.ReadAttributes( pathname.replace('\\', '/') ) & 2)==0)
                     throw new IOException("Unable to read file: " + pathname );
               }
               catch (ServicesException se2)
               {
                  // A native failure is reported with the same message, so callers only ever see
                  // IOException.
                  throw new IOException("Unable to read file: " + pathname );
               }
            }
         }

         /** Open file for Reading */
         istream = new FileInputStream( source );

         /** Create Buffered input stream */
         buff_istream = new BufferedInputStream( istream );
      }
      catch (FileNotFoundException e)
      {
         // Rethrown as a plain IOException that carries the pathname.
         throw new IOException("Exception--file not found: " + pathname );
      }

      /*
       * Now we're ready to Move the file
       */

      /** Copy file */
      try
      {
         CopyFile( buff_istream, dOut );
      }
      finally
      {
         // Closing the buffered stream also closes the FileInputStream under it. dOut stays open; the
         // caller owns it.
         buff_istream.close();
      }
   }


   /**
    *   Copy file from the disk to an Output Data Stream
    *   This Method Moves the file in its original (not-compressed) form
    *
    * @param istream   Input Stream From the disk
    * @param dOut      Output Data Stream
    *
    * @exception IOException
    */
   private static void CopyFile( BufferedInputStream istream, DataOutputStream dOut )
      throws IOException
   {
      byte[]  buff    = new byte[4096];
      // Starts at 1 so the loop is entered at least once.
      int     num     = 1;

      while (num > 0)
      {
         // Reads up to 4096 bytes per pass. read returns -1 at end of stream, which ends the loop.
         num = istream.read( buff, 0, 4096 );
         if (num > 0)
            dOut.write( buff, 0, num );
      }

      // Flushes so every copied byte has been passed on before the caller closes the entry.
      dOut.flush();
   }

}
