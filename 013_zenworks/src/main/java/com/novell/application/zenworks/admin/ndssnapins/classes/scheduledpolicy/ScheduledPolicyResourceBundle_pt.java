/*
 * Provides the Portuguese texts and font for the policy schedule pages, which getBundle selects
 * through the _pt suffix for Portuguese locales. The lookup key is paired with each translation in
 * a single static table. The pages fetch labels, titles and error messages from that table by key,
 * and the dialog font with getObject.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, the class builds its key map lazily from getContents on first access. A
 * duplicate key in the table would leave only one of its values in that map.
 */
public class ScheduledPolicyResourceBundle_pt extends ListResourceBundle {
	public Object[][] getContents() {
		// Exposes the static array directly; the base class reads it only once.
		return contents;
	}

	/**
	 * Texts whose keys end in _TITLE label dialog windows, while the plain message keys fill the
	 * dialog body. MENU_NAME ends in an ellipsis and differs in wording from TAB_NAME, SNAPIN_DESC
	 * and SNAPIN_NAME, which share one text. The last pair stores a java.awt.Font object, so it
	 * must be read with getObject. Reading it with getString fails with a ClassCastException.
	 */
	private static final Object[][] contents = { { "ADD", "Adicionar" }, { "DELETE", "Apagar" }, { "ERROR", "Erro" },
			{ "WARNING", "Aviso" }, { "INFORMATION", "Informações" }, { "REMOVE", "Remover" },
			{ "REMOVEALL", "Remover Tudo..." }, { "CANCEL", "Cancelar" }, { "CLOSE", "Fechar" }, { "HELP", "Ajuda" },
			{ "OK", "OK" }, { "CONFIRM_DELETE", "Remover todos os itens desta lista?" },
			{ "POLICY_SCHEDULE", "Programação de Políticas" },
			{ "POLICY_SCHEDULE_PAGE_TAB", "Programação de Políticas" },
			{ "POLICY_SCHEDULE_PAGE_MENU", "Programação de Políticas" },
			{ "POLICY_SCHEDULE_PAGE_NAME", "Programação de Políticas" },
			{ "POLICY_SCHEDULE_PAGE_DESCRIPTION",
					"Programação de políticas de usuários e estações de trabalho" },
			{ "POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", "Programação de políticas de servidor" },
			{ "POLICY_HANDHELD_SCHEDULE_PAGE_DESCRIPTION",
					"Programação de políticas de dispositivos portáteis" },
			{ "LABEL_USE_DEFAULT_PACKAGE", "Usar programação padrão de pacote:" },
			{ "LABEL_USE_POLICY_PACKAGE", "Usar esta programação de política:" },
			{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Talvez alguns dados da página não sejam válidos." },
			{ "INVALID_ENTRY_ERROR",
					"Encontrada uma entrada inválida. Os dados mostrados podem estar incompletos." },
			{ "INVALID_ENTRY_ERROR_TITLE", "Entrada Inválida" },
			{ "CAN_ONLY_ADD_SELF",
					"Você só possui direitos para adicionar seu próprio objeto usuário. Adicioná-lo à lista?" },
			{ "SELF_EXISTS",
					"Você só possui direitos para adicionar seu próprio objeto usuário e ele já está na lista." },
			{ "ADD_FAILED", "Erro inesperado.\nAlguns itens podem não ter sido adicionados." },
			{ "SOME_NOT_ADDED", "Alguns itens podem não ter sido adicionados à lista." },
			{ "DATA_NOT_SAVED",
					"Alguns dados não foram gravados corretamente." },
			{ "CAN_ONLY_DELETE_SELF",
					"Você só possui direitos para apagar seu próprio objeto usuário." },
			{ "PROFILE_NOT_ADDED", "Perfil não adicionado." },
			{ "INVALID_PROFILE", "O objeto Perfil digitado não é válido.\nDigite um objeto Perfil válido." },
			{ "INVALID_DATE_OR_TIME", "Data ou horário digitado inválido." },
			{ "OPERATION_VETOED",
					"Esta operação foi vetada por outro snapin.\nAlguns relacionamentos podem não ter sido configurados corretamente." },
			{ "RELATIONS_NOT_CORRECT",
					"Alguns relacionamentos entre objetos adicionados ou apagados e este\nobjeto podem não ter sido configurados corretamente e terão que ser feitos manualmente." },
			{ "NO_RIGHTS", "Você não possui direitos para acessar este objeto" },
			{ "NO_RIGHTS_TITLE", "Sem Direitos" }, { "MENU_NAME", "Programador..." }, { "TAB_NAME", "Planejador" },
			{ "SNAPIN_DESC", "Planejador" }, { "SNAPIN_NAME", "Planejador" },
			{ "SCHEDULE_DESC", "Definir Programador de Comandos" }, { "DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12) } };
}
