package com.novell.managewise.mib.compiler;

/**
 * One token handed out by MIBTokenizer.MIBProcessToken: its type code (a character code, a
 * keyword code from 266 up, or one of the lexical codes of UtilsConsts) and its text.
 */
class Token
{
    int    type;
    String value;
}
