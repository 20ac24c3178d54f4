package com.novell.admin.snapins.WmPolicies;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.StringTokenizer;

/*
ADM source file:
(1) "#IF VERSION > 2" <program statements> "#else" <program statements> "#endif"
             the operator can be > < <= >= == and is compared
             against version 2

            #IFDEF UNKSTRING
            #ELSE
            #ENDIF
            #IFNDEF
            #ELSE
            #ENDIF
(2) [strings]
    <key> "=" "\"" <value> "\""
(3) supported
(4) explain
(5) class <user> class <machine>

ADM Files can be encoded in Unicode (with and MSB or LSB)
     To tell if an ADM file is unicode, look at the first two bytes
        Unicode LSB has FF FE
        Unicode MSB has FE FF
     anything else is read as ISO8859_1

[Strings] section contains the strings in this syntax:
semi_colon --this is a comment.
type     ="REG_SZ"
regtype_sz   =  "1"
*/

/* The AdmPreprocessBuffer takes the adm file and reads it into a big
 * char[], then goes through it processing directives, comments,
 * strings, etc.
 *
 */
class AdmPreprocessBuffer implements AdmSyntax
{ 
    /**
     * Holds the decoded file. Preprocessing edits it in place by writing ';' at line starts to
     * turn lines into comments. The user and machine readers later take slices of this same array.
     */
    private char [] buffer;               // contains file contents as read in
    private int     bufferPos;            // next position to read
    private int     lineNumber;           // the current line

    Hashtable stringsHashtable = null;

    /* the following indices are set when strings, explain, etc. are encountered
     */
    int stringsStart = -1;    // start of strings def
    /**
     * Each end index is the char just before the next section starts, or the buffer end at end of
     * input. -1 means the section was not seen or is not yet closed.
     */
    int stringsEnd = -1;      // end of strings def
    int stringsLine = -1;

    int userStart = -1;  // above sections with line start and end
    int userEnd = -1;
    int userLine = -1;

    int machineStart = -1;
    int machineEnd = -1;
    int machineLine = -1;

    /**
     * Returns the next line from its first char at or above '!' through its closing '\r'. Lines
     * are expected to end in '\r' then '\n'. A line starting with "#I" or "#i" is resolved as a
     * nested directive, and the line after it is returned instead, so callers never see a nested
     * #IF line. On return bufferPos sits on the '\r'.
     */
    private final String readLine()
        throws AdmSyntaxException  // File format error
    {
        /* Note that we've written an override for readLine because a buffer is
         * easier to scan for directives when looking at chars, not Strings
         */
        while(buffer[bufferPos] < '!')
        {
            bufferPos++;
        }

        int start = bufferPos;

        if(buffer[start] == '#' &&
           (buffer[start+1] == 'I' || buffer[start+1] == 'i'))
        {
            // found a directive, process it
            processDirective();
            // and read past it
            return readLine();
        }

        // we're just reading a regular line
        while(buffer[bufferPos] != '\r')
        {
            bufferPos++;
        }
        lineNumber++;

        // The length includes the '\r'. For "ab\r", start is on 'a' and bufferPos is at start+2,
        // so the length is 3.
        return new String(buffer, start, bufferPos - start + 1);
    }

    // put ; comments before regions we're not interested in
    private final void commentLine()
        /* put a comment in front of the current line, ie
         * before bufferPos.
         */
    {
        // Walks back from just before bufferPos to the previous '\r' and writes ';' two chars
        // later, over the first char after "\r\n". bufferPos may be anywhere on the current line,
        // including its '\r'. Indentation is overwritten, so the first visible char becomes ';'.
        // On the first line no '\r' precedes it, and nothing is written.
        int start = bufferPos - 1;

        // search backwards for the start of the line
        while(start >= 0)
        {
            if(buffer[start] == '\r')
            {
                // add two here because we've got the '\r' and the '\n'
                buffer[start+2] = ';';
                break;
            }

            start--;
        }// end of while(start >= 0)
    }

    /**
     * bufferPos is on the '['. initStringsHashtable later skips the header by its length from
     * here. Only one open section is closed, and it ends at the char before the '['.
     */
    private final void processStrings()
    {
        /* do-nothing on strings, just set the start and
         * the next time we see an explicit section that
         * isn't strings, we'll mark the strings end
         */
        // note that we already have the '['
        stringsStart = bufferPos;
        stringsLine = lineNumber;

        // we've found the start of the strings section
        // so if we were in the user or machine section, we're done with it
        if(userStart != -1 && userEnd == -1)
        {
            // we were in the user section
            userEnd = bufferPos - 1;
        }
        else if(machineStart != -1 && machineEnd == -1)
        {
            // we were in the machine section
            machineEnd = bufferPos - 1;
        }
    }


    /**
     * bufferPos is on the first char of the line. The rest of the line is scanned for any 'u' or
     * 'm' in either case: "CLASS USER" has a 'U' and no 'M', and "CLASS MACHINE" has an 'M' and no
     * 'U'. The section start is the 'C' of the class line, so each slice begins with its own class
     * statement. Opening one section ends the other just before that 'C'.
     */
    private final void processClass()
        /* if we have a class statement, assume version 2
         * which means "class user" and "class machine"
         * HAVE to be separate statements. Write this
         * to assume multiple class statements, in upper
         * or lowercase
         */
    {
        // if we're here, bufferPos currently points at the 'C'
        // check if we really have "class"
        String expected = "CLASS";
        String found = new String(buffer, bufferPos, expected.length());
        if(found.equalsIgnoreCase(expected) == false)
            return; /* not a class statement, must be a variable.
                       just read up to the end of the line */
        int pos = bufferPos + 5;
        // the 5 here is the length of class
        // now scan across until we get to the end of the line
        while(buffer[pos] != '\r')
        {
            switch(buffer[pos])
            {
                case 'u':
                case 'U':
                {
                    // set the beg. of user section
                    // and the end of a possible previous section
                    userStart = bufferPos;
                    userEnd = -1;
                    userLine = lineNumber;
                    if(machineStart != -1 && machineEnd == -1)
                    {
                        machineEnd = bufferPos - 1;
                    }
                    break;
                }

                case 'm':
                case 'M':
                {
                    // set the beg. of machine section
                    // and the end of a possible previous section
                    machineStart = bufferPos;
                    machineEnd = -1;
                    machineLine = lineNumber;

                    if(userStart != -1 && userEnd == -1)
                    {
                        userEnd = bufferPos - 1;
                    }
                    break;
                }
                // end switch
            }
            pos++;
        }
        // continue by finishing out this line
        bufferPos = pos - 1;
    }// end processClass

    /**
     * Only the first seven chars are compared, case-insensitively. A match turns the whole line
     * into a ';' comment.
     */
    private final void processExplain()
    {
        // if we're here, the current char is an 'E' or 'e'
        // process as a general comment, but do
        //     verify that "explain"
        String expected = "EXPLAIN";
        String found = new String(buffer, bufferPos, expected.length());

        if(found.equalsIgnoreCase(expected))
            commentLine();

        /* else we found identifier like "explain_abc",
         * don't comment. just read up to the
         * next comment/newline
         */
        return;
    }

    /**
     * Same check as processExplain, over the nine chars of SUPPORTED.
     */
    private final void processSupported()
    {
        // if we're here, the current char is an 'S' or 's'
        // process as a general comment, but do
        //     verify that "supported"
        String expected = "SUPPORTED";
        String found = new String(buffer, bufferPos, expected.length());
        if(found.equalsIgnoreCase(expected))
            commentLine();

        /* else we found identifier like "supported_abc",
         * don't comment. just read up to the
         * next comment/newline
         */
        return;
    }

    /**
     * Resolves one whole #IF, #IFDEF or #IFNDEF block. The directive line, the branch not taken,
     * and the #ELSE and #ENDIF lines get a leading ';'. Kept lines are left as they are. On return
     * bufferPos is on the '\r' of the line that closed the block.
     */
    private final void processDirective()
        throws AdmSyntaxException  // File format error
        /* this method is called when we know we've hit a directive, ie
         * buffer[bufferPos] == '#'
         */
    {
        String directive;
        boolean inc = false;
        final boolean toDelete = true;   // keep the #IF part, comment out the #ELSE part
        final boolean toComment = false; // comment out the #IF part, keep the #ELSE part

        // comment this line
        buffer[bufferPos] = ';';
        // Stepping past the new ';' keeps it out of the text handed to the tokenizer, so the first
        // token is IF, IFDEF or IFNDEF rather than ";IF".
        bufferPos++;

        StringTokenizer tok = new StringTokenizer(readLine());
        directive = tok.nextToken().toUpperCase();

        /* directives are things in the adm file that look like:
         * #IF VERSION > 2      OR #ifdef xxxxxx
         * #IF VERSION < <more things> #ENDIF
         * #IF VERSION <= <more things> #ELSE <more things> #ENDIF
         */

        if(directive.equals("IF"))
        {
            // Too few tokens throw NoSuchElementException from StringTokenizer, and a non-numeric
            // version throws NumberFormatException at parseInt. Neither becomes
            // AdmSyntaxException.
            if(tok.nextToken().toUpperCase().equals("VERSION") == false)
            {
                throw new AdmSyntaxException("Preprocessor encountered an " +
                                             "unrecognized token after #IF");
            }
            String operator = tok.nextToken().toUpperCase();
            int version_num = Integer.parseInt(tok.nextToken());
            // The file's number is the right operand. "#IF VERSION >= 3" tests 2 >= 3, which is
            // false, so the #IF part is commented and the #ELSE part kept. "#IF VERSION > 1" keeps
            // the #IF part.
            int thisPolicyVersion = 2;

            if(operator.equals(">"))
            {
                if(thisPolicyVersion  > version_num)
                    inc = toDelete;
                else
                    inc = toComment;
            }
            else if(operator.equals("<"))
            {
                if(thisPolicyVersion < version_num)
                    inc = toDelete;
                else
                    inc = toComment;
            }
            else if(operator.equals("=="))
            {
                if(thisPolicyVersion == version_num)
                    inc = toDelete;
                else
                    inc = toComment;
            }
            else if(operator.equals(">="))
            {
                if(thisPolicyVersion >= version_num)
                    inc = toDelete;
                else
                    inc = toComment;
            }
            else if(operator.equals("<="))
            {
                if(thisPolicyVersion <= version_num)
                    inc = toDelete;
                else
                    inc = toComment;
            }
            else
            {
                throw new AdmSyntaxException("Preprocessor encountered an " +
                                             "unrecognized token after #IF "+
                                             "VERSION");
            }// end of if <> < <= that goes through each operator
        }// end of if directive is "if"
        else if(directive.equals("IFDEF"))
        {
            // Every #IFDEF symbol is taken as undefined: the first part is always commented and
            // any #ELSE part kept.
            inc = toComment;
        }
        else if(directive.equals("IFNDEF"))
        {
            // Every #IFNDEF keeps its first part and comments any #ELSE part.
            inc = toDelete;
        }
        else
        {
            System.out.println(directive);
            throw new AdmSyntaxException("Preprocessor encountered an " +
                                         "unrecognized directive");
        }// end of all directive possibilities

        /* now we have to fast forward through the if part and the else part
           if toDelete: keep the if part, comment out the else part
           if toComment: comment out the if part, keep the else part
        */
        String line;

        // readLine resolves nested "#I" lines in kept parts and readDroppedLine comments them
        // whole in dropped parts, so the first line starting with '#' here is the #ELSE or #ENDIF
        // of this block.
        if(inc == toDelete)
        {
            // keep lines until we hit the #else
            while(true)
            {
                line = readLine();
                // we can only accidentally find a directive here
                if(line.charAt(0) == '#')
                {
                    break;// found the else, go out of while loop
                }
            }// end of while(true)
            /* we are now on the line with the #ELSE or #ENDIF
             * We will assume that there are ONLY white_space
             * chars in this line from 0 until 0 + ELSE.length
             */
            commentLine();
            String expected = "ELSE";  // for readability
            // Compares the four chars after '#' in any case: "#ELSE" gives ELSE, "#ENDIF" gives
            // ENDI.
            if(line.substring(1, expected.length()+1).toUpperCase().equals
               (expected))
            {
                // found the else
                // comment out everything up to the #endif
                while(true)
                {
                    line = readDroppedLine();

                    // we can only accidentally find a directive here
                    if(line.charAt(0) == '#')
                    {
                        // we're done
                        // it should be an #endif at this point
                        commentLine();
                        return;
                    }
                    // else we're still on an else line, comment it
                    commentLine();
                }
            }
            return;
        }// end of if inc is toDelete

        // if we're here, inc must have been toComment
        // comment until #else, then keep up to #endif
        while(true)
        {
            // Each line of the #IF part is commented right after readLine has left bufferPos on
            // its '\r'.
            line = readDroppedLine();

            // keep looping until we see the else or endif
            if(line.charAt(0) == '#')
            {
                break;  // will break out of while loop
            }

            commentLine();
        }
        // we have now hit the ending directive
        commentLine();
        /* now check whether the line read is an "else"
         */
        String expected = "ELSE";  // for readability
        if(line.substring(1, expected.length()+1).toUpperCase().equals(
           expected))
        {
            // skip to the #endif
            while(true)
            {
                // Lines of the #ELSE part are only read to reach the #ENDIF and stay unchanged.
                line = readLine();

                // we can only accidentally find a directive here
                if(line.charAt(0) == '#')
                {
                    break;
                }
            }
            // line = "#ENDIF" hopefully
            // comment out endif
            commentLine();
        }
    }

    /**
     * Like readLine, but a nested directive block in a dropped branch is commented whole
     * instead of being resolved, and the line after it is returned.
     */
    private final String readDroppedLine()
    {
        int depth = 0;
        while(true)
        {
            while(buffer[bufferPos] < '!')
                bufferPos++;
            int start = bufferPos;
            while(buffer[bufferPos] != '\r')
                bufferPos++;
            lineNumber++;
            String line = new String(buffer, start, bufferPos - start + 1);
            String upper = line.toUpperCase();
            if(upper.startsWith("#I"))
                depth++;
            else if(depth == 0)
                return line;
            else if(upper.startsWith("#ENDIF"))
                depth--;
            commentLine();
        }
    }

    /**
     * Builds stringsHashtable from the strings section. With no such section it stays null. Each
     * entry is key and value on one line. The key ends at '=', space or tab and is stored
     * uppercased, so lookups need uppercase keys, and a later duplicate replaces the earlier one.
     * Lines whose first visible char is ';' are skipped.
     */
    protected void initStringsHashtable()
        throws IOException,
               AdmSyntaxException
    {
        if(stringsStart != -1)
        {

        // this will allow us to parse substrings w/out creating new Strings
        int pos = stringsStart+"[STRINGS]".length();

        stringsHashtable = new Hashtable();

        String key = null;
        String string = null;
        int innerStart = pos;

        // step through buffer looking for substrings
        try
        {
        while(pos < stringsEnd)
        {
            while( buffer[pos] < '!')
            {
                pos++;
                if(pos == stringsEnd)
                {
                    // reached the end of strings section
                    return;
                }
            }
            if(buffer[pos] == ';')//if a comment line
            {
                while(buffer[pos] != '\r')
                {
                    pos++;
                    if(pos == stringsEnd)
                    {
                        return;//reached the end inside a comment
                    }
                }
                continue;//keep trying to chomp up the comments
            }

            innerStart = pos;

            //get to the end of the key
            while(buffer[pos] != '=' && buffer[pos] != ' '
                && buffer[pos] != '\t')
            {
                pos++;
                if(pos == stringsEnd)
                    break;
            }
            //the key
            key = new String(buffer, innerStart, pos-innerStart);
            //get to the start of the value
            pos++;
            if(pos >= stringsEnd)
            {
                return;
            }
            // Skips any run of spaces, tabs and '=', so "type     =" and "key = value" both reach
            // the first value char.
            while(buffer[pos] == ' ' || buffer[pos] == '=' ||
                  buffer[pos] == '\t')
            {
                pos++;
            }
            innerStart = pos;
            //get to the end of the value
            while(buffer[pos] != '\r')
            {
                pos++;
                if(pos == stringsEnd)
                    break;
            }

            // strip the surrounding quotes, if any
            if(buffer[innerStart] =='"')
            {
                //common case
                if(buffer[pos-1] == '"')
                {
                    // pos is on the '\r', so pos-1 is the last value char. For "1" with its
                    // quotes, the opening quote is at innerStart and pos is three chars later,
                    // giving length 3-2 = 1.
                    string = new String(buffer, innerStart+1, pos-innerStart-2);
                }
                //broken string case
                else
                {
                    // A value with only one quote loses just that quote.
                    string = new String(buffer, innerStart+1, pos-innerStart-1);
                }
            }
            else
            {
                //broken string case
                if(buffer[pos-1] == '"')
                {
                    string = new String(buffer, innerStart, pos-innerStart-1);
                }
                //string begins with something other than a quote
                else
                {
                    string = new String(buffer, innerStart, pos-innerStart);
                }
            }

            // Steps past the '\r'. The '\n' after it is skipped as whitespace on the next round.
            pos++;
            stringsHashtable.put(key.toUpperCase(), string);
        }// end while(pos < stringsEnd)
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            // Entries stored before the exception remain in the table.
            e.printStackTrace();
        }
        }
        return;
    }



    /**
     * Only the two byte-order marks select a Unicode decoding. Anything else, including a file
     * with no mark, is decoded as ISO-8859-1, one char per byte.
     */
    private String getEncoding(byte[] b)
    {
        String enc = "ISO8859_1";

        if(b[0] == ((byte)0xff) && b[1] == ((byte)0xfe))
        {
            // UCS little endian
            enc = "UnicodeLittle";
        }
        else if(b[0] == ((byte)0xfe) && b[1] == ((byte)0xff))
        {
            // UCS big endian
            enc = "UnicodeBig";
        }

        return enc;
    }

    // the constructor that reads in the entire ADM file...
    AdmPreprocessBuffer(InputStream str)
        throws IOException,             // byte read error
               AdmSyntaxException       // File format error
    {
        // read the input stream into a buffer...
        // byte order mark is 0xFF 0xFE or 0xFE 0xFF

        int len = str.available();

        ByteArrayOutputStream out = new ByteArrayOutputStream(len);
        byte[] chunk = new byte[4096];
        int n;
        while((n = str.read(chunk)) != -1)
        {
            out.write(chunk, 0, n);
        }
        byte[] bytes = out.toByteArray();

        try
        {
            String s = new String(bytes, getEncoding(bytes));
            buffer = s.toCharArray();
        }
        catch(UnsupportedEncodingException ue)
        {
            System.out.println(ue.toString());
        }

        System.out.println("Read " + buffer.length + " chars of adm file");

        // we now have the file just loaded... preprocess it!
        bufferPos = 0;
        lineNumber = 1;

        // First pass resolves every directive before any section is looked for. A class, explain,
        // supported or '[' line inside a dropped branch therefore already starts with ';' and
        // matches no case in the second pass. Any line whose first visible char is '#' goes to
        // processDirective, so a stray #ELSE or #ENDIF throws as an unrecognized directive.
        while(bufferPos < buffer.length)
        {
            if(buffer[bufferPos] >= '!')
            {
                if(buffer[bufferPos] == '#')
                {
                    // directive! maybe...
                    processDirective();
                }
                while(bufferPos < buffer.length &&
                    buffer[bufferPos] != '\r')
                {
                    bufferPos++;
                }
                lineNumber++;
            }
            else if(buffer[bufferPos] == '\r')
            {
                lineNumber++;
            }

            bufferPos++;
        }

        bufferPos = 0;
        lineNumber = 1;
        // Second pass tests only the first visible char of each line, so section keywords must
        // start their line.
        while(bufferPos < buffer.length)
        {
            if(buffer[bufferPos] >= '!')
            {
                switch(buffer[bufferPos])
                {
                    // comment these lines out
                    case 'c':
                    case 'C':
                    {
                        processClass();
                        break;
                    }
                    case 'e':
                    case 'E':
                    {
                        processExplain();
                        break;
                    }
                    case 's':
                    case 'S':
                    {
                        processSupported();
                        break;
                    }
                    case '[':
                    {
                        processStrings();
                        // Any line starting with '[' is taken as the strings header without its
                        // name being checked. The scan stops here, so everything after it belongs
                        // to the strings section and is never searched for class statements.
                        bufferPos = buffer.length;
                        continue;
                    }
                }// switch



                while(bufferPos < buffer.length &&
                      buffer[bufferPos] != '\r')
                {
                    bufferPos++;
                }
                lineNumber++;
            }
            else if(buffer[bufferPos] == '\r')
            {
                lineNumber++;
            }// newLine

            bufferPos++;
        }// end while(bufferPos < buffer.length)
        // Must run before initStringsHashtable, which reads stringsEnd.
        processEOF();
        initStringsHashtable();
    }

    /* called when the current reader position is at EOF. Do we have
     * things to close out?
     */
    private final void processEOF()
    {
        // At most one section is still open here. The strings header closes user or machine, so
        // when it exists only stringsEnd is set, to buffer.length - 1.
        if(userStart != -1 && userEnd == -1)
        {
            // we were in the user section
            userEnd = bufferPos-1;
        }
        else if(machineStart != -1 && machineEnd == -1)
        {
            // we were in the machine section
            machineEnd = bufferPos-1;
        }
        else if(stringsStart != -1)
        {
            stringsEnd = bufferPos-1;
        }
    }

    public AdmTokenizer getUserTokenizer()
    {
        if(userStart != -1)
        {
            // The slice starts at the 'C' of the user class line and excludes the char at userEnd.
            // userLine is the line number recorded at that class statement. Returns null when no
            // user class was seen.
            BufferedReader r =
                new BufferedReader(new CharArrayReader(buffer, userStart,
                                                      userEnd - userStart));
            return new AdmTokenizer(r, stringsHashtable, userLine);
        }
        return null;
    }

    public AdmTokenizer getMachineTokenizer()
    {
        if(machineStart != -1)
        {
            BufferedReader r =
                new BufferedReader(new CharArrayReader(buffer, machineStart,
                                                      machineEnd - machineStart));
            return new AdmTokenizer(r, stringsHashtable, machineLine);
        }
        return null;
    }

    public void debugDump()
    {
        System.out.println(new String(buffer, 0, bufferPos-1));
    }

}
