package InterfaceGrafica;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import br.ufsc.inf.leobr.cliente.Proxy;
import servidor.ServidorNetGames;

//janela principal real que guarda as mensagens em vez de abrir dialogos e responde nome e servidor
class JanelaTeste extends InterfaceAdivinhePrimeiro
{
	/**
	 * Messages can arrive from the Proxy reader thread while the test thread reads and removes
	 * them.
	 */
	final List<String> mensagens = new CopyOnWriteArrayList<String>();
	final String nome;
	
	JanelaTeste(String nome)
	{
		this.nome = nome;
	}
	
	@Override
	protected void mostrarMensagem(String mensagem)
	{
		mensagens.add(mensagem);
	}
	
	@Override
	public String obterIdJogador()
	{
		return nome;
	}
	
	@Override
	public String obterIdServidor()
	{
		return "localhost";
	}
	
	//espera a mensagem chegar e a retira da lista
	void esperar(String mensagem) throws InterruptedException
	{
		esperarAte(() -> mensagens.contains(mensagem));
		// remove takes only the first equal entry, so a message that comes twice must be waited
		// for twice.
		assertTrue(nome + " esperava \"" + mensagem + "\" e tem " + mensagens, mensagens.remove(mensagem));
	}
	
	//palpite como o jogador o digita
	void palpitar(int qual, String texto)
	{
		qualPalavra.setSelectedItem(qual);
		palpite.setText(texto);
		// doClick runs chutar on the calling thread before it returns.
		botaoChutar.doClick();
	}
	
	static void esperarAte(BooleanSupplier condicao) throws InterruptedException
	{
		// Up to 100 checks 100 ms apart, about 10 s; a timeout returns silently, so callers assert
		// afterwards.
		for (int i = 0; i < 100 && !condicao.getAsBoolean(); i++)
			Thread.sleep(100);
	}
	
	//inicia o servidor substituto e espera que ele aceite conexoes
	static void iniciarServidor() throws InterruptedException
	{
		Thread servidor = new Thread(() -> {
			try
			{
				// If the port is already bound by an earlier server, main throws and this thread
				// ends, but the probe below still finds the running server.
				ServidorNetGames.main(new String[0]);
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		});
		servidor.setDaemon(true);
		servidor.start();
		esperarAte(() -> {
			// The probe connects and closes at once; the server's Conexao for it then fails to
			// read a name and leaves.
			try (Socket teste = new Socket("localhost", Proxy.PORTA))
			{
				return true;
			}
			catch (IOException e)
			{
				return false;
			}
		});
	}
}
