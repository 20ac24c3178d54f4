/*
 * Keeps an INI-style text file both as its raw trimmed lines and as parsed sections, so values can
 * be read by section and key while edits keep comments and layout. loadFile fills lines, then
 * parseLines walks them and builds three parallel Vectors: subjects holds section names, and the
 * same index in variables and values holds that section's keys and values in first-seen order.
 * setValue and the delete methods change both the parsed Vectors and the matching text lines, and
 * saveFile writes the lines out, at once when saveOnChange is set.
 */
package com.novell.zenworks.desktop.inventory.strconverter.utility;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

public class STRIniFile 
{
  /**
   * One element per file line, trimmed, with comments and blank lines included; saveFile writes
   * exactly these.
   */
  protected Vector lines;
  protected Vector subjects;
  protected Vector variables;
  protected Vector values;
  protected String fileName;
  protected boolean saveOnChange = false;

  public STRIniFile(String file)
  {
    this(file, false);
  }

  /**
   * A missing file is first created holding one comment line; if that fails, the constructor
   * returns before loading.
   */
  public STRIniFile(String file, boolean sOC)
  {
    saveOnChange = sOC;
    fileName = file;
    if (!new File(file).exists() && !createFile())
    {
      return;
    }
    loadFile();
    parseLines();
  }

  protected boolean addAssignment(String subject, String line)
  {
    // Splits at the first '=', so "a=b=c" gives key "a" and value "b=c"; "key=" has an empty value
    // and is dropped.
    int i = line.indexOf("=");
    String variable = line.substring(0,i);
    String value = line.substring(i+1, line.length());
    
    if( (value.length() == 0) || (variable.length() == 0) )
    {
      return(false);
    }

    return addValue(subject, variable, value, false);
  }

  protected void addSubjectLine(String subject)
  {
    String line = "[" + subject + "]";

    lines.addElement(line);
  }

  /**
   * A new section gets empty key and value Vectors appended so the three Vectors stay aligned. A
   * key already present keeps its position and only its value changes: "x=1" then "x=2" in one
   * section leaves "2". setLineOn also updates the text lines.
   */
  protected boolean addValue(String subject, String variable, String value, boolean setLineOn)
  {
    if(subject == null || subject.length() == 0)
    {
      return(false);
    }

    if(variable == null || variable.length() == 0)
    {
      return(false);
    }

    if( !subjects.contains(subject) )
    {
      subjects.addElement(subject);

      variables.addElement(new Vector());
      values.addElement(new Vector());
    }

    int subjectNum = subjects.indexOf(subject);
    Vector tempV, tempV2;
    tempV = (Vector) variables.elementAt(subjectNum);
    tempV2 = (Vector) values.elementAt(subjectNum);

    if( !tempV.contains(variable) )
    {
      tempV.addElement(variable);
      tempV2.addElement(value);
    }

    tempV2.setElementAt(value, tempV.indexOf(variable));

    if(setLineOn)
    {
      setLine(subject, variable, value);
    }

    return(true);
  }

  protected boolean createFile()
  {
    DataOutputStream fArchive = null;

    try
    {
      fArchive = new DataOutputStream(new FileOutputStream(fileName));

      fArchive.writeBytes(";INI File: " + fileName + System.getProperty("line.separator"));

      fArchive.close();
    }
    catch(IOException e)
    {
      System.out.println("STRIniFile create failed: " + e.getMessage());
      e.printStackTrace();
      return(false);
    }

    return(true);
  }

  public void deleteSubject(String subject)
  {
    int subjectNum = subjects.indexOf(subject);

    if(subjectNum == -1) return;

    values.removeElementAt(subjectNum);
    variables.removeElementAt(subjectNum);
    subjects.removeElementAt(subjectNum);

    // The parsed entry is removed first; the text block runs from the header through the section's
    // last assignment.
    int subjectLine = findSubjectLine(subject);
    int subjectEnd = endOfSubject(subjectLine);

    for(int i = subjectLine; i < subjectEnd; i++)
    {
      // Removing at the same index each time works because the later lines shift down after every
      // removal.
      lines.removeElementAt(subjectLine);
    }

    if(saveOnChange) saveFile();
  }

  public void deleteValue(String subject, String variable)
  {
    int subjectNum = subjects.indexOf(subject);

    if(subjectNum == -1) return;

    Vector tempV, tempV2;
    tempV2 = (Vector) values.elementAt(subjectNum);
    tempV = (Vector) variables.elementAt(subjectNum);

    int variableNum = tempV.indexOf(variable);

    if(variableNum != -1)
    {
      tempV2.removeElementAt(variableNum);
      tempV.removeElementAt(variableNum);

      int varLine = findAssignmentLine(subject, variable);
      
      if(varLine != -1)
        lines.removeElementAt(varLine);
      
      if(saveOnChange) {
    	  System.out.println("Save");
      	  saveFile();
      }
    }
  }

  /**
   * Returns the index just past the section's last assignment, stopping at the next header. For
   * ["[A]", "x=1", ";c", "[B]"] and subjectLine 0 it returns 2, so trailing comments stay outside
   * the section and new keys go before them.
   */
  protected int endOfSubject(int subjectLine)
  {
    int endOfSubject = subjectLine + 1;

    if(subjectLine >= lines.size()) return(lines.size());

    for(int i = subjectLine + 1; i < lines.size(); i++)
    {
      if(isanAssignment( (String) lines.elementAt(i)) )
      {
        endOfSubject = i + 1;
      }

      if(isaSubject( (String) lines.elementAt(i) ))
      {
        return(endOfSubject);
      }
    }

    return(endOfSubject);
  }

  /**
   * Runs saveFile when the garbage collector finalizes the object, so lines are written back even
   * when saveOnChange is false.
   */
  protected void finalize()
  {
    saveFile();
  }

  /**
   * Scans from startLine up to but not including endLine for the first line starting with
   * "variable=", returning -1 if none does.
   */
  protected int findAssignmentBetween(String variable, int startLine, int endLine)
  {
    String tempStr = variable + "=";

    for(int i = startLine; i < endLine; i++)
    {
      if( ( (String) lines.elementAt(i)).startsWith(tempStr))
      {
        return(i);
      }
    }
    return(-1);
  }

  protected int findAssignmentLine(String subject, String variable)
  {
    int subjectLine = findSubjectLine(subject);

    return findAssignmentBetween(variable, subjectLine, endOfSubject(subjectLine) );
  }

  protected int findSubjectLine(String subject)
  {
    String tempStr = "[" + subject + "]";

    for(int i = 0; i < lines.size(); i++)
    {
      if(tempStr.equals( (String) lines.elementAt(i) ))
      {
        return(i);
      }
    }

    return(-1);
  }

  public Vector getLines()
  {
    // Returns a copy of the Vector, so callers cannot add or remove lines here; the strings
    // themselves are shared.
    return( (Vector) lines.clone() );
  }

  public String[] getSubjects()
  {
    String[] theSubjects = new String[subjects.size()];

    subjects.copyInto(theSubjects);

    return(theSubjects);
  }

  /**
   * Returns the empty string, not null, when either the section or the key is absent.
   */
  public String getValue(String subject, String variable)
  {
    int subjectNum = subjects.indexOf(subject);

    if(subjectNum == -1) return("");

    Vector tempV, tempV2;
    tempV2 = (Vector) values.elementAt(subjectNum);
    tempV = (Vector) variables.elementAt(subjectNum);
    
    int variableNum = tempV.indexOf(variable);

    if(variableNum == -1) return("");

    return( (String) tempV2.elementAt(variableNum) );
  }

  public String[] getValues(String subject)
  {
    int subjectNum = subjects.indexOf(subject);

    if(subjectNum != -1) 
    {
      Vector tempV = (Vector) values.elementAt(subjectNum);
      String[] rtnV = new String[tempV.size()];
      tempV.copyInto(rtnV);
      return(rtnV);
    }

    return new String[0];
  }

  /**
   * The result lines up with getValues for the same section: index j of each array is one key and
   * its value, in file order.
   */
  public String[] getVariables(String subject)
  {
    int subjectNum = subjects.indexOf(subject);
    Vector tempV;

    if(subjectNum != -1) 
    {
      tempV = (Vector) variables.elementAt(subjectNum);
      String[] rtnV = new String[tempV.size()];
      tempV.copyInto(rtnV);
      return(rtnV);
    }
    
    return new String[0];
  }

  protected boolean isaSubject(String line)
  {
    return( line.startsWith("[") && line.endsWith("]") );
  }

  /**
   * Any line holding '=' that is not a ';' comment counts, so the header test must come first, as
   * it does in parseLines.
   */
  protected boolean isanAssignment(String line)
  {
    return( (line.indexOf("=") != -1) && !line.startsWith(";") );
  }

  /**
   * Resets all four Vectors, so parseLines must run afterwards to rebuild the parsed data. On a
   * read error the lines read so far remain and the error is printed.
   */
  public void loadFile()
  {
    lines = new Vector();
    subjects = new Vector();
    variables = new Vector();
    values = new Vector();

    BufferedReader fArchive = null;

    try
    {
      fArchive = new BufferedReader(new FileReader(fileName));

      String tempStr = "";

      while( (tempStr = fArchive.readLine()) != null)
      {
        lines.addElement(tempStr.trim());
      }
      
      fArchive.close();
    }
    catch(IOException e)
    {
      System.out.println("STRIniFile load failed: " + e.getMessage());
      e.printStackTrace();
    }
  }

  public static void main(String[] args)
  {
    if(args.length == 1)
    {
      STRIniFile theFile = new STRIniFile(args[0]);
      String[] subjects = theFile.getSubjects();


      for(int i = 0; i < subjects.length; i++)
      {
        System.out.println(subjects[i]);

        String[] variables = theFile.getVariables(subjects[i]);

        for(int j = 0; j < variables.length; j++)
        {
          System.out.println("  " + variables[j] + " = " + theFile.getValue(subjects[i], variables[j]));
        }
      }
    }
    else
    {
      System.out.println("STRIniFile <filename>");
      System.exit(0);
    }
  }

  /**
   * Tracks the latest header. Assignments before any header carry a null subject, which addValue
   * rejects. Checking headers first makes "[a=b]" a section.
   */
  public void parseLines()
  {
    String line = null;
    String subject = null;

    for(int i = 0; i < lines.size(); i++)
    {
      line = (String) lines.elementAt(i);
      if(isaSubject(line))
      {
        subject = line.substring(1, line.length() - 1);
      }
      else if(isanAssignment(line))
      {
        addAssignment(subject, line);
      }
    }
  }

  public void saveFile()
  {
    DataOutputStream fArchive = null;

    try
    {
      fArchive = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(fileName)));

      for(int i = 0; i < lines.size(); i++)
      {
        fArchive.writeBytes( (String) lines.elementAt(i) + System.getProperty("line.separator"));
      }

      fArchive.close();
    }
    catch(IOException e)
    {
      System.out.println("STRIniFile save failed: " + e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * A missing section gets its header appended at the end; endOfSubject then returns lines.size(),
   * so the key goes last. An existing key is rewritten in place, and a new one is inserted after
   * the section's last assignment.
   */
  protected void setLine(String subject, String variable, String value)
  {
    int subjectLine = findSubjectLine(subject);

    if(subjectLine == -1)
    {
      addSubjectLine(subject);
      subjectLine = lines.size() - 1;
    }

    int endOfSubjectLine = endOfSubject(subjectLine);

    int assignLine = findAssignmentBetween(variable, subjectLine, endOfSubjectLine);

    if(assignLine == -1)
    {
      lines.insertElementAt(variable + "=" + value, endOfSubjectLine);
    }
    else
    {
      lines.setElementAt(variable + "=" + value, assignLine);
    }
  }


  /**
   * Returns false when the section or key is empty, yet still saves when saveOnChange is set.
   */
  public boolean setValue(String subject, String variable, String value)
  {
    boolean rtnV =  addValue(subject, variable, value, true);
    if(saveOnChange) saveFile();
    return rtnV;
  }
}
