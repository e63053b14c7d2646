/*
 * Drives one JanelaTeste through match, objective, connect and disconnect actions, before and
 * after the local server starts, and checks that each action leaves its message in this order.
 */
package InterfaceGrafica;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ConexaoTest
{
	@Test
	public void conexaoPelaJanela() throws Exception
	{
		JanelaTeste janela = new JanelaTeste("Ana");
		AtorJogador ator = janela.atorJogador;
		
		ator.iniciarPartida();
		ator.mostrarObjetivo();
		ator.desconectar();
		//nenhum servidor ainda
		ator.conectar();
		JanelaTeste.iniciarServidor();
		ator.conectar();
		// Connecting again while already connected is refused with "Voce ja esta conectado" and
		// does not open a second connection.
		ator.conectar();
		ator.desconectar();
		
		assertEquals(Arrays.asList("Conecte-se antes de iniciar uma partida", "Nao existe partida em andamento",
				"Voce nao esta conectado", "Nao foi possivel conectar ao servidor", "Conectado",
				"Voce ja esta conectado", "Desconectado"), janela.mensagens);
	}
}
