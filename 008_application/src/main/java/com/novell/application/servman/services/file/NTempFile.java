/*
 * Picks a file path that does not exist yet from a prefix, a counter and an extension; main writes
 * four such files one after another.
 */
package com.novell.application.servman.services.file;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Find unique (not yet existing) temp file names
public class NTempFile
{
	public static File CreateTmpFile (
		String prefix,
		String ext
		)
	{
		String name;
		int i = 0;
		name = (prefix +"_SCR");
		// With prefix "\" and ext "duh" the first candidate is "\_SCR0.duh", then "\_SCR1.duh" and
		// so on.
		File file = new File (name+i+"."+ext);
		while (file.exists())
		{
			i++;
			file = new File (name+i+"."+ext);
		}

		// Only a name is chosen and nothing is created, so a second call before this file is
		// written returns the same path.
		return (file);
	}

	public static void main( String [] args )
	{
		try
		{
			File file1 = NTempFile.CreateTmpFile("\\", "duh");
			FileOutputStream f1 = new FileOutputStream( file1 );
			DataOutputStream os1 = new DataOutputStream( f1 );
			os1.writeBytes( file1.getName() );
			os1.writeBytes( " - " );
			os1.writeBytes( file1.getAbsolutePath() );
			os1.close();
			f1.close();

			// Because file1 now exists, this call skips counter 0 and returns the counter 1 name.
			File file2 = NTempFile.CreateTmpFile("\\", "duh");
			FileOutputStream f2 = new FileOutputStream( file2 );
			DataOutputStream os2 = new DataOutputStream( f2 );
			// Unlike writeBytes above, writeUTF puts a two-byte length before each string.
			os2.writeUTF( file2.getName() );
			os2.writeUTF( " - " );
			os2.writeUTF( file2.getAbsolutePath() );
			os2.close();
			f2.close();

			File file3 = NTempFile.CreateTmpFile("\\", "duh");
			FileOutputStream f3 = new FileOutputStream( file3 );
			DataOutputStream os3 = new DataOutputStream( f3 );
			os3.writeUTF( file3.getName() );
			os3.writeUTF( " - " );
			os3.writeUTF( file3.getAbsolutePath() );
			os3.close();
			f3.close();

			File file4 = NTempFile.CreateTmpFile("\\", "duh");
			FileOutputStream f4 = new FileOutputStream( file4 );
			DataOutputStream os4 = new DataOutputStream( f4 );
			os4.writeUTF( file4.getName() );
			os4.writeUTF( " - " );
			os4.writeUTF( file4.getAbsolutePath() );
			os4.close();
			f4.close();
		}
		catch( IOException ioe )
		{
			ioe.printStackTrace();
		}
	}
}
