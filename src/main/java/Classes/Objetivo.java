/*
 * Picks a random objective code on construction and stores the matching description text.
 * Jogador.verificaCumprimentoObjetivo interprets the same code, so the two switches must stay
 * aligned.
 */
package Classes;

import br.ufsc.inf.leobr.cliente.Jogada;

import java.util.Random;

public class Objetivo implements Jogada {
	
	protected String descricao;
	protected int codigo;
	
	public Objetivo() {
		Random gerador=new Random();
		
		// nextInt(10) yields 0 to 9, so every value hits a case and descricao is always set.
		// Adding a code means widening this bound, adding a case here and adding a matching case
		// in Jogador.
		codigo=gerador.nextInt(10);
		
		switch(codigo) {
		case 0:
			descricao="Acertar 1 letra de cada palavra";
			break;
		case 1:
			descricao="Acertar a primeira e a ultima letra da palavras 1";
			break;
		case 2:
			descricao="Acertar a primeira e a ultima letra da palavras 2";
			break;
		case 3:
			descricao="Acertar a primeira e a ultima letra da palavras 3";
			break;
		case 4:
			descricao="Acertar duas letras em sequencia";
			break;
		case 5:
			descricao="Acertar 4 letras(podem ser de palavras diferentes)";
			break;
		case 6:
			descricao="Acertar duas consoantes nas palavras 1 ou 2";
			break;
		case 7:
			descricao="Acertar duas consoantes nas palavras 1 ou 3";
			break;
		case 8:
			descricao="Acertar duas consoantes nas palavras 2 ou 3";
			break;
		case 9:
			descricao="Acertar 3 letras em uma mesma palavra";
			break;
		}
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	public int getCodigo() {
		return codigo;
	}
	
	
}
