package InterfaceGrafica;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import Classes.Jogador;
import Classes.Objetivo;
import Classes.Palavra;
import Classes.Tema;

//interface principal do jogo: oferece as acoes do jogador ao AtorJogador e exibe as palavras, a vez,
//o placar e as mensagens do jogo
public class InterfaceAdivinhePrimeiro extends JFrame
{
	//mensagens das irregularidades, pelo numero que o AtorJogador informa
	protected static final String[] IRREGULARIDADES = {
		"Nao foi possivel conectar ao servidor",
		"Voce ja esta conectado",
		"Nao foi possivel desconectar",
		"Voce nao esta conectado",
		"Ja existe uma partida em andamento",
		"Conecte-se antes de iniciar uma partida",
		"Nao existe partida em andamento",
		"Seu objetivo ainda nao foi concluido",
		"Nao e a sua vez",
		"Essa palavra ja foi descoberta",
		"Informe tres palavras diferentes"
	};
	
	protected AtorJogador atorJogador;
	//as palavras do jogador e as do adversario, como descobertas ate agora
	protected JLabel[] minhasPalavras = new JLabel[3];
	protected JLabel[] palavrasAdversario = new JLabel[3];
	protected JLabel vez = new JLabel();
	protected JLabel placar = new JLabel("Vitorias: 0  Derrotas: 0");
	//o numero da palavra do adversario e o palpite
	protected JComboBox<Integer> qualPalavra = new JComboBox<Integer>(new Integer[] {1, 2, 3});
	protected JTextField palpite = new JTextField(12);
	protected JButton botaoChutar = new JButton("Chutar");
	//o placar da sessao
	protected int vitorias = 0, derrotas = 0;
	
	
	public InterfaceAdivinhePrimeiro()
	{
		super("Adivinhe Primeiro");
		// The word label arrays are still empty here, and only the loop below fills them, so
		// AtorJogador must not call atualizaInterface(1) from its constructor.
		atorJogador = new AtorJogador(this);
		
		JMenuBar barra = new JMenuBar();
		JMenu jogo = new JMenu("Jogo");
		adicionarItem(jogo, "Conectar", e -> atorJogador.conectar());
		adicionarItem(jogo, "Desconectar", e -> atorJogador.desconectar());
		adicionarItem(jogo, "Iniciar partida", e -> atorJogador.iniciarPartida());
		JMenu partida = new JMenu("Partida");
		adicionarItem(partida, "Ver objetivo", e -> atorJogador.mostrarObjetivo());
		// 1 shows the player's own theme and 2 the opponent's.
		adicionarItem(partida, "Ver meu tema", e -> atorJogador.mostrarTema(1));
		adicionarItem(partida, "Ver tema do adversario", e -> atorJogador.mostrarTema(2));
		barra.add(jogo);
		barra.add(partida);
		setJMenuBar(barra);
		
		// Four rows of two: the headers, then one row per word, with the own word on the left and
		// the opponent's on the right, in the order the loop adds them.
		JPanel palavras = new JPanel(new GridLayout(4, 2, 10, 5));
		palavras.add(new JLabel("Suas palavras"));
		palavras.add(new JLabel("Palavras do adversario"));
		for (int i = 0; i < 3; i++)
		{
			minhasPalavras[i] = new JLabel();
			palavrasAdversario[i] = new JLabel();
			palavras.add(minhasPalavras[i]);
			palavras.add(palavrasAdversario[i]);
		}
		
		JPanel chute = new JPanel();
		chute.add(new JLabel("Palavra"));
		chute.add(qualPalavra);
		chute.add(palpite);
		chute.add(botaoChutar);
		botaoChutar.addActionListener(e -> chutar());
		// Guessing starts closed and opens only in informarSuaVez.
		habilitarChute(false);
		
		JPanel estado = new JPanel(new GridLayout(1, 2));
		estado.add(vez);
		estado.add(placar);
		
		add(palavras, BorderLayout.NORTH);
		add(chute, BorderLayout.CENTER);
		add(estado, BorderLayout.SOUTH);
		pack();
	}
	
	
	protected void adicionarItem(JMenu menu, String nome, ActionListener acao)
	{
		JMenuItem item = new JMenuItem(nome);
		item.addActionListener(acao);
		menu.add(item);
	}
	
	
	//metodo que entrega o palpite ao AtorJogador: um caractere e uma letra; mais de um, a palavra
	//inteira, que so pode ser chutada depois de concluido o objetivo
	public void chutar()
	{
		// Upper case, to match the words, which TelaInformaPalavras also upper-cases.
		String texto = palpite.getText().trim().toUpperCase();
		
		if (texto.isEmpty())
			return;
		
		// A text longer than one character is a whole-word guess; before the objective it is
		// refused here with message 7, and no guess is sent.
		if (texto.length() > 1 && !atorJogador.getMesa().verificaObjetivo())
		{
			notificarIrregularidade(7);
			return;
		}
		
		String palavra = texto.length() > 1 ? texto : null;
		// The letter is always the first character, even for a word guess: "uvas" goes as palavra
		// "UVAS" with letter 'U'. The combo holds only 1 to 3, so the cast always holds.
		atorJogador.chutar((Integer) qualPalavra.getSelectedItem(), palavra, texto.charAt(0));
		palpite.setText("");
		
		//o chute fecha quando a partida terminou ou a vez passou ao adversario
		if (!atorJogador.getMesa().informarAndamento())
			habilitarChute(false);
		else if (!atorJogador.getMesa().verificaVez())
			informarNotSuaVez();
	}
	
	
	protected void habilitarChute(boolean valor)
	{
		palpite.setEnabled(valor);
		botaoChutar.setEnabled(valor);
	}
	
	
	//todas as mensagens do jogo passam por este metodo
	protected void mostrarMensagem(String mensagem)
	{
		JOptionPane.showMessageDialog(this, mensagem);
	}
	
	
	public String obterIdJogador()
	{
		return JOptionPane.showInputDialog(this, "Seu nome");
	}
	
	
	public String obterIdServidor()
	{
		return JOptionPane.showInputDialog(this, "Servidor", "localhost");
	}
	
	
	public void notificarOk(int codigo)
	{
		// Any code other than 0 shows "Desconectado".
		mostrarMensagem(codigo == 0 ? "Conectado" : "Desconectado");
	}
	
	
	public void notificarIrregularidade(int codigo)
	{
		// codigo indexes IRREGULARIDADES, so it must be 0 to 10; 7 is the unmet objective and 10
		// the three distinct words.
		mostrarMensagem(IRREGULARIDADES[codigo]);
	}
	
	
	public void informarObjetivo(Objetivo objetivo)
	{
		//o objetivo do segundo jogador chega com as palavras do adversario
		if (objetivo == null)
			mostrarMensagem("Seu objetivo chega com as palavras do adversario");
		else
			mostrarMensagem("Objetivo: " + objetivo.getDescricao());
	}
	
	
	public void informarTema(Tema tema)
	{
		mostrarMensagem("Seu tema: " + tema.getDescricao());
	}
	
	
	public void informarTemaAd(Tema tema)
	{
		mostrarMensagem("Tema do adversario: " + tema.getDescricao());
	}
	
	
	public void notificarJaUtilizadaLetra()
	{
		mostrarMensagem("Essa letra ja foi utilizada");
	}
	
	
	public void notificarJaUtilizadaPalavra()
	{
		mostrarMensagem("Essa palavra ja foi utilizada");
	}
	
	
	public void notificarErroPalpite()
	{
		mostrarMensagem("Palpite errado");
	}
	
	
	public void notificarPalavraCompleta()
	{
		mostrarMensagem("Palavra descoberta!");
	}
	
	
	public void notificaObjetivoConcluido()
	{
		mostrarMensagem("Objetivo concluido! Agora voce pode ver o tema do adversario e chutar palavras");
	}
	
	
	public void notificaGanhador()
	{
		mostrarMensagem("Voce venceu!");
	}
	
	
	public void informarDerrota()
	{
		mostrarMensagem("Voce perdeu! O adversario descobriu suas palavras");
	}
	
	
	public void informarSuaVez()
	{
		vez.setText("Sua vez");
		habilitarChute(true);
	}
	
	
	public void informarNotSuaVez()
	{
		vez.setText("Vez do adversario");
		habilitarChute(false);
	}
	
	
	//com 1 atualiza as palavras dos dois lados; com 2, o placar
	public void atualizaInterface(int qual)
	{
		if (qual == 1)
		{
			for (int i = 0; i < 3; i++)
			{
				// The labels count from 0 and buscaPalavra from 1.
				minhasPalavras[i].setText(descrever(atorJogador.getMesa().getJogador(), i + 1));
				palavrasAdversario[i].setText(descrever(atorJogador.getMesa().getJogador2(), i + 1));
			}
		}
		else
		{
			// Any value other than 1 closes a match and counts exactly one win or loss, so it must
			// be called once per match.
			if (atorJogador.getMesa().getJogador().isVencedor())
				vitorias++;
			else
				derrotas++;
			placar.setText("Vitorias: " + vitorias + "  Derrotas: " + derrotas);
			vez.setText("Partida encerrada");
		}
		// pack resizes the window to fit the new texts, which grow as letters are tried.
		pack();
	}
	
	
	//a palavra como descoberta e as letras ja tentadas nela; em branco se ainda nao foi informada
	protected String descrever(Jogador jogador, int qual)
	{
		Palavra palavra = jogador.buscaPalavra(qual);
		if (palavra == null)
			return "";
		
		// After U is found in UVA this gives "1: U _ _   letras: [U]", with the tried letters
		// printed as a list.
		return qual + ": " + palavra + "  letras: " + palavra.getPalpitesLetras();
	}
}
