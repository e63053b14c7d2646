// Substituto do servidor NetGames (o servidor do jogo, que nao e reconstruido): aceita jogadores na
// porta Proxy.PORTA, junta em uma partida os dois primeiros que a pedem e repassa cada lance ao
// outro jogador da partida, como chegou.
package servidor;

import br.ufsc.inf.leobr.cliente.Proxy;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class ServidorNetGames
{
	//jogadores que pediram uma partida e esperam um adversario
	protected static final List<Conexao> esperando = new ArrayList<>();

	public static void main(String[] args) throws IOException
	{
		ServerSocket servidor = new ServerSocket(Proxy.PORTA);
		System.out.println("Servidor NetGames substituto na porta " + Proxy.PORTA);
		while (true)
			new Conexao(servidor.accept()).start();
	}

	//quem pediu primeiro fica com a posicao 1
	protected static synchronized void pedirPartida(Conexao conexao)
	{
		if (!esperando.contains(conexao))
			esperando.add(conexao);
		if (esperando.size() == 2)
		{
			Conexao primeiro = esperando.remove(0);
			Conexao segundo = esperando.remove(0);
			primeiro.adversario = segundo;
			segundo.adversario = primeiro;
			String[] nomes = {primeiro.nome, segundo.nome};
			primeiro.enviar(1, nomes);
			segundo.enviar(2, nomes);
		}
	}

	protected static synchronized void sair(Conexao conexao)
	{
		esperando.remove(conexao);
	}

	//um jogador conectado: le o nome e depois os pedidos de partida e os lances
	protected static class Conexao extends Thread
	{
		protected Socket socket;
		protected ObjectOutputStream saida;
		protected String nome;
		protected Conexao adversario;

		public Conexao(Socket socket)
		{
			this.socket = socket;
		}

		@Override
		public void run()
		{
			try
			{
				saida = new ObjectOutputStream(socket.getOutputStream());
				saida.flush();
				ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
				nome = (String) entrada.readObject();
				while (true)
				{
					Object mensagem = entrada.readObject();
					if (Proxy.PEDIDO_PARTIDA.equals(mensagem))
						pedirPartida(this);
					else if (adversario != null)
						adversario.enviar(mensagem);
				}
			}
			catch (IOException | ClassNotFoundException e)
			{
				//o jogador desconectou
			}
			sair(this);
		}

		protected synchronized void enviar(Object... mensagens)
		{
			try
			{
				for (Object mensagem : mensagens)
				{
					saida.writeObject(mensagem);
					saida.reset();
				}
				saida.flush();
			}
			catch (IOException e)
			{
				//o jogador ja saiu
			}
		}
	}
}
