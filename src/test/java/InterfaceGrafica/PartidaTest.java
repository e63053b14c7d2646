/*
 * Plays a whole match between two real JanelaTeste windows over the local server, then starts a
 * second match. The test acts through the actors' menu actions, the word screen and the guess
 * button. Network messages arrive on reader threads, so each step waits for the other window with
 * esperarAte or esperar. esperar removes each message it checks, so an empty list later shows that
 * no unexpected message came.
 */
package InterfaceGrafica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import Classes.Mesa;
import Classes.Objetivo;

//uma partida inteira entre duas janelas reais, pelo servidor substituto em loopback
public class PartidaTest
{
	@Test
	public void partidaAteAVitoriaENovaPartida() throws Exception
	{
		// iniciarServidor returns once a socket opens on Proxy.PORTA, so both connects below find
		// the server.
		JanelaTeste.iniciarServidor();
		JanelaTeste ana = new JanelaTeste("Ana"), beto = new JanelaTeste("Beto");
		ana.atorJogador.conectar();
		beto.atorJogador.conectar();
		ana.esperar("Conectado");
		beto.esperar("Conectado");
		
		iniciar(ana, beto);
		Mesa mesaAna = ana.atorJogador.getMesa(), mesaBeto = beto.atorJogador.getMesa();
		//quem pediu primeiro comeca
		assertTrue(mesaAna.verificaVez());
		assertFalse(mesaBeto.verificaVez());
		beto.atorJogador.mostrarObjetivo();
		beto.esperar("Seu objetivo chega com as palavras do adversario");
		
		TelaInformaPalavras telaAna = ana.atorJogador.telaInforma;
		telaAna.campos[0].setText("gato");
		// With only one field filled, the words are refused and the screen stays open.
		telaAna.confirmar.doClick();
		ana.esperar("Informe tres palavras diferentes");
		assertTrue(telaAna.isVisible());
		informarPalavras(ana, "gato", "sol", "mar");
		assertFalse(telaAna.isVisible());
		assertTrue(ana.isVisible());
		assertEquals("1: _ _ _ _   letras: []", ana.minhasPalavras[0].getText());
		//a primeira nao chuta antes de chegarem as palavras do adversario
		assertFalse(ana.botaoChutar.isEnabled());
		informarPalavras(beto, "uva", "kiwi", "figo");
		JanelaTeste.esperarAte(() -> ana.botaoChutar.isEnabled());
		JanelaTeste.esperarAte(() -> beto.vez.getText().equals("Vez do adversario"));
		JanelaTeste.esperarAte(() -> !ana.palavrasAdversario[0].getText().isEmpty());
		assertEquals("1: _ _ _   letras: []", ana.palavrasAdversario[0].getText());
		
		//o segundo recebe o objetivo do primeiro
		beto.atorJogador.mostrarObjetivo();
		beto.esperar("Objetivo: " + mesaAna.buscaObjetivo().getDescricao());
		ana.atorJogador.mostrarTema(1);
		ana.esperar("Seu tema: " + mesaAna.buscaTema(1).getDescricao());
		
		//"Acertar duas letras em sequencia": dois acertos seguidos da Ana
		Objetivo duasSeguidas;
		// New objectives are built until one has code 4. setSeuObjetivo then swaps it in for
		// Ana's, so the hits below decide the objective.
		do
			duasSeguidas = new Objetivo();
		while (duasSeguidas.getCodigo() != 4);
		mesaAna.setSeuObjetivo(duasSeguidas);
		ana.atorJogador.mostrarTema(2);
		ana.esperar("Seu objetivo ainda nao foi concluido");
		// Before the objective is met, chutar refuses a whole word itself and sends nothing.
		ana.palpitar(1, "uva");
		ana.esperar("Seu objetivo ainda nao foi concluido");
		
		// A correct letter still passes the turn, and Beto's own word 1 shows the revealed U.
		ana.palpitar(1, "u");
		assertFalse(ana.botaoChutar.isEnabled());
		assertEquals("Vez do adversario", ana.vez.getText());
		JanelaTeste.esperarAte(() -> beto.botaoChutar.isEnabled());
		assertEquals("1: U _ _   letras: [U]", beto.minhasPalavras[0].getText());
		beto.palpitar(1, "z");
		beto.esperar("Palpite errado");
		JanelaTeste.esperarAte(() -> ana.botaoChutar.isEnabled());
		// Repeating a letter is refused without losing the turn, as the next assertion shows.
		ana.palpitar(1, "u");
		ana.esperar("Essa letra ja foi utilizada");
		assertTrue(ana.botaoChutar.isEnabled());
		assertTrue(ana.mensagens.isEmpty());
		// The hit on 'v' follows Ana's last hit on 'u', because Beto's miss came in between and
		// does not break the sequence. This completes the objective.
		ana.palpitar(1, "v");
		ana.esperar("Objetivo concluido! Agora voce pode ver o tema do adversario e chutar palavras");
		ana.atorJogador.mostrarTema(2);
		ana.esperar("Tema do adversario: " + mesaBeto.buscaTema(1).getDescricao());
		
		//palavras inteiras
		jogadaDoBeto(beto, ana, "q");
		// A wrong whole word is remembered, so trying "uvas" again later is reported as already
		// used.
		ana.palpitar(1, "uvas");
		ana.esperar("Palpite errado");
		jogadaDoBeto(beto, ana, "w");
		ana.palpitar(1, "uvas");
		ana.esperar("Essa palavra ja foi utilizada");
		ana.palpitar(1, "uva");
		ana.esperar("Palavra descoberta!");
		jogadaDoBeto(beto, ana, "x");
		// Any guess on a word already discovered is refused.
		ana.palpitar(1, "a");
		ana.esperar("Essa palavra ja foi descoberta");
		ana.palpitar(2, "kiwi");
		ana.esperar("Palavra descoberta!");
		jogadaDoBeto(beto, ana, "y");
		// Discovering the third word wins the match for Ana. Beto is told he lost, and each
		// scoreboard is updated.
		ana.palpitar(3, "figo");
		ana.esperar("Voce venceu!");
		beto.esperar("Voce perdeu! O adversario descobriu suas palavras");
		assertEquals("3: F I G O   letras: []", beto.minhasPalavras[2].getText());
		assertEquals("Vitorias: 1  Derrotas: 0", ana.placar.getText());
		JanelaTeste.esperarAte(() -> beto.placar.getText().equals("Vitorias: 0  Derrotas: 1"));
		assertEquals("Vitorias: 0  Derrotas: 1", beto.placar.getText());
		assertFalse(ana.botaoChutar.isEnabled() || beto.botaoChutar.isEnabled());
		assertTrue(ana.mensagens.isEmpty() && beto.mensagens.isEmpty());
		
		//uma nova partida, agora com o Beto comecando
		iniciar(beto, ana);
		assertTrue(beto.atorJogador.getMesa().verificaVez());
		assertTrue(mesaAna != ana.atorJogador.getMesa());
	}
	
	
	//o primeiro pede a partida antes do segundo; os dois recebem o tema e a tela das palavras
	private void iniciar(JanelaTeste primeiro, JanelaTeste segundo) throws Exception
	{
		primeiro.atorJogador.iniciarPartida();
		// The pause lets the first request reach the server first, so that player gets position 1.
		Thread.sleep(500);
		segundo.atorJogador.iniciarPartida();
		for (JanelaTeste janela : new JanelaTeste[] {primeiro, segundo})
		{
			JanelaTeste.esperarAte(() -> janela.atorJogador.telaInforma != null && janela.atorJogador.telaInforma.isVisible());
			assertFalse(janela.isVisible());
			janela.esperar("Seu tema: " + janela.atorJogador.getMesa().buscaTema(1).getDescricao());
		}
	}
	
	
	private void informarPalavras(JanelaTeste janela, String... palavras)
	{
		for (int i = 0; i < 3; i++)
			janela.atorJogador.telaInforma.campos[i].setText(palavras[i]);
		janela.atorJogador.telaInforma.confirmar.doClick();
	}
	
	
	//um palpite errado do Beto devolve a vez a Ana
	private void jogadaDoBeto(JanelaTeste beto, JanelaTeste ana, String letra) throws Exception
	{
		JanelaTeste.esperarAte(() -> beto.botaoChutar.isEnabled());
		beto.palpitar(2, letra);
		beto.esperar("Palpite errado");
		JanelaTeste.esperarAte(() -> ana.botaoChutar.isEnabled());
	}
}
