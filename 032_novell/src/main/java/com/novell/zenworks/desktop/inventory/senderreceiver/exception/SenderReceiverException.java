/*
 * Carries a sender or receiver error as an exception with a numeric error code and a displayable
 * message. The numeric constructors build a ZENStatusMessage from module type, message type, code
 * and optional parameters and keep its displayable text. The string constructor stores the given
 * text directly and builds no status message. changeModuleType rebuilds the message from the
 * stored parts, and isANetworkError classifies the error code.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.exception;

import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusParameter;

/**
 * This class generates the exceptions that originate from the Sender:  All Errors originating from the Sender would be of this form and will have a corresponding code and message associated with them
 */

public class SenderReceiverException extends Exception {

	private int errorNumber = 0;
	private String exceptionMessage = null;
	private ZENStatusMessage ZENMessage = null;

	private int moduleType = 0;
	private int messageType = 0;
	private int messageCode = 0;
	private ZENStatusParameter[] statusParameters = null;

	public SenderReceiverException() {
		super();// Sets the exception message to null
	}

	/**
	 * No message is passed to the superclass, so getMessage() from Throwable returns null here;
	 * the readable text is only in exceptionMessage, which toString and getExceptionMessage
	 * return.
	 */
	public SenderReceiverException(int moduleType, int messageType, int errorCode) {
		ZENMessage = new ZENStatusMessage(moduleType, messageType, errorCode);
		this.errorNumber = errorCode;
		exceptionMessage = ZENMessage.getDisplayableMessage();

		this.moduleType = moduleType;
		this.messageType = messageType;
		this.messageCode = errorCode;
	}

	public SenderReceiverException(int moduleType, int messageType, int errorCode, String parameter) {
		ZENStatusParameter paramArray[] = new ZENStatusParameter[1];
		paramArray[0] = new ZENStatusParameter(parameter);
		ZENMessage = new ZENStatusMessage(moduleType, messageType, errorCode,
				paramArray);
		this.errorNumber = errorCode;
		exceptionMessage = ZENMessage.getDisplayableMessage();

		this.moduleType = moduleType;
		this.messageType = messageType;
		this.messageCode = errorCode;
		this.statusParameters = paramArray;
	}

	public SenderReceiverException(int moduleType, int messageType, int errorCode, String parameter1, String parameter2) {
		ZENStatusParameter paramArray[] = new ZENStatusParameter[2];
		paramArray[0] = new ZENStatusParameter(parameter1);
		paramArray[1] = new ZENStatusParameter(parameter2);
		ZENMessage = new ZENStatusMessage(moduleType, messageType, errorCode,
				paramArray);
		this.errorNumber = errorCode;
		exceptionMessage = ZENMessage.getDisplayableMessage();

		this.moduleType = moduleType;
		this.messageType = messageType;
		this.messageCode = errorCode;
		this.statusParameters = paramArray;
	}

	public SenderReceiverException(int moduleType, int messageType, int errorCode, ZENStatusParameter[] paramArray) {
		ZENMessage = new ZENStatusMessage(moduleType, messageType, errorCode,
				paramArray);
		this.errorNumber = errorCode;
		exceptionMessage = ZENMessage.getDisplayableMessage();

		this.moduleType = moduleType;
		this.messageType = messageType;
		this.messageCode = errorCode;
		this.statusParameters = paramArray;
	}

	/**
	 * Leaves ZENMessage, statusParameters and the module type, message type and message code
	 * fields at their defaults, so getZENStatusMessage returns null and a later changeModuleType
	 * builds a message from a message type and code of zero.
	 */
	public SenderReceiverException(String errorMessage, int errorCode) {
		super(errorMessage);
		this.errorNumber = errorCode;
		exceptionMessage = errorMessage;
	}

	/**
	 * Rebuilds the status message with the new module type and the stored message type, code and
	 * parameters, using the parameter form when parameters were given, then refreshes
	 * exceptionMessage; errorNumber is left unchanged.
	 */
	public void changeModuleType (int moduleType) {
		this.moduleType = moduleType;
		ZENMessage = null;

		if (statusParameters != null)
			ZENMessage = new ZENStatusMessage(this.moduleType, messageType, messageCode, statusParameters);
		else
			ZENMessage = new ZENStatusMessage(this.moduleType, messageType, messageCode);
		exceptionMessage = ZENMessage.getDisplayableMessage();
	}

	public int getErrorNumber() {
		return errorNumber;
	}

	public String getExceptionMessage() {
		return exceptionMessage;
	}

	public int getMessageType() {
		return messageType;
	}

	public ZENStatusParameter[] getParameterArray() {
		return statusParameters;
	}

	public ZENStatusMessage getZENStatusMessage() {
		return ZENMessage;
	}

	/**
	 * Classifies by errorNumber alone: for example code 314 returns true and 305 returns false;
	 * module and message type play no part.
	 */
	public boolean isANetworkError() {
		boolean ret_value = false;

		switch (errorNumber) {
		case 312:
		case 313:
		case 314:
		case 315:
		case 316:
		case 320:
		case 321:
		case 325:
			ret_value = true;
			break;
		default:
			ret_value = false;
		}

		return ret_value;
	}

	public static void main (String args[]) {
		try {
			throw new SenderReceiverException(2, 15, 314);
		} catch (SenderReceiverException exc) {
			System.out.println(exc.getErrorNumber() + " : " + exc.getExceptionMessage());
			System.out.println(exc);
		}

		try {
			throw new SenderReceiverException(2, 15, 320, "logserver.example");
		} catch (SenderReceiverException exc) {
			System.out.println(exc.getErrorNumber() + " : " + exc.getExceptionMessage());
			System.out.println(exc);
		}

		try {
			throw new SenderReceiverException(2, 15, 305, "abc.txt", "q:\\lmn");
		} catch (SenderReceiverException exc) {
			System.out.println(exc.getErrorNumber() + " : " + exc.getExceptionMessage());
			System.out.println(exc);
		}
	}

	/**
	 * Returns exceptionMessage alone, so the result is null for the no-argument constructor.
	 */
	public String toString() {
		return exceptionMessage;
	}
}
