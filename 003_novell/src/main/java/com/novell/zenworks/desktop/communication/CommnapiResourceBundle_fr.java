/*
 * Supplies the French wording of the communication layer's status and error messages as a
 * ListResourceBundle. ResourceBundle.getBundle picks it for a French locale because the class name
 * ends in _fr. A single static table pairs each lookup key with its message. getContents passes
 * that table to ListResourceBundle, which indexes it on the first lookup. A key not present here
 * is resolved through the parent bundles further up the locale chain.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by appending the locale suffix to the base bundle name and creates it
 * through its implicit public no-argument constructor. The class therefore has to stay public,
 * keep its exact name and stay in this package, or the French lookup falls back to a parent bundle
 * without raising an error.
 */
public class CommnapiResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Each row is {key, message}, with the key at index 0 and the message at index 1. A null key
	 * or null message makes ListResourceBundle throw NullPointerException when it builds its
	 * index. If a key appears twice, the later row wins. Keys are matched exactly and
	 * case-sensitively, so spellings such as Key_String_FaliedToRequestAgent must stay as they are
	 * or lookups will miss this bundle. Several messages are fragments with deliberate leading or
	 * trailing spaces or a closing colon. For example, Key_String_ActiveSessionSince, then 120,
	 * then Key_String_Ticks joins into "Le poste géré est déjà en session active depuis 120 cycles
	 * d'horloge.".
	 */
	static final Object[][] contents={ 	{"Key_String_FailedCreateCommObj","Impossible de créer l'objet Communication"},
					{"Key_String_CommAlreadyInitialized","La communication a déjà été initialisée"},
					{"Key_String_FailedIntializeComm","Impossible d'initialiser la communication"},
					{"Key_String_CommNotInitialized","La communication n'a toujours pas été initialisée"},
					{"Key_String_FailedToStopComm","Impossible d'interrompre la communication"},
					{"Key_String_FaliedToRequestAgent","Impossible d'envoyer une requête à l'agent de gestion à distance"},
					{"Key_String_FaliureinReceivingReply","Impossible de recevoir une réponse de l'agent de gestion à distance"},
					{"Key_String_ActiveSessionWith","L'agent de gestion à distance est en session active avec "},
					{"Key_String_FailedToVerifyExist","Impossible de vérifier l'existence de l'agent de gestion à distance - "},
					{"Key_String_WaitInGetRemExecStatusInterrupted","Attendez que getRemoteExecStatus soit interrompu"},
					{"Key_String_NoSession","Session non établie"},
					{"Key_String_UserDenied","Autorisation refusée par l'utilisateur pour l'opération demandée"},
					{"Key_String_UnknownErrorinGetStatus","Une erreur inconnue s'est produite lors de la tentative d'obtention de l'état "} ,
					{"Key_String_PermissionTimeout","L'utilisateur n'a pas accordé d'autorisation avant la période de timeout"} ,
					{"Key_String_CommunicationStopped","La communication avec le poste géré a été interrompue"},
					{"Key_String_TargetViewedAt","Le poste cible est déjà affiché dans..."},
					{"Key_String_AgentNotVerifiedToBeRunning","L'exécution de l'agent de gestion à distance sur le poste géré n'a pas été vérifiée"},
					{"Key_String_ActiveSessionSince","Le poste géré est déjà en session active depuis "},
					{"Key_String_Ticks"," cycles d'horloge."},
					{"Key_String_TimeToDieSet","Temps d'arrêt défini"},
					{"Key_String_FailedES","Impossible d'établir une session avec l'agent de gestion à distance"},
					{"Key_String_UnableToLocateNDSObject","L'agent de gestion à distance n'a pas pu rechercher dans les NDS l'objet Poste de travail"},
					{"Key_String_TargetUserNotAllowedToReadWS","L'utilisateur logué au poste de travail cible n'est pas autorisé à lire l'objet Poste de travail"},
					{"Key_String_ConsoleUserNotAllowedToAccessTarget","L'utilisateur de la console n'est pas autorisé à accéder à la machine pour l'opération demandée"},
					{"Key_String_FailedToAuthenticate","L'agent de gestion à distance n'a pas pu authentifier l'utilisateur de la console"},
					{"Key_String_FailedtoEstablishSecContext","Impossible de définir le contexte de sécurité avec l'agent de gestion à distance"},
 					{"Key_String_OperationDisabled","L'opération a été désactivée ou la règle d'opération à distance utilisateur/poste de travail n'existe pas "},
					{"Key_String_FailureRemExec","Impossible d'exécuter le programme à distance"},
					{"Key_String_CommandInvalid","Commande non valide ou inexistante dans le CHEMIN"},
					{"Key_String_CannotSetNameOfTarget","Impossible de définir le nom du poste géré"},
                	{"Key_String_InvalidPort", "Le numéro de port de l'agent de gestion à distance n'est pas valide"},
                	{"Key_String_CommStateNotInitialized", "État de communication non initialisé"},
                	{"Key_String_VENotYetReplied", "L'agent de gestion à distance n'a toujours pas répondu correctement à la requête VERIFY_EXISTANCE"},
                	{"Key_String_CantExtractAttributes", "Impossible d'extraire les attributs"},
                	{"Key_String_FailedToExtractAttrFromreplyBuf", "Impossible d'extraire les attributs du tampon de réponse"},
                	{"Key_String_CannotGetCommand", "Impossible d'obtenir la commande"},
                	{"Key_String_CannotGetOpCode","Impossible d'obtenir le code d'opération"},
                	{"Key_String_CannotGetStatus","Impossible d'obtenir l'état"},
                	{"Key_String_FailedToFillReqBuf","Impossible de remplir le tampon de requêtes"},
                	{"Key_String_IllegalLength","Longueur non autorisée"},
                	{"Key_String_PortOutOfRange","Port hors limites :"},
                	{"Key_String_Length","longueur : "},
                	{"Key_String_Port"," port : "},
                	{"Key_String_FirstByte"," Premier octet : "},
                	{"Key_String_CannotgetConsoleRight","Impossible d'obtenir les droits sur la console"},
                	{"Key_String_CannotGetUserSec","Impossible d'obtenir la sécurité utilisateur"},
                	{"Key_String_CannotGetSecurityType","Impossible d'obtenir le type de sécurité"},
                	{"Key_String_FailToFillAttrIntoBuf","Impossible d'inclure les attributs dans le tampon de requêtes"},
                	{"Key_String_CannotGetVersionInfoLevl","Impossible d'obtenir la valeur versionInfomationLevel"},
                	{"Key_String_CannotGetSignature","Impossible d'obtenir la signature"},
                	{"Key_String_CannotGetBuildVer","Impossible d'obtenir la version"},
                	{"Key_String_CannotGetOSType","Impossible d'obtenir le type de système d'exploitation"},
                	{"Key_String_CannotGetOSVersion","Impossible d'obtenir la version du SE"},
                	{"Key_String_CannotGetGUIType","Impossible d'obtenir le type GUI"},
		        	{"Key_String_CannotGetGUIVersion","Impossible d'obtenir la version GUI"},
					{"Key_String_CannotGetMarketingVersion","Impossible d'obtenir la version Marketing"},
					{"Key_String_NoMarketingVerOffset","Impossible d'obtenir le décalage de la version Marketing"},
					{"Key_String_NoModelVerOffset","Impossible d'obtenir le décalage de la version Modles"},
					{"Key_String_NoNOSType","Impossible d'obtenir le type de NOS"},
					{"Key_String_NoNOSDataOffset","Impossible d'obtenir le type de décalage des données NOS"},
					{"Key_String_CannotGetDeltaTick","Impossible d'obtenir les cycles d'horloge delta"},
					{"Key_String_CannotGetBitMap","Impossible d'obtenir le bitmap"},
					{"Key_String_CantGetUserKBFlag","Impossible d'obtenir les drapeaux du clavier utilisateur"},
					{"Key_String_CantGetLoadedCodeType","Impossible d'obtenir le type de code chargé"},
					{"Key_String_CantGetCodePage","Impossible d'obtenir la page de codes"},
					{"Key_String_CantGetLangID","Impossible d'obtenir l'ID de langue"},
					{"Key_String_CantGetLangMode","Impossible d'obtenir le mode de langue"},
					{"Key_String_CantGetKBSubType","Impossible d'obtenir le sous-type KEYB=BOARD"},
					{"Key_String_CantGetKBType","Impossible d'obtenir le type de clavier"},
					{"Key_String_CantGetArchType","Impossible d'obtenir le type d'architecture"},
					{"Key_String_CannotGetCurrPalletteReg","Impossible d'obtenir l'enregistrement de palette actuel"},
					{"Key_String_CannotGetCurrModeReg","Impossible d'obtenir l'enregistrement de mode actuel"},
					{"Key_String_CantGetCurrVideoMode","Impossible d'obtenir le mode vidéo actuel"},
					{"Key_String_CantGetInWin30","Impossible d'obtenir InWin30"},
					{"Key_String_CantGetCodeSpace","Impossible d'obtenir l'espace de code"},
					{"Key_String_CantGetTSRSeg","Impossible d'obtenir le segment de programme Résident (TSR)"},
					{"Key_String_CantGetLoadedCodeVer","Impossible d'obtenir la version du code chargé"} };

	/**
	 * ListResourceBundle calls this once, when it first needs its key index, and caches the
	 * result. Later changes to the array's rows are not seen by lookups that have already run.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. Any code that receives it can change
		// the rows seen by every future instance that has not yet built its index.
		return contents;
	}
}
