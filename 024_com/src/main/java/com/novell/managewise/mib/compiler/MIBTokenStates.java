package com.novell.managewise.mib.compiler;

/**
 * Values the parser puts into MIBTokenizer.tokenState before asking for a token. With relaxed
 * ASN.1 syntax they tell the tokenizer whether a name is a type reference (states 2 to 5) or a
 * value name (states 51 to 64); 0 lets it look one token ahead; 262 marks an open quoted string.
 */
interface MIBTokenStates
{
    int STATE_NONE          = 0;
    int STATE_SYNTAX        = 2;
    int STATE_SEQUENCE_OF   = 3;
    int STATE_SEQUENCE_ITEM = 4;
    int STATE_TYPE_ASSIGN   = 5;
    int STATE_OID_VALUE     = 51;
    int STATE_INDEX         = 52;
    int STATE_ENTERPRISE    = 53;
    int STATE_VARIABLES     = 54;
    int STATE_AUGMENTS      = 55;
    int STATE_OBJECTS       = 56;
    int STATE_IMPORTS       = 57;
    int STATE_STRING        = 262;
}
