package com.novell.zenworks.desktop.zfd3.ftp;

class LocalW3xFileListing extends LocalFileListing
{
    LocalW3xFileListing (String path,boolean showHidden)
        throws FileTransferException
    {
        super (path, "\\",showHidden);
    }

    protected String getCompatibleName (String name)
    {
        char [] nm, nm8, nm3;
        int nmlen, nm8len, nm3len, totlen;
        boolean shortEnough;
        int i, j;
        String prfx, s;
        char n;
        int idx;
        boolean done;

        // Converts a long name into a short 8.3 name.
        // Names that already fit (up to 8 characters, optionally followed by
        // a period and up to 3 extension characters) are returned unchanged.
        // Otherwise the result is NAME~N.EXT, where NAME holds up to 6
        // non-blank characters of the name and N is derived from the number
        // of files that already start with NAME~.
        nm = name . toCharArray ();
        nmlen = nm . length;
        shortEnough = false;
        // A name with a space or a second period never counts as short enough, for example "A B"
        // or "A.B.C".
        if (nmlen <= 12)
        {
            i = 0;
            while (i < nmlen && i < 8 && nm [i] != ' ' && nm [i] != '.')
            {
                i ++;
            }
            if (i >= nmlen)
            {
                shortEnough = true;
            }
            else
            {
                if (nm [i] == '.')
                {
                    i ++;
                    j = 0;
                    while (i < nmlen && nm [i] != ' ' && nm [i] != '.' && j < 3)
                    {
                        i ++;
                        j ++;
                    }
                    if (i >= nmlen)
                    {
                        shortEnough = true;
                    }
                }
            }
        }
        if (shortEnough == true)
        {
            return name;
        }
        // 12 characters fit the longest result: 6 name characters, '~', digit, '.', and 3
        // extension characters.
        nm8 = new char [12];
        nm3 = new char [3];
        i = 0;
        nm8len = 0;
        while (nm8len < 6 && i < nmlen && nm [i] != '.')
        {
            if (nm [i] != ' ')
            {
                nm8 [nm8len ++] = nm [i];
            }
            i ++;
        }
        // A name with nothing usable before its first period, such as ".profile", gets the base
        // "z", giving "z~1.pro" when no entry starts with "z~".
        if (nm8len == 0)
        {
            nm8len = 1;
            nm8 [0] = 'z';
        }
        nm8 [nm8len] = '~';
        nm3len = 0;
        if (i >= nmlen)
        {
            nm3len = 0;
        }
        else
        {
            // The extension comes from the last period, so "a.b.tar.gz" becomes "a~1.gz".
            for (i = nmlen  - 1; i >= 0 && nm [i] != '.'; i --)
                ;
            if (i < 0)
            {
                nm3len = 0;
            }
            else
            {
                nm3len = 0;
                for (i = i + 1; nm3len < 3 && i < nmlen && nm [i] != ' '; i ++, nm3len ++)
                {
                    nm3 [nm3len] = nm [i];
                }
            }
        }
        // name, '~' and the digit
        totlen = nm8len + 2;
        if (nm3len != 0)
        {
            nm8 [nm8len + 2] = '.';
            for (i = 0; i < nm3len; i ++)
            {
                nm8 [i + nm8len + 3] = nm3 [i];
            }
            totlen = nm8len + nm3len + 3;
        }
        prfx = "";
        try
        {
            prfx = new String (nm8, 0, nm8len + 1);
        } catch (StringIndexOutOfBoundsException sioobe)
        {
            ;
        }
        idx = 0;
        done = false;
        i = 0;
        // Entries already starting with NAME~ are counted ignoring case, stopping at 8, so the
        // digit idx % 10 + 1 stays within 1 to 9. Example: two existing "LongFi~" entries give
        // "LongFi~3.htm".
        while (done == false && i < nfiles)
        {
            s = f [i] . getName ();
            if (s . regionMatches (true, 0, prfx, 0, prfx . length ()) == true)
            {
                idx ++;
            }
            if (idx > 7)
            {
                done = true;
            }
            i ++;
        }
        n = Character.forDigit (idx % 10 + 1, 10);
        nm8 [nm8len + 1] = n;
        s = "";
        try
        {
            s = new String (nm8, 0, totlen);
        } catch (StringIndexOutOfBoundsException sioobe2)
        {
            ;
        }

        return s;
    };
}
