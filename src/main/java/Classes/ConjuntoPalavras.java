/*
 * Keeps the three words of a round and addresses them by position 1, 2 or 3. Words are built from
 * strings by registrarPalavras or swapped in one at a time by setPalavra.
 */
package Classes;

import br.ufsc.inf.leobr.cliente.Jogada;

public class ConjuntoPalavras implements Jogada {
	protected Palavra palavra1;
	protected Palavra palavra2;
	protected Palavra palavra3;
	protected boolean completo=false;
	
	/**
	 * A position outside 1 to 3 gives null instead of an exception.
	 */
	public Palavra buscaPalavra(int qualPalavra) {
		switch (qualPalavra) {
		case 1:

			return this.palavra1;

		case 2:

			return this.palavra2;

		case 3:

			return this.palavra3;

		default:

			return null;
		}
	}
	
	/**
	 * Reads each word's stored completa flag, which turns true only after Palavra.verificaCompleta
	 * has run on it. All three words must already be set, or this throws NullPointerException.
	 */
	public boolean verificaConjuntoCompleto() {
		if (this.palavra1.isCompleta() && this.palavra2.isCompleta() && this.palavra3.isCompleta()){
			return true;
		}
		
		return false;
	}
	
	public void registrarPalavras(String palavra1,String palavra2,String palavra3) {
		this.palavra1 = new Palavra(palavra1);
		this.palavra2 = new Palavra(palavra2);
		this.palavra3 = new Palavra(palavra3);
	}
		
	public Palavra getPalavra1() {
		return palavra1;
	}
	
	public Palavra getPalavra2() {
		return palavra2;
	}
	
	public Palavra getPalavra3() {
		return palavra3;
	}
	
	/**
	 * A position outside 1 to 3 is ignored silently.
	 */
	public void setPalavra(int qualPalavra, Palavra palavra) {
		switch (qualPalavra) {
		case 1:

			this.palavra1 = palavra;
			break;
		case 2:

			this.palavra2 = palavra;
			break;
		case 3:

			this.palavra3 = palavra;
			break;
		default:

			break;
		}
	}
}
