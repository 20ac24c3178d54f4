package com.novell.zenworks.desktop.utils;

/**
 * Reads settings from Desktop.ini into static fields, so every new instance overwrites the values
 * seen by all callers.
 */
public class InvLocation {

	public static String InvServerLocation;
	public static String InvGifLocation;
	public static String machineID;
	String desktopini = "Desktop.ini";
	public static String InvIniLocation;

	public InvLocation(String companyName) {
		// With a company name the file is looked up as "<companyName>/Desktop.ini" instead of
		// plain "Desktop.ini".
		desktopini = companyName + "/" + desktopini;
		init();
	}

	public InvLocation() {
		init();
	}
	
	void init()  {
		 // On any exception only "Error" is printed; fields read before the failure keep their new
		 // values.
		 try {
			 
		       IniFile iniObject= new IniFile(desktopini);
		       
		       InvServerLocation = (String)iniObject.getValue("Common","InventoryServerLocation");
			   InvGifLocation=(String)iniObject.getValue("Common","ImageLocation")+"/";
		   	   machineID = (String) iniObject.getValue("InventoryInfo", "MachineID");
		   	   InvIniLocation =(String)iniObject.getValue("InventoryQuery","InventoryIniLocation")+"/";
		 }catch (Exception e)
		 {System.out.println("Error");}

	}
	
	
   /* Test Fuction 
    */	
	
	public static void main(String[] args) {
		new InvLocation();
	System.out.println("Machine ID is = "+machineID);
	
	}

		
}
