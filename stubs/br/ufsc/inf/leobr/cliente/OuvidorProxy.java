// Substituto da biblioteca cliente NetGames: por esta interface o Proxy avisa uma partida iniciada e
// um lance recebido
package br.ufsc.inf.leobr.cliente;

public interface OuvidorProxy
{
	//posicao 1 para quem pediu a partida primeiro, 2 para o outro
	void iniciarNovaPartida(int posicao);

	void receberJogada(Jogada jogada);
}
