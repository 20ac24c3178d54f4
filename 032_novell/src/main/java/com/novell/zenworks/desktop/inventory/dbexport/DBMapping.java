package com.novell.zenworks.desktop.inventory.dbexport;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;

/** DBMapping extends the properties class setting the properties to be used 
in extracting the data from the inventory database
 */
public class DBMapping extends Properties implements DBExportConstants
{
	/**
	 * Provides the database connection used to probe for the localized enum tables.
	 */
	private UserInput userInput = null;
	
	
	/** Constructor for the  class. Loads the text of the properties file.
	 ** If the file for the current locale can not be opened, the US english
	 ** property file is loaded instead.
	 **/
	public DBMapping(UserInput userInput) throws DBExportException
	{
		super();
		this.userInput = userInput;
		String exportFileName = null;
		try
		{
			// Get the export file name
			exportFileName = this.getExportFile();
			DBExportUtility.trace("DBMapping::DBMapping export file name return from getExportFile():"+ exportFileName);

			// Get an InputStream to this property file.
			Class t = this.getClass();
			
			// An absolute resource path resolved on the class path; null means the file is
			// missing.
			InputStream propStream = t.getResourceAsStream(exportFileName);
			
			// Revert to English if there was a problem opening the property file.
			if ( propStream == null ) 
			{
				// Fallback when the file chosen by getExportFile cannot be opened. If the English
				// file is missing too, error 1101 is thrown.
				exportFileName = "/com/novell/zenworks/desktop/inventory/dbexport/dbview.prop_en_US";
				propStream = t.getResourceAsStream(exportFileName);
				if(Debug.print)
				{
					DBExportUtility.trace("DBMapping::DBMapping(), Defaulting to english: " + exportFileName);
				}
				// We are already have english language property file but is not able to find that.
				// Throw exception
				if(propStream == null)
				{
					Object[] messageArguments = {exportFileName};
					throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), messageArguments), 1101, (byte)1);
				}
			}
			// Reads key=value pairs. An IOException here becomes error 1102, reported with the
			// file name.
			try
			{
				load(propStream);
			}
			finally
			{
				propStream.close();
			}
		} catch (IOException u) 
		{
			DBExportUtility.trace(u.getMessage());
			Object[] messageArguments = {exportFileName};
			throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1102"), messageArguments), 1102, (byte)1);	
		}
	} //end DB mapping constructor

	/** Constructor for a mapping file named by the caller (a resource path on the class
	 ** path), which has no locale variants, so the database is not probed for the localized
	 ** enum tables.
	 **/
	public DBMapping(Connection dbHandle, String mappingFileName) throws DBExportException
	{
		super();
		InputStream propStream = this.getClass().getResourceAsStream(mappingFileName);
		if(propStream == null)
		{
			Object[] messageArguments = {mappingFileName};
			throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1101"), messageArguments), 1101, (byte)1);
		}
		try
		{
			load(propStream);
			propStream.close();
		} catch (IOException u)
		{
			DBExportUtility.trace(u.getMessage());
			Object[] messageArguments = {mappingFileName};
			throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1102"), messageArguments), 1102, (byte)1);
		}
	}

	/**
	 * Function to chech the presence of the Enum Table in the database.
	 *
	 * checkEnumLanguageTablePresence
	 *
	 * @param  language String representing the language.
	 *
	 *
	 * @return boolean Flag that represents the Enum Table presence.
	 */
	private boolean checkEnumLanguageTablePresence(String language)
	{
		try
		{
			// A file for a language counts only if CIM.OSType_<suffix> can be queried. Any
			// SQLException, including a missing table, gives false.
			Connection connection = userInput.getDbHandle();
			Statement statement = connection.createStatement();
			try
			{
				// The suffix is either the language alone or language_country, for example
				// CIM.OSType_fr or CIM.OSType_fr_FR.
				String queryString = "Select * from CIM.OSType_" + language ;
				statement.executeQuery(queryString);
				return true;
			}
			finally
			{
				try
				{
					statement.close();
				} catch(SQLException closeError)
				{
					DBExportUtility.trace(closeError.getMessage());
				}
			}
		}catch(SQLException e)
		{
			DBExportUtility.trace("Enum table doesn't exists: "+e.getMessage());
			return false;
		}
	}

	/**
	 * Function to derive the Export file name.
	 * The function takes care of the presence of the Enum Table in the database.
	 * Default is en_US
	 *
	 * 
	 * getExportFile
	 *
	 * @return String Returns the exact export file name.
	 */
	public String getExportFile()
	{
		// Base path of the export file
		String exportFileBase = "/com/novell/zenworks/desktop/inventory/dbexport/dbview.prop";
		String exportFileName = null;
		String language = null;
		String country = null;
		
		// Get the locale.
		Locale curLocale = Locale.getDefault();
		country  =  curLocale.getCountry();
		language =  curLocale.getLanguage();
		if(language == null || language == "" || country == null || country == "")
		{
			language = "en";
			country = "US";
			if(Debug.print)
			{
				DBExportUtility.trace("DBMapping::getExportFile, Problem in getting language / country information-setting default to US english: "+language+","+country);
			}
		}
		
		// The file name with out extension
		StringBuffer languageCountry = new StringBuffer("_"+language+"_"+country);
		StringBuffer languageCountryWithoutUnderScore = new StringBuffer("_"+language);

		String languageCountryFile = exportFileBase + languageCountry;
		
		// Get an InputStream to the language_country property file.
		Class t = this.getClass();
		// The stream is opened only to test whether the file exists; the constructor opens the
		// chosen file again.
		InputStream propStream = t.getResourceAsStream(languageCountryFile);
		
		if(propStream == null)
		{			
			// Try the language only file.
			String languageCountryWithoutUnderScoreFile = exportFileBase + languageCountryWithoutUnderScore;
			InputStream languageOnlyStream = t.getResourceAsStream(languageCountryWithoutUnderScoreFile);

			// If this check is success i.e the language file is present
			//Check for the CIM.OSType_language table
			//If its there then pickup the language only file
			if(languageOnlyStream != null)
			{
				closeQuietly(languageOnlyStream);
				boolean isTablePresent = checkEnumLanguageTablePresence(language);
				DBExportUtility.trace("checkEnumLanguageTablePresence (Language Only) : "+isTablePresent);
				if(isTablePresent)	
					exportFileName = languageCountryWithoutUnderScoreFile;
				else
					exportFileName = exportFileBase + "_en_US";
			}
			// If the Property file himself is not there...
			else
			{
				exportFileName = exportFileBase + "_en_US";
				DBExportUtility.trace("No property file at all... so default to english.");
			}

		}
		
		//  This tells that lang_country property file is present
		else
		{
			closeQuietly(propStream);
			StringBuffer languageCountryWithUnderScores = new StringBuffer(language+"_"+country);
			boolean isTablePresent = checkEnumLanguageTablePresence(languageCountryWithUnderScores.toString());
			DBExportUtility.trace("checkEnumLanguageTablePresence (Language+Country) : "+isTablePresent);
			if(isTablePresent)	
				exportFileName = languageCountryFile;
			else
				exportFileName = exportFileBase + "_en_US";			
		}
		
		return exportFileName;
	} //end getExport file

	private static void closeQuietly(InputStream stream)
	{
		try
		{
			stream.close();
		} catch (IOException e)
		{
			DBExportUtility.trace(e.getMessage());
		}
	}




	/**
	* Returns the SQL query string stored under the given key
	*/
	public String getSQLString(String queryName) throws DBExportException
	{
		// getProperty returns null when the key is absent.
		return (this.getProperty(queryName));
	}
	  
	/**
   	* Returns the SQL query string stored under the key "section.queryName"
   	* section  key section to which this property belongs
   	* postfix key within this section
   	*/
	public String getSQLString(String section, String queryName) throws DBExportException
	{
		// String.valueOf turns a null section into the key "null.<queryName>".
		return getSQLString(new StringBuffer(String.valueOf(section)).append(".").append(queryName).toString());
	}
}
