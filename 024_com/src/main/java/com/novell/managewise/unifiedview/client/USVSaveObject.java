package com.novell.managewise.unifiedview.client;

import java.io.Serializable;

//=========================================================
/**
 * USVSaveObject - This class is used to save the USV
 * main menu option and type menu option selected by the user.
 */
//=========================================================
public class USVSaveObject implements Serializable
{
    /**
     * These are indices into the main and type radio item arrays. No serialVersionUID is declared,
     * so changing this class alters the computed value and breaks reading objects saved earlier.
     */
    private int mainOption;
    private int typeOption;

    public USVSaveObject(int mainOption, int typeOption)
    {
	this.mainOption = mainOption;

	this.typeOption = typeOption;
    }

    public int getMainOption()
    {
	return(mainOption);
    }

    public int getTypeOption()
    {
	return(typeOption);
    }

}
