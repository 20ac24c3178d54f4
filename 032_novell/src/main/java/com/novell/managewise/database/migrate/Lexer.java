package com.novell.managewise.database.migrate;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * Reads the scanner's export stream and hands out its tokens one at a time.
 *
 * The stream is read as lines of 8 bit text (CR LF or LF). Each line starts with an indicator
 * (X1, E, S0, S1, C, I, A0, T, V; see IndicatorToken) and, after one blank, carries the text of
 * the token that follows that indicator: S0 and S1 the statement (OBJECT_STMT or
 * ASSOCIATION_STMT), C a class name, I an instance id, A0 an attribute name, T a type name and V
 * the value (the rest of the line, blanks included). X1 and E stand alone. Empty lines are
 * skipped.
 */
class Lexer
{
    private BufferedInputStream in;

    // The token that belongs to the last indicator read; handed out on the next call.
    private ExportToken pending;

    Lexer(BufferedInputStream stream)
    {
        in = stream;
    }

    /**
     * The next token, or null at the end of the stream.
     */
    ExportToken nextToken() throws IOException
    {
        if (pending != null) {
            ExportToken tk = pending;
            pending = null;
            return tk;
        }

        String line;
        do {
            line = readLine();
            if (line == null) {
                return null;
            }
        } while (line.length() == 0);

        String word = line;
        String text = null;
        int blank = line.indexOf(' ');
        if (blank >= 0) {
            word = line.substring(0, blank);
            text = line.substring(blank + 1);
        }

        int type = indicatorType(word);
        IndicatorToken indicator = new IndicatorToken(type, word);
        switch (type) {
            case IndicatorToken.S0:
            case IndicatorToken.S1:
                pending = new StatementToken(statementType(text), text);
                break;
            case IndicatorToken.C:
                pending = new ClassNameToken(text == null ? "" : text);
                break;
            case IndicatorToken.I:
                pending = new InstanceToken(text);
                break;
            case IndicatorToken.A0:
                pending = new AttrNameToken(text);
                break;
            case IndicatorToken.T:
                pending = new TypeToken(text == null ? "" : text);
                break;
            case IndicatorToken.V:
                pending = new ValueToken(text == null ? "" : text);
                break;
            default:
                break;
        }
        return indicator;
    }

    static int indicatorType(String word)
    {
        if (word.equals("X1"))
            return IndicatorToken.X1;
        if (word.equals("E"))
            return IndicatorToken.E;
        if (word.equals("S0"))
            return IndicatorToken.S0;
        if (word.equals("S1"))
            return IndicatorToken.S1;
        if (word.equals("C"))
            return IndicatorToken.C;
        if (word.equals("I"))
            return IndicatorToken.I;
        if (word.equals("A0"))
            return IndicatorToken.A0;
        if (word.equals("T"))
            return IndicatorToken.T;
        if (word.equals("V"))
            return IndicatorToken.V;
        return 0;
    }

    static int statementType(String name)
    {
        if ("OBJECT_STMT".equals(name))
            return StatementToken.ADD_OBJECT;
        if ("ASSOCIATION_STMT".equals(name))
            return StatementToken.ADD_REL;
        return 0;
    }

    private String readLine() throws IOException
    {
        StringBuffer line = new StringBuffer();
        int c = in.read();
        if (c == -1) {
            return null;
        }
        while (c != -1 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
            c = in.read();
        }
        return line.toString();
    }
}
