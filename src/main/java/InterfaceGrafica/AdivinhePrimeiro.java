package InterfaceGrafica;

import javax.swing.JFrame;

//classe Principal que invoca a interface principal do Jogo Adivinhe Primeiro
public class AdivinhePrimeiro
{
	public static void main(String[] args)
	{
		//cria o frame principal
		InterfaceAdivinhePrimeiro janela = new InterfaceAdivinhePrimeiro();
		// Closing the main window ends the whole program, network session included.
		janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		janela.setVisible(true);
	}
}
