package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * The messages of the remote agent communication in English, the base of the CommnapiResourceBundle
 * translations (same keys).
 */
public class CommnapiResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents = {
		// initialize and shutdown
		{ "Key_String_FailedCreateCommObj", "Failed to create the communication object" },
		{ "Key_String_CommAlreadyInitialized", "Communication already initialized" },
		{ "Key_String_FailedIntializeComm", "Failed to initialize communication" },
		{ "Key_String_CommNotInitialized", "Communication not yet initialized" },
		{ "Key_String_FailedToStopComm", "Failed to stop communication" },

		{ "Key_String_FaliedToRequestAgent", "Failed to send the request to the remote management agent" },
		{ "Key_String_FaliureinReceivingReply", "Failed to receive the reply of the remote management agent" },
		{ "Key_String_ActiveSessionWith", "The remote management agent is in an active session with " },
		{ "Key_String_FailedToVerifyExist", "Failed to verify that the remote management agent exists - " },
		// getRemoteExecStatus
		{ "Key_String_WaitInGetRemExecStatusInterrupted", "Wait in getRemoteExecStatus interrupted" },

		{ "Key_String_NoSession", "Session not established" },
		{ "Key_String_UserDenied", "The user did not grant permission for the requested operation" },
		{ "Key_String_UnknownErrorinGetStatus", "Unknown error while getting the status " },
		{ "Key_String_PermissionTimeout", "The user did not grant permission within the wait time" },
		{ "Key_String_CommunicationStopped", "Communication with the managed station stopped" },

		{ "Key_String_TargetViewedAt", "The target station is already being viewed remotely by.." },
		{ "Key_String_AgentNotVerifiedToBeRunning", "It was not verified that the remote management agent runs on the managed station" },
		{ "Key_String_ActiveSessionSince", "The managed station has had an active session for " },
		{ "Key_String_Ticks", " ticks." },

		{ "Key_String_TimeToDieSet", "Time to die set" },
		{ "Key_String_FailedES", "Failed to establish the session with the remote management agent" },

		{ "Key_String_UnableToLocateNDSObject", "The remote management agent could not find the workstation object in NDS" },
		{ "Key_String_TargetUserNotAllowedToReadWS", "The user logged in at the target workstation is not allowed to read the workstation object" },
		{ "Key_String_ConsoleUserNotAllowedToAccessTarget", "The console user is not allowed to access the machine for the requested operation" },
		{ "Key_String_FailedToAuthenticate", "The remote management agent could not authenticate the console user" },

		{ "Key_String_FailedtoEstablishSecContext", "Failed to establish the security context with the remote management agent" },

		{ "Key_String_OperationDisabled", "The operation is disabled, or there is no user/workstation policy for remote operations " },

		{ "Key_String_FailureRemExec", "Failed to execute the program remotely" },
		{ "Key_String_CommandInvalid", "The command is invalid or not in the PATH" },

		{ "Key_String_CannotSetNameOfTarget", "Cannot set the name of the managed station" },

		{ "Key_String_InvalidPort", "Invalid port number of the remote management agent" },

		{ "Key_String_CommStateNotInitialized", "Communication state not initialized" },
		{ "Key_String_VENotYetReplied", "No proper reply from the remote management agent to VERIFY_EXISTANCE yet" },
		{ "Key_String_CantExtractAttributes", "Failed to extract the attributes" },
		{ "Key_String_FailedToExtractAttrFromreplyBuf", "Failed to extract the attributes from the reply buffer" },

		{ "Key_String_CannotGetCommand", "Cannot get the command" },
		{ "Key_String_CannotGetOpCode", "Cannot get the opCode" },
		{ "Key_String_CannotGetStatus", "Cannot get the status" },
		// Length Error
		{ "Key_String_FailedToFillReqBuf", "Failed to fill the request buffer" },
		{ "Key_String_IllegalLength", "illegal length" },
		{ "Key_String_PortOutOfRange", "Port out of range:" },
		{ "Key_String_Length", "Length: " },
		{ "Key_String_Port", " Port: " },
		{ "Key_String_FirstByte", " First byte: " },

		{ "Key_String_CannotgetConsoleRight", "Cannot get the console rights" },
		{ "Key_String_CannotGetUserSec", "Cannot get the user security" },
		{ "Key_String_CannotGetSecurityType", "Cannot get the security type" },

		{ "Key_String_FailToFillAttrIntoBuf", "Failed to fill the attributes into the request buffer" },

		{ "Key_String_CannotGetVersionInfoLevl", "Cannot get the versionInfomationLevel" },
		{ "Key_String_CannotGetSignature", "Cannot get the signature" },
		{ "Key_String_CannotGetBuildVer", "Cannot get the build version" },
		{ "Key_String_CannotGetOSType", "Cannot get the OS type" },
		{ "Key_String_CannotGetOSVersion", "Cannot get the OS version" },
		{ "Key_String_CannotGetGUIType", "Cannot get the GUI type" },
		{ "Key_String_CannotGetGUIVersion", "Cannot get the GUI version" },
		{ "Key_String_CannotGetMarketingVersion", "Cannot get the marketing version" },
		{ "Key_String_NoMarketingVerOffset", "Cannot get the marketing version offset" },
		{ "Key_String_NoModelVerOffset", "Cannot get the model version offset" },
		{ "Key_String_NoNOSType", "Cannot get the NOS type" },
		{ "Key_String_NoNOSDataOffset", "Cannot get the NOS data offset" },
		{ "Key_String_CannotGetDeltaTick", "Cannot get the delta ticks" },
		{ "Key_String_CannotGetBitMap", "Cannot get the bitmap" },

		{ "Key_String_CantGetUserKBFlag", "Cannot get the user keyboard flags" },
		{ "Key_String_CantGetLoadedCodeType", "Cannot get the type of the loaded code" },
		{ "Key_String_CantGetCodePage", "Cannot get the code page" },
		{ "Key_String_CantGetLangID", "Cannot get the language ID" },
		{ "Key_String_CantGetLangMode", "Cannot get the language mode" },
		{ "Key_String_CantGetKBSubType", "Cannot get the keyboard subtype" },
		{ "Key_String_CantGetKBType", "Cannot get the keyboard type" },
		{ "Key_String_CantGetArchType", "Cannot get the architecture type" },

		{ "Key_String_CannotGetCurrPalletteReg", "Cannot get the current palette register" },
		{ "Key_String_CannotGetCurrModeReg", "Cannot get the current mode register" },
		{ "Key_String_CantGetCurrVideoMode", "Cannot get the current video mode" },
		{ "Key_String_CantGetInWin30", "Cannot get InWin30" },
		{ "Key_String_CantGetCodeSpace", "Cannot get the code space" },
		{ "Key_String_CantGetTSRSeg", "Cannot get the TSR segment" },
		{ "Key_String_CantGetLoadedCodeVer", "Cannot get the version of the loaded code" }
	};
}
