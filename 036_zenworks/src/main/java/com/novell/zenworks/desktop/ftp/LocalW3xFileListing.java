/*
 * Lists with a backslash separator and maps long names to 8.3-style names. A name already in 8.3
 * form is returned unchanged; otherwise up to six base characters, a tilde, a digit and up to
 * three extension characters are joined, with the digit taken from how many names in the current
 * listing share the base-plus-tilde prefix.
 */
package com.novell.zenworks.desktop.ftp;

/**
 * <p>This is a <code>LocalFileListing</code> that always returns file
 *    names of Windows 3.x/DOS 8.3 compatibility upon calls to the 
 * <code>getCompatibleName()</code> method.</p>
 **/
class LocalW3xFileListing extends LocalFileListing
{
	LocalW3xFileListing(String path, boolean canConnect) throws FileTransferException
	{
		super(path, "\\",canConnect);
	}
	
	protected String getCompatibleName(String longName)
	{
		char[] cname = longName.toCharArray();
		int len = cname.length;
		boolean shortfn = true;
		
		// The base (at most 8 characters) may end only at a dot; more than 8 characters, a space,
		// a second dot or an extension over 3 characters makes the name long, so "README.TXT" is
		// kept and "notes.html" is not.
		if(len <= 12)
		{
			int i;
			for(i = 0; i < len && i < 8; i++)
			{
				if(cname[i] == ' ' || cname[i] == '.')
					break;
			}
			
			if(i >= len)
				;
			else
			if(cname[i] != '.')
				shortfn = false;
			else
			{
				i++;
				int ext;
				for(ext = 0; i < len && 
						cname[i]!=' ' && cname[i]!='.' && ext<3; i++, ext++);
				if(i >= len)
					;
				else
					shortfn = false;
			}
		}
		else
			shortfn = false;
			
		if(shortfn)
		{
			return longName;
		}
		
		char[] nbuf = new char[12], ebuf = new char[3];
		int p;
		boolean ext;
		int pos = 0, nlen, elen = 0;
		
		// Spaces are dropped without counting toward the six characters.
		for(nlen = 0; nlen < 6 && pos < len && 
				cname[pos] != '.'; pos++)
		{					
			if(cname[pos] != ' ')
				nbuf[nlen++] = cname[pos];
		}
		
		// A name with no usable base, such as ".profile", gets base "z".
		if(nlen == 0)
		{
			nlen = 1;
			nbuf[0] = 'z';
		}
		
		nbuf[nlen] = '~';
		
		ext = false;
		
		if(pos < len)
		{
			// The extension comes from the last dot and stops at a space or after three
			// characters.
			p = len - 1;
			while(p >= 0 && cname[p] != '.'){p--;}
			if(p >= 0)
			{
				ext = true;
				elen = 0;
				pos = p + 1;
				for(; elen < 3 && pos < len && cname[pos]!=' '; pos++)
					ebuf[elen++] = cname[pos];	
					
				if(elen == 0)
					ext = false;
			}
		}				
		
		int parsedlen = nlen + 2;
		
		if(ext)
		{
			nbuf[nlen + 2] = '.';
			for(p = 0; p < elen; p++)
				nbuf[p + nlen + 3] = ebuf[p];
			parsedlen = nlen + elen + 3;
		}
		
		String prefix = "";
		
		try
		{
			prefix = new String(nbuf, 0, nlen + 1);
		}
		catch(StringIndexOutOfBoundsException siob) {}
		
		int found;		
			
		// Case-insensitive match, capped at 8, so the digit (found % 10 + 1) runs 1 to 9;
		// "longfilename.text" with no "longfi~" matches gives "longfi~1.tex", 12 characters.
		for(found = 0, p = 0; p < nfiles && found < 8; p++)
		{
			if(f[p].getName().regionMatches(true, 0, prefix, 0, prefix.length()))
				found++;
		}
		
		nbuf[nlen + 1] = Character.forDigit((found % 10) + 1, 10);
		
		String nname = "";
		
		try
		{
			nname = new String(nbuf, 0, parsedlen);	
		}
		catch(StringIndexOutOfBoundsException siob) {}
		
		return nname;
	}
}
