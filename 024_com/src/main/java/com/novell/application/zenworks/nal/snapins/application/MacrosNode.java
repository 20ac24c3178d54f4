/*
 * Holds one macro entry as five strings (name, value, prompt, minimum disk and maximum string
 * length) with plain getters and setters. MacrosPredicate sorts these nodes by name, value or
 * prompt.
 */
package com.novell.application.zenworks.nal.snapins.application;

class  MacrosNode
{
	private String 	name;
	private String 	value;
	private String 	prompt;
	private String 	minDisk;
	private String 	maxStrLen;

	//
	//	constructor
	//
	public MacrosNode()
	{
		// Every field starts as an empty string rather than null, so a default node has no null
		// values until a setter stores one.
		this.name	= new String("");
		this.value	= new String("");
		this.prompt	= new String("");
		this.minDisk= new String("");
		this.maxStrLen= new String("");
	}

	public MacrosNode(String name, String value, String prompt, String minDisk, String maxStrLen)
	{
		// Arguments are stored as given, and a null one reaches MacrosPredicate, which handles
		// null as a separate case.
		this.name	= name;
		this.value	= value;
		this.prompt	= prompt;
		this.minDisk= minDisk;
		this.maxStrLen= maxStrLen;
	}   

	public void  	setName(String Name) 		{ this.name  	= Name; 		}		
	public String  	getName() 				{ return this.name;				}		

	public void  	setValue(String Value) 		{ this.value  	= Value; 		}		
	public String  	getValue() 				{ return this.value;			}		

	public void  	setPrompt(String Prompt) 	{ this.prompt  	= Prompt; 		}		
	public String  	getPrompt() 			{ return this.prompt;			}		

	public void  	setMinDisk(String MinDisk) 	{ this.minDisk  = MinDisk; 		}		
	public String  	getMinDisk() 			{ return this.minDisk;			}		

	public void  	setMaxStrLen(String MaxStrLen) 	{ this.maxStrLen  	= MaxStrLen; 		}		
	public String  	getMaxStrLen() 					{ return this.maxStrLen;			}		

}
