// Stand-in for DemeterF's type-unifying traversal, written from the project's combiners.
package edu.neu.ccs.demeterf;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * Folds an object structure into one value. An object that a one-argument combine method of the
 * combiner accepts gives that method's result; any other gives combine() folded with the results
 * of its instance fields, superclass fields first, in declaration order.
 */
public abstract class TUCombiner<T> {
	public abstract T combine();

	public abstract T fold(T a, T b);

	@SuppressWarnings("unchecked")
	public static <X, T> T traverse(Object o, TUCombiner<T> c) {
		Method m = combineFor(o, c);
		if (m != null)
			return (T) invoke(m, c, o);
		T acc = c.combine();
		if (o == null || o.getClass().getName().startsWith("java."))
			return acc;
		for (Field f : fields(o.getClass()))
			acc = c.fold(acc, traverse(get(f, o), c));
		return acc;
	}

	/** The most specific combine(P) of the combiner's class and superclasses with o a P, or null. */
	private static Method combineFor(Object o, TUCombiner<?> c) {
		Method best = null;
		for (Class<?> k = c.getClass(); k != null; k = k.getSuperclass())
			for (Method m : k.getDeclaredMethods()) {
				if (!m.getName().equals("combine") || m.getParameterCount() != 1 || m.isBridge()
						|| !m.getParameterTypes()[0].isInstance(o))
					continue;
				Class<?> p = m.getParameterTypes()[0], q = best == null ? null : best.getParameterTypes()[0];
				if (best == null || (q.isAssignableFrom(p) && q != p))
					best = m;
			}
		return best;
	}

	private static ArrayList<Field> fields(Class<?> k) {
		ArrayList<Field> out = k.getSuperclass() == null ? new ArrayList<Field>() : fields(k.getSuperclass());
		for (Field f : k.getDeclaredFields())
			if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic())
				out.add(f);
		return out;
	}

	private static Object get(Field f, Object o) {
		try {
			f.setAccessible(true);
			return f.get(o);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object invoke(Method m, Object c, Object o) {
		try {
			m.setAccessible(true);
			return m.invoke(c, o);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
