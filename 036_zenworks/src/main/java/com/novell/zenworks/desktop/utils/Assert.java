package com.novell.zenworks.desktop.utils;

public class Assert
{
  String moduleName,methodName;
  boolean debug = false;

  /**
   * Debug output is on only when [Common] Debug in Desktop.ini is exactly "true", case-sensitive.
   * Any failure leaves it off. If the failure comes before the name assignments, the names stay
   * null.
   */
  public Assert()
  {
      try{	
  	IniFile desktopini = new IniFile("Desktop.ini");
	String val = desktopini.getValue("Common","Debug");//should be read from  conf file
	moduleName="Undefined";
	methodName="Undefined";
	if (val.equals("true"))//if Debug variable in the conf file is true
	{
		debug = true;
	}
      }catch(Exception e)
       { System.out.println("Error in opening Desktop.ini");}
  }

  public Assert(String moduleName,String methodName)
  {
      try{	
  	IniFile desktopini = new IniFile("Desktop.ini");
	String val = desktopini.getValue("Common","Debug");//should be read from  conf file
	this.moduleName=moduleName;
	this.methodName=methodName;
	if (val.equals("true"))//if Debug variable in the conf file is true
	{
		debug = true;
	}
      }catch(Exception e)
       { System.out.println("Error in opening Desktop.ini");}
  }

  public Assert(String moduleName)
  {
      try{	
  	IniFile desktopini = new IniFile("Desktop.ini");
	String val = desktopini.getValue("Common","Debug");//should be read from  conf file
	this.moduleName=moduleName;
	this.methodName="Undefined";
	if (val.equals("true"))//if Debug variable in the conf file is true
	{
		debug = true;
	}
      }catch(Exception e)
       { System.out.println("Error in opening Desktop.ini");}
  }
//replace the System.out.println by writing into log file.
  public void debugStatement(String str)
  {
	if (debug)
	{
		System.out.println("Debug -"+moduleName+": "+methodName+":"+str);
	}
  }

  /**
   * The method name given here applies to this message only and does not replace the stored one.
   */
  public void debugStatement(String methodName,String str)
  {
	if (debug)
	{
		System.out.println("Debug -"+moduleName+": "+methodName+":"+str);
	}
  }

}
