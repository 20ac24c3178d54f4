/*
 * Exchanges status with a controlling process through two files. The first line of the input file
 * is polled for the word Cancel. The output file is rewritten in place by line position: progress
 * goes at the start of its second line, errors at the start of its third, and the done count is
 * appended at the end. Both files stay open from construction until shutdown, and each write
 * method seeks before writing, so the calls may come in any order.
 */
package com.novell.managewise.database.migrate;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;

public class FileControl
{
    public FileControl(String pathnameIn, String pathnameOut) throws MigrateException
    {
        try
        {
            fdIn = new RandomAccessFile(pathnameIn, "r");
            // Mode rw creates the output file if it does not exist; if either open fails, an
            // already opened input file is closed before the error is rethrown as a
            // MigrateException.
            fdOut= new RandomAccessFile(pathnameOut, "rw");
        }
        catch(Exception e)
        {
            e.printStackTrace();
            if( fdIn != null )
            {
                try { fdIn.close(); } catch(IOException c) { c.printStackTrace(); }
            }
            throw new MigrateException(Migrate.Resource.getString("Migrate Could not open Control File")+'\n'+e.getMessage(), e);
        }        
    }


    protected void writeDone(int rowCount)
    {
        try
        {
            // Appends at the current length; for example rowCount 250 adds Done=250 with no line
            // ending.
            fdOut.seek(fdOut.length());
            fdOut.writeBytes(FileControl.doneStr+rowCount);
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }
    
    protected boolean writeProgress(int percentDone)
    {
        String line;
        
        try
        {
            // Seek for cancel
            fdIn.seek(0);
            line = fdIn.readLine();
            if( line != null )
            {
                if(line.indexOf(FileControl.cancelStr) != -1)
                {
                    // False tells the caller to stop; an I/O error is only printed and still
                    // yields true.
                    return(false);
                }
            }
            // Seek for 1st record
            // Write actual
            fdOut.seek(0);
            // Reading one line moves the pointer past the first line, so Progress= overwrites the
            // start of the second line without truncating the rest.
            fdOut.readLine();
            fdOut.writeBytes(FileControl.progressStr+percentDone+"\r\n");
        }
        catch(IOException e)
        {
            e.printStackTrace();
            return(true);
        }

        return(true);
    }

    protected boolean writeError(String msg)
    {
        try
        {
            fdOut.seek(0);
            // Two reads skip two lines, so the error text lands at the start of the third line.
            fdOut.readLine();
            fdOut.readLine();
            fdOut.writeBytes(FileControl.errorStr+msg+"\r\n");
        }
        catch(IOException e)
        {
            e.printStackTrace();
            return(true);
        }
        
        return(true);
    }

    protected boolean writeError(Exception e)
    {
        FileOutputStream fileOutputStream;

        try
        {
            fdOut.seek(0);
            fdOut.readLine();
            fdOut.readLine();
            fdOut.writeBytes(FileControl.errorStr+e.getMessage()+"\r\n");
            // The stream shares the file descriptor and therefore its position, which places the
            // stack trace right after the Error= line.
            fileOutputStream = new FileOutputStream(fdOut.getFD());
            PrintWriter printWriter = new PrintWriter(fileOutputStream);
            e.printStackTrace(printWriter);
            printWriter.flush();
        }
        catch(IOException f)
        {
            f.printStackTrace();
            return(true);
        }
        return(true);        
    }
    
    protected boolean checkForCancel()
    {
        String line;

        try
        { 
            // Seek for cancel
            fdIn.seek(0);
            line = fdIn.readLine();
            if( line != null )
            {
                // Any occurrence in the first line counts, so a line such as Cancelled matches
                // too.
                if(line.indexOf(FileControl.cancelStr) != -1)
                    return(true);
            }
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        return(false);
    }

    protected void  shutdown()
    {
        try
        {
            if( fdIn != null )
            {
                fdIn.close();
            }
            if( fdOut == null )
            {
                return;
            }
            fdOut.close();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }

    public static void main(String[] args) throws Exception
    {
        // Sample driver that writes progress 0 to 90 in steps of 10, exits with status 1 on
        // cancel, and writes an error on the last pass.
        FileControl f = new FileControl("c:\\temp\\migrateIn.ini", "c:\\temp\\MigrateOut.ini");
        for(int i=0; i<10; i++)
        {
            if(f.writeProgress(i*10)!=true)
            {
                System.exit(1);
            }

            if(f.checkForCancel()==true)
            {
                System.exit(1);
            }
            if(i==9)
            {
                f.writeError("100");
            }
        }
    }

    RandomAccessFile fdIn;
    RandomAccessFile fdOut;
    static final String cancelStr = "Cancel";
    static final String progressStr = "Progress=";
    static final String errorStr = "Error=";
    static final String doneStr = "Done=";
}
