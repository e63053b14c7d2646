/*
 * Holds the two players of a match, plus connection and in-progress flags. Most queries and
 * actions go to jogador1: objective, turn, objective completion and victory are all read or set on
 * it. jogador2 is reached as the player not on turn, and passarVez and assumirVez enable one
 * player while disabling the other.
 */
package Classes;

public class Mesa {
	protected boolean emAndamento=false;
	protected Jogador jogador1;
	protected Jogador jogador2;
	protected boolean conectado=false;
	protected Jogador vencedor;
	
	public boolean informarConectado() {
		
		return this.conectado;
	}
	
	public void estabelecerConectado(boolean valor) {
		conectado=valor;
	}
	
	public boolean informarAndamento() {
		
		return emAndamento;
	}
	
	public Objetivo buscaObjetivo() {
		
		return jogador1.getObjetivo();
	}
	
	public Tema buscaTema(int jogador) {
		if (jogador==1) {
			
			return jogador1.getTema();
		}else {
		
			return jogador2.getTema();
		}
	}
	
	public boolean verificaObjetivo() {
		
		return jogador1.isObjConcluido();
	}
	
	public boolean verificaVez() {
		
		
		return jogador1.verificaVez();
	}
	
	public Jogador getJogadorNaoDaVez() {
		
		return jogador2;
	}

	public void setEmAndamento(boolean andamento) {
		emAndamento=andamento;		
	}
	
	public void passarVez() {
		jogador1.desabilitar();
		jogador2.habilitar();
	}
	
	public void assumirVez() {
		jogador1.habilitar();
		jogador2.desabilitar();
	}

	public void setSeuObjetivo(Objetivo objetivo) {
		jogador1.setObjetivo(objetivo);
	}
	
	/**
	 * The first call fills jogador1; every later call builds a new jogador2, replacing any earlier
	 * one.
	 */
	public void criarJogador(String idJogador) {
		if (jogador1==null) {
			jogador1=new Jogador();
			jogador1.iniciar();
			jogador1.assumirNome(idJogador);
		}else {
			jogador2=new Jogador();
			jogador2.iniciar();
			jogador2.assumirNome(idJogador);
		}
	}
	
	/**
	 * Code 1 enables jogador1 and gives both players the same Objetivo instance. Any other code
	 * only enables jogador2 and leaves both objectives as they were.
	 */
	public void estabelecerQuemInicia(int cod) {
		if (cod==1) {
			jogador1.habilitar();			
			Objetivo objetivo= jogador1.gerarObjetivo();
			jogador1.setObjetivo(objetivo);
			jogador2.setObjetivo(objetivo);
		}else {
			jogador2.habilitar();
		}		
	}
	
	/**
	 * Calls gerarTema, which already stores the theme, so the setTema call reassigns the same
	 * instance.
	 */
	public Tema gerarTema() {
		Tema tema=jogador1.gerarTema();		
		jogador1.setTema(tema);
		
		return tema;
	}	
	
	public void assumirVencedor() {
		jogador1.assumirVencedor();
	}
	
	public Jogador getJogador() {
		
		return jogador1;
	}
	
	public Jogador getJogador2() {
		
		return jogador2;
	}
}
