/*
 * Expects Executor to find a class inside the jars of a lib directory and call its static method
 * with the argument given. A small class is compiled at runtime and packed into lib/registro.jar
 * beside a non-jar file. Its effect is checked through a system property and the captured console
 * output.
 */
package br.edu.zenvivo.estd.vilmar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExecutorTest {

	@Test
	void executaMetodoDeClasseDosJarsEmLib(@TempDir Path fontes) throws Exception {
		// uma classe que só existe num jar de lib/, fora do classpath do teste
		Path fonte = fontes.resolve("Registro.java");
		Files.writeString(fonte, "public class Registro { public static void registrar(int valor) {"
				+ " System.setProperty(\"registro.valor\", String.valueOf(valor)); } }");
		// The platform compiler writes Registro.class next to its source; 0 means success.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, fonte.toString()));
		// lib is resolved against the working directory, not the temporary folder.
		Path lib = Files.createDirectories(Path.of("lib"));
		try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(lib.resolve("registro.jar")))) {
			jar.putNextEntry(new JarEntry("Registro.class"));
			jar.write(Files.readAllBytes(fontes.resolve("Registro.class")));
		}
		// A non-jar file that the printed listing must leave out.
		Files.writeString(lib.resolve("leiame.txt"), "não é jar");

		PrintStream original = System.out;
		ByteArrayOutputStream saida = new ByteArrayOutputStream();
		// Captures standard output so the listed jar names and the closing message can be checked.
		System.setOut(new PrintStream(saida, true));
		try {
			Executor.main(new String[] {"Registro", "registrar", "7"});
			assertEquals("7", System.getProperty("registro.valor"));
			// With no value argument the method is expected to receive 1.
			Executor.main(new String[] {"Registro", "registrar"});
			assertEquals("1", System.getProperty("registro.valor"));
		} finally {
			System.setOut(original);
		}
		assertTrue(saida.toString().contains("registro.jar"));
		assertFalse(saida.toString().contains("leiame.txt"));
		assertTrue(saida.toString().strip().endsWith("Finalizado"));
	}

}
