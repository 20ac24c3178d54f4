package com.novell.zenworks.desktop.inventory.strconverter.utility;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class STRZenRandomAccessFile extends RandomAccessFile {
    
    private final static char SLASH_N = '\n';
    private final static char SLASH_R = '\r';

    public static void main(String[] args) throws IOException {

      STRZenRandomAccessFile irafile = 
        new STRZenRandomAccessFile("a.txt", "r");
      try {
        String line = irafile.readZenLine();
        System.out.println("line: " + line);
        
        if (line != null) {
          try {
            System.out.println(Long.parseLong(line));
          }
          catch (NumberFormatException nfe) {
            System.out.println(nfe);
          }
        }
        
      } catch (IOException ioe) {
        System.out.println(ioe);
      } finally {
        irafile.close();
      } 
    }
    
    public STRZenRandomAccessFile(File aDir, String aOption) 
      throws IOException {
      
      super(aDir, aOption);
    }
    
    public STRZenRandomAccessFile(String aName, String aOption) 
      throws IOException {

      super(aName, aOption);
    }
    
    // Returns null if the end of the file is reached
    // before any character is read
    public String readZenLine() throws EOFException, IOException {

      // readChar reads two bytes per character, matching writeChars. Text written one byte per
      // character is read as pairs of bytes.
      char current = '\0'; //a 0 character
      StringBuffer sb = new StringBuffer();

      try {
        current = readChar();
      }
      catch (EOFException eofe) {
        // there are no chars left to read so just return null.
        return null;
      }

      try {
        while (current != SLASH_N)
        {
          // "\r\n" is consumed as one line end. After a lone '\r' the position is moved back so
          // the next character starts the following line.
          if (current == SLASH_R)
          {
            //  if the current char position is [slash_r] and the 
            //  next char is [slash_n] then the end of line is reached 
            //  so move the current position to the next char
            long fp = getFilePointer();
            char next = readChar();
            if (next == SLASH_N)
              current = SLASH_N;
            else
              seek(fp);
            // A lone '\r' also ends the line.
            break;
          }
          else
          {
            sb.append(current);
            current = readChar();
          }
        }
      }
      catch (EOFException eofe) {
        // don't do anything, just return the current valid
        // string that was read before the EOF was reached
      } catch (IOException ioe) {
        throw ioe;
      }
      
      // An empty line gives "", while null means end of file before any character was read.
      return sb.toString();
    }
    
    public void writeZenLine(String line) throws IOException {
      
      // writeChars writes two bytes per character so that readZenLine can read the line back.
      writeChars(line);
      writeChar(SLASH_N);
    }
    
    public void writeZenString(String str) throws IOException {
      writeChars(str);
    }
}
