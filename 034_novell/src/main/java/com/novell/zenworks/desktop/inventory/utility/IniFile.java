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
 * Class IniFile.
 */
public class IniFile {

    /**
     * Field fileName.
     */
    protected String fileName;
    
    /**
     * Field lines.
     */
    protected Vector lines;
    
    /**
     * Field subjects.
     */
    protected Vector subjects;
    
    /**
     * Field variables.
     */
    protected Vector variables;
    
    /**
     * Field values.
     */
    protected Vector values;
    
    /**
     * Field saveOnChange.
     */
    protected boolean saveOnChange = false;
    
    /**
     * Field retryObj.
     * 
     */
    protected DelayRetry retryObj = new DelayRetry(); 
    
    /**
     * Field RETRY_PROP_FILE.
     */
    static final String RETRY_PROP_FILE = "retry.properties";
    
    /**
     * Field KEY_RETRY.
     */
    static final String KEY_RETRY = "RETRY";
    
    /**
     * Field KEY_DURATION.
     */
    static final String KEY_DURATION = "DURATION";
    
    /**
     * field retry 
     */
    int retry = 0;
    
    /**
     * field duration 
     */
    int duration = 0;

    
    /**
     * Constructor for IniFile.
     * @param fileName
     * @param saveOnChange boolean
     */
    public IniFile(String fileName, boolean saveOnChange) {
    
	// retry.properties is resolved against the working directory. When it is missing, both retry
	// and duration stay 0.
	File retryFile = new File(RETRY_PROP_FILE);
	if (retryFile.exists()){
	    try {
	    	FileInputStream in = new FileInputStream(retryFile);
	    	Properties props = new Properties();
	    	try {
	    		props.load(in);
	    	} finally {
	    		in.close();
	    	}
	    	retry = Integer.valueOf(props.getProperty(KEY_RETRY, "0")).intValue();
	    	duration = Integer.valueOf(props.getProperty(KEY_DURATION, "0")).intValue();	    
	    }catch (Exception e) {
	    	// If either value fails to parse, both fall back to 0, even one that was already read.
	    	retry = 0;
	    	duration = 0;
	    }
	}

	// These fields are set after retry and duration because fileExists() and createFile() use
	// them.
	this.saveOnChange = saveOnChange;
        this.fileName = fileName;

        if (!fileExists(new File(this.fileName))) {
            System.out.println("File " + fileName + " does not exist. Creating this file");
            // When creation fails, the constructor returns with lines and the lookup vectors still
            // null.
            if (!createFile())
                return;
        }
        
        // parseLines() builds the subject, variable and value vectors from the lines that
        // loadFile() just read.
        loadFile();
        parseLines();
    }

    /**
     * Constructor for IniFile.
     * @param fileName
     */
    public IniFile(String fileName) {
        this(fileName, false);
    }
    
    
    /**
     * Creates the file with the given contents if it does not exist.
     * @param fileName
     * @param contents initial contents of the ini file
     * @param saveOnChange boolean
     */
    public IniFile(String fileName, String contents, boolean saveOnChange) {
    
	File retryFile = new File(RETRY_PROP_FILE);
	if (retryFile.exists()){
	    try {
	    	FileInputStream in = new FileInputStream(retryFile);
	    	Properties props = new Properties();
	    	try {
	    		props.load(in);
	    	} finally {
	    		in.close();
	    	}
	    	retry = Integer.valueOf(props.getProperty(KEY_RETRY, "0")).intValue();
	    	duration = Integer.valueOf(props.getProperty(KEY_DURATION, "0")).intValue();	    
	    }catch (Exception e) {
	    	retry = 0;
	    	duration = 0;
	    }
	}

	this.saveOnChange = saveOnChange;
        this.fileName = fileName;

        if (!fileExists(new File(this.fileName))) {
            System.out.println("File " + fileName + " does not exist. Creating this file");
            if (!createFile(contents))
                return;
        }
        
        loadFile();
        parseLines();
    }
    

    /**
     * Method addAssignment.
     * @param subject String
     * @param line String
     * @return boolean
     */
    protected boolean addAssignment(String subject, String line) {
        // The line is split at the first '=', so the value may contain more '='. Spaces around '='
        // stay part of the name and the value, as in "a = b".
        int location = line.indexOf("=");

        String variable = line.substring(0,location);
        String value = line.substring(location+1, line.length());

        // An assignment with an empty name or value, such as "key=", stays in lines but is not
        // indexed.
        if ((value.length() == 0) || (variable.length() == 0))
            return false;
        return addValue(subject,variable,value,false);
    }

    /**
     * Method addSubjectLine.
     * @param subject String
     */
    protected void addSubjectLine(String subject) {
        lines.addElement("[" + subject + "]");
    }

    /**
     * Method addValue.
     * @param subject String
     * @param variable String
     * @param value String
     * @param updateLine boolean
     * @return boolean
     */
    protected boolean addValue(String subject, String variable, String value, boolean updateLine) {
        if ((subject == null) || (subject.length() == 0))
            return false;

        if ((variable == null) || (variable.length() == 0))
            return false;

        // The subjects, variables and values vectors are parallel: index i of subjects owns
        // variables[i] and values[i]. Every add and every remove must touch all three.
        if (!subjects.contains(subject)) {
            subjects.addElement(subject);
            variables.addElement(new Vector());
            values.addElement(new Vector());
        }

        int location = subjects.indexOf(subject);

        Vector vars = (Vector)variables.elementAt(location);
        Vector vals = (Vector)values.elementAt(location);

        if (!vars.contains(variable)) {
            vars.addElement(variable);
            vals.addElement(value);
        }

        // For a new name this rewrites the value just appended. For a repeated name, the last
        // value read wins.
        vals.setElementAt(value, vars.indexOf(variable));

        if (updateLine)
            setLine(subject,variable,value);
        return true;
    }

    /**
     * Method createFile.
     * @return boolean
     */
    protected boolean createFile() {
        //Create the file

        DataOutputStream output = null;
        try {
            output = new DataOutputStream(getFileOutputStreamForFile(fileName));
            // The header starts with ';', so isanAssignment() treats it as a comment.
            byte[] temp = new String(";INI File: " + fileName).getBytes();
            output.write(temp, 0, temp.length);
            temp = (System.getProperty("line.separator")).getBytes();
            output.write(temp, 0, temp.length);
        } catch (IOException e) {
            System.out.println("IniFile create failed: " + e.getMessage());
            e.printStackTrace();
            return(false);
        } finally {
            try {
                if (output != null)
                    output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return(true);
    }

/**
     * Method createFile.
     * @param contents string in the ini file
     * @return boolean
     */
    protected boolean createFile(String contents) {
        //Create the file

        DataOutputStream output = null;
        try {
            output = new DataOutputStream(getFileOutputStreamForFile(fileName));
            // The contents are written as given, in the platform default charset, with no line
            // separator appended.
            byte[] temp = contents.getBytes();
            output.write(temp, 0, temp.length);
        } catch (IOException e) {
            System.out.println("IniFile create failed: " + e.getMessage());
            e.printStackTrace();
            return(false);
        } finally {
            try {
                if (output != null)
                    output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return(true);
    }
    
    /**
     * Remove a subject (along with its key/value pairs).
     * @param subject String
     */
    public void deleteSubject(String subject) {
        int subjectLocation = subjects.indexOf(subject);
        if (subjectLocation == -1)
            return;

        // The three parallel vectors are removed at the same index so they stay aligned.
        values.removeElementAt(subjectLocation);
        variables.removeElementAt(subjectLocation);
        subjects.removeElementAt(subjectLocation);

        int subjectLine = findSubjectLine(subject);
        int endOfSubject = endOfSubject(subjectLine);
        for(int curLine=subjectLine; curLine<endOfSubject; curLine++)
            lines.removeElementAt(subjectLine);
        
        if (saveOnChange)
            saveFile();
    }

    /**
     * Remove a variable from a subject.
     * @param subject String
     * @param variable String
     */
    public void deleteValue(String subject, String variable) {
        int subjectLocation = subjects.indexOf(subject);
        if (subjectLocation == -1)
            return;

        Vector subjectValues = (Vector)values.elementAt(subjectLocation);
        Vector subjectVariables = (Vector)variables.elementAt(subjectLocation);

        int variableLocation = subjectVariables.indexOf(variable);  
        if (variableLocation == -1)
            return;

        // Both inner vectors are removed at one index so they stay paired.
        subjectValues.removeElementAt(variableLocation);
        subjectVariables.removeElementAt(variableLocation);

        // Only the first matching line inside the subject's block is removed.
        int assignmentLine = findAssignmentLine(subject,variable);
        if (assignmentLine != -1)
            lines.removeElementAt(assignmentLine);

        if (saveOnChange)
        {
            System.out.println("Save");
            saveFile();
        }
    }

    /**
     * Method endOfSubject.
     * @param line int
     * @return int
     */
    protected int endOfSubject(int line) {
        // The block ends just after its last assignment, so comments or blank lines that follow it
        // stay with the next subject. For ["[a]","x=1",";c","[b]"], endOfSubject(0) gives 2. A
        // subject with no assignments gives line+1.
        int endLine = line + 1;

        if (line >= lines.size())
            return lines.size();

        for (int curLine=line+1; curLine < lines.size(); curLine++) {
            if (isanAssignment((String)lines.elementAt(curLine)))
                endLine = curLine + 1;
            if (isaSubject((String)lines.elementAt(curLine)))
                return endLine;
        }

        return endLine;
    }

    /**
     * Checks whether the file exists, retrying with pauses as
     * configured by the retry properties.
     * @param file File
     * @return boolean
     */
    protected boolean fileExists(File file) {
        boolean result = false;
        
        //Override the default using the properties file
        retryObj.reset(duration, retry);
        
        // There is always at least one check, and each failed check is followed by a pause. With
        // retry 2 and duration 500, a missing file gets 3 checks and about 1.5 seconds of pauses.
        String fname = file.getAbsolutePath();
        
        do {
            result = file.exists();
            System.out.println("IniFile: fileExists: File.exists() for " + fname + " returned " + result);
            if (!result)
            {
                System.out.println("IniFile: fileExists: Pausing for " + retryObj.getSleepDuration());
                retryObj.pause();
            }
        } while(!result && retryObj.canDelay());
        System.out.println("IniFile: fileExists for " + fname + " returning " + result);
        return result;
        
    }

    /**
     * In the case that someone was stupid and wanted to save the object
     * on end then it is done here.
     */
    protected void finalize() {
        // Finalization is not guaranteed to run, so a save here may never happen.
        if (saveOnChange)
            saveFile();
    }

    /**
     * Method findAssignmentBetween.
     * @param variable String
     * @param startLine int
     * @param endLine int
     * @return int
     */
    protected int findAssignmentBetween(String variable, int startLine, int endLine) {
        for (int curLine=startLine; curLine<endLine; curLine++) {
            // Lines are trimmed but not split, so this matches only "name=" with no space before
            // '='.
            if  (((String)lines.elementAt(curLine)).startsWith(variable + "="))  
                return(curLine);
        }
        return(-1);
    }

    /**
     * Method findAssignmentLine.
     * @param subject String
     * @param variable String
     * @return int
     */
    protected int findAssignmentLine(String subject, String variable) {
        int subjectLine = findSubjectLine(subject);
        return(findAssignmentBetween(variable, subjectLine, endOfSubject(subjectLine)));
    }

    /**
     * Method findSubjectLine.
     * @param subject String
     * @return int
     */
    protected int findSubjectLine(String subject) {
        String subjectString = "[" + subject + "]";
        for (int curLine=0; curLine < lines.size(); curLine++) {
            if (subjectString.equals((String)lines.elementAt(curLine)))
                return curLine;
        }
    
        return -1;
    }

    /**
     * Get a file output stream for the file.
     * It will keep retrying if there are
     * IO exceptions as specified by the number of tries and 
     * pause duration properties.
     * @param fname
     * @return
     */
    protected FileOutputStream getFileOutputStreamForFile(String fname)throws IOException{
    
        FileOutputStream output = null;
        // retryObj is shared with fileExists(), so its count is reset on every call. Opening the
        // stream truncates an existing file.
        retryObj.reset(duration, retry);

        while (true)
        {
            try
            {
                return new FileOutputStream(fname);
            }
            catch(FileNotFoundException e)
            {
                System.out.println("IniFile: getFileOutputStreamForFile: File " + fname +
                        " not found. Pausing for " + retryObj.getSleepDuration());
                retryObj.pause();
                // A missing-file error is retried retry+1 times in total: with retry 0, one
                // failure, one pause, then the rethrow. Any other IOException is rethrown at once.
                if (!retryObj.canDelay())
                {
                    System.out.println("Throwing FileNotFoundexception");
                    try
                    {
                        if (output != null)
                            output.close();
                    } catch(Exception e1)
                    {
                        System.out.println("error while closing");
                    }
                    throw e;
                }
                else
                {
                    if (!retryObj.canDelay())
                    {
                         return output;
                    }
                }
            }
            catch(IOException ioe)
            {
                try
                {
                    if (output != null)
                        output.close();
                } catch(Exception e1)
                {
                    System.out.println("error while closing");
                }
                throw ioe;
            }
        }
        
        
    }


    /**
     * Returns a copy of the lines vector.
     * @return Vector
     */
    public Vector getLines() {
        // The returned vector is a separate copy, so adding to it or removing from it does not
        // change this file's lines.
        return (Vector)lines.clone();
    }

    /**
     * Returns the subjects in the ini file.
     * @return String[]
     */
    public String[] getSubjects() {
        String[] list = new String[subjects.size()];
        subjects.copyInto(list);
        return list;
    }

    /**
     * Returns the value for a given variable, empty string if DNE.
     * @param subject String
     * @param variable String
     * @return String
     */
    public String getValue(String subject, String variable) {
        // "" also comes back for a stored empty value, which setValue() can write. So "" does not
        // prove the variable is absent.
        int subjectLocation = subjects.indexOf(subject);
        if (subjectLocation == -1)
            return "";

        Vector subjectValues = (Vector)values.elementAt(subjectLocation);
        Vector subjectVariables = (Vector)variables.elementAt(subjectLocation);

        int variableLocation = subjectVariables.indexOf(variable);
        if (variableLocation != -1)
            return ((String)subjectValues.elementAt(variableLocation));
        else
            return ""; 
    }

    /**
     * Returns the values for a given subject, empty list if DNE.
     * @param subject String
     * @return String[]
     */
    public String[] getValues(String subject) {
        int subjectLocation = subjects.indexOf(subject);
        if (subjectLocation != -1) {
            Vector subjectValues = (Vector)values.elementAt(subjectLocation);
            String[] list = new String[subjectValues.size()];
            subjectValues.copyInto(list);
            return list;
        } else
            return(new String[0]);
    }

    /**
     * Returns the variables for a given subject.
     * @param subject String
     * @return String[]
     */
    public String[] getVariables(String subject) {
        int subjectLocation = subjects.indexOf(subject);
        if (subjectLocation != -1) {
            Vector subjectVariables = (Vector)variables.elementAt(subjectLocation);
            String[] list = new String[subjectVariables.size()];
            subjectVariables.copyInto(list);
            return list;
        } else
            return(new String[0]);
    }

    /**
     * Method isaSubject.
     * @param line String
     * @return boolean
     */
    protected boolean isaSubject(String line) {
        // "[]" counts as a header with an empty name. addValue() rejects that name, so its
        // assignments are not indexed.
        if (line.startsWith("[") && line.endsWith("]"))
            return(true);
        else
            return(false);
    }

    /**
     * Method isanAssignment.
     * @param line String
     * @return boolean
     */
    protected boolean isanAssignment(String line) {
        // Only ';' marks a comment. Because lines are trimmed, an indented ';' line is still a
        // comment.
        if ((line.indexOf("=") == -1) || line.startsWith(";"))
            return(false);
        else
            return(true);
    }

    /**
     * Load the .ini file into memory.
     */
    public void loadFile() {
        System.out.println("IniFile: loadFile called");
        
        // All state is replaced, so in-memory changes that were never saved are lost. parseLines()
        // must run after this.
        lines = new Vector();
        subjects = new Vector();
        variables = new Vector();
        values = new Vector();

        BufferedReader dis = null;

        try {
            dis = new BufferedReader(new FileReader(fileName));

            String line="";
            while (true) {
                line = dis.readLine();
                System.out.println("IniFile: loadFile: Read line: " + line);
                if (line == null)
                    break;
                 // Lines are stored trimmed, so leading and trailing whitespace is gone when the
                 // file is saved.
                 lines.addElement(line.trim());
            }
        } catch (IOException e) {
            // On a read error, the lines read so far are kept and the load is partial.
            System.out.println("IniFile load failed: " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (dis != null)
                    dis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parse file main
     * @param args
     */
    public static void main(String[] args) {

        if (args.length == 1) {
            IniFile iniFile = new IniFile(args[0]);

            String[] subjects = iniFile.getSubjects();

            for (int curSubject=0; curSubject<subjects.length; curSubject++) {
                System.out.println(subjects[curSubject]);

                String variables[] = iniFile.getVariables(subjects[curSubject]);

                for (int curValue=0; curValue<variables.length; curValue++) {
                                           System.out.println("  " + variables[curValue] + " = " + 
                                                  iniFile.getValue(subjects[curSubject], variables[curValue]));
                }
            }
        } else {
            System.out.println("IniFile <filename>");
            System.exit(0);
        }
    }

    /**
     * Method parseLines.
     */
    public void parseLines() {
        String subject = null;

        for (int curLine=0; curLine < lines.size(); curLine++) {
            String line = (String)lines.elementAt(curLine);

            // Assignments before the first header get a null subject, so addValue() rejects them,
            // though they remain in lines.
            if (isaSubject(line))
                subject = line.substring(1, line.length()-1);
            else if (isanAssignment(line))
                addAssignment(subject,line);
        }
    }

    /**
     * Saves the file to disk.
     */
    public void saveFile() {
        System.out.println("IniFile: saveFile called");
        
        DataOutputStream dos = null;
        try {
            // The file is truncated on open, so a failure during the writes leaves it partly
            // written.
            dos =
                new DataOutputStream(
                    new BufferedOutputStream(getFileOutputStreamForFile(fileName)));
    
            for (int curLine = 0; curLine < lines.size(); curLine++) {
                System.out.println("IniFile: saveFile: Writing line " + lines.elementAt(curLine));
                byte[] temp = ((String) lines.elementAt(curLine)).getBytes();
                dos.write(temp, 0, temp.length);
                // Every line ends with the platform separator, so a save can change the file's
                // line endings.
                temp = (System.getProperty("line.separator")).getBytes();
                dos.write(temp, 0, temp.length);
            }
        } catch (IOException e) {
            System.out.println("IniFile save failed: " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (dos != null)
                    dos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Method setLine.
     * @param subject String
     * @param variable String
     * @param value String
     */
    protected void setLine(String subject, String variable, String value) {
        int subjectLine = findSubjectLine(subject);

        if (subjectLine == -1) { // add subject line
            addSubjectLine(subject);
            // A new subject is always appended at the end of the file.
            subjectLine = lines.size() - 1;
        }

        int endOfSubject = endOfSubject(subjectLine);   
        int assignmentLine = findAssignmentBetween(variable, subjectLine, endOfSubject);
       
        if (assignmentLine == -1) { // add assignment line
            // A new assignment goes right after the subject's last assignment, ahead of any
            // trailing comments.
            lines.insertElementAt(variable + "=" + value, endOfSubject);
        } else {
            lines.setElementAt(variable + "=" + value, assignmentLine);
        }
    }

    /**
     * Adds a value for a given subject and variable, replacing any existing value.
     * @param subject String
     * @param variable String
     * @param value String
     * @return boolean
     */
    public boolean setValue(String subject, String variable, String value) {
        // The file is saved even when addValue() rejected the input.
        boolean result  = addValue(subject, variable, value, true);
        if (saveOnChange)
            saveFile();
        return result;
    }
}
