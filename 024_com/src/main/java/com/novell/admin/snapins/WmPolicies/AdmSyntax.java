/*
 * Collects the constants shared by the ADM parsing classes: single delimiter characters,
 * character-code ranges, a parser version number and the spelling of each keyword. Because they
 * live in an interface, classes that implement it can use them unqualified, while AdmRegistryValue
 * reaches them through AdmSyntax. Keywords are stored in upper case, and the token comparisons in
 * AdmRegistryValue upper-case the token before matching.
 */
package com.novell.admin.snapins.WmPolicies;

interface AdmSyntax
{
	// Character Constants
	static final char COMMENT_CHARACTER = ';';
	static final char EQUALS_SIGN = '=';
	static final char EXCLAMATION_CHARACTER = '!';
	static final char QUOTE_CHARACTER = '\"';
	static final char NUMBER_SIGN = '#';
	static final char OPEN_SQUARE_BRACKET = '[';
	/**
	 * Codes 0 and 32 bound the white range and 33 and 127 the word range. Tab (9) already falls
	 * inside the white range.
	 */
	static final char WHITE_CHARACTER_START = 0;
	static final char WHITE_CHARACTER_END = 32;
	static final char WHITE_CHARACTER_TAB = 9;
	static final char WORD_CHARACTER_START = 33;
	static final char WORD_CHARACTER_END = 127;
	static final int PARSER_VERSION_NUMBER = 2;
	// Strings
	static final String EXPANDABLE_STRING_PREFIX = "!!";
	// Keywords
	static final String KEYWORD_STRINGS = "[STRINGS]";
	static final String KEYWORD_CLASS = "CLASS";
	static final String KEYWORD_USER = "USER";
	static final String KEYWORD_MACHINE = "MACHINE";
	static final String KEYWORD_CATEGORY = "CATEGORY";
	static final String KEYWORD_POLICY = "POLICY";
	static final String KEYWORD_PART = "PART";
	static final String KEYWORD_KEYNAME = "KEYNAME";
	static final String KEYWORD_VALUENAME = "VALUENAME";
	static final String KEYWORD_END = "END";
	static final String KEYWORD_ACTIONLISTON = "ACTIONLISTON";
	static final String KEYWORD_ACTIONLISTOFF = "ACTIONLISTOFF";
	static final String KEYWORD_ACTIONLIST = "ACTIONLIST";
	static final String KEYWORD_VALUEON = "VALUEON";
	static final String KEYWORD_VALUEOFF = "VALUEOFF";
	/**
	 * NUMERIC and DELETE are matched against the upper-cased token, so a numeric or lowercase
	 * delete in the input also matches.
	 */
	static final String KEYWORD_NUMERIC = "NUMERIC";
	static final String KEYWORD_DELETE = "DELETE";
	static final String KEYWORD_CHECKBOX = "CHECKBOX";
	static final String KEYWORD_COMBOBOX = "COMBOBOX";
	static final String KEYWORD_DROPDOWNLIST = "DROPDOWNLIST";
	static final String KEYWORD_EDITTEXT = "EDITTEXT";
	static final String KEYWORD_LISTBOX = "LISTBOX";
	static final String KEYWORD_TEXT = "TEXT";
	static final String KEYWORD_DEFCHECKED = "DEFCHECKED";
	static final String KEYWORD_ITEMLIST = "ITEMLIST";
	static final String KEYWORD_NOSORT = "NOSORT";
	static final String KEYWORD_DEFAULT = "DEFAULT";
	static final String KEYWORD_NAME = "NAME";
	static final String KEYWORD_REQUIRED = "REQUIRED";
	static final String KEYWORD_MAXLEN = "MAXLEN";
	static final String KEYWORD_OEMCONVERT = "OEMCONVERT";
	static final String KEYWORD_EXPANDABLETEXT = "EXPANDABLETEXT";
	static final String KEYWORD_MAX = "MAX";
	static final String KEYWORD_MIN = "MIN";
	static final String KEYWORD_SPIN = "SPIN";
	static final String KEYWORD_TXTCONVERT = "TXTCONVERT";
	static final String KEYWORD_SUGGESTIONS = "SUGGESTIONS";
	static final String KEYWORD_VALUEPREFIX = "VALUEPREFIX";
	static final String KEYWORD_ADDITIVE = "ADDITIVE";
	static final String KEYWORD_EXPLICITVALUE = "EXPLICITVALUE";
	static final String KEYWORD_EXPLAIN = "EXPLAIN";
	static final String KEYWORD_SUPPORTED = "SUPPORTED";
	/**
	 * The directive words are kept without any leading character.
	 */
	static final String KEYWORD_IF_DIRECTIVE = "IF";
	static final String KEYWORD_IFDEF_DIRECTIVE = "IFDEF";
	static final String KEYWORD_IFNDEF_DIRECTIVE = "IFNDEF";
	static final String KEYWORD_ELSE_DIRECTIVE = "ELSE";
	static final String KEYWORD_VERSION = "VERSION";
}
