package InterfaceGrafica;

import Classes.ConjuntoPalavras;
import Classes.Jogador;
import Classes.Lance;
import Classes.Mesa;
import Classes.Objetivo;
import Classes.Palavra;
import Classes.Tema;

import Rede.AtorNetGames;

//ator que gerencia as funcionalidades do jogador. Envia os lances para o servidor e recebe as jogadas dos
//jogadores adversarios. Responsavel por controlar as interfaces do jogador.
public class AtorJogador
{
	//o atributo janela encapsula a interface principal do jogador
	protected InterfaceAdivinhePrimeiro janela;
	//o atributo servidor contem uma referencia para a interface remota de controle das partidas
	//do jogador
	protected AtorNetGames servidor;
	//idUsuario contera o nome/login do jogador
	protected String idUsuario;
	//a mesa virtual do jogo
	protected Mesa mesa;
	//a janela para informar as palavras
	protected TelaInformaPalavras telaInforma;
	
	
	//construtor que cria a interface remota de controle das partidas e a mesa
	public AtorJogador(InterfaceAdivinhePrimeiro janela)
	{
		this.janela = janela;
		servidor = new AtorNetGames(this);
		mesa = new Mesa();
	}
	
	
	//metodo que conecta o jogador desde que o jogador nao esteja conectado
	public void conectar()
	{
		boolean conectado = mesa.informarConectado();
		
		if (!conectado)
		{
			// This call also fills idUsuario, so it must run before servidor.conectar reads that
			// field on the next line.
			String rede = obterDadosConexao();
			// A failed attempt leaves mesa marked as not connected, so the user can simply try
			// again.
			boolean exito = servidor.conectar(rede, idUsuario);
		
			if (exito)
			{
				//indicando que o jogador ficou conectado
				mesa.estabelecerConectado(true);
				//notificando o usuario do sucesso da conexao
				janela.notificarOk(0);
			}
			else
				//notificando usuario da falha da conexao
				janela.notificarIrregularidade(0);
		}
		else
			janela.notificarIrregularidade(1);
	}
		
	
	//metodo que captura os dados de conexao (nome do usuario e nome do servidor). Retorna o nome
	//do servidor
	public String obterDadosConexao()
	{
		//capturando o nome do usuario e do servidor
		idUsuario = janela.obterIdJogador();
		String rede = janela.obterIdServidor();
		
		//retornando
		return rede;
	}
	
	
	
	//metodo que desconecta o jogador da rede
	public void desconectar()
	{
		//verificando se o usuario esta, ou nao, conectado
		boolean conectado = mesa.informarConectado();
		
		// Disconnecting while not connected is reported as an error and never reaches the server.
		if (conectado)
		{
			boolean exito = servidor.desconectar();
			
			if (exito)
			{
				//mudando o valor do atributo conectado no jogador
				mesa.estabelecerConectado(false);
				//notificando usuario da desconexao
				janela.notificarOk(1);
			}
			else
				janela.notificarIrregularidade(2);
		}
		else
			janela.notificarIrregularidade(3);
	}
	
	
	//metodo que inicia uma partida. Verifica se realmente o jogador esta conectado e se ainda nao
	//ha uma partida em andamento.
	public void iniciarPartida()
	{
		//verificando se ha uma partida em andamento
		boolean emAndamento = mesa.informarAndamento();
		
		// A second start request during a running match is refused before the connection is even
		// checked.
		if (emAndamento)
			janela.notificarIrregularidade(4);
		else
		{
			boolean conectado = mesa.informarConectado();
			
			if (conectado)
				servidor.iniciarPartida();
			else //enviando a mensagem de erro na tentativa de comecar uma partida
				janela.notificarIrregularidade(5);
		}
	}
	
	
	//metodo que exibe o objetivo do jogador. Caso nao haja partida em execucao, emite uma msg de erro
	public void mostrarObjetivo()
	{
		//verificando se ha uma partida em andamento
		boolean emAndamento = mesa.informarAndamento();
		
		if (emAndamento)
		{
			Objetivo objetivo = mesa.buscaObjetivo();
			janela.informarObjetivo(objetivo);
		}
		else //enviando a mensagem de erro nao existe partida iniciada
			janela.notificarIrregularidade(6);
	}
	
	
	//metodo que exibe o tema do jogo. Com quem igual a 1 exibe o proprio tema; o tema do adversario
	//somente e exibido depois que o objetivo tiver sido concluido. Caso nao exista uma partida ou o
	//objetivo nao tenha sido concluido, emite uma msg de erro.
	public void mostrarTema(int quem)
	{
		//verificando se ha uma partida em andamento
		boolean emAndamento = mesa.informarAndamento();
		boolean concluido;
		
		if (emAndamento)
		{
			// Any value other than 1 is treated as a request for the opponent's theme.
			if (quem == 1)
			{
				Tema tema = mesa.buscaTema(1);
				janela.informarTema(tema);
			}
			else
			{
			//verificando se o objetivo ja foi concluido
				concluido = mesa.verificaObjetivo();
				if (concluido)
				{
					Tema tema = mesa.buscaTema(2);
					janela.informarTemaAd(tema);
				}
				else //enviando a mensagem de erro objetivo ainda nao concluido
					janela.notificarIrregularidade(7);
			}
		}
		else //enviando a mensagem de erro nao existe partida iniciada
			janela.notificarIrregularidade(6);
	}
	

	//metodo que trata um palpite do jogador sobre uma palavra do adversario. Recebe como parametro
	//o numero da palavra (1, 2 ou 3), a palavra inteira (ou null quando o palpite e uma letra) e a
	//letra do palpite. Retorna false caso a letra ou palavra ja tenha sido utilizada e true nos
	//demais casos
	public boolean chutar(int qualPalavra, String palavra, char letra)
	{
		// Every path returns true except a repeated letter or word, including moves refused for no
		// match, wrong turn or a finished word.
		boolean correto = false, utilizada = false, venceu = false;
		//verificando se ha uma partida em andamento
		boolean emAndamento = mesa.informarAndamento();
		
		if (emAndamento)
		{
			//verificando se eh a sua vez de realizar uma jogada
			boolean suaVez = mesa.verificaVez();
			if (suaVez)
			{
				//obtendo o jogador adversario para tratamento correto do palpite do chute
				Jogador jogador = mesa.getJogadorNaoDaVez();
				// The guess is checked against the opponent's word, so qualPalavra must be a valid
				// index into that player's set.
				Palavra palavraAdversario = jogador.buscaPalavra(qualPalavra);
			
				//verificando se a palavra adversaria ja foi descoberta
				boolean completa = palavraAdversario.isCompleta();
				if (!completa)
				{
					// A null word means a letter guess; then updating the word data below receives
					// a null word together with the letter.
					if (palavra == null)
					{
					//verificando se a letra ja foi utilizada
						utilizada = palavraAdversario.verificaJaUtilizada(letra);
				
						if (utilizada)
						{
							//exibindo msg de erro
							janela.notificarJaUtilizadaLetra();
							// A repeated guess returns before a move is built, so the turn is not
							// passed and nothing is sent.
							return false;
						}
						else
						{
						//registrando o palpite para a palavra
							palavraAdversario.registrarPalpiteLetra(letra);
							//verificando se a letra pertence
							correto = palavraAdversario.verificaPertence(letra);
						}
					}
					else
					{
						//verificando se a palavra ja foi utilizada
						utilizada = palavraAdversario.verificaJaUtilizadaPalavra(palavra);
				
						if (utilizada)
						{
							//exibindo msg de erro
							janela.notificarJaUtilizadaPalavra();
							return false;
						}
						else
						{
						//registrando o palpite para a palavra
							palavraAdversario.registrarPalpitePalavra(palavra);
							//verificando se o palpite da palavra esta correto
							correto = palavraAdversario.verificaPalavraCerta(palavra);
						}
					}
					//montando o objeto lance que contera o resultado do lance
					Lance lance = new Lance();
				
					//obtendo o jogador da vez, antes de ocorrer a troca
					Jogador jogadorVez = mesa.getJogador();
				
					//verificando se o palpite esta certo
					if (correto)
					{
						//registrado a letra como correta
						palavraAdversario.atualizaDadosPalavra(palavra, letra);
						lance.incluirPalavra(palavraAdversario);
						lance.informarQualPalavra(qualPalavra);
						//incluindo dados de acerto no lance
						lance.tornarCorreto();
						
						//verificando o cumprimento do objetivo pelo jogador da vez
						boolean antesCumprido = jogadorVez.isObjConcluido();
						// Once the objective is marked done it is never rechecked, so the notice
						// appears only once.
						if (!antesCumprido)
						{	
							// The objective is measured against the opponent's word set, the set
							// being guessed.
							ConjuntoPalavras conjunto = jogador.getConjuntoPalavras();
							boolean cumpriu = jogadorVez.verificaCumprimentoObjetivo(conjunto);
							
							if (cumpriu)
							{
								jogadorVez.tornarObjetivoConcluido();
								//exibe mensagem para o jogador e informando que ele cumpriu seu objetivo e agora pode chutar palavras
								janela.notificaObjetivoConcluido();
							}
						}
						//indicando que foi bem sucedido no ultimo palpite, depois do objetivo, que le o palpite anterior
						jogadorVez.setAcertouUltima(true);
					
						//verificando se a palavra foi completada
						boolean palavraCompleta = palavraAdversario.verificaCompleta();
					
						if (palavraCompleta)
						{
							//verificando se o jogador completou o conjunto de 3 palavras e eh o ganhador do jogo
							venceu = jogador.verificaConjuntoCompleto();
				
							if (venceu)
							{
								//exibindo a mensagem ao jogador indicando que eh o vencedor
								janela.notificaGanhador();
								//atualizando o lance indicando que uma vitoria ocorreu
								lance.incluirVitoria();
								//registrando uma vitoria para o jogador
								jogadorVez.assumirVencedor();
								//alterando o atributo indicando que a partida terminou
								mesa.setEmAndamento(false);
								//atualizando o placar do usuario
								janela.atualizaInterface(2);
							}
							else //notificando que a palavra foi completada
								janela.notificarPalavraCompleta();
						}
					}
					else
					{
					//indicando que o jogador errou o ultimo palpite
						jogadorVez.setAcertouUltima(false);
					//exibindo uma mensagem de erro informando ao jogador que o mesmo errou o palpite
						janela.notificarErroPalpite();
					}
				
					//passando a vez para o adversario
					mesa.passarVez();
				
					//enviando o lance para o servidor
					servidor.enviarJogada(lance);

					//atualizando a interface do jogador caso a partida nao tenha terminado
					if (!venceu)
						janela.atualizaInterface(1);
				}
				else
				{
					//caso a palavra ja tenha sido completa
					janela.notificarIrregularidade(9);
				}
			}
			else //enviando a msg de erro dizendo que nao eh a sua vez de fazer a jogada
				janela.notificarIrregularidade(8);
		}
		else //enviando a msg de erro nao existe partida iniciada
			janela.notificarIrregularidade(6);
		
		//retornando true, pois a letra ou palavra nao havia sido utilizada
		return true;
	}
	
	
	
	//metodo que recebe a jogada feita por um adversario e atualiza a partida (dados iniciais do
	//adversario, palavras atualizadas e placar caso o adversario tenha vencido a partida)
	public void receberJogada(Lance jogada)
	{
		// Objective and theme are read up front but only used when the move carries initial data.
		Objetivo objetivo = jogada.getObjetivo();
		Tema tema = jogada.getTema();
		
		//obtendo o jogador adversario
		Jogador jogador = mesa.getJogadorNaoDaVez();
		
		//verificando se a jogada eh para definir os dados iniciais (tsfr. de palavras e objetivo)
		if (jogada.verificaDadosIniciais())
		{
			//recebendo e atualizando as 3 palavras do adversario
			ConjuntoPalavras dadosIniciais = jogada.getDadosIniciais();
			jogador.setConjuntoPalavras(dadosIniciais);
			
			
			//verificando se eh a sua vez atualmente de realizar uma jogada
			//para atualizar o objetivo correspondente
			boolean vez = mesa.verificaVez();
			// Only the starting player's move includes an objective, so the receiver, who does not
			// hold the turn, takes it for the opponent and as its own guessing goal.
			if (!vez)
			{
				//atualizando o objetivo do adversario, se nao for a sua vez
				jogador.setObjetivo(objetivo);
				//atualizando tb. o seu objetivo para chutar palavras qdo cumprido
				mesa.setSeuObjetivo(objetivo);
				janela.informarNotSuaVez();
			}
			else
				janela.informarSuaVez();
			
			//alterando o atributo indicando que uma partida esta em andamento
			mesa.setEmAndamento(true);
			
			//atualizando o tema de jogo do adversario
			jogador.setTema(tema);
			
			//atualizando a parte visual da tabela
			janela.atualizaInterface(1);
		}
		else
		{
			//indicando que a vez passa a ser deste jogador
			mesa.assumirVez();
			// After assumirVez the current player is this one, whose word the opponent just
			// guessed, so the updated word is written into it.
			jogador = mesa.getJogador();
			
			//atualizando o valor da palavra especificada pelo lance
			jogador.setPalavra(jogada.getQualPalavra(), jogada.getPalavra());
			
			//atualizando as palavras na interface grafica
			janela.atualizaInterface(1);
			
			//verificando se houve uma vitoria
			boolean venceu = jogada.isVenceu();
			
			// On an opponent win the turn prompt is not shown, since the match is over.
			if (venceu)
			{
				//indicando que a partida terminou
				mesa.setEmAndamento(false);
				//exibindo uma mensagem informando que o adversario foi o ganhador
				janela.informarDerrota();
				//atualizando o placar dos jogadores
				janela.atualizaInterface(2);
			}
			else //indicando que eh a vez do jogador de fazer um novo palpite
				janela.informarSuaVez();
		}
	}
	
	
	
	//metodo para configurar a partida iniciando todos os seus atributos e os jogadores
	public void tratarIniciarPartida(int cod)
	{
		//alterando o atributo indicando que uma partida esta em andamento de acordo com quem inicia
		mesa = new Mesa();
		mesa.setEmAndamento(true);
		mesa.estabelecerConectado(true);
		// The local player is created before the opponent; player order in mesa follows these two
		// calls.
		mesa.criarJogador(idUsuario);
		
		String idJogador = servidor.informarNomeAdversario(idUsuario);
		mesa.criarJogador(idJogador);
		// cod, received from the server, decides which of the two players holds the first turn.
		mesa.estabelecerQuemInicia(cod);
		
		//gerando o tema para o jogador
		Tema tema = mesa.gerarTema();
		
		janela.informarTema(tema);
		
		// The main window stays hidden until valid words are registered in registrarPalavras.
		janela.setVisible(false);
		abrirTelaInformarPalavras();
	}
	
	
	//metodo para abrir a tela que pedira as 3 palavras ao usuario para poder disputar a partida
	public void abrirTelaInformarPalavras()
	{
		telaInforma = new TelaInformaPalavras(this);
		telaInforma.setVisible(true);
	}
	
	
	//metodo responsavel por registrar o conjunto de palavras no jogador e envia-lo ao servidor
	public void registrarPalavras(String palavra1, String palavra2, String palavra3)
	{
		//verificando se as 3 palavras foram informadas e sao diferentes entre si
		if ( (!palavra1.equals("")) && (!palavra2.equals("")) && (!palavra3.equals("")) && !palavra1.equals(palavra2) && !palavra1.equals(palavra3) && !palavra3.equals(palavra2) )
		{	
			Jogador jogador = mesa.getJogador();
			ConjuntoPalavras palavras = jogador.registrarPalavras(palavra1, palavra2, palavra3);
		
			Lance lance = new Lance();
			// The theme is always sent, while the objective goes only from the player who starts.
			Tema tema = jogador.getTema();
		
			//incluindo o tema no objeto lance a ser enviado ao servidor
			lance.incluirTema(tema);
		
			//verificando se eh a vez do jogador, e neste caso envia tb. o objetivo
			boolean suaVez = jogador.verificaVez();
			if (suaVez)
			{
				//selecionando o objetivo
				Objetivo objetivo = jogador.getObjetivo();
				//incluindo o objetivo no objeto lance a ser enviado ao servidor
				lance.incluirObjetivo(objetivo);
			}
		
			//incluindo o conjunto de palavras no objeto lance a ser enviado ao servidor
			lance.incluirPalavras(palavras);
		
		
			//enviando o lance de registrar as palavras para o servidor
			servidor.enviarJogada(lance);
			
			//fechando a tela
			telaInforma.setVisible(false);
			//exibindo a tela principal, com as palavras informadas
			janela.atualizaInterface(1);
			janela.setVisible(true);
		}
		else
		{
			// Empty or repeated words send nothing and keep the match waiting for this player's
			// set.
			janela.notificarIrregularidade(10);
		}
	}
	
	
	public InterfaceAdivinhePrimeiro getJanela(){
		return janela;
	}
	
	public Mesa getMesa(){
		return mesa;
	}
}
