// Substituto da biblioteca cliente NetGames, que nenhum repositorio serve: marca o que viaja como lance
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

public interface Jogada extends Serializable
{
}
