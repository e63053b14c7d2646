package Rede;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;

import Classes.Lance;

import InterfaceGrafica.AtorJogador;

//ator que liga o AtorJogador a rede. Repassa ao proxy a conexao, os pedidos de partida e os lances,
//e entrega ao AtorJogador as partidas iniciadas e as jogadas recebidas
public class AtorNetGames implements OuvidorProxy
{
	//o ator do jogador que recebe o que chega da rede
	protected AtorJogador atorJogador;
	//o proxy que conversa com o servidor
	protected Proxy proxy;
	
	
	public AtorNetGames(AtorJogador atorJogador)
	{
		this.atorJogador = atorJogador;
		// The Proxy gets this object as its OuvidorProxy, so started matches and received moves
		// reach the two methods at the end.
		proxy = new Proxy(this);
	}
	
	
	//metodo que conecta ao servidor; retorna false se nenhum servidor responder com esse nome
	public boolean conectar(String servidor, String idUsuario)
	{
		return proxy.conectar(servidor, idUsuario);
	}
	
	
	public boolean desconectar()
	{
		return proxy.desconectar();
	}
	
	
	//metodo que pede uma partida ao servidor, que a inicia quando outro jogador tambem pedir
	public void iniciarPartida()
	{
		proxy.iniciarPartida();
	}
	
	
	public void enviarJogada(Lance lance)
	{
		proxy.enviarJogada(lance);
	}
	
	
	//metodo que retorna o nome do outro jogador da partida
	public String informarNomeAdversario(String idUsuario)
	{
		// Returns the first name that differs from idUsuario.
		for (String nome : proxy.obterNomeJogadores())
			if (!nome.equals(idUsuario))
				return nome;
		
		//os dois jogadores tem o mesmo nome
		return idUsuario;
	}
	
	
	public void iniciarNovaPartida(int posicao)
	{
		atorJogador.tratarIniciarPartida(posicao);
	}
	
	
	public void receberJogada(Jogada jogada)
	{
		// Every move received must be a Lance, or the cast throws ClassCastException.
		atorJogador.receberJogada((Lance) jogada);
	}
}
