package com.novell.zenworks.desktop.quickreport.viewer;

/* class QRCsvParser
 * The parser that parses CSV strings and calls the  token() method for each token
 * @see QRCsvDataHandler
 * @see token()
 */
public class QRCsvParser
{
	/**
	 * This is set anew on each parse() call, so one parser instance handles one parse at a time.
	 */
	private QRCsvDataHandler qrCsvDataHandler;
	
	/* parse(): Takes care of parsing the CSV string, 
	 * with the intialization and cleanup done in the parse() method.
	 * @param csvText the string that has to be parsed
	 * @param qrCsvDataHandler the handler that should be called back when the parser recognizes a token
	 */
	public void parse(String csvText, QRCsvDataHandler qrCsvDataHandler)
	{
		// A null handler means nothing is parsed and no callbacks are made.
		if(qrCsvDataHandler == null)
			return;
			
		this.qrCsvDataHandler = qrCsvDataHandler;	
		qrCsvDataHandler.parsingStarted();
		parseString(csvText);
		qrCsvDataHandler.parsingEnded();
	}

	/* parseString(): Does the actual parsing of the string supplied 
	 * @param csvText the string that should be parsed
	 */
	private void parseString(String csvText)
	{
		QRViewerProperties.getLogger().fine("String to parse ="+csvText);

	    StringBuffer workBuffer = new StringBuffer();
		boolean isInsideDoubleQuotes = false;
		boolean isPrevCharDoubleQuotes = false;
		int indexOfToken = 0;
		char currentChar;
		
	 	for(int i=0; i<csvText.length(); i++)
		{
			currentChar = csvText.charAt(i);
			
			// A quote inside quoted text is kept provisionally. If a comma follows it, the quote
			// is dropped and quoted mode ends, so that same comma then ends the token. For
			// example, "a,b",c gives the tokens a,b and c.
			if(isPrevCharDoubleQuotes)
			{
				if(currentChar == ',')						
				{
					workBuffer.delete((workBuffer.length())-1,workBuffer.length());
					isInsideDoubleQuotes = false;
				}
				isPrevCharDoubleQuotes = false;
				// A doubled quote stands for one literal quote, which is already in workBuffer.
				if(currentChar == '\"')
					continue;
			}
			
			if(currentChar == '\"') 	
			{
				if(isInsideDoubleQuotes == false)
				{
					isInsideDoubleQuotes= true;
				}
				else
				{	
					workBuffer.append(currentChar);
		        	isPrevCharDoubleQuotes= true;
				}	
			}			
			else if(currentChar == ',')	
			{
				if(isInsideDoubleQuotes)
				{
					workBuffer.append(currentChar);
				}	
				else
				{
					// end of token
					// Call tokenHandler to process token from workBuffer
					QRViewerProperties.getLogger().finest("token ="+workBuffer.toString());
					qrCsvDataHandler.token(workBuffer.toString(), indexOfToken);
					indexOfToken++;
					workBuffer.delete(0,workBuffer.length());
				}
			}
			else	
			{
				workBuffer.append(currentChar);
			}		
		}
		if(isInsideDoubleQuotes)
		{
			// A closing quote at the very end has no following comma to remove it, so it is
			// stripped here.
			if(workBuffer.toString().endsWith("\""))
				workBuffer.delete((workBuffer.length())-1,workBuffer.length()); 
		}	

		QRViewerProperties.getLogger().finest("token ="+workBuffer.toString());
		// A last token is always emitted, so an empty string yields one empty token at index 0 and
		// a trailing comma yields an empty final token.
		qrCsvDataHandler.token(workBuffer.toString(), indexOfToken);	// last token
	}
	
	
}
