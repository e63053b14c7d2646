package Classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

//as regras em que os lances se apoiam; o objetivo "duas letras em sequencia" esta no PartidaTest,
//onde o chutar o conduz
public class RegrasTest
{
	/**
	 * One Jogador is shared by all checks, and each call to objetivo replaces its objective.
	 */
	private Jogador jogador = new Jogador();
	
	@Test
	public void palavraLetrasPalavrasEConclusao()
	{
		Palavra palavra = new Palavra("SOL LUA");
		assertTrue(palavra.verificaPertence('S'));
		assertFalse(palavra.verificaPertence('X'));
		palavra.registrarPalpiteLetra('S');
		assertTrue(palavra.verificaJaUtilizada('S'));
		assertFalse(palavra.verificaJaUtilizada('L'));
		// A null word with a letter reveals that letter wherever it occurs.
		palavra.atualizaDadosPalavra(null, 'S');
		//o espaco aparece no primeiro acerto
		assertEquals("S _ _   _ _ _ ", palavra.toString());
		// Each character is followed by a space, so the 7 characters of "SOL LUA" give 14, with
		// the inner space shown blank.
		assertFalse(palavra.verificaCompleta());
		
		palavra.registrarPalpitePalavra("SOL");
		assertTrue(palavra.verificaJaUtilizadaPalavra("SOL"));
		// Only the exact whole text counts as right, not a part of it.
		assertFalse(palavra.verificaPalavraCerta("SOL"));
		assertTrue(palavra.verificaPalavraCerta("SOL LUA"));
		palavra.atualizaDadosPalavra("SOL LUA", 'S');
		assertTrue(palavra.verificaCompleta());
		assertTrue(palavra.isCompleta());
	}
	
	@Test
	public void conjuntoCompleto()
	{
		ConjuntoPalavras conjunto = new ConjuntoPalavras();
		conjunto.registrarPalavras("AB", "CD", "EF");
		// The set stays incomplete until the third word is revealed.
		for (int qual = 1; qual <= 3; qual++)
		{
			assertFalse(conjunto.verificaConjuntoCompleto());
			// The whole word as the guess reveals every letter; the ' ' only fills the letter
			// argument.
			conjunto.buscaPalavra(qual).atualizaDadosPalavra(conjunto.buscaPalavra(qual).palavra, ' ');
			conjunto.buscaPalavra(qual).verificaCompleta();
		}
		assertTrue(conjunto.verificaConjuntoCompleto());
	}
	
	@Test
	public void objetivos()
	{
		//uma letra em cada palavra
		ConjuntoPalavras conjunto = objetivo(0, "ABC", "DEF", "GHI");
		assertFalse(acertar(conjunto, 1, 'A', 2, 'D'));
		assertTrue(acertar(conjunto, 3, 'G'));
		
		//a primeira e a ultima letra da palavra 1
		conjunto = objetivo(1, "ABC", "DEF", "GHI");
		assertFalse(acertar(conjunto, 1, 'A', 3, 'I'));
		assertTrue(acertar(conjunto, 1, 'C'));
		
		//duas consoantes nas palavras 1 ou 2: vogais e a palavra 3 nao contam
		conjunto = objetivo(6, "BAE", "CIO", "DUX");
		assertFalse(acertar(conjunto, 1, 'A', 1, 'B', 3, 'D'));
		assertTrue(acertar(conjunto, 2, 'C'));
		
		//tres letras em uma mesma palavra, nao tres no total
		conjunto = objetivo(9, "ABCD", "EFG", "HIJ");
		assertFalse(acertar(conjunto, 1, 'A', 1, 'B', 2, 'E'));
		assertTrue(acertar(conjunto, 1, 'C'));
		
		//os espacos revelados nao contam como letras nem como consoantes
		for (int codigo = 5; codigo <= 9; codigo++)
			assertFalse(acertar(objetivo(codigo, "A B C D", "A B C D", "A B C D"), 1, 'A', 2, 'A', 3, 'A'));
	}
	
	
	private ConjuntoPalavras objetivo(int codigo, String palavra1, String palavra2, String palavra3)
	{
		Objetivo objetivo = new Objetivo();
		// The code is set directly, so the test picks the objective.
		objetivo.codigo = codigo;
		jogador.setObjetivo(objetivo);
		ConjuntoPalavras conjunto = new ConjuntoPalavras();
		conjunto.registrarPalavras(palavra1, palavra2, palavra3);
		return conjunto;
	}
	
	//revela as letras, em pares de palavra e letra, e verifica o objetivo
	private boolean acertar(ConjuntoPalavras conjunto, Object... palpites)
	{
		// palpites must alternate an Integer word number from 1 to 3 and a Character; an odd
		// length throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < palpites.length; i += 2)
			conjunto.buscaPalavra((Integer) palpites[i]).atualizaDadosPalavra(null, (Character) palpites[i + 1]);
		return jogador.verificaCumprimentoObjetivo(conjunto);
	}
}
