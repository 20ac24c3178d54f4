package com.novell.managewise.report;

import com.novell.managewise.report.health.HealthConstants;
import com.novell.utility.trace.Tracer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

/**
 * Builds a list of the index.txt files found below a directory tree.
 */
public class Indexer implements HealthConstants
{
   private Tracer tracer = Tracer.getTracer("Indexer","HealthReport",Tracer.BACKGROUND);
   /*
    * Writes the relative paths of all index.txt files found in the
    * sub-directories of the given directory to index.txt.
    */
   public void indexFiles(File subDir) throws IOException
   {
      //Create the index file.
      File fIndexFile = new File("index.txt");
      File fBaseDir = subDir;
      // index.txt is written in the working directory, not in subDir, and an old copy is deleted
      // first.
      if (fIndexFile.exists()) {
         fIndexFile.delete();
      }
      BufferedWriter fWriter = new BufferedWriter(new FileWriter(fIndexFile));
      try {
      //List of sub-directories to be scanned.
      Vector vScanList = new Vector();
      //Scan counter.
      int iScan = 0;

      //Loop through for sub-directories.
      String [ ] subDirNames = null;
      File fSubDir = subDir;
      // Breadth-first walk in which vScanList is a queue. Its head is the directory being listed,
      // and it is removed only on the following pass.
      do {
         subDirNames = fSubDir.list();
         //Remove the directory which has been already scanned.
         //It is in the first position in the list.
         if (iScan > 0) 
         {
            vScanList.removeElementAt(0);
         }

         // list() returns null for an unreadable path or a non-directory, which is treated as
         // empty.
         if (subDirNames != null) 
         {
            for (int i = 0; i < subDirNames.length; i++) 
            {
               //Put the File object in the list.
               File fDir = new File(fSubDir, subDirNames[i]);
               if (fDir.isDirectory()) 
               {
                  tracer.out(Tracer.DEBUG10,"directory: " + fDir.toString());
                  vScanList.addElement(fDir);
               } 
               else if (iScan > 0) 
               {
                  // Files are indexed only when iScan > 0, so an index.txt in the start directory
                  // itself is skipped.
                  if (subDirNames[i].equals("index.txt")) 
                  {
                     tracer.out(Tracer.DEBUG10,"Writing to index.txt: " + fDir.toString());
                     String strSubDir = fDir.toString();
                     // Strips the base path. For example, base /r and file /r/a/index.txt give
                     // ./a/index.txt.
                     int partial = fBaseDir.toString().length();
                     strSubDir = strSubDir.substring(partial);
                     tracer.out(Tracer.DEBUG10,"Writing to index.txt - path: " + strSubDir);                     
                     fWriter.write("." + strSubDir);
                     fWriter.newLine();
                     fWriter.flush();
                  }
               }
            }
         }
         iScan++;
         //Get the next directory name to scan.
         if (vScanList.size() > 0)
         {
            fSubDir = (File) vScanList.firstElement();
         } 
      } while (vScanList.size() > 0);
      } finally {
         fWriter.close();
      }
   }

   public static void main (String args [])
   {
      Indexer r = new Indexer ();
      try 
      {
         // The start directory comes from the bundle key "Default Start Directory".
         r.indexFiles (new File (HealthReportRes.getString("Default Start Directory")));
      } 
      catch (IOException e) 
      {
         e.printStackTrace ();
      }
   }
   
}
