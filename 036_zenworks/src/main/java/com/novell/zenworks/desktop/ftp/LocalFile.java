/*
 * Wraps a java.io.File for a local path and takes a snapshot of its name, absolute path, date,
 * time, type and size, both at construction and after a rename. The getters return that snapshot
 * rather than reading the disk again; exists is the only live check. delete falls back to a
 * recursive removal for directories that are not empty. A SecurityException is turned into an
 * FtpException with a localized message.
 */
package com.novell.zenworks.desktop.ftp;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

/**
 *  Implements FileIfc for local files
 **/

class LocalFile implements FileIfc
{


    private File localFileRef;
    private String name;
    private String pathName;
    /**
     * Built from lastModified as two-digit month, two-digit day and four-digit year, joined by
     * hyphens. time holds the same instant as 24-hour HH:MM.
     */
    private String date;
    private String time;
    private boolean type; //true= directory false = file
    private long size;



    //obtains the required LocalFileCharacteristics
    LocalFile( String pathName) throws FtpException
    {
        // Creating the File does not touch the disk; setFileAttributes reads it straight away. For
        // a path that does not exist, type is false, size 0, and date and time come from a
        // lastModified of 0.
        localFileRef = new File( pathName );

        setFileAttributes();
    }

    /**
     * Tries a plain delete first, which works for files and empty directories. Otherwise it
     * deletes each child, recursing into subdirectories, and then the now-empty directory. Paths
     * are joined with the platform separator, and the result is whether the directory itself was
     * removed.
     */
    private boolean recurDelete(String pathName){

        File refFile = new File( pathName );
        if (refFile.delete()){
            return true;
        }
        else{
            String[] list = refFile.list();
            File tempRef;
            // list returns null when the path is not a directory or cannot be read, and the
            // directory is then reported as not removed.
            if (list == null)
                return false;
            int len = list.length;
            for (int i=0; i<len; i++){
                tempRef = new File( pathName+File.separator+list[i] );
                // The results of child deletes are ignored. Anything that is not a plain file is
                // passed back into recurDelete, which first tries a plain delete on it.
                if (tempRef.isFile()){
                    System.out.println("FTP : File String : "+i+" = "+pathName+File.separator+list[i]);
                    tempRef.delete();
                }
                else{
                    System.out.println("FTP : Directory is : "+pathName+File.separator+list[i]);
                    recurDelete(pathName+File.separator+list[i]);
                }
            }
            // Succeeds only if every child was actually removed, so one leftover entry makes the
            // whole call return false.
            return refFile.delete();
        }
    }

    public void delete() throws FtpException
    {
        boolean result = false;
        boolean dirFlag = false;

        try
        {
             // A plain delete is tried first because it already works for an empty directory. Only
             // when it fails does the recursive pass run.
             if(localFileRef.isDirectory()){
                 dirFlag = true;
                 result = localFileRef.delete();
                 if (!result){
                     // means we have to delete each individual file/dir underneath the parent dir
                     result = recurDelete(localFileRef.getAbsolutePath());
                 }
             }else{
                 result = localFileRef.delete();
             }
        } catch (SecurityException e)
        {
            // result stays false and is reported as a failure below
        }

        // Result of deletion operation is false, a FtpException is thrown
        if (dirFlag && !result)
        {
            // The message depends on dirFlag. If isDirectory itself throws SecurityException,
            // dirFlag is still false, so the file message is used.
            throw new FtpException(Bundle.getStrValue("Key_String_ErrorDeletingDir"));
        }
        else if(!dirFlag && !result)
        {
            throw new FtpException(Bundle.getStrValue("Key_String_ErrorDeletingFile"));
        }
    }

    public void rename( String oldPathName, String newPathName ) throws FtpException
    {
        boolean result;
        File destination= new File( newPathName ); //create the file object

        try {
          result = localFileRef.renameTo(destination);
        }
        //operation not permitted due to Security
        catch (SecurityException e) {
          throw new FtpException(Bundle.getStrValue("Key_String_ErrorRenamingFile"));
        }
        // A false result from renameTo and a SecurityException produce the same exception. On
        // success the wrapper points at the new path and all attributes are read again. That read
        // can still throw after the rename has happened.
        if (!result )
        {
          throw new FtpException(Bundle.getStrValue("Key_String_ErrorRenamingFile"));
        }
        else    //read in the details of the new file
        {
          localFileRef = new File( newPathName );
          setFileAttributes();
        }
    }


    public boolean retrieveRemoteFile( String newPathName )
    {
        Debug.myPrint("LocalFile","retrieveRemoteFile","pathName ->"+pathName +"NewPathName ->"+newPathName+"\n");
        return true;
    }


    private void setFileAttributes() throws FtpException
    {
        name = localFileRef.getName();
        pathName = localFileRef.getAbsolutePath();
        date = getDateFromSystem();
        time = getTimeFromSystem();
        type = getTypeFromSystem();
        size = getSizeFromSystem();

    }

    public String getDate() throws FtpException
    {
        return date;
    }

    public String getTime() throws FtpException
    {
        return time;
    }

    public boolean getType() throws FtpException
    {
        return type;
    }

    public long getSize() throws FtpException
    {
        return size;
    }

    public String getName()
    {
        return name;
    }

    public String getPathName()
    {
        return pathName;
    }

    /**
     * Asks the disk each time, unlike the getters, so it can disagree with the snapshot taken at
     * construction.
     */
    public boolean exists() throws FtpException{
        boolean result;
        try{
            result= localFileRef.exists();
        }
        catch( SecurityException se ){
            throw new FtpException( Bundle.getStrValue("Key_String_ErrorCheckingExistance") );
        }
        return result;
    }

    private String getDateFromSystem() throws FtpException
    {
        long lastmodified=0;

        try
        {
            lastmodified = localFileRef.lastModified(); //will hit by security
        }
        catch( SecurityException se )
        {
            throw new FtpException( Bundle.getStrValue("Key_String_ErrorGettingDate"));
        }

        Date convert = new Date( lastmodified );
        Calendar calval = Calendar.getInstance( );
        calval.setTime( convert );

            // Calendar.MONTH counts from 0, hence the +1: January gives 0+1=1, padded to "01".
            String returnVal = ( (toDoubleDigit(calval.get(Calendar.MONTH) + 1)) + "-" + (toDoubleDigit( calval.get(Calendar.DAY_OF_MONTH) )) + "-" + (calval.get(Calendar.YEAR)) );
            return returnVal;
    }

    private String getTimeFromSystem() throws FtpException
    {
        // returns part of the time value for the last file modfication.
        long lastmodified=0;

        try
        {
            lastmodified = localFileRef.lastModified(); //will hit by security
        }
        catch( SecurityException se )
        {
            throw new FtpException( Bundle.getStrValue("Key_String_ErrorGettingTime"));
        }

        Date convert = new Date( lastmodified );
        Calendar calval = Calendar.getInstance( );
        calval.setTime( convert );

        // HOUR_OF_DAY is 0 to 23, so 9:05 in the evening gives "21:05".
        String returnVal = ( (toDoubleDigit(calval.get(Calendar.HOUR_OF_DAY))) + ":" + (toDoubleDigit( calval.get( Calendar.MINUTE ) )) );
        return returnVal;
    }

    private boolean getTypeFromSystem() throws FtpException
    {
        boolean returnVal=false;

        try
        {
            returnVal = localFileRef.isDirectory();
        }
        catch( SecurityException se )
        {
            throw new FtpException( Bundle.getStrValue("Key_String_ErrorGettingType") );
        }


        return returnVal;
    }


    private long getSizeFromSystem() throws FtpException
    {
        long returnVal=0;

        try
        {
            returnVal = localFileRef.length();
        }
        catch ( SecurityException se )
        {
            throw new FtpException( Bundle.getStrValue("Key_String_ErrorGettingSize") );
        }

        return returnVal;
    }


    private String toDoubleDigit( int num )
    {
        // Pads only values from 0 to 9: 5 gives "05", while 10 and 2024 are returned unchanged.
        if ( num < 10 ) {
        return "0"+num;
        } else{
        return ""+num;
        }
    }



    // The methods specified below will not be supported and have been specified here
    // to satisfy the fileIfc interface requirements

    public ServerCommunication GetServerCommunication()
    {
        return null;
    }

    public boolean GetServerFileListing(String includePath, byte[][] strVec ) throws FileTransferException
    {
        return true;
    }


    public boolean SendCommandAndGetReply(String command, String includePath) throws FileTransferException
    {
        return true;
    }

    public int GetNumberofFiles(byte[] dirList)throws FileTransferException
    {
        return -1;
    }

    public void parseDirListing(byte[] dirList, boolean[] dirCount, String[] dirNames, long[] dirSizes )throws FtpException
    {
    }

}
