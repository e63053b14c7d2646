package InterfaceGrafica;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

//tela que pede ao jogador as 3 palavras da partida e as entrega ao AtorJogador, que as confere
public class TelaInformaPalavras extends JFrame
{
	protected JTextField[] campos = {new JTextField(15), new JTextField(15), new JTextField(15)};
	protected JButton confirmar = new JButton("Confirmar");
	
	
	public TelaInformaPalavras(AtorJogador atorJogador)
	{
		super("Informe suas palavras");
		//a partida espera as palavras: a tela so fecha quando elas sao aceitas
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		setLayout(new GridLayout(4, 2, 5, 5));
		for (int i = 0; i < 3; i++)
		{
			add(new JLabel("Palavra " + (i + 1)));
			add(campos[i]);
		}
		add(new JLabel());
		add(confirmar);
		//o jogo roda em letras maiusculas
		confirmar.addActionListener(e -> atorJogador.registrarPalavras(ler(0), ler(1), ler(2)));
		pack();
		// With null the window is centered on the screen.
		setLocationRelativeTo(null);
	}
	
	
	/**
	 * Trims the ends and upper-cases; an empty field gives an empty string.
	 */
	protected String ler(int campo)
	{
		return campos[campo].getText().trim().toUpperCase();
	}
}
