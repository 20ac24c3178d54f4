/*
 * Supplies the Portuguese text for the advanced setting panels as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle can load for a pt locale and then query by key. The keys cover
 * shared button and message words, the question, option and description texts for the completion,
 * fault, impersonation, persistence, priority and time limit panes, the pane titles, and one font.
 * All of it is held in a single static table that getContents hands to the base class.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _pt suffix on the class name is what lets ResourceBundle.getBundle match this class to a
 * Portuguese locale, so renaming the class breaks that match. A key not listed here is looked up
 * in a parent bundle for a less specific locale, if one is found, before getObject throws
 * MissingResourceException.
 */
public class AdvancedSettingPanelsResourceBundle_pt extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this once, at the first lookup or key listing, and copies every
	 * pair into its own map. Later lookups read that map, not the array.
	 */
	public Object[][] getContents() 
	{
		// The same static array is returned on every call, and no copy is made here.
		return contents;
	}

	/**
	 * Each row is a key followed by its value, and rows are put into the lookup map in order, so a
	 * repeated key would keep its last value. A null key or value makes that first load throw
	 * NullPointerException. The keys are the same as in the zh_CN table; only the values change.
	 * Most values are Strings, but DIALOG_FONT holds a java.awt.Font, built once when the class is
	 * initialised and then shared by every lookup. Read it with getObject and a cast, because
	 * getString on that key throws ClassCastException.
	 */
	private static final Object[][] contents = new Object[][] 
	{
	{"ADD", "Adicionar"},
	{"DELETE", "Apagar"},
	{"ERROR", "Erro"},
	{"WARNING", "Aviso"},
	{"INFORMATION", "Informações"},
	{"CANCEL", "Cancelar"},
	{"CLOSE", "Fechar"},
	{"HELP", "Ajuda"},
	{"OK", "OK"},
	{"APPLY", "Aplicar"},
	{"COMPLETION_LABEL_DES", "Gostaria de desabilitar o mecanismo de reprogramação para esta ação após ter iniciado com êxito?"},
	{"COMPLETION_LABEL_DISABLE_ACTION", "&Desabilitar a ação após completá-la"},
	{"COMPLETION_LABEL_REBOOT_DES", "Gostaria de reinicializar a estação de trabalho após esta ação ser executada com êxito?"},
	{"COMPLETION_LABEL_REBOOT", "&Reinicializar depois de completada"},
	{"COMPLETION_LABEL_PROMPT", "Avisar &usuário antes de reinicializar"},
	{"CHOICE_DES_TITLE", "Descrição"},
	{"FAULT_LABEL_COMBOX", "O que você deseja que aconteça se a ação não for executada:"},
	{"FAULT_SCHED_DISABLE_ACTION", "Desabilitar a ação"},
	{"FAULT_SCHED_RETRY", "Tentar novamente a cada minuto"},
	{"FAULT_SCHED_IGNORE", "Ignorar o erro e reprogramar normalmente"},
	{"FAULT_SCHED_RETRY_DES", "O Programador tentará executar esta ação a cada 60 segundos."},
	{"FAULT_SCHED_IGNORE_DES", "Qualquer erro ocorrido durante a execução da ação será ignorado e a ação será reprogramada para execução na próxima data e hora programadas."},
	{"FAULT_SCHED_DISABLE_ACTION_DES", "Desabilitar a ação para não ser feita nenhuma tentativa futura de execução (a menos que você a habilite manualmente outra vez)."},
	{"IMPERSONATION_LABEL_COMBOX", "O que você deseja que a ação incorpore quando for executada:"},
	{"IMPERSONATION_SCHED_INTERACTIVE_USER", "Usuário interativo"},
	{"IMPERSONATION_SCHED_SYSTEM", "Sistema"},
	{"IMPERSONATION_SCHED_UNSECURE_SYSTEM", "Sistema não seguro"},
	{"IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "A ação será executada no contexto do usuário que efetuou login na estação de trabalho. Isso dá à ação os direitos atribuídos ao objeto Usuário da estação de trabalho.  Normalmente, são apenas os direitos de acesso do usuário. Para Windows NT, se somente os direitos padrão do usuário foram concedidos, a ação não poderá mudar as configurações que requeiram direitos administrativos."},
	{"IMPERSONATION_SCHED_SYSTEM_DES", "A ação será executada em background como um serviço local. Quando é enviada, ela é executada no contexto do sistema local. Ela recebe direitos administrativos sobre a estação de trabalho. Use esta opção somente se a ação não requerer intervenção do usuário (ou seja, não mostrar uma interface de usuário que requeira entrada). No Windows 95/98, esta opção especifica que a ação usará os direitos da estação de trabalho."},
	{"IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "Somente para o Windows NT, esta configuração executa a ação no background mas, ao mesmo tempo, permite interação da ação com o usuário. Este método não é seguro, porque permite mapeamentos de endereço entre o usuário e o espaço do sistema, normalmente não permitido pelo Windows NT. Use esta opção quando as áreas protegidas do sistema de registro e de arquivos precisarem de modificações e requererem uma interface de usuário para executar. Esta opção deve ser evitada sempre que possível."},
	{"REMAIN_PERSISTENT_AFTER_REBOOT_DES", "Se desejar que a ação continue persistente após a reinicialização, é necessário gravá-la no computador local. Isso permite ao programador reativá-la no momento indicado."},
	{"REMAIN_PERSISTENT_CHECKBOX_LABEL", "Continua&r persistente após reinicialização"},
	{"PRIORITY_LABEL_COMBOX", "Qual é a prioridade dessa ação:"},
	{"PRIORITY_SCHED_NONE", "Ação padrão"},	
	{"PRIORITY_SCHED_ABOVE_NORMAL", "Acima do normal"},	
	{"PRIORITY_SCHED_NORMAL", "Normal"},	
	{"PRIORITY_SCHED_BELOW_NORMAL", "Abaixo do normal"},	
	{"PRIORITY_SCHED_DES", "Use esta configuração para determinar a prioridade desta Ação Programada em relação a outras. Se esta ação ocorrer durante as horas de expediente normal, ela deve ser designada como uma prioridade abaixo do normal para não afetar o desempenho da estação de trabalho conforme visto pelo usuário."},
	{"TERMINATE_ACTION_DES", "A ação pode ser encerrada se ainda estiver em execução após os minutos especificados. A ação é reprogramada para execução no próximo horário estabelecido."},
	{"TERMINATE_ACTION_CHECKBOX", "&Encerrar a ação após"},
	{"TERMINATE_ACTION_SPINNER_LABEL", "minuto(s)."},
	{"COMPLETION_PANE_TITLE", "Conclusão"},
	{"FAULT_PANE_TITLE", "Falha"},	
	{"IMPERSONATION_PANE_TITLE", "Representação"},	
	{"PERSISTENT_PANE_TITLE", "Persistência"},	
	{"PRIORITY_PANE_TITLE", "Prioridade"},	
	{"TIME_LIMIT_PANE_TITLE", "Limite de Tempo"},	
	{"DIALOG_FONT", new Font("Diálogo", Font.BOLD, 12)},
	};	

}
