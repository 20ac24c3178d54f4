package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * The resource bundle for 
 * com.novell.zenworks.desktop.inventory.snapins.Constants
 */

public class ConstantsResourceBundle_pt extends ListResourceBundle
{
    /**
     * Returns the array of key/value pairs of this bundle
     */
	 public Object [][] getContents()
	 {
	 	// Hands ListResourceBundle the same static array each time, with no copy made, and
	 	// ListResourceBundle builds its key lookup from it. A caller should fetch entries whose
	 	// value is a String[] with getStringArray or getObject, because getString casts the value
	 	// to String and throws ClassCastException for those keys. A key that is missing here is
	 	// looked up next in the parent bundle, and if no bundle in the chain has it the lookup
	 	// throws MissingResourceException.
	 	return contents;
	 }
	 
	 /**
	  * Each row must hold exactly a key followed by its value. The position comments on
	  * Key_String_DisplayNames and Key_String_Description count from 1, while Java indexes from 0,
	  * so position 7 is element 6. The two arrays have 35 entries each and are kept in the same
	  * order; the trailing comma after the last description is allowed by Java and adds no
	  * element. Key_String_OldDescription holds four entries and Key_String_DISKTYPE holds two.
	  * MISC_DB_ERROR is returned still containing {0}, so the caller must fill it in, for example
	  * with MessageFormat.
	  */
	 private static final Object[][] contents= 
	 {
	 	//inventory report viewer menu items etc
	 	{"titleKey", "Viewer de Relat\u00f3rio"}, 
	 	{"fileMenu", "Arquivo"}, 
	 	{"printMenu", "Imprimir..."}, 
	 	{"openKey", "Abrir"}, 
	 	{"exportKey", "Exportar..."}, 
	 	{"exitKey", "Sair"}, 
	 	{"printKey", "Imprimir"}, 
	 	{"previewKey", "Ver"}, 
	 	{"desktopKey", "Esta\u00e7\u00f5es de Trabalho"},
        {"serverKey", "Servidores"},
        {"bothKey","Ambos"},
        {"monitorMinSizeKey", "Tamanho No&minal (Limite Inferior em polegadas)"},
        {"monitorMaxSizeKey", "Tamanho Nominal (Limite S&uperior em polegadas)"},
        {"manDateKey", "&Data de Fabrica\u00e7\u00e3o"},
        {"compManuKey", "Fa&bricante do Computador"},
        {"installSourceKey", "Explorado e&m"},
        {"chassisTypeKey", "&Tipo de Chassi"},
        {"monitorKey", "Monitor"},
        {"roleKey", "Es&copo"},
        {"ipKey", "Endere\u00e7o &IP"},
        {"dnnameKey", "Nome da &M\u00e1quina"},
        {"dntreeKey", "\u00c1rvore Exclusiva"},
        {"dnsnameKey", "Nom&e do DNS"},
        {"dateKey", "&Data da \u00daltima Explora\u00e7\u00e3o (Em ou Antes de)"},
        {"biosKey", "Data de Instala\u00e7\u00e3o do &BIOS (MM/DD/AA)"},     	
        {"psmlKey", "Velocidade M\u00e1xima (&Limite Inferior em MHz)"},
        {"psmuKey", "Velocidade M\u00e1xima (Limite S&uperior em MHz)"},
        {"psclKey", "Velocidade Atual (L&imite Inferior em MHz)"},
        {"pscuKey", "V&elocidade Atual (Limite Superior em MHz)"},		
        {"hwmlKey", "&Veloc. Atual do Clock (Limite Inferior em MHz)"},
        {"hwmuKey", "Veloc. Atual do Clock (Limite Superior em MH&z)"},
        {"mllKey", "Mem\u00f3ria Total (&Limite Inferior em MB)"},
        {"mulKey", "Mem&\u00f3ria Total (Limite Superior em MB)"},
        {"hdlKey", "Taman&ho do Disco R\u00edgido (Limite Inferior em GB)"},
        {"hduKey", "Tamanho do Disco R\u00edgido (Limi&te Superior em GB)"},
        {"swnameKey","Nome do soft&ware"},
        {"swversionKey", "V&ers\u00e3o do Software"},        
        {"procKey", "Fam&\u00edlia de processadores"},        
        {"videoKey", "Arquitetura de &v\u00eddeo"},
        {"networkKey", "Nome do Adaptador de &Rede"},
        {"ostypeKey", "&Tipo do sistema operacional"},
        {"osversionKey", "Vers\u00e3o do &Sistema Operacional"},   
        
        //properties keys
        {"deviceKey", "&Dispositivos"},
        {"pointingType", "&Tipo de dispositivo apontador"}, 
        {"pointingName", "N&ome do Dispositivo Apontador"},
        {"descKey", "&Descri\u00e7\u00e3o"},
        {"layoutKey", "Lay&out"},
        {"busKey", "Tipo de &Barramento"},
        {"nameKey", "&Nome"},
        {"manufacturerKey", "F&abricante"},
        {"sizelowerKey", "Tamanho Total (&Limite Inferior em GB)"},
        {"sizeupperKey", "Tamanho Total (Limite Superior em &GB)"},
        {"removeKey", "Remo&v\u00edvel"},
        {"captionKey", "&Legenda"},
        {"PIE_CHART", "Mos&trar Gr\u00e1fico"},
        {"PRD_LOCATION", "Incluir &Localiza\u00e7\u00e3o do Produto"},
        {"servernameKey","Nome do Servidor de In&vent\u00e1rio"},
        {"recentKey","Info&rma\u00e7\u00f5es recentes"},
        {"vendorKey","Fornecedor do Soft&ware"},
        
                         
		
        {"memoryKey","Mem\u00f3ria"},
        {"processorKey","Processador"},
        {"displayKey","Adaptador de V\u00eddeo"},
        {"kbdKey","Teclado"},
        {"pntdevKey","Dispositivo Apontador"},
        {"fixeddiskKey", "Disco Fixo e Remov\u00edvel"},
        {"floppyKey", "Disquete"},
        {"cdromKey","CD-ROM"},
        {"nwadapterKey","Placa de Rede"},
        
        {"irqKey","IRQ do Sistema"},
        {"cacheKey","Cache do Sistema"},
        {"dmaKey","DMA do Sistema"},
        {"slotKey","Slot do Sistema"},
        {"motherboardKey","Placa-m\u00e3e"},
        {"nicKey", "Tipo de Adaptador de Rede"},
        {"dnsKey",	"Nome DNS"},
        {"ipaddrKey", "Endere\u00e7o IP"},
        {"macKey", "Endere\u00e7o MAC"},
        {"ipxKey", "Endere\u00e7o IPX"},
        {"winKey", "Nome do Dom\u00ednio do Windows"},
        {"disketteKey","Disquete"},
        {"logicalKey","Disco L\u00f3gico"},
        {"removableKey","Disco Remov\u00edvel"},
        {"harddiskKey","Disco Fixo"},                                
        {"clientKey", "NetWare Client"},
        {"nwdriversKey", "Driver do Adaptador de Rede"},
        {"pntdriversKey", "Driver do Dispositivo Apontador"},
        {"dispdriversKey", "Driver de V\u00eddeo"},
        {"subcompKey","Inc&luir op\u00e7\u00f5es"},
        
        {"MISC_DB_ERROR", "\"{0}\". Voc\u00ea precisa fechar a caixa de di\u00e1logo Relat\u00f3rios e chamar o Relat\u00f3rio novamente."},
        
         // Key strings for Categories in List-of-Lists
            {"inventoryList" , "Listas de Invent\u00e1rio"},
            {"inventoryReport" , "Relat\u00f3rios de invent\u00e1rio"},
            {"softwareReport" , "Invent\u00e1rio de Software"},
            {"hardwareReport" , "Invent\u00e1rio de Hardware"},
            {"sysConfigReport" , "Invent\u00e1rio de Configura\u00e7\u00e3o do Sistema"},
            {"otherReport" , "Outros"},
            {"USER_DESC" , "Gera relat\u00f3rio definido pelo usu\u00e1rio"},
            {"USER_REPORT" , "Relat\u00f3rios Definidos pelo Usu\u00e1rio"},
            {"SELECT_REPORT" , "&Selecionar Relat\u00f3rio"},
            {"INSTALLSOURCEDISPLAYSTRING", "* 0. Outras Fontes, 1.MSI, 2.Lista de Produtos em Adicionar e Remover Programas, 15. Produtos Instalados do Netware, 16.Produtos Certificados do Netware"},
           
            
            {"Key_String_DisplayNames",	new String[] {
				                 		"Listagem de Explora\u00e7\u00f5es de Invent\u00e1rio",			 	//position 1
								 		"Listagem de Sistemas Operacionais",					     //position 2
								 		"Listagem de Bios",									     //position 3
								 		"Listagem de Processadores",								 //position 4
								 		"Listagem de Softwares",								     //position 5
								 		"Lista de Resumos de Software",								 //position 6
								 		"Relat\u00f3rio de Gerenciamento de Bens",           	             	                //position 7
								 		"Relat\u00f3rio de Hardware Interno do Sistema",				     //position 8
								 		"Relat\u00f3rio de Invent\u00e1rio de Dispositivos de Armazenamento",		 //position 9
								 		"Relat\u00f3rio de Informa\u00e7\u00f5es da Rede",				     //position 10
								 		"Relat\u00f3rio de Invent\u00e1rio de Softwares de Aplicativo",      //position 11
								 		"Relat\u00f3rio de Invent\u00e1rio de Softwares do Sistema",			 //position 12
								 		"Relat\u00f3rio de Resumo de Hardware",					     //position 13
								 		"Listagem de Mem\u00f3ria",        	                                          //position 14
								 		"Listagem de Informa\u00e7\u00f5es do Sistema",                                   //position 15
								 		"Listagem de Dispositivos Apontadores",                                 //position 16
								 		"Listagem de Teclados",                                                //position 17
								 		"Listagem de Barramentos",                                             //position 18
								 		"Listagem de Adaptadores de V\u00eddeo",							     //position 19
								 		"Listagem de Adaptadores de Rede",							     //position 20
								 		"Listagem de Adaptadores de Som",							     //position 21
								 		"Listagem de Modems",										     //position 22
								 		"Listagem de Baterias",									     //position 23
								 		"Listagem de Fontes de Alimenta\u00e7\u00e3o",								     //position 24
								 		"Listagem de Discos F\u00edsicos",							     //position 25
								 		"Listagem de Disquetes",								     //position 26
								 		"Listagem de CD-ROMs",								                     //position 27
								 		"Listagem de Monitores",										     //position 28
								 		"Listagem de Chassis do Sistema",                               		     //position 29
								 		"Tabela de Resumo de Software",				 		             //position 30
								 		"Tabela de Resumo de Software",				 		     //position 31
								 		"Relat\u00f3rio de Invent\u00e1rio de Software Aplicativo - Lista de Produtos MSI",   //position 32
								 		"Listagem de Produtos MSI",								     //position 33
								 		"Relat\u00f3rio de Invent\u00e1rio de Software Aplicativo - Lista de Adicionar e Remover Programas", //position 34
								 		"Listagem de Adicionar e Remover Programas"            //position 35
								 		} },
            	{"Key_String_Description", new String[] {
				                 		"Gera uma lista de todas as m\u00e1quinas com o nome de servidor de invent\u00e1rio selecionado, o n\u00famero total de m\u00e1quinas, " +
                                                                              "al\u00e9m da data e do hor\u00e1rio da \u00faltima explora\u00e7\u00e3o de invent\u00e1rio.",	//position 1
								 		"Gera uma lista de todas as m\u00e1quinas com o tipo e a vers\u00e3o do sistema operacional selecionado, " +
                                                                              "al\u00e9m do n\u00famero total de m\u00e1quinas.",									        //position 2
								 		"Gera uma lista de todas as m\u00e1quinas com data de instala\u00e7\u00e3o do BIOS, fabricante e n\u00famero total de m\u00e1quinas especificados, " +
                                                                              "al\u00e9m dos respectivos n\u00famero de s\u00e9rie e vers\u00e3o.",	                             		//position 3
								 		"Gera uma lista de todas as m\u00e1quinas com a fam\u00edlia de processadores selecionada, a velocidade do clock do processador, " +
                                                                              "al\u00e9m do n\u00famero total de m\u00e1quinas.",	                                                                //position 4
								 		"Gera uma lista de todas as m\u00e1quinas com fornecedor, nome e vers\u00e3o do software especificados, " +
                                                                              "al\u00e9m do local de origem da explora\u00e7\u00e3o e do n\u00famero total de m\u00e1quinas.",                  //position 5
								 		"Gera uma lista de todas as m\u00e1quinas com o fornecedor, o nome e a vers\u00e3o de software especificados.",			//position 6
								 		"Gera um relat\u00f3rio que fornece as informa\u00e7\u00f5es de gerenciamento de ativos da(s) m\u00e1quina(s) selecionada(s).\n\n" +
								 		"Detalhes de mem\u00f3ria, processador, adaptador de v\u00eddeo, teclado, dispositivo apontador, disco fixo e remov\u00edvel, disquete, \n" +
								 		"cd-rom, adaptador de rede e monitor s\u00e3o as se\u00e7\u00f5es desse relat\u00f3rio.",

                                                                              //position 7
								 		"Gera um relat\u00f3rio fornecendo informa\u00e7\u00f5es sobre o hardware interno do sistema das m\u00e1quinas selecionadas.\n\n" +
                                                                              "As se\u00e7\u00f5es desse relat\u00f3rio s\u00e3o: IRQ do Sistema, cache do sistema, DMA do sistema, placa-m\u00e3e e slot do sistema.",                                    //position 8
								 		"Gera um relat\u00f3rio que fornece as informa\u00e7\u00f5es de dispositivos de armazenamento da(s) m\u00e1quina(s) selecionada(s).\n\n"+
								 		"Detalhes de disco fixo e remov\u00edvel, disco l\u00f3gico, disquete e CD-ROM s\u00e3o as se\u00e7\u00f5es desse relat\u00f3rio. \n\n"+
								 		"NOTA:- Disco l\u00f3gico lista o tamanho e tamanho livre vis\u00edvel ao Sistema Operacional. \n"+
								 		"Disco fixo e remov\u00edvel lista o tamanho real do disco f\u00edsico.",                                                                                                 //position 9
								 		
								 		"Gera um relat\u00f3rio fornecendo informa\u00e7\u00f5es sobre a rede das m\u00e1quinas selecionadas.\n\n" +
								 		"As se\u00e7\u00f5es desse relat\u00f3rio s\u00e3o: tipo de adaptador de rede, nome DNS, endere\u00e7o IP, endere\u00e7o MAC, endere\u00e7o IPX e nome do dom\u00ednio do Windows. \n\n" +
								 		"NOTA: - as informa\u00e7\u00f5es s\u00e3o exibidas na orienta\u00e7\u00e3o paisagem.",                                                                          //position 10
								 		
								 		"Gera um relat\u00f3rio que fornece as informa\u00e7\u00f5es de todos os softwares aplicativos presentes na(s) m\u00e1quina(s) selecionada(s) com o fornecedor, nome e vers\u00e3o de software selecionados e o local de origem da explora\u00e7\u00e3o do software.",
								 		//position 11
								 		
								 		"Gera um relat\u00f3rio fornecendo informa\u00e7\u00f5es sobre o software do sistema das m\u00e1quinas selecionadas.\n\n" +
                                                                              "As se\u00e7\u00f5es desse relat\u00f3rio s\u00e3o: driver de v\u00eddeo, driver do dispositivo apontador, driver do adaptador de rede e detalhes do NetWare Client.",//position 12
                                                                              
								 		"Gera um relat\u00f3rio que fornece as informa\u00e7\u00f5es de resumo de hardware da(s) m\u00e1quina(s) selecionada(s).\n\n"+
								 		"Tipo de sistema operacional, vers\u00e3o do sistema operacional, fam\u00edlia de processadores, velocidade atual do clock do processador, tamanho de mem\u00f3ria e disco r\u00edgido s\u00e3o as se\u00e7\u00f5es deste relat\u00f3rio.",                                                   //position 13
								 		
								 		"Gera uma lista de todas as m\u00e1quinas dentro do intervalo de mem\u00f3ria determinado (especificado em MB), " +
								 		"al\u00e9m do n\u00famero total de m\u00e1quinas.",//position 14								 		
                                                                              
								 		"Gera uma lista de todas as m\u00e1quinas com fabricante do computador e n\u00famero total de m\u00e1quinas selecionados, "+
								 		"al\u00e9m dos respectivos modelo, n\u00famero de s\u00e9rie e etiqueta do ativo.",//position 15									 								 		
								 		"Gera uma lista de todas as m\u00e1quinas com tipo de dispositivo apontador selecionado, "+
								 		"al\u00e9m do nome e n\u00famero total dessas m\u00e1quinas.",//position 16
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com descri\u00e7\u00e3o do teclado selecionado, " +
								 		"al\u00e9m do layout e n\u00famero total dessas m\u00e1quinas.", //position 17
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com tipo de barramento selecionado, " +
								 		"al\u00e9m do n\u00famero total dessas m\u00e1quinas.",  //position 18
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com arquitetura de v\u00eddeo selecionada, descri\u00e7\u00e3o de adaptador de v\u00eddeo, "+
								 		"n\u00famero total de m\u00e1quinas e respectiva mem\u00f3ria m\u00e1xima suportada.", //position 19
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com nome do adaptador de rede selecionado, n\u00famero total dessas m\u00e1quinas " +
								 		"e respectivo tipo de adaptador e velocidade m\u00e1xima.", //position 20
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com nome do adaptador de som selecionado, n\u00famero total dessas m\u00e1quinas " +
								 		"e respectiva descri\u00e7\u00e3o e nome do fornecedor.", //position 21
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com nome do modem selecionado, n\u00famero total dessas m\u00e1quinas " +
								 		"e respectivo nome do fornecedor.", //position 22
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com nome da bateria selecionada, n\u00famero total dessas m\u00e1quinas " +
								 		"e respectiva tens\u00e3o do projeto.", //position 23
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com descri\u00e7\u00e3o da fonte de alimenta\u00e7\u00e3o selecionada, " +
								 		"n\u00famero total dessas m\u00e1quinas e respectiva pot\u00eancia de sa\u00edda total.", //position 24
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com fabricante de discos f\u00edsicos selecionado, " +
								 		"descri\u00e7\u00e3o, tamanho do disco, aspecto remov\u00edvel e n\u00famero total dessas m\u00e1quinas.", //position 25
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com fabricante de disquetes selecionado, " +
								 		"descri\u00e7\u00e3o, n\u00famero total dessas m\u00e1quinas e respectivo tamanho.", //position 26
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com legenda do cd-rom selecionada, " +
								 		"fabricante, descri\u00e7\u00e3o e n\u00famero total dessas m\u00e1quinas.", //position 27
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com fabricante do monitor selecionado, " +
								 		"modelo, data de fabrica\u00e7\u00e3o, tamanho, n\u00famero total dessas m\u00e1quinas," +
								 		" al\u00e9m dos respectivos modelo, ID do modelo e n\u00famero de s\u00e9rie.", //position 28
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com tipo de chassi selecionado, " +
								 		"fabricante, n\u00famero total dessas m\u00e1quinas e respectivos n\u00famero de s\u00e9rie e etiqueta do ativo.", //position 29
								 		
								 		"Gera uma tabela que mostra a contagem de vers\u00e3o do nome e fornecedor do software selecionado.", //position 30
								 		
								 		"Gera uma tabela que mostra a contagem do software (n\u00e3o baseada nas vers\u00f5es) do fornecedor do software selecionado.", //position 31
								 		
								 		"Gera um relat\u00f3rio que fornece as informa\u00e7\u00f5es de todos os softwares de aplicativos presentes na(s) m\u00e1quina(s) selecionada(s) com o fornecedor, nome e vers\u00e3o de software selecionados e o local de origem da explora\u00e7\u00e3o do software por meio de MSI.",
								 		//position 32
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com fornecedor, nome e vers\u00e3o do software especificados, " +
								 		"al\u00e9m do local de explora\u00e7\u00e3o atrav\u00e9s de MSI e do n\u00famero total de m\u00e1quinas.",  //position 33
								 		
								 		"Gera um relat\u00f3rio que fornece as informa\u00e7\u00f5es de todos os softwares aplicativos presentes na(s) m\u00e1quina(s) selecionada(s) com o fornecedor, nome e vers\u00e3o de software selecionados e o local onde o software est\u00e1 relacionado na lista Adicionar e Remover Programas.", //position 34
								 		
								 		"Gera uma lista de todas as m\u00e1quinas com fornecedor, nome e vers\u00e3o do software especificados, " +
								 		"al\u00e9m do local onde o software est\u00e1 relacionado na lista Adicionar e Remover Programas e do n\u00famero total de m\u00e1quinas.", //position 35
								 		} }, 
							// Older report descriptions
				{"Key_String_OldDescription", new String[] {
							"Gera uma lista de todas as m\u00e1quinas com o fornecedor, o nome e a vers\u00e3o de software especificados, " +
							"al\u00e9m do n\u00famero total de m\u00e1quinas.", 
								 		
							"Gera um relat\u00f3rio fornecendo informa\u00e7\u00f5es sobre o gerenciamento de bens das m\u00e1quinas selecionadas.\n\n"+
							"As se\u00e7\u00f5es desse relat\u00f3rio s\u00e3o: mem\u00f3ria, processador, adaptador de v\u00eddeo, teclado, dispositivo apontador, disco fixo e remov\u00edvel, disquete, \n" +
							"cd-rom e detalhes de adaptador de rede.", 
											
							"Gera um relat\u00f3rio que fornece as informa\u00e7\u00f5es de todos os softwares aplicativos presentes na(s) m\u00e1quina(s) selecionada(s) com o fornecedor, nome e vers\u00e3o de software.", 
											
							"Gera uma lista de todas as m\u00e1quinas com informa\u00e7\u00f5es do sistema de cada m\u00e1quina.", 
								 		
				}},            	
							
							
			// Key strings for List of device names displayed in the report viewer
			{"Key_String_DEVICELIST", new String[] {"Dispositivo Apontador", "Keyboard", "Barramento", "Adaptador de V\u00eddeo", "Adaptador de Rede", "Adaptador de Som", "Modem",
			                             "Bateria", "Fonte de Alimenta\u00e7\u00e3o", "Monitor", "Chassi"}},

			// Key strings for storage devices
			{"Key_String_STORAGEDEVICELIST", new String[] {"Disco Fixo e Remov\u00edvel", "Disquete", "CD-ROM"}},
			                             
			// Key strings for the pointing device types
			{"Key_String_POINTINGTYPE", new String[] {"Outro", "Desconhecido", "Mouse", "Track Ball", "Track Point", "Glide Point", "Touch Pad",
			                          "Tela sens\u00edvel ao toque", "Mouse - Sensor \u00d3tico"}},

			// Key strings for the processor family
			{"Key_String_PROCFAMILY", new String[] {"Outro", "Desconhecido", "Marca Pentium(R)", "Pentium(R) Pro", "Pentium(R) II", "Processador Pentium(R) com Tecnologia MMX(TM)",
			                         "Celeron(TM)", "Pentium(R) II Xeon(TM)", "Pentium(R) III", "Fam\u00edlia de Processadores AMD Duron(TM)",
			                         "Fam\u00edlia K5", "Fam\u00edlia K6", "K6-2", "K6-3", "Fam\u00edlia de Processadores AMD Athlon(TM)", "Fam\u00edlia AMD29000",
			                         "K6-2+", "Processador Itanium(TM)", "Pentium(R) III Xeon(TM)", "Processador Pentium(R) III com Tecnologia Intel(R) SpeedStep(TM)",
			                         "Processador Pentium(R) 4", "Processador Intel(R) Xeon(TM) MP", "Fam\u00edlia de Processadores AMD AthlonXP(TM)",
			                         "Fam\u00edlia de Processadores AMD AthlonMP(TM)", "6x86"}},
			                         
			// Key strings for operating systems
			{"Key_String_OSTYPE", new String[] {"Desconhecido", "Outro", "WIN95", "WIN98", "WINNT", "Windows 2000", "Dedicado", "Windows (R) Me", "NetWare", "LINUX"}},

			// Key strings for video architecture
			{"Key_String_VIDEOARCH", new String[] {"Outro", "Desconhecido", "CGA", "EGA", "VGA", "SVGA", "MDA", "HGC", "MCGA", "8514A", "XGA",
			                                       "Buffer de Quadro Linear", "PC-98"}},

			// Key strings for bus types
			{"Key_String_BUSTYPE", new String[] {"Interno", "ISA", "EISA", "MicroChannel" , "TurboChannel", "Barramento PCI", "Barramento VME", "NuBus", "Barramento PCMCIA", 
			                                     "Barramento C", "Barramento MPI", "Barramento MPSA", "Processador Interno", "Barramento de Energia Interna", 
			                                     "Barramento PNP ISA", "Barramento PNP", "Tipo da Interface M\u00e1xima"}},

			// Key strings for hard disk types
			{"Key_String_DISKTYPE", new String[] {"Sim", "N\u00e3o"}},
			
			// Key strings for chassis types
			{"Key_String_CHASSISTYPE", new String[] {"Outro", "Desconhecido", "\u00c1rea de Trabalho ", "\u00c1rea de Trabalho de Perfil Baixo", "Caixa de Pizza",
			                                "Minitorre", "Torre", "Port\u00e1til", "Laptop", "Notebook", "De M\u00e3o", "Esta\u00e7\u00e3o de Encaixe",
			                                "Tudo em Um", "Sub Notebook", "Economia de Espa\u00e7o", "Equipamento Transport\u00e1vel", "Chassi do Sistema Principal",
			                                "Chassi de Expans\u00e3o", "Subchassi", "Chassi de Expans\u00e3o do Barramento", "Chassi de Perif\u00e9ricos", "Chassi de Armazenamento", 
			                                "Chassi de Montagem do Rack", "PC com Gabinete Lacrado", "Chassi de V\u00e1rios Sistemas"}},
			
			// Key strings for the installation source
			{"Key_String_INSTALLSOURCE", new String[] { "Lista de Produtos Certificados no NetWare", "Lista de Produtos Instalados no NetWare", "Lista de Produtos em Adicionar e Remover Programas", "MSI", "Outras Fontes"}},
			
			// Key strings for the software information sources
			{"Key_String_SW_INFORMATIONSOURCES", new String[] {"Outros", "MSI", "Adicionar Remover Programas", "Dicion\u00e1rio do Software", "NetWare Products.dat", "Exame"}}, // 0=Other/Reserved, 1=MSI, 2=ARP, 3=SwDict
			
			// Report types 
			//java.lang.String, java.lang.String
			{"ANTIVIRUS_REPORT", "Arquivos de Assinatura Antiv\u00edrus por M\u00e1quina"},
			{"ANTIVIRUS_REPORT_DESCRIPTION", "Gera uma lista de m\u00e1quinas nas quais qualquer produto Antiv\u00edrus ser\u00e1 instalado."},
				
			//java.lang.String, java.lang.String
			{"ANTIVIRUSDEFCOUNT_REPORT", "Total de M\u00e1quinas com Assinaturas Antiv\u00edrus"},
			{"ANTIVIRUSDEFCOUNT_REPORT_DESCRIPTION", "Gera uma lista mostrando o total de m\u00e1quinas nas quais um Arquivo de Assinatura Antiv\u00edrus est\u00e1 instalado."},
				
			//java.lang.String, java.lang.String
			{"DISKUSAGE_REPORT", "Utiliza\u00e7\u00e3o de Disco por M\u00e1quina"},
			{"DISKUSAGE_REPORT_DESCRIPTION", "Gera uma lista de Utiliza\u00e7\u00e3o de Disco por v\u00e1rias extens\u00f5es de arquivos em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"EXCEPTIONFILESLIST_REPORT", "Lista de Exce\u00e7\u00e3o por M\u00e1quina"},
			{"EXCEPTIONFILESLIST_REPORT_DESCRIPTION", "Gera uma lista de todos os Arquivos do Aplicativo instalado em cada m\u00e1quina que n\u00e3o correspondem a um Produto Instalado."},
				
			//java.lang.String, java.lang.String
			{"INTERNETEXPLORER_REPORT", "Internet Explorer por M\u00e1quina"},
			{"INTERNETEXPLORER_REPORT_DESCRIPTION", "Gera uma lista de todas as instala\u00e7\u00f5es do Internet Explorer em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"INTERNETEXPLORERCOUNT_REPORT", "Total de Instala\u00e7\u00f5es do Internet Explorer"},
			{"INTERNETEXPLORERCOUNT_REPORT_DESCRIPTION", "Gera uma lista mostrando o total de m\u00e1quinas nas quais o Internet Explorer est\u00e1 instalado."},
				
			//java.lang.String, java.lang.String
			{"INTERNETEXPLORERPATCH_REPORT", "Patches do Internet Explorer por M\u00e1quina"},
			{"INTERNETEXPLORERPATCH_REPORT_DESCRIPTION", "Gera uma lista de todos os Patches de Seguran\u00e7a espec\u00edficos do Internet Explorer instalados em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"MSOFFICE_REPORT", "Microsoft Office por M\u00e1quina"},
			{"MSOFFICE_REPORT_DESCRIPTION", "Gera uma lista de todos os su\u00edtes do Microsoft Office instalados em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"MSOFFICECOMPONENTS_REPORT", "Componentes do Microsoft Office por M\u00e1quina"},
			{"MSOFFICECOMPONENTS_REPORT_DESCRIPTION", "Gera uma lista fornecendo detalhes dos diversos Componentes do Microsoft Office instalado em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"MSOFFICECOUNT_REPORT", "Total de Instala\u00e7\u00f5es do Microsoft Office"},
			{"MSOFFICECOUNT_REPORT_DESCRIPTION", "Gera uma lista mostrando o total de m\u00e1quinas nas quais o Microsoft Office est\u00e1 instalado."},
				
			//java.lang.String, java.lang.String
			{"NOVELLCLIENT_REPORT", "Novell Client por M\u00e1quina"},
			{"NOVELLCLIENT_REPORT_DESCRIPTION", "Gera uma lista mostrando os detalhes do Novell Client instalado em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"NOVELLCLIENTCOMPONENTS_REPORT", "Componentes do Novell Client por M\u00e1quina"},
			{"NOVELLCLIENTCOMPONENTS_REPORT_DESCRIPTION", "Gera uma lista mostrando os detalhes dos Componentes do Novell Client instalado em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"NOVELLCLIENTCOUNT_REPORT", "Total de Instala\u00e7\u00f5es do Novell Client"},
			{"NOVELLCLIENTCOUNT_REPORT_DESCRIPTION", "Gera uma lista mostrando o total de m\u00e1quinas nas quais o Novell Client est\u00e1 instalado."},
				
			//java.lang.String, java.lang.String
			{"OUTLOOKEXPRESS_REPORT", "Outlook Express por M\u00e1quina"},
			{"OUTLOOKEXPRESS_REPORT_DESCRIPTION", "Gera uma lista de todas as instala\u00e7\u00f5es do Outlook Express em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"OUTLOOKEXPRESSCOUNT_REPORT", "Total de Instala\u00e7\u00f5es do Outlook Express"},
			{"OUTLOOKEXPRESSCOUNT_REPORT_DESCRIPTION", "Gera uma lista mostrando o total de m\u00e1quinas nas quais o Outlook Express est\u00e1 instalado."},
				
			//java.lang.String, java.lang.String
			{"SW_ARP_REPORT", "Adicionar-Remover Programas por M\u00e1quina"},
			{"SW_ARP_REPORT_DESCRIPTION", "Gera uma lista de todos os softwares instalados em cada m\u00e1quina que est\u00e3o na Lista \"Adicionar-Remover Programas\"."},
				
			//java.lang.String, java.lang.String
			{"SW_MSI_REPORT", "Produtos MSI por M\u00e1quina"},
			{"SW_MSI_REPORT_DESCRIPTION", "Gera uma lista de todos os softwares instalados em cada m\u00e1quina que est\u00e3o listados no Banco de Dados do MSI (Microsoft Installer)."},
				
			//java.lang.String, java.lang.String
			{"SW_NWPRODUCTDAT_REPORT", "Software NetWare Instalado por M\u00e1quina"},
			{"SW_NWPRODUCTDAT_REPORT_DESCRIPTION", "Gera uma lista de todos os softwares instalados em cada servidor NetWare."},
				
			//java.lang.String, java.lang.String
			{"SW_SWDICT_REPORT", "Aplicativos do Dicion\u00e1rio do Software por M\u00e1quina"},
			{"SW_SWDICT_REPORT_DESCRIPTION", "Gera uma lista de todos os softwares instalados em cada m\u00e1quina que est\u00e3o listados no Dicion\u00e1rio do Software."},
				
			//java.lang.String, java.lang.String
			{"SW_SWDICT_FILES_REPORT", "Arquivos do Aplicativo de Dicion\u00e1rio do Software por M\u00e1quina"},
			{"SW_SWDICT_FILES_REPORT_DESCRIPTION", "Gera uma lista de todos os softwares instalados em cada m\u00e1quina que s\u00e3o listados no Dicion\u00e1rio do Software juntamente ao arquivo de identifica\u00e7\u00e3o."},
				
			//java.lang.String, java.lang.String
			{"SWDICTVERSION_REPORT", "Vers\u00f5es do Dicion\u00e1rio do Software por M\u00e1quina"},
			{"SWDICTVERSION_REPORT_DESCRIPTION", "Gera uma lista mostrando a vers\u00e3o do Dicion\u00e1rio do Software instalado em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"SWDICTVERSIONCOUNT_REPORT", "Total de M\u00e1quinas com Vers\u00f5es do Dicion\u00e1rio do Software"},
			{"SWDICTVERSIONCOUNT_REPORT_DESCRIPTION", "Gera uma lista mostrando o total de m\u00e1quinas nas quais est\u00e3o instaladas vers\u00f5es diferentes do Dicion\u00e1rio do Software."},
				
			//java.lang.String, java.lang.String
			{"SW_REPORT", "Software por M\u00e1quina"},
			{"SW_REPORT_DESCRIPTION", "Gera uma lista de todos os softwares instalados em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"SWINSTALLATION_REPORT", "Instala\u00e7\u00f5es de Software"},
			{"SWINSTALLATION_REPORT_DESCRIPTION", "Gera uma lista de todas as m\u00e1quinas nas quais cada software est\u00e1 instalado."},
				
			//java.lang.String, java.lang.String
			{"SWINSTALLATIONCOUNT_REPORT", "Total de Instala\u00e7\u00f5es do Software"},
			{"SWINSTALLATIONCOUNT_REPORT_DESCRIPTION", "Gera uma lista mostrando o total de m\u00e1quinas nas quais cada software est\u00e1 instalado."},
				
			//java.lang.String, java.lang.String
			{"WINCOMPONENTS_REPORT", "Componentes do Windows por M\u00e1quina"},
			{"WINCOMPONENTS_REPORT_DESCRIPTION", "Gera uma lista fornecendo detalhes dos diversos Componentes do Windows instalados em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"WINOS_REPORT", "Sistema Operacional Windows por M\u00e1quina"},
			{"WINOS_REPORT_DESCRIPTION", "Gera uma lista fornecendo detalhes do Sistema Operacional Windows instalado em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"WINOSPATCHES_REPORT", "Patches de Seguran\u00e7a do Windows por M\u00e1quina"},
			{"WINOSPATCHES_REPORT_DESCRIPTION", "Gera uma lista de todos os Patches de Seguran\u00e7a espec\u00edficos do Windows instalados em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"WINOSCOUNT_REPORT", "Total de Instala\u00e7\u00f5es do Windows"},
			{"WINOSCOUNT_REPORT_DESCRIPTION", "Gera uma lista mostrando o total de m\u00e1quinas nas quais o Sistema Operacional Windows est\u00e1 instalado."},
				
			//java.lang.String, java.lang.String
			{"WMPLAYER_REPORT", "Windows Media Player por M\u00e1quina"},
			{"WMPLAYER_REPORT_DESCRIPTION", "Gera uma lista de todas as instala\u00e7\u00f5es do Windows Media Player em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"WMPLAYERCOUNT_REPORT", "Total do Windows Media Player"},
			{"WMPLAYERCOUNT_REPORT_DESCRIPTION", "Gera uma lista mostrando o total de m\u00e1quinas nas quais o Windows Media Player est\u00e1 instalado."},
				
			//java.lang.String, java.lang.String
			{"WMPLAYERPATCHES_REPORT", "Patches do Windows Media Player por M\u00e1quina"},
			{"WMPLAYERPATCHES_REPORT_DESCRIPTION", "Gera uma lista de todos os Patches de Seguran\u00e7a espec\u00edficos do Windows Media Player instalados em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"ZENWORKSSUITE_REPORT", "Su\u00edtes Instalados do Novell\u00ae ZENworks\u00ae por M\u00e1quina"},
			{"ZENWORKSSUITE_REPORT_DESCRIPTION", "Gera uma lista com todas as instala\u00e7\u00f5es do Su\u00edte do Novell\u00ae ZENworks\u00ae em cada m\u00e1quina."},
				
			//java.lang.String, java.lang.String
			{"ZENWORKSCOMPONENTS_REPORT", "Componentes Instalados do Novell\u00ae ZENworks\u00ae por M\u00e1quina"},
			{"ZENWORKSCOMPONENTS_REPORT_DESCRIPTION", "Gera uma lista fornecendo detalhes dos v\u00e1rios Componentes Novell\u00ae ZENworks\u00ae instalados em cada m\u00e1quina."},
			
			//java.lang.String, java.lang.String
			{"ZDMAGENTCOMPONENTS_REPORT", "Componentes Instalados do Agente do Novell\u00ae ZENworks\u00ae Desktop Management por M\u00e1quina"},
			{"ZDMAGENTCOMPONENTS_REPORT_DESCRIPTION", "Gera uma lista fornecendo detalhes dos v\u00e1rios componentes instalados do Agente Novell\u00ae ZENworks\u00ae Desktop Management em cada m\u00e1quina."},
			
			//java.lang.String, java.lang.String
			{"ZDMSERVERCOMPONENTS_REPORT", "Componentes Instalados do Servidor do Novell\u00ae ZENworks\u00ae Desktop Management por M\u00e1quina"},
			{"ZDMSERVERCOMPONENTS_REPORT_DESCRIPTION", "Gera uma lista fornecendo detalhes dos v\u00e1rios componentes instalados do Servidor Novell\u00ae ZENworks\u00ae Desktop Management em cada m\u00e1quina"},
			
			//java.lang.String, java.lang.String
			{"ZSMAGENTCOMPONENTS_REPORT", "Componentes Instalados do Agente do Novell\u00ae ZENworks\u00ae Server Management por M\u00e1quina"},
			{"ZSMAGENTCOMPONENTS_REPORT_DESCRIPTION", "Gera uma lista fornecendo detalhes dos v\u00e1rios componentes instalados do Agente Novell\u00ae ZENworks\u00ae Server Management em cada m\u00e1quina."},
			
			//java.lang.String, java.lang.String
			{"ZSMSERVERCOMPONENTS_REPORT", "Componentes Instalados do Servidor do Novell\u00ae ZENworks\u00ae Server Management  por M\u00e1quina"},
			{"ZSMSERVERCOMPONENTS_REPORT_DESCRIPTION", "Gera uma lista fornecendo detalhes dos v\u00e1rios componentes instalados do Servidor Novell\u00ae ZENworks\u00ae Server Management em cada m\u00e1quina."},
			
			//java.lang.String, java.lang.String
			{"ZHMCOMPONENTS_REPORT", "Componentes Instalados do Novell\u00ae ZENworks\u00ae Handheld Management por M\u00e1quina"},
			{"ZHMCOMPONENTS_REPORT_DESCRIPTION", "Gera uma lista fornecendo detalhes dos v\u00e1rios componentes instalados do Servidor Novell\u00ae ZENworks\u00ae Handheld Management em cada m\u00e1quina."},
			
			{"MORE_FILTERS_STRING", "M&ais Filtros"},
			{"MIN_LAST_SCAN_TIME_STRING", "Hora M\u00edn. da \u00daltima Explora\u00e7\u00e3o"},
			{"MAX_LAST_SCAN_TIME_STRING", "Hora M\u00e1x. da \u00daltima Explora\u00e7\u00e3o"},
			{"MIN_VIRUS_DEFN_DATE_STRING", "Data M\u00edn. da Defini\u00e7\u00e3o do V\u00edrus"},
			{"MAX_VIRUS_DEFN_DATE_STRING", "Data M\u00e1x. da Defini\u00e7\u00e3o do V\u00edrus"},
			{"FILE_EXTN_STRING", "Extens\u00e3o do Arquivo"},
			{"FILE_NAME_STRING", "Nome do Arquivo"},
			{"SW_NAME_STRING", "Nome do S&oftware"},
			{"VENDOR_NAME_STRING", "Nome do Fornecedor"},
			{"PRODUCT_NAME_STRING", "Nome do Produto"},
			{"SERVICE_PACK_STRING", "Service Pack"},
			{"SW_CATEGORY_STRING", "Categoria do Software"},
			{"SW_VERSION_STRING", "Vers\u00e3o do Software"},
			{"WINDOWS_VERSION_STRING", "Vers\u00e3o do Windows"},
			{"MS_OFFICE_VERSION_STRING", "Vers\u00e3o do Microsoft Office"},
			{"NOVELL_CLIENT_VERSION_STRING", "Vers\u00e3o do Novell Client"},
			{"IE_VERSION_STRING", "Vers\u00e3o do Internet Explorer"},
			{"OE_VERSION_STRING", "Vers\u00e3o do Outlook Express"},
			{"WMP_VERSION_STRING", "Vers\u00e3o do Windows Media Player"},
			{"GENDICT_VERSION_STRING", "Vers\u00e3o Geral do Dicion\u00e1rio"},
			{"PRIVDICT_VERSION_STRING", "Vers\u00e3o Particular do Dicion\u00e1rio"},
         
};
}
