package com.novell.zenworks.desktop.quickreport.viewer;

/* @interface QRCsvDataHandler
 * Defines callback methods by any Object that is interested in the tokens parsed by QRCsvParser
 * @see QRCsvParser
 * @see token()
 * @see parsingStarted()
 * @see parsingEnded()
 */
public interface QRCsvDataHandler
{
	/** token() is called for every token that is recognized by the parser. 
	 * @param token the string representation of the token
	 * @param index the index of the token in the CSV String (begins with "0")
	 */
	public void token(String token, int index);
	
	/** parsingStarted() is called when the parser starts parsing the CSV String.*/
	public void parsingStarted();
	
	/** parsingEnded() is called when the parser is done parsing the CSV String.*/
	public void parsingEnded();
}
