/*
 * Node of a binary search tree with no rebalancing, holding a value, both children, a parent link
 * and a height. Insertion walks down by comparison. A new leaf makes its parent push heights up
 * the parent chain until an ancestor is already tall enough. Printing shows each node's balance
 * factor.
 */
package br.edu.zenvivo.arvore;

import java.io.PrintStream;

public class NoArvore {

    private Integer valor;

    private NoArvore direita;
    private NoArvore esquerda;
    private NoArvore pai;

    private int altura;

    public NoArvore(final Integer valor) {
        this.valor = valor;
    }

    public void imprimePreOrdem(final PrintStream out) {

        // Each line holds value, height and balance factor.
        out.println(valor + " " + altura + " " + getBalanceamento());

        if (esquerda != null) {
            esquerda.imprimePreOrdem(out);
        }

        if (direita != null) {
            direita.imprimePreOrdem(out);
        }

    }

    public void imprimeInOrdem(final PrintStream out) {

        if (esquerda != null) {
            esquerda.imprimeInOrdem(out);
        }

        out.println(valor + " " + altura + " " + getBalanceamento());

        if (direita != null) {
            direita.imprimeInOrdem(out);
        }

    }

    public void adicionaValor(final Integer valor) {
        // Smaller values go left and equal ones go right, so duplicates are kept; a null value
        // makes compareTo throw.
        if (this.valor.compareTo(valor) > 0) {
            // esquerda
            if (esquerda == null) {
                // esquerda vazio, insere na esquerda
                esquerda = new NoArvore(valor);
                esquerda.pai = this;
                incrementaAltura();
            } else {
                // esquerda tem alguém, valor vai para lá
                esquerda.adicionaValor(valor);
            }
        } else {
            // direita
            if (direita == null) {
                // direita vazio, insere na direita
                direita = new NoArvore(valor);
                direita.pai = this;
                incrementaAltura();
            } else {
                // direita tem alguém, valor vai para lá
                direita.adicionaValor(valor);
            }

        }
    }

    private void incrementaAltura() {
        // A node's first child gives it height 1, and its parent must then be at least one higher.
        if (altura == 0) {
            altura = 1;
        }
        if (pai != null) {
            // atualiza altura pelo pai
            pai.setAltura(altura + 1);
        }
    }

    private void setAltura(final int altura) {
        // Heights only ever rise, and the climb stops at the first ancestor already high enough;
        // adding a second leaf under a height-1 node changes nothing above it.
        if (this.altura < altura) {
            this.altura = altura;
            if (pai != null) {
                pai.setAltura(altura + 1);
            }
        }
    }

    private int getBalanceamento() {
        if (esquerda == null && direita == null) {
            // não tem filhos
            return 0;
        }

        if (esquerda == null) {
            // An absent child counts as height -1, so a lone right leaf of height 0 gives -1.
            return 0 - direita.altura - 1;
        }

        if (direita == null) {
            return esquerda.altura + 1;
        }

        // Positive means the left side is taller, negative means the right side is taller.
        return esquerda.altura - direita.altura;
    }

    @Override
    public String toString() {
        return String.valueOf(valor);
    }
}
