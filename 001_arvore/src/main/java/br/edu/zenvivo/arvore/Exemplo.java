package br.edu.zenvivo.arvore;

public class Exemplo {

    /**
     * Adiciona {@code quantidade} valores, fora de ordem, a uma árvore nova e a imprime.
     */
    public static void executar(final int quantidade) {
        Arvore arvore = new ArvoreBinaria();
        for (int i = 0; i < quantidade; i++) {
            arvore.adicionaValor((i * 37 + 50) % 101);
        }
        arvore.imprimirArvore(System.out);
    }

}
