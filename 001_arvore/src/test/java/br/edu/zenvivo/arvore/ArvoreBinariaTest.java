/*
 * Checks the binary tree's printed listings by capturing each print call into lines and comparing
 * them with expected pre-order and in-order output. Each expected line holds a value, its height
 * and its balance.
 */
package br.edu.zenvivo.arvore;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class ArvoreBinariaTest {

    /**
     * Runs the given print call against an in-memory stream and returns what it wrote, split into
     * lines without terminators.
     */
    private static List<String> linhas(final Consumer<PrintStream> impressao) {
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        impressao.accept(new PrintStream(saida, true));
        return saida.toString().lines().toList();
    }

    /**
     * Inserts the values in argument order, so with no arguments the tree stays empty.
     */
    private static Arvore arvoreCom(final Integer... valores) {
        Arvore arvore = new ArvoreBinaria();
        for (Integer valor : valores) {
            arvore.adicionaValor(valor);
        }
        return arvore;
    }

    /**
     * Leaves show height 0, and the expected balances match left height minus right height with an
     * empty side counted as -1.
     */
    @Test
    void imprimePreOrdemComAlturaEBalanceamento() {
        // o 8 repetido vai para a direita do primeiro 8, que fica sem filho à esquerda
        assertEquals(List.of("5 2 0", "3 1 0", "1 0 0", "4 0 0", "8 1 -1", "8 0 0"),
                linhas(arvoreCom(5, 3, 8, 1, 4, 8)::imprimirArvore));
    }

    @Test
    void arvoreVaziaNaoImprimeNada() {
        assertEquals(List.of(), linhas(arvoreCom()::imprimirArvore));
    }

    @Test
    void imprimeEmOrdemAPartirDaRaiz() {
        NoArvore raiz = new NoArvore(5);
        for (int valor : new int[] {3, 8, 1, 4, 8}) {
            raiz.adicionaValor(valor);
        }
        assertEquals(List.of("1 0 0", "3 1 0", "4 0 0", "5 2 0", "8 1 -1", "8 0 0"),
                linhas(raiz::imprimeInOrdem));
    }

    /**
     * For 40 the left child 20 has height 2 and the right child 60 has height 0, giving balance 2.
     */
    @Test
    void insercaoProfundaElevaTodosOsAncestrais() {
        // o 5 eleva 10, 20 e 40; 20 e 10 ficam sem filho à direita
        assertEquals(List.of("40 3 2", "20 2 2", "10 1 1", "5 0 0", "60 0 0"),
                linhas(arvoreCom(40, 20, 60, 10, 5)::imprimirArvore));
    }

}
