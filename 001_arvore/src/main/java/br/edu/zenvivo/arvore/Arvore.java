/*
 * Contract for an integer tree that accepts values and prints itself.
 */
package br.edu.zenvivo.arvore;

import java.io.PrintStream;

public interface Arvore {

    void adicionaValor(Integer valor);

    void imprimirArvore(PrintStream out);

}
