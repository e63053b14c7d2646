/*
 * Chooses one of ten theme names at random on construction. Only the text is kept, with no code,
 * so themes can only be compared by their description.
 */
package Classes;

import br.ufsc.inf.leobr.cliente.Jogada;

import java.util.Random;

public class Tema implements Jogada {

	protected String descricao;
	
	public Tema() {
		Random gerador=new Random();
		
		// nextInt(10) gives 0 to 9, and each value is matched by a case.
		int tema=gerador.nextInt(10);
		
		switch(tema) {
		case 0:
			descricao="Cores";
			break;
		case 1:
			descricao="Insetos";
			break;
		case 2:
			descricao="Roupas";
			break;
		case 3:
			descricao="Jogos";
			break;
		case 4:
			descricao="Disciplinas";
			break;
		case 5:
			descricao="Brinquedos";
			break;
		case 6:
			descricao="Frutas";
			break;
		case 7:
			descricao="Esportes";
			break;
		case 8:
			descricao="Paises";
			break;
		case 9:
			descricao="Profissoes";
			break;
		}
	}
	
	public String getDescricao() {
		return descricao;
	}
}
