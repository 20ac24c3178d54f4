package com.novell.managewise.mib.compiler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

//----------------------------------------------------------------------------------------------------------------//
///////////////////////////////////////////////////////////////////
// class MIBTokenizer
//
// this class splits a MIB file into tokens and returns the
//	tokens found in the file one at a time.
//
// Parameters:
//	filename	name of the MIB file to parse
//	error		an instance of class MIBCErrorHandler, used
//				for reporting errors found in the MIB file.
//------------------------------------------------------------------------------------------------------------------//

class MIBTokenizer implements UtilsConsts, MIBTokenStates
{
    private String filename;
    private BufferedReader bufread;

    private StreamTokenizer stTok;
    private int lineNumber;
    private MIBCErrorHandler error;
    private Stack stack;
    private Vector VTokens;
    private int lastChar;

    /**
     * Only the initial capacity of tokens. InitTokens adds more entries and the Hashtable grows as
     * needed.
     */
    public static final int NUMTOKENS = 44;

    private ResourceBundle errorBundle;

    private String mibName;
    /**
     * Static, so shared by all MIBTokenizer instances.
     */
    private static String importName = null;
    private int mibHeaderCount;
    private int tokenIndex;
    private int tokenCount;
    private int fromTokenCount;
    private boolean inMibHeader = false;
    private boolean afterOpenBrace = false;
    public static ResourceBundle errLabels;

    String POOLDIR;
    public File files;

    Hashtable tokens = new Hashtable(NUMTOKENS);

    public int tokenState = 0;
    private boolean stringStart = false;

    // performance measurement
    public static long t1;
    /**
     * av1 sums milliseconds spent in MIBProcessToken and nTok counts its returns. Both are static
     * and shared by all instances.
     */
    public static long av1;
    public static long nTok;


    ///////////////////////////////////////////////////////////////////////
    // private method InitTokens
    //
    //  creates the keyword token list.  All tokens in this Hashtable
    //  have Integer values.
    ///////////////////////////////////////////////////////////////////////
    private void InitTokens()
    {

        // Codes start at 266, above the character codes returned for single punctuation tokens.
        // Lookup is case-sensitive.
        tokens.put("OBJECT", new Integer(266));
        tokens.put("IDENTIFIER", new Integer(267));
        tokens.put("OCTET", new Integer(268));
        tokens.put("STRING", new Integer(269));
        tokens.put("SEQUENCE", new Integer(270));
        tokens.put("NULL", new Integer(271));
        tokens.put("INTEGER", new Integer(272));
        tokens.put("ACCESS", new Integer(273));
        tokens.put("STATUS", new Integer(274));
        tokens.put("SYNTAX", new Integer(275));
        tokens.put("OBJECT-TYPE", new Integer(276));
        tokens.put("DEFINITIONS", new Integer(277));
        tokens.put("BEGIN", new Integer(278));
        tokens.put("END", new Integer(279));
        tokens.put("IMPORTS", new Integer(280));
        tokens.put("EXPORTS", new Integer(281));
        tokens.put("DESCRIPTION", new Integer(282));
        tokens.put("REFERENCE", new Integer(283));
        tokens.put("INDEX", new Integer(284));
        tokens.put("DEFVAL", new Integer(285));
        tokens.put("OPTIONAL", new Integer(286));
        tokens.put("ENTERPRISE", new Integer(287));
        tokens.put("VARIABLES", new Integer(288));
        tokens.put("TRAP-TYPE", new Integer(289));
        tokens.put("SUMMARY", new Integer(290));
        tokens.put("TYPE", new Integer(312));
        tokens.put("ARGUMENTS", new Integer(291));
        tokens.put("OBJECT-CLASS", new Integer(292));
        tokens.put("SEVERITY", new Integer(293));
        tokens.put("HELP", new Integer(294));
        tokens.put("HELPTAG", new Integer(295));
        tokens.put("TIMEINDEX", new Integer(296));
        tokens.put("CRITICAL", new Integer(297));
        tokens.put("MAJOR", new Integer(298));
        tokens.put("MINOR", new Integer(299));
        tokens.put("INFORMATIONAL", new Integer(300));
        // Shares 300 with INFORMATIONAL, so the two cannot be told apart by type.
        tokens.put("WARNING", new Integer(300));
        tokens.put("STATE", new Integer(301));
        tokens.put("NONOPERATIONAL", new Integer(302));
        tokens.put("DEGRADED", new Integer(303));
        tokens.put("OPERATIONAL", new Integer(304));
        tokens.put("UNKNOWN", new Integer(305));
        tokens.put("FROM", new Integer(306));
        tokens.put("SIZE", new Integer(307));
        tokens.put("OF", new Integer(308));

        tokens.put("AGENT-CAPABILITIES", new Integer(314));
        tokens.put("AUGMENTS", new Integer(315));
        tokens.put("BITS", new Integer(316));
        tokens.put("CONTACT-INFO", new Integer(317));
        tokens.put("CREATION-REQUIRES", new Integer(318));
        tokens.put("DISPLAY-HINT", new Integer(319));
        tokens.put("GROUP", new Integer(320));
        tokens.put("IMPLIED", new Integer(321));
        tokens.put("INCLUDES", new Integer(322));
        tokens.put("LAST-UPDATED", new Integer(323));
        tokens.put("MANDATORY-GROUPS", new Integer(324));
        tokens.put("MAX-ACCESS", new Integer(325));
        tokens.put("MIN-ACCESS", new Integer(326));
        tokens.put("MODULE", new Integer(327));
        tokens.put("MODULE-COMPLIANCE", new Integer(328));
        tokens.put("MODULE-IDENTITY", new Integer(329));
        tokens.put("NOTIFICATION-GROUP", new Integer(330));
        tokens.put("NOTIFICATION-TYPE", new Integer(331));
        tokens.put("OBJECT-GROUP", new Integer(332));
        tokens.put("OBJECT-IDENTITY", new Integer(333));
        tokens.put("OBJECTS", new Integer(335));
        tokens.put("ORGANIZATION", new Integer(336));
        tokens.put("PRODUCT-RELEASE", new Integer(337));
        tokens.put("REVISION", new Integer(338));
        tokens.put("TEXTUAL-CONVENTION", new Integer(339));
        tokens.put("UNITS", new Integer(340));
        tokens.put("VARIATION", new Integer(341));
        tokens.put("WRITE-SYNTAX", new Integer(342));
        tokens.put("NOTIFICATIONS", new Integer(335)); // synonymous with OBJECTS
    };

    ////////////////////////////////////////////////////////////////
    // method MIBTokenizer (constructor)
    //
    //	constructor parameter: name of the file to parse
    //	and a MIBCErrorHandler object.
    //
    //	this constructor sets up input streams and intializes
    //	the keyword tokens.
    ///////////////////////////////////////////////////////////////
    MIBTokenizer(String filename, MIBCErrorHandler error) throws FileNotFoundException, IOException
    {
        this.filename = filename;
        this.error = error;

        errorBundle = Utility.getResourceBundle();
        String importfilePath = "";
        String installDir = Utility.getInstallDirectory();
        // fileimport.lst is appended in this directory. getString throws MissingResourceException
        // if the "impfilepath" key is absent.
        POOLDIR = installDir + errorBundle.getString("impfilepath");

        try
        {
            bufread = new BufferedReader(new FileReader(this.filename));
        }
        catch (FileNotFoundException e)
        {
            // The handler is optional. The exception is rethrown either way, so no tokenizer is
            // built for a missing file.
            if (this.error != null)
                this.error.directMsgs(this.filename + ": Not found");

            throw (e);
        }

        VTokens = new Vector();
        stack = new Stack();

        lineNumber = 0;

        InitTokens();
    }

    ///////////////////////////////////////////////////////////////
    // public method close()
    //
    //  closes the file and any resources tied up with the file.
    ///////////////////////////////////////////////////////////////
    public void close()
    {
        try
        {
            // A failure while closing is ignored.
            bufread.close();
        }
        catch (IOException e)
        {
        }
    }

    ///////////////////////////////////////////////////////////////
    // public method pushToken()
    //
    //  push a token on to the stack.
    //
    //  tokens in stack are returned by a call to another
    //  class method, MIBProcessToken().
    //
    //	method parameter:
    //		a Token object
    ///////////////////////////////////////////////////////////////
    public void pushToken(Token token)
    {
        // Tokens pushed here are returned by MIBProcessToken, last pushed first, before any more
        // text is read.
        stack.push(token);
    }

    ///////////////////////////////////////////////////////////////
    // public method popToken()
    //
    //  returns a token on top of the stack.
    ///////////////////////////////////////////////////////////////
    public Token popToken()
    {
        // Throws EmptyStackException when the stack is empty, as peekToken does.
        return (Token) stack.pop();
    }

    ///////////////////////////////////////////////////////////////
    // public method peekToken()
    //
    //  look at, but not remove, the token on top of the stack
    //
    //returns a Token object which is on top of the
    //stack.
    ///////////////////////////////////////////////////////////////
    public Token peekToken()
    {
        return (Token) stack.peek();
    }

    ///////////////////////////////////////////////////////////////
    // method getLineNumber (package-wide)
    //  returns the current line number of the MIB file being parsed.
    ///////////////////////////////////////////////////////////////
    int getLineNumber()
    {
        return lineNumber;
    }

    ///////////////////////////////////////////////////////////////
    // private method GetOneToken
    //
    //  gets the next token from the Vector.  It attempts to add
    //  tokens to the vector if there are no more tokens.
    //
    //  returns the next token on the Vector, or null at end of file.
    ///////////////////////////////////////////////////////////////
    private String GetOneToken()
    {
        String t;
        // Starts at 2 so that a token already waiting in the vector is returned without reading.
        int retval = 2;

        // Blank and comment-only lines add no tokens, so lines are read until one yields a token
        // or the file ends.
        while (VTokens.isEmpty())
        {
            if ((retval = GetToken()) == 1)
                break;
        }
        if (retval == 1)
            return null;

        t = (String) VTokens.firstElement();
        VTokens.removeElementAt(0);

        return t;
    }

    ///////////////////////////////////////////////////////////////
    // private method AddToken
    //
    //  splits text obtained from the file on delimiter characters
    //  and whitespace and adds the pieces to the vector of tokens.
    //
    //  method parameter::
    //		text to add to the vector tokens.
    ///////////////////////////////////////////////////////////////
    private void AddToken(String token)
    {
        int pos;

        // Each delimiter becomes a token of its own, and the text on each side is split
        // recursively, so order is kept. "{iso(1)}" yields {, iso, (, 1, ), } and "1.3" yields 1,
        // ., 3. Colons and hyphens are not delimiters, so "::=" and "-5" stay whole. An empty
        // piece adds nothing.
        if ((pos = token.indexOf("{")) != -1)
        {
            AddToken(token.substring(0, pos));
            VTokens.addElement(token.substring(pos, pos + 1));
            if (pos < (token.length() - 1))
                AddToken(token.substring(pos + 1, token.length()));
            return;
        }
        else if ((pos = token.indexOf("}")) != -1)
        {
            AddToken(token.substring(0, pos));
            VTokens.addElement(token.substring(pos, pos + 1));
            if (pos < (token.length() - 1))
                AddToken(token.substring(pos + 1, token.length()));
            return;
        }
        else if ((pos = token.indexOf("(")) != -1)
        {
            AddToken(token.substring(0, pos));
            VTokens.addElement(token.substring(pos, pos + 1));
            if (pos < (token.length() - 1))
                AddToken(token.substring(pos + 1, token.length()));
            return;
        }
        else if ((pos = token.indexOf(")")) != -1)
        {
            AddToken(token.substring(0, pos));
            VTokens.addElement(token.substring(pos, pos + 1));
            if (pos < (token.length() - 1))
                AddToken(token.substring(pos + 1, token.length()));
            return;
        }
        else if ((pos = token.indexOf("\"")) != -1)
        {
            AddToken(token.substring(0, pos));
            VTokens.addElement(token.substring(pos, pos + 1));
            if (pos < (token.length() - 1))
                AddToken(token.substring(pos + 1, token.length()));
            return;
        }
        else if ((pos = token.indexOf("'")) != -1)
        {
            AddToken(token.substring(0, pos));
            VTokens.addElement(token.substring(pos, pos + 1));
            if (pos < (token.length() - 1))
                AddToken(token.substring(pos + 1, token.length()));
            return;
        }
        else if ((pos = token.indexOf(";")) != -1)
        {
            AddToken(token.substring(0, pos));
            VTokens.addElement(token.substring(pos, pos + 1));
            if (pos < (token.length() - 1))
                AddToken(token.substring(pos + 1, token.length()));
            return;
        }
        else if ((pos = token.indexOf(".")) != -1)
        {
            AddToken(token.substring(0, pos));
            VTokens.addElement(token.substring(pos, pos + 1));
            if (pos < (token.length() - 1))
                AddToken(token.substring(pos + 1, token.length()));
            return;
        }
        else if ((pos = token.indexOf(",")) != -1)
        {
            AddToken(token.substring(0, pos));
            VTokens.addElement(token.substring(pos, pos + 1));
            if (pos < (token.length() - 1))
                AddToken(token.substring(pos + 1, token.length()));
            return;
        }
        else if ((pos = token.indexOf("|")) != -1)
        {
            AddToken(token.substring(0, pos));
            VTokens.addElement(token.substring(pos, pos + 1));
            if (pos < (token.length() - 1))
                AddToken(token.substring(pos + 1, token.length()));
            return;
        }
        else
        {
            // Whatever remains is split on whitespace only.
            StringTokenizer strTok = new StringTokenizer(token);

            while (strTok.hasMoreTokens())
                VTokens.addElement(strTok.nextToken());

            return;
        }
    }

    ///////////////////////////////////////////////////////////////
    // private method GetToken()
    //
    //  reads in a line from the file and tokenizes it.  Text from
    //  a ^Z character on is ignored.
    //
    //  returns 1 at end of file or on a read error, 2 otherwise.
    ///////////////////////////////////////////////////////////////
    private int GetToken()
    {
        String InBuf = "";
        int pos;
        try
        {
            if ((InBuf = bufread.readLine()) == null)
                return 1;
            // A ^Z drops the rest of its line; following lines are still read.
            if ((pos = InBuf.indexOf((char) 26)) == -1) // ^Z
                Tokenize(InBuf);
            else
                Tokenize(InBuf.substring(0, pos)); //cut off EOF
        }
        catch (IOException e)
        {
            return 1;
        }
        // Counts lines read so far, so tokens of the first line are handed out while it is 1.
        lineNumber++;
        return 2;
    }

    /**
     * Returns 1 if the file ends before a closing quote, otherwise 0. GetToken ignores the result.
     */
    private int Tokenize(String inBuf)
    {
        int doubleHyphen, double_quotes;

        doubleHyphen = inBuf.indexOf("--");
        double_quotes = inBuf.indexOf("\"");//double quotes
        // tokenState 262 means MIBProcessToken is partway through a quoted string. A line whose
        // quote comes after "--" then closes that string, and formString from index 0 keeps the
        // "--" as text instead of a comment. Lines are read only when the vector is empty, so
        // tokenState reflects the parse position at the time the line is read.
        if (doubleHyphen >= 0 && double_quotes >= 0)
            if (double_quotes > doubleHyphen && tokenState == 262)
                return formString(inBuf, 0);
            else if (doubleHyphen > double_quotes && double_quotes != -1)
                return formString(inBuf, tokenState == 262 ? -1 : double_quotes);
            else
                temp1(inBuf);
        else if (doubleHyphen > double_quotes && double_quotes != -1)
            return formString(inBuf, double_quotes);
        else if (tokenState == 262)
            AddToken(inBuf);
        else
            temp1(inBuf);
        return 0;
    }

    // a quoted string containing "--" is kept whole, reading further lines
    // until the closing double quote is found
    private int formString(String inBuf, int point)
    {
        String nextStr = null;
        int point2;
        point2 = inBuf.indexOf("\"", point + 1); //check if having another double quotes
        // Continuation lines are appended with nothing between them, and each one adds to
        // lineNumber. At end of file, 1 is returned and the text gathered so far is not added to
        // the vector.
        while(point2 == -1)
        {
            try
            {
                if((nextStr = bufread.readLine()) != null)
                {
                    lineNumber++;
                    inBuf  += nextStr;
                    point2 = inBuf.indexOf("\"", point+1); //check if having another double quotes
                }
                else return 1;
            }
            catch(IOException e)
            {
                return 1;
            }
        }
        // The first part runs through the closing quote. The rest of the line is tokenized again,
        // so a later string or comment on the same line is handled too. tokenState is cleared
        // first, so quotes in the rest are not taken as closing an open string.
        String srStr1 = inBuf.substring(0, point2+1);
        String srStr2 = inBuf.substring(point2+1);
        tokenState = 0;
        AddToken(srStr1);
        Tokenize(srStr2);
        return 0;
    }

    // strips a "--" comment from the line; after "--#" the rest of the
    // line is tokenized instead
    private void temp1(String inBuf)
    {
        int pos;

        // Only the first "--" counts, and the comment runs to the end of the line: "a -- b -- c"
        // yields a. With "--#" the text before the "--" is dropped, so "x --#y z" yields y and z.
        // The pos + 2 test keeps charAt in range when the line ends in "--".
        if ((pos = inBuf.indexOf("--")) == -1)
            AddToken(inBuf);
        else if (pos + 2 <= inBuf.length() - 1 && inBuf.charAt(pos + 2) == '#')
            AddToken(inBuf.substring(pos + 3, inBuf.length()));
        else
            AddToken(inBuf.substring(0, pos));
    }

    /////////////////////////////////////////////////////////////////////////
    // appends the MIB name or an imported module name to fileimport.lst
    // in the MIB pool directory
    void MIBandImportsMap(String importName)
    {
        try
        {
            File file = new File(POOLDIR,"fileimport.lst");
            String importfilePath = file.toString();
            // Opened in append mode, so every run adds lines and the file is never truncated. Any
            // failure is printed and tokenizing goes on.
            FileOutputStream ofs = new FileOutputStream(importfilePath, true);
            PrintStream temp = null;
            PrintStream ps = new PrintStream(ofs);
            ps.println(importName);
            ps.close();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    ///////////////////////////////////////////////////////////
    // public method MIBProcessToken
    //  this method returns one token from the vector of tokens,
    //  and places the token in the object token which was passed
    //  as a parameter.
    //
    //  Token are returned based on this criteria:
    //	  1. Keyword tokens are returned as their token codes.
    //		 Keyword tokens start with a letter or underscore and
    //		 contain only letters, digits, hyphens (-) and underscores (_).
    //		 Examples:
    //		 AnyToken
    //		 MIB-II-Def
    //
    //	  2. Character tokens are returned as the integer value of the
    //		 character which was found in the file.  To convert the token
    //		 back to its character value, cast the type field to char.
    //		 For instance, "::= {  interfaces 1 }" may also be written
    //		 as "::={  interfaces 1 }".
    //
    //	  3. Numbers, quoted strings, binary and hexadecimal strings and
    //		 identifiers are returned with their own token codes.
    ///////////////////////////////////////////////////////////
    public int MIBProcessToken(Token token)
    {
        String t;

        ////////
        // first check if you need to spit out a leftover token
        ////////

        t1 = System.currentTimeMillis();

        Token zz = new Token();

        // Pushed-back tokens are returned first with the type they were given. They touch neither
        // tokenCount, tokenIndex nor the import list.
        if (!stack.empty())
        {
            zz = popToken();
            token.value = zz.value;
            token.type = zz.type;
            tokenState = 0;
            av1 += (System.currentTimeMillis() - t1);
            nTok++;
            return token.type;
        }

        t = GetOneToken();
        tokenCount++;
        if (t == null)
        {
            tokenState = 0;
            av1 += (System.currentTimeMillis() - t1);
            nTok++;
            return 1;
        }
        tokenIndex++;

        // With a first token ending in MIB, the extra increment below makes a "{" directly after
        // it the third token.
        if((tokenIndex == 3) && (t.equals("{")))
        {
            afterOpenBrace = true;
        }
        else
            afterOpenBrace = false;

        if(t.endsWith( "MIB"))
        {
            mibHeaderCount++;
            tokenIndex++;
            mibName = t;
            inMibHeader = true;
            // Only the first token ending in MIB can start this header skip; any later one clears
            // inMibHeader.
            if(mibHeaderCount > 1)
                inMibHeader = false;
        }
        // if the token is a MIB name, skip everything up to the closing
        // brace; the object name is the string after it
        if(inMibHeader == true && afterOpenBrace == true && t.equals("{") && mibName.endsWith("MIB"))
        {
            // For "FOO-MIB { 1 3 } DEFINITIONS" the braces and their contents are skipped and t
            // becomes DEFINITIONS. Skipped tokens count toward neither tokenCount nor tokenIndex.
            while((t = GetOneToken()) != null)
            {
                if(t.equals("}"))
                {
                    t = GetOneToken();
                    break;
                }
            }
            if (t == null)
            {
                tokenState = 0;
                av1 += (System.currentTimeMillis() - t1);
                nTok++;
                return 1;
            }
        }

        // the first token is the module name
        if(tokenCount == 1)
        {
            // The first token read from the file is written with five trailing spaces, whatever it
            // is. It is followed later by one line per imported module.
            importName = t;
            importName = importName.concat("     ");
            MIBandImportsMap(importName); 	//to write if there is mibpool
        }

        // FROM is still returned as keyword 306. Its position is kept only so that the next token
        // goes to the import list.
        if (t.equals("FROM"))
            fromTokenCount  = tokenCount;

        // the token after FROM is an imported module name
        if(tokenCount != 1  && tokenCount == (fromTokenCount + 1))
        {
            // fromTokenCount starts at 0, so the first token also satisfies tokenCount ==
            // fromTokenCount + 1. The tokenCount != 1 test keeps the module name from being
            // written twice. Only the token right after each FROM is written, so "a, b FROM
            // RFC1155-SMI c FROM RFC-1212" writes RFC1155-SMI and RFC-1212.
            importName = t;
            MIBandImportsMap(importName);
        }


        // if the token we got is ::=, set that the token value is ::= and the type is 256

        if (t.equals("::="))
        {
            token.value = t;
            tokenState = 0;
            av1 += (System.currentTimeMillis() - t1);
            nTok++;
            return (token.type = 256);
        }

        /////////////////////////////////////////////////////
        // preprocess: deal with quote string first
        // the words of the string are joined with spaces.
        /////////////////////////////////////////////////////

        if (t.equals("\""))
        {
            // Each word gets a leading space, so a string of a  b yields " a b", and delimiters
            // inside gain spaces: a(b) yields " a ( b )". An empty string yields "". tokenState
            // 262 stops "--" from being treated as a comment on lines read meanwhile. At end of
            // file 1 is returned with the partial text left in token.value.
            token.value = "";
            tokenState = 262;

            if ((t = GetOneToken()) == null)
            {
                av1 += (System.currentTimeMillis() - t1);
                nTok++;
                return 1;
            }

            while (true)
            {
                if (t.equals("\""))
                {
                    token.type = 262;
                    tokenState = 0;
                    av1 += (System.currentTimeMillis() - t1);
                    nTok++;
                    return token.type;
                }
                token.value += " " + t;

                if ((t = GetOneToken()) == null)
                {
                    av1 += (System.currentTimeMillis() - t1);
                    nTok++;
                    return 1;
                }
            }
        }

        // binary ('...'B) or hexadecimal ('...'H) string
        if (t.equals("'"))
        {
            // '0A'H splits into ', 0A, ', H and gives 260 with value 0A. '0101'B gives 261. The
            // value must be a single token, so it cannot contain spaces.
            tokenState = 0;
            token.value = null;
            if ((t = GetOneToken()) == null)
            {
                av1 += (System.currentTimeMillis() - t1);
                nTok++;
                return 1;
            }
            token.value = t;

            if ((t = GetOneToken() ) == null)
            {
                av1 += (System.currentTimeMillis() - t1);
                nTok++;
                return 1;
            }

            if(!t.equals("'"))
            {
                token.type = 263;
                av1 += (System.currentTimeMillis() - t1);
                nTok++;
                return 264;
            }

            if ((t = GetOneToken() ) == null)
            {
                av1 += (System.currentTimeMillis() - t1);
                nTok++;
                return 1;
            }

            if(t.equals("B") || t.equals("b"))
            {
                for(int i = 0; i< token.value.length(); i++)
                {
                    if((token.value.charAt(i) =='0')||(token.value.charAt(i) =='1') ){}
                    else
                    {
                        token.type = 263;
                        av1 += (System.currentTimeMillis() - t1);
                        nTok++;
                        return 264;
                    }
                }
                token.type = 261;
            }

            else if(t.equals("H") || t.equals("h"))
            {
                for(int i = 0; i< token.value.length(); i++)
                {
                    if(((token.value.charAt(i) < 'A') || (token.value.charAt(i) > 'F' )) &&
                            ((token.value.charAt(i) < 'a') || (token.value.charAt(i) > 'f' )) &&
                            ((token.value.charAt(i) < '0') || (token.value.charAt(i) > '9' ))
                    )
                    {
                        token.type = 263;
                        av1 += (System.currentTimeMillis() - t1);
                        nTok++;
                        return 264;
                    }
                }
                token.type = 260;
            }
            else
            {
                token.type = 263;
                av1 += (System.currentTimeMillis() - t1);
                nTok++;
                return 264;
            }

            av1 += (System.currentTimeMillis() - t1);
            nTok++;
            return token.type;
        }

        // it does not have quote string. Then check every char on whether it's one character only.

        if (t.length() == 1 &&
                !Utility.isalnum(t.charAt(0)) && !Character.isSpaceChar(t.charAt(0)))
        {
            // A single punctuation character is returned as its character code, so { gives 123.
            // ASCII punctuation codes stay below the codes from 256 up.
            token.value = t;
            token.type = (int) t.charAt(0);
            tokenState = 0;
            av1 += (System.currentTimeMillis() - t1);
            nTok++;
            return token.type;
        }


        // OK. Now it should be keyword or token integer or literal string.

        // deal with integer here.

        token.value = t;
        // Digits are only checked, not converted, so no range limit applies here. "12ab" or "-x"
        // gives 265.
        if (Utility.isdigit(t.charAt(0)) || (t.charAt(0) == '-'))
        {
            int k = 0;
            if (t.charAt(0) == '-')
            {
                k = 1;
            }
            for (int i = k; i < t.length(); i++)
                if (!Utility.isdigit(t.charAt(i)))
                {
                    token.type = 265;
                    tokenState = 0;
                    av1 += (System.currentTimeMillis() - t1);
                    nTok++;
                    return token.type;
                }

            if (t.charAt(0) == '-') // if the first char is '-', we need to seperate these two.
            {
                // "-5" is returned as '-' with value "-". A 259 token with value "5" is pushed, so
                // the next call returns it. A lone "-" never reaches here because the
                // single-character test above takes it.
                Token tt = new Token();
                tt.type = 259;
                tt.value = t.substring(1);
                pushToken(tt);

                token.value = "-";
                token.type = '-';
                tokenState = 0;
                av1 += (System.currentTimeMillis() - t1);
                nTok++;
                return token.type;
            }

            token.type = 259;
            tokenState = 0;
            av1 += (System.currentTimeMillis() - t1);
            nTok++;
            return token.type;
        }


        /////////////////////////////////////////////////
        // deal with identifier. first char is alpha, and if any others
        // are alpha digit or minus which permit as ID
        // This is the case for "C20-1-DigiCard".
        /////////////////////////////////////////////////

        if ( (Utility.isalpha(t.charAt(0))) || (t.charAt(0) == '_'))
        {
            for (int i = 0; i < t.length(); i++)
                if (!Utility.isalnum(t.charAt(i)) && (t.charAt(i) != '-') && (t.charAt(i) != '_'))
                {
                    // return if not alphnum, dash or underscore
                    token.type = 265;
                    tokenState = 0;
                    av1 += (System.currentTimeMillis() - t1);
                    nTok++;
                    return token.type;
                }

            // it's an alpha digit stuff.
            // but, some mib syntax use it as keyword and use it as
            // alpha digit in identifier. For instance, some vendor MIBs
            // use "chassis" as keyword and as an object.
            //
            // Check if it is Keyword. If keyword, they switch value.
            // Keywords are case sensitive.
            if (tokens.containsKey(token.value))
            {
                // OBJECT, OCTET and SEQUENCE each read one token ahead. If that token is not
                // IDENTIFIER, STRING or OF, it is pushed back with the type it already got, since
                // popped tokens are never classified again.
                switch (token.type = ((Integer) tokens.get(token.value)).intValue())
                {
                    case 266:
                        // Set before the lookahead so that, in relaxed mode, a name following
                        // OBJECT is classified as 257.
                        tokenState = 61;
                        if (MIBProcessToken(zz) == 267)
                        {
                            // OBJECT IDENTIFIER as one token
                            token.type = 309;
                            token.value = "OBJECT IDENTIFIER";
                        }
                        else
                        {
                            pushToken(zz);
                        }
                        break;

                    case 268: // check for here for optimization reason only
                        if (MIBProcessToken(zz) == 269)
                        {
                            // OCTET STRING as one token

                            token.type = 311;
                            token.value = "OCTET STRING";
                        }
                        else
                        {
                            pushToken(zz);
                        }
                        break;
                    case 270:
                        if (MIBProcessToken(zz) == 308)
                        {
                            // SEQUENCE OF as one token

                            token.type = 310;
                            token.value = "SEQUENCE OF";
                        }
                        else
                        {
                            pushToken(zz);
                        }
                        break;
                }

                tokenState = 0;
                av1 += (System.currentTimeMillis() - t1);
                nTok++;
                return token.type;
            }


            ///////////////////////////////////////////
            // Now it's either literal string or token integer.
            ///////////////////////////////////////////

            if (!Utility.asn_1_syntaxRealxation)
            {
                // The format for the object identifier.
                if (Utility.islowercase(t.charAt(0)))
                {
                    // if it is ID
                    token.type = 257;
                    // In strict mode only the first letter decides: ifTable gives 257 and
                    // DisplayString gives 258.
                    av1 += (System.currentTimeMillis() - t1);
                    nTok++;
                    return token.type;
                }

                // by default, it is 258.
                token.type = 258;
                av1 += (System.currentTimeMillis() - t1);
                nTok++;
                return token.type;
            }
            else
            {
                // in some MIBs upper case strings are used as nodes,
                // so the token type is decided from the context.

                if (tokenState == 0)
                {
                    // look at the following token.
                    Token tt = new Token();

                    // Each identifier met at state 0 looks one token ahead by calling this method
                    // recursively, so a run of identifiers nests one call per identifier. File
                    // order is kept because a token pushed back by the lookahead lies below the
                    // one pushed here. For "a b ::=" the stack pops b, then ::=. At the end of
                    // the file nothing is pushed, so the next call returns 1 again.
                    if (MIBProcessToken(tt) != 1)
                        pushToken(tt);

                    // Followed by OBJECT-TYPE, OBJECT IDENTIFIER, TRAP-TYPE or one of the MODULE-,
                    // OBJECT-, NOTIFICATION- definition keywords, the name gets 257. Followed by
                    // ::=, DEFINITIONS or TEXTUAL-CONVENTION, it gets 258. Anything else gives
                    // 313.
                    if (tt.type == 276 || tt.type == 309 ||
                            tt.type == 289 || tt.type == 329 ||
                            tt.type == 333 || tt.type == 331 ||
                            tt.type == 328 || tt.type == 332 ||
                            tt.type == 330)
                    {
                        token.type = 257;
                    }
                    else if (tt.type == 256 || tt.type == 277 ||
                        tt.type == 339)
                    {
                        // ID ::= ..., ID DEFINITIONS or ID TEXTUAL-CONVENTION

                        token.type = 258;
                    }
                    else
                        token.type = 313;
                    // otherwise it is a reference, for instance inside INDEX
                }

                else if (tokenState == 2 ||
                    tokenState == 3 || tokenState == 4 || tokenState == 5)
                {
                    // tokenState is set by the caller. States 2 to 5 give 258 and states 51 to 64
                    // give 257, with no lookahead.
                    token.type = 258;
                }
                else if (tokenState == 51 || tokenState == 58||tokenState == 52||tokenState == 53||
                            tokenState == 54||tokenState == 55||tokenState == 56||tokenState == 57||tokenState == 59||
                            tokenState == 60||tokenState == 61||tokenState == 62||tokenState == 63||tokenState == 64)
                {
                    token.type = 257;
                }

                tokenState = 0;

                av1 += (System.currentTimeMillis() - t1);
                nTok++;

                return token.type;
            }
        }

        // the last one, neither number nor identifier: return it as ID.
        token.value = t;
        // Reached by tokens longer than one character that start with neither a letter,
        // underscore, digit nor '-', such as "::".
        token.type = 265;
        tokenState = 0;
        av1 += (System.currentTimeMillis() - t1);
        nTok++;
        return token.type;
    }//proc

}//class
