/*
 * A remote directory listing for servers whose paths use a backslash. The separator is handed to
 * RemoteFileListing. Lines of the form "date time size-or-<DIR> name" are parsed into RemoteFile
 * entries stored in the inherited f, nfiles, path and selected fields. The bytes are read twice:
 * once to count lines and size the array, then to parse. exists compares only the last path
 * component, ignoring case.
 */
package com.novell.zenworks.desktop.ftp;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

class RemoteNTFileListing extends RemoteFileListing
{

    RemoteNTFileListing(
        ServerCommunication sc,
        String systemName,
        boolean dotFlag,
        boolean overWriteFlag)
        throws FileTransferException
    {

        super(sc, systemName, "\\", dotFlag, overWriteFlag);
    }

    protected boolean exists(String name)
    {
        // java.io.File extracts the last path component using the local platform's separator
        // rules. That name is then compared case-insensitively against the first nfiles entries.
        File inFile = new File(name);
        for(int i = 0; i < nfiles; i++)
            if(f[i].getName().equalsIgnoreCase(inFile.getName()))
                return true;
        return false;

    }

    protected String getCompatibleName(String name)
    {
        // Names are returned unchanged.
        return name; // compatible always on WinNt
    }

    protected void parseDirListing(byte[] listingHolder, String dirPath)
        throws FtpException
    {
        String line = null;

        // Recognise the number of files in the directory first
        BufferedReader r = new BufferedReader(new InputStreamReader(
            new ByteArrayInputStream(listingHolder)));
        int nnfiles = 0;
        do
        {
            try
            {
                line = r.readLine();
            }
            catch(IOException e)
            {
                throw new FtpException(Bundle.getStrValue(
                    "Key_String_Error_Occured_In_Recognising_DirListing"));
            }
            if(line != null)
                nnfiles++;
        }
        while(line != null);

        // The array has a slot for each line. Entries are stored only for lines that parse, and
        // ind counts them.
        RemoteFile[] nfile = new RemoteFile[nnfiles];

        // Read in the directory listing
        int ind = 0;
        r = new BufferedReader(new InputStreamReader(
            new ByteArrayInputStream(listingHolder)));
        do
        {
            try
            {
                line = r.readLine();
            }
            catch(IOException e)
            {
                throw new FtpException(Bundle.getStrValue(
                    "Key_String_Error_Occured_In_Recognising_DirListing"));
            }

            if(line != null)
            {
                boolean directory = false;
                StringTokenizer st = new StringTokenizer(line);
                String nextToken = null;
                try
                {
                    nextToken = st.nextToken(); // date
                }
                catch(NoSuchElementException nse)
                {
                    // exit this iteration if no such element available
                    continue;
                }
                char[] cc = nextToken.toCharArray();
                int i = 0;
                // The date token must contain two '-' characters. A line whose first token lacks
                // them adds no entry.
                for(; i < cc.length; i++)
                {
                    if(cc[i] == '-')
                        break;
                }

                if(i < cc.length)
                {
                    for(i++; i < cc.length; i++)
                    {
                        if(cc[i] == '-')
                            break;
                    }

                    if(i < cc.length)
                    {
                        i++;
                        // the year is given as an offset from 1900
                        int temp =
                            Integer.parseInt(
                                (new String(cc, i, cc.length - i)));
                        // A two-digit year is placed in the century around the current date:
                        // 01-15-98 becomes 01-15-1998 and 01-15-05 01-15-2005.
                        if (cc.length - i == 2)
                            temp += (Calendar.getInstance().get(Calendar.YEAR) + 20 - temp) / 100 * 100;
                        // The date is rebuilt from the text up to and including the second '-',
                        // followed by the adjusted year.
                        String date =
                            new String(cc, 0, i) + temp;

                       String time = null;
                        try
                        {
                            time = st.nextToken(); // time
                            nextToken = st.nextToken(); // /<DIR>
                        }
                        catch(NoSuchElementException nse)
                        {
                            // exit this iteration if no such element available
                            continue;
                        }

                        // next token is a file size or "<DIR>"
                        String temp1 = null;
                        if(nextToken.equals("<DIR>"))
                        {
                            temp1 = null;
                            directory = true;
                        }
                        else
                        {
                            temp1 = nextToken;
                        }

                        // Directories get size 0, and so does a size token that is not a number.
                        long size = 0;
                        if(temp1 != null)
                        {
                            try
                            {
                                size = Long.parseLong(nextToken);
                            }
                            catch(NumberFormatException nfe)
                            {}
                        }
                        String fName = null;
                        try // to get the file name
                        {
                            fName = st.nextToken("\t\n\r\f");
                            // Drops the separator left before the name: one space after a size,
                            // the padding spaces after <DIR>.
                            fName = directory ? fName.replaceFirst("^ +", "")
                                : fName.substring(1, fName.length());
                        }
                        catch(NoSuchElementException nse)
                        {
                            // exit this iteration if no such element available
                            continue;
                        }

                        // filenames can have spaces
                        try
                        {
                            while (true)
                                fName = fName.concat(" ".concat(st.nextToken()));
                        }
                        catch(NoSuchElementException e)
                        {
                            // A directory path of exactly three characters is joined to the name
                            // directly. Any other path gets pathSeparator between them.
                            if(dirPath.length() == 3)
                            {
                                nfile[ind] = new RemoteFile(
                                    fName,
                                    dirPath + fName,
                                    size,
                                    directory,
                                    date,
                                    time,
                                    sc,
                                    frameRef);
                            }
                            else
                            {
                                nfile[ind] = new RemoteFile(
                                    fName,
                                    dirPath + pathSeparator + fName,
                                    size,
                                    directory,
                                    date,
                                    time,
                                    sc,
                                    frameRef);
                            }
                            // ind advances only when an entry is stored, so skipped lines leave no
                            // gaps in nfile.
                            ind++;
                        }
                    }
                }
            }
        }
        while(line != null);
        // The array keeps its per-line length, so slots from nfiles onward may be null. Loops over
        // f must stop at nfiles, as exists does.
        nfiles = ind;
        f = nfile;
        path = new String(dirPath);
        // Selection is reset with one cleared flag per stored entry.
        selected = new boolean[nfiles];
        for(int j = 0; j < nfiles; j++)
            selected[j] = false;
    }

}
