/*
 * Builds a class loader over every .jar in the working directory's lib folder, then loads the
 * class named by the first argument and calls its static method with one int parameter named by
 * the second, passing the third argument or 1.
 */
package br.edu.zenvivo.estd.vilmar;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

public class Executor {

	public static void main(String[] args) throws Exception {
		ClassLoader libraryLoader = carregarBibliotecas();
		
		// args: classe, método estático com parâmetro int e, opcionalmente, o valor (padrão 1)
		Class<?> main = libraryLoader.loadClass(args[0]);
		Method method = main.getMethod(args[1], int.class);
		if(args.length == 2) {
			// With exactly two arguments the value defaults to 1, so "X run" calls X.run(1).
			method.invoke(null, 1);
		} else {
			method.invoke(null, Integer.parseInt(args[2]));
		}
		
		System.out.println("Finalizado");
	}
	
	private static ClassLoader carregarBibliotecas() throws Exception {
		File libDir = new File("lib");
		System.out.println("Carregando bibliotecas de " + libDir.getCanonicalPath());
		// Returns null if lib is missing or not a directory, so the loop then throws.
		File[] libFiles = libDir.listFiles();
		List<URL> urls = new ArrayList<URL>();
		for (File file : libFiles) {
			if(file.getName().endsWith(".jar")) {
				System.out.println("Adicionando biblioteca " + file.getAbsolutePath());
				urls.add(file.toURL()); 
			}
		}
		ClassLoader cl = Executor.class.getClassLoader();
		URLClassLoader libraryLoader = new URLClassLoader(urls.toArray(new URL[urls.size()]), cl);
		// Lets library code that resolves classes through the thread's context loader see the
		// jars.
		Thread.currentThread().setContextClassLoader(libraryLoader);
		return libraryLoader;
	}
}
