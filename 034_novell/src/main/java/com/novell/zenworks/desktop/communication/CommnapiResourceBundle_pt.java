/*
 * Supplies the Portuguese text for a set of communication status and error messages as a fixed
 * key-to-string table, through the standard ListResourceBundle mechanism. ResourceBundle.getBundle
 * picks this class when the requested locale is Portuguese and the base name matches the class
 * name without the _pt suffix. The first lookup calls getContents, and the returned pairs are
 * loaded into a map that later getString calls read. Keys absent here are looked up in the parent
 * bundle, and if no bundle in the chain has them, getString throws MissingResourceException.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep a public no-argument constructor (the implicit one here), because
 * ResourceBundle.getBundle creates it by reflection; renaming the class or changing the _pt suffix
 * cuts it off from Portuguese lookups.
 */
public class CommnapiResourceBundle_pt extends ListResourceBundle {
    
    /**
     * Called by ListResourceBundle, not by the messaging code, when the bundle first needs its
     * lookup map. The base class turns each two-element row into a key and a value, so every row
     * must hold a String key first and a non-null value second, or loading fails with an
     * exception. Lookups are exact and case-sensitive, so each key must match, character for
     * character, the same key in the other language bundles and in the calling code, including its
     * spelling.
     */
    public Object[][] getContents() {
	// Hands back the shared static array itself rather than a copy, so a change made to a row
	// through this reference also changes what every later call returns.
	return contents;
    }
    
    /**
     * Left without private, so other classes in this package can read the table directly as well
     * as through the bundle. Row order does not matter; if a key appeared twice, the later row
     * would replace the earlier one when the map is built. Several values are fragments rather
     * than whole sentences: the one for Key_String_Ticks begins with a space, those for
     * Key_String_Port and Key_String_FirstByte begin with a space and end with a colon, and
     * Key_String_FailedToVerifyExist ends with a dash, so the spacing around joined text depends
     * on keeping those characters in the translation.
     */
    static final Object[][] contents = {

	{ "Key_String_FailedCreateCommObj", "Falha ao criar objeto Comunicação" },
	{ "Key_String_CommAlreadyInitialized", "Comunicação já inicializada" },
	{ "Key_String_FailedIntializeComm", "Falha ao inicializar comunicação" },
	{ "Key_String_CommNotInitialized", "Comunicação não inicializada" },
	{ "Key_String_FailedToStopComm","Falha ao interromper comunicação" },
	{ "Key_String_FaliedToRequestAgent","Falha ao fazer solicitação ao agente de gerenciamento remoto" },
	{ "Key_String_FaliureinReceivingReply", "Falha ao receber resposta do agente de gerenciamento remoto" },
	{ "Key_String_ActiveSessionWith", "Agente de gerenciamento remoto em sessão ativa com" },
	{ "Key_String_FailedToVerifyExist", "Falha ao verificar existência de agente de gerenciamento remoto -" },
	{ "Key_String_WaitInGetRemExecStatusInterrupted", "Aguardar em getRemoteExecStatus interrompido" },
	{ "Key_String_NoSession", "Sessão não estabelecida" },
	{ "Key_String_UserDenied", "Usuário negou permissão para a operação solicitada" },
	{ "Key_String_UnknownErrorinGetStatus", "Erro desconhecido ao tentar obter status " },
	{ "Key_String_PermissionTimeout", "Usuário não concedeu permissão antes do tempo de espera terminar" },
	{ "Key_String_CommunicationStopped", "Comunicação com estação gerenciada interrompida" },	
	{ "Key_String_TargetViewedAt", "Estação de destino já está à vista em..." },
	{ "Key_String_AgentNotVerifiedToBeRunning", "O agente de gerenciamento remoto na estação gerenciada não está sendo executado" },
	{ "Key_String_ActiveSessionSince", "Estação gerenciada já tem uma sessão ativa desde" },
	{ "Key_String_Ticks", " tiques." },
	{ "Key_String_TimeToDieSet", "Definição de término" },
	{ "Key_String_FailedES","Falha ao estabelecer sessão com agente de gerenciamento remoto" },
	{ "Key_String_UnableToLocateNDSObject", "Agente de gerenciamento remoto não encontrou o objeto Estação de Trabalho no NDS" },	
	{ "Key_String_TargetUserNotAllowedToReadWS", "Usuário que efetuou login na estação de trabalho de destino não tem permissão para ler o objeto Estação de Trabalho" },
	{ "Key_String_ConsoleUserNotAllowedToAccessTarget", "Usuário do console não tem permissão para acessar a máquina para a operação solicitada" },
	{ "Key_String_FailedToAuthenticate","Agente de gerenciamento remoto não autenticou usuário do console" },	
	{ "Key_String_FailedtoEstablishSecContext", "Falha ao estabelecer contexto de segurança com agente de gerenciamento remoto" },	
	{ "Key_String_OperationDisabled", "Operação desabilitada ou não existem diretivas de operação remota de estação de trabalho ou de usuário" },
	{ "Key_String_FailureRemExec", "Falha ao executar programa remotamente" },
	{ "Key_String_CommandInvalid", "O comando é inválido ou não está no PATH" },
	{ "Key_String_CannotSetNameOfTarget", "Não é possível definir o nome da estação gerenciada" },
	{ "Key_String_InvalidPort","Número de porta do agente de gerenciamento remoto é inválido" },
	{ "Key_String_CommStateNotInitialized","Estado de comunicação não inicializado" },
	{ "Key_String_VENotYetReplied","VERIFY_EXISTANCE ainda não obteve resposta do agente de gerenciamento remoto" },
	{ "Key_String_CantExtractAttributes","Falha ao extrair atributos" },
	{ "Key_String_FailedToExtractAttrFromreplyBuf","Falha ao extrair atributos do buffer de resposta" },
	{ "Key_String_CannotGetCommand","Não é possível obter o comando" },
	{ "Key_String_CannotGetOpCode","Não é possível obter o código de operação" },
	{ "Key_String_CannotGetStatus","Não é possível obter o status" },
	{ "Key_String_FailedToFillReqBuf","Falha ao preencher o buffer de solicitação" },
	{ "Key_String_IllegalLength","tamanho ilegal" },	
	{ "Key_String_PortOutOfRange", "Porta fora da faixa:" },
	{ "Key_String_Length", "comprimento:" },
	{ "Key_String_Port", " porta:" },
	{ "Key_String_FirstByte", " FirstByte: " },
	{ "Key_String_CannotgetConsoleRight","Não é possível obter os direitos de console" },
	{ "Key_String_CannotGetUserSec","Não é possível obter a segurança do usuário" },
	{ "Key_String_CannotGetSecurityType","Não é possível obter o tipo de segurança" },
	{ "Key_String_FailToFillAttrIntoBuf","Falha ao preencher atributos no buffer de solicitação" },
	{ "Key_String_CannotGetVersionInfoLevl","Não é possível obter versionInfomationLevel" },
	{ "Key_String_CannotGetSignature","Não é possível obter a assinatura" },
	{ "Key_String_CannotGetBuildVer","Não é possível obter a versão da compilação" },
	{ "Key_String_CannotGetOSType","Não é possível obter o tipo do SO" },
	{ "Key_String_CannotGetOSVersion","Não é possível obter a versão do SO" },
	{ "Key_String_CannotGetGUIType","Não é possível obter o tipo da GUI" },
	{ "Key_String_CannotGetGUIVersion","Não é possível obter a versão da GUI" },
	{ "Key_String_CannotGetMarketingVersion","Não é possível obter versão de marketing" },
	{ "Key_String_NoMarketingVerOffset","Não é possível obter deslocamento de versão de marketing" },
	{ "Key_String_NoModelVerOffset","Não é possível obter deslocamento de versão de modelos" },
	{ "Key_String_NoNOSType","Não é possível obter tipo do NOS" },
	{ "Key_String_NoNOSDataOffset","Não é possível obter deslocamento de dados do NOS" },
	{ "Key_String_CannotGetDeltaTick","Não é possível obter tiques delta" },
	{ "Key_String_CannotGetBitMap","Não é possível obter o bitmap" },
	{ "Key_String_CantGetUserKBFlag","Não é possível obter sinalizadores KeyBoard do usuário" },
	{ "Key_String_CantGetLoadedCodeType","Não é possível obter tipo do código carregado" },
	{ "Key_String_CantGetCodePage","Não é possível obter a página de código" },
	{ "Key_String_CantGetLangID","Não é possível obter o ID de idioma" },
	{ "Key_String_CantGetLangMode","Não é possível obter o modo de idioma" },
	{ "Key_String_CantGetKBSubType","Não é possível obter o subtipo Keyb=Board" },
	{ "Key_String_CantGetKBType","Não é possível obter o tipo KeyBoard" },
	{ "Key_String_CantGetArchType","Não é possível obter o tipo de arquitetura" },
	{ "Key_String_CannotGetCurrPalletteReg","Não é possível obter o registro da paleta atual" },
	{ "Key_String_CannotGetCurrModeReg","Não é possível obter o registro do modo atual" },
	{ "Key_String_CantGetCurrVideoMode","Não é possível obter o modo de vídeo atual" },
	{ "Key_String_CantGetInWin30","Não é possível obter o InWin30" },
	{ "Key_String_CantGetCodeSpace","Não é possível obter o espaço de código" },
	{ "Key_String_CantGetTSRSeg","Não é possível obter o segmento TSR" },
	{ "Key_String_CantGetLoadedCodeVer","Não é possível obter versão do código carregado" }


	};
}
