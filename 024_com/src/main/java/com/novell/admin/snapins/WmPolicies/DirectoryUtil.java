/*
 * Performs directory operations on the local file system and reports each outcome as one of the
 * integer status codes declared at the end of the class instead of throwing. Creating, copying,
 * deleting and renaming all catch null-pointer and security failures and map them to codes. Copy
 * and delete build child paths by appending a child name to the given path, so callers pass paths
 * that end in a separator. Delete always recurses into subdirectories and copy does so only when
 * asked, each re-entering with the canonical child path plus a separator.
 */
package com.novell.admin.snapins.WmPolicies;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

class DirectoryUtil {

    public DirectoryUtil() {

    }

    /**
     * The status depends only on exceptions: a null path gives ERROR_FAILED_TO_CREATE, a refusal
     * by the security manager gives ERROR_INSUFFICIENT_RIGHTS, and anything else gives
     * ERROR_SUCCESS; isDirectory only drives a console message.
     */
    public int CreateNewDir(String wmTemplateDirPath)
    {

        try
        {
            File newdir = new File(wmTemplateDirPath);
            boolean success = newdir.mkdirs();
            if(newdir.isDirectory())
            System.out.println("Got our first Directory");
        }
        catch(NullPointerException e)
        {
            return ERROR_FAILED_TO_CREATE;
        }
        catch(SecurityException e)
        {
            return ERROR_INSUFFICIENT_RIGHTS;
        }

        return ERROR_SUCCESS;
    }

    //copy contents from the srcPath to the destPath. The srcPath and destPath must include the
    //trailing slash or the names will be merged with the name of the directory
    public int CopyDir(String srcPath, String destPath, boolean recursive)
    {
        try
        {
            File Isrc = new File( srcPath );
            File f = null;
            FileInputStream fip = null;
            FileOutputStream fop = null;

            //check to see if the source exists
            if(!Isrc.exists())
                return ERROR_SRC_DOESNT_EXIST;;
            File Idest = new File(destPath);
            boolean success = Idest.isDirectory();

            //the source must be a directory
            if( Isrc.isDirectory( ) )
            {
                //make the new dir
                //get the list of components
                Idest.mkdirs();
                // list returns null on an I/O error; the loop's length access then throws
                // NullPointerException, which maps to ERROR_FAILED_TO_CREATE.
                String[] items = Isrc.list();
                //loop through and copy each one
                for(int i=0; i<items.length; i++)
                {
                    f = new File(srcPath + items[i]);
                    // Plain files are copied byte for byte; subdirectories are copied only when
                    // recursive is true and are otherwise skipped.
                    if(f.isDirectory() == false)
                    {
                        //create the dest file name
                        fip = new FileInputStream(f);
                        // The nested try/finally blocks close the output before the input, and
                        // still close the input when opening the output fails.
                        try
                        {
                            fop = new FileOutputStream(destPath + items[i]);
                            try
                            {
                                byte[] temp = new byte[1024 * 4]; //4k buffer
                                int len = 0;
                                int btot = 0;
                                // Each chunk writes only the len bytes actually read, so a
                                // 10000-byte file goes out as 4096, 4096 and 1808 bytes.
                                while( (len = fip.read(temp)) != -1)
                                {
                                    fop.write(temp, 0, len);
                                    btot += len;
                                }
                                fop.flush();
                            }
                            finally
                            {
                                fop.close();
                            }
                        }
                        finally
                        {
                            fip.close();
                        }
                    }
                    else if( recursive )
                    {
                        // Returns the first failing subdirectory's code at once, leaving anything
                        // already copied in place.
                        int result = CopyDir(f.getCanonicalPath() + File.separator,
                            destPath + items[i] + File.separator, true);
                        if(result != ERROR_SUCCESS)
                            return result;
                    }
                }
            }
            else
            {
                // A source that exists but is a plain file gives ERROR_FAILED_TO_CREATE.
                return ERROR_FAILED_TO_CREATE;
            }
        }
        catch(NullPointerException e)
        {
            return ERROR_FAILED_TO_CREATE;
        }
        catch(SecurityException e)
        {
            return ERROR_INSUFFICIENT_RIGHTS;
        }
        catch(IOException e)
        {
            return ERROR_FAILED_TO_CREATE;
        }

        return ERROR_SUCCESS;
    }

    /**
     * Empties the directory depth first and then deletes it. Only the final delete of this
     * directory decides ERROR_FAILED_TO_DELETE, but any child left behind makes that delete fail.
     */
    public int DeleteDir(String wmTemplateDirPath)
    {

        try
        {
            File file = new File(wmTemplateDirPath);
            // list returns null for a missing path or a plain file, so the loop throws
            // NullPointerException, which maps to ERROR_FAILED_TO_DELETE.
            String patharray[] = file.list();

            for (int i=0; i<patharray.length; i++)
            {
                File f1 = new File(wmTemplateDirPath +patharray[i]);
                if (f1.isDirectory())
                {
                    DeleteDir(f1.getCanonicalPath() + File.separator);
                }
                else
                    f1.delete();
            }
            boolean deleted = file.delete();
            if(!deleted)
            {
                return ERROR_FAILED_TO_DELETE;
            }
        }
        catch(SecurityException e)
        {
            return ERROR_INSUFFICIENT_RIGHTS;
        }
        catch(IOException e)
        {
            return ERROR_FAILED_TO_DELETE;
        }

        catch(NullPointerException e)
        {
            return ERROR_FAILED_TO_DELETE;
        }


        return ERROR_SUCCESS;

    }

    /**
     * renameTo reports failure by returning false rather than throwing, which maps to
     * ERROR_RENAME_FAILED; a null name gives ERROR_FAILED_TO_CREATE.
     */
    public int RenameDir(String oldfullname, String newfullname)
    {
        try
        {
            File oldfile = new File(oldfullname);
            File newfile = new File(newfullname);
            boolean success = oldfile.renameTo(newfile);
            if(!success)
            {
                return ERROR_RENAME_FAILED;
            }

        }
        catch(NullPointerException e)
        {
            return ERROR_FAILED_TO_CREATE;
        }

        catch(SecurityException e)
        {
            return ERROR_INSUFFICIENT_RIGHTS;
        }
        return ERROR_SUCCESS;
    }


    public static int NO_RECURSE = 0;
    public static int RECURSE_SUBDIR = 1;

    /**
     * Status codes returned by the methods above; 0 means success and each kind of failure has its
     * own positive value.
     */
    public static int ERROR_SUCCESS = 0;
    public static int ERROR_ALREADY_EXISTS = 1;
    public static int ERROR_FAILED_TO_CREATE = 2;
    public static int ERROR_INSUFFICIENT_RIGHTS = 3;
    public static int ERROR_FAILED_TO_DELETE = 4;
    public static int ERROR_SRC_DOESNT_EXIST = 5;
    public static int ERROR_RENAME_FAILED = 6;
}
