/*
 * Supplies the Portuguese text for the inventory report viewer as a ListResourceBundle.
 * ResourceBundle.getBundle picks a class with the _pt suffix for a Portuguese locale, and the
 * bundle answers lookups from the key/value pairs that getContents returns. Most values are single
 * strings for labels, menu items, error text and report headings. Keys starting with Key_String_
 * map to String arrays whose element order carries meaning, so callers read them with
 * getStringArray or getObject and then index them. Beyond returning the static table, no logic
 * runs here; selection and formatting happen in the code that reads the bundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Lookups fall through to a parent bundle only when getBundle has set one. A key absent from
 * contents and from every parent makes getString, getObject and getStringArray throw
 * MissingResourceException. The accessor must match the value type: getString on any Key_String_
 * key throws ClassCastException because its value is a String[], and getStringArray on a plain
 * string key fails the same way.
 */
public class ConstantsResourceBundle_pt extends ListResourceBundle {

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this when it
     * builds its key map on the first lookup, and every pair must be {String key, non-null value}.
     * A null key or a null value makes that first lookup throw NullPointerException.
     */
    public Object[][] getContents() {
        // Worked lookup with a Portuguese locale: getString("fileMenu") gives "Arquivo", and
        // getStringArray("Key_String_PROCFAMILY")[2] gives "Marca Pentium(R)". Any index into a
        // Key_String_ array depends on element order, so inserting or removing an element shifts
        // every later slot. The orders also differ between arrays: OSTYPE has "Desconhecido" at 0
        // and "Outro" at 1, the reverse of POINTINGTYPE, PROCFAMILY and VIDEOARCH, so an index
        // valid for one array cannot be reused for another. The ReportNames entries are
        // untranslated identifiers, unlike the display text beside them.
        return contents;
    }

    /**
     * Each inner array is one {key, value} pair. Keys must stay unique, because the bundle keeps a
     * single value per key, and they must match the exact spelling and case callers use
     * (PIE_CHART, MISC_DB_ERROR, Key_String_OSTYPE). Values come back verbatim: the & characters
     * in labels and the {0} in MISC_DB_ERROR are left for the reading code to interpret, and the
     * escaped \" marks are literal quotes. The arrays have these sizes: DisplayNames, Description
     * and ReportNames 17 each; DEVICELIST 9; STORAGEDEVICELIST 3; POINTINGTYPE 9; PROCFAMILY 25;
     * OSTYPE 9; VIDEOARCH 13; BUSTYPE 17; DISKTYPE 2, whose "Sim,Não" is one comma-joined string.
     */
    private static final Object[][] contents = {
        { "titleKey", "Viewer de Relatório" },
        { "fileMenu", "Arquivo" },
        { "printMenu", "Imprimir..." },
        { "openKey", "Abrir" },
        { "exportKey", "Exportar..." },
        { "exitKey", "Sair" },
        { "printKey", "Imprimir" },
        { "previewKey", "Tela" },

        // Inventory Scan Report Keys
        // Types
        { "desktopKey", "Estações de Trabalho" },
        { "serverKey", "Servidores" },
        { "bothKey", "Ambos" },
        { "roleKey", "Escopo" },
        { "ipKey", "Endereço &IP" },
        { "dnnameKey", "Nome Exclusivo" },
        { "dntreeKey", "Árvore E&xclusiva" },
        { "dnsnameKey", "Nome do DNS" },
        { "dateKey", "&Data da Última Exploração (Em ou Antes de)" },

        // hardwareinv
        { "biosKey", "Data de Instalação do BIOS (MM/DD/AA)" },
        { "psmlKey", "Velocidade Máxima (&Limite Inferior em MHz)" },
        { "psmuKey", "Velocidade Máxima (Limite S&uperior em MHz)" },
        { "psclKey", "Velocidade Atual (L&imite Inferior em MHz)" },
        { "pscuKey", "V&elocidade Atual (Limite Superior em MHz)" },
        { "hwmlKey", "Veloc. Atual do Clock (Limite Inferior em &MHz)" },
        { "hwmuKey", "Veloc. Atual do Clock (Limite Superior em MH&z)" },
        { "mllKey", "Memória Total (&Limite Inferior em MB)" },
        { "mulKey", "Memória Total (Limite S&uperior em MB)" },
        { "hdlKey", "Tamanho do &Disco Rígido (Limite Inferior em GB)" },
        { "hduKey", "Tamanho do Dis&co Rígido (Limite Superior em GB)" },

        // swinv
        { "swnameKey", "Nome do software:" },
        { "swversionKey", "Versão do Software" },

        // hwinv
        { "procKey", "Família de processadores" },
        { "videoKey", "Arquitetura de vídeo" },
        { "networkKey", "Nome do Adaptador de Rede" },

        // osinv
        { "ostypeKey", "Tipo do sistema operacional:" },
        { "osversionKey", "Versão do Sistema Operacional:" },

        // App Management Inventory
        { "deviceKey", "Dispositivos" },
        { "pointingType", "Tipo de dispositivo apontador" },
        { "pointingName", "N&ome do Dispositivo Apontador" },
        { "descKey", "&Descrição:" },
        { "layoutKey", "Layout" },
        { "busKey", "Tipo de Barramento" },
        { "nameKey", "&Nome" },
        { "manufacturerKey", "Fabricante" },
        { "sizelowerKey", "Tamanho Total (&Limite Inferior em GB)" },
        { "sizeupperKey", "Tamanho Total (Limite S&uperior em GB)" },
        { "removeKey", "Removível" },
        { "captionKey", "@Caption" },

        // Graph Option
        { "PIE_CHART", "Mostrar &Gráfico" },

        // Product Identification information
        { "PRD_LOCATION", "Incluir &Localização do Produto" },

        // Database Option
        { "servernameKey", "Nome do Servidor de In&ventário" },

        // In Error Reporting Information
        { "recentKey", "Informações recentes" },

        { "vendorKey", "Fornecedor do Soft&ware" },
        { "memoryKey", "Memória" },
        { "processorKey", "Processador" },
        { "displayKey", "Adaptador de Vídeo" },
        { "kbdKey", "Teclado" },
        { "pntdevKey", "Dispositivo Apontador" },
        { "fixeddiskKey", "Disco Fixo e Removível" },
        { "floppyKey", "<Disquete>" },
        { "cdromKey", "CD-ROM" },
        { "nwadapterKey", "Placa de Rede" },
        { "irqKey", "IRQ do Sistema" },
        { "cacheKey", "Cache do Sistema" },
        { "dmaKey", "DMA do Sistema" },
        { "slotKey", "Slot do Sistema" },
        { "motherboardKey", "Placa-mãe" },
        { "nicKey", "Tipo de Adaptador de Rede" },
        { "dnsKey", "Nome DNS" },
        { "ipaddrKey", "Endereço IP" },
        { "macKey", "Endereço MAC" },
        { "ipxKey", "Endereço IPX" },
        { "winKey", "Nome do Domínio do Windows" },
        { "disketteKey", "Disquete" },
        { "logicalKey", "Disco Lógico" },
        { "removableKey", "Disco Removível" },
        { "harddiskKey", "Disco Fixo" },
        { "clientKey", "NetWare Client" },
        { "nwdriversKey", "Driver do Adaptador de Rede" },
        { "pntdriversKey", "Driver do Dispositivo Apontador" },
        { "dispdriversKey", "Driver de Vídeo" },

        { "subcompKey", "Inc&luir opções" },

        { "MISC_DB_ERROR", "\"{0}\". Você precisa fechar a caixa de diálogo Relatórios e chamar o Relatório novamente." },

        //All report buttons keys
        { "inventoryList", "Listas de Inventário" },
        { "inventoryReport", "Relatórios de inventário" },
        { "softwareReport", "Inventário de Software" },
        { "hardwareReport", "Inventário de Hardware" },
        { "sysConfigReport", "Inventário de Configuração do Sistema" },
        { "otherReport", "Outros" },
        { "USER_DESC", "Gera relatório definido pelo usuário" },
        { "USER_REPORT", "Relatórios Definidos pelo Usuário" },
        { "SELECT_REPORT", "&Selecionar Relatório" },

        { "Key_String_DisplayNames", new String[] {
            // 0
            "Listagem de Explorações de Inventário",


            // 1
            "Listagem de Sistemas Operacionais",

            // 2
            "Listagem de Bios",

            // 3
            "Listagem de Processadores",

            // 4
            "Listagem de Softwares",

            // 5
            "Lista de Resumos de Software",

            // 6
            "Relatório de Gerenciamento de Bens",

            // 7
            "Relatório de Hardware Interno do Sistema",

            // 8
            "Relatório de Inventário de Dispositivos de Armazenamento",

            // 9
            "Relatório de Informações da Rede",

            // 10
            "Relatório de Inventário de Softwares de Aplicativo",

            // 11
            "Relatório de Inventário de Softwares do Sistema",

            // 12
            "Relatório de Resumo de Hardware",

            // 13
            "Listagem de Memória",

            // 14
            "Listagem de Informações do Sistema",

            // 15
            "Listagem de Dispositivos",

            // 16
            "Listagem de Dispositivos de Armazenamento"


        }},

        { "Key_String_Description", new String[] {
                // 0
                "Gera uma lista de todas as máquinas com o nome de servidor de inventário selecionado, o número total de máquinas, além da data e do horário da última exploração de inventário.",

                // 1
                "Gera uma lista de todas as máquinas com o tipo e a versão do sistema operacional selecionado, além do número total de máquinas.",

                // 2
                "Gera uma lista de todas as máquinas com a data de instalação do BIOS especificada, além do número total de máquinas.",

                // 3
                "Gera uma lista de todas as máquinas com a família de processadores selecionada, a velocidade do clock do processador, além do número total de máquinas.",

                // 4
                "Gera uma lista de todas as máquinas com o fornecedor, o nome e a versão de software especificados, além do número total de máquinas.",

                // 5
                "Gera uma lista de todas as máquinas com o fornecedor, o nome e a versão de software especificados.",

                // 6
                "Gera um relatório fornecendo informações sobre o gerenciamento de bens das máquinas selecionadas.\n\nAs seções desse relatório são: memória, processador, adaptador de vídeo, teclado, dispositivo apontador, disco fixo e removível, disquete, \ncd-rom e detalhes de adaptador de rede.",

                // 7
                "Gera um relatório fornecendo informações sobre o hardware interno do sistema das máquinas selecionadas.\n\nAs seções desse relatório são: IRQ do Sistema, cache do sistema, DMA do sistema, placa-mãe e slot do sistema.",

                // 8
                "Gera um relatório fornecendo informações sobre os dispositivos de armazenamento das máquinas selecionadas.\n\nAs seções desse relatório são: disco fixo e removível, disco lógico, disquete e detalhes de CD-ROM.",

                // 9
                "Gera um relatório fornecendo informações sobre a rede das máquinas selecionadas.\n\nAs seções desse relatório são: tipo de adaptador de rede, nome DNS, endereço IP, endereço MAC, endereço IPX e nome do domínio do Windows. \n\nNOTA: - as informações são exibidas na orientação paisagem.",

                // 10
                "Gera um relatório fornecendo informações sobre todos os softwares de aplicativo presentes nas máquinas selecionadas.",

                // 11
                "Gera um relatório fornecendo informações sobre o software do sistema das máquinas selecionadas.\n\nAs seções desse relatório são: driver de vídeo, driver do dispositivo apontador, driver do adaptador de rede e detalhes do NetWare Client.",

                // 12
                "Gera um relatório fornecendo informações sobre o resumo de hardware das máquinas selecionadas.\n\nAs seções desse relatório são: tipo de sistema operacional, versão do sistema operacional, família de processadores, velocidade máxima do clock, memória e tamanho do disco rígido.",

                // 13
                "Gera uma lista de todas as máquinas dentro do intervalo de memória determinado (especificado em MB), além do número total de máquinas.",

                // 14
                "Gera uma lista de todas as máquinas com informações sobre o sistema de cada máquina.",

                //15
                "Gera uma lista de todos os dispositivos. \n\nOs dispositivos são: dispositivo apontador, teclado, barramento, adaptador de vídeo, adaptador de rede, adaptador de som, modem, bateria e fonte de alimentação.",

                //16
                "Gera uma lista de todos os dispositivos de armazenamento. \n\nOs dispositivos de armazenamento são: disco fixo e removível, disquete e CD-ROM."
        }},

        { "Key_String_ReportNames", new String[] {
                // 0
                "ListInventoryScan",

                // 1
                "ListOS",

                // 2
                "ListBIOS",

                // 3
                "ListProcessor",

                // 4
                "ListProcessorCurrSpeed",

                // 5
                "ListProcessorMaxSpeed",

                // 6
                "ListVideoAdapter",

                // 7
                "ListNetworkAdapter",

                // 8
                "ListSoftware",

                // 9
                "ListSoftwareSummary",

                // 10
                "AssetManagement",

                // 11
                "SystemInternalHardware",

                // 12
                "StorageDevices",

                // 13
                "NetworkingInformation",

                // 14
                "ApplicationSoftware",

                // 15
                "SystemSoftware",

                // 16
                "SystemPeripherals"

        }},

        { "Key_String_DEVICELIST", new String[] {
            "Dispositivo Apontador",  //0
            "Teclado",                 //1
            "Barramento",            //2
            "Adaptador de Vídeo",  //3
            "Adaptador de Rede",  //4
            "Adaptador de Som",        //5
            "Modem",                 //6
            "Bateria",                 //7
            "Fonte de Alimentação"  //8
        }},

        { "Key_String_STORAGEDEVICELIST", new String[] {
            "Disco Fixo e Removível",  //0
            "Disquete",                  //1
            "CD-ROM"                       //2
        }},

        { "Key_String_POINTINGTYPE", new String[] {
                "Outro", //0
                "Desconhecido", //1
                "Mouse", //2
                "Track Ball", //3
                "Track Point", //4
                "Glide Point", //5
                "Touch Pad", //6
                "Tela sensível ao toque", //7
                "Mouse - Sensor Ótico"  //8
        }},

        { "Key_String_PROCFAMILY", new String[] {
            "Outro", //0
            "Desconhecido", //1
            "Marca Pentium(R)", //2
            "Pentium(R) Pro", //3
            "Pentium(R) II", //4
            "Processador Pentium(R) com Tecnologia MMX(TM)", //5
            "Celeron(TM)", //6
            "Pentium(R) II Xeon(TM)", //7
            "Pentium(R) III", //8
            "Família de Processadores AMD Duron(TM)", //9
            "Família K5",//10
            "Família K6",//11
            "K6-2",//12
            "K6-3",//13
            "Família de Processadores AMD Athlon(TM)",//14
            "Família AMD29000",//15
            "K6-2+",//16
            "Processador Itanium(TM)",//17
            "Pentium(R) III Xeon(TM)",//18
            "Processador Pentium(R) III com Tecnologia Intel(R) SpeedStep(TM)", //19
            "Processador Pentium(R) 4", //20
            "Processador Intel(R) Xeon(TM) MP", //21
            "Família de Processadores AMD AthlonXP(TM)", //22
            "Família de Processadores AMD AthlonMP(TM)", //23
            "6x86"} //24
        },

        { "Key_String_OSTYPE", new String[] {
                "Desconhecido", //0
                "Outro", //1
                "WIN95", //2
                "WIN98", //3
                "WINNT", //4
                "Windows 2000", //5
                "Dedicado", //6
                "Windows (R) Me", //7
                "NetWare"  //8
        }},

        { "Key_String_VIDEOARCH", new String[] {
                "Outro", //0
                "Desconhecido", //1
                "CGA", //2
                "EGA", //3
                "VGA", //4
                "SVGA", //5
                "MDA", //6
                "HGC", //7
                "MCGA", //8
                "8514A",  //9
                "XGA",  //10
                "Buffer de Quadro Linear", //11
                "PC-98"    //12
        }},

        { "Key_String_BUSTYPE", new String[] {
                "Interno", //0
                "ISA", //1
                "EISA", //2
                "MicroChannel", //3
                "TurboChannel", //4
                "Barramento PCI", //5
                "Barramento VME", //6 
                "NuBus", //7
                "Barramento PCMCIA", //8
                "Barramento C", //9 
                "Barramento MPI", //10
                "Barramento MPSA", // 11
                "Processador Interno",       // 12
                "Barramento de Energia Interna", // 13
                "Barramento PNP ISA",    //14
                "Barramento PNP", //15
                "Tipo da Interface Máxima" // 16
        }},

        { "Key_String_DISKTYPE", new String[] {
                "Sim,Não", //0
                "#TEXT#" //1
        }}
    };
}
