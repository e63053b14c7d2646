/*
 * Bundles one turn's data: the guessed Palavra, which word it targets, correct and victory flags,
 * and optionally the initial word set, theme and objective. Methods named incluir, tornar and
 * informar fill it, and getters read it back. Both booleans start false and can only be switched
 * to true.
 */
package Classes;

import br.ufsc.inf.leobr.cliente.Jogada;

public class Lance implements Jogada {
	private static final long serialVersionUID = 1L;
	protected Palavra palavra;
	protected ConjuntoPalavras dadosIniciais;
	protected boolean correto=false;
	protected boolean venceu=false;	
	protected Tema tema;
	protected Objetivo objetivo;
	protected int qualPalavra;
	
	public void incluirPalavra(Palavra palavra) {
		this.palavra=palavra;
	}
	
	public void tornarCorreto() {
		correto=true;
	}
	
	public void incluirVitoria() {
		venceu=true;
	}
	
	public void incluirTema(Tema tema) {
		this.tema=tema;
	}
	
	public void incluirObjetivo(Objetivo objetivo) {
		this.objetivo=objetivo;
	}
	
	public void incluirPalavras(ConjuntoPalavras palavras) {
		this.dadosIniciais=palavras;
	}	
	
	public Palavra getPalavra() {
		return this.palavra;
	}
	
	public ConjuntoPalavras getDadosIniciais() {
		return dadosIniciais;
	}
	
	public boolean isCorreto() {
		return correto;
	}
	
	public boolean isVenceu() {
		return venceu;
	}
	
	public Tema getTema() {
		return tema;
	}
	
	public Objetivo getObjetivo() {
		return objetivo;
	}
	
	/**
	 * True only once incluirPalavras has stored a non-null set, which tells the reader whether
	 * this move carries the initial words.
	 */
	public boolean verificaDadosIniciais() {
		if (dadosIniciais==null) {
			
			return false;
		}
		
		return true;
	}
	
	public void informarQualPalavra(int qualPalavra) {
		this.qualPalavra=qualPalavra;
	}
	
	public int getQualPalavra() {
		return qualPalavra;
	}
}
