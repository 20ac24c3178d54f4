package com.novell.managewise.lsm.tracedisplay.driver;

import java.io.IOException;
import java.io.InputStream;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Vector;

/**
An .INI file is given as input to this class, and there is
one method that translates the keys and populates the protocol stack with
necessary values.
*/

public class Translator
{
	/**
	Translates the keys and returns the protocol information
	@param stack the protocol stack to be filled in.
	@param iniFile the .INI file containing the protocol information
	@param keyNamesMapping the mapping from the key names or numbers found in the
	.INI file entries to the protocol names
	@return true if completed successfully
	@return false if not succeeded in any step
	@exception IncompleteEntryInINIFileException if any key or the condition
	is not found
	@exception IOException thrown when an error occurs while reading the files
	@exception INIFileNotFoundException if the keyMapper resource is not found
	@exception IncompleteEntryInMappingFileException the key name is not found
	@exception NullPointerException if stack or keyNamesMapping are null
	@exception ClassNotFoundException if the Translator class is not found
	*/

	public static boolean Translate
						  ( ProtocolStack stack
						  , InputStream iniFile
						  , Hashtable keyNamesMapping
						  ) throws IncompleteEntryInINIFileException
						  	 , java.io.IOException
						  	 , INIFileNotFoundException
						  	 , IncompleteEntryInMappingFileException
						  	 , java.lang.NullPointerException
						  	 , ClassNotFoundException
	{
		
		// The name has no leading slash, so keyMapper is resolved in this class's package.
		InputStream keyToClassnameFile = (Class.forName("com.novell.managewise.lsm.tracedisplay.driver.Translator")).
			getResourceAsStream(TranslatorDefines.KEY_TO_CLASSNAME_FILE);

		// if the keyMapper file is not present then throw exception
		if(null == keyToClassnameFile)
			throw new INIFileNotFoundException();

		try
		{

		Properties fileToOpen = new Properties();
		// Every key in the ini file must also appear in keyMapper, or
		// IncompleteEntryInINIFileException is thrown.
		fileToOpen.load(iniFile);

		// read the mapping file between the keys and the class names
		Properties keysMapping = new Properties();
		keysMapping.load(keyToClassnameFile);
		
		// Properties enumerate in hash order, not file order. Since conditional bindings are
		// inserted at the front, their final order follows this enumeration.
		Enumeration keysToBeRead = fileToOpen.propertyNames();
		while ( keysToBeRead.hasMoreElements() )
		{
			String localKey = null;
			try
			{
				localKey = (String) keysToBeRead.nextElement(); 
			}
			catch(NoSuchElementException ne)
			{}
			
			// Translate stops at the first bad entry, and bindings assigned before it stay in the
			// stack.
			String classname = keysMapping.getProperty(localKey);
			
			// initialisation for getting the classname failed .. 
			// report an error
			if ( classname == null ) throw new IncompleteEntryInINIFileException();
			
			String property = fileToOpen.getProperty(localKey);
			
			// ooopps .. the entry was empty.. the ini file has been messed up
			if ( property == null ) throw new IncompleteEntryInINIFileException();
			
			// Entry format: key, then triplets of offset, count and count value/mask pairs.
			// Example: "6, 12 2 8 255 0 255" gives key 6, offset 12, pairs (8,255) and (0,255).
			StringReader sReader = new StringReader(property);
			StreamTokenizer stoken = new StreamTokenizer(sReader);
			
			// numbers separated by commas, quoted strings and comments are allowed
			stoken.eolIsSignificant(true);
			stoken.parseNumbers();
			stoken.quoteChar('\"');
			stoken.whitespaceChars(',',',');
			stoken.slashSlashComments(true);
			stoken.slashStarComments(true);

			String protocol;

			// this will be the key for the hashtable or the protocol name
			// get the corressponding value from the key name mapping file
			stoken.nextToken();
			switch( stoken.ttype )
			{
				case StreamTokenizer.TT_NUMBER:
					// A numeric key is looked up as a float string, so 6 is found only under "6.0"
					// in keyNamesMapping.
					if((protocol = (String)keyNamesMapping.
						get(Float.toString((float) stoken.nval)))==null)
						throw new IncompleteEntryInMappingFileException();
					break;
				case StreamTokenizer.TT_WORD:
					// A word key is looked up exactly as written.
					if((protocol = (String)keyNamesMapping.get(stoken.sval))==null)
						throw new IncompleteEntryInMappingFileException();
					break;
				// A quoted string as the first token has ttype '"' and is rejected here.
				default: throw new IncompleteEntryInMappingFileException();
			}

			// An entry holding only the key gives an unconditional binding.
			int nextToken;

			// if this is the last one then say so..
			if((nextToken = stoken.nextToken())==StreamTokenizer.TT_EOF)
			{
				if(!stack.assignProtocol(protocol,classname,null)) return false;
				continue;
			}

			Vector valueMaskPairs = new Vector(TranslatorDefines.CONDITION_VECTOR_INITIAL_SIZE,
					TranslatorDefines.CONDITION_VECTOR_INCREMENT);

			// get the offset, valueMaskPairsCount and then the multiple OffRanVal triplets.
			while ( nextToken == StreamTokenizer.TT_NUMBER)
			{
				// The offset is truncated from double to int.
				int offset = (int) stoken.nval;
			
				if(stoken.nextToken()!=StreamTokenizer.TT_NUMBER)
					throw new IncompleteEntryInINIFileException();
				
				// if no valueMask pairs just continue..
				int valueMaskPairCount = (int) stoken.nval;

				// get the values and the mask for each of the values.
				Vector values = new Vector(TranslatorDefines.VALUE_VECTOR_INITIAL_SIZE,
												TranslatorDefines.VALUE_VECTOR_INCREMENT);
				// A count of zero or less yields a triplet with no value/mask pairs.
				for ( int i=0; i < valueMaskPairCount; ++i)
				{
					if(stoken.nextToken()!=StreamTokenizer.TT_NUMBER)
						throw new IncompleteEntryInINIFileException();

					// The byte cast keeps the low 8 bits, so 255 becomes -1 and 256 becomes 0.
					byte value = (byte) stoken.nval;

					if(stoken.nextToken()!=StreamTokenizer.TT_NUMBER)
						throw new IncompleteEntryInINIFileException();

					byte mask = (byte) stoken.nval;
					ValueMaskPair valueMaskPair = new ValueMaskPair(value , mask );
					values.addElement(valueMaskPair);
				}
				
				OffsetRangeValTriple tripleVals = 
					new OffsetRangeValTriple(offset,valueMaskPairCount,values);

				// The triplets reach the stack only when EOF follows a triplet directly. Any other
				// token leaves the loop.
				valueMaskPairs.addElement(tripleVals);

				// now lets get the next value..
				if((nextToken = stoken.nextToken())==StreamTokenizer.TT_EOF)
				{
					if(!stack.assignProtocol(protocol,classname,valueMaskPairs)) return false;
					break;
				}

			} // while(nextToken==StreamTokenizer.TT_NUMBER)

			// A trailing word or quoted string after the triplets rejects the whole entry.
			if ( nextToken != StreamTokenizer.TT_EOF )
				throw new IncompleteEntryInINIFileException();

		} // while ( keysToBeRead.hasMoreElements() )

		// The caller's iniFile stream is left open.
		return true;
		}
		finally
		{
			keyToClassnameFile.close();
		}

	} // end of function Translate
}
