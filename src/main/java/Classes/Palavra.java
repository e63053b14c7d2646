/*
 * Tracks one hidden word: the answer, the letters and words already guessed, and the estado array
 * of revealed positions. Callers test a guess with verificaPertence or verificaPalavraCerta,
 * record it, and reveal positions through atualizaDadosPalavra. They then call verificaCompleta,
 * which alone sets the flag that isCompleta reports.
 */
package Classes;

import br.ufsc.inf.leobr.cliente.Jogada;

import java.util.ArrayList;

public class Palavra implements Jogada{
	protected boolean completa;
	protected String palavra;
	protected ArrayList<Character> letrasCertas;
	protected ArrayList<Character> palpitesLetras;
	protected ArrayList<String> palpitesPalavras;
	// Revealed letters; '\0' marks a position not yet found
	protected char estado[];
	
	public Palavra(String nome) {
		this.palavra=nome;
		this.letrasCertas=new ArrayList<Character>();
		this.palpitesLetras=new ArrayList<Character>();
		this.palpitesPalavras=new ArrayList<String>();
		this.estado=new char[this.palavra.length()];
	}
	
	public boolean isCompleta() {
		return completa;
	}
	
	public boolean verificaJaUtilizada(char letra) {
		return this.palpitesLetras.contains(letra);
	}
	
	public void registrarPalpiteLetra(char letra) {
		this.palpitesLetras.add(letra);
	}
	
	/**
	 * Exact, case-sensitive character comparison against each position of the answer.
	 */
	public boolean verificaPertence(char letra) {
		for (int i = 0; i < this.palavra.length(); i++) {
			if(letra == this.palavra.charAt(i)) {
					
				return true;
			}
		}
			
		return false;
	}
	
	public ArrayList<Character> getPalpitesLetras() {
		return this.palpitesLetras;
	}
	
	public boolean verificaPalavraCerta(String palavra) {
		
		return this.palavra.equals(palavra);
		
	}
	
	// A null word means a single letter was guessed; otherwise the whole word is revealed
	public void atualizaDadosPalavra(String palavra,char letra) {
		// Reveals every position equal to the letter and also every space. For example, guessing
		// 'O' in "O SOL" fills positions 0, 1 and 3.
		if (palavra==null) {
			this.letrasCertas.add(letra);
			for (int i=0;i<this.palavra.length();i++) {
				if (letra==this.palavra.charAt(i) || this.palavra.charAt(i)==' ') {
					estado[i]=this.palavra.charAt(i);
				}
			}
			return;
		}

		// Copies the guess position by position. It must be no longer than the answer, since
		// estado has the answer's length.
		for (int i=0;i<palavra.length();i++) {
			if (!letrasCertas.contains(palavra.charAt(i))) {
				this.letrasCertas.add(palavra.charAt(i));
			}
			estado[i]=palavra.charAt(i);

		}
	}

	/**
	 * completa is only ever switched to true here and is never reset.
	 */
	public boolean verificaCompleta() {
		for (int i=0;i<estado.length;i++) {
			if (estado[i]==0) {
				
				return false;
			}
		}
		
		completa=true;
		return true;
	}
	
	public void registrarPalpitePalavra(String palavra) {
		this.palpitesPalavras.add(palavra);
	}
	
	public boolean verificaJaUtilizadaPalavra(String palavra) {
		
		return this.palpitesPalavras.contains(palavra);
	}
	
	public char[] getEstado() {
		return this.estado;
	}
	
	@Override
	public String toString() {
		// Spaces in the answer always print as two blanks. For example, "O SOL" after guessing 'O'
		// renders "O   _ O _ ".
		String palavraAtual="";
		for (int i=0;i<estado.length;i++) {
			if (palavra.charAt(i)==' ') {
				palavraAtual+="  ";
			}else if (estado[i]==0) {
				palavraAtual+="_ ";
			}else {
				palavraAtual+=estado[i]+" ";
			}
		}
		return palavraAtual;
	}
}
