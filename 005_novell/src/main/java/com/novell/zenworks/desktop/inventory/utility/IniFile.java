package com.novell.zenworks.desktop.inventory.utility;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

/**
 * Keeps the file as a buffer of trimmed lines plus three parallel vectors. Index i of subjects
 * matches index i of variables and values, and inside those the variable and value vectors are
 * also parallel, so every add or remove must touch all of them at the same index.
 */
public class IniFile
{
	// Vector containing String objects representing the lines in the file
	protected Vector lines;
	// Vector containing the subjects found in the file
	protected Vector subjects;
	// The index of the subjects Vector corresponds to the index of the variables vector
	// The variables is a vector of vectors and their indexes correspond to the indexes of
	// the subjects vector.

	// Vector containing for each subject, a vector of variables
	protected Vector variables;
	// The index of the values vector corresponds to the index of the variables vector.
	// The values is a vector of vectors and their indexes correspond to the indexes
	// of the subjects vector.

	// Vector containing for each subject, a vector of values
	protected Vector values;
	// Name of the file corresponding to this object
	protected String fileName;
	// Boolean to indicate if any changes made to this object should be immediately saved to disk
	protected boolean saveOnChange = false;

	protected DelayRetry retryObj = new DelayRetry();

	/**
	 * Resolved against the working directory. RETRY and DURATION feed retryObj.reset() for both
	 * the existence check and the open-for-write retries; a missing file leaves both at 0.
	 */
	final static String RETRY_PROP_FILE = "retry.properties";
	final static String KEY_RETRY = "RETRY";
	final static String KEY_DURATION = "DURATION";
	int retry = 0; 
	int duration = 0;

	public IniFile(String filename)
	{
		this(filename, false);
	}

	// Constructor to open/create a file specified by the filename
	public IniFile(String filename, boolean saveOnChange)
	{
		File f = new File( RETRY_PROP_FILE );

		if(f.exists()) {
			try {
				FileInputStream fIs = new FileInputStream( f );
				Properties p = new Properties();
				try {
					p.load( fIs );
				} finally {
					fIs.close();
				}
				retry = Integer.valueOf( p.getProperty(KEY_RETRY, "0") );
				duration = Integer.valueOf( p.getProperty(KEY_DURATION, "0") );
			} catch (Exception e) {
				retry = 0; 
				duration = 0;
			}
		}

		// Save the saveOnChange flag
		this.saveOnChange = saveOnChange;
		// Save the filename
		this.fileName = filename;

		// If the file does not exist
		if (!fileExists(new File(fileName)))
		{
			// If createFile() fails, the constructor returns before loadFile(), so lines,
			// subjects, variables and values stay null.
			System.out.println("File " + filename + " does not exist. Creating this file");

			// Create the file
			if (!createFile())
			{
				// Return back.
				return;
			}
		}
		// Load the file
		loadFile();
		// Parse the lines to create the subjects, variables and values vectors.
		parseLines();
	}

	/**
	 * Same as the two-argument constructor, except that a missing file is created with str as its
	 * whole content.
	 */
	public IniFile(String filename, String str, boolean saveOnChange)
	{
		File f = new File( RETRY_PROP_FILE );

		if(f.exists()) {
			try {
				FileInputStream fIs = new FileInputStream( f );
				Properties p = new Properties();
				try {
					p.load( fIs );
				} finally {
					fIs.close();
				}
				retry = Integer.valueOf( p.getProperty(KEY_RETRY, "0") );
				duration = Integer.valueOf( p.getProperty(KEY_DURATION, "0") );
			} catch (Exception e) {
				retry = 0; 
				duration = 0;
			}
		}

		// Save the saveOnChange flag
		this.saveOnChange = saveOnChange;
		// Save the filename
		this.fileName = filename;

		// If the file does not exist
		if (!fileExists(new File(fileName)))
		{
			System.out.println("File " + filename + " does not exist. Creating this file");

			// Create the file
			if (!createFile(str))
			{
				// Return back.
				return;
			}
		}
		// Load the file
		loadFile();
		// Parse the lines to create the subjects, variables and values vectors.
		parseLines();
	}
	
	/**
	 * Writes str with the platform default charset and adds no line separator. Returns false only
	 * on IOException.
	 */
	protected boolean createFile(String str)
	{
		boolean rval;
		rval = false;

		DataOutputStream d = null;

		try
		{
			d = new DataOutputStream(getFileOutputStreamForFile(fileName));
			byte[] buf = str.getBytes();
			d.write(buf, 0, buf.length);
			rval = true;
		}
		catch (IOException e)
		{
			System.out.println("IniFile create failed: " + e.getMessage());
			e.printStackTrace();
			rval = false;
		}
		finally
		{
			try
			{
				if (d != null) d.close();
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			d = null;
		}

		return rval;
	}


	/**
	 * Replaces all four vectors, so subjects, variables and values stay empty until parseLines()
	 * runs. On a read error, the lines read so far are kept.
	 */
	public void loadFile()
	{
		System.out.println("IniFile: loadFile called");

		// Create a new Vecotor to hold the entire lines in the fie
		lines = new Vector();

		// Create a new Vector to hold the subjects in the file.
		subjects = new Vector();

		// Create a new Vector to hold the variables.
		// Each element of this vector is a vector containing the variables under a particular subject.
		variables = new Vector();

		// Create a new Vecor to hold the values.
		// Each element of this vector is a vector containing the values under a particular subject
		values = new Vector();

		BufferedReader d = null;

		try
		{
			String line;
			// Open the file on the disk for reading a line at a time.
			d = new BufferedReader(new FileReader(fileName));
			while (true)
			{
				line = "";
				// Read a line from the disk.
				line = d.readLine();
				System.out.println("IniFile: loadFile: Read line: " + line);
				// Lines are trimmed here, and saveFile() writes them back trimmed, so leading
				// indentation is lost on save.
				if (line != null)
				{
					// Add the line to the lines vector
					lines.addElement(line.trim());
				}
				else
				{
					// Break the loop since we have reached the end of the file.
					break;
				}
			}
		}
		catch (IOException ie)
		{
			System.out.println("IniFile load failed: " + ie.getMessage());
			ie.printStackTrace();
		}
		finally
		{
			// Close the file
			try
			{
				if (d != null) d.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			d = null;
		}
	}


	/**
	 * The header starts with ';', so isanAssignment() never treats it as an assignment, even if
	 * the file name contains '='.
	 */
	protected boolean createFile()
	{
		boolean rval;
		// Set the return value to false initially
		rval = false;

		DataOutputStream d = null;

		try
		{
			// Open the file on disk for writing
			d = new DataOutputStream(getFileOutputStreamForFile(fileName));
			// Add the line ";INI File: " + filename
			byte[] buf = new String(";INI File: " + fileName).getBytes();
			d.write(buf, 0, buf.length);
			buf = System.getProperty("line.separator").getBytes();
			d.write(buf, 0, buf.length);
			rval = true;
		}
		catch (IOException e)
		{
			System.out.println("IniFile create failed: " + e.getMessage());
			e.printStackTrace();
			rval = false;
		}
		finally
		{
			try
			{
				if (d != null) d.close();
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			d = null;
		}
		return rval;
	}


	/**
	 * Assignments before the first "[...]" line have a null subject, and assignments under "[]"
	 * have an empty one. addValue() rejects both, so they stay in lines but are never parsed. A
	 * repeated section merges into the same subject, and a repeated variable keeps the last value.
	 * The subject test runs first, so "[a=b]" counts as a section.
	 */
	public void parseLines()
	{
		String currentLine = null;
		String currentSubject = null;

		// while there are more lines to be processed
		for (int i = 0; i < lines.size(); i++)
		{
			// Read the current line
			currentLine = (String)lines.elementAt(i);
			// If the current line is a subject
			if (isaSubject(currentLine))
			{
				// Set the current subject appropriately
				currentSubject = currentLine.substring(1, currentLine.length() -1);
			}
			else if (isanAssignment(currentLine))
			{
				// Add the current assignment.
				addAssignment(currentSubject, currentLine);
			}
		}
	}


	/**
	 * Splits at the first '=', so "a=b=c" gives variable "a" and value "b=c". Spaces are kept: "k
	 * = v" gives "k " and " v". "k=" and "=v" return false and are not stored.
	 */
	protected boolean addAssignment(String subject, String line)
	{
		// Find the location of the "=" within the line
		int i = line.indexOf("=");
		// Extract the variable.
		String var = line.substring(0, i);
		// Extract the value.
		String value = line.substring(i+1, line.length());
		if ((value.length() == 0) || (var.length() == 0)) return false;
		return addValue(subject, var, value, false);
	}


	// Sets the value of a particular variable in the file to the value specified
	public boolean setValue(String subject, String variable, String newValue)
	{
		// Updates both the parsed vectors and the lines buffer. The disk is written only when
		// saveOnChange is set.
		boolean rval = addValue(subject, variable, newValue, true);
		if (saveOnChange)
		{
			saveFile();
		}
		return rval;
	}


	/**
	 * Rejects a null or empty subject or variable before changing anything. parseLines() passes
	 * refreshFile=false so that lines is not edited while it is being parsed.
	 */
	protected boolean addValue(String subject, String variable, String value, boolean refreshFile)
	{
		if ((subject == null) || (subject.length() == 0)) return false;
		if ((variable == null) || (variable.length() == 0)) return false;
		// If the subjects vector does not contain the specified subject
		if (!subjects.contains(subject))
		{
			// Add a subject to the subjects list
			subjects.addElement(subject);
			// Add a variable to the variable list under the corresponding subject
			variables.addElement(new Vector());
			// Add a value to the values list under the corresponding subject
			values.addElement(new Vector());
		}

		// Find the location of the subject within the subjects vector
		int subjectLoc = subjects.indexOf(subject);
		// Using the access indexes, get the list of variables corresponding to the subject
		Vector currentVariables = (Vector)variables.elementAt(subjectLoc);
		// Using the access indexes, get the list of values corresponding to the subject
		Vector currentValues = (Vector)values.elementAt(subjectLoc);

		// If the variables does not contain the specified variable
		if (!currentVariables.contains(variable))
		{
			// Add the variable to the list
			currentVariables.addElement(variable);
			// Add the value to the list
			currentValues.addElement(value);
		}
		// Set the value appropriately
		currentValues.setElementAt(value, currentVariables.indexOf(variable));

		// If instructed to refresh file
		if (refreshFile)
		{
			// Keeps the lines buffer in step with the vectors so that saveFile() writes the new
			// value.
			setLine(subject, variable, value);
		}
		return true;
	}


	// Function to determine if a given line represents a Subject
	protected boolean isaSubject(String line)
	{
		// Called on trimmed lines. "[]" also matches and yields an empty subject.
		if (line.startsWith("[") && line.endsWith("]"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	// Function to change a line in the lines buffer to new value.
	// Does not save the contents to the disk.
	protected void setLine(String subject, String variable, String value)
	{
		// Determine the location of the subject
		int subjectLoc  = findSubjectLine(subject);
		// If the subject is not present in the list
		if (subjectLoc == -1)
		{
			// Add the subject to the end of list
			addSubjectLine(subject);
			// Change the subjectLocation variable appropriately
			subjectLoc = lines.size() -1;
		}

		// Determine the end of the subject
		int endSubjectLoc = endOfSubject(subjectLoc);

		// See if the variable is present between the subject and the end of subject
		int assignmentLoc = findAssignmentBetween(variable, subjectLoc, endSubjectLoc);
		// If the assignment is not present
		if (assignmentLoc == -1)
		{
			// Insert the line at the end of subject
			lines.insertElementAt(variable + "=" + value,  endSubjectLoc);
		}
		else
		{
			// Set the assignment line appropriately
			lines.setElementAt(variable + "=" + value, assignmentLoc);
		}
	}


	/**
	 * Only the first section whose header matches the subject is searched.
	 */
	protected int findAssignmentLine(String subject, String variable)
	{
		// Determine the location of the subject line
		int subjectLocation = findSubjectLine(subject);
		// Find the assignment between subjectLoc and endSubjectLoc
		return findAssignmentBetween(variable, subjectLocation, endOfSubject(subjectLocation));
	}


	/**
	 * Matches the prefix "variable=", so "x" does not match "xy=1". Only the first hit within the
	 * range is returned.
	 */
	protected int findAssignmentBetween(String variable, int startLocation, int endLocation)
	{
		// Loop through the lines vector and return the index, once the assignment is met.
		for (int i = startLocation; i < endLocation; i++)
		{
			if (((String)lines.elementAt(i)).startsWith(variable + "="))
			{
				return i;
			}
		}
		return -1;
	}


	// Function to add a subject line at the end of the list
	protected void addSubjectLine(String subject)
	{
		lines.addElement("[" + subject + "]");
	}


	// Function to return the location of the subject line. If subject not found returns -1
	protected int findSubjectLine(String subject)
	{
		// Exact match against the trimmed line, so "[ A ]" is not the subject "A".
		String subjectLine = "[" + subject + "]";
		
		for (int i = 0; i < lines.size(); i++)
		{
			if (subjectLine.equals((String)lines.elementAt(i)))
			{
				return i;
			}
		}
		return -1;
	}


	// Function to get the position of end of Subject
	protected int endOfSubject(int startOfSubject)
	{
		// The end is one past the last assignment before the next header. With no assignments, it
		// is the line after the header. For ["[A]","x=1","","[B]"], endOfSubject(0) is 2, so
		// setLine() inserts a new key at index 2, ahead of the blank line.
		int endOfSubject = startOfSubject +1;

		if (startOfSubject >= lines.size())
		{
			return lines.size();
		}

		for (int i = startOfSubject + 1; i < lines.size(); i++)
		{
			if (isanAssignment((String)lines.elementAt(i)))
			{
				endOfSubject = i + 1 ;
			}
			if (isaSubject((String)lines.elementAt(i)))
			{
				return endOfSubject; 
			}
		}

		return endOfSubject; 
	}

	// Function to determine if a given line represents an Assignment
	protected boolean isanAssignment(String line)
	{
		if ((line.indexOf("=") != -1) && (!line.startsWith(";")))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	// Function to return a copy of the lines vector
	public Vector getLines()
	{
		// A shallow copy. Adding to or removing from it does not change this object's buffer.
		return ((Vector)lines.clone());
	}

	// Function to return an array of variable names associated with a given subject
	public String[] getVariables(String subject)
	{
		// Same order as getValues(), so the two arrays pair up by index. An unknown subject gives
		// an empty array.
		int location = subjects.indexOf(subject);
		if (location != -1)
		{
			Vector varVector = (Vector)variables.elementAt(location);
			String[] var = new String[varVector.size()];
			varVector.copyInto(var);
			return var;
		}
		else
		{
			return new String[0];
		}
	}

	// Function to return an array of values associated with a given subject
	public String[] getValues(String subject)
	{
		int location = subjects.indexOf(subject);
		if (location != -1)
		{
			Vector valVector = (Vector)values.elementAt(location);
			String[] val = new String[valVector.size()];
			valVector.copyInto(val);
			return val;
		}
		else
		{
			return new String[0];
		}
	}

	// Function to return an array of subjects in the IniFile
	public String[] getSubjects()
	{
		String[] subjectArray = new String[subjects.size()];
		subjects.copyInto(subjectArray);
		return subjectArray;
	}

	// Function to return the value associated with a given subject and variable name
	public String getValue(String subject, String variable)
	{
		// Returns "" when the subject or variable is absent. setValue() can also store "", so ""
		// alone does not prove absence.
		int loc = subjects.indexOf(subject);
		if (loc == -1)
		{
			return "";
		}
		Vector val = (Vector)values.elementAt(loc);
		int loc2 = ((Vector)variables.elementAt(loc)).indexOf(variable);
		if (loc2 != -1)
		{
			return (String)val.elementAt(loc2);
		}
		else
		{
			return "";
		}
	}

	// Function to delete a given variable and it's associated value.
	public void deleteValue(String subject, String variable)
	{
		int v = subjects.indexOf(subject);

		if (v == -1)
		{
			return;
		}
		Vector val = (Vector)values.elementAt(v);
		Vector vari = (Vector)variables.elementAt(v);

		int i = vari.indexOf(variable);

		if ((i != -1))
		{
			// Both removals use the same index, which keeps variables and values parallel. The
			// subject stays even when it has no variables left.
			val.removeElementAt(i);
			vari.removeElementAt(i);

			int loc = findAssignmentLine(subject, variable);
			if (loc != -1)
			{
				lines.removeElementAt(loc);
			}
			// Saves only when something was removed.
			if (saveOnChange)
			{
				System.out.println("Save");
				saveFile();
			}
		}
	}

	
	// Function to delete the subject and it's children
	public void deleteSubject(String subject)
	{
		int i = subjects.indexOf(subject);
		if (i == -1)
		{
			return;
		}
		// Remove the value corresponding to this subject
		values.removeElementAt(i);
		// Remove the variable corresponding to this subject
		variables.removeElementAt(i);
		// Remove the subject
		subjects.removeElementAt(i);

		// Find the subject line pertaining to this subject
		int j = findSubjectLine(subject);
		// Removes from the header through the last assignment. Blank or comment lines after it
		// remain. For ["[A]","x=1","","[B]"], deleting A leaves ["","[B]"].
		int k = endOfSubject(j);
		for (i = j; i < k; i++)
		{
			// Always removes index j, because each removal shifts the following lines down.
			lines.removeElementAt(j);
		}
		if (saveOnChange)
		{
			saveFile();
		}
	}


	// Function to save the contents of the Inifile to the disk
	public void saveFile()
	{
		System.out.println("IniFile: saveFile called");
		DataOutputStream d = null;
		try
		{
			// Truncates and rewrites the whole file, ending each line with the platform line
			// separator. Errors are only logged.
			d = new DataOutputStream(new BufferedOutputStream(getFileOutputStreamForFile(fileName)));
			for (int i = 0; i < lines.size(); i++)
			{
				System.out.println("IniFile: saveFile: Writing line " + ((String)lines.elementAt(i)));
				byte[] buf = ((String)lines.elementAt(i)).getBytes();
				d.write(buf, 0, buf.length);
				buf = System.getProperty("line.separator").getBytes();
				d.write(buf, 0, buf.length);
			}
		}
		catch (IOException e)
		{
			System.out.println("IniFile save failed: " + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if (d != null) d.close();
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			d = null;
		}
	}


	// Function to determine if the file exists on the disk
	protected boolean fileExists(File f)
	{
		// Rechecks existence while retryObj.canDelay() allows, pausing after each failed check.
		retryObj.reset(duration,retry);
		String filePath = f.getAbsolutePath();
		boolean exists;
		do {
			exists = f.exists();
			System.out.println("IniFile: fileExists: File.exists() for " + filePath + " returned " + exists);
			if (!exists) {
				System.out.println("IniFile: fileExists: Pausing for "+retryObj.getSleepDuration());
				retryObj.pause();
			}
		}while(!exists && retryObj.canDelay());
		System.out.println("IniFile: fileExists for " + filePath + " returning " + exists);
		return exists;
	}


	protected FileOutputStream getFileOutputStreamForFile(String filePath) throws IOException {
		FileOutputStream fOS = null;
		
		// Only FileNotFoundException is retried. Once canDelay() is false, it is rethrown; other
		// IOExceptions are rethrown at once.
		retryObj.reset(duration,retry);
		while(true){
			try {
				fOS = new FileOutputStream( filePath );
				break;
			}catch( FileNotFoundException fNF ){
				System.out.println("IniFile: getFileOutputStreamForFile: File " + filePath + " not found. Pausing for " + retryObj.getSleepDuration());
				retryObj.pause(); 
				if(!retryObj.canDelay()){
					System.out.println("Throwing FileNotFoundexception");				
					try { if(fOS != null) fOS.close(); } catch (Exception e){ System.out.println("error while closing"); }
					throw(fNF);
				}
				if(retryObj.canDelay()) continue;	
				break;
			}catch( IOException ioe ){
					try { if(fOS != null) fOS.close(); } catch (Exception e){ System.out.println("error while closing"); }
					throw( ioe );
			}
		}
		return fOS;
	}

	// Function which is called when the object is released from memory.
	protected void finalize()
	{
		// The JVM does not guarantee that finalize() ever runs, so callers cannot rely on this
		// save.
		if (saveOnChange)
		{
			saveFile();
		}
	}

	public static void main(String args[])
	{
		if (args.length == 1)
		{
			IniFile ini = new IniFile(args[0]);
			String[] subjects = ini.getSubjects();
			for (int i = 0; i < subjects.length; i++)
			{
				System.out.println(subjects[i]);
				String[] vars = ini.getVariables(subjects[i]);
				for (int j = 0; j < vars.length; j++)
				{
					System.out.println("  " + vars[j] + " = " + ini.getValue(subjects[i], vars[j]));
				}
			}
		}
		else
		{
			System.out.println("IniFile <filename>");
			System.exit(0);
		}
	}
}
