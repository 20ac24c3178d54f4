/*
 * A checked error for ADM parsing that extends Throwable directly, so catch (Exception) misses it.
 * Messages embed the tokenizer's line number and, optionally, the current token.
 */
package com.novell.admin.snapins.WmPolicies;

public class AdmSyntaxException extends Throwable
{
	public AdmSyntaxException(String message)
	{
		super(message);
	}

	public AdmSyntaxException(AdmTokenizer t, String message)
	{
		super("Syntax error on line:" + t.lineno() + ". " + message);
	}

	public AdmSyntaxException(AdmTokenizer t)
	{
		super("Syntax error on line: " + t.lineno() + ".  " + "Unexpected token -->" + t.currentAdmToken() + "<--");
	}

}
