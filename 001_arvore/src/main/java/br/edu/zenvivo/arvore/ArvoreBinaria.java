/*
 * Keeps the root of a binary search tree, creating it on the first insertion and handing later
 * insertions and pre-order printing to the root node.
 */
package br.edu.zenvivo.arvore;

import java.io.PrintStream;

public class ArvoreBinaria implements Arvore{

    private NoArvore raiz;

    @Override
    public void adicionaValor(Integer valor) {
        if (raiz == null) {
            raiz = new NoArvore(valor);
        } else {
            raiz.adicionaValor(valor);
        }
    }

    @Override
    public void imprimirArvore(PrintStream out) {
        // árvore vazia não imprime nada
        if (raiz != null) {
            raiz.imprimePreOrdem(out);
        }
    }

}
