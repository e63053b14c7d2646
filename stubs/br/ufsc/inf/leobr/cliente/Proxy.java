// Substituto da biblioteca cliente NetGames: liga um jogador ao servidor substituto
// (servidor.ServidorNetGames) por TCP, com fluxos de objetos. Um Proxy por jogador.
package br.ufsc.inf.leobr.cliente;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.net.Socket;

public class Proxy
{
	public static final int PORTA = 5050;
	//mensagem que pede uma partida ao servidor
	public static final String PEDIDO_PARTIDA = "iniciarPartida";

	protected OuvidorProxy ouvidor;
	protected Socket socket;
	protected ObjectOutputStream saida;
	//nomes dos jogadores da partida, na ordem das posicoes
	protected String[] nomes;

	public Proxy(OuvidorProxy ouvidor)
	{
		this.ouvidor = ouvidor;
	}

	//conecta ao servidor pelo nome da maquina e se apresenta com o nome do jogador
	public boolean conectar(String servidor, String nome)
	{
		try
		{
			socket = new Socket(servidor, PORTA);
			saida = new ObjectOutputStream(socket.getOutputStream());
			enviar(nome);
			ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
			Thread leitor = new Thread(() -> ouvir(entrada));
			leitor.setDaemon(true);
			leitor.start();
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public boolean desconectar()
	{
		try
		{
			socket.close();
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	public void iniciarPartida()
	{
		enviar(PEDIDO_PARTIDA);
	}

	public void enviarJogada(Jogada jogada)
	{
		enviar(jogada);
	}

	public String[] obterNomeJogadores()
	{
		return nomes;
	}

	//o reset faz o objeto ja enviado, e alterado depois, seguir de novo por inteiro
	protected synchronized void enviar(Object mensagem)
	{
		try
		{
			saida.writeObject(mensagem);
			saida.reset();
			saida.flush();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	//le o que chega do servidor: a posicao seguida dos nomes inicia uma partida; o resto e lance
	protected void ouvir(ObjectInputStream entrada)
	{
		try
		{
			while (true)
			{
				Object mensagem = entrada.readObject();
				if (mensagem instanceof Integer)
				{
					nomes = (String[]) entrada.readObject();
					ouvidor.iniciarNovaPartida((Integer) mensagem);
				}
				else
					ouvidor.receberJogada((Jogada) mensagem);
			}
		}
		catch (IOException | ClassNotFoundException e)
		{
			//conexao encerrada
		}
	}
}
