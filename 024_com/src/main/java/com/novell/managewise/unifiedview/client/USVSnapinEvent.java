/*
 * Console snapin event carrying a command number and, optionally, main and type option indexes for
 * the Unified View menus and views.
 */
package com.novell.managewise.unifiedview.client;

import com.novell.application.console.snapin.SnapinEvent;

public class USVSnapinEvent extends SnapinEvent {

	private int command;
	private int mainOption;
	private int typeOption;
	private String status;

	/**
	 * Leaves mainOption and typeOption at 0, so receivers that read them get 0.
	 */
	public USVSnapinEvent(Object source, String event, int command) {
		super(source, event);
		this.command = command;
	}

	public USVSnapinEvent(Object source, String event, int command,
			int mainOption, int typeOption) {
		super(source, event);
		this.command = command;
		this.mainOption = mainOption;
		this.typeOption = typeOption;
	}

	public int getCommand() {
		return (command);
	}

	public int getMainOption() {
		return (mainOption);
	}

	public int getTypeOption() {
		return (typeOption);
	}

}
