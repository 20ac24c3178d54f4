/*
 * Supplies the Portuguese display text for the event status and action resource keys, as a
 * ListResourceBundle whose key and value pairs all come from one static table.
 */
package com.novell.application.zfh.admin.snapins.activitylog;

import java.util.ListResourceBundle;

public class EventResourceBundle_pt extends ListResourceBundle
{
	/**
	 * Each row is a key and its text; the two *_FORMAT entries are MessageFormat patterns whose
	 * {0} receives the number of a status or action code that has no key of its own.
	 */
	private static final Object[][] contents = {
		{"UNKNOWN_STATUS_FORMAT", "Desconhecido: {0}"},
		{"STATUS_NONE", ""},
		{"STATUS_SUCCESSFUL", "Com Êxito"},
		{"STATUS_FAILED", "Falhou"},
		{"STATUS_SKIPPED", "Pulado"},
		{"STATUS_PENDING", "Pendente"},
		{"STATUS_ACTIVE", "Ativo"},
		{"STATUS_ACKNOWLEDGED", "Confirmado"},
		{"STATUS_CLEARED", "Limpo"},
		{"STATUS_EXECUTED", "Executado"},

		{"UNKNOWN_ACTION_FORMAT", "Desconhecido: {0}"},
		{"ALERT_NEW_HANDHELDS", "Novos dispositivos portáteis registrados"},
		{"ALERT_DIST_FAILED", "Falha na distribuição do aplicativo"},
		{"ACTION_REGISTER_HANDHELD", "Registrar Dispositivo Portátil"},
		{"ACTION_QUERY_BASED_GROUP", "Atualização de Grupo Baseada em Consulta"},
		{"ACTION_ESTABLISH_DIRECTORY", "Estabelecer Acesso ao Diretório"},
		{"ACTION_REESTABLISH_DATABASE", "Restabelecer Acesso ao Banco de Dados"},
		{"ACTION_DEVICE_LOCK_OPERATION", "Operação de Bloqueio do Dispositivo"},
		{"ACTION_REESTABLISH_EMAIL", "Estabelecer Conectividade de E-mail"},
		{"ACTION_USER_DEVICE_ASSOC", "Mudar Usuário Associado"},
		{"ACTION_SEND_APPLICATION", "Enviar Aplicativo"},
		{"ACTION_INSTALL_APPLICATION", "Instalar Aplicativo"},
		{"ACTION_UPDATE_APPLICATION", "Atualizar Aplicativo"},
		{"ACTION_PROXY_STAGING_APP", "Colocar Aplicativo na Fila"},
		{"ACTION_SEND_POLICY", "Enviar Política"},
		{"ACTION_ENFORCE_POLICY", "Forçar Política"},
		{"ACTION_RETRIEVAL_PROCESSING", "Copiar Arquivos Recuperados "},
		{"ACTION_COLLECT_INVENTORY", "Coletar Inventário"},
		{"ACTION_RUNNING_TASK", "Executar Tarefa"},
	};

	/**
	 * Hands back the shared static table itself, which ListResourceBundle reads to build its key
	 * lookup.
	 */
	public Object [][] getContents()
	{
		return contents;
	}

}
