/*
 * Holds one player's state: the word set, theme, objective, turn flag, winner flag and
 * objective-done flag. Turn and winner flags are driven from outside through habilitar,
 * desabilitar, iniciar and assumirVencedor. The objective check reads the revealed-letter arrays
 * of a word set passed in, which need not be this player's own set. Objective code 4 also depends
 * on acertouUltima, which only setAcertouUltima changes.
 */
package Classes;

public class Jogador {
	protected ConjuntoPalavras palavras;
	protected boolean vencedor;
	protected Tema tema;
	protected Objetivo objetivo;
	protected boolean suaVez;
	protected boolean objConcluido;
	protected String idUsuario;
	/**
	 * Read only by objective code 4, so it must be updated after every guess for that objective to
	 * be judged correctly.
	 */
	protected boolean acertouUltima=false;

	/**
	 * The set starts with all three words null until registrarPalavras or setPalavra fills them.
	 */
	public Jogador() {
		this.palavras=new ConjuntoPalavras();
	}
	
	public Objetivo getObjetivo() {
		return objetivo;
	}
	
	public Tema getTema() {
		return tema;
	}
	
	public boolean isObjConcluido() {
		return objConcluido;
	}
	
	public boolean isVencedor() {
		return vencedor;
	}
	
	public boolean verificaVez() {
		return suaVez;
	}

	public Palavra buscaPalavra(int qualPalavra) {
		
		return this.palavras.buscaPalavra(qualPalavra);
	}

	public void tornarObjetivoConcluido() {
		objConcluido=true;
	}
	
	// Each case matches the objective code generated in Objetivo; a '\0' in the state is a letter not yet found
	public boolean verificaCumprimentoObjetivo(ConjuntoPalavras conjunto) {
		// All three words of the passed set must be non-null, since each estado array is fetched
		// before the switch.
		char palavra1[]=conjunto.getPalavra1().getEstado();
		char palavra2[]=conjunto.getPalavra2().getEstado();
		char palavra3[]=conjunto.getPalavra3().getEstado();
		boolean p1Ok=false,p2Ok=false,p3Ok=false;
		int contador=0;
		
		// objetivo must have been assigned through gerarObjetivo or setObjetivo first, or this
		// throws NullPointerException.
		switch(objetivo.getCodigo()) {
		// Needs any non-'\0' entry in each word, so a space revealed by an earlier letter guess
		// also counts as found.
		case 0:		
			for (int i=0;i<palavra1.length;i++) {
				if (palavra1[i]!=0) {
					p1Ok=true;
					break;
				}
			}
			
			for (int i=0;i<palavra2.length;i++) {
				if (palavra2[i]!=0) {
					p2Ok=true;
					break;
				}
			}
			
			for (int i=0;i<palavra3.length;i++) {
				if (palavra3[i]!=0) {
					p3Ok=true;
					break;
				}
			}
			
			if (p1Ok && p2Ok && p3Ok) {
				return true;
			}else {
				return false;
			}
							
		// Codes 1 to 3 check only index 0 and the last index of one word. For example, "GATO" with
		// G and O revealed passes even while A and T are still hidden.
		case 1:
			
			if (palavra1[0]!=0 && palavra1[palavra1.length-1]!=0) {
				return true;
			}else {
				return false;
			}			
					
		case 2:
			if (palavra2[0]!=0 && palavra2[palavra2.length-1]!=0) {
				return true;
			}else {
				return false;
			}			
			
		case 3:
			if (palavra3[0]!=0 && palavra3[palavra3.length-1]!=0) {
				return true;
			}else {
				return false;
			}			
	
		case 4:
			// Ignores the words entirely and returns the acertouUltima flag.
			if (acertouUltima) {
				return true;
			}else {
				return false;
			}
			
		// Counts revealed positions across all words, so a letter occurring twice counts twice;
		// for example two A's in word 1 plus two letters in word 3 give 4. Revealed spaces do not count.
		case 5:
			for (int i=0;i<palavra1.length;i++) {
				if (palavra1[i]!=0 && palavra1[i]!=' ') {
					contador++;
				}
			}
			for (int i=0;i<palavra2.length;i++) {
				if (palavra2[i]!=0 && palavra2[i]!=' ') {
					contador++;
				}
			}
			for (int i=0;i<palavra3.length;i++) {
				if (palavra3[i]!=0 && palavra3[i]!=' ') {
					contador++;
				}
			}
			if (contador>=4) {
				return true;
			}else {
				return false;
			}
								
		// Only uppercase A, E, I, O and U count as vowels; spaces revealed automatically do not
		// count as consonants.
		case 6:
			for (int i=0;i<palavra1.length;i++) {
				
				if (palavra1[i]!=0 && palavra1[i]!=' ' && palavra1[i]!='A' && palavra1[i]!='E' && palavra1[i]!='I' && palavra1[i]!='O' && palavra1[i]!='U') {
					contador++;
				}
			}
			for (int i=0;i<palavra2.length;i++) {
				if (palavra2[i]!=0 && palavra2[i]!=' ' && palavra2[i]!='A' && palavra2[i]!='E' && palavra2[i]!='I' && palavra2[i]!='O' && palavra2[i]!='U') {
					contador++;
				}
			}
			if (contador>=2) {
				return true;
			}else {
				return false;
			}
			
		// Works like code 6 but over words 1 and 3, and code 8 uses words 2 and 3. The total is
		// combined, so one consonant in each word passes. Each position counts, so "BOB" with B
		// revealed reaches 2 alone.
		case 7:
			for (int i=0;i<palavra1.length;i++) {
				if (palavra1[i]!=0 && palavra1[i]!=' ' && palavra1[i]!='A' && palavra1[i]!='E' && palavra1[i]!='I' && palavra1[i]!='O' && palavra1[i]!='U') {
					contador++;
				}
			}
			for (int i=0;i<palavra3.length;i++) {
				if (palavra3[i]!=0 && palavra3[i]!=' ' && palavra3[i]!='A' && palavra3[i]!='E' && palavra3[i]!='I' && palavra3[i]!='O' && palavra3[i]!='U') {
					contador++;
				}
			}
			if (contador>=2) {
				return true;
			}else {
				return false;
			}
												
		case 8:
			for (int i=0;i<palavra2.length;i++) {
				if (palavra2[i]!=0 && palavra2[i]!=' ' && palavra2[i]!='A' && palavra2[i]!='E' && palavra2[i]!='I' && palavra2[i]!='O' && palavra2[i]!='U') {
					contador++;
				}
			}
			for (int i=0;i<palavra3.length;i++) {
				if (palavra3[i]!=0 && palavra3[i]!=' ' && palavra3[i]!='A' && palavra3[i]!='E' && palavra3[i]!='I' && palavra3[i]!='O' && palavra3[i]!='U') {
					contador++;
				}
			}
			if (contador>=2) {
				return true;
			}else {
				return false;
			}
			
		case 9:
			// Separate counters, because code 9 needs three letters in one word, not three in
			// total.
			int contador1=0,contador2=0,contador3=0;
			
			for (int i=0;i<palavra1.length;i++) {
				if (palavra1[i]!=0 && palavra1[i]!=' ') {
					contador1++;
				}
			}
			for (int i=0;i<palavra2.length;i++) {
				if (palavra2[i]!=0 && palavra2[i]!=' ') {
					contador2++;
				}
			}
			for (int i=0;i<palavra3.length;i++) {
				if (palavra3[i]!=0 && palavra3[i]!=' ') {
					contador3++;
				}
			}
			if (contador1 >= 3 || contador2 >= 3 || contador3 >= 3) {
				return true;
			}else {
				return false;
			}
								
		// Codes outside 0 to 9 never count as met.
		default:
			return false;
		}		
					
	}

	public boolean verificaConjuntoCompleto() {
		return this.palavras.verificaConjuntoCompleto();
	}
	
	public void habilitar() {
		this.suaVez=true;
	}
	
	public void desabilitar() {
		this.suaVez=false;
	}
	
	public void setAcertouUltima(boolean valor) {
		this.acertouUltima=valor;
	}
	
	/**
	 * Stores the given set by reference, so later changes to it show through this player.
	 */
	public void setConjuntoPalavras(ConjuntoPalavras dadosIniciais) {
		this.palavras=dadosIniciais;
		
	}

	public void setObjetivo(Objetivo objetivo) {
		this.objetivo=objetivo;
		
	}
	
	public void setTema(Tema tema) {
		this.tema=tema;
	}
	
	/**
	 * Replaces any previous objective with a new random one and returns that same instance.
	 */
	public Objetivo gerarObjetivo() {
		this.objetivo=new Objetivo();
		
		return objetivo;
	}
	
	public Tema gerarTema() {
		this.tema=new Tema();
		
		return this.tema;
	}
	
	/**
	 * Fills this player's existing set and returns that same instance, not a copy.
	 */
	public ConjuntoPalavras registrarPalavras(String palavra1, String palavra2, String palavra3) {
		
		this.palavras.registrarPalavras(palavra1, palavra2, palavra3);
						
		return this.palavras;
	}	
		
	public void assumirVencedor() {
		vencedor=true;
	}
	
	public void assumirNome(String idJogador) {
		this.idUsuario=idJogador;
	}
	
	/**
	 * Resets only the turn and winner flags; objConcluido and acertouUltima keep their values.
	 */
	public void iniciar() {
		suaVez=false;
		vencedor=false;
	}
	
	public ConjuntoPalavras getConjuntoPalavras() {
		return this.palavras;
	}
	
	public void setPalavra(int qualPalavra, Palavra palavra) {
		this.palavras.setPalavra(qualPalavra, palavra);
	}
}
